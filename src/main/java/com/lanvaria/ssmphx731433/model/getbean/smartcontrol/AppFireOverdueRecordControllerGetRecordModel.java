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

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String buildingName;
        private String createDate;
        private String expiryDate;
        private String floor;
        private String floorPicUrl;
        private String place;
        private String remark;
        private String id;
        private String status;
        private String handlerName;
        private String handlerDate;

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

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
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

        public String getPlace() {
            return place;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getHandlerName() {
            return handlerName;
        }

        public void setHandlerName(String handlerName) {
            this.handlerName = handlerName;
        }

        public String getHandlerDate() {
            return handlerDate;
        }

        public void setHandlerDate(String handlerDate) {
            this.handlerDate = handlerDate;
        }
    }
}
