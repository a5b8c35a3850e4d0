/*
 * Pairs a page of report rows with a separate redList. Each row carries only an id and a creation
 * time, and each red entry only a relId. Nothing in the class joins the two lists, so a caller
 * matches a row to its red entries by comparing the row id with relId as strings.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew.housekeeper;

import com.lanvaria.ssmphx731433.model.BaseCodeMsgModel;

import java.util.List;

/**
 * Answer of erpCheckRepairAppController/checkRepairList: one page of maintenance reports (total is
 * the number of pages) and, in redList, the unread push messages whose relId names a report.
 */
public class ErpCheckRepairAppController_checkRepairListModel extends BaseCodeMsgModel {

    private int total;
    private List<RowsBean> rows;
    /**
     * Kept apart from rows, so its length need not match rows; it is null when never set.
     */
    private List<RedListBean> redList;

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

    public List<RedListBean> getRedList() {
        return redList;
    }

    public void setRedList(List<RedListBean> redList) {
        this.redList = redList;
    }

    public static class RowsBean {

        private String id;
        private String createDate;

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
    }

    public static class RedListBean {

        /**
         * Plain string with no reference to a RowsBean object, so a lookup needs an equals
         * comparison against the row ids.
         */
        private String relId;

        public String getRelId() {
            return relId;
        }

        public void setRelId(String relId) {
            this.relId = relId;
        }
    }
}
