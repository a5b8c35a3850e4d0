/*
 * Describes, as Gson-mapped objects, a paged JSON response of patrol history rows. The outer class
 * carries three Integer counters ("total", "records", "page") and a "rows" array, and each array
 * element becomes one RowsBean. Gson fills the fields through reflection, so the setters serve
 * only hand-built objects. No field is computed or cross-checked: the counters, the row list and
 * the planned and finished point counts are kept exactly as received, and any absent key leaves a
 * null.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseCodeMsgModel;

import java.util.List;

/**
 * Extends BaseCodeMsgModel with paging counters and the row list, so one parse fills the inherited
 * part and the history page together.
 */
public class PropertyPatrolRecordAppGetPatrolHistoryListModel extends BaseCodeMsgModel {

    /**
     * Boxed Integer, null when the key is missing, so unboxing it into an int throws. Nothing here
     * relates it to the number of rows.
     */
    @SerializedName("total")
    private Integer total;
    /**
     * Read from "records" as received; it is not derived from rows.size(). For example, a reply
     * with "records": 57 and ten rows keeps 57 here.
     */
    @SerializedName("records")
    private Integer records;
    /**
     * The page number is stored exactly as sent; this class neither counts pages from zero or one
     * nor validates the value.
     */
    @SerializedName("page")
    private Integer page;
    /**
     * Null when "rows" is missing or null, and empty for []. Check for null before iterating or
     * calling size().
     */
    @SerializedName("rows")
    private List<RowsBean> rows;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getRecords() {
        return records;
    }

    public void setRecords(Integer records) {
        this.records = records;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    /**
     * Returns the stored list itself, so changes made through it are visible in this model.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * A raw string, not parsed to a date type; sorting by it is textual.
         */
        @SerializedName("patrolDate")
        private String patrolDate;
        @SerializedName("createDeptId")
        private String createDeptId;
        @SerializedName("updateDate")
        private String updateDate;
        /**
         * The actual start and end times sit alongside the planned ones; nothing here compares
         * them or requires both pairs to be present.
         */
        @SerializedName("actualStartTime")
        private String actualStartTime;
        @SerializedName("patrolDeviceNumber")
        private String patrolDeviceNumber;
        @SerializedName("patrolEmpName")
        private String patrolEmpName;
        @SerializedName("creatorId")
        private String creatorId;
        @SerializedName("creatorName")
        private String creatorName;
        @SerializedName("educationCommissionName")
        private String educationCommissionName;
        @SerializedName("planName")
        private String planName;
        /**
         * Kept separately from finishPointCount, and no ratio is computed here. A caller deriving
         * progress must null-check both and avoid integer division: with 3 finished of 5 planned,
         * 3 / 5 gives 0, while 3 * 100 / 5 gives 60.
         */
        @SerializedName("planPointCount")
        private Integer planPointCount;
        @SerializedName("remark")
        private String remark;
        /**
         * Boxed Boolean; null means the key was absent, not false.
         */
        @SerializedName("delFlag")
        private Boolean delFlag;
        /**
         * Null when absent. No check keeps it at or below planPointCount.
         */
        @SerializedName("finishPointCount")
        private Integer finishPointCount;
        @SerializedName("updater")
        private String updater;
        @SerializedName("educationCenterId")
        private String educationCenterId;
        @SerializedName("propertyPatrolGroupName")
        private String propertyPatrolGroupName;
        @SerializedName("schoolId")
        private String schoolId;
        @SerializedName("createDeptNumber")
        private String createDeptNumber;
        @SerializedName("planId")
        private String planId;
        @SerializedName("id")
        private String id;
        @SerializedName("propertyPatrolGroupId")
        private String propertyPatrolGroupId;
        @SerializedName("schoolName")
        private String schoolName;
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("patrolEmpId")
        private String patrolEmpId;
        @SerializedName("createDeptName")
        private String createDeptName;
        @SerializedName("patrolEmpIdentityId")
        private String patrolEmpIdentityId;
        /**
         * Planned start, stored as text exactly as received.
         */
        @SerializedName("planStartTime")
        private String planStartTime;
        @SerializedName("eduProvinceName")
        private String eduProvinceName;
        @SerializedName("eduProvinceId")
        private String eduProvinceId;
        @SerializedName("educationBureauId")
        private String educationBureauId;
        @SerializedName("educationBureauName")
        private String educationBureauName;
        @SerializedName("educationCenterName")
        private String educationCenterName;
        @SerializedName("educationCommissionId")
        private String educationCommissionId;
        /**
         * Text as received; it may be null for a row the JSON gives no actual end for.
         */
        @SerializedName("actualEndTime")
        private String actualEndTime;
        @SerializedName("planEndTime")
        private String planEndTime;
        /**
         * A String, so values such as leading zeros or letters survive intact. Gson also accepts a
         * JSON number here and stores its text.
         */
        @SerializedName("patrolReportNumber")
        private String patrolReportNumber;
        @SerializedName("status")
        private String status;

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

        public String getActualStartTime() {
            return actualStartTime;
        }

        public void setActualStartTime(String actualStartTime) {
            this.actualStartTime = actualStartTime;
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

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public Integer getPlanPointCount() {
            return planPointCount;
        }

        public void setPlanPointCount(Integer planPointCount) {
            this.planPointCount = planPointCount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Returns the boxed value, so using it directly in a condition throws a
         * NullPointerException when the key was missing.
         */
        public Boolean isDelFlag() {
            return delFlag;
        }

        public void setDelFlag(Boolean delFlag) {
            this.delFlag = delFlag;
        }

        /**
         * May return null; unboxing it into an int, for example in arithmetic, throws.
         */
        public Integer getFinishPointCount() {
            return finishPointCount;
        }

        public void setFinishPointCount(Integer finishPointCount) {
            this.finishPointCount = finishPointCount;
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

        public String getPropertyPatrolGroupName() {
            return propertyPatrolGroupName;
        }

        public void setPropertyPatrolGroupName(String propertyPatrolGroupName) {
            this.propertyPatrolGroupName = propertyPatrolGroupName;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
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

        public String getEducationCommissionId() {
            return educationCommissionId;
        }

        public void setEducationCommissionId(String educationCommissionId) {
            this.educationCommissionId = educationCommissionId;
        }

        public String getActualEndTime() {
            return actualEndTime;
        }

        public void setActualEndTime(String actualEndTime) {
            this.actualEndTime = actualEndTime;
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
         * Free-text status; this class defines no allowed values.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
