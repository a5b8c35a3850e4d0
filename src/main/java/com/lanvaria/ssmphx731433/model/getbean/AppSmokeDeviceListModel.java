/*
 * Holds one page of a smoke-device listing. Gson fills total, records and page from top-level keys
 * of the same names and turns the "rows" array into a List of RowsBean, one element per array
 * entry, in array order. RowsBean declares the same set of JSON keys as
 * AppSmokeDeviceGetModel.DataBean, but the two are unrelated types, so a row can't be used where a
 * DataBean is expected without copying each field. Any fields BaseModel declares come from the
 * same top-level object. All fields are reference types and stay null for absent or null keys, and
 * nothing here checks that the number of rows agrees with any of the three counters.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * Has no method to append rows, so combining several pages means merging their lists outside this
 * class and storing the result with setRows.
 */
public class AppSmokeDeviceListModel  extends BaseModel{

    /**
     * Gson reads each counter as an int: a JSON value such as 2.5, or a number outside the int
     * range, fails the whole parse with JsonSyntaxException, while a missing key leaves null.
     */
    @SerializedName("total")
    private Integer total;
    @SerializedName("records")
    private Integer records;
    @SerializedName("page")
    private Integer page;

    /**
     * For a JSON array Gson creates an ArrayList; an empty array gives an empty list, while an
     * absent or null key gives null, so loops over getRows() need a null check.
     */
    @SerializedName("rows")
    private List<RowsBean> rows;

    /**
     * Unboxing in arithmetic, as in getTotal() + 1, throws NullPointerException when the key was
     * absent.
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

    /**
     * Same null rule as the other counters; nothing here checks that page is positive or that it
     * fits the other counters.
     */
    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    /**
     * Returns the held list itself, not a copy; adding, removing or sorting through it changes
     * what every later reader of this model sees.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through getRows().
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested, so Gson can create each element without an enclosing AppSmokeDeviceListModel;
     * Gson learns the element type from the List<RowsBean> generic signature of rows by
     * reflection.
     */
    public static class RowsBean {

        /**
         * Declared first here and in a different place in DataBean; field order has no effect on
         * parsing, since Gson matches keys by name.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("educationCommissionId")
        private String educationCommissionId;
        @SerializedName("educationCommissionName")
        private String educationCommissionName;
        /**
         * Each id and name pair comes from two independent keys; rows from one response may repeat
         * the same pair, and nothing here deduplicates them.
         */
        @SerializedName("educationBureauId")
        private String educationBureauId;
        @SerializedName("educationBureauName")
        private String educationBureauName;
        @SerializedName("educationCenterId")
        private String educationCenterId;
        @SerializedName("educationCenterName")
        private String educationCenterName;
        @SerializedName("eduProvinceId")
        private String eduProvinceId;
        @SerializedName("eduProvinceName")
        private String eduProvinceName;
        @SerializedName("schoolId")
        private String schoolId;
        @SerializedName("schoolName")
        private String schoolName;
        @SerializedName("buildingFloorInfoId")
        private String buildingFloorInfoId;
        /**
         * Kept as text: Gson stores a JSON number sent here as its digits, so comparing floors
         * between rows as strings orders "10" before "9".
         */
        @SerializedName("floor")
        private String floor;
        @SerializedName("floorPicUrl")
        private String floorPicUrl;

        /**
         * Dates stay as the server's strings; sorting rows by them is only chronological if that
         * format sorts that way character by character.
         */
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("updater")
        private String updater;
        @SerializedName("updateDate")
        private String updateDate;
        /**
         * Boxed, so each row has three states: true, false, or null when the key is missing from
         * that row.
         */
        @SerializedName("delFlag")
        private Boolean delFlag;
        @SerializedName("remark")
        private String remark;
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
        @SerializedName("buildingName")
        private String buildingName;
        /**
         * Free text; filtering rows by status needs equals, not ==, because each parsed row holds
         * its own String objects.
         */
        @SerializedName("status")
        private String status;

        /**
         * Device fields pass through unchanged; a row can have a null serial number while others
         * in the same list have one, so grouping by it must handle null.
         */
        @SerializedName("deviceName")
        private String deviceName;
        @SerializedName("deviceSerialNumber")
        private String deviceSerialNumber;

        @SerializedName("photoUrl")
        private String photoUrl;
        @SerializedName("installPosition")
        private String installPosition;
        @SerializedName("relativeChannel")
        private String relativeChannel;
        @SerializedName("relativeNvr")
        private String relativeNvr;
        /**
         * Three independent String keys per row; summing them across rows requires parsing each
         * one, and a null or non-numeric value makes Integer.parseInt throw NumberFormatException.
         */
        @SerializedName("calculateDay")
        private String calculateDay;
        @SerializedName("calculateMonth")
        private String calculateMonth;
        @SerializedName("calculateYear")
        private String calculateYear;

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

        public String getCalculateYear() {
            return calculateYear;
        }

        public void setCalculateYear(String calculateYear) {
            this.calculateYear = calculateYear;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Returns the boxed value: if (row.isDelFlag()) throws NullPointerException for a row
         * without the key, while Boolean.TRUE.equals(row.isDelFlag()) treats it as false.
         * java.beans introspection does not count an "is" getter returning Boolean as a property
         * accessor.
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

        /**
         * Returned as sent; nothing here resolves a relative value or checks that it is a URL.
         */
        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public String getRelativeNvr() {
            return relativeNvr;
        }

        public void setRelativeNvr(String relativeNvr) {
            this.relativeNvr = relativeNvr;
        }

        public String getCalculateMonth() {
            return calculateMonth;
        }

        public void setCalculateMonth(String calculateMonth) {
            this.calculateMonth = calculateMonth;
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
         * equals and hashCode are not overridden, so two rows with the same id are still distinct
         * in a Set or as map keys; deduplicating across pages must compare getId() explicitly.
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

        public String getCreateDeptName() {
            return createDeptName;
        }

        public void setCreateDeptName(String createDeptName) {
            this.createDeptName = createDeptName;
        }

        public String getRelativeChannel() {
            return relativeChannel;
        }

        public void setRelativeChannel(String relativeChannel) {
            this.relativeChannel = relativeChannel;
        }

        public String getDeviceSerialNumber() {
            return deviceSerialNumber;
        }

        public void setDeviceSerialNumber(String deviceSerialNumber) {
            this.deviceSerialNumber = deviceSerialNumber;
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

        public String getCalculateDay() {
            return calculateDay;
        }

        public void setCalculateDay(String calculateDay) {
            this.calculateDay = calculateDay;
        }

        /**
         * No set of allowed values is enforced here; a row may carry any text or null.
         */
        public String getStatus() {
            return status;
        }

        /**
         * Stores the value without checks; changing a row here changes the element held in the
         * list returned by getRows().
         */
        public void setStatus(String status) {
            this.status = status;
        }


    }
}
