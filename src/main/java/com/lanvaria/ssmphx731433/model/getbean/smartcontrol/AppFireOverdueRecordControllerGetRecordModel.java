/*
 * Shows one expiry warning read-only. Its data holds the item's location and expiry date, plus the
 * warning's creation time, remark, status, and who handled it and when. Neither class has setters.
 */
package com.lanvaria.ssmphx731433.model.getbean.smartcontrol;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.io.Serializable;

/**
 * Answer of appFireOverdueRecordController/getRecord: one expiry warning record.
 */
public class AppFireOverdueRecordControllerGetRecordModel extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String buildingName;
        private String createDate;
        /**
         * Held as text apart from createDate; the class never compares the two.
         */
        private String expiryDate;
        private String floor;
        private String floorPicUrl;
        private String place;
        private String remark;
        private String id;
        private String status;
        /**
         * handlerName and handlerDate are separate strings, and nothing here requires both to be
         * present or both absent.
         */
        private String handlerName;
        private String handlerDate;

        public String getBuildingName() {
            return buildingName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public String getFloor() {
            return floor;
        }

        public String getFloorPicUrl() {
            return floorPicUrl;
        }

        public String getPlace() {
            return place;
        }

        public String getRemark() {
            return remark;
        }

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getHandlerName() {
            return handlerName;
        }

        public String getHandlerDate() {
            return handlerDate;
        }
    }
}
