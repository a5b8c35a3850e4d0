/*
 * Holds one page of visitor records with page and record counts. Each row adds an id, a receiver,
 * a school and a read flag to the name, time and status. Only the read flag can be changed after
 * loading.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.util.List;

/**
 * 访客记录列表 (rows, total 为页数, records 为条数)。
 */
public class VisitorListBean extends BaseModel {
    private int total;
    /**
     * Primitive int, so a missing count reads as 0 rather than null.
     */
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
        private String receiverUid;
        private String isRead;
        private String schoolName;
        private String visitorName;
        private String visitTime;
        private String status;

        public String getId() {
            return id;
        }

        public String getReceiverUid() {
            return receiverUid;
        }

        public String getIsRead() {
            return isRead;
        }

        /**
         * This is the only setter in the row, so a caller can mark a record as read locally
         * without a new request.
         */
        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getVisitorName() {
            return visitorName;
        }

        public String getVisitTime() {
            return visitTime;
        }

        public String getStatus() {
            return status;
        }
    }
}
