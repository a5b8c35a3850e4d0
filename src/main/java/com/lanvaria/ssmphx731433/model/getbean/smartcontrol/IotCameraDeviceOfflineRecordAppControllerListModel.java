/*
 * Carries one page of camera offline records: two int counters and rows that hold each record's
 * location, dates, status and remark as strings. The rows lack the handler fields of the
 * single-record model. No setters exist, so only reflection, such as a JSON mapper, can fill it.
 */
package com.lanvaria.ssmphx731433.model.getbean.smartcontrol;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of iotCameraDeviceOfflineRecordAppController/list: one page of camera offline records.
 */
public class IotCameraDeviceOfflineRecordAppControllerListModel extends BaseModel {

    /**
     * Primitive ints read 0 when absent, so a 0 may also mean the value was missing.
     */
    private int total;
    private int records;
    /**
     * Null if absent; check before iterating.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public int getRecords() {
        return records;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Serializable, so a row can be handed to another screen whole.
     */
    public static class RowsBean implements Serializable {
        private String buildingName;
        private String createDate;
        private String floor;
        private String floorPicUrl;
        private String id;
        private String installPosition;
        private String remark;
        private String status;
        private String updateDate;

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

        public String getId() {
            return id;
        }

        public String getInstallPosition() {
            return installPosition;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdateDate() {
            return updateDate;
        }
    }
}
