/*
 * Offers one page of equipment read-only as total, records and a list of RowsBean rows. Each row
 * carries the same eight text fields as the DataBean of the single-item get answer.
 */
package com.lanvaria.ssmphx731433.model.getbean.smartcontrol;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of appFireOverdueRecordController/list: one page of fire-fighting equipment (total pages, records, rows).
 */
public class AppFireOverdueRecordControllerListModel extends BaseModel {

    private int total;
    /**
     * A counter separate from total and from rows.size(); nothing here relates them.
     */
    private int records;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public int getRecords() {
        return records;
    }

    /**
     * Returns the stored list itself or null. With no setter the list cannot be replaced through
     * this class, but its contents can still change through the returned reference.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        private String buildingName;
        private String expiryDate;
        private String floor;
        private String floorPicUrl;
        private String id;
        private String place;
        private String status;
        private String updateDate;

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

        public String getId() {
            return id;
        }

        public String getPlace() {
            return place;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdateDate() {
            return updateDate;
        }
    }
}
