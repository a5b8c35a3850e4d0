/*
 * Holds request and result codes as mutable static ints; OPEN_CODE_SCAN has no initializer, so it
 * starts at 0.
 */
package com.lanvaria.ssmphx731433.utils;

public class CustomCodeUtils {

    //打开扫描界面请求码
    public static int OPEN_CODE_SCAN;
    public static int OPEN_CODE_SCAN2 = 3;

    //返回扫码得到的结果
    public static int TYPE_XC_RETURN_CODE = 2;

    /**
     * 选择的图片
     */
    public static int REQUEST_IMAGE = 1;

}
