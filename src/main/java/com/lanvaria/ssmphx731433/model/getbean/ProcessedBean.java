/*
 * Models a list of teacher leave records: the outer class only stores and returns the list, while
 * each TeacherLeaveRecordListBean holds one record as Strings plus a boolean delFlag. A record is
 * written by writeToParcel as 32 strings followed by one byte. CREATOR rebuilds it through the
 * Parcel constructor, which reads the values back in the same order. Parcel values carry no names,
 * so the order alone decides which value lands in which field, and the two methods must list the
 * fields identically.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * Wrapper around a list of teacher leave records. The inner item type is Parcelable on its own;
 * this wrapper is Parcelable only through BaseModel, whose parcel does not carry the list, so pass
 * the list items through an Intent or Bundle, not this wrapper.
 */
public class ProcessedBean extends BaseModel {

    /**
     * Null until it is set and never initialised to an empty list, so callers must check it before
     * iterating.
     */
    private List<TeacherLeaveRecordListBean> teacherLeaveRecordList;

    /**
     * Returns the stored list instance itself, so edits made through it change this object's
     * records.
     */
    public List<TeacherLeaveRecordListBean> getTeacherLeaveRecordList() {
        return teacherLeaveRecordList;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setTeacherLeaveRecordList(List<TeacherLeaveRecordListBean> teacherLeaveRecordList) {
        this.teacherLeaveRecordList = teacherLeaveRecordList;
    }

    /**
     * Implements Parcelable directly, so single records or an ArrayList of them can be put into an
     * Intent or Bundle, for example via putParcelableArrayList.
     */
    public static class TeacherLeaveRecordListBean implements Parcelable {

        /**
         * Record id stored as a String. The class overrides neither equals nor hashCode, so two
         * records with the same id are still different objects in a list.
         */
        private String id;
        private String creatorId;
        private String creatorName;
        private String createDate;
        private String updater;
        private String updateDate;
        private String educationBureauName;
        private String educationBureauId;
        private String schoolId;
        private String schoolName;
        private String teacherName;
        private String teacherNumber;
        private String teacherMobile;
        private String empIdentityId;
        private String cardNo;
        private String leaveTypeId;
        private String leaveTypeNote;
        private String address;
        /**
         * All times and durations are kept as Strings; nothing in this class parses startTime or
         * endTime or derives leaveHourShow and leaveMinuteShow from them.
         */
        private String startTime;
        private String endTime;
        private String leaveHourShow;
        private String leaveMinuteShow;
        private String leaveReason;
        private String attachName;
        /**
         * The attachment name and URL are separate Strings; nothing keeps them consistent or
         * checks the URL.
         */
        private String attachNameUrl;
        private String remark;
        /**
         * status, like auditorResult below it, is a free-form String that is stored and parceled
         * unchanged.
         */
        private String status;
        private String auditorIdentityId;
        /**
         * Auditor fields are written and read like any other string; nothing here ties them to
         * status.
         */
        private String auditorName;
        private String auditorResult;
        private String auditorResultRemark;
        private String auditTime;
        /**
         * Primitive boolean, so unlike the String fields it defaults to false and can never be
         * null; it is parceled as one byte at the end.
         */
        private boolean delFlag;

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

        public String getEducationBureauName() {
            return educationBureauName;
        }

        public void setEducationBureauName(String educationBureauName) {
            this.educationBureauName = educationBureauName;
        }

        public String getEducationBureauId() {
            return educationBureauId;
        }

        public void setEducationBureauId(String educationBureauId) {
            this.educationBureauId = educationBureauId;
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

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getTeacherNumber() {
            return teacherNumber;
        }

        public void setTeacherNumber(String teacherNumber) {
            this.teacherNumber = teacherNumber;
        }

        public String getTeacherMobile() {
            return teacherMobile;
        }

        public void setTeacherMobile(String teacherMobile) {
            this.teacherMobile = teacherMobile;
        }

        public String getEmpIdentityId() {
            return empIdentityId;
        }

        public void setEmpIdentityId(String empIdentityId) {
            this.empIdentityId = empIdentityId;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getLeaveTypeId() {
            return leaveTypeId;
        }

        public void setLeaveTypeId(String leaveTypeId) {
            this.leaveTypeId = leaveTypeId;
        }

        public String getLeaveTypeNote() {
            return leaveTypeNote;
        }

        public void setLeaveTypeNote(String leaveTypeNote) {
            this.leaveTypeNote = leaveTypeNote;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getLeaveHourShow() {
            return leaveHourShow;
        }

        public void setLeaveHourShow(String leaveHourShow) {
            this.leaveHourShow = leaveHourShow;
        }

        public String getLeaveMinuteShow() {
            return leaveMinuteShow;
        }

        public void setLeaveMinuteShow(String leaveMinuteShow) {
            this.leaveMinuteShow = leaveMinuteShow;
        }

        public String getLeaveReason() {
            return leaveReason;
        }

        public void setLeaveReason(String leaveReason) {
            this.leaveReason = leaveReason;
        }

        public String getAttachName() {
            return attachName;
        }

        public void setAttachName(String attachName) {
            this.attachName = attachName;
        }

        public String getAttachNameUrl() {
            return attachNameUrl;
        }

        public void setAttachNameUrl(String attachNameUrl) {
            this.attachNameUrl = attachNameUrl;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAuditorIdentityId() {
            return auditorIdentityId;
        }

        public void setAuditorIdentityId(String auditorIdentityId) {
            this.auditorIdentityId = auditorIdentityId;
        }

        public String getAuditorName() {
            return auditorName;
        }

        public void setAuditorName(String auditorName) {
            this.auditorName = auditorName;
        }

        public String getAuditorResult() {
            return auditorResult;
        }

        public void setAuditorResult(String auditorResult) {
            this.auditorResult = auditorResult;
        }

        public String getAuditorResultRemark() {
            return auditorResultRemark;
        }

        public void setAuditorResultRemark(String auditorResultRemark) {
            this.auditorResultRemark = auditorResultRemark;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public boolean isDelFlag() {
            return delFlag;
        }

        public void setDelFlag(boolean delFlag) {
            this.delFlag = delFlag;
        }

        /**
         * Returning 0 declares that the parcel holds no file descriptors, which matches the
         * content: only strings and one byte are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fields in a fixed order that the Parcel constructor must mirror exactly.
         * Parcel.writeString accepts null and readString gives it back as null, so unset fields
         * round-trip as null rather than becoming empty strings.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.creatorId);
            dest.writeString(this.creatorName);
            dest.writeString(this.createDate);
            dest.writeString(this.updater);
            dest.writeString(this.updateDate);
            dest.writeString(this.educationBureauName);
            dest.writeString(this.educationBureauId);
            dest.writeString(this.schoolId);
            dest.writeString(this.schoolName);
            dest.writeString(this.teacherName);
            dest.writeString(this.teacherNumber);
            dest.writeString(this.teacherMobile);
            dest.writeString(this.empIdentityId);
            dest.writeString(this.cardNo);
            // If a new field were written just before this line without a matching read,
            // leaveTypeId would receive that new value and leaveTypeNote would receive
            // leaveTypeId's. Every later field would shift by one place in the same way.
            dest.writeString(this.leaveTypeId);
            dest.writeString(this.leaveTypeNote);
            dest.writeString(this.address);
            dest.writeString(this.startTime);
            dest.writeString(this.endTime);
            dest.writeString(this.leaveHourShow);
            dest.writeString(this.leaveMinuteShow);
            dest.writeString(this.leaveReason);
            dest.writeString(this.attachName);
            dest.writeString(this.attachNameUrl);
            dest.writeString(this.remark);
            dest.writeString(this.status);
            dest.writeString(this.auditorIdentityId);
            dest.writeString(this.auditorName);
            dest.writeString(this.auditorResult);
            dest.writeString(this.auditorResultRemark);
            dest.writeString(this.auditTime);
            // The flag is written last, after all 32 strings, as byte 1 for true and 0 for false;
            // the constructor reads it back last with readByte() != 0.
            dest.writeByte(this.delFlag ? (byte) 1 : (byte) 0);
        }

        /**
         * Declaring the Parcel constructor removes Java's implicit no-argument one, so this empty
         * public constructor is what lets code create a blank record and fill it through setters.
         */
        public TeacherLeaveRecordListBean() {
        }

        /**
         * Reads the values in the order writeToParcel wrote them: 32 strings from id through
         * auditTime, then one byte for delFlag. Because it is protected, code outside the package
         * and subclasses rebuilds records only through CREATOR.
         */
        protected TeacherLeaveRecordListBean(Parcel in) {
            this.id = in.readString();
            this.creatorId = in.readString();
            this.creatorName = in.readString();
            this.createDate = in.readString();
            this.updater = in.readString();
            this.updateDate = in.readString();
            this.educationBureauName = in.readString();
            this.educationBureauId = in.readString();
            this.schoolId = in.readString();
            this.schoolName = in.readString();
            this.teacherName = in.readString();
            this.teacherNumber = in.readString();
            this.teacherMobile = in.readString();
            this.empIdentityId = in.readString();
            this.cardNo = in.readString();
            this.leaveTypeId = in.readString();
            this.leaveTypeNote = in.readString();
            this.address = in.readString();
            this.startTime = in.readString();
            this.endTime = in.readString();
            this.leaveHourShow = in.readString();
            this.leaveMinuteShow = in.readString();
            this.leaveReason = in.readString();
            this.attachName = in.readString();
            this.attachNameUrl = in.readString();
            this.remark = in.readString();
            this.status = in.readString();
            this.auditorIdentityId = in.readString();
            this.auditorName = in.readString();
            this.auditorResult = in.readString();
            this.auditorResultRemark = in.readString();
            this.auditTime = in.readString();
            // Any non-zero byte gives true; writeToParcel only ever writes 1 or 0.
            this.delFlag = in.readByte() != 0;
        }

        /**
         * Android looks up a public static field named exactly CREATOR when unparceling this type,
         * so renaming it or making it non-static breaks reading records from an Intent or Bundle.
         */
        public static final Parcelable.Creator<TeacherLeaveRecordListBean> CREATOR = new Parcelable.Creator<TeacherLeaveRecordListBean>() {
            @Override
            public TeacherLeaveRecordListBean createFromParcel(Parcel source) {
                // Delegates to the Parcel constructor, which consumes exactly the values that one
                // writeToParcel call wrote.
                return new TeacherLeaveRecordListBean(source);
            }

            @Override
            public TeacherLeaveRecordListBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null, left for the caller
                // to fill.
                return new TeacherLeaveRecordListBean[size];
            }
        };
    }
}
