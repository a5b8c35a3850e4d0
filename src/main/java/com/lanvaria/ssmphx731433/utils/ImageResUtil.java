/*
 * Maps a text key to an Android mipmap resource id so callers can show an icon for it. getResId
 * takes keys with an "app:" prefix, while getResIdByName takes a separate set of display strings.
 * Both are static lookups with no shared state, and neither calls the other. Several keys in each
 * table lead to the same icon, and the two tables reuse many of the same icons. A key that a
 * switch does not list falls back to R.mipmap.ic_icon, so an unknown non-null key still yields a
 * drawable id rather than an error.
 */
package com.lanvaria.ssmphx731433.utils;

import com.lanvaria.ssmphx731433.R;

/**
 * Holds no fields, so both methods can be called from any thread in any order; the returned ints
 * come from the generated R class and resolve against this app's resources.
 */
public class ImageResUtil {

    /**
     * Looks up the icon for a prefixed key. A String switch compares with equals, so the match is
     * exact and case-sensitive: "app:Statistics" returns icon_index_tongji, but "app:statistics"
     * falls through to the default ic_icon.
     */
    public static int getResId(String name) {

        // Switching on a String calls name.hashCode(), so a null name throws NullPointerException
        // instead of reaching the default branch; callers must pass a non-null key.
        switch (name) {
            case "app:activities":
                return R.mipmap.icon_index_xxgg;
            case "app:snapshot":
                return R.mipmap.icon_index_ssp;
            case "app:define_list":
                return R.mipmap.icon_index_zjzc;
            case "app:iotFireEquipment":
                return R.mipmap.icon_index_xfsb;
            case "app:predict":
                return R.mipmap.icon_index_yygl;
            case "app:patrol":
                return R.mipmap.icon_index_xg;
            case "app:iotPerimeter":
                return R.mipmap.icon_index_zdbw;
            case "app:signin":
                return R.mipmap.icon_index_sgqd;
            case "app:TencentQian":
                return R.mipmap.icon_index_signatures;
            case "app:FireFightEquipment":
                return R.mipmap.icon_index_xfsb2;
            case "app:iotPerimeterDevice":
                return R.mipmap.icon_index_zjsb;
            case "app:car":
                return R.mipmap.icon_index_clcr;
            case "app:signinInfo":
                return R.mipmap.icon_index_qdxq;
            case "app:jhStartTalking":
                return R.mipmap.icon_index_jhkj;
            // There is no statement between these two labels, so "app:keyWordDiscernRecord" falls
            // into the next case and returns icon_index_bullywarning, the same icon as
            // "app:bullyWarning".
            case "app:keyWordDiscernRecord":
            case "app:bullyWarning":
                return R.mipmap.icon_index_bullywarning;
            case "app:iotCameraDevice":
                return R.mipmap.icon_index_jksb;
            case "app:XqAttendance":
                return R.mipmap.icon_index_kqdk;
            case "app:securityManager":
                return R.mipmap.icon_index_jhtj;
            case "app:absences":
                return R.mipmap.icon_index_lg;
            case "app:environment":
                return R.mipmap.icon_index_hjsb;
            case "app:jhAdministrators":
                return R.mipmap.icon_index_jhgj;
            case "app:concentrated":
                return R.mipmap.icon_index_rymj;
            case "app:smokeWarning":
                return R.mipmap.icon_smokewarning;
            // Same fall-through as above: the offline record key and the equipment key both return
            // icon_index_antibully.
            case "app:keyWordDiscernOfflineRecord":
            case "app:antiBullyEquipment":
                return R.mipmap.icon_index_antibully;
            case "app:temperatureAndHumidity":
                return R.mipmap.icon_index_wsd;
            case "app:fireWarning":
                return R.mipmap.icon_index_xfyj;
            case "app:doorManagement":
                return R.mipmap.icon_index_mj;
            case "app:ThirdEquipmentManagement":
                return R.mipmap.icon_index_dsfsg;
            case "app:electricity":
                return R.mipmap.icon_index_ydsb;
            case "app:visit":
                return R.mipmap.icon_index_fkgl;
            case "app:askforleave":
                return R.mipmap.icon_index_qjgl;
            case "app:schoolSafeBasicInfo":
                return R.mipmap.icon_index_jbxx;
            case "app:jhCustomerService":
                return R.mipmap.icon_index_zxkf;
            case "app:dangerousSource":
                return R.mipmap.icon_index_wxygl;
            case "app:jhHalfPastNine":
                return R.mipmap.icon_index_news;
            case "app:door":
                return R.mipmap.icon_index_fytd;
            case "app:file":
                return R.mipmap.icon_index_aqwj;
            case "app:meal":
                return R.mipmap.icon_index_styc;
            case "app:smokeDetectEquipment":
                return R.mipmap.icon_smokedetectequipment;
            case "app:jhSatisfactionSurvey":
                return R.mipmap.icon_index_myd;
            case "app:dormManagement":
                return R.mipmap.icon_index_ssgl;
            case "app:perimeter":
                return R.mipmap.icon_index_zj;
            case "app:snapshotManagement":
                return R.mipmap.icon_index_sspgl;
            case "app:iotSwitchDevice":
                return R.mipmap.icon_index_zndz;
            case "app:equipmentManage":
                return R.mipmap.icon_index_device;
            case "app:Statistics":
                return R.mipmap.icon_index_tongji;
            case "app:emergencyWarning":
                return R.mipmap.icon_index_jjyj;
            case "app:campaign":
                return R.mipmap.icon_index_zxhd;

            // Reached for any non-null key not listed above; ic_icon serves as the generic icon,
            // so an unknown key gives a usable id instead of 0 or an exception.
            default:
                return R.mipmap.ic_icon;

        }
    }

    /**
     * Looks up an icon by a display string rather than a prefixed key. The case labels are Unicode
     * escapes, so a match needs exactly the same code points; a string with extra whitespace or a
     * different character form goes to the default. A null name throws NullPointerException from
     * the switch, as in getResId.
     */
    public static int getResIdByName(String name) {

        switch (name) {
            case "\u9632\u9738\u51cc\u8bbe\u5907":
                return R.mipmap.icon_index_antibully;
            case "\u5371\u9669\u6e90\u7ba1\u7406":
                return R.mipmap.icon_index_wxygl;
            case "\u7b2c\u4e09\u65b9\u65bd\u5de5":
                return R.mipmap.icon_index_dsfsg;
            case "\u5468\u754c":
                return R.mipmap.icon_index_zj;
            case "\u5de1\u66f4":
                return R.mipmap.icon_index_xg;
            case "\u79bb\u5c97":
                return R.mipmap.icon_index_lg;
            case "\u7edf\u8ba1":
                return R.mipmap.icon_index_tongji;
            case "\u95e8\u7981":
                return R.mipmap.icon_index_mj;
            case "\u6e29\u6e7f\u5ea6":
                return R.mipmap.icon_index_wsd;
            case "\u968f\u624b\u62cd":
                return R.mipmap.icon_index_ssp;
            // Stacked labels with no statements between them share one result: both strings return
            // icon_index_zdbw, which getResId also returns for "app:iotPerimeter".
            case "\u9632\u8df3\u697c":
            case "\u91cd\u70b9\u90e8\u4f4d":
                return R.mipmap.icon_index_zdbw;
            case "\u4e0a\u5c97\u7b7e\u5230":
                return R.mipmap.icon_index_sgqd;
            case "\u4eba\u5458\u5bc6\u96c6":
                return R.mipmap.icon_index_rymj;
            // Two strings share icon_index_jjyj, the same icon getResId gives
            // "app:emergencyWarning".
            case "\u4e00\u952e\u62a5\u8b66":
            case "\u7d27\u6025\u9884\u8b66":
                return R.mipmap.icon_index_jjyj;
            case "\u4e13\u9879\u6d3b\u52a8":
                return R.mipmap.icon_index_zxhd;
            case "\u5438\u70df\u9884\u8b66":
                return R.mipmap.icon_smokewarning;
            case "\u5468\u754c\u8bbe\u5907":
                return R.mipmap.icon_index_zjsb;
            case "\u5728\u7ebf\u5ba2\u670d":
                return R.mipmap.icon_index_zxkf;
            case "\u57fa\u672c\u4fe1\u606f":
                return R.mipmap.icon_index_jbxx;
            case "\u5b89\u5168\u6587\u4ef6":
                return R.mipmap.icon_index_aqwj;
            case "\u5b66\u6821\u516c\u544a":
                return R.mipmap.icon_index_xxgg;
            case "\u5bbf\u820d\u7ba1\u7406":
                return R.mipmap.icon_index_ssgl;
            // Two strings both return icon_smokedetectequipment, the icon getResId gives
            // "app:smokeDetectEquipment".
            case "\u611f\u70df\u8bbe\u5907":
            case "\u70df\u611f\u8bbe\u5907":
                return R.mipmap.icon_smokedetectequipment;
            case "\u667a\u80fd\u7535\u95f8":
                return R.mipmap.icon_index_zndz;
            // Three labels fall through to one return, so all three strings give icon_index_fytd,
            // the icon getResId gives "app:door".
            case "\u6821\u56ed\u901a\u884c":
            case "\u9632\u75ab\u901a\u884c":
            case "\u9632\u75ab\u901a\u9053":
                return R.mipmap.icon_index_fytd;
            case "\u6d25\u6e56\u4f53\u68c0":
                return R.mipmap.icon_index_jhtj;
            case "\u6d25\u6e56\u5f00\u8bb2":
                return R.mipmap.icon_index_jhkj;
            case "\u6d25\u6e56\u7ba1\u5bb6":
                return R.mipmap.icon_index_jhgj;
            case "\u6d88\u9632\u8bbe\u5907":
                return R.mipmap.icon_index_xfsb2;
            case "\u6d88\u9632\u9884\u8b66":
                return R.mipmap.icon_index_xfyj;
            case "\u6d25\u6e56\u4e5d\u70b9\u534a":
                return R.mipmap.icon_index_news;
            case "\u73af\u5883\u8bbe\u5907":
                return R.mipmap.icon_index_hjsb;
            case "\u7535\u5b50\u7b7e\u7ae0":
                return R.mipmap.icon_index_signatures;
            case "\u7528\u7535\u8bbe\u5907":
                return R.mipmap.icon_index_ydsb;
            case "\u76d1\u63a7\u8bbe\u5907":
                return R.mipmap.icon_index_jksb;
            case "\u7b7e\u5230\u8be6\u60c5":
                return R.mipmap.icon_index_qdxq;
            case "\u8003\u52e4\u8bb0\u5f55":
                return R.mipmap.icon_index_kqdk;
            case "\u81ea\u68c0\u81ea\u67e5":
                return R.mipmap.icon_index_zjzc;
            case "\u8bf7\u5047\u7ba1\u7406":
                return R.mipmap.icon_index_qjgl;
            case "\u8bbe\u5907\u7ba1\u7406":
                return R.mipmap.icon_index_device;
            case "\u8bbf\u5ba2\u7ba1\u7406":
                return R.mipmap.icon_index_fkgl;
            case "\u8f66\u8f86\u51fa\u5165":
                return R.mipmap.icon_index_clcr;
            case "\u9738\u51cc\u9884\u8b66":
                return R.mipmap.icon_index_bullywarning;
            case "\u98df\u5802\u7528\u9910":
                return R.mipmap.icon_index_styc;
            case "\u9884\u7ea6\u7ba1\u7406":
                return R.mipmap.icon_index_yygl;
            case "\u6ee1\u610f\u5ea6\u8c03\u67e5":
                return R.mipmap.icon_index_myd;
            case "\u706d\u706b\u5668\u8bbe\u5907":
                return R.mipmap.icon_index_xfsb;
            case "\u968f\u624b\u62cd\u7ba1\u7406":
                return R.mipmap.icon_index_sspgl;

            // Unmatched names get the same generic ic_icon as getResId's default, so the two
            // lookups agree on how an unknown entry looks.
            default:
                return R.mipmap.ic_icon;
        }
    }

}
