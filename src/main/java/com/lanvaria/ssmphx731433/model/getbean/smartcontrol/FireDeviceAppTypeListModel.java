/*
 * Carries the fire device types as a list of code and name pairs, read-only because there are no
 * setters.
 */
package com.lanvaria.ssmphx731433.model.getbean.smartcontrol;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.util.List;

/**
 * Answer of fireDeviceApp/typeList: the fire device types (code and name).
 */
public class FireDeviceAppTypeListModel extends BaseModel {

    /**
     * Null when the response has no list; each entry keeps its code and name as strings.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String fireDeviceTypeCode;
        private String fireDeviceTypeName;

        public String getFireDeviceTypeCode() {
            return fireDeviceTypeCode;
        }

        public String getFireDeviceTypeName() {
            return fireDeviceTypeName;
        }
    }
}
