/*
 * Exposes one equipment item read-only: the answer holds data, and DataBean gives the item's
 * location (building, floor, place, floor picture), expiry date, status and last update, all as
 * text. Neither class has setters.
 */
package com.lanvaria.ssmphx731433.model.getbean.smartcontrol;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.io.Serializable;

/**
 * Answer of appFireOverdueRecordController/get: one fire-fighting equipment item.
 */
public class AppFireOverdueRecordControllerGetModel extends BaseModel {

    /**
     * No setter exists, so check for null before reading any DataBean field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable with a computed serialVersionUID, so changing its fields breaks the reading of
     * copies serialized earlier.
     */
    public static class DataBean implements Serializable {
        private String buildingName;
        private String expiryDate;
        private String floor;
        private String floorPicUrl;
        private String place;
        private String updateDate;
        private String id;
        private String status;

        public String getBuildingName() {
            return buildingName;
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
