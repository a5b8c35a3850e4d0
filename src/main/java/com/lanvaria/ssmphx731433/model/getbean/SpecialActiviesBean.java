/*
 * Models one page of special activities for reading. It holds the paging counts and the rows, each
 * with the activity's id, title, publisher, publish and feedback times, read flag and two totals,
 * all as strings. Only the read flag can be changed after the object is filled.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * One page of special activities (specialCampaignNoticeAppController/listAppSpecial, feedbackList): total
 * is the page count, records the number of activities in all pages.
 */
public class SpecialActiviesBean extends BaseModel {
    /**
     * Counts pages, not rows. For example, total 2 with records 25 means 25 activities spread over
     * two pages.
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

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String id;
        private String title;
        private String publisher;
        private String publicTime;
        private String feedbackTime;
        /**
         * The only setter in the row. It lets a row already in hand change its read state in
         * place, while every other field keeps the value it was filled with.
         */
        private String isRead;
        /**
         * Both totals are text. Parse them before any arithmetic and guard against null, since a
         * row may lack either value.
         */
        private String feedbackTotal;
        private String noticeTotal;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPublisher() {
            return publisher;
        }

        public String getPublicTime() {
            return publicTime;
        }

        public String getFeedbackTime() {
            return feedbackTime;
        }

        public String getIsRead() {
            return isRead;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public String getFeedbackTotal() {
            return feedbackTotal;
        }

        public String getNoticeTotal() {
            return noticeTotal;
        }
    }
}
