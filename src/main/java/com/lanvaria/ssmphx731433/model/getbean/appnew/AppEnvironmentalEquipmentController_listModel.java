/*
 * Holds one page of environment devices together with four counts: pages, records, and devices per
 * state. Each row carries an id, a status, an install position and an update date as strings.
 * Every field has a setter, so a caller can merge or adjust pages after parsing.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.util.List;

/**
 * Answer of appEnvironmentalEquipmentController/list: one page of environment devices of one
 * state; total is the number of pages, activityCount/brokenCount the school's devices per state.
 */
public class AppEnvironmentalEquipmentController_listModel extends BaseModel {

    private int total;
    private int records;
    /**
     * Read as given, not derived from the rows: a page of 10 rows can come with an activityCount
     * of 25.
     */
    private int activityCount;
    private int brokenCount;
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

    public int getActivityCount() {
        return activityCount;
    }

    public void setActivityCount(int activityCount) {
        this.activityCount = activityCount;
    }

    public int getBrokenCount() {
        return brokenCount;
    }

    public void setBrokenCount(int brokenCount) {
        this.brokenCount = brokenCount;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Replaces only the list reference; the counts above are not updated with it.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String id;
        /**
         * Kept as text, so each row carries its own state even though the page holds a single
         * state.
         */
        private String status;
        private String installPosition;
        private String updateDate;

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

        public String getInstallPosition() {
            return installPosition;
        }

        public void setInstallPosition(String installPosition) {
            this.installPosition = installPosition;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }
}
