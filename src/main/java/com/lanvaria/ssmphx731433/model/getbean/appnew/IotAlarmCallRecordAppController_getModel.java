/*
 * Carries four text values that Gson reads from JSON, each bound to its key through
 * @SerializedName, with plain getters and setters and no logic between them; any key absent from
 * the response leaves its field null.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

public class IotAlarmCallRecordAppController_getModel extends BaseModel {


    /**
     * The three is-prefixed values are strings, not booleans, so callers test them with string
     * equals and must allow for null.
     */
    @SerializedName("isOnline")
    private String isOnline;

    @SerializedName("isWarning")
    private String isWarning;

    @SerializedName("isDevice")
    private String isDevice;

    @SerializedName("calculateDay")
    private String calculateDay;

    public String getIsWarning() {
        return isWarning;
    }

    public void setIsWarning(String isWarning) {
        this.isWarning = isWarning;
    }

    public String getIsDevice() {
        return isDevice;
    }

    public void setIsDevice(String isDevice) {
        this.isDevice = isDevice;
    }

    public String getCalculateDay() {
        return calculateDay;
    }

    public void setCalculateDay(String calculateDay) {
        this.calculateDay = calculateDay;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }


}
