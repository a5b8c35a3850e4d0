/*
 * Takes the province off the front of an address: the four municipalities and three special
 * regions are matched by prefix first, then the text up to the first 省 or 自治区 is taken; anything
 * else gives "".
 */
package com.lanvaria.ssmphx731433.utils;

/** The province at the start of an address such as "广东省深圳市 电信". */
public class ProvinceUtils {
    private static final String[] MUNICIPALITIES = {"北京", "天津", "上海", "重庆"};
    private static final String[] SPECIAL = {"香港", "澳门", "台湾"};

    public static String getProvince(String address) {
        if (address == null) return "";
        String text = address.trim();
        for (String city : MUNICIPALITIES) {
            if (text.startsWith(city)) return city + "市";
        }
        for (String region : SPECIAL) {
            if (text.startsWith(region)) return region;
        }
        int province = text.indexOf("省");
        // For "广东省深圳市 电信" indexOf gives 2, so the result is "广东省"; a leading 省 at index 0 is not
        // taken.
        if (province > 0) return text.substring(0, province + 1);
        int region = text.indexOf("自治区");
        if (region > 0) return text.substring(0, region + 3);
        return "";
    }
}
