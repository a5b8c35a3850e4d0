/*
 * Holds one page of car passages with the page count. Each row gives an id, a status, the plate,
 * the employee's name, the pass time and the lane. All fields have setters, so a caller can adjust
 * rows or swap the list after parsing.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.util.List;

/**
 * Answer of empCarAppController/list: one page of car passage records; total is the number of pages.
 */
public class EmpCarAppController_listModel extends BaseModel {

    /**
     * Primitive, so it reads 0 when absent and cannot be null.
     */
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

    /**
     * Replaces the list reference; total is not updated with it.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String id;
        /**
         * Kept as received. The phone number and gate name are not part of a list row.
         */
        private String status;
        private String carNumber;
        private String empName;
        private String passTime;
        private String laneName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public String getEmpName() {
            return empName;
        }

        public void setEmpName(String empName) {
            this.empName = empName;
        }

        public String getPassTime() {
            return passTime;
        }

        public void setPassTime(String passTime) {
            this.passTime = passTime;
        }

        public String getLaneName() {
            return laneName;
        }

        public void setLaneName(String laneName) {
            this.laneName = laneName;
        }
    }
}
