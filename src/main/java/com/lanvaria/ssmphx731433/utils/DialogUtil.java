/*
 * Declares an empty public class with no fields or methods.
 */
package com.lanvaria.ssmphx731433.utils;

public class DialogUtil {
}
