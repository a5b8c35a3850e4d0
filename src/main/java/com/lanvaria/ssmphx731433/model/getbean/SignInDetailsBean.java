/*
 * Holds one list of strings with a getter and setter and no other logic.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

public class SignInDetailsBean extends BaseModel {
    /**
     * Stays null until set; there is no empty default.
     */
    private List<String> appSignList;

    public List<String> getAppSignList() {
        return appSignList;
    }

    public void setAppSignList(List<String> appSignList) {
        this.appSignList = appSignList;
    }
}
