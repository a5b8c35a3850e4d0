/*
 * Holds a list of TlrddListBean records and lets each record be written to and rebuilt from an
 * Android Parcel. The outer class only stores and returns the list reference passed to
 * setTlrddList. TlrddListBean holds 35 values, 34 strings and one boolean, each with a get/set
 * pair. writeToParcel flattens a record, and the protected Parcel constructor, reached through
 * CREATOR, rebuilds it. A Parcel stores values by position rather than by name, so those two
 * methods must handle the fields in exactly the same order.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

public class AttanceListSubBean extends BaseModel {
    /**
     * Stays null until setTlrddList is called. The setter keeps the caller's reference rather than
     * a copy, so later changes the caller makes to that list show up here, and getTlrddList hands
     * back that same object.
     */
    private List<TlrddListBean> tlrddList;

    public List<TlrddListBean> getTlrddList() {
        return tlrddList;
    }

    public void setTlrddList(List<TlrddListBean> tlrddList) {
        this.tlrddList = tlrddList;
    }

    /**
     * A static nested class, so instances can be created and unparcelled without any
     * AttanceListSubBean instance. Implementing Parcelable is what lets a record be put into a
     * Parcel or Bundle.
     */
    public static class TlrddListBean  implements Parcelable {

        /**
         * Android looks up a public static final field named CREATOR on a Parcelable class to
         * unparcel it, so renaming this field or making it non-static would break reading records
         * back.
         */
        public static final Parcelable.Creator<TlrddListBean> CREATOR = new Creator<TlrddListBean>() {
            @Override
            public TlrddListBean createFromParcel(Parcel source) {
                // All the reading is delegated to the protected constructor, which consumes the
                // values in the order writeToParcel produced them.
                return new TlrddListBean(source);
            }

            @Override
            public TlrddListBean[] newArray(int size) {
                // Returns an array of the requested length whose slots are all null. The framework
                // fills them when it reads a typed array.
                return new TlrddListBean[size];
            }
        };

        /**
         * Every field except delFlag is a String, including the dates, times and durations. This
         * class never parses or validates them, so whatever text is assigned is stored and
         * parcelled unchanged, and any field may be null.
         */
        private String id;
        private String creatorId;
        private String creatorName;
        private String createDeptId;
        private String createDeptNumber;
        private String createDeptName;
        private String createDate;
        private String updater;
        private String updateDate;
        /**
         * The only non-string field. It defaults to false and travels through the Parcel as a
         * single byte, not as a string.
         */
        private boolean delFlag;
        private String educationBureauName;
        private String educationBureauId;
        private String schoolId;
        private String schoolName;
        private String teacherName;
        private String teacherNumber;
        private String teacherMobile;
        private String empIdentityId;
        private String leaveTypeId;
        private String leaveTypeNote;
        private String address;
        /**
         * startTime and endTime are independent strings. Nothing here checks that the end comes
         * after the start or that either is in a particular format.
         */
        private String startTime;
        private String endTime;
        /**
         * leaveHourShow and leaveMinuteShow are stored as given. They are not computed from
         * startTime and endTime anywhere in this class.
         */
        private String leaveHourShow;
        private String leaveMinuteShow;
        private String leaveReason;
        private String attachName;
        private String attachNameUrl;
        private String remark;
        private String status;
        private String auditorIdentityId;
        private String auditorName;
        private String auditorResult;
        private String auditorResultRemark;
        private String auditTime;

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
         * A boolean getter, so it uses the is prefix instead of get, unlike every other accessor
         * in this class.
         */
        public boolean isDelFlag() {
            return delFlag;
        }

        public void setDelFlag(boolean delFlag) {
            this.delFlag = delFlag;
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

        /**
         * Writes all 35 fields in declaration order, with flags unused. The constructor at 394
         * must read them back in the same sequence. To add a field, write it here and read it
         * there at the matching position, for example both after auditTime.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // id is the first value written and so the first value read. Position alone identifies
            // each value inside the Parcel.
            dest.writeString(this.id);
            dest.writeString(this.creatorId);
            dest.writeString(this.creatorName);
            dest.writeString(this.createDeptId);
            dest.writeString(this.createDeptNumber);
            dest.writeString(this.createDeptName);
            dest.writeString(this.createDate);
            dest.writeString(this.updater);
            dest.writeString(this.updateDate);
            // Encodes the boolean as byte 1 for true and 0 for false. It is the tenth value, so
            // the reader must call readByte as its tenth read as well.
            dest.writeByte(this.delFlag ? (byte) 1 : (byte) 0);
            // The string sequence resumes after the byte. Swapping this write with the byte above
            // would make the reader interpret string data as the flag.
            dest.writeString(this.educationBureauName);
            dest.writeString(this.educationBureauId);
            dest.writeString(this.schoolId);
            dest.writeString(this.schoolName);
            dest.writeString(this.teacherName);
            dest.writeString(this.teacherNumber);
            dest.writeString(this.teacherMobile);
            dest.writeString(this.empIdentityId);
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
            // The last value written. Anything appended after it needs a matching read after
            // auditTime in the constructor.
            dest.writeString(this.auditTime);
        }

        /**
         * A public no-argument constructor for building records directly. It leaves every string
         * null and delFlag false.
         */
        public TlrddListBean() {
        }

        /**
         * Rebuilds a record by reading the values in the order writeToParcel wrote them. If one
         * read were dropped, every later field would take its neighbour's value. For example,
         * without the creatorName read, createDeptId would receive the creatorName text, and
         * delFlag would be read from the position where a string sits.
         */
        protected TlrddListBean(Parcel in) {
            this.id = in.readString();
            this.creatorId = in.readString();
            this.creatorName = in.readString();
            this.createDeptId = in.readString();
            this.createDeptNumber = in.readString();
            this.createDeptName = in.readString();
            this.createDate = in.readString();
            this.updater = in.readString();
            this.updateDate = in.readString();
            // Any nonzero byte counts as true, so the 1 written for true reads back as true and
            // the 0 for false reads back as false.
            this.delFlag = in.readByte() != 0;
            this.educationBureauName = in.readString();
            this.educationBureauId = in.readString();
            this.schoolId = in.readString();
            this.schoolName = in.readString();
            this.teacherName = in.readString();
            this.teacherNumber = in.readString();
            this.teacherMobile = in.readString();
            this.empIdentityId = in.readString();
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
            // The final read. It must stay aligned with the final write, auditTime, in
            // writeToParcel.
            this.auditTime = in.readString();
        }

        /**
         * Returns 0 because the record holds only strings and a boolean, with no file descriptors
         * or other special objects.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }
}
