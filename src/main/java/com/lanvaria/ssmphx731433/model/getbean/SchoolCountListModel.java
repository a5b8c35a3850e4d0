/*
 * Carries one page of per-school counts: the page count and a list of rows, each naming a school
 * by id and name with its count. Every field, at the top level and in each row, has a setter, so
 * the object can be built or changed in code as well as filled from an answer.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * Answer of hiddenTroubleAppController/schoolCountList: one row per school with the number of
 * hidden dangers in the asked status; total is the page count.
 */
public class SchoolCountListModel extends BaseModel {

    private int total;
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

    public static class RowsBean {
        private String schoolId;
        private String schoolName;
        /**
         * Kept as text, so parse it before adding or sorting; compared as strings, "10" comes
         * before "9". An empty or non-numeric value makes Integer.parseInt throw, so guard against
         * it.
         */
        private String typeCount;

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getTypeCount() {
            return typeCount;
        }

        public void setTypeCount(String typeCount) {
            this.typeCount = typeCount;
        }
    }
}
