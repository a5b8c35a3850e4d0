package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * One page of safety rules and documents (securityRulesAndDocumentAppController/listAppRulesAndDocument):
 * total is the page count, records the number of documents in all pages.
 */
public class FileManagementBean extends BaseModel {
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
        private String rulesName;
        private String creatorName;
        private String createDate;

        public String getId() {
            return id;
        }

        public String getRulesName() {
            return rulesName;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
