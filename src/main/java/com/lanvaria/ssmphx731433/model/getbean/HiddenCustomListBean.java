/*
 * Wraps one list of NoNormalTroubleListBean rows, stored by reference from the setter and returned
 * unchanged by the getter; null until set.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

public class HiddenCustomListBean extends BaseModel {


    private List<NoNormalTroubleListBean> hiddenTroubleList;

    public List<NoNormalTroubleListBean> getHiddenTroubleList() {
        return hiddenTroubleList;
    }

    public void setHiddenTroubleList(List<NoNormalTroubleListBean> hiddenTroubleList) {
        this.hiddenTroubleList = hiddenTroubleList;
    }

}
