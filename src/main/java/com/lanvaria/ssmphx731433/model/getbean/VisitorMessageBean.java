/*
 * Holds the detail of one visitor record in two parts: the record itself, and a list of
 * attachments. The record gives the visitor's identity, contact, receiver, times, temperature and
 * status. Each attachment is a type string paired with a link. Both parts are read-only here, so a
 * caller reads the record and then walks the attachment list to find each file by its type.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;
import java.util.List;

/**
 * 访客记录详情及其附件 (照片、证件照、录音)。
 */
public class VisitorMessageBean extends BaseModel {
    private VisitorRecordsBean visitorRecords;
    /**
     * Null, not empty, when the answer carries no attachment list, so callers must check it before
     * iterating.
     */
    private List<VisitorRecordAttachsBean> visitorRecordAttachs;

    public VisitorRecordsBean getVisitorRecords() {
        return visitorRecords;
    }

    public List<VisitorRecordAttachsBean> getVisitorRecordAttachs() {
        return visitorRecordAttachs;
    }

    public static class VisitorRecordsBean {
        private String idCard;
        private String visitorName;
        private String visitorSex;
        private String visitorMobilePhone;
        private String receiverName;
        private String visitTime;
        /**
         * Kept as a string like every other field here, so any number parsing is left to the
         * caller.
         */
        private String temperature;
        private String leaveTime;
        private String status;

        public String getIdCard() {
            return idCard;
        }

        public String getVisitorName() {
            return visitorName;
        }

        public String getVisitorSex() {
            return visitorSex;
        }

        public String getVisitorMobilePhone() {
            return visitorMobilePhone;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getVisitTime() {
            return visitTime;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getLeaveTime() {
            return leaveTime;
        }

        public String getStatus() {
            return status;
        }
    }

    public static class VisitorRecordAttachsBean {
        private String attachType;
        private String attachUrl;

        public String getAttachType() {
            return attachType;
        }

        public String getAttachUrl() {
            return attachUrl;
        }
    }
}
