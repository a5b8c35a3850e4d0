/*
 * Holds one page of records parsed by Gson from a JSON object: three integer counters sit beside a
 * "rows" array, and each array element becomes a RowsBean whose fields are filled by matching JSON
 * keys to the @SerializedName strings. Gson sets the private fields directly by reflection, so the
 * getters and setters serve only callers that read or build the model afterwards. No method calls
 * another, no state is shared between instances, and no call order is required. A field whose key
 * is absent keeps its Java default (0, false or null).
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * Gson fills this class's own fields and also any fields declared in BaseModel, all from the same
 * JSON object. JSON keys that match no field are skipped rather than rejected.
 */
public class AppFireHydrantWarningRecordController_IndoorFireListModel extends BaseModel {

    /**
     * The three counters are copied from JSON as they arrive, and nothing here relates them to the
     * size of rows, so a page whose rows holds 10 entries may report any total. A quoted number
     * such as "25" is parsed into 25, while a non-numeric string makes Gson fail the whole parse.
     */
    @SerializedName("total")
    private int total;
    @SerializedName("records")
    private int records;
    @SerializedName("page")
    private int page;
    /**
     * Stays null when the key is missing or JSON null, but becomes an empty list for [], so code
     * that iterates it must handle both cases.
     */
    @SerializedName("rows")
    private List<RowsBean> rows;

    /**
     * Returns 0 both when the JSON held 0 and when the key was missing, so the two cases cannot be
     * told apart from this value.
     */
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
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this model.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference as given, including null, so later changes the caller
     * makes to that list show through getRows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One record per element of the rows array; being static, it needs no enclosing list-model
     * instance, so Gson can create each element on its own. Every field except delFlag is a
     * String, so a JSON number is kept as its text: 3 arrives as "3".
     */
    public static class RowsBean {
        /**
         * Field order does not matter to Gson, which matches by key name, so imeiNo can be
         * declared first here while its accessors appear near the end.
         */
        @SerializedName("imeiNo")
        private String imeiNo;
        @SerializedName("id")
        private String id;
        @SerializedName("createDeptId")
        private String createDeptId;
        @SerializedName("creatorId")
        private String creatorId;
        @SerializedName("creatorName")
        private String creatorName;
        /**
         * Dates are kept as the text the JSON held, with no parsing here, so their format and time
         * zone are whatever the sender used.
         */
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("updater")
        private String updater;
        /**
         * The only non-String field in a row. A missing key or JSON null leaves it false, and a
         * JSON string is read through Boolean.parseBoolean, so "true" gives true and "1" gives
         * false.
         */
        @SerializedName("delFlag")
        private boolean delFlag;
        @SerializedName("updateDate")
        private String updateDate;
        @SerializedName("remark")
        private String remark;
        @SerializedName("labelCode")
        private String labelCode;
        @SerializedName("warningDeviceSerialNo")
        private String warningDeviceSerialNo;
        @SerializedName("handleResult")
        private String handleResult;
        @SerializedName("status")
        private String status;
        @SerializedName("warningTypeCode")
        private String warningTypeCode;
        @SerializedName("warningPositionCode")
        private String warningPositionCode;
        @SerializedName("warningPositionNote")
        private String warningPositionNote;
        @SerializedName("handlerId")
        private String handlerId;
        @SerializedName("handlerName")
        private String handlerName;
        @SerializedName("clientRecordId")
        private String clientRecordId;
        @SerializedName("imsiNo")
        private String imsiNo;
        @SerializedName("warningTypeNote")
        private String warningTypeNote;
        /**
         * The NVR address, channel and serial are kept as raw text, with no parsing or format
         * check, so a numeric channel such as 2 in JSON is stored as "2".
         */
        @SerializedName("nvrIp")
        private String nvrIp;
        @SerializedName("nvrChannel")
        private String nvrChannel;
        @SerializedName("nvrDeviceSerialNo")
        private String nvrDeviceSerialNo;
        @SerializedName("createDeptName")
        private String createDeptName;
        @SerializedName("warningDeviceIp")
        private String warningDeviceIp;
        /**
         * Each organisation level has an id field and a separate name field, and both are copied
         * independently, so a row may carry an id with a null name.
         */
        @SerializedName("schoolId")
        private String schoolId;
        @SerializedName("educationCenterId")
        private String educationCenterId;
        @SerializedName("educationBureauId")
        private String educationBureauId;
        @SerializedName("educationCommissionId")
        private String educationCommissionId;
        @SerializedName("schoolName")
        private String schoolName;
        @SerializedName("educationCenterName")
        private String educationCenterName;
        @SerializedName("educationBureauName")
        private String educationBureauName;
        @SerializedName("educationCommissionName")
        private String educationCommissionName;
        @SerializedName("eduProvinceId")
        private String eduProvinceId;
        @SerializedName("eduProvinceName")
        private String eduProvinceName;
        @SerializedName("floor")
        private String floor;
        @SerializedName("buildingFloorInfoId")
        private String buildingFloorInfoId;
        /**
         * Stored as text only, with no check here that it is a well-formed URL.
         */
        @SerializedName("warningAttachUrl")
        private String warningAttachUrl;

        /**
         * The calculate* fields and the others below are also Strings, so a JSON number such as 7
         * becomes "7". A JSON object or array under one of these keys makes Gson fail the parse,
         * because it cannot turn those into a String.
         */
        @SerializedName("calculateDay")
        private String calculateDay;
        @SerializedName("calculateMonth")
        private String calculateMonth;
        @SerializedName("createDeptNumber")
        private String createDeptNumber;
        @SerializedName("warningDeviceIpNote")
        private String warningDeviceIpNote;
        @SerializedName("warningAttachName")
        private String warningAttachName;
        @SerializedName("floorPicUrl")
        private String floorPicUrl;
        @SerializedName("warningDeviceChannelNumber")
        private String warningDeviceChannelNumber;
        /**
         * maxValue and minValue are text, so String.compareTo orders them lexicographically: "9"
         * sorts after "10". A numeric comparison requires parsing them first, and either may be
         * null when its key is absent.
         */
        @SerializedName("maxValue")
        private String maxValue;
        @SerializedName("minValue")
        private String minValue;
        @SerializedName("buildingName")
        private String buildingName;
        @SerializedName("calculateYear")
        private String calculateYear;
        @SerializedName("warningDeviceName")
        private String warningDeviceName;



        /**
         * Each accessor pair below reads or writes one field with no validation or conversion, and
         * the setters accept null and empty strings as given.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateDeptId() {
            return createDeptId;
        }

        public void setCreateDeptId(String createDeptId) {
            this.createDeptId = createDeptId;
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

        /**
         * Named isDelFlag rather than getDelFlag, following the JavaBeans convention for a
         * primitive boolean, so code that looks up accessors only by the get prefix will not find
         * it.
         */
        public boolean isDelFlag() {
            return delFlag;
        }

        public void setDelFlag(boolean delFlag) {
            this.delFlag = delFlag;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getLabelCode() {
            return labelCode;
        }

        public void setLabelCode(String labelCode) {
            this.labelCode = labelCode;
        }

        public String getWarningDeviceSerialNo() {
            return warningDeviceSerialNo;
        }

        public void setWarningDeviceSerialNo(String warningDeviceSerialNo) {
            this.warningDeviceSerialNo = warningDeviceSerialNo;
        }

        public String getHandleResult() {
            return handleResult;
        }

        public void setHandleResult(String handleResult) {
            this.handleResult = handleResult;
        }

        /**
         * status and handleResult are free text here, with no set of allowed values enforced, so
         * any string the JSON carries is kept.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }


        /**
         * The type code and its note are separate fields filled independently, and nothing keeps
         * them in step when one is changed through a setter.
         */
        public String getWarningTypeCode() {
            return warningTypeCode;
        }

        public void setWarningTypeCode(String warningTypeCode) {
            this.warningTypeCode = warningTypeCode;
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

        public String getClientRecordId() {
            return clientRecordId;
        }

        public void setClientRecordId(String clientRecordId) {
            this.clientRecordId = clientRecordId;
        }


        public String getImsiNo() {
            return imsiNo;
        }

        public void setImsiNo(String imsiNo) {
            this.imsiNo = imsiNo;
        }

        public String getWarningTypeNote() {
            return warningTypeNote;
        }

        public void setWarningTypeNote(String warningTypeNote) {
            this.warningTypeNote = warningTypeNote;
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


        public String getWarningDeviceIp() {
            return warningDeviceIp;
        }

        public void setWarningDeviceIp(String warningDeviceIp) {
            this.warningDeviceIp = warningDeviceIp;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getEducationCenterId() {
            return educationCenterId;
        }

        public void setEducationCenterId(String educationCenterId) {
            this.educationCenterId = educationCenterId;
        }

        public String getEducationBureauId() {
            return educationBureauId;
        }

        public void setEducationBureauId(String educationBureauId) {
            this.educationBureauId = educationBureauId;
        }

        public String getEducationCommissionId() {
            return educationCommissionId;
        }

        public void setEducationCommissionId(String educationCommissionId) {
            this.educationCommissionId = educationCommissionId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getEducationCenterName() {
            return educationCenterName;
        }

        public void setEducationCenterName(String educationCenterName) {
            this.educationCenterName = educationCenterName;
        }

        public String getEducationBureauName() {
            return educationBureauName;
        }

        public void setEducationBureauName(String educationBureauName) {
            this.educationBureauName = educationBureauName;
        }

        public String getEducationCommissionName() {
            return educationCommissionName;
        }

        public void setEducationCommissionName(String educationCommissionName) {
            this.educationCommissionName = educationCommissionName;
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

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getBuildingFloorInfoId() {
            return buildingFloorInfoId;
        }

        public void setBuildingFloorInfoId(String buildingFloorInfoId) {
            this.buildingFloorInfoId = buildingFloorInfoId;
        }

        public String getImeiNo() {
            return imeiNo;
        }

        public void setImeiNo(String imeiNo) {
            this.imeiNo = imeiNo;
        }

        public String getWarningAttachUrl() {
            return warningAttachUrl;
        }

        public void setWarningAttachUrl(String warningAttachUrl) {
            this.warningAttachUrl = warningAttachUrl;
        }

        public String getCalculateDay() {
            return calculateDay;
        }

        public void setCalculateDay(String calculateDay) {
            this.calculateDay = calculateDay;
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

        public String getWarningDeviceIpNote() {
            return warningDeviceIpNote;
        }

        public void setWarningDeviceIpNote(String warningDeviceIpNote) {
            this.warningDeviceIpNote = warningDeviceIpNote;
        }

        public String getWarningAttachName() {
            return warningAttachName;
        }

        public void setWarningAttachName(String warningAttachName) {
            this.warningAttachName = warningAttachName;
        }

        public String getFloorPicUrl() {
            return floorPicUrl;
        }

        public void setFloorPicUrl(String floorPicUrl) {
            this.floorPicUrl = floorPicUrl;
        }

        public String getWarningDeviceChannelNumber() {
            return warningDeviceChannelNumber;
        }

        public void setWarningDeviceChannelNumber(String warningDeviceChannelNumber) {
            this.warningDeviceChannelNumber = warningDeviceChannelNumber;
        }

        public String getMaxValue() {
            return maxValue;
        }

        public void setMaxValue(String maxValue) {
            this.maxValue = maxValue;
        }

        public String getMinValue() {
            return minValue;
        }

        public void setMinValue(String minValue) {
            this.minValue = minValue;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getCalculateYear() {
            return calculateYear;
        }

        public void setCalculateYear(String calculateYear) {
            this.calculateYear = calculateYear;
        }

        public String getWarningDeviceName() {
            return warningDeviceName;
        }

        /**
         * Like every setter in RowsBean, this only replaces the field. Gson never calls it when
         * parsing, because it writes the fields directly.
         */
        public void setWarningDeviceName(String warningDeviceName) {
            this.warningDeviceName = warningDeviceName;
        }

    }
}
