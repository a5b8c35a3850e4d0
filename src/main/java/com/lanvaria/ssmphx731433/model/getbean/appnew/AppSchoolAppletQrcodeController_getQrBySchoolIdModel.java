/*
 * Holds one link string, null when absent; loading the image is up to the caller.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.lanvaria.ssmphx731433.model.BaseModel;

/**
 * 学校的登记二维码图片地址。
 */
public class AppSchoolAppletQrcodeController_getQrBySchoolIdModel extends BaseModel {
    private String qrCodeUrl;

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }
}
