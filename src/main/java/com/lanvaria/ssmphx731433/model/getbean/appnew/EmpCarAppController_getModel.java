/*
 * Holds one car passage under a single data object. It gives the passage id and pass time, the
 * employee's name and phone, the plate number, and the lane and gate names. Every field is a
 * string with a getter and a setter, so times and plates are shown as received.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.lanvaria.ssmphx731433.model.BaseModel;

/**
 * Answer of empCarAppController/get: one car passage record under data.
 */
public class EmpCarAppController_getModel extends BaseModel {

    /**
     * Null when the answer has no data object, so check it before reading the passage.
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
        /**
         * Text, not a date type, so ordering or comparing passages needs parsing by the caller.
         */
        private String passTime;
        private String empName;
        private String phoneNumber;
        /**
         * Kept as text, so plates with letters and local characters pass through unchanged.
         */
        private String carNumber;
        private String laneName;
        private String gateName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPassTime() {
            return passTime;
        }

        public void setPassTime(String passTime) {
            this.passTime = passTime;
        }

        public String getEmpName() {
            return empName;
        }

        public void setEmpName(String empName) {
            this.empName = empName;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public String getLaneName() {
            return laneName;
        }

        public void setLaneName(String laneName) {
            this.laneName = laneName;
        }

        public String getGateName() {
            return gateName;
        }

        public void setGateName(String gateName) {
            this.gateName = gateName;
        }
    }
}
