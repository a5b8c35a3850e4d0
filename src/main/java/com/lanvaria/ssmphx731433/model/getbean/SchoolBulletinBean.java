/*
 * Models one page of school notices for reading only. It holds the paging counts and a list of
 * notice rows, each with its id, name, content, creation date and read flag, all as strings. There
 * are no setters, so every value is whatever filled the object, or else the Java default: 0 for
 * the counts and null for the list and the strings.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * One page of school notices (newNoticeControllerAppController/listApp): total is the page count,
 * records the number of notices in all pages.
 */
public class SchoolBulletinBean extends BaseModel {
    /**
     * Counts pages, not rows. For example, total 3 with records 45 means three pages that hold 45
     * notices between them, whatever the size of rows on this page.
     */
    private int total;
    private int records;
    /**
     * Null when nothing filled it, so check it before iterating.
     */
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
        private String noticeName;
        private String noticeContent;
        private String createDate;
        private String isRead;

        public String getId() {
            return id;
        }

        public String getNoticeName() {
            return noticeName;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getIsRead() {
            return isRead;
        }
    }
}
