/*
 * Maps a login response into nested read-only beans. The top level holds one data object. DataBean
 * gathers the user's identity, school and department, many feature switches kept as text, and
 * three lists of function codes, permissions and alarm type codes. No class here has setters, so
 * all values arrive by reflection, such as a JSON mapper, and app code only reads them.
 */
package com.lanvaria.ssmphx731433.model.postbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * Answer of employeeAppController/login: RESULT/MESSAGE and, on success, the user's details under
 * "data" (the chosen post's school, department and rights, the functions and permissions).
 */
public class LoginBean extends BaseModel {

    /**
     * Null when the response carries no data object, as the class comment implies for a failed
     * login, so check it before use.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Neither Serializable nor Parcelable, so it cannot go into an Intent extra as it is; passing
     * it between screens means copying the needed values out.
     */
    public static class DataBean {
        private String id;
        private String empId;
        private String realName;
        private String mobile;
        private String role;
        private String schoolId;
        private String schoolName;
        private String countyName;
        private String eduId;
        private String departmentId;
        private String deptType;
        private String jobPisiton;
        private String URL;
        private String perimeterUrl;
        private String iotFaceUrl;
        /**
         * These Vip, Flag, Plan and Set values are Strings, not booleans, so callers compare their
         * text, and an absent key leaves them null.
         */
        private String wisdomVip;
        private String branchCampusFlag;
        private String visitMedicalReportFlag;
        private String isLeavePlan;
        private String electriUid;
        private String electriVip;
        private String pushFlag;
        private String visitorVip;
        private String approveVip;
        private String visitGrantSet;
        private String visitorPlan;
        private String patrolVip;
        private String signatureVip;
        private String TERMINAL_DEVICE_VIP;
        private String wxLoginId;
        /**
         * The only boolean in DataBean; when the key is missing it stays false, the same as an
         * explicit false.
         */
        private boolean certifyMobilePhone;
        /**
         * All three lists stay null when absent, so each needs a null check before iterating.
         */
        private List<FuncListBean> funcList;
        private List<ResourceBean> resource;
        private List<IotAlarmNotifyObjectBean> iotAlarmNotifyObject;

        public String getId() {
            return id;
        }

        public String getEmpId() {
            return empId;
        }

        public String getRealName() {
            return realName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRole() {
            return role;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getCountyName() {
            return countyName;
        }

        public String getEduId() {
            return eduId;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public String getDeptType() {
            return deptType;
        }

        public String getJobPisiton() {
            return jobPisiton;
        }

        /**
         * Getter names follow the field names exactly, so URL and TERMINAL_DEVICE_VIP keep their
         * capitals in getURL and getTERMINAL_DEVICE_VIP rather than bean-style camel case.
         */
        public String getURL() {
            return URL;
        }

        public String getPerimeterUrl() {
            return perimeterUrl;
        }

        public String getIotFaceUrl() {
            return iotFaceUrl;
        }

        public String getWisdomVip() {
            return wisdomVip;
        }

        public String getBranchCampusFlag() {
            return branchCampusFlag;
        }

        public String getVisitMedicalReportFlag() {
            return visitMedicalReportFlag;
        }

        public String getIsLeavePlan() {
            return isLeavePlan;
        }

        public String getElectriUid() {
            return electriUid;
        }

        public String getElectriVip() {
            return electriVip;
        }

        public String getPushFlag() {
            return pushFlag;
        }

        public String getVisitorVip() {
            return visitorVip;
        }

        public String getApproveVip() {
            return approveVip;
        }

        public String getVisitGrantSet() {
            return visitGrantSet;
        }

        public String getVisitorPlan() {
            return visitorPlan;
        }

        public String getPatrolVip() {
            return patrolVip;
        }

        public String getSignatureVip() {
            return signatureVip;
        }

        public String getTERMINAL_DEVICE_VIP() {
            return TERMINAL_DEVICE_VIP;
        }

        public String getWxLoginId() {
            return wxLoginId;
        }

        /**
         * A boolean getter with the is prefix, so look for isCertifyMobilePhone, not
         * getCertifyMobilePhone.
         */
        public boolean isCertifyMobilePhone() {
            return certifyMobilePhone;
        }

        public List<FuncListBean> getFuncList() {
            return funcList;
        }

        public List<ResourceBean> getResource() {
            return resource;
        }

        public List<IotAlarmNotifyObjectBean> getIotAlarmNotifyObject() {
            return iotAlarmNotifyObject;
        }

        /**
         * A top-level function: its code plus its child functions. A ChildFunctionBean holds only
         * a code and no further list, so the tree is at most two levels deep.
         */
        public static class FuncListBean {
            private String functionCode;
            private List<ChildFunctionBean> childFunction;

            public String getFunctionCode() {
                return functionCode;
            }

            public List<ChildFunctionBean> getChildFunction() {
                return childFunction;
            }
        }

        public static class ChildFunctionBean {
            private String functionCode;

            public String getFunctionCode() {
                return functionCode;
            }
        }

        /**
         * One permission string per entry, with no name or grouping beside it.
         */
        public static class ResourceBean {
            private String permission;

            public String getPermission() {
                return permission;
            }
        }

        /**
         * Holds one alarm type code per entry and nothing else.
         */
        public static class IotAlarmNotifyObjectBean {
            private String alramTypeCode;

            public String getAlramTypeCode() {
                return alramTypeCode;
            }
        }
    }
}
