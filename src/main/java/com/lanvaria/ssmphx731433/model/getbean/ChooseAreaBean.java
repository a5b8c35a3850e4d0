/*
 * Holds the areas the user may choose as plain read-only data: one list of departments, each with
 * an id, a name and a type kept as a string.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * Answer of employeeAppController/getEduTree: the areas (departments) the user may choose on the
 * workbench.
 */
public class ChooseAreaBean extends BaseModel {

    private List<DepartmentsBean> departments;

    /**
     * Null when the answer had no departments list.
     */
    public List<DepartmentsBean> getDepartments() {
        return departments;
    }

    public static class DepartmentsBean {
        private String id;
        private String deptName;
        private String deptType;

        public String getId() {
            return id;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getDeptType() {
            return deptType;
        }
    }
}
