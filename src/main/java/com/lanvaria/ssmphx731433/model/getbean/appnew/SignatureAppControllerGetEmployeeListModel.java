/*
 * Holds a flat list of ListBean staff entries, each with an id, real name, mobile number and
 * whether that mobile is certified. The outer object holds nothing but the list.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.util.List;

/**
 * Answer of signatureAppController/getEmployeeList: the school's staff who may be made the signatory.
 */
public class SignatureAppControllerGetEmployeeListModel extends BaseModel {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String id;
        private String realName;
        private String mobile;
        /**
         * A primitive boolean that reads false when never set, so a missing value and an explicit
         * false cannot be told apart.
         */
        private boolean certifyMobilePhone;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * The getter uses the is prefix, so JavaBeans tools see a property named
         * certifyMobilePhone that matches the field.
         */
        public boolean isCertifyMobilePhone() {
            return certifyMobilePhone;
        }

        public void setCertifyMobilePhone(boolean certifyMobilePhone) {
            this.certifyMobilePhone = certifyMobilePhone;
        }
    }
}
