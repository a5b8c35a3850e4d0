package com.lanvaria.ssmphx731433.model.getbean.smartcontrol;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.util.List;

/**
 * Answer of fireDeviceApp/installPositionList: the install positions of a school's fire devices.
 */
public class FireDeviceAppInstallPositionListModel extends BaseModel {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String installPosition;

        public String getInstallPosition() {
            return installPosition;
        }
    }
}
