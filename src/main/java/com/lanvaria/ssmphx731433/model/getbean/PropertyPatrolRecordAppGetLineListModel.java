/*
 * Describes, as Gson-mapped Java objects, a JSON body whose "data" key holds an array of line
 * entries. The outer class extends BaseCodeMsgModel and adds only that list, and each array
 * element becomes one DataBean. Gson sets the fields through reflection, so the setters are not
 * needed for parsing; they exist for code that builds or edits entries by hand. Every value is
 * boxed or a String, so any key missing from the JSON leaves its field null rather than zero or
 * false.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseCodeMsgModel;

import java.util.List;

/**
 * Adds one "data" list to whatever BaseCodeMsgModel defines, so a single parse fills both the
 * inherited part and the line entries. No validation or post-processing runs after parsing.
 */
public class PropertyPatrolRecordAppGetLineListModel extends BaseCodeMsgModel {

    /**
     * Stays null when the JSON has no "data" key or sends null, and becomes an empty list for [].
     * Callers must therefore check for null before iterating.
     */
    @SerializedName("data")
    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this model.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given reference as is, null included, with no copy.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Dates and times in this bean are kept as the raw strings from the JSON; nothing here
         * parses or checks their format.
         */
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("createDeptId")
        private String createDeptId;
        @SerializedName("createDeptName")
        private String createDeptName;
        @SerializedName("createDeptNumber")
        private String createDeptNumber;
        @SerializedName("creatorId")
        private String creatorId;
        @SerializedName("creatorName")
        private String creatorName;
        /**
         * Boxed Boolean, so a missing key gives null, which is distinct from false.
         */
        @SerializedName("delFlag")
        private Boolean delFlag;
        @SerializedName("eduProvinceId")
        private String eduProvinceId;
        @SerializedName("eduProvinceName")
        private String eduProvinceName;
        @SerializedName("educationBureauId")
        private String educationBureauId;
        @SerializedName("educationBureauName")
        private String educationBureauName;
        @SerializedName("educationCenterId")
        private String educationCenterId;
        @SerializedName("educationCenterName")
        private String educationCenterName;
        @SerializedName("educationCommissionId")
        private String educationCommissionId;
        @SerializedName("educationCommissionName")
        private String educationCommissionName;
        @SerializedName("id")
        private String id;
        /**
         * The start and end times are independent strings; no check here makes the end come after
         * the start.
         */
        @SerializedName("patrolEndTime")
        private String patrolEndTime;
        @SerializedName("patrolStartTime")
        private String patrolStartTime;
        @SerializedName("planId")
        private String planId;
        @SerializedName("planName")
        private String planName;
        @SerializedName("remark")
        private String remark;
        @SerializedName("schoolId")
        private String schoolId;
        @SerializedName("schoolName")
        private String schoolName;
        @SerializedName("status")
        private String status;
        @SerializedName("updateDate")
        private String updateDate;
        @SerializedName("updater")
        private String updater;
        /**
         * lineId and lineName are the only two fields that the second constructor fills.
         */
        @SerializedName("lineId")
        private String lineId;
        @SerializedName("lineName")
        private String lineName;

        /**
         * Needed because declaring the two-argument constructor stops Java from generating a
         * default one. With it, Gson can create instances through this no-argument constructor,
         * leaving every field null until the JSON values are set.
         */
        public DataBean() {
        }

        /**
         * Builds an entry with only the line id and name; all other fields, delFlag included, stay
         * null. For example, new DataBean("L1", "North") gives getLineId() "L1", getLineName()
         * "North" and getSchoolId() null.
         */
        public DataBean(String lineId, String lineName) {
            this.lineId = lineId;
            this.lineName = lineName;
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
         * Returns the boxed value, so writing if (bean.isDelFlag()) throws a NullPointerException
         * when the key was absent; compare with Boolean.TRUE.equals(...) instead.
         */
        public Boolean isDelFlag() {
            return delFlag;
        }

        public void setDelFlag(Boolean delFlag) {
            this.delFlag = delFlag;
        }

        public String getPatrolStartTime() {
            return patrolStartTime;
        }

        public void setPatrolStartTime(String patrolStartTime) {
            this.patrolStartTime = patrolStartTime;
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

        public String getPatrolEndTime() {
            return patrolEndTime;
        }

        public void setPatrolEndTime(String patrolEndTime) {
            this.patrolEndTime = patrolEndTime;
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

        /**
         * Returns null for entries parsed from JSON that lacked "lineId", even though the
         * two-argument constructor always sets it.
         */
        public String getLineId() {
            return lineId;
        }

        public void setLineId(String lineId) {
            this.lineId = lineId;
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

        /**
         * The status is stored as free text; no set of allowed values is enforced here.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
