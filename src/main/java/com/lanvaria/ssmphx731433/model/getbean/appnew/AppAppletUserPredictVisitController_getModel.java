/*
 * Holds one booking under a single data object. It gives the visitor's name, ID number and phone,
 * the receiver's name and uid, the planned time, the reason, three image links, a temperature and
 * a medical report. Every value is a string with a getter only, so the booking is read exactly as
 * parsed.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.lanvaria.ssmphx731433.model.BaseModel;

/**
 * 一条客户预约。
 */
public class AppAppletUserPredictVisitController_getModel extends BaseModel {
    /**
     * Null when the answer has no data object, so check it before touching any field of the
     * booking.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String visitorName;
        private String idCard;
        private String visitorMobilePhone;
        private String receiverName;
        private String receiverUid;
        private String predictTime;
        private String visitorReason;
        /**
         * Each of the three ...Url fields is only a link string; nothing here checks or loads it.
         */
        private String tripCodeUrl;
        private String healthyCodeUrl;
        private String visitorPictureUrl;
        private String temperature;
        private String visitorMedicalReport;

        public String getVisitorName() {
            return visitorName;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getVisitorMobilePhone() {
            return visitorMobilePhone;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverUid() {
            return receiverUid;
        }

        public String getPredictTime() {
            return predictTime;
        }

        public String getVisitorReason() {
            return visitorReason;
        }

        public String getTripCodeUrl() {
            return tripCodeUrl;
        }

        public String getHealthyCodeUrl() {
            return healthyCodeUrl;
        }

        public String getVisitorPictureUrl() {
            return visitorPictureUrl;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getVisitorMedicalReport() {
            return visitorMedicalReport;
        }
    }
}
