/*
 * Holds one page of per-student meal totals. Each row identifies a student by name, number, sex,
 * grade and class, then gives three plan counts, each followed by its plan id. There are only
 * getters.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.util.List;

/**
 * 学生用餐统计: 每人早、午、晚餐次数 (rows, total 为页数)。
 */
public class StudentAttendancePerdayTotalListModel extends BaseModel {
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
        /**
         * Kept as text, so leading zeros, as in "00123", are kept.
         */
        private String studentNumber;
        private String sex;
        private String gradeName;
        private String classNumber;
        /**
         * Counts are ints and ids are strings, so a missing count reads as 0 while a missing id
         * reads as null. Match each count to its meal by the paired id. Summing the counts gives a
         * student's total; for example, 5, 0 and 3 make 8 sign-ins.
         */
        private int plan1Count;
        private String plan1Id;
        private int plan2Count;
        private String plan2Id;
        private int plan3Count;
        private String plan3Id;

        public String getRealName() {
            return realName;
        }

        public String getStudentNumber() {
            return studentNumber;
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

        public int getPlan1Count() {
            return plan1Count;
        }

        public String getPlan1Id() {
            return plan1Id;
        }

        public int getPlan2Count() {
            return plan2Count;
        }

        public String getPlan2Id() {
            return plan2Id;
        }

        public int getPlan3Count() {
            return plan3Count;
        }

        public String getPlan3Id() {
            return plan3Id;
        }
    }
}
