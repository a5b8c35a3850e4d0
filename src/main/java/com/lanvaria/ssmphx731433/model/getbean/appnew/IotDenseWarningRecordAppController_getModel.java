/*
 * Holds a single object read from the "data" key of a response, in a shape Gson can fill. Gson
 * sets fields by reflection and matches each JSON key named in @SerializedName to the field below
 * it, so the getters and setters take no part in parsing and only serve code that reads or edits
 * the model afterwards. The outer class extends BaseModel and adds only the data reference.
 * DataBean is a flat record of forty-seven String fields and one boolean. A key missing from the
 * JSON leaves its field at the Java default: null for data and the strings, false for delFlag.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

/**
 * Adds one field, the DataBean reference, to whatever BaseModel already declares. A single parse
 * of a response body therefore fills the inherited fields and this nested record together.
 */
public class IotDenseWarningRecordAppController_getModel extends BaseModel{

    /**
     * This is null when the response has no "data" key or sends JSON null there, so check
     * getData() for null before reading any of the record's fields.
     */
    @SerializedName("data")
    private DataBean data;

    /**
     * Returns the stored instance itself, not a copy, so changes made through the returned
     * DataBean are visible to every holder of this model.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference exactly as given, null included; nothing checks or copies it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so a DataBean can be created and used without an outer model instance. This
     * lets Gson build it directly from the nested JSON object.
     */
    public static class DataBean {

        /**
         * Primitive boolean: Gson leaves it false when the key is absent or set to JSON null. A
         * caller therefore cannot tell "not sent" apart from an explicit false.
         */
        @SerializedName("delFlag")
        private boolean delFlag;
        /**
         * Kept as free text. Nothing here limits it to a fixed set of values, so any comparison
         * against expected codes has to cope with null and with unknown strings.
         */
        @SerializedName("status")
        private String status;
        /**
         * A count carried as a String. Gson stores a JSON number as its text, so 5 arrives as "5",
         * and a caller needing arithmetic must parse it and handle null or non-numeric text.
         */
        @SerializedName("catchCount")
        private String catchCount;
        /**
         * The id and clientRecordId (below) are separate keys. Neither is derived from the other
         * here, and setting one leaves the other unchanged.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("warningDeviceName")
        private String warningDeviceName;
        /**
         * Like catchCount, this arrives as text. Any comparison between the two counts has to
         * parse both first, because comparing the strings directly orders "10" before "9".
         */
        @SerializedName("limitCount")
        private String limitCount;
        @SerializedName("warningPositionCode")
        private String warningPositionCode;
        /**
         * The year, month and day parts (see calculateYear and calculateDay) are three independent
         * strings. Nothing here joins them or checks that they agree with createDate.
         */
        @SerializedName("calculateMonth")
        private String calculateMonth;
        /**
         * The date is stored as the raw text the server sent, in whatever format that is. This
         * class never parses it, so ordering or formatting happens in the caller.
         */
        @SerializedName("createDate")
        private String createDate;
        /**
         * The URL is stored as plain text and is not checked or resolved here. A missing key
         * leaves it null, so loading the picture needs a null check first.
         */
        @SerializedName("floorPicUrl")
        private String floorPicUrl;
        /**
         * The creator id and name, and likewise the handler id and name, arrive under separate
         * keys. Changing one through its setter never updates its partner.
         */
        @SerializedName("creatorName")
        private String creatorName;
        @SerializedName("handlerName")
        private String handlerName;
        @SerializedName("labelCode")
        private String labelCode;
        @SerializedName("warningPositionNote")
        private String warningPositionNote;
        /**
         * The address is stored as text and is not parsed or checked to be a well-formed IP. The
         * same holds for warningDeviceIp below.
         */
        @SerializedName("nvrIp")
        private String nvrIp;
        /**
         * The attachment URL and warningAttachName (below) are independent fields. Either can be
         * null while the other is set.
         */
        @SerializedName("warningAttachUrl")
        private String warningAttachUrl;
        @SerializedName("warningDeviceIpNote")
        private String warningDeviceIpNote;
        @SerializedName("calculateYear")
        private String calculateYear;
        @SerializedName("buildingName")
        private String buildingName;
        @SerializedName("warningDeviceSerialNo")
        private String warningDeviceSerialNo;
        @SerializedName("schoolId")
        private String schoolId;
        @SerializedName("schoolName")
        private String schoolName;
        @SerializedName("warningDeviceIp")
        private String warningDeviceIp;
        @SerializedName("nvrChannel")
        private String nvrChannel;
        @SerializedName("updateDate")
        private String updateDate;
        @SerializedName("creatorId")
        private String creatorId;
        @SerializedName("nvrDeviceSerialNo")
        private String nvrDeviceSerialNo;
        /**
         * The handling result is free text with no fixed values. It is null when the key is
         * missing.
         */
        @SerializedName("handleResult")
        private String handleResult;
        @SerializedName("handlerId")
        private String handlerId;
        @SerializedName("educationCommissionName")
        private String educationCommissionName;
        @SerializedName("warningAttachName")
        private String warningAttachName;
        @SerializedName("warningDeviceChannelNumber")
        private String warningDeviceChannelNumber;
        @SerializedName("updater")
        private String updater;
        /**
         * Bound to the JSON key "educationBureauName2". The row model in
         * IotFireHostWarningRecordAppController_listModel reads "educationBureauName" instead, so
         * the same server value cannot be copied between the two models under one key name.
         */
        @SerializedName("educationBureauName2")
        private String educationBureauName2;
        @SerializedName("createDeptNumber")
        private String createDeptNumber;
        @SerializedName("calculateDay")
        private String calculateDay;
        @SerializedName("createDeptId")
        private String createDeptId;
        @SerializedName("createDeptName")
        private String createDeptName;
        @SerializedName("clientRecordId")
        private String clientRecordId;
        /**
         * The floor-info id, the floor and buildingName are separate strings. Nothing here checks
         * that they describe the same place.
         */
        @SerializedName("buildingFloorInfoId")
        private String buildingFloorInfoId;
        @SerializedName("floor")
        private String floor;
        /**
         * The remark is free text; null means the key was absent or was sent as JSON null.
         */
        @SerializedName("remark")
        private String remark;
        /**
         * The eduProvince, educationCommission, educationBureau and educationCenter ids and names
         * are independent fields. Nothing checks that an id matches its name or that the levels
         * are consistent with each other.
         */
        @SerializedName("eduProvinceId")
        private String eduProvinceId;
        @SerializedName("eduProvinceName")
        private String eduProvinceName;
        @SerializedName("educationCommissionId")
        private String educationCommissionId;
        @SerializedName("educationBureauId")
        private String educationBureauId;
        @SerializedName("educationCenterId")
        private String educationCenterId;
        @SerializedName("educationCenterName")
        private String educationCenterName;

        /**
         * Getters in this class return the stored value unchanged, which is null for any string
         * the JSON did not include.
         */
        public boolean isDelFlag() {
            return delFlag;
        }

        /**
         * Overwrites the parsed value directly; this class keeps no record of the original server
         * value.
         */
        public void setDelFlag(boolean delFlag) {
            this.delFlag = delFlag;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCatchCount() {
            return catchCount;
        }

        public void setCatchCount(String catchCount) {
            this.catchCount = catchCount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWarningDeviceName() {
            return warningDeviceName;
        }

        public void setWarningDeviceName(String warningDeviceName) {
            this.warningDeviceName = warningDeviceName;
        }

        public String getLimitCount() {
            return limitCount;
        }

        public void setLimitCount(String limitCount) {
            this.limitCount = limitCount;
        }

        public String getWarningPositionCode() {
            return warningPositionCode;
        }

        public void setWarningPositionCode(String warningPositionCode) {
            this.warningPositionCode = warningPositionCode;
        }

        public String getCalculateMonth() {
            return calculateMonth;
        }

        public void setCalculateMonth(String calculateMonth) {
            this.calculateMonth = calculateMonth;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getFloorPicUrl() {
            return floorPicUrl;
        }

        public void setFloorPicUrl(String floorPicUrl) {
            this.floorPicUrl = floorPicUrl;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public String getHandlerName() {
            return handlerName;
        }

        public void setHandlerName(String handlerName) {
            this.handlerName = handlerName;
        }

        public String getLabelCode() {
            return labelCode;
        }

        public void setLabelCode(String labelCode) {
            this.labelCode = labelCode;
        }

        public String getWarningPositionNote() {
            return warningPositionNote;
        }

        public void setWarningPositionNote(String warningPositionNote) {
            this.warningPositionNote = warningPositionNote;
        }

        public String getNvrIp() {
            return nvrIp;
        }

        public void setNvrIp(String nvrIp) {
            this.nvrIp = nvrIp;
        }

        public String getWarningAttachUrl() {
            return warningAttachUrl;
        }

        public void setWarningAttachUrl(String warningAttachUrl) {
            this.warningAttachUrl = warningAttachUrl;
        }

        public String getWarningDeviceIpNote() {
            return warningDeviceIpNote;
        }

        public void setWarningDeviceIpNote(String warningDeviceIpNote) {
            this.warningDeviceIpNote = warningDeviceIpNote;
        }

        public String getCalculateYear() {
            return calculateYear;
        }

        public void setCalculateYear(String calculateYear) {
            this.calculateYear = calculateYear;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getWarningDeviceSerialNo() {
            return warningDeviceSerialNo;
        }

        public void setWarningDeviceSerialNo(String warningDeviceSerialNo) {
            this.warningDeviceSerialNo = warningDeviceSerialNo;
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

        public String getWarningDeviceIp() {
            return warningDeviceIp;
        }

        public void setWarningDeviceIp(String warningDeviceIp) {
            this.warningDeviceIp = warningDeviceIp;
        }

        public String getNvrChannel() {
            return nvrChannel;
        }

        public void setNvrChannel(String nvrChannel) {
            this.nvrChannel = nvrChannel;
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

        public String getNvrDeviceSerialNo() {
            return nvrDeviceSerialNo;
        }

        public void setNvrDeviceSerialNo(String nvrDeviceSerialNo) {
            this.nvrDeviceSerialNo = nvrDeviceSerialNo;
        }

        /**
         * Returns null when the record carries no handling result yet. Callers must treat null and
         * an empty string as separate cases.
         */
        public String getHandleResult() {
            return handleResult;
        }

        public void setHandleResult(String handleResult) {
            this.handleResult = handleResult;
        }

        public String getHandlerId() {
            return handlerId;
        }

        public void setHandlerId(String handlerId) {
            this.handlerId = handlerId;
        }

        public String getEducationCommissionName() {
            return educationCommissionName;
        }

        public void setEducationCommissionName(String educationCommissionName) {
            this.educationCommissionName = educationCommissionName;
        }

        public String getWarningAttachName() {
            return warningAttachName;
        }

        public void setWarningAttachName(String warningAttachName) {
            this.warningAttachName = warningAttachName;
        }

        public String getWarningDeviceChannelNumber() {
            return warningDeviceChannelNumber;
        }

        public void setWarningDeviceChannelNumber(String warningDeviceChannelNumber) {
            this.warningDeviceChannelNumber = warningDeviceChannelNumber;
        }

        public String getUpdater() {
            return updater;
        }

        public void setUpdater(String updater) {
            this.updater = updater;
        }

        public String getEducationBureauName2() {
            return educationBureauName2;
        }

        public void setEducationBureauName2(String educationBureauName2) {
            this.educationBureauName2 = educationBureauName2;
        }

        public String getCreateDeptNumber() {
            return createDeptNumber;
        }

        public void setCreateDeptNumber(String createDeptNumber) {
            this.createDeptNumber = createDeptNumber;
        }

        /**
         * Returns only the day part as text, such as "7" or "07" depending on what the server
         * sent. Nothing here pads or normalises it.
         */
        public String getCalculateDay() {
            return calculateDay;
        }

        public void setCalculateDay(String calculateDay) {
            this.calculateDay = calculateDay;
        }

        public String getCreateDeptId() {
            return createDeptId;
        }

        public void setCreateDeptId(String createDeptId) {
            this.createDeptId = createDeptId;
        }

        public String getCreateDeptName() {
            return createDeptName;
        }

        public void setCreateDeptName(String createDeptName) {
            this.createDeptName = createDeptName;
        }

        public String getClientRecordId() {
            return clientRecordId;
        }

        public void setClientRecordId(String clientRecordId) {
            this.clientRecordId = clientRecordId;
        }

        public String getBuildingFloorInfoId() {
            return buildingFloorInfoId;
        }

        public void setBuildingFloorInfoId(String buildingFloorInfoId) {
            this.buildingFloorInfoId = buildingFloorInfoId;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        public String getEducationBureauId() {
            return educationBureauId;
        }

        public void setEducationBureauId(String educationBureauId) {
            this.educationBureauId = educationBureauId;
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

        /**
         * Like every setter in DataBean, this stores whatever is passed, null included, and does
         * no check against the matching id field.
         */
        public void setEducationCenterName(String educationCenterName) {
            this.educationCenterName = educationCenterName;
        }
    }
}
