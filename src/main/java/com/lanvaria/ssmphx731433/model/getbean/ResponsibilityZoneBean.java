/*
 * Holds one page of records as an int page count and a list of rows, each row carrying an id, a
 * date, a creator name and a remark. Accessors store and return values directly and do not copy
 * the list. The page count reads 0 and the rows read null when nothing was set.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * Answer of clockReportRecordAppController/listClockReportRecord: one page of the school's
 * no-danger reports; total is the page count.
 */
public class ResponsibilityZoneBean extends BaseModel {

    /**
     * A primitive int, so an unset value reads 0; a loader that compares its page number with this
     * would stop after the first page.
     */
    private int total;
    /**
     * Null until set; the getter hands back the stored list, so appending a later page to it
     * changes this bean.
     */
    private List<RowsBean> rows;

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

    /**
     * createDate is unparsed text and remark may be null; formatting both is up to the reader.
     */
    public static class RowsBean {
        private String id;
        private String createDate;
        private String creatorName;
        private String remark;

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

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
