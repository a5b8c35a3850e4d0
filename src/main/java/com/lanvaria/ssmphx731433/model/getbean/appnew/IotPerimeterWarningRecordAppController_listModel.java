/*
 * Carries one page of perimeter warnings as total plus a RowsBean list. Each row repeats the
 * fields of the single-record answer except the attachment address, and adds a remark and an
 * isCheck flag. Only isCheck is a boolean; every other row field is text.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.util.List;

/**
 * Answer of iotPerimeterWarningRecordAppController/list: one page of perimeter warning records.
 * total is the number of pages.
 */
public class IotPerimeterWarningRecordAppController_listModel extends BaseModel {

    private int total;
    /**
     * Null until setRows is called; getRows returns the stored list itself, not a copy.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String id;
        private String status;
        private String warningPositionNote;
        private String handleResult;
        private String remark;
        private String createDate;
        /**
         * A primitive boolean, so it starts false for every new row and a missing value reads as
         * false.
         */
        private boolean isCheck;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getWarningPositionNote() {
            return warningPositionNote;
        }

        public void setWarningPositionNote(String warningPositionNote) {
            this.warningPositionNote = warningPositionNote;
        }

        public String getHandleResult() {
            return handleResult;
        }

        public void setHandleResult(String handleResult) {
            this.handleResult = handleResult;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        /**
         * Under JavaBeans naming, isCheck/setCheck form a property called check while the field is
         * named isCheck, so tools that map by accessor and tools that map by field name see
         * different names.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
