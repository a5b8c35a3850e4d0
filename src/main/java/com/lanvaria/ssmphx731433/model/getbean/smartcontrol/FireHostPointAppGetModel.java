/*
 * Wraps a single fire-host point record in one nested bean. Every value is a String, dates and
 * status included, so nothing is parsed or checked here.
 */
package com.lanvaria.ssmphx731433.model.getbean.smartcontrol;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.io.Serializable;

/**
 * Answer of fireHostPointApp/get: one fire-host point under fireHostPoint.
 */
public class FireHostPointAppGetModel extends BaseModel {

    /**
     * Null if the response lacked the object, so check it before touching its getters.
     */
    private FireHostPointBean fireHostPoint;

    public FireHostPointBean getFireHostPoint() {
        return fireHostPoint;
    }

    /**
     * Serializable, so one point can be handed on whole, for example as an Intent extra. Its ten
     * fields are the same as a row of the fire-host point list response.
     */
    public static class FireHostPointBean implements Serializable {
        private String id;
        private String buildingName;
        private String createDate;
        private String fireHostPointNote;
        private String floor;
        private String floorPicUrl;
        private String installPosition;
        /**
         * The point number is text, so sorting by number needs an explicit conversion.
         */
        private String pointNumber;
        private String status;
        private String updateDate;

        public String getId() {
            return id;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getFireHostPointNote() {
            return fireHostPointNote;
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

        public String getPointNumber() {
            return pointNumber;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdateDate() {
            return updateDate;
        }
    }
}
