/*
 * Data bean whose three String fields Gson binds to the JSON keys isShow, starCount and isVip.
 * Even starCount stays a String, so callers must parse it and handle null or non-numeric text.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

public class CheckVipBean extends BaseModel{

    @SerializedName("isShow")
    private String isShow;
    @SerializedName("starCount")
    private String starCount;
    @SerializedName("isVip")
    private String isVip;

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getStarCount() {
        return starCount;
    }

    public void setStarCount(String starCount) {
        this.starCount = starCount;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }
}
