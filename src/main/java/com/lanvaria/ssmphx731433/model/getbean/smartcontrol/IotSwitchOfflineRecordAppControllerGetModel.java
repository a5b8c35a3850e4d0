/*
 * Wraps one smart-switch offline record under data: where the switch sits, when the record was
 * made and updated, its status and remark, and who handled it and when. Every value stays a raw
 * String.
 */
package com.lanvaria.ssmphx731433.model.getbean.smartcontrol;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.io.Serializable;

/**
 * Answer of iotSwitchOfflineRecordAppController/get: one smart-switch offline record.
 */
public class IotSwitchOfflineRecordAppControllerGetModel extends BaseModel {

    /**
     * Null when the response lacked data, so guard before reading.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable, so the record can be passed whole, for example as an Intent extra. The list
     * row lacks the two handler fields, so of these two models only this one gives them.
     */
    public static class DataBean implements Serializable {
        private String buildingName;
        private String createDate;
        private String floor;
        private String floorPicUrl;
        private String handlerDate;
        private String handlerName;
        private String installPosition;
        private String remark;
        private String updateDate;
        private String id;
        private String status;

        public String getBuildingName() {
            return buildingName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getFloor() {
            return floor;
        }

        public String getFloorPicUrl() {
            return floorPicUrl;
        }

        public String getHandlerDate() {
            return handlerDate;
        }

        public String getHandlerName() {
            return handlerName;
        }

        public String getInstallPosition() {
            return installPosition;
        }

        public String getRemark() {
            return remark;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }
    }
}
