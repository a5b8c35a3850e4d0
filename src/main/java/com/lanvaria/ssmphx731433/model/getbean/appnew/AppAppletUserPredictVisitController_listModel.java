/*
 * Holds one page of bookings: a page count plus rows, each with an id, the visitor's name and
 * phone, the planned time and a status.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.util.List;

/**
 * 客户预约列表 (rows, total 为页数)。
 */
public class AppAppletUserPredictVisitController_listModel extends BaseModel {
    /**
     * Defaults to 0 when absent.
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * The row's only identifying field; name, phone and status can repeat across rows.
         */
        private String id;
        private String visitorName;
        private String visitorMobilePhone;
        private String predictTime;
        private String status;

        public String getId() {
            return id;
        }

        public String getVisitorName() {
            return visitorName;
        }

        public String getVisitorMobilePhone() {
            return visitorMobilePhone;
        }

        public String getPredictTime() {
            return predictTime;
        }

        public String getStatus() {
            return status;
        }
    }
}
