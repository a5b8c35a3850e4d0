/*
 * Holds one page of device records parsed from JSON by Gson. Three int counters come from the keys
 * "total", "records" and "page", and the "rows" array is turned into RowsBean objects. Each
 * RowsBean has the same fields as the install-position DataBean, but it also implements
 * Serializable, so a single row can go through Java serialization on its own. Fields are filled
 * directly through their @SerializedName keys, and the accessors are plain reads and writes with
 * no checks. Nothing ties the counters to the number of elements in rows.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class IotKeyWordDiscernDeviceAppController_listModel extends BaseModel {
    /**
     * A primitive int, so a missing or null key reads as 0, the same as a real zero. A JSON number
     * outside the int range makes Gson's parse fail with a JsonSyntaxException instead of wrapping
     * around.
     */
    @SerializedName("total")
    private int total;
    /**
     * Read independently of total and page. Nothing relates these counters to each other or to
     * rows.size(), so the model keeps whatever combination the server sends.
     */
    @SerializedName("records")
    private int records;
    /**
     * No base of 0 or 1 is assumed or adjusted here; the value is the server's number as sent. A
     * reply without this key also yields 0, so 0 cannot tell "first page" from "absent".
     */
    @SerializedName("page")
    private int page;
    /**
     * Null when the key is missing or JSON null, and an empty list when the array is empty. Code
     * that iterates rows must check for null before looping.
     */
    @SerializedName("rows")
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getRecords() {
        return records;
    }

    public void setRecords(int records) {
        this.records = records;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Returns the stored list itself, so changes made through the result, such as sorting or
     * removing rows, alter this model.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Stores the reference without copying it. Gson does not call this during parsing, so logic
     * placed here would skip parsed data.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Unlike DataBean, this class can be written with Java serialization. Every field is a String
     * or a boolean, so all of them serialize with it. No serialVersionUID is declared, so the JVM
     * derives one from the class's shape, and adding, removing or retyping a field makes
     * previously serialized rows unreadable.
     */
    public static class RowsBean implements Serializable {
        /**
         * Typed String, so a numeric JSON value is accepted and kept as its text; for example, 7
         * becomes "7".
         */
        @SerializedName("createDeptId")
        private String createDeptId;
        @SerializedName("deviceIp")
        private String deviceIp;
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
         * Stays false when the key is missing or null, because Gson does not assign a null to a
         * primitive field.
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
        @SerializedName("floorPicUrl")
        private String floorPicUrl;
        @SerializedName("createDeptNumber")
        private String createDeptNumber;
        /**
         * Kept as text, so leading zeros survive; parsing it to a number would lose them.
         */
        @SerializedName("nvrChannel")
        private String nvrChannel;
        @SerializedName("id")
        private String id;
        @SerializedName("schoolName")
        private String schoolName;
        @SerializedName("createDeptName")
        private String createDeptName;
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
        /**
         * Only one of several location fields; building, floor and position arrive separately. Any
         * combined location text must be assembled by the caller, with each part possibly null.
         */
        @SerializedName("installPosition")
        private String installPosition;
        @SerializedName("eduProvinceId")
        private String eduProvinceId;
        @SerializedName("countyCode")
        private String countyCode;
        @SerializedName("educationBureauId")
        private String educationBureauId;
        /**
         * Text, so serial numbers with letters or leading zeros are kept exactly as sent.
         */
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
         * Kept as free text, so an unknown status value survives parsing; branches on it need a
         * fallback.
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
         * Reads a primitive, so it cannot return null, even for a row whose JSON had no delFlag.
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
         * Null when the row had no id key. Two rows may also share an id, since nothing here
         * checks uniqueness.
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
         * Returns null when the row lacked a status key, so comparisons should call equals on the
         * constant rather than on this result.
         */
        public String getStatus() {
            return status;
        }

        /**
         * Accepts any string, including null. A later Java serialization of the row carries
         * whatever value was set last.
         */
        public void setStatus(String status) {
            this.status = status;
        }
    }
}
