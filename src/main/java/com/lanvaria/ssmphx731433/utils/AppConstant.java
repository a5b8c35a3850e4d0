/*
 * Defines the string keys under which menu (channel) lists are cached; each constant's value is
 * identical to its own name, so a stored key reads the same as the constant that wrote it.
 */
package com.lanvaria.ssmphx731433.utils;

/**
 * <pre>
 * desc : App常量
 * </pre>
 */
public interface AppConstant {
    //菜单缓存key
    String CHANNEL_MINE = "CHANNEL_MINE";
    String CHANNEL_MORE = "CHANNEL_MORE";
    String CHANNEL_MORE_JYJ = "CHANNEL_MORE_JYJ";
    String CHANNEL_MORE2 = "CHANNEL_MORE2";
    String CHANNEL_MORE2_JYJ = "CHANNEL_MORE2_JYJ";
    String CHANNEL_MORE3 = "CHANNEL_MORE3";
    String CHANNEL_MORE3_JYJ = "CHANNEL_MORE3_JYJ";
    String CHANNEL_MORE3_XQ = "CHANNEL_MORE3_XQ";
    String CHANNEL_MORE4 = "CHANNEL_MORE4";
    String CHANNEL_MORE5 = "CHANNEL_MORE5";
    String CHANNEL_MORE5_JYJ = "CHANNEL_MORE5_JYJ";
    String CHANNEL_MORE6 = "CHANNEL_MORE6";
    String CHANNEL_MORE7 = "CHANNEL_MORE7";

}
