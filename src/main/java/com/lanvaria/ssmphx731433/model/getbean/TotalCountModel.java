package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

/**
 * Answer of the totalCount calls: two counts, tcount and pcount.
 */
public class TotalCountModel extends BaseModel {

    private int tcount;
    private int pcount;

    public int getTcount() {
        return tcount;
    }

    public int getPcount() {
        return pcount;
    }
}
