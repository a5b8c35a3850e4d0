/*
 * Holds one student passage record under data, and only its photo link is read.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.lanvaria.ssmphx731433.model.BaseModel;

/**
 * 一条学生通道记录 (抓拍照片)。
 */
public class AppIotStudentDoorRecordController_getModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null if absent.
         */
        private String photoUrl;

        public String getPhotoUrl() {
            return photoUrl;
        }
    }
}
