/*
 * Holds one page of reminders as plain read-only data: two counters describe the paging and the
 * rows list carries the page's reminders, each tied to a work through thirdequId and carrying that
 * work's implementing unit and cycle.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * One page of the user's reminders about third-party works (empMessageAppController/getEmpMessageListPageApp):
 * total is the page count, records the number of reminders in all pages.
 */
public class EngineeringMessageBean extends BaseModel {
    /**
     * total and records are ints, so an answer missing either reads as 0 rather than null, which
     * looks the same as an empty result.
     */
    private int total;
    private int records;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public int getRecords() {
        return records;
    }

    /**
     * Null when the answer had no rows, so a missing list and an empty page are different cases.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String id;
        private String thirdequId;
        private String title;
        private String createDate;
        private String thirdequImplementUnit;
        private String timeQuantum;
        private String thirdequImplementCycle;
        /**
         * isRead is a string, not a boolean; its values come from the answer and are not checked
         * here.
         */
        private String isRead;

        public String getId() {
            return id;
        }

        public String getThirdequId() {
            return thirdequId;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getThirdequImplementUnit() {
            return thirdequImplementUnit;
        }

        public String getTimeQuantum() {
            return timeQuantum;
        }

        public String getThirdequImplementCycle() {
            return thirdequImplementCycle;
        }

        public String getIsRead() {
            return isRead;
        }
    }
}
