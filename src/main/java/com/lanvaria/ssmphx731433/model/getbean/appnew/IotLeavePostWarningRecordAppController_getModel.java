/*
 * Wraps a single leave-post warning record that Gson reads from the "data" key of a response into
 * a DataBean. The DataBean declares the same 46 field names as the keyword list model's RowsBean,
 * without its two flags. The two types are unrelated classes, so moving a record from one to the
 * other means copying field by field. None of the DataBean fields is annotated, so with Gson's
 * default naming each JSON key must equal the Java field name exactly, case included, and renaming
 * a field silently stops it from being filled. There is no logic beyond getters and setters, and
 * no call order.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

public class IotLeavePostWarningRecordAppController_getModel extends BaseModel {

    /**
     * Stays null when the response has no "data" key or sends JSON null, so getData() can return
     * null.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static so that Gson can create it on its own, without an enclosing model instance.
     */
    public static class DataBean {

        private String id;
        private String creatorId;
        private String creatorName;
        private String createDeptId;
        private String createDeptNumber;
        private String createDeptName;
        /**
         * Dates are held as raw strings and are never parsed in this class.
         */
        private String createDate;
        private String updater;
        private String updateDate;
        /**
         * The only primitive field: a missing key leaves false rather than null, so "absent" and
         * "false" look the same.
         */
        private boolean delFlag;
        private String eduProvinceId;
        private String eduProvinceName;
        private String educationCommissionId;
        private String educationCommissionName;
        private String educationBureauId;
        private String educationBureauName;
        private String educationCenterId;
        private String educationCenterName;
        private String schoolId;
        private String schoolName;
        /**
         * The warning-device fields are all strings, so serials, IPs and channel numbers pass
         * through without format or range checks.
         */
        private String warningDeviceSerialNo;
        private String warningDeviceName;
        private String warningDeviceIp;
        private String warningDeviceIpNote;
        private String warningDeviceChannelNumber;
        private String warningPositionCode;
        private String warningPositionNote;
        private String remark;
        /**
         * Declaration order does not matter to Gson, which matches by name, so this field's
         * position among the others has no effect on parsing.
         */
        private String clientRecordId;
        private String warningAttachName;
        private String warningAttachUrl;
        /**
         * Handler name, id and result are independent strings; nothing here requires one to be
         * present when another is.
         */
        private String handlerId;
        private String handlerName;
        private String handleResult;
        private String nvrDeviceSerialNo;
        private String nvrIp;
        private String nvrChannel;
        /**
         * The year, month and day parts are separate strings with no range or consistency check.
         */
        private String calculateYear;
        private String calculateMonth;
        private String calculateDay;
        /**
         * Free text, not an enum, so an unexpected status value is stored unchanged.
         */
        private String status;
        private String labelCode;
        private String buildingFloorInfoId;
        private String buildingName;
        private String floor;
        /**
         * Stored as given, with no URL validation, and null when absent.
         */
        private String floorPicUrl;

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
         * Returns false both when the server sent false and when the key was missing.
         */
        public boolean isDelFlag() {
            return delFlag;
        }

        public void setDelFlag(boolean delFlag) {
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

        public String getWarningDeviceSerialNo() {
            return warningDeviceSerialNo;
        }

        public void setWarningDeviceSerialNo(String warningDeviceSerialNo) {
            this.warningDeviceSerialNo = warningDeviceSerialNo;
        }

        public String getWarningDeviceName() {
            return warningDeviceName;
        }

        public void setWarningDeviceName(String warningDeviceName) {
            this.warningDeviceName = warningDeviceName;
        }

        public String getWarningDeviceIp() {
            return warningDeviceIp;
        }

        public void setWarningDeviceIp(String warningDeviceIp) {
            this.warningDeviceIp = warningDeviceIp;
        }

        public String getWarningDeviceIpNote() {
            return warningDeviceIpNote;
        }

        public void setWarningDeviceIpNote(String warningDeviceIpNote) {
            this.warningDeviceIpNote = warningDeviceIpNote;
        }

        public String getWarningDeviceChannelNumber() {
            return warningDeviceChannelNumber;
        }

        public void setWarningDeviceChannelNumber(String warningDeviceChannelNumber) {
            this.warningDeviceChannelNumber = warningDeviceChannelNumber;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getClientRecordId() {
            return clientRecordId;
        }

        public void setClientRecordId(String clientRecordId) {
            this.clientRecordId = clientRecordId;
        }

        public String getWarningAttachName() {
            return warningAttachName;
        }

        public void setWarningAttachName(String warningAttachName) {
            this.warningAttachName = warningAttachName;
        }

        public String getWarningAttachUrl() {
            return warningAttachUrl;
        }

        public void setWarningAttachUrl(String warningAttachUrl) {
            this.warningAttachUrl = warningAttachUrl;
        }

        /**
         * May be null when no handler key came back in the response.
         */
        public String getHandlerId() {
            return handlerId;
        }

        public void setHandlerId(String handlerId) {
            this.handlerId = handlerId;
        }

        public String getHandlerName() {
            return handlerName;
        }

        public void setHandlerName(String handlerName) {
            this.handlerName = handlerName;
        }

        public String getHandleResult() {
            return handleResult;
        }

        public void setHandleResult(String handleResult) {
            this.handleResult = handleResult;
        }

        public String getNvrDeviceSerialNo() {
            return nvrDeviceSerialNo;
        }

        public void setNvrDeviceSerialNo(String nvrDeviceSerialNo) {
            this.nvrDeviceSerialNo = nvrDeviceSerialNo;
        }

        public String getNvrIp() {
            return nvrIp;
        }

        public void setNvrIp(String nvrIp) {
            this.nvrIp = nvrIp;
        }

        public String getNvrChannel() {
            return nvrChannel;
        }

        public void setNvrChannel(String nvrChannel) {
            this.nvrChannel = nvrChannel;
        }

        public String getCalculateYear() {
            return calculateYear;
        }

        public void setCalculateYear(String calculateYear) {
            this.calculateYear = calculateYear;
        }

        public String getCalculateMonth() {
            return calculateMonth;
        }

        public void setCalculateMonth(String calculateMonth) {
            this.calculateMonth = calculateMonth;
        }

        public String getCalculateDay() {
            return calculateDay;
        }

        public void setCalculateDay(String calculateDay) {
            this.calculateDay = calculateDay;
        }

        /**
         * Returns whatever text the server sent, or null, with no mapping to known states.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLabelCode() {
            return labelCode;
        }

        public void setLabelCode(String labelCode) {
            this.labelCode = labelCode;
        }

        public String getBuildingFloorInfoId() {
            return buildingFloorInfoId;
        }

        public void setBuildingFloorInfoId(String buildingFloorInfoId) {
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

        /**
         * The floor is a string, so values are compared as text rather than as numbers.
         */
        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }
    }
}
