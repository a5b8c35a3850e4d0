/*
 * Holds one page of help entries with page and record counts. Each row has an id, a type code, a
 * title type code, a title, an article link, a status, and creation and update dates. Every field
 * has a setter, so a caller can build or merge pages as well as fill them from an answer.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.util.List;

/**
 * Answer of appJlakeHelperController/list: one page of help entries (QA: common questions, VIDEO: operation videos); total is the number of pages.
 */
public class AppJlakeHelperController_listModel extends BaseModel {
    private int total;
    /**
     * Stays 0 when absent; it is separate from total and from the size of rows.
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
     * Swaps the whole list reference; total and records keep their old values unless they are set
     * too.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String id;
        /**
         * Holds the kind code, such as QA or VIDEO, as plain text. No value is checked here, so an
         * unknown code passes through.
         */
        private String helperTypeCode;
        private String helperTitleTypeCode;
        private String helperTitle;
        private String articleUrl;
        private String status;
        /**
         * Dates stay as strings in whatever format the answer uses; no parsing happens here.
         */
        private String createDate;
        private String updateDate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHelperTypeCode() {
            return helperTypeCode;
        }

        public void setHelperTypeCode(String helperTypeCode) {
            this.helperTypeCode = helperTypeCode;
        }

        public String getHelperTitleTypeCode() {
            return helperTitleTypeCode;
        }

        public void setHelperTitleTypeCode(String helperTitleTypeCode) {
            this.helperTitleTypeCode = helperTitleTypeCode;
        }

        public String getHelperTitle() {
            return helperTitle;
        }

        public void setHelperTitle(String helperTitle) {
            this.helperTitle = helperTitle;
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
