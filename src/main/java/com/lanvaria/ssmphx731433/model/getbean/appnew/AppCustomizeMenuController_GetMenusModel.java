/*
 * Holds a list of menu entries, each a display name and a code; only the name can be changed after
 * loading.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * Answer of appCustomizeMenuController/getMenus: the logged-in user's own menu entries, in order.
 */
public class AppCustomizeMenuController_GetMenusModel extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String menuName;
        private String menuCode;

        public String getMenuName() {
            return menuName;
        }

        /**
         * Lets a caller relabel an entry in place while its code stays as received.
         */
        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public String getMenuCode() {
            return menuCode;
        }
    }
}
