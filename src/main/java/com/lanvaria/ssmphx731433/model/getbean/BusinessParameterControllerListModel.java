/*
 * Holds the entries of one business parameter as plain data: a list of id, inner code and inner
 * name triples, read and written through matching getters and setters.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.util.List;

/**
 * Answer of businessParameterController/list: the entries of one business parameter (pCode).
 */
public class BusinessParameterControllerListModel extends BaseModel {

    private List<ListBean> list;

    /**
     * Returns null, not an empty list, when no list was set or the answer carried none, so callers
     * must check before iterating.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String id;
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
