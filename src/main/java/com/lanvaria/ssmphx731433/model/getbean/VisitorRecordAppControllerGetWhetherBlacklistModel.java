/*
 * Wraps one int count; any value above 0 means at least one match was reported.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

/**
 * 黑名单中与该身份证相符的条数。
 */
public class VisitorRecordAppControllerGetWhetherBlacklistModel extends BaseModel {
    private int count;

    public int getCount() {
        return count;
    }
}
