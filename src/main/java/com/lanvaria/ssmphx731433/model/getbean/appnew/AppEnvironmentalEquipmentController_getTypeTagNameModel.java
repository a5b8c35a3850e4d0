/*
 * Holds a list of business parameters, each an id with an inner code and an inner name. Every
 * field has a getter and a setter, so a caller can build or edit the lists as well as parse them.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.util.List;

/**
 * Answer of the getTypeTagName calls: the type entries (code and name) to filter by.
 */
public class AppEnvironmentalEquipmentController_getTypeTagNameModel extends BaseModel {

    private List<BusinessParameterListBean> businessParameterList;

    public List<BusinessParameterListBean> getBusinessParameterList() {
        return businessParameterList;
    }

    public void setBusinessParameterList(List<BusinessParameterListBean> businessParameterList) {
        this.businessParameterList = businessParameterList;
    }

    public static class BusinessParameterListBean {

        private String id;
        /**
         * The accessors are named PInnerCode, so by bean naming rules the property keeps the
         * capital P, unlike the field pInnerCode.
         */
        private String pInnerCode;
        private String pInnerName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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
