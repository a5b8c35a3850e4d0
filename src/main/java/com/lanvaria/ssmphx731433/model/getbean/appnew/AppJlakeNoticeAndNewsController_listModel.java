/*
 * Holds one page of articles with page and record counts. Each row has an id, a type code, a
 * title, inline content, a link, a status, and creation and update dates. Every field has a
 * setter, so a caller can build or adjust pages as well as read them.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.util.List;

/**
 * Answer of appJlakeNoticeAndNewsController/list: one page of articles of a type (notices, talks, morning news); total is the number of pages.
 */
public class AppJlakeNoticeAndNewsController_listModel extends BaseModel {
    private int total;
    /**
     * Stays 0 when absent and is kept apart from total and from rows.size().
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

    /**
     * Replaces the list reference only; total and records are left as they were.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String id;
        /**
         * The type code is plain text, so a new article type needs no change here.
         */
        private String articleTypeCode;
        private String articleTitle;
        /**
         * articleContent and articleUrl are independent: a row can carry either, both or neither,
         * and nothing here prefers one over the other.
         */
        private String articleContent;
        private String articleUrl;
        /**
         * Kept as a string with no check on its values.
         */
        private String status;
        private String createDate;
        private String updateDate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getArticleTypeCode() {
            return articleTypeCode;
        }

        public void setArticleTypeCode(String articleTypeCode) {
            this.articleTypeCode = articleTypeCode;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public String getArticleContent() {
            return articleContent;
        }

        public void setArticleContent(String articleContent) {
            this.articleContent = articleContent;
        }

        public String getArticleUrl() {
            return articleUrl;
        }

        public void setArticleUrl(String articleUrl) {
            this.articleUrl = articleUrl;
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

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }
}
