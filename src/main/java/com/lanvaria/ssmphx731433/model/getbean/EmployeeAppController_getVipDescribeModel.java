package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * Answer of employeeAppController/getVipDescribe: the VIP dialog's lines in order, the first one
 * its title.
 */
public class EmployeeAppController_getVipDescribeModel extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String pInnerName;

        public String getPInnerName() {
            return pInnerName;
        }
    }
}
