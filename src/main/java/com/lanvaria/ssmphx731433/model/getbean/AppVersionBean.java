package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

/**
 * Answer of appManagerController/listAppManager: the newest version under "appManager".
 */
public class AppVersionBean extends BaseModel {

    private AppManagerBean appManager;

    public AppManagerBean getAppManager() {
        return appManager;
    }

    public static class AppManagerBean {
        /** A decimal such as "3.4", compared with the app's versionName. */
        private String versionCode;
        private String url;
        /** 1 ordinary update, 2 forced update. */
        private int updateLevel;
        private String description;

        public String getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public String getUrl() {
            return url;
        }

        public int getUpdateLevel() {
            return updateLevel;
        }

        public String getDescription() {
            return description;
        }
    }
}
