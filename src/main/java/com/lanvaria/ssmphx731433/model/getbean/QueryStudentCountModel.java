/*
 * Holds a decoded student-count reply whose three ints sit at the top level, beside whatever
 * BaseModel declares, not under a data key. Gson leaves any missing count at 0, and nothing here
 * ties allCount to inCount plus notInCount.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

public class QueryStudentCountModel extends BaseModel {

    @SerializedName("notInCount")
    private int notInCount;
    @SerializedName("allCount")
    private int allCount;
    @SerializedName("inCount")
    private int inCount;

    public int getNotInCount() {
        return notInCount;
    }

    public void setNotInCount(int notInCount) {
        this.notInCount = notInCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getInCount() {
        return inCount;
    }

    public void setInCount(int inCount) {
        this.inCount = inCount;
    }
}
