/*
 * Reports this month's snapshot progress for a group of schools. It gives how many schools
 * reported, how many snapshots they sent and how many schools did not report, plus the ids of the
 * reporting schools and the non-reporting departments by id and name. The object is read-only, and
 * no code here ties the counts to the list or to the id string, so each is taken as sent.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * This month's snapshot counts of the user's campus group (snapshotAppController/getSnapShotCount):
 * reportedSchoolIds is the comma-separated ids of the schools that reported.
 */
public class SnapshotAppController_getSnapShotCountModel extends BaseModel {
    private int reportedSchoolCount;
    private int reportedSnapshotCount;
    private int notReportedSchoolCount;
    /**
     * To test one school, split on commas and compare whole ids; a plain contains check on "12,34"
     * would also match "3".
     */
    private String reportedSchoolIds;
    /**
     * Null if nothing filled it. Its size need not equal notReportedSchoolCount, since no code
     * here compares the two.
     */
    private List<NotReportDepartmentListBean> notReportDepartmentList;

    public int getReportedSchoolCount() {
        return reportedSchoolCount;
    }

    public int getReportedSnapshotCount() {
        return reportedSnapshotCount;
    }

    public int getNotReportedSchoolCount() {
        return notReportedSchoolCount;
    }

    public String getReportedSchoolIds() {
        return reportedSchoolIds;
    }

    public List<NotReportDepartmentListBean> getNotReportDepartmentList() {
        return notReportDepartmentList;
    }

    public static class NotReportDepartmentListBean {
        private String id;
        private String deptName;

        public String getId() {
            return id;
        }

        public String getDeptName() {
            return deptName;
        }
    }
}
