/*
 * Holds a list reply (two int counters and a row list) and a single-record reply (entity), which
 * share one row type. The class exposes getters only and no setters or constructor. Its fields are
 * therefore filled only by reflection, as a JSON mapper does, and an instance built in code reads
 * 0 for the counters and null for everything else.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.util.List;

/**
 * 学生请假(离校)记录: 列表 (rows, total 为页数, records 为条数) 与单条 (entity)。
 */
public class LeaveListBean extends BaseModel {
    private int total;
    private int records;
    private List<RowsBean> rows;
    /**
     * Uses the same RowsBean as rows, so a screen can show a single record and a list entry with
     * the same code.
     */
    private RowsBean entity;

    public int getTotal() {
        return total;
    }

    public int getRecords() {
        return records;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public RowsBean getEntity() {
        return entity;
    }

    /**
     * Read-only apart from reflection: every field has a getter and none has a setter.
     */
    public static class RowsBean {
        private String id;
        private String studentName;
        private String studentClass;
        private String sex;
        /**
         * A string that is not parsed here, so any date arithmetic is left to the caller.
         */
        private String leaveTimeStart;
        private String reason;
        private String photoUrl;
        private String leavePhotoUrl;
        private String status;
        private String createDate;
        private String updateDate;

        public String getId() {
            return id;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getStudentClass() {
            return studentClass;
        }

        public String getSex() {
            return sex;
        }

        public String getLeaveTimeStart() {
            return leaveTimeStart;
        }

        public String getReason() {
            return reason;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getLeavePhotoUrl() {
            return leavePhotoUrl;
        }

        public String getStatus() {
            return status;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getUpdateDate() {
            return updateDate;
        }
    }
}
