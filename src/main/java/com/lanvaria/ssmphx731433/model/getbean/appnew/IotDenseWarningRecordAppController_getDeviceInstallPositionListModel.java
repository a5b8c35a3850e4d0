/*
 * Holds a list of entries that each wrap a single install position string, so callers read each
 * position through getInstallPosition on its entry.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.util.List;

/**
 * Answer of the getDeviceInstallPositionList calls: the install positions of a school's devices.
 */
public class IotDenseWarningRecordAppController_getDeviceInstallPositionListModel extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Wrapped in an object rather than a bare string, so a list of plain strings cannot stand
         * in for this list.
         */
        private String installPosition;

        public String getInstallPosition() {
            return installPosition;
        }

        public void setInstallPosition(String installPosition) {
            this.installPosition = installPosition;
        }
    }
}
