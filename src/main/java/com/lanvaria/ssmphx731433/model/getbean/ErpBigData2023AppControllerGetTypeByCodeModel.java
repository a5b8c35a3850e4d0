/*
 * Holds the types found under one type code as plain read-only data, each entry a pInnerCode and
 * pInnerName pair.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.util.List;

/**
 * 某一类型编码下的类型 (编码与名称)。
 */
public class ErpBigData2023AppControllerGetTypeByCodeModel extends BaseModel {
    private List<DataBean> data;

    /**
     * Null when the answer carried no data list.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String pInnerCode;
        private String pInnerName;

        public String getPInnerCode() {
            return pInnerCode;
        }

        public String getPInnerName() {
            return pInnerName;
        }
    }
}
