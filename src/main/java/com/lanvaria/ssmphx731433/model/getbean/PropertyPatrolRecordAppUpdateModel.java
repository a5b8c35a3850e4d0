package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseCodeMsgModel;

/**
 * Answer of propertyPatrolRecordApp/update: data is the message to show, url the stored picture's
 * path (null when the record was not taken).
 */
public class PropertyPatrolRecordAppUpdateModel extends BaseCodeMsgModel {

    private String data;
    private String url;

    public String getData() {
        return data;
    }

    public String getUrl() {
        return url;
    }
}
