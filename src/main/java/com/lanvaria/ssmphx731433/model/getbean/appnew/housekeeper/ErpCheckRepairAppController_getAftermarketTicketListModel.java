/*
 * Holds a parsed JSON reply for a paged list of ticket records: an outer object with paging
 * numbers, three status counters and a list of rows, and a nested row type with one field per
 * ticket attribute. Gson maps each JSON key to the field named in its SerializedName annotation
 * and fills the fields directly by reflection, so none of the setters run during parsing. Callers
 * read the counters and then iterate getRows(), with each row an independent RowsBean that holds
 * no reference back to the outer object. Nothing here checks or converts a value beyond Gson's own
 * type handling.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew.housekeeper;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Outer envelope of the reply. Every field is private and reached only through the accessors
 * below, except by Gson, which writes the fields itself. A key missing from the JSON leaves its
 * field at the Java default: 0 for the ints and null for rows.
 */
public class ErpCheckRepairAppController_getAftermarketTicketListModel extends BaseModel {

    /**
     * Stored as an int although getTotal() hands it out as text. A JSON value that is not a number
     * makes Gson fail the whole parse rather than skip this field.
     */
    @SerializedName("total")
    private int total;
    @SerializedName("records")
    private int records;
    @SerializedName("page")
    private int page;
    /**
     * The three counters come from upper-case keys with underscores, such as PENDING_COUNT.
     * Because the annotation fixes the key, the Java field can be renamed without affecting
     * parsing, but editing the annotation string changes which key is read.
     */
    @SerializedName("PENDING_COUNT")
    private int PENDINGCOUNT;
    @SerializedName("WAIT_EVALUATE_COUNT")
    private int WAITEVALUATECOUNT;
    @SerializedName("EVALUATED_COUNT")
    private int EVALUATEDCOUNT;
    /**
     * Gson reads the element type from this field's generic signature and builds one RowsBean per
     * array element. The list is null, not empty, when the reply has no "rows" key or sends null
     * for it.
     */
    @SerializedName("rows")
    private List<RowsBean> rows;


    public int getEVALUATEDCOUNT() {
        return EVALUATEDCOUNT;
    }

    public void setEVALUATEDCOUNT(int EVALUATEDCOUNT) {
        this.EVALUATEDCOUNT = EVALUATEDCOUNT;
    }

    /**
     * Builds its result by string concatenation, so the int becomes its decimal text, for example
     * 25 gives "25". When the key was missing the result is "0", never null.
     */
    public String getTotal() {
        return total + "";
    }

    /**
     * Takes an int, the opposite type to getTotal(). For example, setTotal(12) followed by
     * getTotal() gives "12".
     */
    public void setTotal(int total) {
        this.total = total;
    }

    public int getRecords() {
        return records;
    }

    public void setRecords(int records) {
        this.records = records;
    }

    public int getPENDINGCOUNT() {
        return PENDINGCOUNT;
    }

    public void setPENDINGCOUNT(int PENDINGCOUNT) {
        this.PENDINGCOUNT = PENDINGCOUNT;
    }

    public int getWAITEVALUATECOUNT() {
        return WAITEVALUATECOUNT;
    }

    public void setWAITEVALUATECOUNT(int WAITEVALUATECOUNT) {
        this.WAITEVALUATECOUNT = WAITEVALUATECOUNT;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this model. Callers must handle null, as noted on the field, before iterating.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the given reference as is, so later changes the caller makes to that list show through
     * getRows().
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One ticket row. It implements Serializable, and every field is a String or a boolean, both
     * of which serialize by default, so the whole row can go through Java serialization as is. Any
     * new field of a non-serializable type would make that fail. Its serialized form also depends
     * on the exact set of fields, since no explicit serialVersionUID is declared.
     */
    public static class RowsBean implements Serializable {

        /**
         * Every field in this row except delFlag is a String, so Gson keeps each value as text. A
         * JSON number is read as its text, for example 4 becomes "4", and a JSON null or a missing
         * key gives null.
         */
        @SerializedName("saleEmpName")
        private String saleEmpName;
        @SerializedName("countyNote")
        private String countyNote;
        @SerializedName("provinceNote")
        private String provinceNote;
        @SerializedName("cityNote")
        private String cityNote;
        @SerializedName("sourceNote")
        private String sourceNote;
        @SerializedName("unitType")
        private String unitType;
        @SerializedName("unitId")
        private String unitId;
        @SerializedName("unitName")
        private String unitName;
        @SerializedName("contacterName")
        private String contacterName;
        @SerializedName("contacterPhone")
        private String contacterPhone;
        @SerializedName("servicerPhone")
        private String servicerPhone;
        @SerializedName("status")
        private String status;
        @SerializedName("problem")
        private String problem;
        @SerializedName("townsNote")
        private String townsNote;
        @SerializedName("typeNote")
        private String typeNote;
        /**
         * Held as text, so a numeric score must be parsed by the caller. Integer.parseInt on a
         * null or non-numeric value throws NumberFormatException, so that case needs a guard.
         */
        @SerializedName("score")
        private String score;
        @SerializedName("customerAdvise")
        private String customerAdvise;
        @SerializedName("id")
        private String id;
        @SerializedName("creatorId")
        private String creatorId;
        @SerializedName("creatorName")
        private String creatorName;
        /**
         * Date and time values such as this one, updateDate and submitTime are kept exactly as
         * sent. No format is parsed or checked here.
         */
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("updater")
        private String updater;
        @SerializedName("updateDate")
        private String updateDate;
        @SerializedName("remark")
        private String remark;
        /**
         * The only non-String field in the row. It is false when the key is missing, the same as
         * an explicit false.
         */
        @SerializedName("delFlag")
        private boolean delFlag;
        @SerializedName("ticketNumber")
        private String ticketNumber;
        @SerializedName("typeCode")
        private String typeCode;
        /**
         * Kept as a single string. Any split into separate parts is left to the caller.
         */
        @SerializedName("submitCoordinate")
        private String submitCoordinate;
        @SerializedName("submitterId")
        private String submitterId;
        @SerializedName("submitterName")
        private String submitterName;
        @SerializedName("submitterMobile")
        private String submitterMobile;
        @SerializedName("submitTime")
        private String submitTime;
        @SerializedName("sourceCode")
        private String sourceCode;
        @SerializedName("townsCode")
        private String townsCode;
        @SerializedName("county")
        private String county;
        @SerializedName("province")
        private String province;
        @SerializedName("city")
        private String city;
        @SerializedName("submitterType")
        private String submitterType;
        @SerializedName("saleEmpId")
        private String saleEmpId;
        @SerializedName("projectName")
        private String projectName;
        @SerializedName("projectId")
        private String projectId;
        @SerializedName("submitterAddress")
        private String submitterAddress;
        @SerializedName("createDeptId")
        private String createDeptId;
        @SerializedName("createDeptNumber")
        private String createDeptNumber;
        @SerializedName("createDeptName")
        private String createDeptName;
        @SerializedName("saleEmpIdentifyId")
        private String saleEmpIdentifyId;
        @SerializedName("saleDeptName")
        private String saleDeptName;
        @SerializedName("servicerDeptId")
        private String servicerDeptId;
        @SerializedName("servicerDeptName")
        private String servicerDeptName;
        @SerializedName("servicerId")
        private String servicerId;
        @SerializedName("servicerName")
        private String servicerName;
        @SerializedName("saleDeptId")
        private String saleDeptId;
        /**
         * These three list-named keys are typed as String, so they hold whatever text the JSON
         * gives. A JSON array or object under any of these keys would make Gson fail the parse.
         */
        @SerializedName("newList")
        private String newList;
        @SerializedName("recordList")
        private String recordList;
        @SerializedName("editList")
        private String editList;

        /**
         * The accessors come in a different order from the fields. Gson ignores accessors, so
         * their order and names have no effect on parsing. Only the field annotations decide which
         * key fills which field.
         */
        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getSaleEmpName() {
            return saleEmpName;
        }

        public void setSaleEmpName(String saleEmpName) {
            this.saleEmpName = saleEmpName;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        /**
         * Returns the raw text, or null. See the note on the field before converting it.
         */
        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getProblem() {
            return problem;
        }

        public void setProblem(String problem) {
            this.problem = problem;
        }

        public String getSourceNote() {
            return sourceNote;
        }

        public void setSourceNote(String sourceNote) {
            this.sourceNote = sourceNote;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCreateDeptNumber() {
            return createDeptNumber;
        }

        public void setCreateDeptNumber(String createDeptNumber) {
            this.createDeptNumber = createDeptNumber;
        }

        public String getSubmitCoordinate() {
            return submitCoordinate;
        }

        public void setSubmitCoordinate(String submitCoordinate) {
            this.submitCoordinate = submitCoordinate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContacterName() {
            return contacterName;
        }

        public void setContacterName(String contacterName) {
            this.contacterName = contacterName;
        }

        public String getServicerDeptName() {
            return servicerDeptName;
        }

        public void setServicerDeptName(String servicerDeptName) {
            this.servicerDeptName = servicerDeptName;
        }

        public String getProvinceNote() {
            return provinceNote;
        }

        public void setProvinceNote(String provinceNote) {
            this.provinceNote = provinceNote;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        /**
         * Returns the stored text unchanged. Any decoding of its contents is left to the caller.
         */
        public String getNewList() {
            return newList;
        }

        public void setNewList(String newList) {
            this.newList = newList;
        }

        public String getSaleEmpIdentifyId() {
            return saleEmpIdentifyId;
        }

        public void setSaleEmpIdentifyId(String saleEmpIdentifyId) {
            this.saleEmpIdentifyId = saleEmpIdentifyId;
        }

        public String getServicerPhone() {
            return servicerPhone;
        }

        public void setServicerPhone(String servicerPhone) {
            this.servicerPhone = servicerPhone;
        }

        public String getEditList() {
            return editList;
        }

        public void setEditList(String editList) {
            this.editList = editList;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public String getSubmitterName() {
            return submitterName;
        }

        public void setSubmitterName(String submitterName) {
            this.submitterName = submitterName;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getCityNote() {
            return cityNote;
        }

        public void setCityNote(String cityNote) {
            this.cityNote = cityNote;
        }

        /**
         * Returns the status exactly as the server sent it. No mapping to named states happens in
         * this class.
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

        public String getTicketNumber() {
            return ticketNumber;
        }

        public void setTicketNumber(String ticketNumber) {
            this.ticketNumber = ticketNumber;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getRecordList() {
            return recordList;
        }

        public void setRecordList(String recordList) {
            this.recordList = recordList;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Uses the is-prefix accessor form because the field is a primitive boolean. It returns
         * false when the key was absent.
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

        public String getUnitType() {
            return unitType;
        }

        public void setUnitType(String unitType) {
            this.unitType = unitType;
        }

        public String getSubmitterId() {
            return submitterId;
        }

        public void setSubmitterId(String submitterId) {
            this.submitterId = submitterId;
        }

        public String getSubmitterMobile() {
            return submitterMobile;
        }

        public void setSubmitterMobile(String submitterMobile) {
            this.submitterMobile = submitterMobile;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        /**
         * Returns the text as received. Sorting rows by this value compares strings, not dates.
         */
        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getTypeNote() {
            return typeNote;
        }

        public void setTypeNote(String typeNote) {
            this.typeNote = typeNote;
        }

        public String getCreateDeptName() {
            return createDeptName;
        }

        public void setCreateDeptName(String createDeptName) {
            this.createDeptName = createDeptName;
        }

        public String getServicerDeptId() {
            return servicerDeptId;
        }

        public void setServicerDeptId(String servicerDeptId) {
            this.servicerDeptId = servicerDeptId;
        }

        public String getServicerId() {
            return servicerId;
        }

        public void setServicerId(String servicerId) {
            this.servicerId = servicerId;
        }

        public String getSaleDeptId() {
            return saleDeptId;
        }

        public void setSaleDeptId(String saleDeptId) {
            this.saleDeptId = saleDeptId;
        }

        public String getTownsNote() {
            return townsNote;
        }

        public void setTownsNote(String townsNote) {
            this.townsNote = townsNote;
        }

        public String getSaleDeptName() {
            return saleDeptName;
        }

        public void setSaleDeptName(String saleDeptName) {
            this.saleDeptName = saleDeptName;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public String getSubmitterAddress() {
            return submitterAddress;
        }

        public void setSubmitterAddress(String submitterAddress) {
            this.submitterAddress = submitterAddress;
        }

        public String getSubmitterType() {
            return submitterType;
        }

        public void setSubmitterType(String submitterType) {
            this.submitterType = submitterType;
        }

        public String getContacterPhone() {
            return contacterPhone;
        }

        public void setContacterPhone(String contacterPhone) {
            this.contacterPhone = contacterPhone;
        }

        public String getSaleEmpId() {
            return saleEmpId;
        }

        public void setSaleEmpId(String saleEmpId) {
            this.saleEmpId = saleEmpId;
        }

        public String getCountyNote() {
            return countyNote;
        }

        public void setCountyNote(String countyNote) {
            this.countyNote = countyNote;
        }

        public String getCustomerAdvise() {
            return customerAdvise;
        }

        public void setCustomerAdvise(String customerAdvise) {
            this.customerAdvise = customerAdvise;
        }

        public String getServicerName() {
            return servicerName;
        }

        public void setServicerName(String servicerName) {
            this.servicerName = servicerName;
        }

        /**
         * Each code/note pair, such as townsCode with townsNote or province with provinceNote, is
         * filled from two separate keys. Nothing here keeps the members of a pair consistent with
         * each other.
         */
        public String getTownsCode() {
            return townsCode;
        }

        /**
         * Changes only this row object. The counters in the outer model are not recalculated.
         */
        public void setTownsCode(String townsCode) {
            this.townsCode = townsCode;
        }
    }
}
