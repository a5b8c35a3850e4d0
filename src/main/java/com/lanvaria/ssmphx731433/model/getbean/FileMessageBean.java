/*
 * Holds one safety program record together with its list of attachment records, each of which can
 * be written to and rebuilt from an Android Parcel. Callers fill the records through setters and
 * read them through getters. The outer fields store exactly the objects they are given. Both
 * nested classes start with the same nine audit strings and the delFlag boolean, then add their
 * own fields. For each nested class, writeToParcel and the Parcel constructor form a matched pair
 * that must list the same fields in the same order.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * Response model pairing one program record with its attachment list. The nested beans are
 * Parcelable on their own; this outer class is Parcelable only through BaseModel, whose parcel
 * carries neither of its fields, so pass the nested beans between components rather than the
 * whole object.
 */
public class FileMessageBean extends BaseModel {

    /**
     * Null until setSafetyActivityAndProgram is called; the getter hands back this same object, so
     * changes made through it are seen by every holder.
     */
    private SafetyActivityAndProgramBean safetyActivityAndProgram;
    /**
     * The setter keeps the caller's list itself rather than a copy, so adding or removing items
     * through either reference changes what the getter returns; null until set.
     */
    private List<SecurityRulesAndDocumentAttachmentsBean> securityRulesAndDocumentAttachments;

    public SafetyActivityAndProgramBean getSafetyActivityAndProgram() {
        return safetyActivityAndProgram;
    }

    public void setSafetyActivityAndProgram(SafetyActivityAndProgramBean safetyActivityAndProgram) {
        this.safetyActivityAndProgram = safetyActivityAndProgram;
    }

    public List<SecurityRulesAndDocumentAttachmentsBean> getSecurityRulesAndDocumentAttachments() {
        return securityRulesAndDocumentAttachments;
    }

    public void setSecurityRulesAndDocumentAttachments(List<SecurityRulesAndDocumentAttachmentsBean> securityRulesAndDocumentAttachments) {
        this.securityRulesAndDocumentAttachments = securityRulesAndDocumentAttachments;
    }

    /**
     * Static nested so that CREATOR and the Parcel constructor can build it without an enclosing
     * FileMessageBean. It is a flat record of fourteen strings and one boolean.
     */
    public static class SafetyActivityAndProgramBean implements Parcelable {

        private String id;
        private String creatorId;
        private String creatorName;
        private String creatorDeptId;
        private String creatorDeptNumber;
        private String creatorDeptName;
        private String createDate;
        private String updater;
        private String updateDate;
        /**
         * A primitive, so it is false until set and can never be null, unlike the string fields
         * around it.
         */
        private boolean delFlag;
        private String rulesName;
        private String schoolId;
        private String schoolName;
        private String rulesContent;
        private String status;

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

        public String getCreatorDeptId() {
            return creatorDeptId;
        }

        public void setCreatorDeptId(String creatorDeptId) {
            this.creatorDeptId = creatorDeptId;
        }

        public String getCreatorDeptNumber() {
            return creatorDeptNumber;
        }

        public void setCreatorDeptNumber(String creatorDeptNumber) {
            this.creatorDeptNumber = creatorDeptNumber;
        }

        public String getCreatorDeptName() {
            return creatorDeptName;
        }

        public void setCreatorDeptName(String creatorDeptName) {
            this.creatorDeptName = creatorDeptName;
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

        public boolean isDelFlag() {
            return delFlag;
        }

        public void setDelFlag(boolean delFlag) {
            this.delFlag = delFlag;
        }

        public String getRulesName() {
            return rulesName;
        }

        public void setRulesName(String rulesName) {
            this.rulesName = rulesName;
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

        public String getRulesContent() {
            return rulesContent;
        }

        public void setRulesContent(String rulesContent) {
            this.rulesContent = rulesContent;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field is a file descriptor, so the CONTENTS_FILE_DESCRIPTOR bit
            // is never reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes fifteen values in a fixed order: id, the five creator fields, createDate,
            // updater, updateDate, delFlag, rulesName, schoolId, schoolName, rulesContent and
            // status. A parcel keeps no field names, so the Parcel constructor below must read
            // them in this same order. Adding, removing or moving a field in only one place shifts
            // every later value into the wrong field. Null strings pass through writeString and
            // come back as null.
            dest.writeString(this.id);
            dest.writeString(this.creatorId);
            dest.writeString(this.creatorName);
            dest.writeString(this.creatorDeptId);
            dest.writeString(this.creatorDeptNumber);
            dest.writeString(this.creatorDeptName);
            dest.writeString(this.createDate);
            dest.writeString(this.updater);
            dest.writeString(this.updateDate);
            // A boolean is stored as one byte: true becomes 1 and false becomes 0.
            dest.writeByte(this.delFlag ? (byte) 1 : (byte) 0);
            dest.writeString(this.rulesName);
            dest.writeString(this.schoolId);
            dest.writeString(this.schoolName);
            dest.writeString(this.rulesContent);
            dest.writeString(this.status);
        }

        /**
         * Leaves every string null and delFlag false, ready for setters.
         */
        public SafetyActivityAndProgramBean() {
        }

        /**
         * Protected and reached through CREATOR. It mirrors writeToParcel value for value, so the
         * tenth read must be the byte for delFlag.
         */
        protected SafetyActivityAndProgramBean(Parcel in) {
            this.id = in.readString();
            this.creatorId = in.readString();
            this.creatorName = in.readString();
            this.creatorDeptId = in.readString();
            this.creatorDeptNumber = in.readString();
            this.creatorDeptName = in.readString();
            this.createDate = in.readString();
            this.updater = in.readString();
            this.updateDate = in.readString();
            // Any nonzero byte reads as true, so 1 gives true and 0 gives false. Reading a string
            // here instead would misalign rulesName and every field after it.
            this.delFlag = in.readByte() != 0;
            this.rulesName = in.readString();
            this.schoolId = in.readString();
            this.schoolName = in.readString();
            this.rulesContent = in.readString();
            this.status = in.readString();
        }

        /**
         * Android finds this public static field by name when it rebuilds the object from a
         * parcel. Without it, reading a SafetyActivityAndProgramBean back out of a parcel fails.
         */
        public static final Creator<SafetyActivityAndProgramBean> CREATOR = new Creator<SafetyActivityAndProgramBean>() {
            @Override
            public SafetyActivityAndProgramBean createFromParcel(Parcel source) {
                return new SafetyActivityAndProgramBean(source);
            }

            @Override
            public SafetyActivityAndProgramBean[] newArray(int size) {
                // Returns an array of the requested size whose slots are all null; Parcel fills
                // them when it reads typed arrays.
                return new SafetyActivityAndProgramBean[size];
            }
        };
    }

    /**
     * An attachment record with the same nine audit strings and delFlag as the program record,
     * followed by securityRulesAndDocumentId, attachmentName, attachmentUrl and status, for
     * fourteen values in all.
     */
    public static class SecurityRulesAndDocumentAttachmentsBean implements Parcelable {

        private String id;
        private String creatorId;
        private String creatorName;
        private String creatorDeptId;
        private String creatorDeptNumber;
        private String creatorDeptName;
        private String createDate;
        private String updater;
        private String updateDate;
        private boolean delFlag;
        /**
         * A plain string. Nothing here checks that it matches the id of any
         * SafetyActivityAndProgramBean.
         */
        private String securityRulesAndDocumentId;
        private String attachmentName;
        private String attachmentUrl;
        private String status;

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

        public String getCreatorDeptId() {
            return creatorDeptId;
        }

        public void setCreatorDeptId(String creatorDeptId) {
            this.creatorDeptId = creatorDeptId;
        }

        public String getCreatorDeptNumber() {
            return creatorDeptNumber;
        }

        public void setCreatorDeptNumber(String creatorDeptNumber) {
            this.creatorDeptNumber = creatorDeptNumber;
        }

        public String getCreatorDeptName() {
            return creatorDeptName;
        }

        public void setCreatorDeptName(String creatorDeptName) {
            this.creatorDeptName = creatorDeptName;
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

        public boolean isDelFlag() {
            return delFlag;
        }

        public void setDelFlag(boolean delFlag) {
            this.delFlag = delFlag;
        }

        public String getSecurityRulesAndDocumentId() {
            return securityRulesAndDocumentId;
        }

        public void setSecurityRulesAndDocumentId(String securityRulesAndDocumentId) {
            this.securityRulesAndDocumentId = securityRulesAndDocumentId;
        }

        public String getAttachmentName() {
            return attachmentName;
        }

        public void setAttachmentName(String attachmentName) {
            this.attachmentName = attachmentName;
        }

        public String getAttachmentUrl() {
            return attachmentUrl;
        }

        public void setAttachmentUrl(String attachmentUrl) {
            this.attachmentUrl = attachmentUrl;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes fourteen values in the order the Parcel constructor reads them. The first ten
            // share their layout with the program record, but the two classes are separate types
            // and each parcel is read only by its own CREATOR.
            dest.writeString(this.id);
            dest.writeString(this.creatorId);
            dest.writeString(this.creatorName);
            dest.writeString(this.creatorDeptId);
            dest.writeString(this.creatorDeptNumber);
            dest.writeString(this.creatorDeptName);
            dest.writeString(this.createDate);
            dest.writeString(this.updater);
            dest.writeString(this.updateDate);
            // Same encoding as the program record: 1 for true and 0 for false.
            dest.writeByte(this.delFlag ? (byte) 1 : (byte) 0);
            dest.writeString(this.securityRulesAndDocumentId);
            dest.writeString(this.attachmentName);
            dest.writeString(this.attachmentUrl);
            dest.writeString(this.status);
        }

        public SecurityRulesAndDocumentAttachmentsBean() {
        }

        /**
         * Must keep step with writeToParcel. A field added there but not here leaves this field
         * null and shifts later values.
         */
        protected SecurityRulesAndDocumentAttachmentsBean(Parcel in) {
            this.id = in.readString();
            this.creatorId = in.readString();
            this.creatorName = in.readString();
            this.creatorDeptId = in.readString();
            this.creatorDeptNumber = in.readString();
            this.creatorDeptName = in.readString();
            this.createDate = in.readString();
            this.updater = in.readString();
            this.updateDate = in.readString();
            // The tenth value; any nonzero byte means true.
            this.delFlag = in.readByte() != 0;
            this.securityRulesAndDocumentId = in.readString();
            this.attachmentName = in.readString();
            this.attachmentUrl = in.readString();
            this.status = in.readString();
        }

        /**
         * Public static field that Android looks up by name when it unparcels this type; newArray
         * gives an all-null array of the requested size.
         */
        public static final Creator<SecurityRulesAndDocumentAttachmentsBean> CREATOR = new Creator<SecurityRulesAndDocumentAttachmentsBean>() {
            @Override
            public SecurityRulesAndDocumentAttachmentsBean createFromParcel(Parcel source) {
                return new SecurityRulesAndDocumentAttachmentsBean(source);
            }

            @Override
            public SecurityRulesAndDocumentAttachmentsBean[] newArray(int size) {
                return new SecurityRulesAndDocumentAttachmentsBean[size];
            }
        };
    }
}
