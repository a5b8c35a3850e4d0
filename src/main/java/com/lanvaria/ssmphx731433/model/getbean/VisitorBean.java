/*
 * Holds one page of visitor bookings: a page count plus rows, and each row carries the visitor's
 * name, visit time and status as plain strings.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.util.List;

/**
 * 访客预约列表 (rows, total 为页数)。
 */
public class VisitorBean extends BaseModel {
    /**
     * Stays 0 if the answer has no such field, because it is a primitive int.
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
        private String visitorName;
        private String visitTime;
        private String status;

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
