/*
 * Carries one page of signing tasks as two counters and a RowsBean list. Each row links a task id
 * to a contract (contractId and the template name) and to a signer (unitId, empId, signatoryName).
 * It also holds a status, a creation time and a signing deadline, and every row field is text.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.util.List;

/**
 * Answer of signatureAppController/signatoryList and mySignatoryList: one page of signing tasks (a contract and who signs it); total is the number of pages, records the number of tasks.
 */
public class SignatureAppControllerSignatoryListModel extends BaseModel {
    private int total;
    /**
     * Independent of total and of rows.size(); nothing here keeps the three in step.
     */
    private int records;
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

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested row whose fields are all Strings, so ids, status and both times stay text
     * unless a caller converts them.
     */
    public static class RowsBean {
        private String id;
        /**
         * id names this task row while contractId names the contract, so keep the two apart when
         * looking records up.
         */
        private String contractId;
        private String contractTemplateName;
        private String unitId;
        private String empId;
        /**
         * Display name kept alongside empId; nothing here keeps the name in step with the id.
         */
        private String signatoryName;
        private String status;
        private String createDate;
        /**
         * The deadline text is only stored; nothing here compares it with createDate or the
         * current time.
         */
        private String signEndTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContractId() {
            return contractId;
        }

        public void setContractId(String contractId) {
            this.contractId = contractId;
        }

        public String getContractTemplateName() {
            return contractTemplateName;
        }

        public void setContractTemplateName(String contractTemplateName) {
            this.contractTemplateName = contractTemplateName;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getEmpId() {
            return empId;
        }

        public void setEmpId(String empId) {
            this.empId = empId;
        }

        public String getSignatoryName() {
            return signatoryName;
        }

        public void setSignatoryName(String signatoryName) {
            this.signatoryName = signatoryName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getSignEndTime() {
            return signEndTime;
        }

        public void setSignEndTime(String signEndTime) {
            this.signEndTime = signEndTime;
        }
    }
}
