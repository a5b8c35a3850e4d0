package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * One page of third-party works (thirdEquipmentAppController/getThirdEquipmentListPageApp): total is the
 * page count, records the number of works in all pages.
 */
public class EngineeringBean extends BaseModel {
    private int total;
    private int records;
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

    public static class RowsBean {
        private String id;
        private String projectName;
        private String status;

        public String getId() {
            return id;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getStatus() {
            return status;
        }
    }
}
