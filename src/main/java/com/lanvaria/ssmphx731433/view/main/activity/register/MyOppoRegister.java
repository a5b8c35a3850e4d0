/*
 * Subclasses the push SDK's OppoRegister without adding or overriding anything, so it behaves
 * exactly like its parent.
 */
package com.lanvaria.ssmphx731433.view.main.activity.register;

import com.alibaba.sdk.android.push.register.OppoRegister;

public class MyOppoRegister extends OppoRegister {
}
