/*
 * Maps a paged list response onto Java objects through Gson's @SerializedName keys. The counters
 * total, records and page are boxed Integers, and rows is a list of device records. Each RowsBean
 * row carries the same keys as AppIotKeyWordDiscernDeviceGetModel.DataBean, all strings except the
 * Boolean delFlag. When read with Gson, fields are set directly by reflection, so accessors and
 * declaration order do not affect parsing. Missing keys leave nulls, and unknown keys are skipped.
 * Nothing here ties total, records or page to the size of rows; each is kept exactly as sent.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

public class AppIotKeyWordDiscernDeviceListModel extends BaseModel {

    /**
     * Boxed Integer, so it is null if the key is absent. Gson reads a whole number such as 12 or
     * 12.0 as 12. A fractional value like 12.5, or one above 2147483647, makes Gson throw, and the
     * whole parse fails.
     */
    @SerializedName("total")
    private Integer total;

    /**
     * May return null, so assigning the result to an int without a check throws
     * NullPointerException.
     */
    public Integer getTotal() {
        return total;
    }

    /**
     * Stores the value unchecked. Setting it does not change rows or the other counters.
     */
    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Follows the same Integer parsing rules as total. No relation between the two values is
     * checked in this class.
     */
    @SerializedName("records")
    private Integer records;
    /**
     * Read as sent, so whether paging counts from 0 or 1 is decided by the sender, not by this
     * model.
     */
    @SerializedName("page")
    private Integer page;
    /**
     * For a JSON array, Gson builds an ArrayList of RowsBean here. An empty array gives an empty
     * list, while a missing key or JSON null leaves the field null.
     */
    @SerializedName("rows")
    private List<RowsBean> rows;

    public Integer getRecords() {
        return records;
    }

    public void setRecords(Integer records) {
        this.records = records;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing elements through it changes
     * this model, and callers must check for null before iterating.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getRows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One element of rows. Being static, it needs no outer instance, so Gson can build each row on
     * its own. Every annotation matches its field name, which keeps the wire key fixed if the Java
     * field is renamed or the Gson instance sets a naming policy.
     */
    public static class RowsBean {

        @SerializedName("address")
        private String address;
        @SerializedName("buildingFloorInfoId")
        private String buildingFloorInfoId;
        @SerializedName("buildingName")
        private String buildingName;
        /**
         * Kept as text. A bare JSON number here is stored as its digits, so 320 becomes "320", and
         * a quoted "0320" keeps its leading zero.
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
         * Holds the date text exactly as received. No parsing or format check happens here.
         */
        @SerializedName("createDate")
        private String createDate;

        /**
         * Returns the field declared just below. Java lets an accessor come before the field it
         * reads.
         */
        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        /**
         * Mapped to "updateDate" like any other field, even though it sits between the accessors
         * instead of with the other fields.
         */
        @SerializedName("updateDate")
        private String updateDate;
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
         * Boxed so that a missing or null key stays null, rather than defaulting to false as a
         * primitive would.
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
         * Held as text. A numeric JSON id such as 42 becomes "42", and values too large for long
         * keep every digit, because no numeric conversion takes place.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("installPosition")
        private String installPosition;
        @SerializedName("manufacturerCode")
        private String manufacturerCode;
        @SerializedName("manufacturerName")
        private String manufacturerName;
        /**
         * The channel is text even when the sender uses digits. Callers that need a number must
         * parse it and handle failures themselves.
         */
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
         * Accepts any string. No list of permitted values is checked here.
         */
        @SerializedName("status")
        private String status;
        /**
         * The last field in the row. Like the others, it is filled only when its key appears in
         * the JSON.
         */
        @SerializedName("updater")
        private String updater;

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
         * Can return null. Unboxing the result into a boolean, or using it directly as an if
         * condition, then throws NullPointerException, so test it with Boolean.TRUE.equals or
         * check for null first.
         */
        public Boolean isDelFlag() {
            return delFlag;
        }

        /**
         * Takes null as well as true and false. Null leaves the row looking as if the key had
         * never been sent.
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
         * Returns the channel text as stored, with no conversion to a number.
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
         * Returns the raw status text, or null when the row had none. Any meaning attached to
         * particular values lives with the caller.
         */
        public String getStatus() {
            return status;
        }

        /**
         * Stores the given value, null included, without comparing it to any known status.
         */
        public void setStatus(String status) {
            this.status = status;
        }
    }
}
