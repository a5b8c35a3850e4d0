package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

/**
 * Answer whose number (a count) comes under "data".
 */
public class DataBeanModel extends BaseModel {

    private int data;

    public int getData() {
        return data;
    }
}
