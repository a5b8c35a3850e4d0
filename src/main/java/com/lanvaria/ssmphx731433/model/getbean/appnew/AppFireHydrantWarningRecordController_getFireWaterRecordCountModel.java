/*
 * Holds four integer counts that Gson fills from a JSON object by key name. A missing key or JSON
 * null leaves a count at 0.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

public class AppFireHydrantWarningRecordController_getFireWaterRecordCountModel extends BaseModel {

    /**
     * data is not derived from the other three counts; each is copied as received, so data 5 may
     * sit beside counts that sum to 9.
     */
    @SerializedName("data")
    private int data;
    @SerializedName("indoorCount")
    private int indoorCount;
    @SerializedName("fireCount")
    private int fireCount;
    @SerializedName("liquidCount")
    private int liquidCount;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

    public int getIndoorCount() {
        return indoorCount;
    }

    public void setIndoorCount(int indoorCount) {
        this.indoorCount = indoorCount;
    }

    public int getFireCount() {
        return fireCount;
    }

    public void setFireCount(int fireCount) {
        this.fireCount = fireCount;
    }

    public int getLiquidCount() {
        return liquidCount;
    }

    public void setLiquidCount(int liquidCount) {
        this.liquidCount = liquidCount;
    }
}
