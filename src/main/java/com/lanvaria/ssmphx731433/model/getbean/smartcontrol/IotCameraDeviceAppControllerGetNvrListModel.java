/*
 * Maps a JSON object holding one array, under the key list, onto ListBean rows through Gson's
 * @SerializedName bindings. Each row carries location, organisation and creator text, a serial
 * number, and four count fields, two kept as text and two as Integer. Gson fills the fields by
 * reflection without calling the setters. No method here checks, converts or computes anything, so
 * values reach callers exactly as parsed. Any key absent from the JSON leaves its field null.
 */
package com.lanvaria.ssmphx731433.model.getbean.smartcontrol;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * Gson also binds superclass fields, so any fields of BaseModel are read from the same JSON object
 * as list.
 */
public class IotCameraDeviceAppControllerGetNvrListModel extends BaseModel {

    /**
     * One ListBean per array element, in array order; an empty array gives an empty list, while a
     * missing or null key leaves the field null.
     */
    @SerializedName("list")
    private List<ListBean> list;

    /**
     * Returns the stored list itself, so edits made through the result change this model's state.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the given reference without copying; null is accepted.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static so Gson can instantiate it without an enclosing object. Unlike RowsBean in the
     * offline-list model, it does not implement Serializable, so writing one with
     * ObjectOutputStream throws NotSerializableException.
     */
    public static class ListBean {

        /**
         * Each annotation string, not the field name, selects the JSON key, so changing one stops
         * that value from being filled.
         */
        @SerializedName("id")
        private String id;

        /**
         * Held as text while the camera counts below are Integer, so numeric use needs parsing;
         * for example, Integer.parseInt("3") gives 3, but null or text such as "3.0" makes
         * parseInt throw NumberFormatException.
         */
        @SerializedName("nvrBrokenCount")
        private String nvrBrokenCount;

        /**
         * Nothing relates this total to nvrBrokenCount, so a broken count larger than the total is
         * kept as sent.
         */
        @SerializedName("nvrTotalCount")
        private String nvrTotalCount;
        /**
         * Plain text with no address format check.
         */
        @SerializedName("deviceIp")
        private String deviceIp;
        @SerializedName("schoolId")
        private String schoolId;
        @SerializedName("schoolName")
        private String schoolName;
        /**
         * Region codes and their names arrive as separate fields; nothing here keeps them
         * consistent.
         */
        @SerializedName("provinceCode")
        private String provinceCode;
        @SerializedName("cityCode")
        private String cityCode;
        @SerializedName("countyCode")
        private String countyCode;
        @SerializedName("provinceName")
        private String provinceName;
        @SerializedName("cityName")
        private String cityName;
        @SerializedName("countyName")
        private String countyName;
        @SerializedName("address")
        private String address;
        @SerializedName("installPosition")
        private String installPosition;
        @SerializedName("buildingFloorInfoId")
        private String buildingFloorInfoId;
        /**
         * Floor text, so string ordering puts "10" before "2".
         */
        @SerializedName("floor")
        private String floor;
        @SerializedName("remark")
        private String remark;
        /**
         * Free text; this class defines no set of allowed values.
         */
        @SerializedName("status")
        private String status;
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
         * Dates remain unparsed strings; no format is enforced here.
         */
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("updateDate")
        private String updateDate;
        @SerializedName("updater")
        private String updater;
        /**
         * Null when the key is missing; unboxing it into a primitive boolean then throws
         * NullPointerException.
         */
        @SerializedName("delFlag")
        private Boolean delFlag;
        /**
         * The education-level ids and names come as separate fields; nothing links an id to its
         * name.
         */
        @SerializedName("eduProvinceId")
        private String eduProvinceId;
        @SerializedName("educationCommissionId")
        private String educationCommissionId;
        @SerializedName("educationBureauId")
        private String educationBureauId;
        @SerializedName("educationCenterId")
        private String educationCenterId;
        @SerializedName("eduProvinceName")
        private String eduProvinceName;
        @SerializedName("educationCommissionName")
        private String educationCommissionName;
        @SerializedName("educationBureauName")
        private String educationBureauName;
        @SerializedName("educationCenterName")
        private String educationCenterName;
        @SerializedName("buildingName")
        private String buildingName;
        /**
         * This row carries deviceSerialNo where the offline-list rows carry nvrDeviceId instead.
         */
        @SerializedName("deviceSerialNo")
        private String deviceSerialNo;
        @SerializedName("deviceName")
        private String deviceName;
        @SerializedName("manufacturerName")
        private String manufacturerName;
        @SerializedName("manufacturerCode")
        private String manufacturerCode;
        /**
         * Stored as sent, with no check that it is a well-formed link.
         */
        @SerializedName("floorPicUrl")
        private String floorPicUrl;
        /**
         * Boxed Integer, null when absent. Deriving a working count as cameraTotalCount -
         * cameraBrokenCount, for example 12 - 3 = 9, unboxes both values and throws
         * NullPointerException if either is null.
         */
        @SerializedName("cameraTotalCount")
        private Integer cameraTotalCount;
        /**
         * Not checked against cameraTotalCount; a value above the total passes through unchanged.
         */
        @SerializedName("cameraBrokenCount")
        private Integer cameraBrokenCount;

        /**
         * Returns the count as the raw text that was parsed or set, without conversion.
         */
        public String getNvrBrokenCount() {
            return nvrBrokenCount;
        }

        /**
         * Like every setter here, it only replaces the field; Gson bypasses setters while parsing,
         * so these matter only to code that builds or edits rows itself.
         */
        public void setNvrBrokenCount(String nvrBrokenCount) {
            this.nvrBrokenCount = nvrBrokenCount;
        }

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
         * Returns a boxed Boolean despite the is prefix; Boolean.TRUE.equals(item.isDelFlag())
         * reads a missing flag as false without unboxing.
         */
        public Boolean isDelFlag() {
            return delFlag;
        }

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
         * May return null; check it before arithmetic or unboxing.
         */
        public Integer getCameraTotalCount() {
            return cameraTotalCount;
        }

        /**
         * Accepts null or any int, including negatives or values below cameraBrokenCount.
         */
        public void setCameraTotalCount(Integer cameraTotalCount) {
            this.cameraTotalCount = cameraTotalCount;
        }

        /**
         * Returns the id text; nothing here makes it unique across the rows of one list.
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

        /**
         * Returns the serial number text unchanged, or null when the key was absent.
         */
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

        /**
         * Returns text, not a number; parse it before comparing with nvrBrokenCount, since string
         * comparison ranks "9" above "10".
         */
        public String getNvrTotalCount() {
            return nvrTotalCount;
        }

        public void setNvrTotalCount(String nvrTotalCount) {
            this.nvrTotalCount = nvrTotalCount;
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

        /**
         * Returns null when absent, so a check such as getCameraBrokenCount() > 0 throws
         * NullPointerException in that case.
         */
        public Integer getCameraBrokenCount() {
            return cameraBrokenCount;
        }

        /**
         * Stores the value without comparing it to cameraTotalCount.
         */
        public void setCameraBrokenCount(Integer cameraBrokenCount) {
            this.cameraBrokenCount = cameraBrokenCount;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        /**
         * Returns the status exactly as parsed or last set, or null if neither happened.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
