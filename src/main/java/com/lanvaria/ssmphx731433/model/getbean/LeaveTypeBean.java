/*
 * Holds a list of code/name pairs taken from one reply, exposed through a getter only. The field
 * is filled only by reflection, so a bean built in code returns null.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.util.List;

/**
 * 请假类型 (参数编码与名称)。
 */
public class LeaveTypeBean extends BaseModel {
    private List<SchoolAttenddanceParameterListBean> schoolAttenddanceParameterList;

    public List<SchoolAttenddanceParameterListBean> getSchoolAttenddanceParameterList() {
        return schoolAttenddanceParameterList;
    }

    /**
     * Code/name pair; the code is the value to send back, and the name is only for display.
     */
    public static class SchoolAttenddanceParameterListBean {
        private String pinnerCode;
        private String pinnerName;

        public String getPinnerCode() {
            return pinnerCode;
        }

        public String getPinnerName() {
            return pinnerName;
        }
    }
}
