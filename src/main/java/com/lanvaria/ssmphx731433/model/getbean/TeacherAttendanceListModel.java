/*
 * Holds one page of staff meal check-in records. Each row gives the person's name, staff number
 * and sex, the day, the sign-in time and the device, all as strings. There are only getters, so
 * unfilled values read as null and the page count as 0.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.util.List;

/**
 * 教职工用餐打卡记录 (rows, total 为页数)。
 */
public class TeacherAttendanceListModel extends BaseModel {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String teacherName;
        /**
         * Kept as text, so a number like "007" keeps its leading zeros; compare these values as
         * strings, not after parsing.
         */
        private String teacherNumber;
        private String sex;
        private String todayDate;
        private String signTime;
        private String deviceName;

        public String getTeacherName() {
            return teacherName;
        }

        public String getTeacherNumber() {
            return teacherNumber;
        }

        public String getSex() {
            return sex;
        }

        public String getTodayDate() {
            return todayDate;
        }

        public String getSignTime() {
            return signTime;
        }

        public String getDeviceName() {
            return deviceName;
        }
    }
}
