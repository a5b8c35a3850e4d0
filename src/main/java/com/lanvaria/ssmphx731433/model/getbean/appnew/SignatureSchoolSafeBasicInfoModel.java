/*
 * Gson turns a JSON payload into plain Java objects with this file, and back again. The outer
 * model holds one nested record under the key schoolSafeBasicInfo. That record is a flat set of
 * nullable fields, and @SerializedName binds each field to a JSON key. Gson fills and reads the
 * fields directly by reflection, so the getters and setters serve only the app's own code and play
 * no part in the mapping. Nothing here validates, converts or cross-checks a value, and any key
 * missing from the JSON leaves its field at null.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

/**
 * The wrapper declares only the schoolSafeBasicInfo key itself. Gson also walks superclass fields,
 * so other top-level keys land on whatever BaseModel declares, and keys that match no field in
 * either class are skipped rather than rejected.
 */
public class SignatureSchoolSafeBasicInfoModel extends BaseModel {

    /**
     * This stays null when the JSON has no schoolSafeBasicInfo key or sends it as null. Callers
     * must check it before reaching into the bean. An empty object {} instead yields a bean whose
     * every field is null.
     */
    @SerializedName("schoolSafeBasicInfo")
    private SchoolSafeBasicInfoBean schoolSafeBasicInfo;

    /**
     * Returns the very object Gson built, not a copy. Changes made through the bean's setters are
     * therefore seen by every holder of this model.
     */
    public SchoolSafeBasicInfoBean getSchoolSafeBasicInfo() {
        return schoolSafeBasicInfo;
    }

    /**
     * Replaces the reference outright, and null is accepted. With Gson's default settings a null
     * here drops the schoolSafeBasicInfo key from serialized output instead of writing null.
     */
    public void setSchoolSafeBasicInfo(SchoolSafeBasicInfoBean schoolSafeBasicInfo) {
        this.schoolSafeBasicInfo = schoolSafeBasicInfo;
    }

    /**
     * Because the class is static, it needs no enclosing SignatureSchoolSafeBasicInfoModel
     * instance. Gson or a caller can create it alone with new
     * SignatureSchoolSafeBasicInfoModel.SchoolSafeBasicInfoBean(). Making it a non-static inner
     * class would tie every instance to an outer object. All of its fields are reference types
     * with no initializers, so a freshly built bean starts with every field null.
     */
    public static class SchoolSafeBasicInfoBean {

        /**
         * Each annotation value is the exact, case-sensitive JSON key. Renaming a Java field
         * leaves the wire format unchanged, while editing a quoted string changes which key is
         * read and written. For example, "Id" would no longer match a payload key "id", and the
         * field would silently stay null.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("creatorId")
        private String creatorId;
        @SerializedName("creatorName")
        private String creatorName;
        @SerializedName("createDeptId")
        private String createDeptId;
        @SerializedName("createDeptNumber")
        private String createDeptNumber;
        @SerializedName("createDeptName")
        private String createDeptName;
        /**
         * createDate and updateDate are kept as raw text, in whatever format the JSON supplies.
         * Any comparison or arithmetic on them needs the caller to parse them first.
         */
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("updater")
        private String updater;
        @SerializedName("updateDate")
        private String updateDate;
        /**
         * This is the only field that is not a String. A boxed Boolean has three states: true,
         * false, and null when the key is missing. Writing if (bean.isDelFlag()) unboxes it and
         * throws NullPointerException on null, whereas Boolean.TRUE.equals(bean.isDelFlag())
         * treats a missing value as false.
         */
        @SerializedName("delFlag")
        private Boolean delFlag;
        /**
         * Like the other Id and Name pairs below, propertyId and propertyName are independent
         * fields. Setting one never updates the other, so code that changes an id must set the
         * matching name itself to keep them consistent.
         */
        @SerializedName("propertyId")
        private String propertyId;
        @SerializedName("propertyName")
        private String propertyName;
        /**
         * These four Id and Name pairs arrive and leave exactly as given. The bean neither checks
         * nor derives any link between them, and a payload may fill some pairs and leave others
         * null.
         */
        @SerializedName("eduProvinceId")
        private String eduProvinceId;
        @SerializedName("eduProvinceName")
        private String eduProvinceName;
        @SerializedName("educationCommissionId")
        private String educationCommissionId;
        @SerializedName("educationCommissionName")
        private String educationCommissionName;
        @SerializedName("educationBureauId")
        private String educationBureauId;
        @SerializedName("educationBureauName")
        private String educationBureauName;
        @SerializedName("educationCenterId")
        private String educationCenterId;
        @SerializedName("educationCenterName")
        private String educationCenterName;
        @SerializedName("schoolId")
        private String schoolId;
        @SerializedName("unitName")
        private String unitName;
        @SerializedName("unitAddress")
        private String unitAddress;
        /**
         * Area, assets, counts and quantities are all typed as String, so a JSON number such as 12
         * is held as the text "12". Arithmetic needs Integer.parseInt or similar. That call throws
         * NumberFormatException for null, "" or "12.5", so callers must guard each parse.
         */
        @SerializedName("areaCovered")
        private String areaCovered;
        @SerializedName("areaBuilding")
        private String areaBuilding;
        @SerializedName("fixedAssets")
        private String fixedAssets;
        @SerializedName("buildingQuantity")
        private String buildingQuantity;
        @SerializedName("mainBuildingHeight")
        private String mainBuildingHeight;
        @SerializedName("keyPart")
        private String keyPart;
        @SerializedName("classCount")
        private String classCount;
        @SerializedName("teacherQuantity")
        private String teacherQuantity;
        @SerializedName("saferQuantity")
        private String saferQuantity;
        @SerializedName("studentQuantity")
        private String studentQuantity;
        @SerializedName("educationalAgencyTypeId")
        private String educationalAgencyTypeId;
        @SerializedName("educationalAgencyTypeName")
        private String educationalAgencyTypeName;
        @SerializedName("residentsQuantity")
        private String residentsQuantity;
        /**
         * The values in these safety fields are whatever text the JSON carries. No enum or fixed
         * set of values restricts them, and any string is accepted unchanged.
         */
        @SerializedName("safetyTraining")
        private String safetyTraining;
        @SerializedName("securityInstitution")
        private String securityInstitution;
        @SerializedName("safetyCounterplan")
        private String safetyCounterplan;
        @SerializedName("safetyResponsibilities")
        private String safetyResponsibilities;
        /**
         * Names, posts and phone numbers are kept as String, which preserves leading zeros and
         * separators. For example, "0123" stays four characters, where parsing it as an int would
         * give 123. No format check is applied to any phone value.
         */
        @SerializedName("legalRepresentative")
        private String legalRepresentative;
        @SerializedName("legalRepresentativePost")
        private String legalRepresentativePost;
        @SerializedName("legalRepresentativeMobilePhone")
        private String legalRepresentativeMobilePhone;
        @SerializedName("legalRepresentativeMobileTelephone")
        private String legalRepresentativeMobileTelephone;
        @SerializedName("headSecurity")
        private String headSecurity;
        @SerializedName("headSecurityPost")
        private String headSecurityPost;
        @SerializedName("headSecurityMobilePhone")
        private String headSecurityMobilePhone;
        @SerializedName("headSecurityMobileTelephone")
        private String headSecurityMobileTelephone;
        /**
         * The police and traffic-control groups follow the same pattern as the contacts above.
         * Each is three or four independent strings, any of which may be null on its own.
         */
        @SerializedName("policeStation")
        private String policeStation;
        @SerializedName("policeName")
        private String policeName;
        @SerializedName("policeMobilePhone")
        private String policeMobilePhone;
        @SerializedName("trafficControlStation")
        private String trafficControlStation;
        @SerializedName("trafficControlPolice")
        private String trafficControlPolice;
        @SerializedName("trafficControlMobilePhone")
        private String trafficControlMobilePhone;
        /**
         * These flags and settings are plain strings, not booleans. Testing them means comparing
         * text with equals, and a null or unexpected value matches nothing unless the caller
         * handles it.
         */
        @SerializedName("entranceGuardSystem")
        private String entranceGuardSystem;
        @SerializedName("intelligentPowerMonitoring")
        private String intelligentPowerMonitoring;
        @SerializedName("perimeterSecurity")
        private String perimeterSecurity;
        @SerializedName("solarPower")
        private String solarPower;
        @SerializedName("powerRate")
        private String powerRate;
        @SerializedName("oneButtonAlarm")
        private String oneButtonAlarm;
        @SerializedName("dormitoryManagementSystem")
        private String dormitoryManagementSystem;
        @SerializedName("feedingMode")
        private String feedingMode;
        @SerializedName("foodKillingEquipment")
        private String foodKillingEquipment;
        @SerializedName("estateManagement")
        private String estateManagement;
        @SerializedName("powerMaintenance")
        private String powerMaintenance;
        @SerializedName("fireMaintenance")
        private String fireMaintenance;
        @SerializedName("brightKitchenMonitorSystem")
        private String brightKitchenMonitorSystem;
        /**
         * status is free text. Compare it with equals rather than ==, because two equal strings
         * from separate parses are usually different objects.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("description")
        private String description;
        /**
         * Both coordinates are text. Numeric use needs Double.parseDouble, which throws
         * NumberFormatException on "" and NullPointerException on null, so either coordinate may
         * be missing independently of the other.
         */
        @SerializedName("coordinateX")
        private String coordinateX;
        @SerializedName("coordinateY")
        private String coordinateY;
        @SerializedName("placeCode")
        private String placeCode;
        @SerializedName("foodSafetyManagementPlatform")
        private String foodSafetyManagementPlatform;
        /**
         * The three signatory fields are set and read separately. Nothing forces all three to be
         * present together.
         */
        @SerializedName("signatoryEmpId")
        private String signatoryEmpId;
        @SerializedName("signatoryEmpName")
        private String signatoryEmpName;
        @SerializedName("signatoryEmpPhone")
        private String signatoryEmpPhone;

        /**
         * Like every getter here, this returns the stored reference without any null check or
         * default. Callers should expect null for any key the payload lacked.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public String getCreateDeptId() {
            return createDeptId;
        }

        public void setCreateDeptId(String createDeptId) {
            this.createDeptId = createDeptId;
        }

        public String getCreateDeptNumber() {
            return createDeptNumber;
        }

        public void setCreateDeptNumber(String createDeptNumber) {
            this.createDeptNumber = createDeptNumber;
        }

        public String getCreateDeptName() {
            return createDeptName;
        }

        public void setCreateDeptName(String createDeptName) {
            this.createDeptName = createDeptName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getUpdater() {
            return updater;
        }

        public void setUpdater(String updater) {
            this.updater = updater;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        /**
         * The is prefix on a method returning a boxed Boolean does not matter to Gson, which reads
         * the delFlag field directly. The null caution on the field applies to every call of this
         * method.
         */
        public Boolean isDelFlag() {
            return delFlag;
        }

        /**
         * Passing null here makes default Gson serialization leave out the delFlag key entirely,
         * instead of writing false.
         */
        public void setDelFlag(Boolean delFlag) {
            this.delFlag = delFlag;
        }

        /**
         * The accessors appear in a different order from the fields. Gson works from the fields
         * alone, so reordering either block changes nothing in parsing.
         */
        public String getEducationBureauId() {
            return educationBureauId;
        }

        public void setEducationBureauId(String educationBureauId) {
            this.educationBureauId = educationBureauId;
        }

        public String getEducationBureauName() {
            return educationBureauName;
        }

        public void setEducationBureauName(String educationBureauName) {
            this.educationBureauName = educationBureauName;
        }

        public String getEduProvinceId() {
            return eduProvinceId;
        }

        public void setEduProvinceId(String eduProvinceId) {
            this.eduProvinceId = eduProvinceId;
        }

        public String getEduProvinceName() {
            return eduProvinceName;
        }

        public void setEduProvinceName(String eduProvinceName) {
            this.eduProvinceName = eduProvinceName;
        }

        public String getEducationCommissionId() {
            return educationCommissionId;
        }

        public void setEducationCommissionId(String educationCommissionId) {
            this.educationCommissionId = educationCommissionId;
        }

        public String getEducationCommissionName() {
            return educationCommissionName;
        }

        public void setEducationCommissionName(String educationCommissionName) {
            this.educationCommissionName = educationCommissionName;
        }

        public String getEducationCenterId() {
            return educationCenterId;
        }

        public void setEducationCenterId(String educationCenterId) {
            this.educationCenterId = educationCenterId;
        }

        public String getEducationCenterName() {
            return educationCenterName;
        }

        public void setEducationCenterName(String educationCenterName) {
            this.educationCenterName = educationCenterName;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getAreaCovered() {
            return areaCovered;
        }

        public void setAreaCovered(String areaCovered) {
            this.areaCovered = areaCovered;
        }

        public String getFixedAssets() {
            return fixedAssets;
        }

        public void setFixedAssets(String fixedAssets) {
            this.fixedAssets = fixedAssets;
        }

        public String getMainBuildingHeight() {
            return mainBuildingHeight;
        }

        public void setMainBuildingHeight(String mainBuildingHeight) {
            this.mainBuildingHeight = mainBuildingHeight;
        }

        public String getBuildingQuantity() {
            return buildingQuantity;
        }

        public void setBuildingQuantity(String buildingQuantity) {
            this.buildingQuantity = buildingQuantity;
        }

        public String getUnitAddress() {
            return unitAddress;
        }

        public void setUnitAddress(String unitAddress) {
            this.unitAddress = unitAddress;
        }

        public String getAreaBuilding() {
            return areaBuilding;
        }

        public void setAreaBuilding(String areaBuilding) {
            this.areaBuilding = areaBuilding;
        }

        public String getKeyPart() {
            return keyPart;
        }

        public void setKeyPart(String keyPart) {
            this.keyPart = keyPart;
        }

        public String getLegalRepresentative() {
            return legalRepresentative;
        }

        public void setLegalRepresentative(String legalRepresentative) {
            this.legalRepresentative = legalRepresentative;
        }

        public String getLegalRepresentativePost() {
            return legalRepresentativePost;
        }

        public void setLegalRepresentativePost(String legalRepresentativePost) {
            this.legalRepresentativePost = legalRepresentativePost;
        }

        public String getLegalRepresentativeMobilePhone() {
            return legalRepresentativeMobilePhone;
        }

        public void setLegalRepresentativeMobilePhone(String legalRepresentativeMobilePhone) {
            this.legalRepresentativeMobilePhone = legalRepresentativeMobilePhone;
        }

        public String getLegalRepresentativeMobileTelephone() {
            return legalRepresentativeMobileTelephone;
        }

        public void setLegalRepresentativeMobileTelephone(String legalRepresentativeMobileTelephone) {
            this.legalRepresentativeMobileTelephone = legalRepresentativeMobileTelephone;
        }

        public String getHeadSecurity() {
            return headSecurity;
        }

        public void setHeadSecurity(String headSecurity) {
            this.headSecurity = headSecurity;
        }

        public String getHeadSecurityPost() {
            return headSecurityPost;
        }

        public void setHeadSecurityPost(String headSecurityPost) {
            this.headSecurityPost = headSecurityPost;
        }

        public String getHeadSecurityMobilePhone() {
            return headSecurityMobilePhone;
        }

        public void setHeadSecurityMobilePhone(String headSecurityMobilePhone) {
            this.headSecurityMobilePhone = headSecurityMobilePhone;
        }

        public String getHeadSecurityMobileTelephone() {
            return headSecurityMobileTelephone;
        }

        public void setHeadSecurityMobileTelephone(String headSecurityMobileTelephone) {
            this.headSecurityMobileTelephone = headSecurityMobileTelephone;
        }

        public String getPoliceStation() {
            return policeStation;
        }

        public void setPoliceStation(String policeStation) {
            this.policeStation = policeStation;
        }

        public String getPoliceName() {
            return policeName;
        }

        public void setPoliceName(String policeName) {
            this.policeName = policeName;
        }

        public String getPoliceMobilePhone() {
            return policeMobilePhone;
        }

        public void setPoliceMobilePhone(String policeMobilePhone) {
            this.policeMobilePhone = policeMobilePhone;
        }

        public String getTrafficControlStation() {
            return trafficControlStation;
        }

        public void setTrafficControlStation(String trafficControlStation) {
            this.trafficControlStation = trafficControlStation;
        }

        public String getTrafficControlPolice() {
            return trafficControlPolice;
        }

        public void setTrafficControlPolice(String trafficControlPolice) {
            this.trafficControlPolice = trafficControlPolice;
        }

        public String getTrafficControlMobilePhone() {
            return trafficControlMobilePhone;
        }

        public void setTrafficControlMobilePhone(String trafficControlMobilePhone) {
            this.trafficControlMobilePhone = trafficControlMobilePhone;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Returns the text form of the count unchanged. For example, a payload value of 30 gives
         * "30", and the caller parses it to get 30 as a number.
         */
        public String getClassCount() {
            return classCount;
        }

        public void setClassCount(String classCount) {
            this.classCount = classCount;
        }

        public String getTeacherQuantity() {
            return teacherQuantity;
        }

        public void setTeacherQuantity(String teacherQuantity) {
            this.teacherQuantity = teacherQuantity;
        }

        public String getSaferQuantity() {
            return saferQuantity;
        }

        public void setSaferQuantity(String saferQuantity) {
            this.saferQuantity = saferQuantity;
        }

        public String getStudentQuantity() {
            return studentQuantity;
        }

        public void setStudentQuantity(String studentQuantity) {
            this.studentQuantity = studentQuantity;
        }

        public String getPropertyId() {
            return propertyId;
        }

        public void setPropertyId(String propertyId) {
            this.propertyId = propertyId;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getEducationalAgencyTypeId() {
            return educationalAgencyTypeId;
        }

        public void setEducationalAgencyTypeId(String educationalAgencyTypeId) {
            this.educationalAgencyTypeId = educationalAgencyTypeId;
        }

        public String getEducationalAgencyTypeName() {
            return educationalAgencyTypeName;
        }

        public void setEducationalAgencyTypeName(String educationalAgencyTypeName) {
            this.educationalAgencyTypeName = educationalAgencyTypeName;
        }

        public String getResidentsQuantity() {
            return residentsQuantity;
        }

        public void setResidentsQuantity(String residentsQuantity) {
            this.residentsQuantity = residentsQuantity;
        }

        public String getSafetyTraining() {
            return safetyTraining;
        }

        public void setSafetyTraining(String safetyTraining) {
            this.safetyTraining = safetyTraining;
        }

        public String getSecurityInstitution() {
            return securityInstitution;
        }

        public void setSecurityInstitution(String securityInstitution) {
            this.securityInstitution = securityInstitution;
        }

        public String getSafetyCounterplan() {
            return safetyCounterplan;
        }

        public void setSafetyCounterplan(String safetyCounterplan) {
            this.safetyCounterplan = safetyCounterplan;
        }

        public String getSafetyResponsibilities() {
            return safetyResponsibilities;
        }

        public void setSafetyResponsibilities(String safetyResponsibilities) {
            this.safetyResponsibilities = safetyResponsibilities;
        }

        public String getEntranceGuardSystem() {
            return entranceGuardSystem;
        }

        public void setEntranceGuardSystem(String entranceGuardSystem) {
            this.entranceGuardSystem = entranceGuardSystem;
        }

        public String getIntelligentPowerMonitoring() {
            return intelligentPowerMonitoring;
        }

        public void setIntelligentPowerMonitoring(String intelligentPowerMonitoring) {
            this.intelligentPowerMonitoring = intelligentPowerMonitoring;
        }

        public String getPerimeterSecurity() {
            return perimeterSecurity;
        }

        public void setPerimeterSecurity(String perimeterSecurity) {
            this.perimeterSecurity = perimeterSecurity;
        }

        public String getSolarPower() {
            return solarPower;
        }

        public void setSolarPower(String solarPower) {
            this.solarPower = solarPower;
        }

        public String getPowerRate() {
            return powerRate;
        }

        public void setPowerRate(String powerRate) {
            this.powerRate = powerRate;
        }

        public String getOneButtonAlarm() {
            return oneButtonAlarm;
        }

        public void setOneButtonAlarm(String oneButtonAlarm) {
            this.oneButtonAlarm = oneButtonAlarm;
        }

        public String getDormitoryManagementSystem() {
            return dormitoryManagementSystem;
        }

        public void setDormitoryManagementSystem(String dormitoryManagementSystem) {
            this.dormitoryManagementSystem = dormitoryManagementSystem;
        }

        public String getFeedingMode() {
            return feedingMode;
        }

        public void setFeedingMode(String feedingMode) {
            this.feedingMode = feedingMode;
        }

        public String getFoodKillingEquipment() {
            return foodKillingEquipment;
        }

        public void setFoodKillingEquipment(String foodKillingEquipment) {
            this.foodKillingEquipment = foodKillingEquipment;
        }

        public String getEstateManagement() {
            return estateManagement;
        }

        public void setEstateManagement(String estateManagement) {
            this.estateManagement = estateManagement;
        }

        public String getPowerMaintenance() {
            return powerMaintenance;
        }

        public void setPowerMaintenance(String powerMaintenance) {
            this.powerMaintenance = powerMaintenance;
        }

        public String getFireMaintenance() {
            return fireMaintenance;
        }

        public void setFireMaintenance(String fireMaintenance) {
            this.fireMaintenance = fireMaintenance;
        }

        public String getBrightKitchenMonitorSystem() {
            return brightKitchenMonitorSystem;
        }

        public void setBrightKitchenMonitorSystem(String brightKitchenMonitorSystem) {
            this.brightKitchenMonitorSystem = brightKitchenMonitorSystem;
        }

        public String getFoodSafetyManagementPlatform() {
            return foodSafetyManagementPlatform;
        }

        public void setFoodSafetyManagementPlatform(String foodSafetyManagementPlatform) {
            this.foodSafetyManagementPlatform = foodSafetyManagementPlatform;
        }

        /**
         * Returns the raw coordinate text. No range or numeric check is made here, so a value that
         * is not a number reaches the caller unchanged.
         */
        public String getCoordinateX() {
            return coordinateX;
        }

        public void setCoordinateX(String coordinateX) {
            this.coordinateX = coordinateX;
        }

        public String getCoordinateY() {
            return coordinateY;
        }

        public void setCoordinateY(String coordinateY) {
            this.coordinateY = coordinateY;
        }

        public String getPlaceCode() {
            return placeCode;
        }

        public void setPlaceCode(String placeCode) {
            this.placeCode = placeCode;
        }

        public String getSignatoryEmpId() {
            return signatoryEmpId;
        }

        public void setSignatoryEmpId(String signatoryEmpId) {
            this.signatoryEmpId = signatoryEmpId;
        }

        public String getSignatoryEmpName() {
            return signatoryEmpName;
        }

        public void setSignatoryEmpName(String signatoryEmpName) {
            this.signatoryEmpName = signatoryEmpName;
        }

        public String getSignatoryEmpPhone() {
            return signatoryEmpPhone;
        }

        /**
         * As with every setter, the new reference replaces the old one. There is no trimming,
         * validation or length limit, and an empty string is stored and later written out as "".
         */
        public void setSignatoryEmpPhone(String signatoryEmpPhone) {
            this.signatoryEmpPhone = signatoryEmpPhone;
        }
    }
}
