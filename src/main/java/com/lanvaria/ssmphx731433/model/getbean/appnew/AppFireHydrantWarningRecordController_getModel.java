/*
 * Holds the JSON reply that carries a single warning record, filled in by Gson. Gson reads the
 * top-level "data" object into the nested DataBean. It matches each JSON key to the field named in
 * that field's @SerializedName annotation and writes the field directly, so the setters play no
 * part in parsing. Nothing is computed, checked or shared: every getter returns what was parsed or
 * last set, and a key missing from the JSON leaves its field at the Java default. Callers reach
 * the record through getData() and then read it with the DataBean getters.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

/**
 * Gson also fills any fields BaseModel declares from the same top-level JSON object, so this class
 * only adds the "data" member on top of them.
 */
public class AppFireHydrantWarningRecordController_getModel extends BaseModel {

    /**
     * Stays null when the reply has no "data" key or sends it as JSON null, so callers must check
     * getData() before reading any record field.
     */
    @SerializedName("data")
    private DataBean data;

    /**
     * Returns the held object itself, so changes made through its setters are seen by every other
     * holder of this model.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole record reference. Gson does not call setters by default, so any logic
     * added here would not run for parsed replies.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so Gson can create it without an enclosing instance. Every field is a String except
     * delFlag, so numbers, dates and codes all arrive as raw text, and any arithmetic, ordering or
     * date handling must parse them first.
     */
    public static class DataBean {

        @SerializedName("id")
        private String id;
        /**
         * Primitive boolean, so a missing key or a JSON null leaves it false. As a result, false
         * cannot tell "not flagged" apart from "not sent".
         */
        @SerializedName("delFlag")
        private boolean delFlag;
        /**
         * Kept as the exact text the server sent; no date format is assumed or checked here.
         * Sorting by this text only gives date order if the server's format happens to sort that
         * way.
         */
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("updateDate")
        private String updateDate;
        @SerializedName("creatorId")
        private String creatorId;
        @SerializedName("creatorName")
        private String creatorName;
        @SerializedName("createDeptId")
        private String createDeptId;
        @SerializedName("createDeptName")
        private String createDeptName;
        /**
         * No set of allowed values is enforced, so code that branches on status must compare
         * against the exact strings the server returns, case included.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("remark")
        private String remark;
        @SerializedName("warningDeviceSerialNo")
        private String warningDeviceSerialNo;
        @SerializedName("createDeptNumber")
        private String createDeptNumber;
        @SerializedName("warningDeviceName")
        private String warningDeviceName;
        @SerializedName("warningDeviceChannelNumber")
        private String warningDeviceChannelNumber;
        @SerializedName("warningPositionCode")
        private String warningPositionCode;
        @SerializedName("warningPositionNote")
        private String warningPositionNote;
        @SerializedName("warningTypeNote")
        private String warningTypeNote;
        @SerializedName("warningTypeCode")
        private String warningTypeCode;
        /**
         * Paired in meaning with warningAttachName, but nothing keeps the two consistent: either
         * can be null while the other is set.
         */
        @SerializedName("warningAttachUrl")
        private String warningAttachUrl;
        @SerializedName("warningAttachName")
        private String warningAttachName;
        @SerializedName("labelCode")
        private String labelCode;
        @SerializedName("updater")
        private String updater;
        @SerializedName("clientRecordId")
        private String clientRecordId;
        @SerializedName("buildingFloorInfoId")
        private String buildingFloorInfoId;
        @SerializedName("handlerId")
        private String handlerId;
        @SerializedName("handlerName")
        private String handlerName;
        @SerializedName("handleResult")
        private String handleResult;
        /**
         * Held as text. Gson's String adapter also accepts a JSON number here, so 12.5 arrives as
         * "12.5". Comparing against minValue needs both parsed, and that parsing throws on null or
         * non-numeric text.
         */
        @SerializedName("maxValue")
        private String maxValue;
        @SerializedName("minValue")
        private String minValue;
        @SerializedName("warningDeviceIpNote")
        private String warningDeviceIpNote;
        /**
         * calculateYear, calculateMonth and calculateDay are three separate strings. Nothing
         * checks that all three are present or that together they form a valid date.
         */
        @SerializedName("calculateYear")
        private String calculateYear;
        @SerializedName("calculateMonth")
        private String calculateMonth;
        @SerializedName("calculateDay")
        private String calculateDay;
        /**
         * nvrChannel, nvrIp and nvrDeviceSerialNo are parsed independently, so a record may carry
         * some of them and not the others.
         */
        @SerializedName("nvrChannel")
        private String nvrChannel;
        @SerializedName("nvrIp")
        private String nvrIp;
        @SerializedName("nvrDeviceSerialNo")
        private String nvrDeviceSerialNo;
        @SerializedName("floorPicUrl")
        private String floorPicUrl;
        @SerializedName("floor")
        private String floor;
        @SerializedName("warningDeviceIp")
        private String warningDeviceIp;
        /**
         * schoolId and each id/name pair that follows are filled separately from their own keys.
         * An id is never checked against its matching name.
         */
        @SerializedName("schoolId")
        private String schoolId;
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
        @SerializedName("schoolName")
        private String schoolName;
        @SerializedName("buildingName")
        private String buildingName;
        /**
         * imeiNo and imsiNo are kept as text, so any leading zeros survive parsing as long as the
         * server sends them as JSON strings.
         */
        @SerializedName("imeiNo")
        private String imeiNo;
        @SerializedName("imsiNo")
        private String imsiNo;

        /**
         * The accessors below come in a different order from the fields. Each reads or writes only
         * its own field, with no conversion, null check or side effect, so the object holds
         * exactly what Gson or a caller last put there.
         */
        public String getHandlerName() {
            return handlerName;
        }

        public void setHandlerName(String handlerName) {
            this.handlerName = handlerName;
        }

        public String getWarningDeviceName() {
            return warningDeviceName;
        }

        public void setWarningDeviceName(String warningDeviceName) {
            this.warningDeviceName = warningDeviceName;
        }

        public String getCalculateMonth() {
            return calculateMonth;
        }

        public void setCalculateMonth(String calculateMonth) {
            this.calculateMonth = calculateMonth;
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

        public String getWarningDeviceIpNote() {
            return warningDeviceIpNote;
        }

        public void setWarningDeviceIpNote(String warningDeviceIpNote) {
            this.warningDeviceIpNote = warningDeviceIpNote;
        }

        public String getWarningTypeCode() {
            return warningTypeCode;
        }

        public void setWarningTypeCode(String warningTypeCode) {
            this.warningTypeCode = warningTypeCode;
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

        public String getWarningDeviceSerialNo() {
            return warningDeviceSerialNo;
        }

        public void setWarningDeviceSerialNo(String warningDeviceSerialNo) {
            this.warningDeviceSerialNo = warningDeviceSerialNo;
        }

        /**
         * Returns the raw text, possibly null. Parse it before any numeric use, for example before
         * checking a reading against the range this and getMinValue describe.
         */
        public String getMaxValue() {
            return maxValue;
        }

        public void setMaxValue(String maxValue) {
            this.maxValue = maxValue;
        }

        public String getWarningTypeNote() {
            return warningTypeNote;
        }

        public void setWarningTypeNote(String warningTypeNote) {
            this.warningTypeNote = warningTypeNote;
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

        public String getCalculateDay() {
            return calculateDay;
        }

        public void setCalculateDay(String calculateDay) {
            this.calculateDay = calculateDay;
        }

        public String getImsiNo() {
            return imsiNo;
        }

        public void setImsiNo(String imsiNo) {
            this.imsiNo = imsiNo;
        }

        public String getWarningAttachUrl() {
            return warningAttachUrl;
        }

        public void setWarningAttachUrl(String warningAttachUrl) {
            this.warningAttachUrl = warningAttachUrl;
        }

        public String getLabelCode() {
            return labelCode;
        }

        public void setLabelCode(String labelCode) {
            this.labelCode = labelCode;
        }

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

        public String getHandleResult() {
            return handleResult;
        }

        public void setHandleResult(String handleResult) {
            this.handleResult = handleResult;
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

        public String getWarningDeviceIp() {
            return warningDeviceIp;
        }

        public void setWarningDeviceIp(String warningDeviceIp) {
            this.warningDeviceIp = warningDeviceIp;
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
         * Follows the "is" naming used for boolean getters. Returns false both for records whose
         * JSON said false and for those that omitted the flag.
         */
        public boolean isDelFlag() {
            return delFlag;
        }

        /**
         * Only changes this in-memory copy; nothing here sends the new value anywhere.
         */
        public void setDelFlag(boolean delFlag) {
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

        /**
         * Same contract as getMaxValue: raw text, possibly null, to be parsed before any
         * comparison.
         */
        public String getMinValue() {
            return minValue;
        }

        public void setMinValue(String minValue) {
            this.minValue = minValue;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getHandlerId() {
            return handlerId;
        }

        public void setHandlerId(String handlerId) {
            this.handlerId = handlerId;
        }

        /**
         * Returns the link text as sent, possibly null. No base address is added and no check is
         * made that it points anywhere.
         */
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

        public String getClientRecordId() {
            return clientRecordId;
        }

        public void setClientRecordId(String clientRecordId) {
            this.clientRecordId = clientRecordId;
        }

        /**
         * Returns the unparsed creation text; callers that need a time value must parse it with
         * the server's format.
         */
        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getNvrDeviceSerialNo() {
            return nvrDeviceSerialNo;
        }

        public void setNvrDeviceSerialNo(String nvrDeviceSerialNo) {
            this.nvrDeviceSerialNo = nvrDeviceSerialNo;
        }

        public String getCreateDeptName() {
            return createDeptName;
        }

        public void setCreateDeptName(String createDeptName) {
            this.createDeptName = createDeptName;
        }

        public String getWarningPositionCode() {
            return warningPositionCode;
        }

        public void setWarningPositionCode(String warningPositionCode) {
            this.warningPositionCode = warningPositionCode;
        }

        public String getWarningPositionNote() {
            return warningPositionNote;
        }

        public void setWarningPositionNote(String warningPositionNote) {
            this.warningPositionNote = warningPositionNote;
        }

        public String getEduProvinceName() {
            return eduProvinceName;
        }

        public void setEduProvinceName(String eduProvinceName) {
            this.eduProvinceName = eduProvinceName;
        }

        public String getEduProvinceId() {
            return eduProvinceId;
        }

        public void setEduProvinceId(String eduProvinceId) {
            this.eduProvinceId = eduProvinceId;
        }

        public String getImeiNo() {
            return imeiNo;
        }

        public void setImeiNo(String imeiNo) {
            this.imeiNo = imeiNo;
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
    }
}
