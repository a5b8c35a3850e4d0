package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

/**
 * The server's current time (specialCampaignNoticeAppController/getCurrentTime), "yyyy-MM-dd HH:mm:ss".
 */
public class DataBeanStringDateModel extends BaseModel {
    private String date;

    public String getDate() {
        return date;
    }
}
