/*
 * Holds a server JSON reply after Gson parses it: a top-level object extending BaseCodeMsgModel, a
 * single data member, and inside it one report record, a boolean flag and a list of item records.
 * Gson writes the private fields directly by reflection, matching each @SerializedName key, so the
 * getters and setters serve application code only and play no part in parsing. Each scalar field
 * is a plain String or boolean with no conversion, so dates, statuses and region codes stay as raw
 * text. Nothing here validates input: a key the JSON omits leaves its field null, or false for a
 * boolean.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew.housekeeper;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseCodeMsgModel;

import java.util.List;

/**
 * Everything inherited from BaseCodeMsgModel is parsed from the same JSON object as data, so this
 * class adds only the one nested payload.
 */
public class ErpCheckRepairAppController_getCheckRepairModel extends BaseCodeMsgModel {

    /**
     * Stays null when the reply has no "data" key or carries JSON null, so callers must check it
     * before reading the report, the flag or the list.
     */
    @SerializedName("data")
    private DataBean data;

    /**
     * Returns the parsed object itself, not a copy, so changes made through it are seen by every
     * holder of this model.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static so it can be built without an instance of the enclosing class. Gson
     * constructs it while reading the "data" object and fills the three members independently, so
     * any of them may be missing while the others are present.
     */
    public static class DataBean {
        /**
         * A single object, unlike the list below; it shares many keys with the list items but adds
         * a start and end date, a summary and an undo-button status.
         */
        @SerializedName("report")
        private ReportBean report;
        /**
         * A primitive boolean, so an absent key and an explicit false both read as false; a caller
         * cannot tell the two apart from this field.
         */
        @SerializedName("flag48")
        private boolean flag48;
        /**
         * Gson gives a List-typed field an ArrayList; an absent key leaves it null rather than
         * empty, so loops over getList() need a null check first.
         */
        @SerializedName("list")
        private List<ListBean> list;

        public ReportBean getReport() {
            return report;
        }

        public void setReport(ReportBean report) {
            this.report = report;
        }

        public boolean isFlag48() {
            return flag48;
        }

        public void setFlag48(boolean flag48) {
            this.flag48 = flag48;
        }

        /**
         * Hands out the live list, so adding or removing entries changes this model's contents
         * directly.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One element of the "list" array. Its fields are independent strings with no
         * cross-checks, so an item whose id is null still parses and is kept in the list.
         */
        public static class ListBean {

            /**
             * The id, number and name for the creating department arrive as three separate keys;
             * nothing here keeps them consistent with one another.
             */
            @SerializedName("createDeptId")
            private String createDeptId;
            @SerializedName("empId")
            private String empId;
            @SerializedName("updateDate")
            private String updateDate;
            @SerializedName("pointName")
            private String pointName;
            @SerializedName("cityCode")
            private String cityCode;
            @SerializedName("creatorId")
            private String creatorId;
            @SerializedName("creatorName")
            private String creatorName;
            /**
             * Kept as the raw string from the JSON; any comparison or sorting by date needs
             * parsing first, in whatever format the server uses.
             */
            @SerializedName("checkRepairDate")
            private String checkRepairDate;
            /**
             * Primitive, so a missing or null value in the JSON reads as false.
             */
            @SerializedName("delFlag")
            private boolean delFlag;
            @SerializedName("updater")
            private String updater;
            @SerializedName("empIdentifyId")
            private String empIdentifyId;
            /**
             * These three employee keys and the three point keys below appear on list items but
             * not on ReportBean.
             */
            @SerializedName("empName")
            private String empName;
            @SerializedName("createDeptNumber")
            private String createDeptNumber;
            @SerializedName("unitId")
            private String unitId;
            @SerializedName("planId")
            private String planId;
            @SerializedName("id")
            private String id;
            @SerializedName("createDate")
            private String createDate;
            @SerializedName("createDeptName")
            private String createDeptName;
            /**
             * Region data comes in code and note pairs at four levels (province, city, county,
             * towns); each half of a pair is filled on its own, so a code can be present while its
             * note is null.
             */
            @SerializedName("provinceNote")
            private String provinceNote;
            @SerializedName("address")
            private String address;
            @SerializedName("pointCode")
            private String pointCode;
            @SerializedName("unitName")
            private String unitName;
            @SerializedName("pointInfo")
            private String pointInfo;
            @SerializedName("provinceCode")
            private String provinceCode;
            @SerializedName("reportNumber")
            private String reportNumber;
            @SerializedName("townsNote")
            private String townsNote;
            @SerializedName("countyCode")
            private String countyCode;
            @SerializedName("countyNote")
            private String countyNote;
            @SerializedName("townsCode")
            private String townsCode;
            @SerializedName("taskId")
            private String taskId;
            @SerializedName("cityNote")
            private String cityNote;
            /**
             * A string, not an enum, so any value the server sends is accepted; compare with
             * equals after a null check.
             */
            @SerializedName("status")
            private String status;
            /**
             * Declared last, but its getter and setter sit among the others; accessor order has no
             * effect on how Gson maps the fields.
             */
            @SerializedName("remark")
            private String remark;

            public String getCreateDeptId() {
                return createDeptId;
            }

            public void setCreateDeptId(String createDeptId) {
                this.createDeptId = createDeptId;
            }

            public String getEmpId() {
                return empId;
            }

            public void setEmpId(String empId) {
                this.empId = empId;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public String getPointName() {
                return pointName;
            }

            public void setPointName(String pointName) {
                this.pointName = pointName;
            }

            public String getCityCode() {
                return cityCode;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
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

            public String getCheckRepairDate() {
                return checkRepairDate;
            }

            public void setCheckRepairDate(String checkRepairDate) {
                this.checkRepairDate = checkRepairDate;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * The boolean accessor uses the is prefix; with Gson's default field-based mapping the
             * JSON key comes from the annotation, not from this method name.
             */
            public boolean isDelFlag() {
                return delFlag;
            }

            public void setDelFlag(boolean delFlag) {
                this.delFlag = delFlag;
            }

            public String getUpdater() {
                return updater;
            }

            public void setUpdater(String updater) {
                this.updater = updater;
            }

            public String getEmpIdentifyId() {
                return empIdentifyId;
            }

            public void setEmpIdentifyId(String empIdentifyId) {
                this.empIdentifyId = empIdentifyId;
            }

            public String getEmpName() {
                return empName;
            }

            public void setEmpName(String empName) {
                this.empName = empName;
            }

            public String getCreateDeptNumber() {
                return createDeptNumber;
            }

            public void setCreateDeptNumber(String createDeptNumber) {
                this.createDeptNumber = createDeptNumber;
            }

            public String getUnitId() {
                return unitId;
            }

            public void setUnitId(String unitId) {
                this.unitId = unitId;
            }

            public String getPlanId() {
                return planId;
            }

            public void setPlanId(String planId) {
                this.planId = planId;
            }

            /**
             * Returned exactly as received; no trimming or format check is done.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getProvinceNote() {
                return provinceNote;
            }

            public void setProvinceNote(String provinceNote) {
                this.provinceNote = provinceNote;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getPointCode() {
                return pointCode;
            }

            public void setPointCode(String pointCode) {
                this.pointCode = pointCode;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public String getPointInfo() {
                return pointInfo;
            }

            public void setPointInfo(String pointInfo) {
                this.pointInfo = pointInfo;
            }

            public String getProvinceCode() {
                return provinceCode;
            }

            public void setProvinceCode(String provinceCode) {
                this.provinceCode = provinceCode;
            }

            public String getReportNumber() {
                return reportNumber;
            }

            public void setReportNumber(String reportNumber) {
                this.reportNumber = reportNumber;
            }

            public String getTownsNote() {
                return townsNote;
            }

            public void setTownsNote(String townsNote) {
                this.townsNote = townsNote;
            }

            public String getCountyCode() {
                return countyCode;
            }

            public void setCountyCode(String countyCode) {
                this.countyCode = countyCode;
            }

            public String getCountyNote() {
                return countyNote;
            }

            public void setCountyNote(String countyNote) {
                this.countyNote = countyNote;
            }

            public String getTownsCode() {
                return townsCode;
            }

            public void setTownsCode(String townsCode) {
                this.townsCode = townsCode;
            }

            public String getTaskId() {
                return taskId;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public String getCityNote() {
                return cityNote;
            }

            public void setCityNote(String cityNote) {
                this.cityNote = cityNote;
            }

            /**
             * Returns the raw status text; a null result means the key was absent or null in the
             * JSON.
             */
            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }

        /**
         * The single "report" object. Most of its keys repeat those on ListBean, but the two
         * copies are parsed separately, so a list item's planId or taskId is never checked against
         * the report's.
         */
        public static class ReportBean {

            @SerializedName("status")
            private String status;
            @SerializedName("planId")
            private String planId;
            @SerializedName("reportNumber")
            private String reportNumber;
            @SerializedName("remark")
            private String remark;
            @SerializedName("address")
            private String address;
            /**
             * This date and the end date below are unrelated strings; nothing checks that the
             * start comes before the end, or that either is present.
             */
            @SerializedName("checkRepairStartDate")
            private String checkRepairStartDate;
            @SerializedName("checkRepairEndDate")
            private String checkRepairEndDate;
            /**
             * Free text that ListBean has no counterpart for.
             */
            @SerializedName("summary")
            private String summary;
            @SerializedName("id")
            private String id;
            @SerializedName("taskId")
            private String taskId;
            @SerializedName("createDate")
            private String createDate;
            @SerializedName("creatorId")
            private String creatorId;
            @SerializedName("creatorName")
            private String creatorName;
            @SerializedName("updateDate")
            private String updateDate;
            @SerializedName("updater")
            private String updater;
            /**
             * Stored as a String even though its name suggests an on or off state; code that tests
             * it must compare the text, not treat it as a boolean.
             */
            @SerializedName("undoButtonStatus")
            private String undoButtonStatus;
            @SerializedName("unitId")
            private String unitId;
            @SerializedName("unitName")
            private String unitName;
            @SerializedName("createDeptId")
            private String createDeptId;
            @SerializedName("cityCode")
            private String cityCode;
            @SerializedName("createDeptNumber")
            private String createDeptNumber;
            @SerializedName("createDeptName")
            private String createDeptName;
            @SerializedName("countyNote")
            private String countyNote;
            /**
             * Like the same key on ListBean, a missing value is read as false.
             */
            @SerializedName("delFlag")
            private boolean delFlag;
            @SerializedName("townsNote")
            private String townsNote;
            @SerializedName("provinceNote")
            private String provinceNote;
            @SerializedName("provinceCode")
            private String provinceCode;
            @SerializedName("cityNote")
            private String cityNote;
            @SerializedName("townsCode")
            private String townsCode;
            @SerializedName("countyCode")
            private String countyCode;

            public String getCountyCode() {
                return countyCode;
            }

            public void setCountyCode(String countyCode) {
                this.countyCode = countyCode;
            }

            public String getTownsCode() {
                return townsCode;
            }

            public void setTownsCode(String townsCode) {
                this.townsCode = townsCode;
            }

            public String getTownsNote() {
                return townsNote;
            }

            public void setTownsNote(String townsNote) {
                this.townsNote = townsNote;
            }

            public String getProvinceCode() {
                return provinceCode;
            }

            public void setProvinceCode(String provinceCode) {
                this.provinceCode = provinceCode;
            }

            public String getCountyNote() {
                return countyNote;
            }

            public void setCountyNote(String countyNote) {
                this.countyNote = countyNote;
            }

            public String getCityNote() {
                return cityNote;
            }

            public void setCityNote(String cityNote) {
                this.cityNote = cityNote;
            }

            public String getProvinceNote() {
                return provinceNote;
            }

            public void setProvinceNote(String provinceNote) {
                this.provinceNote = provinceNote;
            }

            /**
             * Returns false both for an explicit false and for an absent key.
             */
            public boolean isDelFlag() {
                return delFlag;
            }

            public void setDelFlag(boolean delFlag) {
                this.delFlag = delFlag;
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

            public String getCityCode() {
                return cityCode;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            /**
             * Returns the end date as the raw text sent; pair it with getCheckRepairStartDate()
             * only after both are parsed and null-checked.
             */
            public String getCheckRepairEndDate() {
                return checkRepairEndDate;
            }

            public void setCheckRepairEndDate(String checkRepairEndDate) {
                this.checkRepairEndDate = checkRepairEndDate;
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

            public String getCheckRepairStartDate() {
                return checkRepairStartDate;
            }

            public void setCheckRepairStartDate(String checkRepairStartDate) {
                this.checkRepairStartDate = checkRepairStartDate;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * A null return means the key was absent; it is not turned into a default.
             */
            public String getUndoButtonStatus() {
                return undoButtonStatus;
            }

            public void setUndoButtonStatus(String undoButtonStatus) {
                this.undoButtonStatus = undoButtonStatus;
            }


            public String getUpdater() {
                return updater;
            }

            public void setUpdater(String updater) {
                this.updater = updater;
            }

            public String getCreateDeptNumber() {
                return createDeptNumber;
            }

            public void setCreateDeptNumber(String createDeptNumber) {
                this.createDeptNumber = createDeptNumber;
            }

            public String getUnitId() {
                return unitId;
            }

            public void setUnitId(String unitId) {
                this.unitId = unitId;
            }

            public String getPlanId() {
                return planId;
            }

            public void setPlanId(String planId) {
                this.planId = planId;
            }

            /**
             * The report's own id, separate from the id carried by each list item.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getCreateDeptName() {
                return createDeptName;
            }

            public void setCreateDeptName(String createDeptName) {
                this.createDeptName = createDeptName;
            }


            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public String getReportNumber() {
                return reportNumber;
            }

            public void setReportNumber(String reportNumber) {
                this.reportNumber = reportNumber;
            }


            public String getTaskId() {
                return taskId;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }


            /**
             * Same rules as the list item's status: free text, possibly null, compared by value.
             */
            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
