/*
 * Holds one page of student passage records with the page count and the in and out totals. Each
 * row describes one sign event: the student's name, sex, grade and class, the temperature, a
 * direction flag and times, plus emergency contact and guardian details. Rows are serializable, so
 * a single row can be passed on by itself; the page wrapper is not serializable.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.io.Serializable;
import java.util.List;

/**
 * 学生通道记录 (rows, total 为页数; inCount/outCount 为进、出的条数)。
 */
public class AppIotStudentDoorRecordController_listModel extends BaseModel {
    private int total;
    /**
     * inCount and outCount are read as given; they are not recomputed from the rows of this page.
     */
    private int inCount;
    private int outCount;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public int getInCount() {
        return inCount;
    }

    public int getOutCount() {
        return outCount;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        private String id;
        private String realName;
        private String sex;
        private String gradeName;
        private String classNumber;
        private String temperature;
        /**
         * A string flag telling in from out; its values are not checked here.
         */
        private String outInFlag;
        private String signTime;
        /**
         * todayDate and signTime are separate strings, and nothing here derives one from the
         * other.
         */
        private String todayDate;
        private String urgentContactName;
        private String urgentContactPhone;
        private String guarderName;
        private String guarderPhone;

        public String getId() {
            return id;
        }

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

        public String getTemperature() {
            return temperature;
        }

        public String getOutInFlag() {
            return outInFlag;
        }

        public String getSignTime() {
            return signTime;
        }

        public String getTodayDate() {
            return todayDate;
        }

        public String getUrgentContactName() {
            return urgentContactName;
        }

        public String getUrgentContactPhone() {
            return urgentContactPhone;
        }

        public String getGuarderName() {
            return guarderName;
        }

        public String getGuarderPhone() {
            return guarderPhone;
        }
    }
}
