/*
 * Holds a plain list of people, each a DataBean with an id and a name, and no paging counters.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew.housekeeper;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * Answer of erpCheckRepairAppController/getSubmitters: the people who reported repairs in a school.
 */
public class ErpCheckRepairAppController_getSubmittersModel extends BaseModel {

    /**
     * Null until setData is called; the getter returns the stored list itself, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
