/*
 * Lists the schools that were asked for, each with a code, a name and a count, all as strings.
 * Setters on the list and on each entry let code build or change the result as well as read it.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * Answer of snapshotAppController/getSnapShotSchoolCount: the schools asked for, each with its
 * count of reported snapshots.
 */
public class SnapshotAppController_getSnapShotSchoolCountModel extends BaseModel {

    private List<SchoolListBean> schoolList;

    public List<SchoolListBean> getSchoolList() {
        return schoolList;
    }

    public void setSchoolList(List<SchoolListBean> schoolList) {
        this.schoolList = schoolList;
    }

    public static class SchoolListBean {
        private String code;
        private String name;
        /**
         * Text, not a number, so sort or sum only after parsing; as strings, "100" orders before
         * "20".
         */
        private String count;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
