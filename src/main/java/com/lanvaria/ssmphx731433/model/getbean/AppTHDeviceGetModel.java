/*
 * Holds the parsed JSON body for a single device record. Gson fills the data object by matching
 * each JSON key to the field whose @SerializedName carries the same text. No method does more than
 * store or return a field, so each value is exactly what the JSON held. Text stays String, and
 * only the delete flag is typed as Boolean. A key that is absent or set to null leaves its field
 * null, and unknown keys are skipped, so callers must null-check any value before using it.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

/**
 * No constructor is declared, so Gson uses the implicit no-argument one. If a constructor with
 * parameters were added and no no-argument one kept, Gson would allocate the object without
 * running any constructor, and field initialisers would then never run.
 */
public class AppTHDeviceGetModel extends BaseModel {



    /**
     * Bound to the JSON key "data". Renaming the Java field is harmless, but changing the
     * annotation text breaks the mapping. The field stays null when the body has no data object or
     * has "data": null.
     */
    @SerializedName("data")
    private DataBean data;

    /**
     * Returns the stored object itself, not a copy, so setter calls on the result change this
     * model too. It may be null, as noted on the field.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Only swaps the reference. Gson writes fields directly by reflection and never calls this
     * setter while parsing, so logic added here would not run for parsed objects.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static so Gson can create it without an enclosing AppTHDeviceGetModel. A non-static
     * inner class would need that outer reference, which Gson cannot supply. Every field has a
     * reference type, so each one can hold null.
     */
    public static class DataBean {

        @SerializedName("createDeptId")
        private String createDeptId;
        @SerializedName("updateDate")
        private String updateDate;
        @SerializedName("cityCode")
        private String cityCode;
        @SerializedName("creatorId")
        private String creatorId;
        @SerializedName("creatorName")
        private String creatorName;
        @SerializedName("educationCommissionName")
        private String educationCommissionName;
        @SerializedName("remark")
        private String remark;
        @SerializedName("thManufacturerName")
        private String thManufacturerName;
        /**
         * The only non-text field. JSON true or false maps to the wrapper, and an absent key
         * leaves it null rather than false.
         */
        @SerializedName("delFlag")
        private Boolean delFlag;
        @SerializedName("deviceName")
        private String deviceName;
        @SerializedName("updater")
        private String updater;
        @SerializedName("educationCenterId")
        private String educationCenterId;
        @SerializedName("cityName")
        private String cityName;
        @SerializedName("schoolId")
        private String schoolId;
        @SerializedName("floorPicUrl")
        private String floorPicUrl;
        @SerializedName("createDeptNumber")
        private String createDeptNumber;
        /**
         * Kept as text. Gson's string handling also accepts a JSON number, so 42 is stored as
         * "42", and lookups must compare strings.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("schoolName")
        private String schoolName;
        /**
         * Text rather than a number. That makes "3" and "03" different values, and in string order
         * "10" sorts before "9". Parse it first if numeric order is needed.
         */
        @SerializedName("floor")
        private String floor;
        /**
         * This and updateDate are raw strings with no parsing or format check. Sorting or
         * comparing them as times needs the caller to parse them.
         */
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("countyName")
        private String countyName;
        @SerializedName("createDeptName")
        private String createDeptName;
        @SerializedName("address")
        private String address;
        @SerializedName("thManufacturerCode")
        private String thManufacturerCode;
        @SerializedName("provinceCode")
        private String provinceCode;
        @SerializedName("eduProvinceName")
        private String eduProvinceName;
        @SerializedName("buildingName")
        private String buildingName;
        @SerializedName("installPosition")
        private String installPosition;
        @SerializedName("eduProvinceId")
        private String eduProvinceId;
        @SerializedName("countyCode")
        private String countyCode;
        @SerializedName("educationBureauId")
        private String educationBureauId;
        @SerializedName("deviceSerialNo")
        private String deviceSerialNo;
        @SerializedName("educationBureauName")
        private String educationBureauName;
        @SerializedName("educationCenterName")
        private String educationCenterName;
        @SerializedName("educationCommissionId")
        private String educationCommissionId;
        @SerializedName("buildingFloorInfoId")
        private String buildingFloorInfoId;
        @SerializedName("siteId")
        private String siteId;
        /**
         * Only this bean has this key. AppTHDeviceListModel.RowsBean has no matching field, so the
         * value is lost when the same data arrives as a list row.
         */
        @SerializedName("imsiNo")
        private String imsiNo;
        @SerializedName("provinceName")
        private String provinceName;
        /**
         * Plain text with no enum or allowed set enforced here. Any string, including an empty
         * one, is stored as given.
         */
        @SerializedName("status")
        private String status;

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

        public String getThManufacturerName() {
            return thManufacturerName;
        }

        public void setThManufacturerName(String thManufacturerName) {
            this.thManufacturerName = thManufacturerName;
        }

        /**
         * Returns the wrapper, which is null when the key was missing. Unboxing it directly, as in
         * if (isDelFlag()), then throws NullPointerException, while
         * Boolean.TRUE.equals(isDelFlag()) treats null as false.
         */
        public Boolean isDelFlag() {
            return delFlag;
        }

        /**
         * Accepts null, after which isDelFlag() returns null again instead of false.
         */
        public void setDelFlag(Boolean delFlag) {
            this.delFlag = delFlag;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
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

        public String getCreateDeptNumber() {
            return createDeptNumber;
        }

        public void setCreateDeptNumber(String createDeptNumber) {
            this.createDeptNumber = createDeptNumber;
        }

        /**
         * Returns the text form of the identifier, for example "42" when the JSON held the number
         * 42.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        /**
         * Returns the raw floor text, so a numeric floor still needs Integer.parseInt, which
         * throws NumberFormatException on text such as "B1".
         */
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

        public String getThManufacturerCode() {
            return thManufacturerCode;
        }

        public void setThManufacturerCode(String thManufacturerCode) {
            this.thManufacturerCode = thManufacturerCode;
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

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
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

        public String getEducationBureauId() {
            return educationBureauId;
        }

        public void setEducationBureauId(String educationBureauId) {
            this.educationBureauId = educationBureauId;
        }

        public String getDeviceSerialNo() {
            return deviceSerialNo;
        }

        public void setDeviceSerialNo(String deviceSerialNo) {
            this.deviceSerialNo = deviceSerialNo;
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

        public String getEducationCommissionId() {
            return educationCommissionId;
        }

        public void setEducationCommissionId(String educationCommissionId) {
            this.educationCommissionId = educationCommissionId;
        }

        public String getBuildingFloorInfoId() {
            return buildingFloorInfoId;
        }

        public void setBuildingFloorInfoId(String buildingFloorInfoId) {
            this.buildingFloorInfoId = buildingFloorInfoId;
        }

        public String getSiteId() {
            return siteId;
        }

        public void setSiteId(String siteId) {
            this.siteId = siteId;
        }

        /**
         * Null unless the JSON body had an imsiNo key or this setter was called. Nothing fills it
         * from a list row.
         */
        public String getImsiNo() {
            return imsiNo;
        }

        public void setImsiNo(String imsiNo) {
            this.imsiNo = imsiNo;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        /**
         * Returns the stored text unchanged, or null if the key was absent.
         */
        public String getStatus() {
            return status;
        }

        /**
         * When this bean is written back with Gson's default settings, a null here is left out of
         * the output rather than written as "status": null. The same holds for every other null
         * field.
         */
        public void setStatus(String status) {
            this.status = status;
        }
    }
}
