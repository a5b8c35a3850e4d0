/*
 * Holds a parsed JSON reply whose "data" array lists device records, with one DataBean per array
 * element. Gson fills the fields directly through the @SerializedName keys, so the getters and
 * setters matter only to code that reads or rebuilds the model after parsing. Each DataBean holds
 * one device record as plain text plus one boolean flag. The text covers the device's place in a
 * building, its network addresses, and the organisational units above its school. Nothing here
 * validates, converts or cross-checks any value.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

public class IotKeyWordDiscernDeviceAppController_getDeviceInstallPositionList extends BaseModel {
    /**
     * The annotation's key string, not the Java field name, decides which JSON property lands
     * here. Renaming the field is harmless, but editing the key makes this field come back null
     * for replies that still use "data". A missing key or a JSON null also leaves it null, while
     * an empty array gives an empty list, so readers must handle both cases.
     */
    @SerializedName("data")
    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this model.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the given reference as is. Gson sets the field directly instead of calling this
     * method, so any check added here would not run on parsed replies.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so Gson can build each array element through the implicit no-arg constructor without
     * an outer instance. It carries the same 41 keys, in the same order, as RowsBean in the paged
     * list model. The two types share no code, though, so a key added to one is not seen by the
     * other.
     */
    public static class DataBean {
        /**
         * Identifier fields like this one are typed String, so Gson accepts either a JSON string
         * or a JSON number here. A number such as 42 is stored as the text "42". Comparisons must
         * use equals rather than ==.
         */
        @SerializedName("createDeptId")
        private String createDeptId;
        /**
         * Kept as the raw text from the reply. Nothing here checks that it forms a valid address,
         * so code that connects with it must cope with malformed or null values.
         */
        @SerializedName("deviceIp")
        private String deviceIp;
        /**
         * Dates stay as the server's text. To order records by date, a caller must parse them
         * first, because string order matches time order only when every value uses one
         * fixed-width format.
         */
        @SerializedName("updateDate")
        private String updateDate;
        @SerializedName("manufacturerName")
        private String manufacturerName;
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
        /**
         * The only non-String field. Gson leaves a primitive boolean untouched when the key is
         * missing or null, so it stays false and an absent flag reads the same as a record that is
         * not flagged.
         */
        @SerializedName("delFlag")
        private boolean delFlag;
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
        /**
         * Stored exactly as sent; relative, empty or malformed values are neither resolved nor
         * rejected.
         */
        @SerializedName("floorPicUrl")
        private String floorPicUrl;
        @SerializedName("createDeptNumber")
        private String createDeptNumber;
        /**
         * Text rather than a number, so a value like "01" keeps its leading zero; converting it to
         * int would turn it into 1.
         */
        @SerializedName("nvrChannel")
        private String nvrChannel;
        /**
         * Nothing in this class or its list enforces uniqueness, so two elements with the same id
         * both stay in data.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("schoolName")
        private String schoolName;
        @SerializedName("createDeptName")
        private String createDeptName;
        /**
         * A String, so a label such as "B1" fits as well as "3". Sorting floors numerically needs
         * parsing plus a rule for labels that are not numbers.
         */
        @SerializedName("floor")
        private String floor;
        @SerializedName("address")
        private String address;
        @SerializedName("provinceCode")
        private String provinceCode;
        @SerializedName("manufacturerCode")
        private String manufacturerCode;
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
        @SerializedName("nvrIp")
        private String nvrIp;
        @SerializedName("educationBureauName")
        private String educationBureauName;
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("countyName")
        private String countyName;
        @SerializedName("educationCenterName")
        private String educationCenterName;
        @SerializedName("educationCommissionId")
        private String educationCommissionId;
        @SerializedName("buildingFloorInfoId")
        private String buildingFloorInfoId;
        @SerializedName("provinceName")
        private String provinceName;
        /**
         * Free text rather than an enum, so an unexpected value from the server is kept instead of
         * failing the parse. Code that branches on it needs a default case.
         */
        @SerializedName("status")
        private String status;

        public String getCreateDeptId() {
            return createDeptId;
        }

        public void setCreateDeptId(String createDeptId) {
            this.createDeptId = createDeptId;
        }

        public String getDeviceIp() {
            return deviceIp;
        }

        public void setDeviceIp(String deviceIp) {
            this.deviceIp = deviceIp;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getManufacturerName() {
            return manufacturerName;
        }

        public void setManufacturerName(String manufacturerName) {
            this.manufacturerName = manufacturerName;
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
         * Returns the primitive field, so the result is never null, unlike every other getter in
         * this class.
         */
        public boolean isDelFlag() {
            return delFlag;
        }

        public void setDelFlag(boolean delFlag) {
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

        public String getNvrChannel() {
            return nvrChannel;
        }

        public void setNvrChannel(String nvrChannel) {
            this.nvrChannel = nvrChannel;
        }

        /**
         * Returns null when the reply had no id key, so using the result as a map key or in equals
         * calls needs a null check first.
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

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getManufacturerCode() {
            return manufacturerCode;
        }

        public void setManufacturerCode(String manufacturerCode) {
            this.manufacturerCode = manufacturerCode;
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

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        /**
         * Returns null when the element lacked a status key. Writing "x".equals(getStatus())
         * tolerates that, whereas getStatus().equals("x") throws NullPointerException.
         */
        public String getStatus() {
            return status;
        }

        /**
         * Accepts any string, including null, and does not check it against any known set of
         * statuses.
         */
        public void setStatus(String status) {
            this.status = status;
        }
    }
}
