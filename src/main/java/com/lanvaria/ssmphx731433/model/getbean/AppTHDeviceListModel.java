/*
 * Holds a parsed JSON list body. Gson fills three Integer counters and turns each element of the
 * rows array into a RowsBean, using the List's generic type to choose that class. RowsBean carries
 * the same keys as AppTHDeviceGetModel.DataBean except imsiNo. The two are separate types, so a
 * row cannot be passed where a DataBean is expected. Nothing checks that the counters agree with
 * each other or with rows.size(), and keys missing from the JSON leave their fields null.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * No constructor is declared, so Gson uses the implicit no-argument one. The rows field therefore
 * starts null, not empty, until Gson or setRows assigns it.
 */
public class AppTHDeviceListModel extends BaseModel {



    /**
     * Boxed, so an absent key gives null. A JSON value with a fraction, such as 10.5, or one
     * beyond the int range makes Gson throw JsonSyntaxException for the whole body instead of
     * truncating or wrapping.
     */
    @SerializedName("total")
    private Integer total;
    /**
     * Parsed under the same rules as total. No range is enforced, so zero or negative values are
     * stored as given.
     */
    @SerializedName("page")
    private Integer page;
    /**
     * Read from its own key, independent of rows. It can therefore differ from the number of
     * elements actually parsed into the list.
     */
    @SerializedName("records")
    private Integer records;
    /**
     * Gson reads this field's generic type, so each array element becomes a RowsBean rather than a
     * generic map. An empty JSON array gives an empty list, while a missing key or null gives
     * null.
     */
    @SerializedName("rows")
    private List<RowsBean> rows;

    /**
     * Returns null when total was absent. Assigning the result to an int without a check throws
     * NullPointerException.
     */
    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Shares the null and unboxing rule of getTotal.
     */
    public Integer getRecords() {
        return records;
    }

    public void setRecords(Integer records) {
        this.records = records;
    }

    /**
     * Shares the null and unboxing rule of getTotal. Any number Gson accepted is returned
     * unchanged.
     */
    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    /**
     * Hands out the stored list itself. Adding or removing elements through it changes this model,
     * and callers must handle null before iterating.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Stores the reference given, so later changes to the caller's list show up here. Gson
     * bypasses this setter and writes the field directly.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static so Gson can create one instance per array element without an outer
     * AppTHDeviceListModel. Three elements in rows yield three independent RowsBean objects.
     */
    public static class RowsBean {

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
         * Wrapper type, so a row without the key holds null, which is distinct from false.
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
         * Text even when the JSON holds a number: Gson stores 7 as "7". Two rows with the same id
         * stay separate list entries, because nothing here removes duplicates.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("schoolName")
        private String schoolName;
        /**
         * Text, so in string order "10" comes before "2". Parse it before any numeric sort of
         * rows.
         */
        @SerializedName("floor")
        private String floor;
        /**
         * This and updateDate are raw strings, not parsed or checked. Ordering rows by them means
         * the caller parses them.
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
         * DataBean has an imsiNo field between siteId and this one, but this bean does not. Gson
         * ignores unknown keys, so any imsiNo in a row's JSON is discarded.
         */
        @SerializedName("provinceName")
        private String provinceName;
        /**
         * Free text with no allowed set enforced. Rows can be filtered by it only through string
         * comparison.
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
         * Returns the wrapper, which may be null. if (isDelFlag()) throws NullPointerException for
         * such a row, while Boolean.TRUE.equals(isDelFlag()) counts it as false.
         */
        public Boolean isDelFlag() {
            return delFlag;
        }

        /**
         * Accepts null, after which isDelFlag() returns null again.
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
         * Returns the id text, for example "7" when the JSON held the number 7.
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
         * Raw floor text. Integer.parseInt on it throws NumberFormatException for non-numeric text
         * such as "B1".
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

        /**
         * Returns null if the row's JSON had no siteId key or had it set to null.
         */
        public String getSiteId() {
            return siteId;
        }

        public void setSiteId(String siteId) {
            this.siteId = siteId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        /**
         * Returns the stored text unchanged, including an empty string, or null if absent.
         */
        public String getStatus() {
            return status;
        }

        /**
         * Only replaces the field. When the model is written back with Gson's default settings, a
         * null status is left out of the output for that row, as is any other null field.
         */
        public void setStatus(String status) {
            this.status = status;
        }
    }
}
