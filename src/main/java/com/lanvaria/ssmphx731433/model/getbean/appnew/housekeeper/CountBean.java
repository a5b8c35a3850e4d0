package com.lanvaria.ssmphx731433.model.getbean.appnew.housekeeper;

import com.lanvaria.ssmphx731433.model.BaseModel;

/**
 * Answer of the housekeeper's count requests (getWaitEvaluateCount,
 * getCheckRepairWeixinPushCount): RESULT/MESSAGE and the count.
 */
public class CountBean extends BaseModel {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
