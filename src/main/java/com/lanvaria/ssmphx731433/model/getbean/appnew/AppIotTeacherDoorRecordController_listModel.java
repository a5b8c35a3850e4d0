/*
 * Holds one page of staff passage records with the page count and the in and out totals. Each
 * serializable row gives the staff member's name, number, phone and sex, with the temperature, a
 * direction flag and times.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.io.Serializable;
import java.util.List;

/**
 * 教职工通道记录 (rows, total 为页数; inCount/outCount 为进、出的条数)。
 */
public class AppIotTeacherDoorRecordController_listModel extends BaseModel {
    private int total;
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

    /**
     * Serializable with only string fields, so a row can be written with Java serialization
     * without its page. It declares no serialVersionUID, so the default one changes whenever the
     * fields change.
     */
    public static class RowsBean implements Serializable {
        private String id;
        private String teacherName;
        private String teacherNumber;
        private String teacherMobile;
        private String sex;
        private String temperature;
        /**
         * Both the flag and the times stay strings as received.
         */
        private String outInFlag;
        private String signTime;
        private String todayDate;

        public String getId() {
            return id;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getTeacherNumber() {
            return teacherNumber;
        }

        public String getTeacherMobile() {
            return teacherMobile;
        }

        public String getSex() {
            return sex;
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
    }
}
