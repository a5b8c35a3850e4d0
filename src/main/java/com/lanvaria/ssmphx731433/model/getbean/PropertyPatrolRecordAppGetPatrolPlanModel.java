/*
 * Describes, as Gson-mapped objects, a JSON body whose "data" array holds patrol plan entries,
 * each tied to a line and a patrol point. Each array element becomes one DataBean, holding the
 * line id and name, the point id, a position code and note, and an NFC code next to the shared
 * creator and organisation fields. Gson sets fields by reflection, so the setters are used only by
 * code that builds entries itself. Any missing key leaves its field null.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseCodeMsgModel;

import java.util.List;

/**
 * Adds only the "data" list on top of BaseCodeMsgModel; one parse fills both.
 */
public class PropertyPatrolRecordAppGetPatrolPlanModel extends BaseCodeMsgModel {

    /**
     * Null when "data" is absent or null, and empty for []; callers must null-check before
     * looping.
     */
    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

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
         * Boxed Boolean; a missing key yields null rather than false.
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
         * The same "lineId" and "lineName" keys are read by the line-list DataBean, but nothing in
         * this code links the two models; any matching by id is up to the caller.
         */
        @SerializedName("lineId")
        private String lineId;
        @SerializedName("lineName")
        private String lineName;
        /**
         * Stored as the raw string from the JSON; no format, length or case check is made, so
         * compare it exactly as received.
         */
        @SerializedName("nfcCode")
        private String nfcCode;
        /**
         * Position code and note are independent strings, and either may be null.
         */
        @SerializedName("patrolPositionCode")
        private String patrolPositionCode;
        @SerializedName("patrolPositionNote")
        private String patrolPositionNote;
        /**
         * Id of the patrol point this entry refers to, distinct from the entry's own id.
         */
        @SerializedName("propertyPatrolPointId")
        private String propertyPatrolPointId;
        @SerializedName("remark")
        private String remark;
        @SerializedName("schoolId")
        private String schoolId;
        @SerializedName("schoolName")
        private String schoolName;
        @SerializedName("updateDate")
        private String updateDate;
        @SerializedName("updater")
        private String updater;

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

        public String getLineName() {
            return lineName;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public String getPropertyPatrolPointId() {
            return propertyPatrolPointId;
        }

        public void setPropertyPatrolPointId(String propertyPatrolPointId) {
            this.propertyPatrolPointId = propertyPatrolPointId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Returns the boxed value; use Boolean.TRUE.equals(...) to avoid a NullPointerException
         * when it is null.
         */
        public Boolean isDelFlag() {
            return delFlag;
        }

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

        /**
         * Returns the stored text unchanged; null when the JSON had no "nfcCode" key.
         */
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
    }
}
