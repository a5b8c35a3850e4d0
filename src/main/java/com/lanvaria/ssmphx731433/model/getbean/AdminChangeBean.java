/*
 * Holds a single string flag, openYesNo, next to whatever BaseModel carries, behind a plain getter
 * and setter.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

public class AdminChangeBean extends BaseModel {

    private String openYesNo;

    public String getOpenYesNo() {
        return openYesNo;
    }

    public void setOpenYesNo(String openYesNo) {
        this.openYesNo = openYesNo;
    }

}
