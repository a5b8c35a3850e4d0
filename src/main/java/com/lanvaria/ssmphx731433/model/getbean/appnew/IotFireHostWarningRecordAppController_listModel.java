/*
 * Models one page of a list response so that Gson can fill it. The outer object binds total,
 * records and page as ints, and rows as a list with one RowsBean per element of the JSON array, in
 * array order. Each RowsBean gets its server fields by @SerializedName key through reflection, so
 * declaration order and the accessors play no part in parsing. Each row also has a public isCheck
 * flag with no SerializedName; it starts false on every new row and can be set without touching
 * the server fields. Missing keys leave the ints at 0, rows and the strings at null, and the
 * booleans at false.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * Adds the paging fields and the rows list to whatever BaseModel already declares. One parse
 * therefore fills both.
 */
public class IotFireHostWarningRecordAppController_listModel extends BaseModel{

    /**
     * Plain ints: a missing key gives 0, so 0 here may mean the key was absent rather than an
     * actual zero. The same holds for records and page.
     */
    @SerializedName("total")
    private int total;
    @SerializedName("records")
    private int records;
    @SerializedName("page")
    private int page;
    /**
     * Null when the response has no "rows" key, but an empty list when the JSON array is empty.
     * Callers iterating it need a null check.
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
     * Returns the stored list itself. Adding or removing rows, or changing a row, for example with
     * setCheck, changes this model for every holder.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Replaces the whole list reference. total, records and page are not recalculated to match the
     * new list.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class holding one list entry. It shares many keys with
     * IotDenseWarningRecordAppController_getModel.DataBean but is a separate type. It adds
     * warningTypeCode, warningTypeNote and isCheck, lacks catchCount and limitCount, and reads
     * "educationBureauName" where that class reads "educationBureauName2". Moving data between the
     * two means copying field by field.
     */
    public static class RowsBean {

        @SerializedName("status")
        private String status;
        @SerializedName("id")
        private String id;
        @SerializedName("warningDeviceName")
        private String warningDeviceName;
        /**
         * The type code and warningTypeNote are separate keys. Nothing here maps a code to its
         * note, so both must be read from the JSON.
         */
        @SerializedName("warningTypeCode")
        private String warningTypeCode;
        @SerializedName("warningPositionCode")
        private String warningPositionCode;
        @SerializedName("calculateMonth")
        private String calculateMonth;
        /**
         * The date is raw server text and is never parsed here. The split date parts
         * calculateYear, calculateMonth and calculateDay are likewise independent strings.
         */
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("floorPicUrl")
        private String floorPicUrl;
        @SerializedName("labelCode")
        private String labelCode;
        @SerializedName("warningPositionNote")
        private String warningPositionNote;
        /**
         * The address is kept as text and is not checked to be a valid IP. nvrChannel and
         * warningDeviceChannelNumber are also strings, so they must be parsed before any
         * arithmetic.
         */
        @SerializedName("nvrIp")
        private String nvrIp;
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
        @SerializedName("nvrDeviceSerialNo")
        private String nvrDeviceSerialNo;
        @SerializedName("educationCommissionName")
        private String educationCommissionName;
        @SerializedName("updater")
        private String updater;
        @SerializedName("warningDeviceChannelNumber")
        private String warningDeviceChannelNumber;
        /**
         * Bound to "educationBureauName". The single-record model binds "educationBureauName2", so
         * a value present in one response shape may be null in the other.
         */
        @SerializedName("educationBureauName")
        private String educationBureauName;
        @SerializedName("creatorId")
        private String creatorId;
        @SerializedName("createDeptNumber")
        private String createDeptNumber;
        @SerializedName("calculateDay")
        private String calculateDay;
        @SerializedName("warningTypeNote")
        private String warningTypeNote;
        @SerializedName("createDeptId")
        private String createDeptId;
        @SerializedName("clientRecordId")
        private String clientRecordId;
        @SerializedName("creatorName")
        private String creatorName;
        @SerializedName("buildingFloorInfoId")
        private String buildingFloorInfoId;
        @SerializedName("floor")
        private String floor;

        public boolean isCheck;

        /**
         * The getter shares the field's name, and the setter is setCheck. Both read or write the
         * same flag as direct field access.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        /**
         * Fields placed between methods behave like any other field. Gson matches them by key, not
         * by where they are declared.
         */
        @SerializedName("createDeptName")
        private String createDeptName;

        @SerializedName("warningAttachName")
        private String warningAttachName;
        @SerializedName("warningAttachUrl")
        private String warningAttachUrl;

        @SerializedName("handlerId")
        private String handlerId;
        @SerializedName("handlerName")
        private String handlerName;
        @SerializedName("handleResult")
        private String handleResult;

        /**
         * Primitive boolean: a missing key or JSON null leaves it false, so absence and an
         * explicit false look the same.
         */
        @SerializedName("delFlag")
        private boolean delFlag;
        @SerializedName("remark")
        private String remark;


        public String getCreateDeptId() {
            return createDeptId;
        }

        public void setCreateDeptId(String createDeptId) {
            this.createDeptId = createDeptId;
        }

        /**
         * The education-hierarchy ids and names below are independent fields. Nothing checks that
         * an id belongs to its name or that the levels agree.
         */
        @SerializedName("educationBureauId")
        private String educationBureauId;
        @SerializedName("educationCenterName")
        private String educationCenterName;
        @SerializedName("educationCenterId")
        private String educationCenterId;
        @SerializedName("educationCommissionId")
        private String educationCommissionId;
        @SerializedName("eduProvinceName")
        private String eduProvinceName;
        @SerializedName("eduProvinceId")
        private String eduProvinceId;


        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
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
         * Returns null when the row has no handling result. Callers must separate that case from
         * an empty string.
         */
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        public String getNvrDeviceSerialNo() {
            return nvrDeviceSerialNo;
        }

        public void setNvrDeviceSerialNo(String nvrDeviceSerialNo) {
            this.nvrDeviceSerialNo = nvrDeviceSerialNo;
        }

        public String getEducationCommissionName() {
            return educationCommissionName;
        }

        public void setEducationCommissionName(String educationCommissionName) {
            this.educationCommissionName = educationCommissionName;
        }

        public String getUpdater() {
            return updater;
        }

        public void setUpdater(String updater) {
            this.updater = updater;
        }

        public String getWarningDeviceChannelNumber() {
            return warningDeviceChannelNumber;
        }

        public void setWarningDeviceChannelNumber(String warningDeviceChannelNumber) {
            this.warningDeviceChannelNumber = warningDeviceChannelNumber;
        }

        /**
         * Returns the value bound from "educationBureauName". This accessor has no counterpart
         * named getEducationBureauName2 on this row type.
         */
        public String getEducationBureauName() {
            return educationBureauName;
        }

        public void setEducationBureauName(String educationBureauName) {
            this.educationBureauName = educationBureauName;
        }

        public String getCreateDeptNumber() {
            return createDeptNumber;
        }

        public void setCreateDeptNumber(String createDeptNumber) {
            this.createDeptNumber = createDeptNumber;
        }

        public String getCalculateDay() {
            return calculateDay;
        }

        public void setCalculateDay(String calculateDay) {
            this.calculateDay = calculateDay;
        }

        public String getWarningTypeNote() {
            return warningTypeNote;
        }

        public void setWarningTypeNote(String warningTypeNote) {
            this.warningTypeNote = warningTypeNote;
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

        public String getCreateDeptName() {
            return createDeptName;
        }

        public void setCreateDeptName(String createDeptName) {
            this.createDeptName = createDeptName;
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

        /**
         * Returns false both for an explicit false and for a row whose JSON lacked the delFlag
         * key.
         */
        public boolean isDelFlag() {
            return delFlag;
        }

        public void setDelFlag(boolean delFlag) {
            this.delFlag = delFlag;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getEducationBureauId() {
            return educationBureauId;
        }

        public void setEducationBureauId(String educationBureauId) {
            this.educationBureauId = educationBureauId;
        }

        public String getEducationCenterName() {
            return educationCenterName;
        }

        public void setEducationCenterName(String educationCenterName) {
            this.educationCenterName = educationCenterName;
        }

        public String getEducationCenterId() {
            return educationCenterId;
        }

        public void setEducationCenterId(String educationCenterId) {
            this.educationCenterId = educationCenterId;
        }

        public String getEducationCommissionId() {
            return educationCommissionId;
        }

        public void setEducationCommissionId(String educationCommissionId) {
            this.educationCommissionId = educationCommissionId;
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

        /**
         * Like every setter in RowsBean, this stores whatever is passed, null included, with no
         * check against eduProvinceName.
         */
        public void setEduProvinceId(String eduProvinceId) {
            this.eduProvinceId = eduProvinceId;
        }
    }
}
