package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

/**
 * Answer of appSignController/appSign: count is 0 when this call signed the user in, 1 when the
 * user had already signed in today.
 */
public class SignInBean extends BaseModel {

    private int count;

    public int getCount() {
        return count;
    }
}
