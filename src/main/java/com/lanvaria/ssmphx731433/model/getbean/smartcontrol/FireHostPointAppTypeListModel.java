/*
 * Carries the fire-host point types as a list of code and note pairs, read-only because there are
 * no setters.
 */
package com.lanvaria.ssmphx731433.model.getbean.smartcontrol;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.util.List;

/**
 * Answer of fireHostPointApp/typeList: the fire-host point types (code and note).
 */
public class FireHostPointAppTypeListModel extends BaseModel {

    /**
     * Null if the response lacked the list, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String fireHostPointCode;
        private String fireHostPointNote;

        public String getFireHostPointCode() {
            return fireHostPointCode;
        }

        public String getFireHostPointNote() {
            return fireHostPointNote;
        }
    }
}
