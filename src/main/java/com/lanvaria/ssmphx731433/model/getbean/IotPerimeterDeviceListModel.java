/*
 * Holds one page of warning records: the page count and a list of rows. Each row carries text
 * fields from the reply plus one boolean, isCheck, that is set through setCheck like any other
 * field. Getters and setters store and return values unchanged, and the row list is not copied.
 * The nested row type is Serializable, so a single row can be handed on through Java serialization
 * on its own.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of appIotPerimeterDeviceController/list: one page of key-part warning records.
 * total is the number of pages, rows the records of this page.
 */
public class IotPerimeterDeviceListModel extends BaseModel {

    /**
     * A primitive int, so an unset total reads as 0; a loader that stops when its page number
     * reaches total would then request nothing further.
     */
    private int total;
    /**
     * Null until set; the getter returns the stored list itself, not a copy.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Only this nested row type is marked Serializable here. Its fields are Strings and one
     * boolean, all of which Java serialization can write, so a whole row can be passed on intact.
     */
    public static class RowsBean implements Serializable {

        private String id;
        private String schoolId;
        private String status;
        private String warningPositionNote;
        private String buildingName;
        /**
         * Floor is text, not a number, so sorting by it as strings puts "10" before "2".
         */
        private String floor;
        private String warningAttachUrl;
        private String handleResult;
        private String remark;
        private String createDate;
        /**
         * A primitive boolean, so it starts false. The accessors are named isCheck and setCheck,
         * the bean form for a property called check, while the field is named isCheck, so tools
         * that map by field name and tools that map by accessor see different names.
         */
        private boolean isCheck;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getWarningPositionNote() {
            return warningPositionNote;
        }

        public void setWarningPositionNote(String warningPositionNote) {
            this.warningPositionNote = warningPositionNote;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getWarningAttachUrl() {
            return warningAttachUrl;
        }

        public void setWarningAttachUrl(String warningAttachUrl) {
            this.warningAttachUrl = warningAttachUrl;
        }

        public String getHandleResult() {
            return handleResult;
        }

        public void setHandleResult(String handleResult) {
            this.handleResult = handleResult;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
