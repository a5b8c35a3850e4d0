/*
 * Holds one page of visitor records decoded from a JSON response through Gson's @SerializedName
 * key mapping: three top-level integer counters plus a rows list whose elements are RowsBean
 * objects carrying a visit's organisation, identity, timing, health-declaration and approval
 * fields. Gson fills the fields directly by reflection, so the getters and setters play no part in
 * decoding; they serve code that reads results afterwards or tracks the per-row checked flag.
 * Nothing here validates, parses or cross-checks values: dates, codes and counts stay as the raw
 * text received, and absent keys leave null or zero.
 */
package com.lanvaria.ssmphx731433.model.getbean.baoan;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * Page container. Gson's reflective binding also walks superclass fields, so whatever BaseModel
 * declares is filled from the same JSON object alongside the four fields here.
 */
public class VisitorRecordAppControllerGetVisitorListModel extends BaseModel{


    /**
     * total, page and records are primitive ints, so a key missing from the response leaves them
     * at 0 rather than null, and a real 0 cannot be told apart from an absent value. No code here
     * relates them to each other or to rows.size().
     */
    @SerializedName("total")
    private int total;
    @SerializedName("page")
    private int page;
    @SerializedName("records")
    private int records;
    /**
     * Null when the key is absent or JSON null, while an empty array yields an empty list, so
     * callers need a null check before size() or a for-each loop.
     */
    @SerializedName("rows")
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    /**
     * The counter setters only overwrite their field and never adjust rows, so values set through
     * them can disagree with the list contents.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getRecords() {
        return records;
    }

    public void setRecords(int records) {
        this.records = records;
    }

    /**
     * Returns the held list itself, not a copy. Adding, removing or reordering through the result
     * changes this model, and rows flagged through setChecked stay shared with every holder of
     * that list.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's reference as is, so later changes to that list show through getRows, and
     * passing null makes getRows return null.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static, so Gson can create each row without an enclosing page object; one instance is built
     * per element of the rows array, each field holding the wire type named in its declaration.
     */
    public static class RowsBean {

        // Local selection state, not part of the server payload
        private boolean isChecked;
        public boolean isChecked() {
            return isChecked;
        }
        /**
         * Gson never calls this setter because it writes fields directly. Since getRows hands out
         * the shared list, a flag set here is seen by every holder of that same row.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }


        /**
         * Each annotation string must match the server key exactly, case included. Renaming the
         * Java field is harmless while the annotation stays, but changing the annotation string
         * leaves that field null on every decode.
         */
        @SerializedName("createDeptId")
        private String createDeptId;
        @SerializedName("createDeptNumber")
        private String createDeptNumber;
        @SerializedName("createDeptName")
        private String createDeptName;
        /**
         * Timestamps here and in visitTime, leaveTime and the other time fields are kept as
         * received; no parsing happens, so format handling and null checks fall to the caller.
         */
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("updater")
        private String updater;
        @SerializedName("updateDate")
        private String updateDate;
        /**
         * Boxed Boolean, so a missing or null key leaves null. A JSON string value is read with
         * Boolean.parseBoolean, so "true" gives true while "1" gives false.
         */
        @SerializedName("delFlag")
        private Boolean delFlag;
        /**
         * The id/name pairs from province down to school are independent strings; nothing ensures
         * a name is present when its id is, or that the levels agree with each other.
         */
        @SerializedName("eduProvinceId")
        private String eduProvinceId;
        @SerializedName("eduProvinceName")
        private String eduProvinceName;
        @SerializedName("educationCommissionId")
        private String educationCommissionId;
        @SerializedName("educationCommissionName")
        private String educationCommissionName;
        @SerializedName("educationBureauId")
        private String educationBureauId;
        @SerializedName("educationBureauName")
        private String educationBureauName;
        @SerializedName("educationCenterId")
        private String educationCenterId;
        @SerializedName("educationCenterName")
        private String educationCenterName;
        @SerializedName("schoolId")
        private String schoolId;
        @SerializedName("schoolName")
        private String schoolName;
        @SerializedName("specialInfoId")
        private String specialInfoId;
        @SerializedName("visitUid")
        private String visitUid;
        @SerializedName("visitorCode")
        private String visitorCode;
        /**
         * Stored and returned exactly as decoded, with no formatting or length check in this
         * class.
         */
        @SerializedName("idCard")
        private String idCard;
        @SerializedName("visitorName")
        private String visitorName;
        @SerializedName("visitorSex")
        private String visitorSex;
        @SerializedName("visitorBirthday")
        private String visitorBirthday;
        @SerializedName("visitorNation")
        private String visitorNation;
        @SerializedName("visitorNativePlace")
        private String visitorNativePlace;
        @SerializedName("visitorAddress")
        private String visitorAddress;
        @SerializedName("visitorMobilePhone")
        private String visitorMobilePhone;
        /**
         * Reason text, reason code and the free-text other value are three separate strings; this
         * class never picks among them, so any display logic must choose itself.
         */
        @SerializedName("visitorReason")
        private String visitorReason;
        @SerializedName("visitorReasonCode")
        private String visitorReasonCode;
        @SerializedName("visitorReasonOther")
        private String visitorReasonOther;
        /**
         * Each uid and its matching name arrive as separate keys and the name is not looked up
         * from the uid, so either can be present without the other.
         */
        @SerializedName("entranceGuardUid")
        private String entranceGuardUid;
        @SerializedName("entranceGuardName")
        private String entranceGuardName;
        @SerializedName("visitTime")
        private String visitTime;
        @SerializedName("leaveTime")
        private String leaveTime;
        @SerializedName("leaveRemark")
        private String leaveRemark;
        @SerializedName("receiverUid")
        private String receiverUid;
        @SerializedName("receiverName")
        private String receiverName;
        @SerializedName("leaveConfirmIdentityId")
        private String leaveConfirmIdentityId;
        @SerializedName("leaveConfirmIdentityName")
        private String leaveConfirmIdentityName;
        @SerializedName("leaveConfirmTime")
        private String leaveConfirmTime;
        @SerializedName("visitLocations")
        private String visitLocations;
        /**
         * A String even though the value may read like a flag: Gson's String adapter also accepts
         * JSON booleans and numbers, turning true into "true" and 1 into "1", so comparisons must
         * use that exact text.
         */
        @SerializedName("visitRefused")
        private String visitRefused;
        @SerializedName("postponementTime")
        private String postponementTime;
        /**
         * A JSON number such as 36.5 arrives as the text "36.5"; Double.parseDouble on it works,
         * but throws NumberFormatException for non-numeric text and NullPointerException when the
         * key was absent.
         */
        @SerializedName("temperature")
        private String temperature;
        @SerializedName("dangerRemark")
        private String dangerRemark;
        /**
         * Raw status text; its values are not enumerated here, so any mapping to states lives with
         * the callers.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("remark")
        private String remark;
        /**
         * Held as a String like the other numeric-looking values, so a JSON number is kept in its
         * literal text form.
         */
        @SerializedName("hour")
        private String hour;
        @SerializedName("healthyCodeColor")
        private String healthyCodeColor;
        @SerializedName("dangerAreaCode")
        private String dangerAreaCode;
        @SerializedName("dangerAreaNote")
        private String dangerAreaNote;
        @SerializedName("dangerPeopleTime")
        private String dangerPeopleTime;
        @SerializedName("dangerPeopleAddress")
        private String dangerPeopleAddress;
        /**
         * sevenDaysFeverFlag, sevenDaysHospitalFlag, outPeopleFlag, dangerAreaFlag and
         * dangerPeopleFlag share delFlag's three states: true, false, or null when not sent. Their
         * companion time and address strings are neither cleared nor required according to the
         * flag's value.
         */
        @SerializedName("sevenDaysFeverFlag")
        private Boolean sevenDaysFeverFlag;
        @SerializedName("sevenDaysHospitalFlag")
        private Boolean sevenDaysHospitalFlag;
        @SerializedName("hospitalTime")
        private String hospitalTime;
        @SerializedName("hospitalAddress")
        private String hospitalAddress;
        @SerializedName("outPeopleFlag")
        private Boolean outPeopleFlag;
        @SerializedName("outPeopleTime")
        private String outPeopleTime;
        @SerializedName("outPeopleAddress")
        private String outPeopleAddress;
        @SerializedName("dangerAreaFlag")
        private Boolean dangerAreaFlag;
        @SerializedName("dangerPeopleFlag")
        private Boolean dangerPeopleFlag;
        @SerializedName("licensePlateNumber")
        private String licensePlateNumber;
        @SerializedName("visitorWxId")
        private String visitorWxId;
        @SerializedName("attachUrl")
        private String attachUrl;
        /**
         * Mapped like every other field; Gson matches by key name, not by position, so where id
         * sits among the declarations or in the JSON object does not matter.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("creatorId")
        private String creatorId;
        @SerializedName("creatorName")
        private String creatorName;
        /**
         * sourceId and sourceType are stored independently and nothing here interprets sourceType.
         */
        @SerializedName("sourceId")
        private String sourceId;
        @SerializedName("sourceType")
        private String sourceType;
        /**
         * Counts kept as strings, so arithmetic on them needs a parse that can fail.
         */
        @SerializedName("visitorStatisticsCount")
        private String visitorStatisticsCount;
        @SerializedName("typeCount")
        private String typeCount;
        @SerializedName("visitorOrgName")
        private String visitorOrgName;
        @SerializedName("visitorMedicalReport")
        private String visitorMedicalReport;
        @SerializedName("pollingStatus")
        private String pollingStatus;
        /**
         * isRead is a String field with a getIsRead accessor, not a boolean isRead(); Gson keys
         * off the field, so accessor naming has no effect on mapping.
         */
        @SerializedName("isRead")
        private String isRead;
        @SerializedName("deviceId")
        private String deviceId;
        @SerializedName("healthyCodeUrl")
        private String healthyCodeUrl;
        @SerializedName("tripCodeUrl")
        private String tripCodeUrl;
        @SerializedName("specialStatus")
        private String specialStatus;
        @SerializedName("specialPhotoUrl")
        private String specialPhotoUrl;
        @SerializedName("specialIdCord")
        private String specialIdCord;
        /**
         * Accessors from here on do not follow declaration order; each returns or stores its field
         * unchanged, with no defaults, trimming or null substitution.
         */
        public String getPollingStatus() {
            return pollingStatus;
        }
        public void setPollingStatus(String pollingStatus) {
            this.pollingStatus = pollingStatus;
        }
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }


        public String getCreateDeptId() {
            return createDeptId;
        }

        public void setCreateDeptId(String createDeptId) {
            this.createDeptId = createDeptId;
        }

        public String getCreateDeptNumber() {
            return createDeptNumber;
        }

        public void setCreateDeptNumber(String createDeptNumber) {
            this.createDeptNumber = createDeptNumber;
        }

        public String getCreateDeptName() {
            return createDeptName;
        }

        public void setCreateDeptName(String createDeptName) {
            this.createDeptName = createDeptName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getUpdater() {
            return updater;
        }

        public void setUpdater(String updater) {
            this.updater = updater;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        /**
         * Returns the boxed value, so writing if (row.isDelFlag()) throws NullPointerException for
         * a row decoded without the key; Boolean.TRUE.equals(row.isDelFlag()) treats null as false
         * without throwing.
         */
        public Boolean isDelFlag() {
            return delFlag;
        }

        public void setDelFlag(Boolean delFlag) {
            this.delFlag = delFlag;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getEduProvinceId() {
            return eduProvinceId;
        }

        public void setEduProvinceId(String eduProvinceId) {
            this.eduProvinceId = eduProvinceId;
        }

        public String getEduProvinceName() {
            return eduProvinceName;
        }

        public void setEduProvinceName(String eduProvinceName) {
            this.eduProvinceName = eduProvinceName;
        }

        public String getEducationCommissionId() {
            return educationCommissionId;
        }

        public void setEducationCommissionId(String educationCommissionId) {
            this.educationCommissionId = educationCommissionId;
        }

        public String getEducationCommissionName() {
            return educationCommissionName;
        }

        public void setEducationCommissionName(String educationCommissionName) {
            this.educationCommissionName = educationCommissionName;
        }

        public String getEducationBureauId() {
            return educationBureauId;
        }

        public void setEducationBureauId(String educationBureauId) {
            this.educationBureauId = educationBureauId;
        }

        public String getEducationBureauName() {
            return educationBureauName;
        }

        public void setEducationBureauName(String educationBureauName) {
            this.educationBureauName = educationBureauName;
        }

        public String getEducationCenterId() {
            return educationCenterId;
        }

        public void setEducationCenterId(String educationCenterId) {
            this.educationCenterId = educationCenterId;
        }

        public String getEducationCenterName() {
            return educationCenterName;
        }

        public void setEducationCenterName(String educationCenterName) {
            this.educationCenterName = educationCenterName;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getSpecialInfoId() {
            return specialInfoId;
        }

        public void setSpecialInfoId(String specialInfoId) {
            this.specialInfoId = specialInfoId;
        }

        public String getVisitUid() {
            return visitUid;
        }

        public void setVisitUid(String visitUid) {
            this.visitUid = visitUid;
        }

        public String getVisitorCode() {
            return visitorCode;
        }

        public void setVisitorCode(String visitorCode) {
            this.visitorCode = visitorCode;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getVisitorName() {
            return visitorName;
        }

        public void setVisitorName(String visitorName) {
            this.visitorName = visitorName;
        }

        public String getVisitorSex() {
            return visitorSex;
        }

        public void setVisitorSex(String visitorSex) {
            this.visitorSex = visitorSex;
        }

        public String getVisitorBirthday() {
            return visitorBirthday;
        }

        public void setVisitorBirthday(String visitorBirthday) {
            this.visitorBirthday = visitorBirthday;
        }

        public String getVisitorNation() {
            return visitorNation;
        }

        public void setVisitorNation(String visitorNation) {
            this.visitorNation = visitorNation;
        }

        public String getVisitorNativePlace() {
            return visitorNativePlace;
        }

        public void setVisitorNativePlace(String visitorNativePlace) {
            this.visitorNativePlace = visitorNativePlace;
        }

        public String getVisitorAddress() {
            return visitorAddress;
        }

        public void setVisitorAddress(String visitorAddress) {
            this.visitorAddress = visitorAddress;
        }

        /**
         * No normalisation: spaces, prefixes or an empty string come back exactly as decoded.
         */
        public String getVisitorMobilePhone() {
            return visitorMobilePhone;
        }

        public void setVisitorMobilePhone(String visitorMobilePhone) {
            this.visitorMobilePhone = visitorMobilePhone;
        }

        public String getVisitorReason() {
            return visitorReason;
        }

        public void setVisitorReason(String visitorReason) {
            this.visitorReason = visitorReason;
        }

        public String getVisitorReasonCode() {
            return visitorReasonCode;
        }

        public void setVisitorReasonCode(String visitorReasonCode) {
            this.visitorReasonCode = visitorReasonCode;
        }

        public String getVisitorReasonOther() {
            return visitorReasonOther;
        }

        public void setVisitorReasonOther(String visitorReasonOther) {
            this.visitorReasonOther = visitorReasonOther;
        }

        public String getEntranceGuardUid() {
            return entranceGuardUid;
        }

        public void setEntranceGuardUid(String entranceGuardUid) {
            this.entranceGuardUid = entranceGuardUid;
        }

        public String getEntranceGuardName() {
            return entranceGuardName;
        }

        public void setEntranceGuardName(String entranceGuardName) {
            this.entranceGuardName = entranceGuardName;
        }

        /**
         * The string exactly as received; sorting rows by it with String comparison only matches
         * time order when every value shares one fixed-width, zero-padded pattern.
         */
        public String getVisitTime() {
            return visitTime;
        }

        public void setVisitTime(String visitTime) {
            this.visitTime = visitTime;
        }

        public String getLeaveTime() {
            return leaveTime;
        }

        public void setLeaveTime(String leaveTime) {
            this.leaveTime = leaveTime;
        }

        public String getLeaveRemark() {
            return leaveRemark;
        }

        public void setLeaveRemark(String leaveRemark) {
            this.leaveRemark = leaveRemark;
        }

        public String getReceiverUid() {
            return receiverUid;
        }

        public void setReceiverUid(String receiverUid) {
            this.receiverUid = receiverUid;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getLeaveConfirmIdentityId() {
            return leaveConfirmIdentityId;
        }

        public void setLeaveConfirmIdentityId(String leaveConfirmIdentityId) {
            this.leaveConfirmIdentityId = leaveConfirmIdentityId;
        }

        public String getLeaveConfirmIdentityName() {
            return leaveConfirmIdentityName;
        }

        public void setLeaveConfirmIdentityName(String leaveConfirmIdentityName) {
            this.leaveConfirmIdentityName = leaveConfirmIdentityName;
        }

        public String getLeaveConfirmTime() {
            return leaveConfirmTime;
        }

        public void setLeaveConfirmTime(String leaveConfirmTime) {
            this.leaveConfirmTime = leaveConfirmTime;
        }

        public String getVisitLocations() {
            return visitLocations;
        }

        public void setVisitLocations(String visitLocations) {
            this.visitLocations = visitLocations;
        }

        public String getVisitRefused() {
            return visitRefused;
        }

        public void setVisitRefused(String visitRefused) {
            this.visitRefused = visitRefused;
        }

        public String getPostponementTime() {
            return postponementTime;
        }

        public void setPostponementTime(String postponementTime) {
            this.postponementTime = postponementTime;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getDangerRemark() {
            return dangerRemark;
        }

        public void setDangerRemark(String dangerRemark) {
            this.dangerRemark = dangerRemark;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getHour() {
            return hour;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        public String getHealthyCodeColor() {
            return healthyCodeColor;
        }

        public void setHealthyCodeColor(String healthyCodeColor) {
            this.healthyCodeColor = healthyCodeColor;
        }

        public String getDangerAreaCode() {
            return dangerAreaCode;
        }

        public void setDangerAreaCode(String dangerAreaCode) {
            this.dangerAreaCode = dangerAreaCode;
        }

        public String getDangerAreaNote() {
            return dangerAreaNote;
        }

        public void setDangerAreaNote(String dangerAreaNote) {
            this.dangerAreaNote = dangerAreaNote;
        }

        public String getDangerPeopleTime() {
            return dangerPeopleTime;
        }

        public void setDangerPeopleTime(String dangerPeopleTime) {
            this.dangerPeopleTime = dangerPeopleTime;
        }

        public String getDangerPeopleAddress() {
            return dangerPeopleAddress;
        }

        public void setDangerPeopleAddress(String dangerPeopleAddress) {
            this.dangerPeopleAddress = dangerPeopleAddress;
        }

        /**
         * Same caveat as isDelFlag: a row decoded without this key returns null here, not false.
         */
        public Boolean isSevenDaysFeverFlag() {
            return sevenDaysFeverFlag;
        }

        public void setSevenDaysFeverFlag(Boolean sevenDaysFeverFlag) {
            this.sevenDaysFeverFlag = sevenDaysFeverFlag;
        }

        public Boolean isSevenDaysHospitalFlag() {
            return sevenDaysHospitalFlag;
        }

        public void setSevenDaysHospitalFlag(Boolean sevenDaysHospitalFlag) {
            this.sevenDaysHospitalFlag = sevenDaysHospitalFlag;
        }

        public String getHospitalTime() {
            return hospitalTime;
        }

        public void setHospitalTime(String hospitalTime) {
            this.hospitalTime = hospitalTime;
        }

        public String getHospitalAddress() {
            return hospitalAddress;
        }

        public void setHospitalAddress(String hospitalAddress) {
            this.hospitalAddress = hospitalAddress;
        }

        public Boolean isOutPeopleFlag() {
            return outPeopleFlag;
        }

        public void setOutPeopleFlag(Boolean outPeopleFlag) {
            this.outPeopleFlag = outPeopleFlag;
        }

        public String getOutPeopleTime() {
            return outPeopleTime;
        }

        public void setOutPeopleTime(String outPeopleTime) {
            this.outPeopleTime = outPeopleTime;
        }

        public String getOutPeopleAddress() {
            return outPeopleAddress;
        }

        public void setOutPeopleAddress(String outPeopleAddress) {
            this.outPeopleAddress = outPeopleAddress;
        }

        /**
         * Returns null rather than false when the key was not sent, so unboxing it directly can
         * throw.
         */
        public Boolean isDangerAreaFlag() {
            return dangerAreaFlag;
        }

        public void setDangerAreaFlag(Boolean dangerAreaFlag) {
            this.dangerAreaFlag = dangerAreaFlag;
        }

        public Boolean isDangerPeopleFlag() {
            return dangerPeopleFlag;
        }

        public void setDangerPeopleFlag(Boolean dangerPeopleFlag) {
            this.dangerPeopleFlag = dangerPeopleFlag;
        }

        public String getLicensePlateNumber() {
            return licensePlateNumber;
        }

        public void setLicensePlateNumber(String licensePlateNumber) {
            this.licensePlateNumber = licensePlateNumber;
        }

        public String getVisitorWxId() {
            return visitorWxId;
        }

        public void setVisitorWxId(String visitorWxId) {
            this.visitorWxId = visitorWxId;
        }

        /**
         * Returned without resolving it against any base address, so a relative value stays
         * relative for whoever loads it.
         */
        public String getHealthyCodeUrl() {
            return healthyCodeUrl;
        }

        public void setHealthyCodeUrl(String healthyCodeUrl) {
            this.healthyCodeUrl = healthyCodeUrl;
        }

        public String getTripCodeUrl() {
            return tripCodeUrl;
        }

        public void setTripCodeUrl(String tripCodeUrl) {
            this.tripCodeUrl = tripCodeUrl;
        }

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public String getSpecialStatus() {
            return specialStatus;
        }

        public void setSpecialStatus(String specialStatus) {
            this.specialStatus = specialStatus;
        }

        public String getSpecialPhotoUrl() {
            return specialPhotoUrl;
        }

        public void setSpecialPhotoUrl(String specialPhotoUrl) {
            this.specialPhotoUrl = specialPhotoUrl;
        }

        public String getSpecialIdCord() {
            return specialIdCord;
        }

        public void setSpecialIdCord(String specialIdCord) {
            this.specialIdCord = specialIdCord;
        }

        public String getAttachUrl() {
            return attachUrl;
        }

        public void setAttachUrl(String attachUrl) {
            this.attachUrl = attachUrl;
        }

        public String getIsRead() {
            return isRead;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        /**
         * Returns the text form: a JSON number 3 gives "3", but a value sent as 3.0 stays "3.0",
         * which Integer.parseInt rejects with NumberFormatException, and a null from an absent key
         * makes it throw as well.
         */
        public String getVisitorStatisticsCount() {
            return visitorStatisticsCount;
        }

        public void setVisitorStatisticsCount(String visitorStatisticsCount) {
            this.visitorStatisticsCount = visitorStatisticsCount;
        }

        public String getVisitorOrgName() {
            return visitorOrgName;
        }

        public void setVisitorOrgName(String visitorOrgName) {
            this.visitorOrgName = visitorOrgName;
        }

        public String getTypeCount() {
            return typeCount;
        }

        public void setTypeCount(String typeCount) {
            this.typeCount = typeCount;
        }

        public String getVisitorMedicalReport() {
            return visitorMedicalReport;
        }

        /**
         * Like the other setters, this changes only this row object; nothing is sent back to the
         * server or applied to other copies of the same record.
         */
        public void setVisitorMedicalReport(String visitorMedicalReport) {
            this.visitorMedicalReport = visitorMedicalReport;
        }
    }
}
