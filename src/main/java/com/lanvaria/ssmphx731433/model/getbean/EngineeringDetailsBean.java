/*
 * Holds one third-party work as plain read-only data: the outer object wraps a single record, and
 * that record keeps every field as a string, dates and status included, so any parsing or
 * formatting is left to the caller.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

/**
 * One third-party work (thirdEquipmentAppController/getThirdEquipmentInfoApp).
 */
public class EngineeringDetailsBean extends BaseModel {
    private ThirdEquipmentManagementBean thirdEquipmentManagement;

    /**
     * Null when the answer carried no thirdEquipmentManagement object, so callers should check it
     * before reading any field.
     */
    public ThirdEquipmentManagementBean getThirdEquipmentManagement() {
        return thirdEquipmentManagement;
    }

    public static class ThirdEquipmentManagementBean {
        private String id;
        private String projectName;
        private String implementUnit;
        private String headName;
        private String telPhone;
        /**
         * implementDate and deadlineDate are raw strings; nothing here checks their format or that
         * one comes before the other.
         */
        private String implementDate;
        private String implementCycle;
        private String deadlineDate;
        private String status;
        private String remark;

        public String getId() {
            return id;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getImplementUnit() {
            return implementUnit;
        }

        public String getHeadName() {
            return headName;
        }

        public String getTelPhone() {
            return telPhone;
        }

        public String getImplementDate() {
            return implementDate;
        }

        public String getImplementCycle() {
            return implementCycle;
        }

        public String getDeadlineDate() {
            return deadlineDate;
        }

        public String getStatus() {
            return status;
        }

        public String getRemark() {
            return remark;
        }
    }
}
