package com.lanvaria.ssmphx731433.view.widget;

/**
 * String helpers for display.
 */
public class StringUtil {

    /**
     * Hides the middle four digits of an 11-digit mobile number: 13812345678 shows as 138****5678.
     * Any other value is returned as it is.
     */
    public static String hidePhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
