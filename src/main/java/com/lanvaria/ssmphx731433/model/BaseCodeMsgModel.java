package com.lanvaria.ssmphx731433.model;

/**
 * Answers that report their outcome as code/msg (200 is success) besides RESULT/MESSAGE.
 */
public class BaseCodeMsgModel extends BaseModel {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
