/*
 * Describes the JSON reply of an after-sales ticket lookup so that Gson can turn it into Java
 * objects. The outer class carries one data object, DataBean holds the ticket's own fields, and
 * two nested bean types describe the entries of the ticket's three lists. Gson fills every field
 * by reflection using the @SerializedName keys, so the getters and setters are only the Java-side
 * access path and play no part in parsing. No method computes, validates or copies anything: each
 * getter returns the stored reference and each setter replaces it. A key missing from the reply
 * leaves its field at the Java default, which is null for strings and lists and false for the
 * boolean flags, so readers must check for null first.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew.housekeeper;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseCodeMsgModel;

import java.util.List;

/**
 * 售后工单接口的返回数据
 */
public class ErpCheckRepairAppController_getAftermarketTicketModel extends BaseCodeMsgModel {
    /**
     * Gson reads the reply's "data" object into this field. A reply without that key, or with
     * "data": null, leaves it null, so callers must test getData() before reaching into the
     * ticket. Gson also reads the fields declared by BaseCodeMsgModel from the same top-level JSON
     * object, alongside this one.
     */
    @SerializedName("data")
    private DataBean data;

    /**
     * Returns the stored ticket itself, not a copy, so changes made through the returned bean are
     * seen by every other holder of this model.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the ticket wholesale. Nothing is merged with the previous DataBean, and null is
     * stored as given.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat holder for one after-sales ticket. Every value except delFlag and the three lists is
     * kept as a raw String, including dates, the score and the coordinate, so no format is checked
     * at parse time and callers do their own conversion. Gson's string adapter also accepts a JSON
     * number in these fields, so "score": 4 arrives as the string "4".
     */
    public static class DataBean {
        /**
         * Each place level appears twice, as a value field and a matching ...Note field (city and
         * cityNote, county and countyNote, province and provinceNote, townsCode and townsNote).
         * The two halves come from separate keys and nothing here keeps them consistent, so
         * changing one through its setter leaves the other as it was.
         */
        @SerializedName("city")
        private String city;
        @SerializedName("cityNote")
        private String cityNote;
        @SerializedName("contacterName")
        private String contacterName;
        @SerializedName("contacterPhone")
        private String contacterPhone;
        @SerializedName("county")
        private String county;
        @SerializedName("countyNote")
        private String countyNote;
        /**
         * createDate, updateDate and submitTime stay exactly as the server sent them, with no
         * conversion to a date type. An absent key gives null rather than an empty string, so date
         * parsing in callers must handle null first.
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
        @SerializedName("customerAdvise")
        private String customerAdvise;
        /**
         * This is a primitive boolean, so unlike the String fields it can never be null. An absent
         * "delFlag" key reads as false, and that cannot be told apart from an explicit false in
         * the reply.
         */
        @SerializedName("delFlag")
        private boolean delFlag;
        @SerializedName("id")
        private String id;
        @SerializedName("problem")
        private String problem;
        @SerializedName("projectId")
        private String projectId;
        @SerializedName("projectName")
        private String projectName;
        @SerializedName("province")
        private String province;
        @SerializedName("provinceNote")
        private String provinceNote;
        @SerializedName("remark")
        private String remark;
        @SerializedName("saleDeptId")
        private String saleDeptId;
        @SerializedName("saleDeptName")
        private String saleDeptName;
        @SerializedName("saleEmpId")
        private String saleEmpId;
        @SerializedName("saleEmpIdentifyId")
        private String saleEmpIdentifyId;
        @SerializedName("saleEmpName")
        private String saleEmpName;
        /**
         * Kept as text even though it holds a score, so sorting or averaging needs a numeric parse
         * in the caller. A non-numeric or null value would make that parse fail, and the failure
         * would surface there, not during Gson parsing.
         */
        @SerializedName("score")
        private String score;
        @SerializedName("servicerDeptId")
        private String servicerDeptId;
        @SerializedName("servicerDeptName")
        private String servicerDeptName;
        @SerializedName("servicerId")
        private String servicerId;
        @SerializedName("servicerName")
        private String servicerName;
        @SerializedName("servicerPhone")
        private String servicerPhone;
        @SerializedName("sourceCode")
        private String sourceCode;
        @SerializedName("sourceNote")
        private String sourceNote;
        @SerializedName("status")
        private String status;
        /**
         * Held as one string. No splitting into separate coordinate numbers happens in this class,
         * so any separator handling belongs to the code that reads it.
         */
        @SerializedName("submitCoordinate")
        private String submitCoordinate;
        @SerializedName("submitTime")
        private String submitTime;
        @SerializedName("submitterAddress")
        private String submitterAddress;
        @SerializedName("submitterId")
        private String submitterId;
        @SerializedName("submitterMobile")
        private String submitterMobile;
        @SerializedName("submitterName")
        private String submitterName;
        @SerializedName("submitterType")
        private String submitterType;
        @SerializedName("ticketNumber")
        private String ticketNumber;
        @SerializedName("townsCode")
        private String townsCode;
        @SerializedName("townsNote")
        private String townsNote;
        @SerializedName("typeCode")
        private String typeCode;
        @SerializedName("typeNote")
        private String typeNote;
        @SerializedName("unitId")
        private String unitId;
        @SerializedName("unitName")
        private String unitName;
        @SerializedName("unitType")
        private String unitType;
        @SerializedName("updateDate")
        private String updateDate;
        @SerializedName("updater")
        private String updater;
        /**
         * newList and editList share the element type NewListBean, so an entry from either list
         * has the same fields and can be handled by the same code. Each list is null when its key
         * is absent and empty when the reply carries []. Gson supplies an ArrayList for the
         * declared List type.
         */
        @SerializedName("newList")
        private List<NewListBean> newList;
        @SerializedName("editList")
        private List<NewListBean> editList;
        /**
         * Entries keep the order of the JSON array. Nothing here sorts them by createDate or any
         * other field, so any ordering a screen needs must be applied by the caller.
         */
        @SerializedName("recordList")
        private List<RecordListBean> recordList;

        /**
         * Plain accessor. Like every getter in this class, it returns the field as Gson or the
         * last setter left it, with no default substituted for null.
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
         * Returns the raw status string with no mapping to a fixed set of values. Comparisons must
         * therefore match the server's text exactly, including case.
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
         * Uses the is prefix because the field is a primitive boolean. It returns false both for
         * an explicit false and for a missing key.
         */
        public boolean isDelFlag() {
            return delFlag;
        }

        /**
         * Only changes the in-memory bean. Nothing here sends the flag back to the server.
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

        public String getTownsCode() {
            return townsCode;
        }

        public void setTownsCode(String townsCode) {
            this.townsCode = townsCode;
        }

        /**
         * Returns the live list Gson built, so adding or removing entries through it changes this
         * bean. It returns null, not an empty list, when the reply had no newList key.
         */
        public List<NewListBean> getNewList() {
            return newList;
        }

        /**
         * Stores the caller's list reference directly, so later changes the caller makes to that
         * list also show up through getNewList().
         */
        public void setNewList(List<NewListBean> newList) {
            this.newList = newList;
        }

        /**
         * Same contract as getNewList(): the live list, or null when the key was absent. It holds
         * NewListBean elements as well, so the same entry-handling code applies to both lists.
         */
        public List<NewListBean> getEditList() {
            return editList;
        }

        public void setEditList(List<NewListBean> editList) {
            this.editList = editList;
        }

        /**
         * Returns the stored list of RecordListBean entries, or null when the key was absent.
         * Iterating without a null check throws NullPointerException for such replies.
         */
        public List<RecordListBean> getRecordList() {
            return recordList;
        }

        /**
         * Replaces the whole record list by reference. Individual entries cannot be appended
         * through this class except via the list returned by getRecordList().
         */
        public void setRecordList(List<RecordListBean> recordList) {
            this.recordList = recordList;
        }

        /**
         * Shape of one entry in newList or editList. An entry has its own id plus a separate
         * aftermarketTicketId. The two are independent strings, and no code here relates them to
         * each other or to DataBean's id.
         */
        public static class NewListBean {
            @SerializedName("aftermarketTicketId")
            private String aftermarketTicketId;
            @SerializedName("attachName")
            private String attachName;
            /**
             * Stored as received. No URL parsing or resolution against a base address happens
             * here, so a relative value stays relative and a null stays null.
             */
            @SerializedName("attachUrl")
            private String attachUrl;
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
             * As in DataBean, this primitive defaults to false when the key is missing. Filtering
             * entries on isDelFlag() therefore treats absent and false the same way.
             */
            @SerializedName("delFlag")
            private boolean delFlag;
            @SerializedName("id")
            private String id;
            @SerializedName("status")
            private String status;
            /**
             * Raw type text with no enum mapping. An unfamiliar value from the server is kept as
             * is instead of failing the parse.
             */
            @SerializedName("type")
            private String type;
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

            public String getCreateDeptName() {
                return createDeptName;
            }

            public void setCreateDeptName(String createDeptName) {
                this.createDeptName = createDeptName;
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

            /**
             * Returns false for an absent key as well as an explicit false, because the backing
             * field is primitive.
             */
            public boolean isDelFlag() {
                return delFlag;
            }

            public void setDelFlag(boolean delFlag) {
                this.delFlag = delFlag;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUpdater() {
                return updater;
            }

            public void setUpdater(String updater) {
                this.updater = updater;
            }

            /**
             * Returns the attachment address exactly as parsed. Callers that load it must handle
             * null and whatever form the server used.
             */
            public String getAttachUrl() {
                return attachUrl;
            }

            public void setAttachUrl(String attachUrl) {
                this.attachUrl = attachUrl;
            }

            public String getCreateDeptNumber() {
                return createDeptNumber;
            }

            public void setCreateDeptNumber(String createDeptNumber) {
                this.createDeptNumber = createDeptNumber;
            }

            public String getAttachName() {
                return attachName;
            }

            public void setAttachName(String attachName) {
                this.attachName = attachName;
            }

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

            /**
             * Returns the entry's link field as a string. No lookup against the enclosing DataBean
             * is made.
             */
            public String getAftermarketTicketId() {
                return aftermarketTicketId;
            }

            public void setAftermarketTicketId(String aftermarketTicketId) {
                this.aftermarketTicketId = aftermarketTicketId;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }

        /**
         * Shape of one entry in recordList. It refers to its parent through aftermarketId, which
         * is a different key from NewListBean's aftermarketTicketId. Code that handles both entry
         * types must read the link from the matching getter of each type.
         */
        public static class RecordListBean {
            @SerializedName("aftermarketId")
            private String aftermarketId;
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
            @SerializedName("delFlag")
            private boolean delFlag;
            /**
             * The emp fields (empId, empName, empNo, empPhone) come from four separate keys. Any
             * subset can be missing, so each one needs its own null check.
             */
            @SerializedName("empId")
            private String empId;
            @SerializedName("empName")
            private String empName;
            @SerializedName("empNo")
            private String empNo;
            @SerializedName("empPhone")
            private String empPhone;
            @SerializedName("id")
            private String id;
            /**
             * operateTypeCode and operateTypetNote come from separate keys. Gson matches the
             * annotation string "operateTypetNote", so that key must stay exactly as written for
             * the value to be read; renaming the Java field alone does not affect parsing.
             */
            @SerializedName("operateTypeCode")
            private String operateTypeCode;
            @SerializedName("operateTypetNote")
            private String operateTypetNote;
            @SerializedName("projectId")
            private String projectId;
            @SerializedName("remark")
            private String remark;
            @SerializedName("status")
            private String status;
            /**
             * successorId and successorName are separate keys with no link enforced between them.
             * One can be present while the other is null.
             */
            @SerializedName("successorId")
            private String successorId;
            @SerializedName("successorName")
            private String successorName;
            @SerializedName("unitId")
            private String unitId;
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

            public String getEmpId() {
                return empId;
            }

            public void setEmpId(String empId) {
                this.empId = empId;
            }

            public String getOperateTypeCode() {
                return operateTypeCode;
            }

            public void setOperateTypeCode(String operateTypeCode) {
                this.operateTypeCode = operateTypeCode;
            }

            public String getCreateDeptName() {
                return createDeptName;
            }

            public void setCreateDeptName(String createDeptName) {
                this.createDeptName = createDeptName;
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

            public String getAftermarketId() {
                return aftermarketId;
            }

            public void setAftermarketId(String aftermarketId) {
                this.aftermarketId = aftermarketId;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getEmpNo() {
                return empNo;
            }

            public void setEmpNo(String empNo) {
                this.empNo = empNo;
            }

            /**
             * Primitive-backed like the other delFlag accessors. A record whose JSON lacks the key
             * reports false.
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

            public String getSuccessorId() {
                return successorId;
            }

            public void setSuccessorId(String successorId) {
                this.successorId = successorId;
            }

            public String getEmpPhone() {
                return empPhone;
            }

            public void setEmpPhone(String empPhone) {
                this.empPhone = empPhone;
            }

            public String getEmpName() {
                return empName;
            }

            public void setEmpName(String empName) {
                this.empName = empName;
            }

            /**
             * The getter and setter names follow the field name, so callers use
             * getOperateTypetNote(). Renaming these methods would not change parsing, which goes
             * only by the annotation.
             */
            public String getOperateTypetNote() {
                return operateTypetNote;
            }

            public void setOperateTypetNote(String operateTypetNote) {
                this.operateTypetNote = operateTypetNote;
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

            /**
             * Returns this record's own id, which is separate from aftermarketId, the value that
             * points at the ticket.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSuccessorName() {
                return successorName;
            }

            public void setSuccessorName(String successorName) {
                this.successorName = successorName;
            }

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            /**
             * Returns the record's raw status string with no interpretation. It is independent of
             * the ticket-level status in DataBean, and this class does not keep the two
             * consistent.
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
