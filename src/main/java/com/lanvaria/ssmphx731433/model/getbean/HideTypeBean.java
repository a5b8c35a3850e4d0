/*
 * Holds a list of id/name pairs taken from one reply, so a picker can show the names and send back
 * the chosen id. Getter and setter return and store the list as is, and it reads null until set.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * Answer of securityCheckItemsAppController/getAppCheckItems: the check items of one level (and
 * parent), used as hazard types.
 */
public class HideTypeBean extends BaseModel {

    /**
     * Null until set, and the getter returns the stored list itself, so a caller's edits change
     * this bean.
     */
    private List<ItemListBean> itemList;

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * Pairs an itemId with its itemName; only the id identifies the item, since names are not
     * checked for uniqueness here.
     */
    public static class ItemListBean {
        private String itemId;
        private String itemName;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }
    }
}
