/*
 * Holds the decoded body of a single smoke-device lookup. Gson fills the one data field from the
 * top-level "data" key, and DataBean takes that object's keys one to one, each matched by its
 * @SerializedName string rather than by the Java field name. Any fields BaseModel declares are
 * read from the same top-level object, since Gson also walks superclass fields. Gson writes the
 * private fields directly by reflection, so the getters and setters serve only application code
 * and neither convert nor check anything. Every field is a reference type, so a key that is
 * missing or sent as null leaves null behind.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

/**
 * Gson builds this through its no-argument constructor, here the implicit default one; adding only
 * a constructor with parameters makes Gson fall back to an allocator that skips field
 * initialisers.
 */
public class AppSmokeDeviceGetModel  extends BaseModel{

    /**
     * When the response has no "data" key or sends null, this stays null, so callers of getData()
     * must check it before reading any DataBean field.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the reference outright; serializing afterwards writes this object under "data", and
     * a null here is left out unless the Gson instance was built with serializeNulls.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so Gson can create it without an enclosing AppSmokeDeviceGetModel instance;
     * keys the JSON carries that match no annotation below are ignored.
     */
    public static class DataBean {

        /**
         * Each id and name pair comes from two independent keys; nothing in this class ties a name
         * to its id, so setting one leaves the other unchanged.
         */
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
         * Kept as a String, and Gson reads a JSON number into a String field as its text, so
         * sorting by floor compares characters: "10" sorts before "9".
         */
        @SerializedName("floor")
        private String floor;
        @SerializedName("floorPicUrl")
        private String floorPicUrl;

        @SerializedName("id")
        private String id;
        /**
         * Dates are plain Strings, not parsed; whatever format the server sends passes through
         * unchanged and must be parsed by the caller.
         */
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("updater")
        private String updater;
        @SerializedName("updateDate")
        private String updateDate;
        /**
         * Boxed, so it has three states: true, false, and null when the key is absent or null.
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
        @SerializedName("status")
        private String status;
        /**
         * Device name, serial number, channel and recorder values are stored exactly as sent;
         * nothing here checks their format or that they are non-empty.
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
         * Three separate String keys; turning one into a number needs parsing, and
         * Integer.parseInt throws NumberFormatException on null as well as on non-numeric text.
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
         * Returns the boxed value, so if (isDelFlag()) throws NullPointerException when the key
         * was absent, whereas Boolean.TRUE.equals(isDelFlag()) treats null as false. The "is"
         * prefix on a Boolean rather than boolean return is not recognised as a property getter by
         * java.beans introspection, so bean-based tools may skip this field.
         */
        public Boolean isDelFlag() {
            return delFlag;
        }

        /**
         * Accepts null, which restores the "absent" state.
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

        /**
         * Returned as sent; nothing here resolves it against a base address or checks that it is a
         * well-formed URL.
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
         * equals and hashCode are not overridden, so two DataBean objects with the same id still
         * count as different entries in a Set or as map keys.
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
         * status is a free String with no set of allowed values in this class; compare it with
         * equals, since each parse creates new String objects.
         */
        public String getStatus() {
            return status;
        }

        /**
         * No check on the value; any string or null is stored as given.
         */
        public void setStatus(String status) {
            this.status = status;
        }


    }
}
