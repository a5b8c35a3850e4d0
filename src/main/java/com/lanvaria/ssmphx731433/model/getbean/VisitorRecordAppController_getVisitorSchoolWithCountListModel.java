package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * The schools of the user's campus group with their visitor counts of the day or week
 * (visitorRecordAppController/getVisitorSchoolWithCountList).
 */
public class VisitorRecordAppController_getVisitorSchoolWithCountListModel extends BaseModel {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String code;
        private String name;
        private String count;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getCount() {
            return count;
        }
    }
}
