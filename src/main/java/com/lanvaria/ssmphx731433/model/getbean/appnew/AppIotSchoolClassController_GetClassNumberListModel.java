/*
 * Holds the class numbers of a grade as a plain list of strings, null when absent.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.util.List;

/**
 * 某年级的班级号列表。
 */
public class AppIotSchoolClassController_GetClassNumberListModel extends BaseModel {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
