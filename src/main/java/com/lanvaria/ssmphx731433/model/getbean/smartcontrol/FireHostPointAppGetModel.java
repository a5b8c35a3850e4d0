package com.lanvaria.ssmphx731433.model.getbean.smartcontrol;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.io.Serializable;

/**
 * Answer of fireHostPointApp/get: one fire-host point under fireHostPoint.
 */
public class FireHostPointAppGetModel extends BaseModel {

    private FireHostPointBean fireHostPoint;

    public FireHostPointBean getFireHostPoint() {
        return fireHostPoint;
    }

    public void setFireHostPoint(FireHostPointBean fireHostPoint) {
        this.fireHostPoint = fireHostPoint;
    }

    public static class FireHostPointBean implements Serializable {
        private String id;
        private String buildingName;
        private String createDate;
        private String fireHostPointNote;
        private String floor;
        private String floorPicUrl;
        private String installPosition;
        private String pointNumber;
        private String status;
        private String updateDate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getFireHostPointNote() {
            return fireHostPointNote;
        }

        public void setFireHostPointNote(String fireHostPointNote) {
            this.fireHostPointNote = fireHostPointNote;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getFloorPicUrl() {
            return floorPicUrl;
        }

        public void setFloorPicUrl(String floorPicUrl) {
            this.floorPicUrl = floorPicUrl;
        }

        public String getInstallPosition() {
            return installPosition;
        }

        public void setInstallPosition(String installPosition) {
            this.installPosition = installPosition;
        }

        public String getPointNumber() {
            return pointNumber;
        }

        public void setPointNumber(String pointNumber) {
            this.pointNumber = pointNumber;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }
}
