/*
 * Holds a list of employees, each an employee number and a name. Both levels have setters, so a
 * caller can build or change the list.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.util.List;

/**
 * Answer of empCarAppController/getEmpCarList: the school's car owners.
 */
public class EmpCarAppController_getEmpCarListModel extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both fields are strings, so an employee number keeps any leading zeros.
         */
        private String empNo;
        private String empName;

        public String getEmpNo() {
            return empNo;
        }

        public void setEmpNo(String empNo) {
            this.empNo = empNo;
        }

        public String getEmpName() {
            return empName;
        }

        public void setEmpName(String empName) {
            this.empName = empName;
        }
    }
}
