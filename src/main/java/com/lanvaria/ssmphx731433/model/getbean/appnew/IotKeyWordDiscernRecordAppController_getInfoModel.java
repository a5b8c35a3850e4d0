/*
 * Holds one flat result: the id, position note and creation time of a single warning, plus a count
 * that sits beside them rather than inside a list. Values are kept exactly as set, and nothing
 * here parses the date or checks the count against the record.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.lanvaria.ssmphx731433.model.BaseModel;

/**
 * Answer of iotKeyWordDiscernRecordAppController/getInfoNotUpdateStatus: the school's latest
 * untreated bully warning and the count of untreated ones.
 */
public class IotKeyWordDiscernRecordAppController_getInfoModel extends BaseModel {

    private String id;
    private String warningPositionNote;
    private String createDate;
    /**
     * As a primitive int it reads 0 when never set, so an absent count and a count of zero look
     * the same.
     */
    private int count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWarningPositionNote() {
        return warningPositionNote;
    }

    public void setWarningPositionNote(String warningPositionNote) {
        this.warningPositionNote = warningPositionNote;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
