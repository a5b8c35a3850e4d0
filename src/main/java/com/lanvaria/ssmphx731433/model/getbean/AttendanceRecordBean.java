/*
 * Holds a code and msg string, an int total and a list of RowsBean records, each with a plain
 * get/set pair. RowsBean is a flat data holder of 39 fields. Every field has its own getter and
 * setter, and there is no logic, validation or serialization code. Fields typed as Object accept
 * any value and give it back unchanged, so a caller must check the runtime type before casting.
 * Nothing in either class links total to the size of rows or interprets code and msg.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

public class AttendanceRecordBean extends BaseModel {
    /**
     * code and msg are kept as raw strings. This class attaches no meaning to any particular
     * value.
     */
    private String code;
    private String msg;
    /**
     * Defaults to 0 when never set. It is not derived from rows, so total could be 40 while rows
     * holds 10 entries or is null.
     */
    private int total;
    /**
     * Null until setRows is called. The setter stores the caller's list reference, and getRows
     * returns that same object, not a copy.
     */
    private List<RowsBean> rows;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public List<RowsBean> getRows() { return rows; }
    public void setRows(List<RowsBean> rows) { this.rows = rows; }

    /**
     * Unlike TlrddListBean, this class implements no interface, so it cannot be passed through a
     * Parcel the way TlrddListBean is.
     */
    public static class RowsBean {
        private String id;
        private String userId;
        /**
         * userSsid and userMacAddr are typed as Object, as are several base fields, outsideRemark,
         * procInstId and approveId. Whatever object is assigned comes back from the getter as is,
         * so a caller has to test its type before using it.
         */
        private Object userSsid;
        private Object userMacAddr;
        private String userAddress;
        private String workDate;
        /**
         * The user coordinates and accuracy are strings, not numbers. Any arithmetic on them needs
         * an explicit parse, and that parse must handle null or non-numeric text.
         */
        private String userLongitude;
        /**
         * Field names written in upper case, such as DEVICE_ID, YEAR_TAG and SCHOOL_ID, have
         * accessors that copy the name verbatim, for example getDEVICE_ID. Renaming such a field
         * therefore changes the method names callers use.
         */
        private String DEVICE_ID;
        private String userLatitude;
        private String userAccuracy;
        /**
         * The only long field, and the only time value not stored as text. It reads as 0 when
         * never set, while the other time fields, such as planCheckTime and baseCheckTime, stay
         * null.
         */
        private long userCheckTime;
        private String checkType;
        private String planCheckTime;
        private String groupId;
        private String planId;
        private String classId;
        private String statusResult;
        private String timeResult;
        /**
         * Among the base fields, only baseCheckTime is a String. baseAccuracy, baseAddress,
         * baseLongitude, baseLatitude, baseSsid and baseMacAddr are all Object.
         */
        private Object baseAccuracy;
        private String baseCheckTime;
        private Object baseAddress;
        private Object baseLongitude;
        private Object baseSsid;
        private Object baseMacAddr;
        private Object baseLatitude;
        private String sourceType;
        private Object outsideRemark;
        private String locationResult;
        private String locationMethod;
        private Object procInstId;
        private Object approveId;
        private String typeResult;
        private String name;
        /**
         * A String, not a boolean. Callers read it through getIsLegal and must compare its text,
         * since no conversion to true or false happens here.
         */
        private String isLegal;
        private String YEAR_TAG ;
        private String MONTH_TAG ;
        private String WEEK_TAG ;
        private String SCHOOL_ID;
        private String EDUCATION_BUREAU_ID;

        public String getEDUCATION_BUREAU_ID() {
            return EDUCATION_BUREAU_ID;
        }

        public void setEDUCATION_BUREAU_ID(String EDUCATION_BUREAU_ID) {
            this.EDUCATION_BUREAU_ID = EDUCATION_BUREAU_ID;
        }

        /**
         * Returns the stored Object unchanged. It is null if nothing was set.
         */
        public Object getBaseSsid() {
            return baseSsid;
        }

        public void setBaseSsid(Object baseSsid) {
            this.baseSsid = baseSsid;
        }

        public Object getBaseMacAddr() {
            return baseMacAddr;
        }

        public void setBaseMacAddr(Object baseMacAddr) {
            this.baseMacAddr = baseMacAddr;
        }

        public Object getBaseLatitude() {
            return baseLatitude;
        }

        public void setBaseLatitude(Object baseLatitude) {
            this.baseLatitude = baseLatitude;
        }

        public String getIsLegal() {
            return isLegal;
        }

        public void setIsLegal(String isLegal) {
            this.isLegal = isLegal;
        }

        public String getWEEK_TAG() {
            return WEEK_TAG;
        }

        public void setWEEK_TAG(String WEEK_TAG) {
            this.WEEK_TAG = WEEK_TAG;
        }

        public Object getOutsideRemark() {
            return outsideRemark;
        }

        public void setOutsideRemark(Object outsideRemark) {
            this.outsideRemark = outsideRemark;
        }

        public Object getBaseLongitude() {
            return baseLongitude;
        }

        public void setBaseLongitude(Object baseLongitude) {
            this.baseLongitude = baseLongitude;
        }

        public Object getApproveId() {
            return approveId;
        }

        public void setApproveId(Object approveId) {
            this.approveId = approveId;
        }

        public String getStatusResult() {
            return statusResult;
        }

        public void setStatusResult(String statusResult) {
            this.statusResult = statusResult;
        }

        public String getMONTH_TAG() {
            return MONTH_TAG;
        }

        public void setMONTH_TAG(String MONTH_TAG) {
            this.MONTH_TAG = MONTH_TAG;
        }

        public String getDEVICE_ID() {
            return DEVICE_ID;
        }

        public void setDEVICE_ID(String DEVICE_ID) {
            this.DEVICE_ID = DEVICE_ID;
        }

        public Object getBaseAccuracy() {
            return baseAccuracy;
        }

        public void setBaseAccuracy(Object baseAccuracy) {
            this.baseAccuracy = baseAccuracy;
        }

        public String getBaseCheckTime() {
            return baseCheckTime;
        }

        public void setBaseCheckTime(String baseCheckTime) {
            this.baseCheckTime = baseCheckTime;
        }

        public Object getBaseAddress() {
            return baseAddress;
        }

        public void setBaseAddress(Object baseAddress) {
            this.baseAddress = baseAddress;
        }

        public String getUserAddress() {
            return userAddress;
        }

        public void setUserAddress(String userAddress) {
            this.userAddress = userAddress;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getUserSsid() {
            return userSsid;
        }

        public void setUserSsid(Object userSsid) {
            this.userSsid = userSsid;
        }


        public String getCheckType() {
            return checkType;
        }

        public void setCheckType(String checkType) {
            this.checkType = checkType;
        }

        public String getTimeResult() {
            return timeResult;
        }

        public void setTimeResult(String timeResult) {
            this.timeResult = timeResult;
        }


        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getWorkDate() {
            return workDate;
        }

        public void setWorkDate(String workDate) {
            this.workDate = workDate;
        }

        public String getPlanCheckTime() {
            return planCheckTime;
        }

        public void setPlanCheckTime(String planCheckTime) {
            this.planCheckTime = planCheckTime;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getLocationMethod() {
            return locationMethod;
        }

        public void setLocationMethod(String locationMethod) {
            this.locationMethod = locationMethod;
        }

        public String getTypeResult() {
            return typeResult;
        }

        public void setTypeResult(String typeResult) {
            this.typeResult = typeResult;
        }

        public String getLocationResult() {
            return locationResult;
        }

        public void setLocationResult(String locationResult) {
            this.locationResult = locationResult;
        }

        public String getSCHOOL_ID() {
            return SCHOOL_ID;
        }

        public void setSCHOOL_ID(String SCHOOL_ID) {
            this.SCHOOL_ID = SCHOOL_ID;
        }

        public String getUserLongitude() {
            return userLongitude;
        }

        public void setUserLongitude(String userLongitude) {
            this.userLongitude = userLongitude;
        }

        public String getPlanId() {
            return planId;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getUserAccuracy() {
            return userAccuracy;
        }

        public void setUserAccuracy(String userAccuracy) {
            this.userAccuracy = userAccuracy;
        }

        public String getYEAR_TAG() {
            return YEAR_TAG;
        }

        public void setYEAR_TAG(String YEAR_TAG) {
            this.YEAR_TAG = YEAR_TAG;
        }

        /**
         * Returns 0, not null, for a row whose check time was never assigned, because the field is
         * a primitive long.
         */
        public long getUserCheckTime() {
            return userCheckTime;
        }

        public void setUserCheckTime(long userCheckTime) {
            this.userCheckTime = userCheckTime;
        }

        public Object getProcInstId() {
            return procInstId;
        }

        public void setProcInstId(Object procInstId) {
            this.procInstId = procInstId;
        }

        public Object getUserMacAddr() {
            return userMacAddr;
        }

        public void setUserMacAddr(Object userMacAddr) {
            this.userMacAddr = userMacAddr;
        }

        /**
         * The partner of getUserLongitude. Both coordinates come back as the strings stored, with
         * no range or format check.
         */
        public String getUserLatitude() {
            return userLatitude;
        }

        public void setUserLatitude(String userLatitude) {
            this.userLatitude = userLatitude;
        }
    }
}
