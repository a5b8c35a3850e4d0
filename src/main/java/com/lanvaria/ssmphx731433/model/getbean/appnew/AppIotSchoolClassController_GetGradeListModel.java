/*
 * Holds a list of grades, each pairing a grade number with its display name, both as strings.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.util.List;

/**
 * 学校的年级列表。
 */
public class AppIotSchoolClassController_GetGradeListModel extends BaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Kept as a string, so any numeric ordering needs parsing by the caller.
         */
        private String gradeNumber;
        private String gradeName;

        public String getGradeNumber() {
            return gradeNumber;
        }

        public String getGradeName() {
            return gradeName;
        }
    }
}
