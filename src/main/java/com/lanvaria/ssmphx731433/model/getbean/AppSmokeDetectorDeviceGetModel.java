/*
 * Holds the result of a single-device response read by Gson: the outer object carries one nested
 * DataBean under the JSON key "data". Under Gson's default reflective binding, each annotated key
 * fills its private field directly, so the getters and setters serve only code that reads or
 * builds the object afterwards. No method validates, converts or derives a value. Every DataBean
 * value is kept as it arrives: a String, except the Boolean delete flag. Any key absent from the
 * JSON leaves its field null.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

/**
 * Extends BaseModel, so Gson's default binding reads that superclass's fields from the same
 * top-level JSON object as data; only data is declared here.
 */
public class AppSmokeDetectorDeviceGetModel extends BaseModel {

    @SerializedName("data")
    private DataBean data;

    /**
     * Returns the same DataBean instance Gson created, not a copy, so setters called on it change
     * what every other holder of this model sees. Returns null when the response had no "data" key
     * or had "data": null.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the reference wholesale; null is accepted, and later getData calls then return
     * null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so Gson can instantiate it without an enclosing AppSmokeDetectorDeviceGetModel,
     * using the implicit no-argument constructor. It binds the same JSON keys as
     * AppSmokeDetectorDeviceListModel.RowsBean but is a separate type, so a value of one cannot be
     * passed where the other is expected.
     */
    public static class DataBean {
        /**
         * Each annotation string below equals its field name exactly, including case. A key the
         * server omits leaves the field null, so callers must null-check before calling String
         * methods such as trim on it.
         */
        @SerializedName("address")
        private String address;
        @SerializedName("buildingFloorInfoId")
        private String buildingFloorInfoId;
        @SerializedName("buildingName")
        private String buildingName;
        @SerializedName("cityCode")
        private String cityCode;
        @SerializedName("cityName")
        private String cityName;
        @SerializedName("countyCode")
        private String countyCode;
        @SerializedName("countyName")
        private String countyName;
        /**
         * Kept as the raw text the server sends and never parsed here; any date arithmetic needs
         * an explicit parse in the caller, in whatever format the server uses.
         */
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("createDeptId")
        private String createDeptId;
        @SerializedName("createDeptName")
        private String createDeptName;
        @SerializedName("createDeptNumber")
        private String createDeptNumber;
        @SerializedName("creatorId")
        private String creatorId;
        @SerializedName("creatorName")
        private String creatorName;
        /**
         * The only field in DataBean that is not a String. As a boxed Boolean it has three states,
         * and a missing key gives null rather than false.
         */
        @SerializedName("delFlag")
        private Boolean delFlag;
        @SerializedName("deviceIp")
        private String deviceIp;
        @SerializedName("deviceName")
        private String deviceName;
        @SerializedName("deviceSerialNo")
        private String deviceSerialNo;
        @SerializedName("eduProvinceId")
        private String eduProvinceId;
        @SerializedName("eduProvinceName")
        private String eduProvinceName;
        @SerializedName("educationBureauId")
        private String educationBureauId;
        @SerializedName("educationBureauName")
        private String educationBureauName;
        @SerializedName("educationCenterId")
        private String educationCenterId;
        @SerializedName("educationCenterName")
        private String educationCenterName;
        @SerializedName("educationCommissionId")
        private String educationCommissionId;
        @SerializedName("educationCommissionName")
        private String educationCommissionName;
        @SerializedName("fireDeviceTypeCode")
        private String fireDeviceTypeCode;
        @SerializedName("fireDeviceTypeName")
        private String fireDeviceTypeName;
        @SerializedName("floor")
        private String floor;
        /**
         * Stored verbatim with no check that it is a well-formed URL. An empty string stays empty,
         * which differs from the null a missing key produces.
         */
        @SerializedName("floorPicUrl")
        private String floorPicUrl;
        /**
         * No uniqueness or non-empty check happens here. Callers that key a HashMap by id should
         * expect null, since such a map allows one null key and would merge every device lacking
         * an id.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("imeiNo")
        private String imeiNo;
        @SerializedName("imsiNo")
        private String imsiNo;
        @SerializedName("installPosition")
        private String installPosition;
        @SerializedName("installPositionPicUrl")
        private String installPositionPicUrl;
        @SerializedName("manufacturerCode")
        private String manufacturerCode;
        @SerializedName("manufacturerName")
        private String manufacturerName;
        @SerializedName("maxSendStatus")
        private String maxSendStatus;
        /**
         * Numeric-looking limits are held as String; with Gson's String binding, a JSON number
         * such as 80 is read as the text "80". Compare them only after parsing:
         * "10".compareTo("9") is negative, so string order ranks 10 below 9.
         */
        @SerializedName("maxValue")
        private String maxValue;
        @SerializedName("minSendStatus")
        private String minSendStatus;
        /**
         * Same representation as maxValue. Nothing checks that minValue does not exceed maxValue,
         * so a payload with minValue "90" and maxValue "80" is stored unchanged.
         */
        @SerializedName("minValue")
        private String minValue;
        @SerializedName("nvrChannel")
        private String nvrChannel;
        @SerializedName("nvrIp")
        private String nvrIp;
        @SerializedName("provinceCode")
        private String provinceCode;
        @SerializedName("provinceName")
        private String provinceName;
        @SerializedName("remark")
        private String remark;
        @SerializedName("schoolId")
        private String schoolId;
        @SerializedName("schoolName")
        private String schoolName;
        @SerializedName("status")
        private String status;
        @SerializedName("updateDate")
        private String updateDate;
        @SerializedName("updater")
        private String updater;

        /**
         * Returns the stored text as is; the value is never resolved or validated as an address.
         */
        public String getDeviceIp() {
            return deviceIp;
        }

        public void setDeviceIp(String deviceIp) {
            this.deviceIp = deviceIp;
        }

        public String getManufacturerName() {
            return manufacturerName;
        }

        public void setManufacturerName(String manufacturerName) {
            this.manufacturerName = manufacturerName;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getMinSendStatus() {
            return minSendStatus;
        }

        public void setMinSendStatus(String minSendStatus) {
            this.minSendStatus = minSendStatus;
        }

        public String getFireDeviceTypeCode() {
            return fireDeviceTypeCode;
        }

        public void setFireDeviceTypeCode(String fireDeviceTypeCode) {
            this.fireDeviceTypeCode = fireDeviceTypeCode;
        }

        public String getCreateDeptNumber() {
            return createDeptNumber;
        }

        public void setCreateDeptNumber(String createDeptNumber) {
            this.createDeptNumber = createDeptNumber;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the raw string. Integer.parseInt("80") gives 80, while a decimal such as "80.5"
         * or a null value throws NumberFormatException, so callers unsure of the format should use
         * Double.parseDouble or catch the exception.
         */
        public String getMaxValue() {
            return maxValue;
        }

        public void setMaxValue(String maxValue) {
            this.maxValue = maxValue;
        }

        public String getManufacturerCode() {
            return manufacturerCode;
        }

        public void setManufacturerCode(String manufacturerCode) {
            this.manufacturerCode = manufacturerCode;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getEducationBureauId() {
            return educationBureauId;
        }

        public void setEducationBureauId(String educationBureauId) {
            this.educationBureauId = educationBureauId;
        }

        public String getNvrIp() {
            return nvrIp;
        }

        public void setNvrIp(String nvrIp) {
            this.nvrIp = nvrIp;
        }

        public String getEducationBureauName() {
            return educationBureauName;
        }

        public void setEducationBureauName(String educationBureauName) {
            this.educationBureauName = educationBureauName;
        }

        public String getEducationCenterName() {
            return educationCenterName;
        }

        public void setEducationCenterName(String educationCenterName) {
            this.educationCenterName = educationCenterName;
        }

        public String getImsiNo() {
            return imsiNo;
        }

        public void setImsiNo(String imsiNo) {
            this.imsiNo = imsiNo;
        }

        public String getFireDeviceTypeName() {
            return fireDeviceTypeName;
        }

        public void setFireDeviceTypeName(String fireDeviceTypeName) {
            this.fireDeviceTypeName = fireDeviceTypeName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        /**
         * Returns the status text untouched. No set of allowed values is enforced here, so any
         * string the server sends, or null, reaches the caller.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreateDeptId() {
            return createDeptId;
        }

        public void setCreateDeptId(String createDeptId) {
            this.createDeptId = createDeptId;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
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

        public String getEducationCommissionName() {
            return educationCommissionName;
        }

        public void setEducationCommissionName(String educationCommissionName) {
            this.educationCommissionName = educationCommissionName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Returns the boxed field directly, so writing if (bean.isDelFlag()) throws
         * NullPointerException when the key was absent. Boolean.TRUE.equals(bean.isDelFlag())
         * treats null as false instead.
         */
        public Boolean isDelFlag() {
            return delFlag;
        }

        /**
         * Accepts null as well as true and false, matching the three states Gson can produce.
         */
        public void setDelFlag(Boolean delFlag) {
            this.delFlag = delFlag;
        }

        public String getUpdater() {
            return updater;
        }

        public void setUpdater(String updater) {
            this.updater = updater;
        }

        public String getEducationCenterId() {
            return educationCenterId;
        }

        public void setEducationCenterId(String educationCenterId) {
            this.educationCenterId = educationCenterId;
        }

        public String getMinValue() {
            return minValue;
        }

        public void setMinValue(String minValue) {
            this.minValue = minValue;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getFloorPicUrl() {
            return floorPicUrl;
        }

        public void setFloorPicUrl(String floorPicUrl) {
            this.floorPicUrl = floorPicUrl;
        }

        public String getNvrChannel() {
            return nvrChannel;
        }

        public void setNvrChannel(String nvrChannel) {
            this.nvrChannel = nvrChannel;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCountyName() {
            return countyName;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public String getMaxSendStatus() {
            return maxSendStatus;
        }

        public void setMaxSendStatus(String maxSendStatus) {
            this.maxSendStatus = maxSendStatus;
        }

        public String getCreateDeptName() {
            return createDeptName;
        }

        public void setCreateDeptName(String createDeptName) {
            this.createDeptName = createDeptName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getEduProvinceName() {
            return eduProvinceName;
        }

        public void setEduProvinceName(String eduProvinceName) {
            this.eduProvinceName = eduProvinceName;
        }

        public String getInstallPosition() {
            return installPosition;
        }

        public void setInstallPosition(String installPosition) {
            this.installPosition = installPosition;
        }

        public String getEduProvinceId() {
            return eduProvinceId;
        }

        public void setEduProvinceId(String eduProvinceId) {
            this.eduProvinceId = eduProvinceId;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public void setCountyCode(String countyCode) {
            this.countyCode = countyCode;
        }

        public String getDeviceSerialNo() {
            return deviceSerialNo;
        }

        public void setDeviceSerialNo(String deviceSerialNo) {
            this.deviceSerialNo = deviceSerialNo;
        }

        public String getImeiNo() {
            return imeiNo;
        }

        public void setImeiNo(String imeiNo) {
            this.imeiNo = imeiNo;
        }

        public String getInstallPositionPicUrl() {
            return installPositionPicUrl;
        }

        public void setInstallPositionPicUrl(String installPositionPicUrl) {
            this.installPositionPicUrl = installPositionPicUrl;
        }

        public String getEducationCommissionId() {
            return educationCommissionId;
        }

        public void setEducationCommissionId(String educationCommissionId) {
            this.educationCommissionId = educationCommissionId;
        }

        /**
         * Returns the stored identifier text; nothing here links it to buildingName or floor, so
         * the three may disagree if the server sends mismatched values.
         */
        public String getBuildingFloorInfoId() {
            return buildingFloorInfoId;
        }

        /**
         * Like every setter in DataBean, this changes only its one field and triggers no
         * serialization; the object becomes JSON again only if a caller hands it to Gson.
         */
        public void setBuildingFloorInfoId(String buildingFloorInfoId) {
            this.buildingFloorInfoId = buildingFloorInfoId;
        }
    }
}
