/*
 * Holds a list of BusinessParameterListBean entries, each pairing an inner code with its display
 * name.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew.housekeeper;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * Answer of erpCheckRepairAppController/getTypeTagName: the repair problem types (code and name).
 */
public class ErpCheckRepairAppController_getTypeTagNameModel extends BaseModel {

    private List<BusinessParameterListBean> businessParameterList;

    public List<BusinessParameterListBean> getBusinessParameterList() {
        return businessParameterList;
    }

    public void setBusinessParameterList(List<BusinessParameterListBean> businessParameterList) {
        this.businessParameterList = businessParameterList;
    }

    public static class BusinessParameterListBean {

        private String pInnerCode;
        private String pInnerName;

        /**
         * JavaBeans decapitalizes a name only when its second letter is lowercase, so
         * getPInnerCode yields the property PInnerCode while the field is pInnerCode; mapping by
         * property or by field gives different keys.
         */
        public String getPInnerCode() {
            return pInnerCode;
        }

        public void setPInnerCode(String pInnerCode) {
            this.pInnerCode = pInnerCode;
        }

        public String getPInnerName() {
            return pInnerName;
        }

        public void setPInnerName(String pInnerName) {
            this.pInnerName = pInnerName;
        }
    }
}
