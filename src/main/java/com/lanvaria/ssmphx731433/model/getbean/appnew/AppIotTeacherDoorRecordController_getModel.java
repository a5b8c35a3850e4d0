/*
 * Holds one staff passage record under data, and only its capture image link is read; data is null
 * if absent.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.lanvaria.ssmphx731433.model.BaseModel;

/**
 * 一条教职工通道记录 (抓拍照片)。
 */
public class AppIotTeacherDoorRecordController_getModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String catchUrl;

        public String getCatchUrl() {
            return catchUrl;
        }
    }
}
