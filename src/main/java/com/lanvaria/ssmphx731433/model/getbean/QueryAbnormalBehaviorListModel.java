/*
 * Holds one page of abnormal-behaviour records decoded by Gson. The top-level keys total, records
 * and page become ints, and rows becomes a list of RowsBean, each holding one record's location,
 * device, image, handling and client fields. The class extends BaseModel, so any fields declared
 * there are read from the same JSON object. Gson fills fields by reflection from the
 * @SerializedName keys: absent ints stay 0, absent booleans stay false and absent objects stay
 * null. The setters serve code that builds or changes a model itself.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class QueryAbnormalBehaviorListModel extends BaseModel{

    /**
     * The three counts are primitive ints, so a missing key or JSON null leaves 0, which cannot be
     * told from a real zero. A value that is not an integer, or does not fit in an int, makes
     * parsing throw.
     */
    @SerializedName("total")
    private int total;
    @SerializedName("records")
    private int records;
    @SerializedName("page")
    private int page;
    /**
     * Null when the rows key is absent or JSON null, and empty for an empty array. Each element is
     * one record.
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
     * Returns the stored list reference, not a copy.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static, so Gson can instantiate it alone. It is Serializable, so a single record can be
     * written with Java serialization, which works because every field is a String, int or
     * boolean.
     */
    public static class RowsBean implements Serializable {

        @SerializedName("id")
        private String id;
        @SerializedName("schoolId")
        private String schoolId;
        /**
         * Status, uploadStatus and handleResult are free strings. The class defines no allowed
         * values and links none of them to the others.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("updateDate")
        private String updateDate;
        @SerializedName("updater")
        private String updater;
        @SerializedName("warningDeviceName")
        private String warningDeviceName;
        /**
         * Stored as the text received. Nothing here checks that it is well formed or fetches it.
         */
        @SerializedName("cameraCatchUrl") // 抓取到的图片
        private String cameraCatchUrl;
        /**
         * Year and month are ints but calculateDay is a String, so the day must be parsed before
         * the three can be combined arithmetically. A missing year or month reads as 0.
         */
        @SerializedName("calculateMonth")
        private int calculateMonth;
        @SerializedName("illegalBehaviorType") // 非法行为类型
        private String illegalBehaviorType;
        @SerializedName("calculateDay")
        private String calculateDay;
        /**
         * handlerId and handlerName are filled from separate keys, so either may be null while the
         * other is set.
         */
        @SerializedName("handlerId")
        private String handlerId;
        @SerializedName("createDeptNumber")
        private String createDeptNumber;
        /**
         * The channel is kept as text, not as a number, alongside nvrIp. Callers that need a
         * numeric channel must parse it and handle failure themselves.
         */
        @SerializedName("nvrChannel")
        private String nvrChannel;
        @SerializedName("createDeptId")
        private String createDeptId;
        @SerializedName("labelCode")
        private String labelCode;
        /**
         * The position code and position note are independent strings. The same holds for
         * warningDeviceIp and warningDeviceIpNote.
         */
        @SerializedName("warningPositionCode")
        private String warningPositionCode;
        @SerializedName("warningPositionNote")
        private String warningPositionNote;
        @SerializedName("remark")
        private String remark;
        @SerializedName("handlerName")
        private String handlerName;
        @SerializedName("nvrIp")
        private String nvrIp;
        @SerializedName("schoolDormBuildingId")
        private String schoolDormBuildingId;
        @SerializedName("creatorId")
        private String creatorId;
        @SerializedName("educationBureauId")
        private String educationBureauId;
        @SerializedName("schoolDormBuildingName")
        private String schoolDormBuildingName;
        @SerializedName("creatorName")
        private String creatorName;
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("createDeptName")
        private String createDeptName;
        @SerializedName("educationBureauName")
        private String educationBureauName;
        @SerializedName("warningDeviceIp")
        private String warningDeviceIp;
        @SerializedName("warningDeviceIpNote")
        private String warningDeviceIpNote;
        @SerializedName("calculateYear")
        private int calculateYear;
        @SerializedName("schoolName")
        private String schoolName;

        /**
         * Primitive boolean, so a missing or null key reads as false and such a record looks not
         * deleted.
         */
        @SerializedName("delFlag")
        private boolean delFlag;
        /**
         * clientId and clientDelFlag are strings. clientDelFlag is compared as text, unlike the
         * boolean delFlag, and Gson turns a JSON true here into the string "true".
         */
        @SerializedName("clientId")
        private String clientId;
        @SerializedName("clientDelFlag")
        private String clientDelFlag;
        @SerializedName("uploadStatus")
        private String uploadStatus;
        @SerializedName("handleResult")
        private String handleResult;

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

        public int getCalculateYear() {
            return calculateYear;
        }

        public void setCalculateYear(int calculateYear) {
            this.calculateYear = calculateYear;
        }

        public String getUploadStatus() {
            return uploadStatus;
        }

        public void setUploadStatus(String uploadStatus) {
            this.uploadStatus = uploadStatus;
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
         * A standard is-getter for a primitive boolean, so it never returns null.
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

        public String getCameraCatchUrl() {
            return cameraCatchUrl;
        }

        public void setCameraCatchUrl(String cameraCatchUrl) {
            this.cameraCatchUrl = cameraCatchUrl;
        }

        public int getCalculateMonth() {
            return calculateMonth;
        }

        public void setCalculateMonth(int calculateMonth) {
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

        public String getIllegalBehaviorType() {
            return illegalBehaviorType;
        }

        public void setIllegalBehaviorType(String illegalBehaviorType) {
            this.illegalBehaviorType = illegalBehaviorType;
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

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getClientDelFlag() {
            return clientDelFlag;
        }

        public void setClientDelFlag(String clientDelFlag) {
            this.clientDelFlag = clientDelFlag;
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

        public String getSchoolDormBuildingId() {
            return schoolDormBuildingId;
        }

        public void setSchoolDormBuildingId(String schoolDormBuildingId) {
            this.schoolDormBuildingId = schoolDormBuildingId;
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

        public String getSchoolDormBuildingName() {
            return schoolDormBuildingName;
        }

        public void setSchoolDormBuildingName(String schoolDormBuildingName) {
            this.schoolDormBuildingName = schoolDormBuildingName;
        }

        public String getEducationBureauName() {
            return educationBureauName;
        }

        public void setEducationBureauName(String educationBureauName) {
            this.educationBureauName = educationBureauName;
        }

        public String getCalculateDay() {
            return calculateDay;
        }

        public void setCalculateDay(String calculateDay) {
            this.calculateDay = calculateDay;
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

    }
}
