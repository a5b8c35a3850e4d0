/*
 * Nests the signing address two levels deep: the answer holds urlInfo, and urlInfo holds signUrl.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.lanvaria.ssmphx731433.model.BaseModel;

/**
 * Answer of signatureAppController/getSignatureUrlInfo: the address where a pending task is signed.
 */
public class SignatureAppControllerGetSignatureUrlInfoModel extends BaseModel {
    /**
     * Null when never set, so check getUrlInfo() before calling getSignUrl() on it.
     */
    private UrlInfoBean urlInfo;

    public UrlInfoBean getUrlInfo() {
        return urlInfo;
    }

    public void setUrlInfo(UrlInfoBean urlInfo) {
        this.urlInfo = urlInfo;
    }

    public static class UrlInfoBean {
        private String signUrl;

        public String getSignUrl() {
            return signUrl;
        }

        public void setSignUrl(String signUrl) {
            this.signUrl = signUrl;
        }
    }
}
