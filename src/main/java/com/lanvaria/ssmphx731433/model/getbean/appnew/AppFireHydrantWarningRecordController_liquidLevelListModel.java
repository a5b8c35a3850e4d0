/*
 * Holds one deserialized response page: three integer counters and a list of row objects, each row
 * a flat set of text fields plus one boolean. Gson fills the fields by reflection, matching each
 * JSON key named in a @SerializedName annotation to its field, so a Java field can be renamed
 * freely but changing an annotation string breaks the mapping. No method computes anything: every
 * getter returns the stored field and every setter overwrites it. Keys absent from the JSON leave
 * fields at Java defaults, which are 0 for the ints, false for the boolean, and null for the
 * strings and the list.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * The outer model carries the counters and the row list; it extends BaseModel, and Gson also maps
 * any fields declared in that superclass alongside these.
 */
public class AppFireHydrantWarningRecordController_liquidLevelListModel extends BaseModel {

    /**
     * The three counters are primitive int, so a missing key and a JSON null both read back as 0
     * and cannot be told apart from a real zero; Gson's int adapter still accepts a quoted number
     * such as "12".
     */
    @SerializedName("total")
    private int total;
    /**
     * Read independently of total and page; no code here cross-checks the three, and nothing
     * requires rows.size() to match any of them.
     */
    @SerializedName("records")
    private int records;
    @SerializedName("page")
    private int page;
    /**
     * Null when the key is missing or its value is JSON null, and empty when the response sends
     * [], so callers iterating rows must check for null first; each array element becomes a
     * separate RowsBean.
     */
    @SerializedName("rows")
    private List<RowsBean> rows;


    /**
     * Returns 0 rather than null when the response omitted total, because the field is a primitive
     * int.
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
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this model's rows.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference as it is, including null, so later changes the caller
     * makes to that list show through getRows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One record in rows. As a static nested class it holds no link to an enclosing model, so Gson
     * can construct it on its own for each array element, and other code can create one with new
     * RowsBean() without an outer object.
     */
    public static class RowsBean {

        /**
         * Every text field, this one included, goes through Gson's String adapter, which also
         * accepts a JSON number or boolean and stores its text, so a value sent as 5 arrives as
         * "5"; an absent key leaves null.
         */
        @SerializedName("creatorName")
        private String creatorName;
        @SerializedName("buildingFloorInfoId")
        private String buildingFloorInfoId;
        @SerializedName("warningAttachUrl")
        private String warningAttachUrl;
        @SerializedName("warningPositionCode")
        private String warningPositionCode;
        @SerializedName("warningPositionNote")
        private String warningPositionNote;
        @SerializedName("warningTypeCode")
        private String warningTypeCode;
        @SerializedName("warningTypeNote")
        private String warningTypeNote;
        @SerializedName("warningAttachName")
        private String warningAttachName;
        @SerializedName("warningDeviceName")
        private String warningDeviceName;
        @SerializedName("handlerName")
        private String handlerName;
        @SerializedName("warningDeviceChannelNumber")
        private String warningDeviceChannelNumber;
        @SerializedName("clientRecordId")
        private String clientRecordId;
        /**
         * maxValue, like minValue, is kept as text, so any numeric comparison needs an explicit
         * parse first: for example, Double.parseDouble("12.5") gives 12.5, and the same call
         * throws on null or on non-numeric text.
         */
        @SerializedName("maxValue")
        private String maxValue;
        @SerializedName("handleResult")
        private String handleResult;
        @SerializedName("schoolName")
        private String schoolName;
        @SerializedName("educationBureauId")
        private String educationBureauId;
        /**
         * createDate and updateDate stay strings; this class does no date parsing, so a caller
         * that needs a date value must convert the text itself and handle null.
         */
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("updateDate")
        private String updateDate;
        @SerializedName("educationCenterName")
        private String educationCenterName;
        /**
         * The only non-string row field; because it is a primitive boolean, a missing key or a
         * JSON null leaves it false, and Gson's boolean adapter also accepts the quoted text
         * "true".
         */
        @SerializedName("delFlag")
        private boolean delFlag;
        /**
         * calculateDay, calculateYear and calculateMonth arrive as three separate strings; this
         * class never combines them or checks them against each other.
         */
        @SerializedName("calculateDay")
        private String calculateDay;
        /**
         * Plain text identifier; nothing here enforces uniqueness, so two rows can carry the same
         * id if the response sends them.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("imeiNo")
        private String imeiNo;
        @SerializedName("calculateYear")
        private String calculateYear;
        @SerializedName("warningDeviceIp")
        private String warningDeviceIp;
        @SerializedName("warningDeviceIpNote")
        private String warningDeviceIpNote;
        @SerializedName("warningDeviceSerialNo")
        private String warningDeviceSerialNo;
        @SerializedName("schoolId")
        private String schoolId;
        @SerializedName("educationCommissionId")
        private String educationCommissionId;
        @SerializedName("educationCommissionName")
        private String educationCommissionName;
        @SerializedName("remark")
        private String remark;
        @SerializedName("buildingName")
        private String buildingName;
        @SerializedName("createDeptName")
        private String createDeptName;
        @SerializedName("status")
        private String status;
        @SerializedName("createDeptNumber")
        private String createDeptNumber;
        @SerializedName("nvrDeviceSerialNo")
        private String nvrDeviceSerialNo;
        @SerializedName("educationCenterId")
        private String educationCenterId;
        @SerializedName("handlerId")
        private String handlerId;
        @SerializedName("nvrIp")
        private String nvrIp;
        @SerializedName("floorPicUrl")
        private String floorPicUrl;
        @SerializedName("minValue")
        private String minValue;
        @SerializedName("imsiNo")
        private String imsiNo;
        @SerializedName("eduProvinceId")
        private String eduProvinceId;
        /**
         * Kept as text, so comparing floors as strings orders them lexically: "10" sorts before
         * "9".
         */
        @SerializedName("floor")
        private String floor;
        @SerializedName("creatorId")
        private String creatorId;
        @SerializedName("createDeptId")
        private String createDeptId;
        @SerializedName("nvrChannel")
        private String nvrChannel;
        @SerializedName("eduProvinceName")
        private String eduProvinceName;
        @SerializedName("calculateMonth")
        private String calculateMonth;
        @SerializedName("updater")
        private String updater;
        @SerializedName("labelCode")
        private String labelCode;
        @SerializedName("educationBureauName")
        private String educationBureauName;


        /**
         * The accessors do not follow the order of the field list. Each getter returns its field
         * untouched, and each setter overwrites it without checks, so null and empty strings pass
         * straight through.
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

        /**
         * Status is free text here; comparing it to an expected value needs equals on the string,
         * because == compares references.
         */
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

        /**
         * Returns the handling result text exactly as received; no mapping to a fixed set of
         * values happens here.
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
         * The is prefix instead of get follows the JavaBeans convention for a primitive boolean
         * property, so bean introspection finds this property as delFlag through this method.
         */
        public boolean isDelFlag() {
            return delFlag;
        }

        /**
         * Accepts only true or false; because the field is primitive, the flag cannot be marked as
         * unknown.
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
         * Returns the raw minimum text as received; a range check against getMaxValue means
         * parsing both values, so "1.0" and "3.5" give 1.0 and 3.5, and checking which of the two
         * is larger is left to the caller.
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

        /**
         * The code and note fields are separate strings; the class keeps no link between a code
         * and its note, so updating one through its setter leaves the other unchanged.
         */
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

        /**
         * As with every other row field, this setter changes only this object; the class itself
         * sends nothing back and serializes nothing.
         */
        public void setBuildingFloorInfoId(String buildingFloorInfoId) {
            this.buildingFloorInfoId = buildingFloorInfoId;
        }
    }
}
