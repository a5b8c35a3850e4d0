package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * Answer of the department look-ups (listAppSecuritySuperviseSchool, getChildDeptList): the child
 * departments of the given unit, each with its id, name and department type ("1_1" centre, "2"
 * school, "0_1_1" province, "0_1" city, "1" district).
 */
public class SchoolTypeBean extends BaseModel {

    private List<DepartmentsBean> departments;

    public List<DepartmentsBean> getDepartments() {
        return departments;
    }

    public void setDepartments(List<DepartmentsBean> departments) {
        this.departments = departments;
    }

    public static class DepartmentsBean {
        private String id;
        private String deptName;
        private String deptType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getDeptType() {
            return deptType;
        }

        public void setDeptType(String deptType) {
            this.deptType = deptType;
        }
    }
}
