package com.lanvaria.ssmphx731433.utils;

import android.content.Context;

/** mode.MyLinearLayoutManager under the name that some screens import. */
public class MyLinearLayoutManager extends com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }
}
