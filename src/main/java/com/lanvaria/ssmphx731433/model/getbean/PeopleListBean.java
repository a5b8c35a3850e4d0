/*
 * Holds a flat list of employees, each with an id, name and job note. Getters and setters store
 * and return values unchanged, and the list reads null until set.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * Answer of employeeAppController/getEmpTree: the school's employees with their job notes.
 */
public class PeopleListBean extends BaseModel {

    /**
     * The getter returns the stored list itself, so sorting or filtering it in place changes this
     * bean.
     */
    private List<EmpsBean> emps;

    public List<EmpsBean> getEmps() {
        return emps;
    }

    public void setEmps(List<EmpsBean> emps) {
        this.emps = emps;
    }

    /**
     * Names are not unique keys; a selection should be carried by id.
     */
    public static class EmpsBean {
        private String id;
        private String name;
        private String jobPositionNote;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getJobPositionNote() {
            return jobPositionNote;
        }

        public void setJobPositionNote(String jobPositionNote) {
            this.jobPositionNote = jobPositionNote;
        }
    }
}
