/*
 * Holds the parsed reply for a lookup of a visitor by visitor code: an outer wrapper that extends
 * BaseModel and carries one nested visitor record under the JSON key "entity". Gson fills every
 * field by reflection, matching each @SerializedName key to a field, and never calls the setters
 * or the constructor logic, since there is none. Callers then read the record through the getters;
 * no method here validates, parses or derives anything, so every value reaches the caller exactly
 * as the server sent it. Times, counts and temperatures stay as text, and the yes/no flags are
 * nullable Boolean objects. No state is shared between instances, and no call order is needed
 * beyond checking for null before use.
 */
package com.lanvaria.ssmphx731433.model.getbean.baoan;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

/**
 * Wrapper returned for the visitor-code lookup; its only own field is entity. Gson also walks
 * superclass fields, so whatever BaseModel declares is filled from the same top-level JSON object
 * as entity.
 */
public class VisitorRecordAppControllerGetVisitorByVisitorCodeModel extends BaseModel {

    /**
     * Bound to the key "entity". If the reply omits that key or sends null, the field stays null,
     * so any caller must null-check getEntity() before reading a single visitor field. Changing
     * the annotation string breaks the mapping silently: the field just stays null and nothing
     * throws.
     */
    @SerializedName("entity")
    private EntityBean entity;

    /**
     * Returns the same EntityBean instance that Gson built, not a copy. A caller that changes it
     * through its setters changes what every other holder of this model sees.
     */
    public EntityBean getEntity() {
        return entity;
    }

    /**
     * Replaces the reference outright. Passing null is accepted and makes later getEntity() calls
     * return null.
     */
    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    /**
     * Declared static so Gson can create it through its implicit no-argument constructor without
     * an enclosing wrapper instance. A non-static inner class would need an outer object that Gson
     * does not supply. When Gson serializes an instance back to JSON, null fields are left out by
     * default, so a sparsely filled bean produces a short object.
     */
    public static class EntityBean {

        /**
         * Identifiers are typed as String. Gson's string reader also accepts a JSON number and
         * keeps its text, so an id sent as 123 arrives as "123", not as a number. Renaming the
         * Java field is harmless as long as the annotation key stays the same.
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
        @SerializedName("updater")
        private String updater;
        /**
         * Kept as the raw server string with no date parsing. Any sorting, comparison or display
         * formatting must parse it first, in whatever format the server uses.
         */
        @SerializedName("updateDate")
        private String updateDate;
        /**
         * A Boolean wrapper rather than a primitive, so a missing key leaves null instead of
         * false. Unboxing it into a boolean, for example in an if, throws NullPointerException in
         * that case. Boolean.TRUE.equals(getDelFlag-value) treats null as false.
         */
        @SerializedName("delFlag")
        private Boolean delFlag;
        @SerializedName("deviceId")
        private String deviceId;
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
        /**
         * The schoolId/schoolName pair follows the same id-plus-name pattern as the province,
         * commission, bureau and centre fields above. Each value is filled independently, so an id
         * can be present while its name is null, or the other way round.
         */
        @SerializedName("schoolId")
        private String schoolId;
        @SerializedName("schoolName")
        private String schoolName;
        @SerializedName("specialInfoId")
        private String specialInfoId;
        @SerializedName("visitUid")
        private String visitUid;
        /**
         * The visitor code is stored only as the text the server returned. Nothing here checks
         * that it matches the code used for the lookup, so a caller that relies on that match must
         * compare the two itself.
         */
        @SerializedName("visitorCode")
        private String visitorCode;
        @SerializedName("idCard")
        private String idCard;
        @SerializedName("visitorName")
        private String visitorName;
        @SerializedName("visitorSex")
        private String visitorSex;
        /**
         * Birthday is plain text like the other date fields, with no parsing or range check. Age
         * calculations need an explicit parse step that copes with null or empty values.
         */
        @SerializedName("visitorBirthday")
        private String visitorBirthday;
        @SerializedName("visitorNation")
        private String visitorNation;
        @SerializedName("visitorNativePlace")
        private String visitorNativePlace;
        @SerializedName("visitorAddress")
        private String visitorAddress;
        @SerializedName("visitorMobilePhone")
        private String visitorMobilePhone;
        @SerializedName("visitorReason")
        private String visitorReason;
        /**
         * visitorReason, visitorReasonCode and visitorReasonOther are three separate strings. The
         * bean does not enforce any link between them, so a code may arrive without its text, or
         * both may be null.
         */
        @SerializedName("visitorReasonCode")
        private String visitorReasonCode;
        @SerializedName("visitorReasonOther")
        private String visitorReasonOther;
        @SerializedName("entranceGuardUid")
        private String entranceGuardUid;
        @SerializedName("entranceGuardName")
        private String entranceGuardName;
        /**
         * visitTime and leaveTime are raw strings. A visitor still inside may simply have a null
         * leaveTime, so code that computes a stay length must handle a missing end value before
         * parsing.
         */
        @SerializedName("visitTime")
        private String visitTime;
        @SerializedName("leaveTime")
        private String leaveTime;
        @SerializedName("leaveRemark")
        private String leaveRemark;
        @SerializedName("receiverUid")
        private String receiverUid;
        @SerializedName("receiverName")
        private String receiverName;
        @SerializedName("leaveConfirmIdentityId")
        private String leaveConfirmIdentityId;
        @SerializedName("leaveConfirmIdentityName")
        private String leaveConfirmIdentityName;
        /**
         * The leave-confirmation id, name and time arrive as independent strings. Any of them may
         * be null without the others being null.
         */
        @SerializedName("leaveConfirmTime")
        private String leaveConfirmTime;
        @SerializedName("visitLocations")
        private String visitLocations;
        @SerializedName("visitRefused")
        private String visitRefused;
        @SerializedName("postponementTime")
        private String postponementTime;
        /**
         * Temperature is text, not a number. Numeric checks need Double.parseDouble, which throws
         * NumberFormatException on empty or non-numeric text and NullPointerException on null, so
         * guard the call.
         */
        @SerializedName("temperature")
        private String temperature;
        @SerializedName("dangerRemark")
        private String dangerRemark;
        @SerializedName("status")
        private String status;
        @SerializedName("remark")
        private String remark;
        /**
         * dangerAreaFlag, outPeopleFlag and dangerPeopleFlag are nullable Boolean wrappers, like
         * delFlag, with the same unboxing hazard when the key is absent.
         */
        @SerializedName("dangerAreaFlag")
        private Boolean dangerAreaFlag;
        @SerializedName("outPeopleFlag")
        private Boolean outPeopleFlag;
        @SerializedName("dangerPeopleFlag")
        private Boolean dangerPeopleFlag;
        /**
         * Unlike the other yes/no fields, isRead is a String, so Gson fills it with whatever text
         * or number the server sends, and a JSON true/false becomes "true"/"false". It must be
         * compared as text, not unboxed.
         */
        @SerializedName("isRead")
        private String isRead;
        @SerializedName("pollingStatus")
        private String pollingStatus;
        /**
         * Declared here, but its accessors sit near the top of the accessor block, next to the
         * other creator fields.
         */
        @SerializedName("createDate")
        private String createDate;
        /**
         * hour is held as a String with no numeric conversion. Arithmetic on it requires an
         * explicit parse.
         */
        @SerializedName("hour")
        private String hour;
        @SerializedName("healthyCodeColor")
        private String healthyCodeColor;
        @SerializedName("dangerAreaCode")
        private String dangerAreaCode;
        @SerializedName("dangerAreaNote")
        private String dangerAreaNote;
        @SerializedName("dangerPeopleTime")
        private String dangerPeopleTime;
        @SerializedName("dangerPeopleAddress")
        private String dangerPeopleAddress;
        /**
         * sevenDaysFeverFlag and sevenDaysHospitalFlag are nullable Boolean wrappers. hospitalTime
         * and hospitalAddress below are independent strings that the bean does not require to be
         * set when the flag is true.
         */
        @SerializedName("sevenDaysFeverFlag")
        private Boolean sevenDaysFeverFlag;
        @SerializedName("sevenDaysHospitalFlag")
        private Boolean sevenDaysHospitalFlag;
        @SerializedName("hospitalTime")
        private String hospitalTime;
        @SerializedName("hospitalAddress")
        private String hospitalAddress;
        @SerializedName("outPeopleTime")
        private String outPeopleTime;
        @SerializedName("outPeopleAddress")
        private String outPeopleAddress;
        @SerializedName("licensePlateNumber")
        private String licensePlateNumber;
        @SerializedName("visitorWxId")
        private String visitorWxId;
        /**
         * These URL fields are stored as plain strings. Nothing checks their form, so a consumer
         * that loads them must handle null, empty or malformed values itself.
         */
        @SerializedName("healthyCodeUrl")
        private String healthyCodeUrl;
        @SerializedName("tripCodeUrl")
        private String tripCodeUrl;
        @SerializedName("sourceType")
        private String sourceType;
        @SerializedName("sourceId")
        private String sourceId;
        @SerializedName("specialStatus")
        private String specialStatus;
        @SerializedName("specialPhotoUrl")
        private String specialPhotoUrl;
        @SerializedName("specialIdCord")
        private String specialIdCord;
        @SerializedName("attachUrl")
        private String attachUrl;
        /**
         * Counts are typed as String, so a JSON number such as 5 arrives as "5". Numeric use needs
         * Integer.parseInt with a null and format guard.
         */
        @SerializedName("visitorStatisticsCount")
        private String visitorStatisticsCount;
        @SerializedName("visitorOrgName")
        private String visitorOrgName;
        /**
         * typeCount follows the same string-typed count rule as visitorStatisticsCount.
         */
        @SerializedName("typeCount")
        private String typeCount;
        @SerializedName("visitorMedicalReport")
        private String visitorMedicalReport;

        /**
         * Every accessor in this bean only returns or assigns its field, with no defaulting. A
         * getter returns null whenever the server omitted the key.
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

        /**
         * This accessor sits before the field it reads. Java resolves fields across the whole
         * class body, so declaration order inside the class does not affect compilation.
         */
        public String getCreateDeptName() {
            return createDeptName;
        }

        public void setCreateDeptName(String createDeptName) {
            this.createDeptName = createDeptName;
        }

        /**
         * Declared among the methods rather than with the other fields. Gson collects all declared
         * fields regardless of their position, so moving this line changes neither parsing nor
         * output.
         */
        @SerializedName("createDeptName")
        private String createDeptName;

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
         * Uses the is prefix with a Boolean wrapper return type. The java.beans Introspector
         * recognizes the is prefix only for primitive boolean, so bean-based tools will not see
         * this as a readable property. Gson reads fields directly and is unaffected. The same
         * applies to the other is-prefixed Boolean getters below.
         */
        public Boolean isDelFlag() {
            return delFlag;
        }

        /**
         * Accepts null, which resets the flag to "not sent" rather than false.
         */
        public void setDelFlag(Boolean delFlag) {
            this.delFlag = delFlag;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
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

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getSpecialInfoId() {
            return specialInfoId;
        }

        public void setSpecialInfoId(String specialInfoId) {
            this.specialInfoId = specialInfoId;
        }

        public String getVisitUid() {
            return visitUid;
        }

        public void setVisitUid(String visitUid) {
            this.visitUid = visitUid;
        }

        public String getVisitorCode() {
            return visitorCode;
        }

        public void setVisitorCode(String visitorCode) {
            this.visitorCode = visitorCode;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getVisitorName() {
            return visitorName;
        }

        public void setVisitorName(String visitorName) {
            this.visitorName = visitorName;
        }

        public String getVisitorSex() {
            return visitorSex;
        }

        public void setVisitorSex(String visitorSex) {
            this.visitorSex = visitorSex;
        }

        public String getVisitorBirthday() {
            return visitorBirthday;
        }

        public void setVisitorBirthday(String visitorBirthday) {
            this.visitorBirthday = visitorBirthday;
        }

        public String getVisitorNation() {
            return visitorNation;
        }

        public void setVisitorNation(String visitorNation) {
            this.visitorNation = visitorNation;
        }

        public String getVisitorNativePlace() {
            return visitorNativePlace;
        }

        public void setVisitorNativePlace(String visitorNativePlace) {
            this.visitorNativePlace = visitorNativePlace;
        }

        public String getVisitorAddress() {
            return visitorAddress;
        }

        public void setVisitorAddress(String visitorAddress) {
            this.visitorAddress = visitorAddress;
        }

        public String getVisitorMobilePhone() {
            return visitorMobilePhone;
        }

        public void setVisitorMobilePhone(String visitorMobilePhone) {
            this.visitorMobilePhone = visitorMobilePhone;
        }

        public String getVisitorReason() {
            return visitorReason;
        }

        public void setVisitorReason(String visitorReason) {
            this.visitorReason = visitorReason;
        }

        public String getVisitorReasonCode() {
            return visitorReasonCode;
        }

        public void setVisitorReasonCode(String visitorReasonCode) {
            this.visitorReasonCode = visitorReasonCode;
        }

        public String getVisitorReasonOther() {
            return visitorReasonOther;
        }

        public void setVisitorReasonOther(String visitorReasonOther) {
            this.visitorReasonOther = visitorReasonOther;
        }

        public String getEntranceGuardUid() {
            return entranceGuardUid;
        }

        public void setEntranceGuardUid(String entranceGuardUid) {
            this.entranceGuardUid = entranceGuardUid;
        }

        public String getEntranceGuardName() {
            return entranceGuardName;
        }

        public void setEntranceGuardName(String entranceGuardName) {
            this.entranceGuardName = entranceGuardName;
        }

        public String getVisitTime() {
            return visitTime;
        }

        public void setVisitTime(String visitTime) {
            this.visitTime = visitTime;
        }

        public String getLeaveTime() {
            return leaveTime;
        }

        public void setLeaveTime(String leaveTime) {
            this.leaveTime = leaveTime;
        }

        public String getLeaveRemark() {
            return leaveRemark;
        }

        public void setLeaveRemark(String leaveRemark) {
            this.leaveRemark = leaveRemark;
        }

        public String getReceiverUid() {
            return receiverUid;
        }

        public void setReceiverUid(String receiverUid) {
            this.receiverUid = receiverUid;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getLeaveConfirmIdentityId() {
            return leaveConfirmIdentityId;
        }

        public void setLeaveConfirmIdentityId(String leaveConfirmIdentityId) {
            this.leaveConfirmIdentityId = leaveConfirmIdentityId;
        }

        public String getLeaveConfirmIdentityName() {
            return leaveConfirmIdentityName;
        }

        public void setLeaveConfirmIdentityName(String leaveConfirmIdentityName) {
            this.leaveConfirmIdentityName = leaveConfirmIdentityName;
        }

        public String getLeaveConfirmTime() {
            return leaveConfirmTime;
        }

        public void setLeaveConfirmTime(String leaveConfirmTime) {
            this.leaveConfirmTime = leaveConfirmTime;
        }

        public String getVisitLocations() {
            return visitLocations;
        }

        public void setVisitLocations(String visitLocations) {
            this.visitLocations = visitLocations;
        }

        public String getVisitRefused() {
            return visitRefused;
        }

        public void setVisitRefused(String visitRefused) {
            this.visitRefused = visitRefused;
        }

        public String getPostponementTime() {
            return postponementTime;
        }

        public void setPostponementTime(String postponementTime) {
            this.postponementTime = postponementTime;
        }

        /**
         * Returns the temperature text unchanged. The caller owns any parsing and any tolerance of
         * a missing value.
         */
        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getDangerRemark() {
            return dangerRemark;
        }

        public void setDangerRemark(String dangerRemark) {
            this.dangerRemark = dangerRemark;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPollingStatus() {
            return pollingStatus;
        }

        public void setPollingStatus(String pollingStatus) {
            this.pollingStatus = pollingStatus;
        }

        public String getHour() {
            return hour;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        public String getHealthyCodeColor() {
            return healthyCodeColor;
        }

        public void setHealthyCodeColor(String healthyCodeColor) {
            this.healthyCodeColor = healthyCodeColor;
        }

        public String getDangerAreaCode() {
            return dangerAreaCode;
        }

        public void setDangerAreaCode(String dangerAreaCode) {
            this.dangerAreaCode = dangerAreaCode;
        }

        public String getDangerAreaNote() {
            return dangerAreaNote;
        }

        public void setDangerAreaNote(String dangerAreaNote) {
            this.dangerAreaNote = dangerAreaNote;
        }

        public String getDangerPeopleTime() {
            return dangerPeopleTime;
        }

        public void setDangerPeopleTime(String dangerPeopleTime) {
            this.dangerPeopleTime = dangerPeopleTime;
        }

        public String getDangerPeopleAddress() {
            return dangerPeopleAddress;
        }

        public void setDangerPeopleAddress(String dangerPeopleAddress) {
            this.dangerPeopleAddress = dangerPeopleAddress;
        }

        /**
         * Returns the wrapper directly and may return null. Test it with Boolean.TRUE.equals
         * rather than relying on auto-unboxing.
         */
        public Boolean isSevenDaysFeverFlag() {
            return sevenDaysFeverFlag;
        }

        public void setSevenDaysFeverFlag(Boolean sevenDaysFeverFlag) {
            this.sevenDaysFeverFlag = sevenDaysFeverFlag;
        }

        public Boolean isSevenDaysHospitalFlag() {
            return sevenDaysHospitalFlag;
        }

        public void setSevenDaysHospitalFlag(Boolean sevenDaysHospitalFlag) {
            this.sevenDaysHospitalFlag = sevenDaysHospitalFlag;
        }

        public String getHospitalTime() {
            return hospitalTime;
        }

        public void setHospitalTime(String hospitalTime) {
            this.hospitalTime = hospitalTime;
        }

        public String getHospitalAddress() {
            return hospitalAddress;
        }

        public void setHospitalAddress(String hospitalAddress) {
            this.hospitalAddress = hospitalAddress;
        }

        /**
         * Same nullable wrapper rule as isSevenDaysFeverFlag. A null here means the key was
         * absent, which is not the same as false.
         */
        public Boolean isOutPeopleFlag() {
            return outPeopleFlag;
        }

        public void setOutPeopleFlag(Boolean outPeopleFlag) {
            this.outPeopleFlag = outPeopleFlag;
        }

        public String getOutPeopleTime() {
            return outPeopleTime;
        }

        public void setOutPeopleTime(String outPeopleTime) {
            this.outPeopleTime = outPeopleTime;
        }

        public String getOutPeopleAddress() {
            return outPeopleAddress;
        }

        public void setOutPeopleAddress(String outPeopleAddress) {
            this.outPeopleAddress = outPeopleAddress;
        }

        /**
         * Returns null when the server sent no dangerAreaFlag. In that case, dangerAreaCode and
         * dangerAreaNote carry no implied meaning either.
         */
        public Boolean isDangerAreaFlag() {
            return dangerAreaFlag;
        }

        public void setDangerAreaFlag(Boolean dangerAreaFlag) {
            this.dangerAreaFlag = dangerAreaFlag;
        }

        /**
         * Nullable like the other flag getters. The separate time and address strings are not
         * checked for consistency against this flag.
         */
        public Boolean isDangerPeopleFlag() {
            return dangerPeopleFlag;
        }

        public void setDangerPeopleFlag(Boolean dangerPeopleFlag) {
            this.dangerPeopleFlag = dangerPeopleFlag;
        }

        public String getLicensePlateNumber() {
            return licensePlateNumber;
        }

        public void setLicensePlateNumber(String licensePlateNumber) {
            this.licensePlateNumber = licensePlateNumber;
        }

        public String getVisitorWxId() {
            return visitorWxId;
        }

        public void setVisitorWxId(String visitorWxId) {
            this.visitorWxId = visitorWxId;
        }

        public String getHealthyCodeUrl() {
            return healthyCodeUrl;
        }

        public void setHealthyCodeUrl(String healthyCodeUrl) {
            this.healthyCodeUrl = healthyCodeUrl;
        }

        public String getTripCodeUrl() {
            return tripCodeUrl;
        }

        public void setTripCodeUrl(String tripCodeUrl) {
            this.tripCodeUrl = tripCodeUrl;
        }

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public String getSpecialStatus() {
            return specialStatus;
        }

        public void setSpecialStatus(String specialStatus) {
            this.specialStatus = specialStatus;
        }

        public String getSpecialPhotoUrl() {
            return specialPhotoUrl;
        }

        public void setSpecialPhotoUrl(String specialPhotoUrl) {
            this.specialPhotoUrl = specialPhotoUrl;
        }

        /**
         * Accessor names mirror the field name specialIdCord exactly. Renaming the field or the
         * accessors would not affect parsing while the annotation key stays the same.
         */
        public String getSpecialIdCord() {
            return specialIdCord;
        }

        public void setSpecialIdCord(String specialIdCord) {
            this.specialIdCord = specialIdCord;
        }

        public String getAttachUrl() {
            return attachUrl;
        }

        public void setAttachUrl(String attachUrl) {
            this.attachUrl = attachUrl;
        }

        /**
         * Named getIsRead because the field itself is called isRead and holds a String. A renaming
         * tool that expects isRead() would produce the wrong name for a non-boolean field.
         */
        public String getIsRead() {
            return isRead;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        /**
         * Returns the count as text. A null result means the key was absent, not a count of zero.
         */
        public String getVisitorStatisticsCount() {
            return visitorStatisticsCount;
        }

        public void setVisitorStatisticsCount(String visitorStatisticsCount) {
            this.visitorStatisticsCount = visitorStatisticsCount;
        }

        public String getVisitorOrgName() {
            return visitorOrgName;
        }

        public void setVisitorOrgName(String visitorOrgName) {
            this.visitorOrgName = visitorOrgName;
        }

        /**
         * Same string-typed count as getVisitorStatisticsCount, so parse it before any comparison
         * or sum.
         */
        public String getTypeCount() {
            return typeCount;
        }

        public void setTypeCount(String typeCount) {
            this.typeCount = typeCount;
        }

        /**
         * Returns the medical-report value exactly as received, with no decoding or validation of
         * its contents.
         */
        public String getVisitorMedicalReport() {
            return visitorMedicalReport;
        }

        /**
         * Last setter in the bean. Like every setter here, Gson never calls it, so it only matters
         * when code builds or edits an entity by hand.
         */
        public void setVisitorMedicalReport(String visitorMedicalReport) {
            this.visitorMedicalReport = visitorMedicalReport;
        }
    }
}
