/*
 * Holds the account check reply: a list of identity entries, each a nested static class with
 * getters only. Since there are no setters or constructor, the fields are filled only by
 * reflection, and any field missing from the reply stays null.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * Answer of employeeAppController/checkAccunt: the account's posts (identityList), one of which
 * is sent as "identity" with the login.
 */
public class LoginsBean extends BaseModel {

    /**
     * Null when not filled; a caller that picks an entry must also handle an empty list.
     */
    private List<IdentityListBean> identityList;

    public List<IdentityListBean> getIdentityList() {
        return identityList;
    }

    /**
     * Each entry has its own id next to a department id and a job position with a note. The entry
     * id, not the department id, is the value that identifies one post.
     */
    public static class IdentityListBean {
        private String id;
        private String departmentId;
        private String departmentName;
        private String jobPosition;
        private String jobPositionNote;

        public String getId() {
            return id;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getJobPosition() {
            return jobPosition;
        }

        public String getJobPositionNote() {
            return jobPositionNote;
        }
    }
}
