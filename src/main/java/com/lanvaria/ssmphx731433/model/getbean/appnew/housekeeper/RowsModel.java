package com.lanvaria.ssmphx731433.model.getbean.appnew.housekeeper;

import com.lanvaria.ssmphx731433.model.BaseCodeMsgModel;

/**
 * Answer of erpCheckRepairAppController/addAftermarketTicket: code/msg and, in data, the number
 * of tickets added (above 0 on success).
 */
public class RowsModel extends BaseCodeMsgModel {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
