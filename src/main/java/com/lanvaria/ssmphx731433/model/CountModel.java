package com.lanvaria.ssmphx731433.model;

/**
 * Answer of the .../count calls: RESULT/MESSAGE and the number counted under "count".
 */
public class CountModel extends BaseModel {

    private int count;

    public int getCount() {
        return count;
    }
}
