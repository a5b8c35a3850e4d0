/*
 * Holds one list response read by Gson: three Integer counters (total, page, records) sit beside a
 * "rows" array whose elements become RowsBean objects. Under Gson's default reflective binding,
 * each annotated key fills its field directly, and any absent key leaves the field null. The
 * counters and the list can therefore each be null independently. Nothing here computes, validates
 * or reconciles the counters against the number of rows. Every RowsBean value stays raw text
 * except its Boolean delete flag.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * BaseModel's fields are read from the same top-level JSON object as total, page, records and
 * rows.
 */
public class AppSmokeDetectorDeviceListModel extends BaseModel {

    /**
     * Boxed Integer, so a missing "total" key leaves null; unboxing it, as in int n =
     * model.getTotal(), then throws NullPointerException.
     */
    @SerializedName("total")
    private Integer total;
    @SerializedName("page")
    private Integer page;
    /**
     * Independent of rows: a response with records 57 and a rows array of 10 elements is stored
     * exactly so, and nothing makes getRecords() agree with getRows().size().
     */
    @SerializedName("records")
    private Integer records;
    /**
     * Gson reads the element type from this field's generic declaration, so each array element
     * becomes a RowsBean. A missing key gives null while "rows": [] gives an empty list, so
     * callers should handle both before iterating.
     */
    @SerializedName("rows")
    private List<RowsBean> rows;

    public Integer getTotal() {
        return total;
    }

    /**
     * Stores the value as given, null included; it does not update page, records or rows.
     */
    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getRecords() {
        return records;
    }

    public void setRecords(Integer records) {
        this.records = records;
    }

    /**
     * Returns the page number exactly as the server sent it; nothing here assumes it starts at 0
     * or at 1.
     */
    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    /**
     * Returns the list object itself, not a copy, so adding or removing elements through the
     * result changes this model. Its concrete class is whatever Gson chose when it created the
     * list.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show through getRows();
     * null is accepted.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static, so Gson can build it without an outer instance. It binds the same JSON keys as
     * AppSmokeDetectorDeviceGetModel.DataBean but is a separate class, so code handling both needs
     * its own conversion. A key added to one class is not picked up by the other.
     */
    public static class RowsBean {
        /**
         * Each annotation string here must equal the JSON key exactly, including case; a key sent
         * as "Address" would not match and would leave address null.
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
         * Boxed Boolean, so an absent flag (null) is distinguishable from false; any loop that
         * filters rows must decide how to treat null.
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
        /**
         * Held as String even when it looks numeric, so sorting rows with String comparison puts
         * "10" before "2", because '1' sorts before '2'; parse first for numeric order.
         */
        @SerializedName("floor")
        private String floor;
        @SerializedName("floorPicUrl")
        private String floorPicUrl;
        /**
         * Nothing deduplicates rows, so two elements with the same id both stay in the list, and a
         * map keyed by id would keep only the last one put.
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
         * A JSON number such as 80 arrives as the text "80". A row whose threshold is missing
         * holds null, and Integer.parseInt(row.getMaxValue()) throws NumberFormatException for
         * that null.
         */
        @SerializedName("maxValue")
        private String maxValue;
        @SerializedName("minSendStatus")
        private String minSendStatus;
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
         * Returns the raw status text with no enumeration applied. Comparing as
         * "someValue".equals(row.getStatus()) tolerates null, whereas calling equals on the
         * returned value does not.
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
         * Returns the boxed value as is. rows.removeIf(r -> r.isDelFlag()) throws
         * NullPointerException on the first row whose flag is null, whereas
         * Boolean.TRUE.equals(r.isDelFlag()) returns false for it and keeps the row.
         */
        public Boolean isDelFlag() {
            return delFlag;
        }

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

        /**
         * Returns the date text unparsed. Ordering rows by this string compares characters, so it
         * matches time order only if the server's format is fixed-width and
         * most-significant-first.
         */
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
         * Returns the row's identifier text; it is not resolved against buildingName or floor
         * here.
         */
        public String getBuildingFloorInfoId() {
            return buildingFloorInfoId;
        }

        /**
         * Setters on RowsBean change only the element they are called on. The list in the
         * enclosing model holds that same reference, so the change is also visible through
         * getRows().
         */
        public void setBuildingFloorInfoId(String buildingFloorInfoId) {
            this.buildingFloorInfoId = buildingFloorInfoId;
        }
    }
}
