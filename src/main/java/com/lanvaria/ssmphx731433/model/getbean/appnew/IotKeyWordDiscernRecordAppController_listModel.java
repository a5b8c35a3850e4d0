/*
 * Holds one page of keyword-recognition alarm records as parsed from JSON by Gson: the three int
 * counters and the rows list sit at the top level, and each element of rows is a RowsBean carrying
 * one record's fields. Each JSON key is bound to its field through @SerializedName, so renaming a
 * Java field does not change what is read, but changing an annotation value does. RowsBean adds
 * two booleans, isCheck and isPlayAudio, that have no annotation and can be set through their
 * setters. There is no logic beyond plain getters and setters, so no call order is required, and
 * each value is whatever the parser or a caller last stored.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * 关键字识别告警记录
 */
public class IotKeyWordDiscernRecordAppController_listModel extends BaseModel {

    /**
     * Stored as an int, so if the key is absent it stays 0, and a value that is not a whole number
     * within int range makes the Gson parse fail rather than being truncated.
     */
    @SerializedName("total")
    private int total;
    /**
     * Same int rules as total: defaults to 0 when the key is missing, and there is no check
     * relating it to total or to the size of rows.
     */
    @SerializedName("records")
    private int records;
    /**
     * Taken from the response exactly as sent; nothing here checks it against total or records,
     * and a missing key leaves 0.
     */
    @SerializedName("page")
    private int page;
    /**
     * Stays null when the key is absent or JSON null, and becomes an empty list for an empty
     * array, so callers must null-check before iterating.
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
     * Returns the stored list itself, so adding to or removing from the result changes this
     * model's rows.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes the caller makes to
     * that list show up here.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Declared static so that Gson can construct rows without an enclosing list-model instance; a
     * non-static inner class would tie each row to an outer object.
     */
    public static class RowsBean {

        /**
         * Every String field in this class is null when its key is missing from the row, so each
         * getter can return null.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("clientRecordId")
        private String clientRecordId;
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
         * Timestamps are kept as raw strings, in whatever format the server sent, and are not
         * parsed here, so sorting or comparing them needs parsing elsewhere.
         */
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("updater")
        private String updater;
        @SerializedName("updateDate")
        private String updateDate;
        /**
         * A JSON true or false fills this field; if the key is missing the primitive stays false.
         */
        @SerializedName("delFlag")
        private boolean delFlag;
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
        @SerializedName("warningDeviceSerialNo")
        private String warningDeviceSerialNo;
        @SerializedName("warningDeviceName")
        private String warningDeviceName;
        @SerializedName("warningDeviceIp")
        private String warningDeviceIp;
        @SerializedName("warningDeviceIpNote")
        private String warningDeviceIpNote;
        /**
         * The channel number is a String rather than a number, so values such as leading zeros
         * pass through unchanged and no numeric range is enforced.
         */
        @SerializedName("warningDeviceChannelNumber")
        private String warningDeviceChannelNumber;
        @SerializedName("warningPositionCode")
        private String warningPositionCode;
        @SerializedName("warningPositionNote")
        private String warningPositionNote;
        @SerializedName("remark")
        private String remark;
        @SerializedName("warningAttachName")
        private String warningAttachName;
        /**
         * The attachment address is stored as text with no format check, and may be null or empty.
         */
        @SerializedName("warningAttachUrl")
        private String warningAttachUrl;
        @SerializedName("handlerId")
        private String handlerId;
        @SerializedName("handlerName")
        private String handlerName;
        @SerializedName("handleResult")
        private String handleResult;
        /**
         * Status is free text rather than an enum, so any value the server returns is accepted
         * as-is.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("labelCode")
        private String labelCode;
        @SerializedName("buildingFloorInfoId")
        private String buildingFloorInfoId;
        @SerializedName("floorPicUrl")
        private String floorPicUrl;
        @SerializedName("buildingName")
        private String buildingName;
        @SerializedName("floor")
        private String floor;
        /**
         * Year, month and day are three separate strings with no range check, so "13" as a month
         * would be stored without complaint.
         */
        @SerializedName("calculateYear")
        private String calculateYear;
        @SerializedName("calculateMonth")
        private String calculateMonth;
        @SerializedName("calculateDay")
        private String calculateDay;
        /**
         * The nvr serial, IP and channel fields are plain strings, independent of the
         * warningDevice fields above; nothing links or checks the two groups.
         */
        @SerializedName("nvrDeviceSerialNo")
        private String nvrDeviceSerialNo;
        @SerializedName("nvrIp")
        private String nvrIp;
        @SerializedName("nvrChannel")
        private String nvrChannel;

        /**
         * Reads the public field directly, so the value may have been written either through
         * setCheck or by assigning the field.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        /**
         * Without an annotation, Gson's default naming binds this field to the key "isCheck" and
         * also writes it out on serialization; because the field is public, callers can bypass
         * setCheck.
         */
        public boolean isCheck;

        /**
         * Also has no annotation, so a key named "isPlayAudio" in the row would fill it; otherwise
         * it stays false until setPlayAudio is called.
         */
        private boolean isPlayAudio;

        /**
         * The accessor shares the field's name; Java allows this because fields and methods occupy
         * separate namespaces.
         */
        public boolean isPlayAudio() {
            return isPlayAudio;
        }

        public void setPlayAudio(boolean playAudio) {
            isPlayAudio = playAudio;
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

        public String getHandlerName() {
            return handlerName;
        }

        public void setHandlerName(String handlerName) {
            this.handlerName = handlerName;
        }

        /**
         * Returns false both for rows sent with false and for rows where the key was missing; the
         * two cases cannot be told apart here.
         */
        public boolean isDelFlag() {
            return delFlag;
        }

        public void setDelFlag(boolean delFlag) {
            this.delFlag = delFlag;
        }

        public String getUpdater() {
            return updater;
        }

        public void setUpdater(String updater) {
            this.updater = updater;
        }

        public String getWarningDeviceName() {
            return warningDeviceName;
        }

        public void setWarningDeviceName(String warningDeviceName) {
            this.warningDeviceName = warningDeviceName;
        }

        public String getEducationCenterId() {
            return educationCenterId;
        }

        public void setEducationCenterId(String educationCenterId) {
            this.educationCenterId = educationCenterId;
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

        public String getHandlerId() {
            return handlerId;
        }

        public void setHandlerId(String handlerId) {
            this.handlerId = handlerId;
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
         * Returns the unparsed server string, which may be null.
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

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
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

        public String getCalculateDay() {
            return calculateDay;
        }

        public void setCalculateDay(String calculateDay) {
            this.calculateDay = calculateDay;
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

        /**
         * May be null when the row carries no status key.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
