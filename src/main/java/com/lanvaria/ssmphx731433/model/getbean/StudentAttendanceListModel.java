/*
 * Holds one page of students' meal check-in records. Each row gives a student's name, sex, grade
 * and class, with the dining plan, the day, the sign-in time and the device, all as strings. There
 * are only getters, so unfilled fields read as null and the page count as 0.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.util.List;

/**
 * 学生用餐打卡记录 (rows, total 为页数)。
 */
public class StudentAttendanceListModel extends BaseModel {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String realName;
        private String sex;
        private String gradeName;
        private String classNumber;
        private String diningPlanName;
        /**
         * The day and the time are separate text fields, and nothing here parses or joins them;
         * combine both when a full timestamp is needed.
         */
        private String todayDate;
        private String signTime;
        private String deviceName;

        public String getRealName() {
            return realName;
        }

        public String getSex() {
            return sex;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getClassNumber() {
            return classNumber;
        }

        public String getDiningPlanName() {
            return diningPlanName;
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
