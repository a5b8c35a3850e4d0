/*
 * Holds the reply to an add-evaluated call as a Gson data model: a code/message envelope inherited
 * from BaseCodeMsgModel plus one nested "data" object. Gson fills the fields by reflection,
 * matching each JSON key to the field that carries the same @SerializedName. Callers read the
 * parsed values through the getters. No method does more than return or assign a field, so the
 * class never validates, converts or links values. Any key in the reply that no field names is
 * skipped, and any expected key that is absent leaves its field at the Java default.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew.housekeeper;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseCodeMsgModel;

/**
 * Gson also walks the superclass, so whatever fields BaseCodeMsgModel declares are filled from the
 * same top-level JSON object as "data".
 */
public class ErpCheckRepairAppController_addEvaluatedModel extends BaseCodeMsgModel {

    /**
     * Holds the "data" object, which Gson builds into a DataBean; it stays null when the key is
     * missing or its value is JSON null.
     */
    @SerializedName("data")
    private DataBean data;

    /**
     * Returns whatever Gson stored, so callers must check for null before reading nested values,
     * as in a failure reply that carries no "data".
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Plain assignment with no copy or check; null is accepted and clears the nested object.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("county")
        private String county;
        @SerializedName("saleEmpName")
        private String saleEmpName;
        @SerializedName("sourceCode")
        private String sourceCode;
        /**
         * An int rather than Integer, so a missing or null "score" reads back as 0 and cannot be
         * told apart from a real zero. Gson's int handling also takes a quoted whole number such
         * as "4", but a fractional value such as 4.5 makes parsing throw.
         */
        @SerializedName("score")
        private int score;
        @SerializedName("problem")
        private String problem;
        @SerializedName("sourceNote")
        private String sourceNote;
        @SerializedName("province")
        private String province;
        @SerializedName("createDeptNumber")
        private String createDeptNumber;
        /**
         * Kept as one raw string; nothing here splits it into separate numbers.
         */
        @SerializedName("submitCoordinate")
        private String submitCoordinate;
        /**
         * Kept as a string, so an identifier sent as a JSON number is turned into its text form
         * rather than being rejected.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("contacterName")
        private String contacterName;
        @SerializedName("servicerDeptName")
        private String servicerDeptName;
        @SerializedName("provinceNote")
        private String provinceNote;
        @SerializedName("unitName")
        private String unitName;
        /**
         * Typed as String, so the JSON value must be a string, a number or null. If the reply puts
         * an array or an object here, Gson stops parsing the whole reply with an exception. The
         * same holds for editList and recordList.
         */
        @SerializedName("newList")
        private String newList;
        @SerializedName("saleEmpIdentifyId")
        private String saleEmpIdentifyId;
        @SerializedName("servicerPhone")
        private String servicerPhone;
        @SerializedName("editList")
        private String editList;
        /**
         * Stored exactly as received; no date parsing happens here, so the format is whatever the
         * server sends.
         */
        @SerializedName("submitTime")
        private String submitTime;
        @SerializedName("submitterName")
        private String submitterName;
        @SerializedName("projectName")
        private String projectName;
        @SerializedName("projectId")
        private String projectId;
        @SerializedName("cityNote")
        private String cityNote;
        @SerializedName("status")
        private String status;
        @SerializedName("createDeptId")
        private String createDeptId;
        @SerializedName("ticketNumber")
        private String ticketNumber;
        /**
         * Kept as text like the other date fields, so comparing two updates means parsing the
         * strings elsewhere first.
         */
        @SerializedName("updateDate")
        private String updateDate;
        @SerializedName("city")
        private String city;
        @SerializedName("recordList")
        private String recordList;
        @SerializedName("creatorId")
        private String creatorId;
        @SerializedName("creatorName")
        private String creatorName;
        @SerializedName("remark")
        private String remark;
        /**
         * A primitive boolean, so a missing "delFlag" reads as false, the same as an explicit
         * false.
         */
        @SerializedName("delFlag")
        private boolean delFlag;
        @SerializedName("updater")
        private String updater;
        @SerializedName("unitType")
        private String unitType;
        @SerializedName("submitterId")
        private String submitterId;
        @SerializedName("submitterMobile")
        private String submitterMobile;
        @SerializedName("unitId")
        private String unitId;
        /**
         * Raw string, unparsed, like submitTime and updateDate.
         */
        @SerializedName("createDate")
        private String createDate;
        /**
         * The *Note fields and their matching code fields are separate, such as typeNote beside
         * typeCode, provinceNote beside province, and townsNote beside townsCode. The class keeps
         * no rule tying one to the other, so either may be null while the other is set.
         */
        @SerializedName("typeNote")
        private String typeNote;
        @SerializedName("createDeptName")
        private String createDeptName;
        @SerializedName("servicerDeptId")
        private String servicerDeptId;
        @SerializedName("servicerId")
        private String servicerId;
        @SerializedName("saleDeptId")
        private String saleDeptId;
        @SerializedName("townsNote")
        private String townsNote;
        @SerializedName("saleDeptName")
        private String saleDeptName;
        @SerializedName("typeCode")
        private String typeCode;
        @SerializedName("submitterAddress")
        private String submitterAddress;
        @SerializedName("submitterType")
        private String submitterType;
        @SerializedName("contacterPhone")
        private String contacterPhone;
        @SerializedName("saleEmpId")
        private String saleEmpId;
        @SerializedName("countyNote")
        private String countyNote;
        @SerializedName("customerAdvise")
        private String customerAdvise;
        @SerializedName("servicerName")
        private String servicerName;
        @SerializedName("townsCode")
        private String townsCode;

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
         * Returns 0 both for an actual zero score and for a reply that lacked the key.
         */
        public int getScore() {
            return score;
        }

        /**
         * Stores any int without a range check, including negative values.
         */
        public void setScore(int score) {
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
         * Returns the raw string as sent; any structure inside it is left for the caller to
         * decode.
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

        /**
         * Returns the raw string for "editList" unchanged, like getNewList.
         */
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

        /**
         * Returns the raw string for "recordList"; it is never null-checked or split here.
         */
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
         * Uses the "is" prefix that JavaBeans expects for a primitive boolean. Gson reads the
         * field directly, so this name does not affect parsing.
         */
        public boolean isDelFlag() {
            return delFlag;
        }

        /**
         * If this object is written back out with Gson's default settings, null String fields are
         * left out. The primitive delFlag and score are always written, as false and 0 when unset.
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
         * Returns the unparsed creation timestamp, or null when the key was absent.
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

        /**
         * Returns the phone text as sent; no format is enforced, so any string, including an empty
         * one, can come back.
         */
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

        /**
         * Returns free text with no length or content limit applied here.
         */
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
         * Returns the "townsCode" value, or null if the reply lacked that key. It is not checked
         * against townsNote.
         */
        public String getTownsCode() {
            return townsCode;
        }

        /**
         * Like the other setters, this only assigns the field. Once an object has been parsed,
         * Gson never touches it again, so values set here stay until changed.
         */
        public void setTownsCode(String townsCode) {
            this.townsCode = townsCode;
        }
    }
}
