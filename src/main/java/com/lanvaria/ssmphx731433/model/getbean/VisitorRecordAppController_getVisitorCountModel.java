/*
 * Holds two visitor counts, weekly and today, mapped from JSON keys by Gson annotations. A missing
 * key leaves its count at 0.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

public class VisitorRecordAppController_getVisitorCountModel extends BaseModel {

    @SerializedName("weekVisitorCount")
    private int weekVisitorCount;
    /**
     * A JSON value that is not a whole int makes parsing fail.
     */
    @SerializedName("todayVisitorCount")
    private int todayVisitorCount;

    public int getWeekVisitorCount() {
        return weekVisitorCount;
    }

    public void setWeekVisitorCount(int weekVisitorCount) {
        this.weekVisitorCount = weekVisitorCount;
    }

    public int getTodayVisitorCount() {
        return todayVisitorCount;
    }

    public void setTodayVisitorCount(int todayVisitorCount) {
        this.todayVisitorCount = todayVisitorCount;
    }
}
