/*
 * Wraps one warning record in a data field instead of the top level, so callers go through
 * getData() first. DataBean holds the id, status, note, handling result and creation time, and
 * also an attachment address that the rows of IotPerimeterWarningRecordAppController_listModel do
 * not have.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.lanvaria.ssmphx731433.model.BaseModel;

/**
 * Answer of iotPerimeterWarningRecordAppController/get: one perimeter warning record under data.
 */
public class IotPerimeterWarningRecordAppController_getModel extends BaseModel {

    /**
     * Null when never set, and calling getData().getId() on it would then throw
     * NullPointerException, so check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String status;
        private String warningPositionNote;
        /**
         * Kept as plain text; this class neither parses nor validates the address.
         */
        private String warningAttachUrl;
        /**
         * Stored apart from status, and nothing here keeps the two consistent.
         */
        private String handleResult;
        private String createDate;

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

        public String getWarningPositionNote() {
            return warningPositionNote;
        }

        public void setWarningPositionNote(String warningPositionNote) {
            this.warningPositionNote = warningPositionNote;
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

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
