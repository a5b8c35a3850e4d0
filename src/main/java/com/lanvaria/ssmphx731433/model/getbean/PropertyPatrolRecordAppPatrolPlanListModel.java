/*
 * Holds the decoded reply that lists patrol plans: Gson fills the data list from the JSON key
 * data, with one DataBean per array element. Each @SerializedName annotation binds a field to the
 * JSON key written in it, so a Java field can be renamed safely but changing the annotation string
 * breaks the mapping. Gson writes the fields directly by reflection, so the setters are only for
 * code that builds or edits a model by hand. Every value is stored as received, with no parsing,
 * trimming or checks.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseCodeMsgModel;

import java.util.List;

/**
 * Extends BaseCodeMsgModel, so Gson reads the fields declared there from the same JSON object as
 * data.
 */
public class PropertyPatrolRecordAppPatrolPlanListModel extends BaseCodeMsgModel {

    /**
     * Null when the reply has no data key or the key holds JSON null, while an empty JSON array
     * gives an empty list, so callers must handle both cases before iterating.
     */
    @SerializedName("data")
    private List<DataBean> data;

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this model.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given reference as is, and passing null clears the list.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One plan entry. It is static, so Gson can create it without an outer instance. Every field
     * except delFlag is a String, so ids, times and status codes keep the exact text the server
     * sent.
     */
    public static class DataBean {
        /**
         * Ids and names come in pairs for each level: province, commission, bureau, center,
         * school, patrol group and creating department. Each pair is two independent strings, and
         * nothing here keeps an id and its name consistent.
         */
        @SerializedName("eduProvinceId")
        private String eduProvinceId;
        @SerializedName("eduProvinceName")
        private String eduProvinceName;
        @SerializedName("id")
        private String id;
        @SerializedName("schoolId")
        private String schoolId;
        @SerializedName("propertyPatrolGroupId")
        private String propertyPatrolGroupId;
        /**
         * Kept as raw text, and the class defines no set of allowed values for it.
         */
        @SerializedName("status")
        private String status;
        /**
         * This date and the other time values (createDate, patrolStartTime, patrolEndTime) are
         * plain strings with no parsing. Comparing them as strings orders them correctly only if
         * the server sends a fixed-width, sortable format.
         */
        @SerializedName("updateDate")
        private String updateDate;
        @SerializedName("updater")
        private String updater;
        @SerializedName("patrolStartTime")
        private String patrolStartTime;
        @SerializedName("remark")
        private String remark;
        /**
         * A boxed Boolean, so it is null when the key is missing or JSON null. Unboxing the result
         * of isDelFlag in a condition then throws NullPointerException.
         */
        @SerializedName("delFlag")
        private Boolean delFlag;
        /**
         * Separate from id: an entry carries its own id and a planId, each filled from its own
         * key, so code linking an entry to its plan must use this field.
         */
        @SerializedName("planId")
        private String planId;
        @SerializedName("createDeptNumber")
        private String createDeptNumber;
        @SerializedName("createDeptId")
        private String createDeptId;
        @SerializedName("educationCenterId")
        private String educationCenterId;
        @SerializedName("patrolEndTime")
        private String patrolEndTime;
        @SerializedName("creatorId")
        private String creatorId;
        @SerializedName("creatorName")
        private String creatorName;
        @SerializedName("schoolName")
        private String schoolName;
        @SerializedName("educationCommissionId")
        private String educationCommissionId;
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("createDeptName")
        private String createDeptName;
        @SerializedName("educationCommissionName")
        private String educationCommissionName;
        // 检查计划名字
        @SerializedName("planName")
        private String planName;
        @SerializedName("educationBureauId")
        private String educationBureauId;
        @SerializedName("educationBureauName")
        private String educationBureauName;
        @SerializedName("propertyPatrolGroupName")
        private String propertyPatrolGroupName;
        @SerializedName("educationCenterName")
        private String educationCenterName;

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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Uses the is prefix while returning Boolean. JavaBeans introspection recognises
         * is-getters only for primitive boolean, so bean tools may not see this property. Gson is
         * unaffected because it reads the field.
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

        public String getCreateDeptName() {
            return createDeptName;
        }

        public void setCreateDeptName(String createDeptName) {
            this.createDeptName = createDeptName;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
