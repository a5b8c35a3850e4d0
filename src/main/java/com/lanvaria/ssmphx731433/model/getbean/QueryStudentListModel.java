/*
 * Holds one page of a student list decoded from JSON by Gson: the outer object carries three
 * integer counters and a list of rows, and each row is a flat RowsBean that mirrors one JSON
 * object key for key. Gson fills the fields by reflection through the @SerializedName keys, so the
 * getters and setters play no part in parsing; they serve code that reads or edits the model
 * afterwards. No method validates, converts or cross-checks anything: dates, phone numbers and
 * identifiers stay as the raw text the JSON carried, and the counters are never compared with the
 * length of rows. The one piece of shared state is the rows list, which is handed out and taken in
 * by reference.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * Adds four paged-list fields to whatever BaseModel declares; Gson also binds fields declared in
 * superclasses, so one JSON object can fill both levels at once.
 */
public class QueryStudentListModel extends BaseModel {

    /**
     * The three counters are primitive ints: a missing key or JSON null leaves 0, a quoted number
     * such as "3" is still read as 3, and a value beyond the int range, for example 3000000000,
     * makes Gson throw during parsing instead of wrapping around.
     */
    @SerializedName("total")
    private int total;
    @SerializedName("records")
    private int records;
    @SerializedName("page")
    private int page;
    /**
     * Stays null when the key is absent, while an empty JSON array gives an empty list, so callers
     * must handle both cases before iterating.
     */
    @SerializedName("rows")
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    /**
     * Accepts any int, including negatives, and does not touch rows, so a total that no longer
     * matches the list contents is possible after manual edits.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    public int getRecords() {
        return records;
    }

    public void setRecords(int records) {
        this.records = records;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing through the result
     * changes this model; it may be null as described at the field.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getRows; null is accepted and stored.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One student row, filled only from JSON. The annotation string, not the Java field name,
     * decides which key is read: renaming a field leaves parsing unchanged, while editing the
     * string binds the field to a different key. The class is static, so Gson can create it on its
     * own, without an enclosing QueryStudentListModel instance.
     */
    public static class RowsBean {
        /**
         * Most fields are Strings, which Gson fills from JSON strings, numbers and booleans alike:
         * a number 42 arrives as "42" and a boolean true as "true", while an absent key or JSON
         * null leaves the field null.
         */
        @SerializedName("realName")
        private String realName;
        @SerializedName("id")
        private String id;
        @SerializedName("cardNo")
        private String cardNo;
        @SerializedName("moiblePhoneNumber")
        private String moiblePhoneNumber;
        @SerializedName("studentParents")
        private String studentParents;
        @SerializedName("bedNumber")
        private String bedNumber;
        @SerializedName("urgentContactName")
        private String urgentContactName;
        @SerializedName("urgentContactPhone")
        private String urgentContactPhone;
        @SerializedName("gradeName")
        private String gradeName;
        @SerializedName("className")
        private String className;
        @SerializedName("createDeptName")
        private String createDeptName;
        @SerializedName("dormName")
        private String dormName;
        @SerializedName("bedId")
        private String bedId;
        /**
         * A primitive boolean, unlike clientDelFlag further down, which is a String. Here an
         * absent key or JSON null leaves false, so false cannot tell a missing key from an
         * explicit false. A quoted value goes through Boolean.parseBoolean, so "true" gives true
         * while "1" or "yes" give false.
         */
        @SerializedName("delFlag")
        private boolean delFlag;
        @SerializedName("status")
        private String status;
        @SerializedName("customOrgName")
        private String customOrgName;
        @SerializedName("college")
        private String college;
        /**
         * Follows the same primitive boolean rules as delFlag: an absent key, JSON null or a
         * quoted value other than "true" all end up as false.
         */
        @SerializedName("schoolInFlag")
        private  boolean schoolInFlag;
        @SerializedName("customOrgId")
        private String customOrgId;
        @SerializedName("orgPath")
        private String orgPath;
        @SerializedName("nation")
        private String nation;
        @SerializedName("attachOperate")
        private String attachOperate;
        @SerializedName("studentNumber")
        private String studentNumber;
        /**
         * This and the other date-like fields below (birthday, graduateTime, updateDate, joinTime)
         * are kept as raw text. Nothing here parses them, so any formatting, ordering or
         * comparison is left to the caller and depends on whatever format the JSON delivers.
         */
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("idTypeCode")
        private String idTypeCode;
        @SerializedName("uploadStatus")
        private String uploadStatus;
        @SerializedName("schoolId")
        private String schoolId;
        @SerializedName("creatorId")
        private String creatorId;
        @SerializedName("birthday")
        private String birthday;
        /**
         * isNeedDorm and needDorm further down are bound to two different keys and stored
         * independently. Setting one never changes the other, and this class does not reconcile
         * them when they disagree.
         */
        @SerializedName("isNeedDorm")
        private String isNeedDorm;
        @SerializedName("postionCode")
        private String postionCode;
        @SerializedName("graduateTime")
        private String graduateTime;
        @SerializedName("creatorName")
        private String creatorName;
        @SerializedName("clientId")
        private String clientId;
        @SerializedName("biosignatureId")
        private String biosignatureId;
        @SerializedName("nativePlace")
        private String nativePlace;
        @SerializedName("classNumber")
        private String classNumber;
        @SerializedName("updater")
        private String updater;
        @SerializedName("updateDate")
        private String updateDate;
        @SerializedName("major")
        private String major;
        @SerializedName("address")
        private String address;
        @SerializedName("idNumber")
        private String idNumber;
        @SerializedName("dormFloorId")
        private String dormFloorId;
        @SerializedName("schoolAreaId")
        private String schoolAreaId;
        @SerializedName("schoolBuildingId")
        private String schoolBuildingId;
        /**
         * Stored as a String, so a JSON boolean true arrives as the text "true" and a missing key
         * as null rather than false. Compare it as text; the primitive rules of delFlag do not
         * apply here.
         */
        @SerializedName("clientDelFlag")
        private String clientDelFlag;
        /**
         * Both photo URL fields are plain text; nothing in this class checks their form or fetches
         * them.
         */
        @SerializedName("cloudPhotoUrl")
        private String cloudPhotoUrl;
        @SerializedName("createDeptId")
        private String createDeptId;
        @SerializedName("createDeptNumber")
        private String createDeptNumber;
        @SerializedName("doorSendStatus")
        private String doorSendStatus;
        @SerializedName("dormFloorName")
        private String dormFloorName;
        @SerializedName("dormId")
        private String dormId;
        /**
         * Follows the primitive boolean rules of delFlag: an absent key or JSON null gives false.
         */
        @SerializedName("dormInFlag")
        private boolean dormInFlag;
        @SerializedName("dormPath")
        private String dormPath;
        @SerializedName("educationBureauId")
        private String educationBureauId;
        @SerializedName("educationBureauName")
        private String educationBureauName;
        @SerializedName("fingerprint")
        private String fingerprint;
        @SerializedName("gradeNumber")
        private String gradeNumber;
        @SerializedName("idTypeNote")
        private String idTypeNote;
        @SerializedName("joinTime")
        private String joinTime;
        @SerializedName("leave")
        private String leave;
        @SerializedName("needDorm")
        private String needDorm;
        @SerializedName("photoUrl")
        private String photoUrl;
        @SerializedName("postionNote")
        private String postionNote;
        @SerializedName("remark")
        private String remark;
        @SerializedName("schoolBuildingName")
        private String schoolBuildingName;
        @SerializedName("schoolName")
        private String schoolName;
        @SerializedName("schoolParkId")
        private String schoolParkId;
        @SerializedName("sex")
        private String sex;
        @SerializedName("teacherId")
        private String teacherId;
        @SerializedName("teacherName")
        private String teacherName;
        @SerializedName("teacherPhone")
        private String teacherPhone;

        /**
         * Every accessor in this class is a plain field read or write with no checks: null or an
         * empty string is stored as given, and the matching getter returns exactly that value.
         */
        public String getCustomOrgId() {
            return customOrgId;
        }

        public void setCustomOrgId(String customOrgId) {
            this.customOrgId = customOrgId;
        }

        public String getCollege() {
            return college;
        }

        public void setCollege(String college) {
            this.college = college;
        }

        /**
         * Uses the is-prefix because the field is a primitive boolean; it returns false both for
         * an explicit false and for a key missing from the JSON.
         */
        public boolean isSchoolInFlag() {
            return schoolInFlag;
        }

        public void setSchoolInFlag(boolean schoolInFlag) {
            this.schoolInFlag = schoolInFlag;
        }

        public String getOrgPath() {
            return orgPath;
        }

        public void setOrgPath(String orgPath) {
            this.orgPath = orgPath;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getAttachOperate() {
            return attachOperate;
        }

        public void setAttachOperate(String attachOperate) {
            this.attachOperate = attachOperate;
        }

        public String getStudentNumber() {
            return studentNumber;
        }

        public void setStudentNumber(String studentNumber) {
            this.studentNumber = studentNumber;
        }

        public String getCustomOrgName() {
            return customOrgName;
        }

        public void setCustomOrgName(String customOrgName) {
            this.customOrgName = customOrgName;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        /**
         * The id is a String, so compare it with equals rather than ==. A numeric JSON id arrives
         * as its text, so 105 becomes "105" and 1.0 stays "1.0", and those two texts are not equal
         * to "1".
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getMoiblePhoneNumber() {
            return moiblePhoneNumber;
        }

        public void setMoiblePhoneNumber(String moiblePhoneNumber) {
            this.moiblePhoneNumber = moiblePhoneNumber;
        }

        public String getStudentParents() {
            return studentParents;
        }

        public void setStudentParents(String studentParents) {
            this.studentParents = studentParents;
        }

        public String getBedNumber() {
            return bedNumber;
        }

        public void setBedNumber(String bedNumber) {
            this.bedNumber = bedNumber;
        }

        public String getUrgentContactName() {
            return urgentContactName;
        }

        public void setUrgentContactName(String urgentContactName) {
            this.urgentContactName = urgentContactName;
        }

        public String getUrgentContactPhone() {
            return urgentContactPhone;
        }

        public void setUrgentContactPhone(String urgentContactPhone) {
            this.urgentContactPhone = urgentContactPhone;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getCreateDeptName() {
            return createDeptName;
        }

        public void setCreateDeptName(String createDeptName) {
            this.createDeptName = createDeptName;
        }

        public String getDormName() {
            return dormName;
        }

        public void setDormName(String dormName) {
            this.dormName = dormName;
        }

        public String getBedId() {
            return bedId;
        }

        public void setBedId(String bedId) {
            this.bedId = bedId;
        }

        /**
         * Returns false when the key was absent, so this flag alone cannot show whether the source
         * actually sent it.
         */
        public boolean isDelFlag() {
            return delFlag;
        }

        public void setDelFlag(boolean delFlag) {
            this.delFlag = delFlag;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getIdTypeCode() {
            return idTypeCode;
        }

        public void setIdTypeCode(String idTypeCode) {
            this.idTypeCode = idTypeCode;
        }

        public String getUploadStatus() {
            return uploadStatus;
        }

        public void setUploadStatus(String uploadStatus) {
            this.uploadStatus = uploadStatus;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        /**
         * Despite the is-prefix in its key, this returns the raw String, which is null when the
         * key was absent, so test for null rather than treating the value as a boolean.
         */
        public String getIsNeedDorm() {
            return isNeedDorm;
        }

        public void setIsNeedDorm(String isNeedDorm) {
            this.isNeedDorm = isNeedDorm;
        }

        public String getPostionCode() {
            return postionCode;
        }

        public void setPostionCode(String postionCode) {
            this.postionCode = postionCode;
        }

        public String getGraduateTime() {
            return graduateTime;
        }

        public void setGraduateTime(String graduateTime) {
            this.graduateTime = graduateTime;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getBiosignatureId() {
            return biosignatureId;
        }

        public void setBiosignatureId(String biosignatureId) {
            this.biosignatureId = biosignatureId;
        }

        public String getNativePlace() {
            return nativePlace;
        }

        public void setNativePlace(String nativePlace) {
            this.nativePlace = nativePlace;
        }

        public String getClassNumber() {
            return classNumber;
        }

        public void setClassNumber(String classNumber) {
            this.classNumber = classNumber;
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

        public String getMajor() {
            return major;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public String getDormFloorId() {
            return dormFloorId;
        }

        public void setDormFloorId(String dormFloorId) {
            this.dormFloorId = dormFloorId;
        }

        public String getSchoolAreaId() {
            return schoolAreaId;
        }

        public void setSchoolAreaId(String schoolAreaId) {
            this.schoolAreaId = schoolAreaId;
        }

        public String getSchoolBuildingId() {
            return schoolBuildingId;
        }

        public void setSchoolBuildingId(String schoolBuildingId) {
            this.schoolBuildingId = schoolBuildingId;
        }

        /**
         * Returns the text form of the flag, possibly null. It is not linked to isDelFlag, and the
         * two can hold different values for the same row.
         */
        public String getClientDelFlag() {
            return clientDelFlag;
        }

        public void setClientDelFlag(String clientDelFlag) {
            this.clientDelFlag = clientDelFlag;
        }

        public String getCloudPhotoUrl() {
            return cloudPhotoUrl;
        }

        public void setCloudPhotoUrl(String cloudPhotoUrl) {
            this.cloudPhotoUrl = cloudPhotoUrl;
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

        public String getDoorSendStatus() {
            return doorSendStatus;
        }

        public void setDoorSendStatus(String doorSendStatus) {
            this.doorSendStatus = doorSendStatus;
        }

        public String getDormFloorName() {
            return dormFloorName;
        }

        public void setDormFloorName(String dormFloorName) {
            this.dormFloorName = dormFloorName;
        }

        public String getDormId() {
            return dormId;
        }

        public void setDormId(String dormId) {
            this.dormId = dormId;
        }

        /**
         * Like the other primitive flags, this returns false both for an explicit false and for a
         * missing key.
         */
        public boolean isDormInFlag() {
            return dormInFlag;
        }

        public void setDormInFlag(boolean dormInFlag) {
            this.dormInFlag = dormInFlag;
        }

        public String getDormPath() {
            return dormPath;
        }

        public void setDormPath(String dormPath) {
            this.dormPath = dormPath;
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

        public String getFingerprint() {
            return fingerprint;
        }

        public void setFingerprint(String fingerprint) {
            this.fingerprint = fingerprint;
        }

        public String getGradeNumber() {
            return gradeNumber;
        }

        public void setGradeNumber(String gradeNumber) {
            this.gradeNumber = gradeNumber;
        }

        public String getIdTypeNote() {
            return idTypeNote;
        }

        public void setIdTypeNote(String idTypeNote) {
            this.idTypeNote = idTypeNote;
        }

        public String getJoinTime() {
            return joinTime;
        }

        public void setJoinTime(String joinTime) {
            this.joinTime = joinTime;
        }

        public String getLeave() {
            return leave;
        }

        public void setLeave(String leave) {
            this.leave = leave;
        }

        /**
         * Reads only the needDorm key. getIsNeedDorm reads isNeedDorm, so either one can hold a
         * value while the other is null.
         */
        public String getNeedDorm() {
            return needDorm;
        }

        public void setNeedDorm(String needDorm) {
            this.needDorm = needDorm;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public String getPostionNote() {
            return postionNote;
        }

        public void setPostionNote(String postionNote) {
            this.postionNote = postionNote;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSchoolBuildingName() {
            return schoolBuildingName;
        }

        public void setSchoolBuildingName(String schoolBuildingName) {
            this.schoolBuildingName = schoolBuildingName;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getSchoolParkId() {
            return schoolParkId;
        }

        public void setSchoolParkId(String schoolParkId) {
            this.schoolParkId = schoolParkId;
        }

        /**
         * Returns the text exactly as received; no fixed set of values is enforced or mapped here.
         */
        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        /**
         * The last field pair has the same plain read and write behaviour as every other accessor.
         * Adding a new JSON key therefore needs a new annotated field; the accessors are optional
         * for parsing.
         */
        public String getTeacherPhone() {
            return teacherPhone;
        }

        public void setTeacherPhone(String teacherPhone) {
            this.teacherPhone = teacherPhone;
        }
    }
}
