/*
 * Maps a JSON response whose "data" key holds one device record onto Java objects, using Gson's
 * @SerializedName keys. The outer class keeps only a reference to that record. The nested DataBean
 * holds the record's own fields, all as strings except delFlag, which is a Boolean. When read with
 * Gson, fields are filled directly by reflection, so the getters and setters play no part in
 * parsing and the order of field declarations does not matter. A key missing from the JSON leaves
 * its field null, and JSON keys with no matching field are skipped.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

public class AppIotKeyWordDiscernDeviceGetModel extends BaseModel {

    /**
     * The annotation pins the JSON key to "data", so renaming the Java field does not change
     * parsing. The field is null when the response has no data key or sends JSON null for it.
     */
    @SerializedName("data")
    private DataBean data;

    /**
     * Returns the stored object itself rather than a copy, so changes made through it show up in
     * this model. Callers should check for null before reading fields from it.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the reference as given, with no check on the value. Passing null clears the record.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One device record as nested under "data". Being static, it needs no enclosing
     * AppIotKeyWordDiscernDeviceGetModel instance, so Gson can build it on its own. Every
     * annotation repeats its field name, which keeps the wire key fixed if the field is renamed or
     * if the Gson instance uses a field naming policy.
     */
    public static class DataBean {

        @SerializedName("address")
        private String address;
        @SerializedName("buildingFloorInfoId")
        private String buildingFloorInfoId;
        @SerializedName("buildingName")
        private String buildingName;
        /**
         * Codes are kept as text. If the JSON sends a bare number here, Gson stores its digits, so
         * 320 arrives as "320". A quoted "0320" keeps its leading zero because no numeric type is
         * involved.
         */
        @SerializedName("cityCode")
        private String cityCode;
        @SerializedName("cityName")
        private String cityName;
        @SerializedName("countyCode")
        private String countyCode;
        @SerializedName("countyName")
        private String countyName;
        /**
         * Dates stay as the raw text received. Nothing here parses them or checks their format.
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
         * Boxed rather than primitive, so the field stays null when the key is absent or null
         * instead of silently becoming false.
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
        @SerializedName("floor")
        private String floor;
        @SerializedName("floorPicUrl")
        private String floorPicUrl;
        /**
         * The identifier is held as text. A numeric JSON id such as 42 becomes "42", and a number
         * too large for long keeps every digit, because Gson passes the literal through without
         * converting it.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("installPosition")
        private String installPosition;
        @SerializedName("manufacturerCode")
        private String manufacturerCode;
        @SerializedName("manufacturerName")
        private String manufacturerName;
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
        /**
         * Any string is accepted. No set of allowed status values is enforced in this class.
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

        /**
         * Returns the raw update timestamp text, or null if the key was missing from the response.
         */
        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        /**
         * This field is declared among the accessors rather than with the other fields. It is
         * still mapped to "updateDate" like the rest, since neither Java nor Gson cares where a
         * field is placed.
         */
        @SerializedName("updateDate")
        private String updateDate;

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
         * Returns the boxed value, which can be null. Unboxing it into a boolean, or testing it
         * directly in an if, then throws NullPointerException, so callers need a null check or
         * Boolean.TRUE.equals on the result.
         */
        public Boolean isDelFlag() {
            return delFlag;
        }

        /**
         * Accepts null as well as true and false. Null returns the field to the same state as a
         * missing key.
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

        /**
         * Like updateDate, this field sits between accessors. Its position affects neither the
         * mapping nor the getter and setter below.
         */
        @SerializedName("updater")
        private String updater;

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

        /**
         * Returns the text exactly as received. Nothing here checks that it forms a usable
         * address.
         */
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
         * The channel comes back as text even when it looks numeric, so callers must parse it
         * themselves if they need a number.
         */
        public String getNvrChannel() {
            return nvrChannel;
        }

        public void setNvrChannel(String nvrChannel) {
            this.nvrChannel = nvrChannel;
        }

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

        /**
         * The serial number is returned as stored. Gson does not trim or normalise it.
         */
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
         * Returns the raw status text, or null if none was sent. Interpreting its values is left
         * to the caller.
         */
        public String getStatus() {
            return status;
        }

        /**
         * Stores any value, including null, with no check against known statuses.
         */
        public void setStatus(String status) {
            this.status = status;
        }
    }
}
