/*
 * Holds one page of record history as read from JSON by Gson, with each @SerializedName key
 * mapping straight onto a field. The outer bean carries three paging counters and the list of
 * rows. Each RowsBean carries one record, with every value kept as the raw string the server sent.
 * There is no logic beyond getters and setters, so any parsing, formatting or checking of these
 * values is left to whoever reads them.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * Gson fills this through the field annotations, so a key missing from the JSON leaves its int
 * field at 0 and the row list at null instead of raising an error.
 */
public class SecurityRecordHistoryBean extends BaseModel {

    /**
     * Parsed as an int, so a JSON value that is not a whole number in int range makes parsing fail
     * instead of being rounded or clipped.
     */
    @SerializedName("total")
    private int total;
    @SerializedName("records")
    private int records;
    @SerializedName("page")
    private int page;
    /**
     * Null when the key is absent or set to JSON null, and an empty list when the array is empty,
     * so callers must check for null before iterating.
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
     * Returns the stored list itself, not a copy, so adding or removing rows through it changes
     * this bean.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Declared static so Gson can create rows without an outer instance. Every field is a String,
     * so numbers, dates and codes keep exactly the text they arrived with.
     */
    public static class RowsBean {

        @SerializedName("creatorDeptName")
        private String creatorDeptName;
        @SerializedName("creatorDeptId")
        private String creatorDeptId;
        /**
         * Kept as text, and this class never parses it into a date, so whatever format the server
         * sends is passed on unchanged.
         */
        @SerializedName("updateDate")
        private String updateDate;
        @SerializedName("patrolDeviceNumber")
        private String patrolDeviceNumber;
        @SerializedName("patrolEmpName")
        private String patrolEmpName;
        /**
         * A plain string like the start time, so comparing the two as text is not a time
         * comparison unless their format allows it.
         */
        @SerializedName("limitEndTime")
        private String limitEndTime;
        @SerializedName("creatorId")
        private String creatorId;
        @SerializedName("creatorName")
        private String creatorName;
        @SerializedName("creatorDeptNumber")
        private String creatorDeptNumber;
        @SerializedName("remark")
        private String remark;
        @SerializedName("updater")
        private String updater;
        @SerializedName("stationNumber")
        private String stationNumber;
        @SerializedName("patrolEmpNo")
        private String patrolEmpNo;
        @SerializedName("nfcCode")
        private String nfcCode;
        @SerializedName("patrolPositionCode")
        private String patrolPositionCode;
        @SerializedName("patrolPositionNote")
        private String patrolPositionNote;
        /**
         * Raw text, never parsed here; an absent key leaves it null.
         */
        @SerializedName("patrolTime")
        private String patrolTime;
        @SerializedName("stationName")
        private String stationName;
        @SerializedName("limitStartTime")
        private String limitStartTime;
        /**
         * A string rather than a number, so it must be compared with equals, not ==.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("patrolReportNumber")
        private String patrolReportNumber;
        @SerializedName("createDate")
        private String createDate;
        /**
         * No set of allowed values is checked here, so any text the server sends is stored.
         */
        @SerializedName("status")
        private String status;

        public String getCreatorDeptName() {
            return creatorDeptName;
        }

        public void setCreatorDeptName(String creatorDeptName) {
            this.creatorDeptName = creatorDeptName;
        }

        public String getCreatorDeptId() {
            return creatorDeptId;
        }

        public void setCreatorDeptId(String creatorDeptId) {
            this.creatorDeptId = creatorDeptId;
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

        public String getLimitEndTime() {
            return limitEndTime;
        }

        public void setLimitEndTime(String limitEndTime) {
            this.limitEndTime = limitEndTime;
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

        public String getCreatorDeptNumber() {
            return creatorDeptNumber;
        }

        public void setCreatorDeptNumber(String creatorDeptNumber) {
            this.creatorDeptNumber = creatorDeptNumber;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUpdater() {
            return updater;
        }

        public void setUpdater(String updater) {
            this.updater = updater;
        }

        public String getStationNumber() {
            return stationNumber;
        }

        public void setStationNumber(String stationNumber) {
            this.stationNumber = stationNumber;
        }

        public String getPatrolEmpNo() {
            return patrolEmpNo;
        }

        public void setPatrolEmpNo(String patrolEmpNo) {
            this.patrolEmpNo = patrolEmpNo;
        }

        public String getNfcCode() {
            return nfcCode;
        }

        public void setNfcCode(String nfcCode) {
            this.nfcCode = nfcCode;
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

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getLimitStartTime() {
            return limitStartTime;
        }

        public void setLimitStartTime(String limitStartTime) {
            this.limitStartTime = limitStartTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPatrolReportNumber() {
            return patrolReportNumber;
        }

        public void setPatrolReportNumber(String patrolReportNumber) {
            this.patrolReportNumber = patrolReportNumber;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        /**
         * Returns the raw status text, or null when the JSON had no such key.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
