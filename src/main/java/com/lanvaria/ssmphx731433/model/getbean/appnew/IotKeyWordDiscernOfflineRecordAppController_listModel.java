/*
 * Describes a paged list reply: three integer counters plus an array of record objects under rows,
 * all bound by Gson through @SerializedName. Gson builds the outer model and fills the counters.
 * It then creates one RowsBean per array element and adds them to a list in array order. Row
 * fields match the single-record bean minus handlerDate, but they live in a separate class that
 * also implements Serializable, so a row can go through Java serialization on its own. No member
 * computes or checks anything; each accessor reads or replaces one field.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the counters and rows exactly as sent. Nothing ties total, records or page to rows.size(),
 * so callers must not assume they agree.
 */
public class IotKeyWordDiscernOfflineRecordAppController_listModel extends BaseModel {

    /**
     * A primitive int. A missing or null key leaves 0, and a numeric string such as "3" is
     * accepted. A value like 2.5, or one beyond the int range, makes Gson fail the whole parse,
     * not just this field.
     */
    @SerializedName("total")
    private int total;
    @SerializedName("records")
    private int records;
    /**
     * Also 0 when absent, so a page of 0 cannot be told apart from a missing key.
     */
    @SerializedName("page")
    private int page;
    /**
     * Gson creates an ArrayList for this List type. An empty array yields an empty list, while a
     * missing or null key leaves null, so code that iterates must check for null first.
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
     * Returns the stored list itself, not a copy, so changes made by one caller are seen by every
     * later reader of this model.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Stores the given reference without copying it, so later changes to the caller's list show
     * through this model.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Marked Serializable for Java serialization. Its fields are all String or boolean, so writing
     * a row never fails on a field type. No serialVersionUID is declared, so the JVM derives one
     * from the class's members. Adding or removing a field therefore changes that id, and rows
     * serialized before the change fail to read back.
     */
    public static class RowsBean implements Serializable {

        /**
         * As in the single-record bean, JSON numbers and booleans under String keys are stored as
         * text, so 42 becomes "42", and absent keys leave null.
         */
        @SerializedName("createDeptId")
        private String createDeptId;
        @SerializedName("updateDate")
        private String updateDate;
        @SerializedName("handleResult")
        private String handleResult;
        @SerializedName("creatorId")
        private String creatorId;
        @SerializedName("creatorName")
        private String creatorName;
        @SerializedName("warningDeviceIp")
        private String warningDeviceIp;
        @SerializedName("educationCommissionName")
        private String educationCommissionName;
        @SerializedName("calculateYear")
        private String calculateYear;
        @SerializedName("remark")
        private String remark;
        @SerializedName("handlerName")
        private String handlerName;
        /**
         * Defaults to false when absent. Gson also reads a string here: "TRUE" gives true, while
         * any other text, such as "1", gives false. A bare JSON number fails the parse.
         */
        @SerializedName("delFlag")
        private boolean delFlag;
        @SerializedName("warningDeviceName")
        private String warningDeviceName;
        @SerializedName("updater")
        private String updater;
        @SerializedName("educationCenterId")
        private String educationCenterId;
        @SerializedName("calculateMonth")
        private String calculateMonth;
        @SerializedName("schoolId")
        private String schoolId;
        @SerializedName("handlerId")
        private String handlerId;
        @SerializedName("floorPicUrl")
        private String floorPicUrl;
        @SerializedName("createDeptNumber")
        private String createDeptNumber;
        @SerializedName("nvrChannel")
        private String nvrChannel;
        @SerializedName("id")
        private String id;
        @SerializedName("schoolName")
        private String schoolName;
        @SerializedName("floor")
        private String floor;
        @SerializedName("clientRecordId")
        private String clientRecordId;
        /**
         * Kept as text, so sorting rows by this field compares characters, not times.
         */
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("nvrDeviceSerialNo")
        private String nvrDeviceSerialNo;
        @SerializedName("createDeptName")
        private String createDeptName;
        @SerializedName("warningDeviceSerialNo")
        private String warningDeviceSerialNo;
        @SerializedName("warningPositionCode")
        private String warningPositionCode;
        @SerializedName("warningPositionNote")
        private String warningPositionNote;
        @SerializedName("eduProvinceName")
        private String eduProvinceName;
        @SerializedName("buildingName")
        private String buildingName;
        @SerializedName("eduProvinceId")
        private String eduProvinceId;
        @SerializedName("educationBureauId")
        private String educationBureauId;
        @SerializedName("nvrIp")
        private String nvrIp;
        @SerializedName("educationBureauName")
        private String educationBureauName;
        @SerializedName("educationCenterName")
        private String educationCenterName;
        @SerializedName("educationCommissionId")
        private String educationCommissionId;
        @SerializedName("buildingFloorInfoId")
        private String buildingFloorInfoId;
        /**
         * Day, month and year arrive as three independent strings. A JSON 7 becomes "7", so
         * callers that join the parts must pad them if they need fixed width.
         */
        @SerializedName("calculateDay")
        private String calculateDay;
        @SerializedName("labelCode")
        private String labelCode;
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
         * A JavaBean-style is getter. Gson binds the field, not this method.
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

        /**
         * Returns the id text. Nothing here enforces unique ids across rows, so rows with the same
         * id are kept as separate list entries.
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

        /**
         * A separate key from id; this class never relates the two values.
         */
        public String getClientRecordId() {
            return clientRecordId;
        }

        public void setClientRecordId(String clientRecordId) {
            this.clientRecordId = clientRecordId;
        }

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

        /**
         * Returns the code as bound or as last set, with no normalising of case or spacing.
         */
        public String getLabelCode() {
            return labelCode;
        }

        public void setLabelCode(String labelCode) {
            this.labelCode = labelCode;
        }

        /**
         * Status is free text; no set of allowed values is enforced on rows from the reply.
         */
        public String getStatus() {
            return status;
        }

        /**
         * Replaces the status without any check, so null or any other string is stored as given.
         */
        public void setStatus(String status) {
            this.status = status;
        }
    }
}
