/*
 * Maps a statistics response into a list of rows through Gson's @SerializedName keys. Each row
 * pairs names and ids for province, commission, bureau, center, school and department with task,
 * check, trouble and rectification counts. Every count except troubleCount is a String, so callers
 * must parse the counts before comparing or adding them.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

public class HiddenTroubleBranchCampusCountModel extends BaseModel {
    /**
     * The annotation pins the JSON key "statistics". The Java field can therefore be renamed
     * without breaking the mapping, but only while the annotation stays in place.
     */
    @SerializedName("statistics")
    private List<StatisticsBean> statistics;

    public List<StatisticsBean> getStatistics() {
        return statistics;
    }

    public void setStatistics(List<StatisticsBean> statistics) {
        this.statistics = statistics;
    }

    public static class StatisticsBean {
        @SerializedName("creatorId")
        private String creatorId;
        @SerializedName("updateDate")
        private String updateDate;
        /**
         * Held as text. To use it as a number, parse it, for example Integer.parseInt("12") gives
         * 12. A null or non-numeric value makes parseInt throw NumberFormatException.
         */
        @SerializedName("taskCount")
        private String taskCount;
        @SerializedName("creatorName")
        private String creatorName;
        @SerializedName("educationCommissionId")
        private String educationCommissionId;
        @SerializedName("eduProvinceName")
        private String eduProvinceName;
        @SerializedName("schoolId")
        private String schoolId;
        @SerializedName("id")
        private String id;
        /**
         * The only numeric field. If the key is absent it stays 0, so a real zero cannot be told
         * apart from a missing value.
         */
        @SerializedName("troubleCount")
        private int troubleCount;
        @SerializedName("educationCenterName")
        private String educationCenterName;
        @SerializedName("educationCenterId")
        private String educationCenterId;
        /**
         * Text like taskCount; parse before use.
         */
        @SerializedName("checkCount")
        private String checkCount;
        @SerializedName("yearTag")
        private String yearTag;
        @SerializedName("limitDate")
        private String limitDate;
        @SerializedName("createDeptNumber")
        private String createDeptNumber;
        @SerializedName("educationCommissionName")
        private String educationCommissionName;
        /**
         * A String here, unlike the boolean delFlag in FileMessageBean, so compare its text rather
         * than testing it as a flag.
         */
        @SerializedName("delFlag")
        private String delFlag;
        @SerializedName("updater")
        private String updater;
        @SerializedName("remark")
        private String remark;
        @SerializedName("checkPeriod")
        private String checkPeriod;
        @SerializedName("monthTag")
        private String monthTag;
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("schoolName")
        private String schoolName;
        @SerializedName("createDeptName")
        private String createDeptName;
        @SerializedName("status")
        private String status;
        @SerializedName("eduProvinceId")
        private String eduProvinceId;
        @SerializedName("educationBureauId")
        private String educationBureauId;
        @SerializedName("educationBureauName")
        private String educationBureauName;
        @SerializedName("createDeptId")
        private String createDeptId;
        /**
         * Text like the other counts. To compare it with the int troubleCount, parse it first, for
         * example "3" becomes 3.
         */
        @SerializedName("normalCount")
        private String normalCount;//整改数量
        /**
         * Also text; a null or empty value has to be handled before parsing.
         */
        @SerializedName("notCount")
        private String notCount;//未整改数量

        public String getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getTaskCount() {
            return taskCount;
        }

        public void setTaskCount(String taskCount) {
            this.taskCount = taskCount;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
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

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns a primitive, so callers get 0 rather than null when no value was set.
         */
        public int getTroubleCount() {
            return troubleCount;
        }

        public void setTroubleCount(int troubleCount) {
            this.troubleCount = troubleCount;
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

        public String getCheckCount() {
            return checkCount;
        }

        public void setCheckCount(String checkCount) {
            this.checkCount = checkCount;
        }

        public String getYearTag() {
            return yearTag;
        }

        public void setYearTag(String yearTag) {
            this.yearTag = yearTag;
        }

        public String getLimitDate() {
            return limitDate;
        }

        public void setLimitDate(String limitDate) {
            this.limitDate = limitDate;
        }

        public String getCreateDeptNumber() {
            return createDeptNumber;
        }

        public void setCreateDeptNumber(String createDeptNumber) {
            this.createDeptNumber = createDeptNumber;
        }

        public String getEducationCommissionName() {
            return educationCommissionName;
        }

        public void setEducationCommissionName(String educationCommissionName) {
            this.educationCommissionName = educationCommissionName;
        }

        /**
         * Returns the raw text exactly as it was set, with no conversion to a boolean.
         */
        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public String getUpdater() {
            return updater;
        }

        public void setUpdater(String updater) {
            this.updater = updater;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCheckPeriod() {
            return checkPeriod;
        }

        public void setCheckPeriod(String checkPeriod) {
            this.checkPeriod = checkPeriod;
        }

        public String getMonthTag() {
            return monthTag;
        }

        public void setMonthTag(String monthTag) {
            this.monthTag = monthTag;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getCreateDeptName() {
            return createDeptName;
        }

        public void setCreateDeptName(String createDeptName) {
            this.createDeptName = createDeptName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        public String getCreateDeptId() {
            return createDeptId;
        }

        public void setCreateDeptId(String createDeptId) {
            this.createDeptId = createDeptId;
        }

        public String getNormalCount() {
            return normalCount;
        }

        public void setNormalCount(String normalCount) {
            this.normalCount = normalCount;
        }

        public String getNotCount() {
            return notCount;
        }

        public void setNotCount(String notCount) {
            this.notCount = notCount;
        }
    }

}
