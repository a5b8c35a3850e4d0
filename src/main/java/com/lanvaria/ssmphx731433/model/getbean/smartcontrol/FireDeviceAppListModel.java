/*
 * Holds one page of fire device records. Gson maps the top-level "total", "records" and "page"
 * numbers and the "rows" array, turning each array element into a RowsBean that carries the same
 * keys as EntityBean in the single-record model. Gson writes the fields directly by reflection,
 * and the accessors only move references, so no method checks that the counters agree with the
 * size of rows. Any key absent from the JSON leaves its field null, including rows itself, while
 * an empty JSON array gives an empty list.
 */
package com.lanvaria.ssmphx731433.model.getbean.smartcontrol;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Fields inherited from BaseModel are filled in the same Gson pass as these, and JSON keys that
 * match no field are skipped.
 */
public class FireDeviceAppListModel extends BaseModel {

    /**
     * The three counters are Integer, so a missing key reads as null, and unboxing one into an int
     * then throws NullPointerException. Gson accepts a quoted "12" as 12. A fraction such as 2.5,
     * or a value beyond the int range, fails the parse with JsonSyntaxException.
     */
    @SerializedName("total")
    private Integer total;
    @SerializedName("records")
    private Integer records;
    @SerializedName("page")
    private Integer page;
    /**
     * Gson builds an ArrayList of RowsBean from the JSON array. A null element in the array
     * becomes a null entry in the list, so loops over rows should check each entry.
     */
    @SerializedName("rows")
    private List<RowsBean> rows;

    /**
     * Returned as sent. Nothing ties it to rows.size(), so a total of 45 alongside a list of 10
     * rows is kept unchanged.
     */
    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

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
     * Returns the stored list itself, so adding, removing or sorting through it changes this
     * model. It is null, not empty, when the response had no "rows" key.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Stores the caller's list by reference without copying it, so later changes to that list show
     * through getRows().
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Implements Serializable, so a row can be written with ObjectOutputStream only if every field
     * value at that moment is serializable. The String, Double, ArrayList and LinkedTreeMap values
     * Gson creates by default all are. No serialVersionUID is declared, so the JVM computes one
     * from the class shape, and adding or removing a field makes previously serialized rows fail
     * to load with InvalidClassException.
     */
    public static class RowsBean implements Serializable {
        /**
         * These keys match EntityBean in the single-record model one for one. A key added to
         * either class is not picked up by the other unless it is declared there too.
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
         * createDate and updateDate stay as the server's text and are never parsed here. A numeric
         * JSON value arrives as its digits, so 42 becomes "42".
         */
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("updater")
        private String updater;
        @SerializedName("updateDate")
        private String updateDate;
        /**
         * A Boolean wrapper, so it is null when the key is absent. Gson also maps the strings
         * "true" and "false", while a number such as 1 makes parsing throw JsonSyntaxException.
         */
        @SerializedName("delFlag")
        private Boolean delFlag;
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
        @SerializedName("schoolName")
        private String schoolName;
        /**
         * Object-typed. With Gson's defaults a JSON number lands here as a Double, so 12 reads
         * back as 12.0 and String.valueOf yields "12.0". Strings, arrays and objects arrive as
         * String, ArrayList and LinkedTreeMap.
         */
        @SerializedName("buildingFloorInfoId")
        private Object buildingFloorInfoId;
        @SerializedName("floorPicUrl")
        private String floorPicUrl;
        @SerializedName("buildingName")
        private String buildingName;
        /**
         * A numeric floor in the JSON arrives as text, 3 as "3". Ordering rows by this field
         * compares characters and puts "10" before "9".
         */
        @SerializedName("floor")
        private String floor;
        @SerializedName("deviceSerialNo")
        private String deviceSerialNo;
        @SerializedName("deviceName")
        private Object deviceName;
        @SerializedName("fireDeviceTypeCode")
        private String fireDeviceTypeCode;
        @SerializedName("fireDeviceTypeName")
        private String fireDeviceTypeName;
        @SerializedName("installPosition")
        private String installPosition;
        @SerializedName("installPositionPicUrl")
        private Object installPositionPicUrl;
        @SerializedName("deviceIp")
        private Object deviceIp;
        @SerializedName("nvrIp")
        private Object nvrIp;
        @SerializedName("nvrChannel")
        private Object nvrChannel;
        @SerializedName("manufacturerCode")
        private Object manufacturerCode;
        @SerializedName("manufacturerName")
        private Object manufacturerName;
        /**
         * Held as text, with no check against any set of known values.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("remark")
        private Object remark;
        @SerializedName("provinceCode")
        private Object provinceCode;
        @SerializedName("provinceName")
        private Object provinceName;
        @SerializedName("cityCode")
        private Object cityCode;
        @SerializedName("cityName")
        private Object cityName;
        @SerializedName("countyCode")
        private Object countyCode;
        @SerializedName("countyName")
        private Object countyName;
        @SerializedName("imeiNo")
        private Object imeiNo;
        @SerializedName("imsiNo")
        private Object imsiNo;
        /**
         * minValue and maxValue are Object, so a threshold sent as 20 becomes the Double 20.0
         * while one sent as "20" stays a String. A numeric comparison needs both forms handled.
         */
        @SerializedName("minValue")
        private Object minValue;
        @SerializedName("maxValue")
        private Object maxValue;
        @SerializedName("minSendStatus")
        private Object minSendStatus;
        @SerializedName("maxSendStatus")
        private Object maxSendStatus;
        @SerializedName("address")
        private Object address;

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
         * Returns the wrapper, so if (row.isDelFlag()) throws NullPointerException when the key
         * was missing. Comparing with Boolean.TRUE.equals avoids the unboxing.
         */
        public Boolean isDelFlag() {
            return delFlag;
        }

        public void setDelFlag(Boolean delFlag) {
            this.delFlag = delFlag;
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

        public Object getBuildingFloorInfoId() {
            return buildingFloorInfoId;
        }

        public void setBuildingFloorInfoId(Object buildingFloorInfoId) {
            this.buildingFloorInfoId = buildingFloorInfoId;
        }

        public String getFloorPicUrl() {
            return floorPicUrl;
        }

        public void setFloorPicUrl(String floorPicUrl) {
            this.floorPicUrl = floorPicUrl;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getDeviceSerialNo() {
            return deviceSerialNo;
        }

        public void setDeviceSerialNo(String deviceSerialNo) {
            this.deviceSerialNo = deviceSerialNo;
        }

        /**
         * Returns Object, and casting the result to String throws ClassCastException whenever the
         * server sent a non-string value. String.valueOf avoids that exception, but it turns null
         * into the text "null".
         */
        public Object getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(Object deviceName) {
            this.deviceName = deviceName;
        }

        public String getFireDeviceTypeCode() {
            return fireDeviceTypeCode;
        }

        public void setFireDeviceTypeCode(String fireDeviceTypeCode) {
            this.fireDeviceTypeCode = fireDeviceTypeCode;
        }

        public String getFireDeviceTypeName() {
            return fireDeviceTypeName;
        }

        public void setFireDeviceTypeName(String fireDeviceTypeName) {
            this.fireDeviceTypeName = fireDeviceTypeName;
        }

        public String getInstallPosition() {
            return installPosition;
        }

        public void setInstallPosition(String installPosition) {
            this.installPosition = installPosition;
        }

        public Object getInstallPositionPicUrl() {
            return installPositionPicUrl;
        }

        public void setInstallPositionPicUrl(Object installPositionPicUrl) {
            this.installPositionPicUrl = installPositionPicUrl;
        }

        public Object getDeviceIp() {
            return deviceIp;
        }

        public void setDeviceIp(Object deviceIp) {
            this.deviceIp = deviceIp;
        }

        public Object getNvrIp() {
            return nvrIp;
        }

        public void setNvrIp(Object nvrIp) {
            this.nvrIp = nvrIp;
        }

        public Object getNvrChannel() {
            return nvrChannel;
        }

        public void setNvrChannel(Object nvrChannel) {
            this.nvrChannel = nvrChannel;
        }

        public Object getManufacturerCode() {
            return manufacturerCode;
        }

        public void setManufacturerCode(Object manufacturerCode) {
            this.manufacturerCode = manufacturerCode;
        }

        public Object getManufacturerName() {
            return manufacturerName;
        }

        public void setManufacturerName(Object manufacturerName) {
            this.manufacturerName = manufacturerName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(Object provinceCode) {
            this.provinceCode = provinceCode;
        }

        public Object getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(Object provinceName) {
            this.provinceName = provinceName;
        }

        public Object getCityCode() {
            return cityCode;
        }

        public void setCityCode(Object cityCode) {
            this.cityCode = cityCode;
        }

        public Object getCityName() {
            return cityName;
        }

        public void setCityName(Object cityName) {
            this.cityName = cityName;
        }

        public Object getCountyCode() {
            return countyCode;
        }

        public void setCountyCode(Object countyCode) {
            this.countyCode = countyCode;
        }

        public Object getCountyName() {
            return countyName;
        }

        public void setCountyName(Object countyName) {
            this.countyName = countyName;
        }

        public Object getImeiNo() {
            return imeiNo;
        }

        public void setImeiNo(Object imeiNo) {
            this.imeiNo = imeiNo;
        }

        public Object getImsiNo() {
            return imsiNo;
        }

        public void setImsiNo(Object imsiNo) {
            this.imsiNo = imsiNo;
        }

        public Object getMinValue() {
            return minValue;
        }

        public void setMinValue(Object minValue) {
            this.minValue = minValue;
        }

        public Object getMaxValue() {
            return maxValue;
        }

        public void setMaxValue(Object maxValue) {
            this.maxValue = maxValue;
        }

        public Object getMinSendStatus() {
            return minSendStatus;
        }

        public void setMinSendStatus(Object minSendStatus) {
            this.minSendStatus = minSendStatus;
        }

        public Object getMaxSendStatus() {
            return maxSendStatus;
        }

        public void setMaxSendStatus(Object maxSendStatus) {
            this.maxSendStatus = maxSendStatus;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }
    }
}
