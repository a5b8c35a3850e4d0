/*
 * Wraps one smart switch record under data. The location, status and update date all stay raw
 * strings and are not parsed.
 */
package com.lanvaria.ssmphx731433.model.getbean.smartcontrol;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.io.Serializable;

/**
 * Answer of iotSwitchDeviceAppController/get: one smart switch.
 */
public class IotSwitchDeviceAppControllerGetModel extends BaseModel {

    /**
     * Null if the response carried no data object, so check it before reading.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable, so it can travel whole, for example as an Intent extra; its seven fields are
     * the same as a row of the switch list.
     */
    public static class DataBean implements Serializable {
        private String buildingName;
        private String floor;
        private String floorPicUrl;
        private String installPosition;
        private String updateDate;
        private String id;
        private String status;

        public String getBuildingName() {
            return buildingName;
        }

        public String getFloor() {
            return floor;
        }

        public String getFloorPicUrl() {
            return floorPicUrl;
        }

        public String getInstallPosition() {
            return installPosition;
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
