/*
 * Holds one page of list results: two int counters and the page's rows, each row a flat nested
 * static class. The getters and setters store and return values unchanged, so the counters are not
 * checked against the row count and the row list is not copied. Since the counters are primitive
 * ints they read as 0 when nothing was set, while the row list reads as null. A paging screen can
 * compare the current page number with the total to decide whether to request more.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * One page of hidden-danger records (hiddenTroubleAppController/listHiddenTrouble): total is the
 * page count, records the number of records in all pages.
 */
public class HideListBean extends BaseModel {

    /**
     * As a primitive int this reads 0 rather than null when unset, so a caller that stops loading
     * once its page number reaches total would stop at once on an empty reply.
     */
    private int total;
    /**
     * Independent of rows.size(); the size of rows is only the count on this page, which is at
     * most this number.
     */
    private int records;
    /**
     * Null until set; the getter hands back the stored list itself, so appending the next page to
     * it changes this bean.
     */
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
     * A flat list row; it has no people names or attachUrl, which appear only in the detail type,
     * so showing those needs a separate detail fetch.
     */
    public static class RowsBean {
        private String id;
        private String schoolId;
        private String schoolName;
        private String level1ItemName;
        private String level2ItemName;
        private String level3ItemName;
        private String troubleType;
        private String troubleDescription;
        private String status;
        private String attachOperate;
        /**
         * Kept as a string, not a boolean, so a caller must compare it against the exact text the
         * server sends for read and unread.
         */
        private String isRead;
        /**
         * Both dates stay as unparsed strings; sorting rows by them as text only matches time
         * order if the server uses one fixed, zero-padded format.
         */
        private String createDate;
        private String updateDate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getLevel1ItemName() {
            return level1ItemName;
        }

        public void setLevel1ItemName(String level1ItemName) {
            this.level1ItemName = level1ItemName;
        }

        public String getLevel2ItemName() {
            return level2ItemName;
        }

        public void setLevel2ItemName(String level2ItemName) {
            this.level2ItemName = level2ItemName;
        }

        public String getLevel3ItemName() {
            return level3ItemName;
        }

        public void setLevel3ItemName(String level3ItemName) {
            this.level3ItemName = level3ItemName;
        }

        public String getTroubleType() {
            return troubleType;
        }

        public void setTroubleType(String troubleType) {
            this.troubleType = troubleType;
        }

        public String getTroubleDescription() {
            return troubleDescription;
        }

        public void setTroubleDescription(String troubleDescription) {
            this.troubleDescription = troubleDescription;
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
