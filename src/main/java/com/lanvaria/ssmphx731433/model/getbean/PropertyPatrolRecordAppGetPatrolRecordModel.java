/*
 * Gson binding target for a JSON response whose "data" key holds a single record object rather
 * than an array: the outer class extends BaseCodeMsgModel and holds one DataBean, which Gson fills
 * key by key through the @SerializedName annotations. The record carries the same JSON keys as the
 * DataBean entries of PropertyPatrolRecordAppGetPatrolRecordListModel, but the two nested classes
 * are separate types, so moving a record from one to the other means copying each field. Every
 * value except delFlag is held as an unparsed String, and the accessors only read or write fields,
 * with no shared state beyond them.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseCodeMsgModel;

/**
 * Gson reads the top-level JSON object into this class; under Gson's default settings, keys it has
 * no field for are skipped.
 */
public class PropertyPatrolRecordAppGetPatrolRecordModel extends BaseCodeMsgModel {

    /**
     * A single object, not a list: if the JSON sends an array under "data", Gson fails with a
     * JsonSyntaxException, and if the key is absent or null, this field stays null.
     */
    @SerializedName("data")
    private DataBean data;

    /**
     * Returns the stored DataBean itself, so changes made through it are visible to every holder
     * of this model; callers must handle null before reading any field.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the record reference; passing null clears it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static so Gson can instantiate it without an outer instance; each of its fields stays null
     * until a matching key appears in the JSON object.
     */
    public static class DataBean {

        /**
         * planId, lineId and the other id-like values are Strings, so a numeric JSON id arrives as
         * its text, and leading zeros inside quoted values are kept.
         */
        @SerializedName("planId")
        private String planId;
        @SerializedName("creatorId")
        private String creatorId;
        @SerializedName("id")
        private String id;
        @SerializedName("patrolEmpId")
        private String patrolEmpId;
        @SerializedName("patrolPositionCode")
        private String patrolPositionCode;
        /**
         * patrolTime, patrolDate, createDate, updateDate, planStartTime and planEndTime are kept
         * as received; for example, a value "08:30" stays exactly "08:30", and any comparison
         * between times must first parse them in the caller.
         */
        @SerializedName("patrolTime")
        private String patrolTime;
        /**
         * No check is made that this holds a usable address; it may be null, empty or any text the
         * JSON supplied.
         */
        @SerializedName("url")
        private String url;
        @SerializedName("creatorName")
        private String creatorName;
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("patrolEmpName")
        private String patrolEmpName;
        @SerializedName("lineId")
        private String lineId;
        @SerializedName("remark")
        private String remark;
        @SerializedName("updateDate")
        private String updateDate;
        @SerializedName("updater")
        private String updater;


        /**
         * The createDept number, name and id are three independent fields; the class does not keep
         * them in step, so setting one leaves the others unchanged.
         */
        @SerializedName("createDeptNumber")
        private String createDeptNumber;
        @SerializedName("createDeptName")
        private String createDeptName;
        @SerializedName("createDeptId")
        private String createDeptId;
        @SerializedName("patrolDeviceNumber")
        private String patrolDeviceNumber;
        @SerializedName("patrolEmpIdentityId")
        private String patrolEmpIdentityId;
        @SerializedName("patrolPositionNote")
        private String patrolPositionNote;
        @SerializedName("patrolDate")
        private String patrolDate;
        @SerializedName("patrolReportNumber")
        private String patrolReportNumber;
        @SerializedName("schoolId")
        private String schoolId;
        @SerializedName("schoolName")
        private String schoolName;
        /**
         * Each education-level id has a separately mapped name further down; each is filled only
         * from its own JSON key, so an id can be present while its name is null.
         */
        @SerializedName("educationCenterId")
        private String educationCenterId;
        @SerializedName("educationBureauId")
        private String educationBureauId;
        @SerializedName("eduProvinceId")
        private String eduProvinceId;
        @SerializedName("planStartTime")
        private String planStartTime;
        @SerializedName("planEndTime")
        private String planEndTime;
        @SerializedName("educationCenterName")
        private String educationCenterName;
        @SerializedName("educationBureauName")
        private String educationBureauName;
        @SerializedName("eduProvinceName")
        private String eduProvinceName;
        /**
         * Read as text even if sent as a JSON number, because Gson's String adapter accepts number
         * tokens.
         */
        @SerializedName("nfcCode")
        private String nfcCode;
        @SerializedName("lineName")
        private String lineName;
        @SerializedName("educationCommissionId")
        private String educationCommissionId;
        @SerializedName("educationCommissionName")
        private String educationCommissionName;
        @SerializedName("propertyPatrolReportId")
        private String propertyPatrolReportId;
        @SerializedName("propertyPatrolGroupId")
        private String propertyPatrolGroupId;
        /**
         * Declared after the other Strings, but field order has no effect: Gson matches by key
         * name, not by position.
         */
        @SerializedName("status")
        private String status;
        /**
         * Boxed so that a missing key leaves null instead of false; Gson's Boolean adapter also
         * accepts a quoted string here, parsing it with Boolean.parseBoolean, so "true" gives true
         * and any other text gives false.
         */
        @SerializedName("delFlag")
        private Boolean delFlag;

        public String getPatrolDate() {
            return patrolDate;
        }

        public void setPatrolDate(String patrolDate) {
            this.patrolDate = patrolDate;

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

        public String getPatrolDeviceNumber() {
            return patrolDeviceNumber;
        }

        public void setPatrolDeviceNumber(String patrolDeviceNumber) {
            this.patrolDeviceNumber = patrolDeviceNumber;
        }

        public String getPatrolEmpName() {
            return patrolEmpName;
        }

        public void setPatrolEmpName(String patrolEmpName) {
            this.patrolEmpName = patrolEmpName;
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

        public String getLineName() {
            return lineName;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * May return null; callers that unbox it in a condition get a NullPointerException when
         * the JSON omitted delFlag, whereas a null-safe test such as
         * Boolean.TRUE.equals(isDelFlag()) treats unknown as not set.
         */
        public Boolean isDelFlag() {
            return delFlag;
        }

        /**
         * Takes a boxed value, so null is accepted and restores the unknown state.
         */
        public void setDelFlag(Boolean delFlag) {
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

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getPatrolPositionCode() {
            return patrolPositionCode;
        }

        public void setPatrolPositionCode(String patrolPositionCode) {
            this.patrolPositionCode = patrolPositionCode;
        }

        public String getPatrolPositionNote() {
            return patrolPositionNote;
        }

        public void setPatrolPositionNote(String patrolPositionNote) {
            this.patrolPositionNote = patrolPositionNote;
        }

        public String getPatrolTime() {
            return patrolTime;
        }

        public void setPatrolTime(String patrolTime) {
            this.patrolTime = patrolTime;
        }

        public String getCreateDeptNumber() {
            return createDeptNumber;
        }

        public void setCreateDeptNumber(String createDeptNumber) {
            this.createDeptNumber = createDeptNumber;
        }

        public String getPlanId() {
            return planId;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        /**
         * Returns the id text unchanged; matching this record against a list entry means comparing
         * the two Strings with equals, not ==.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPropertyPatrolGroupId() {
            return propertyPatrolGroupId;
        }

        public void setPropertyPatrolGroupId(String propertyPatrolGroupId) {
            this.propertyPatrolGroupId = propertyPatrolGroupId;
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

        public String getPatrolEmpId() {
            return patrolEmpId;
        }

        public void setPatrolEmpId(String patrolEmpId) {
            this.patrolEmpId = patrolEmpId;
        }

        public String getCreateDeptName() {
            return createDeptName;
        }

        public void setCreateDeptName(String createDeptName) {
            this.createDeptName = createDeptName;
        }

        public String getPatrolEmpIdentityId() {
            return patrolEmpIdentityId;
        }

        public void setPatrolEmpIdentityId(String patrolEmpIdentityId) {
            this.patrolEmpIdentityId = patrolEmpIdentityId;
        }

        public String getPlanStartTime() {
            return planStartTime;
        }

        public void setPlanStartTime(String planStartTime) {
            this.planStartTime = planStartTime;
        }

        public String getLineId() {
            return lineId;
        }

        public void setLineId(String lineId) {
            this.lineId = lineId;
        }

        public String getPropertyPatrolReportId() {
            return propertyPatrolReportId;
        }

        public void setPropertyPatrolReportId(String propertyPatrolReportId) {
            this.propertyPatrolReportId = propertyPatrolReportId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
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

        public String getNfcCode() {
            return nfcCode;
        }

        public void setNfcCode(String nfcCode) {
            this.nfcCode = nfcCode;
        }

        public String getEducationCommissionId() {
            return educationCommissionId;
        }

        public void setEducationCommissionId(String educationCommissionId) {
            this.educationCommissionId = educationCommissionId;
        }

        public String getPlanEndTime() {
            return planEndTime;
        }

        public void setPlanEndTime(String planEndTime) {
            this.planEndTime = planEndTime;
        }

        public String getPatrolReportNumber() {
            return patrolReportNumber;
        }

        public void setPatrolReportNumber(String patrolReportNumber) {
            this.patrolReportNumber = patrolReportNumber;
        }

        /**
         * Raw text with no set of allowed values defined here, so any status the JSON sends is
         * returned as is, including null when the key is missing.
         */
        public String getStatus() {
            return status;
        }

        /**
         * Stores the argument directly; Gson never calls this or the other setters during parsing,
         * because it assigns fields by reflection.
         */
        public void setStatus(String status) {
            this.status = status;

        }
    }
}
