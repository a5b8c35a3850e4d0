/*
 * Holds one page of snapshot or inspection records as plain data with a getter and setter for
 * every field, so callers can both read the answer and build or change a page by hand. Two int
 * counters describe the paging and rows carries the page's records; each record names its place by
 * raidsPlaceId and raidsPlaceName and keeps status, read flag and dates as strings.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * One page of snapshot or inspection records (snapshotAppController/listAppSnapshot,
 * securitySuperviseAppController/listAppSecuritySupervise): total is the page count, records the
 * number of records in all pages.
 */
public class FreeToShootManagmentListBean extends BaseModel {

    /**
     * These ints default to 0 when the answer leaves them out, which cannot be told apart from a
     * real zero.
     */
    private int total;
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

    /**
     * Stores the given list itself, so later changes made through the caller's reference show up
     * here too; null is accepted.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String id;
        private String raidsPlaceId;
        private String raidsPlaceName;
        private String checkItemsLevel1Name;
        private String description;
        private String status;
        /**
         * attachOperate is carried as an unchecked string; nothing here reads or interprets it.
         */
        private String attachOperate;
        /**
         * isRead, status and both dates are strings with no checking, so comparing or ordering
         * them is up to the caller.
         */
        private String isRead;
        private String createDate;
        /**
         * updateDate sits beside createDate with no rule between them enforced here.
         */
        private String updateDate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRaidsPlaceId() {
            return raidsPlaceId;
        }

        public void setRaidsPlaceId(String raidsPlaceId) {
            this.raidsPlaceId = raidsPlaceId;
        }

        public String getRaidsPlaceName() {
            return raidsPlaceName;
        }

        public void setRaidsPlaceName(String raidsPlaceName) {
            this.raidsPlaceName = raidsPlaceName;
        }

        public String getCheckItemsLevel1Name() {
            return checkItemsLevel1Name;
        }

        public void setCheckItemsLevel1Name(String checkItemsLevel1Name) {
            this.checkItemsLevel1Name = checkItemsLevel1Name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAttachOperate() {
            return attachOperate;
        }

        public void setAttachOperate(String attachOperate) {
            this.attachOperate = attachOperate;
        }

        public String getIsRead() {
            return isRead;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }
}
