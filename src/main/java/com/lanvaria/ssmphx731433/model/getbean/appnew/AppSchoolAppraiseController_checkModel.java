package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.lanvaria.ssmphx731433.model.BaseModel;

/**
 * Answer of appSchoolAppraiseController/check: flag "0" when the school has not yet answered the
 * satisfaction survey, "1" when it has.
 */
public class AppSchoolAppraiseController_checkModel extends BaseModel {

    private String flag;

    public String getFlag() {
        return flag;
    }
}
