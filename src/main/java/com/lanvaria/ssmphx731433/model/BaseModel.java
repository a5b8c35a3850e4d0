/*
 * Parcelable response model with three string fields and a list of NoNormalTroubleListBean
 * records, each a flat set of strings plus one boolean. writeToParcel and the Parcel constructor
 * must write and read the four fields in the same order, and CREATOR links that constructor to
 * Android's unparceling. The list travels through Parcel.writeList and readList, which can carry
 * the beans because they are Serializable.
 */
package com.lanvaria.ssmphx731433.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseModel implements Parcelable {

    /**
     * result and RESULT are separate fields differing only in case; each has its own accessor pair
     * and its own slot in the parcel.
     */
    private String result;
    private String MESSAGE;
    private String RESULT;
    /**
     * Null until set; a parcel round trip turns null into an empty list, because the Parcel
     * constructor allocates a list before reading and a null list is written as a count of -1.
     */
    private List<NoNormalTroubleListBean> noNormalTroubleList;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public String getRESULT() {
        return RESULT;
    }

    public void setRESULT(String RESULT) {
        this.RESULT = RESULT;
    }

    public List<NoNormalTroubleListBean> getNoNormalTroubleList() {
        return noNormalTroubleList;
    }

    public void setNoNormalTroubleList(List<NoNormalTroubleListBean> noNormalTroubleList) {
        this.noNormalTroubleList = noNormalTroubleList;
    }

    /**
     * Record for one entry of noNormalTroubleList. It is Serializable rather than Parcelable, so
     * when the outer model is parceled each bean is written whole by Java serialization through
     * writeList, and every field must stay serializable, as the Strings and boolean are.
     */
    public static class NoNormalTroubleListBean implements Serializable {

        /**
         * Every property except delFlag is a String, so ids, counts, dates and flags such as
         * isRead are kept as text and not parsed or checked here.
         */
        private String majorDataFlag;
        private String remark;
        private String acceptanceNote;
        private String attachName;
        private String acceptanceUserName;
        /**
         * The createDept fields are independent of deptId and deptName; nothing here keeps them
         * consistent.
         */
        private String createDeptId;
        private String checkUserName;
        private String superiorAdvice;
        private String rectifyNote;
        private String id;
        /**
         * The level1, level2 and level3 items come as separate id and name fields; setting one
         * does not update its partner.
         */
        private String level2ItemName;
        private String createDeptNumber;
        private String safe;
        private String isRead;
        private String superiorAdviceDate;
        private String createDeptName;
        private String deptName;
        private String superiorId;
        /**
         * wNum, nNum, wNotes and nNotes are reached through getWNum, getNNum, getWNotes and
         * getNNotes, with the letter after get capitalised.
         */
        private String wNum;
        private String checkUserId;
        private String level2ItemId;
        private String notes;
        private String troubleDescription;
        private String deptId;
        private String rectifyUserName;
        private String level1ItemName;
        private String level3ItemName;
        private String updater;
        private String troubleType;
        private String educationBureauName;
        private String createDate;
        private String trouble;
        private String acceptanceUserId;
        private String updateDate;
        private String creatorName;
        private String wNotes;
        private String educationBureauId;
        private String status;
        private String rectifyUserId;
        private String schoolId;
        private String nNum;
        private String level3ItemId;
        /**
         * total is text like the rest; a caller needing a number must parse it and handle null or
         * non-numeric values.
         */
        private String total;
        /**
         * The only primitive field: a new bean starts with false and it has no null state.
         */
        private boolean delFlag;
        private String nNotes;
        private String schoolName;
        private String level1ItemId;
        private String attachUrl;
        private String creatorId;

        public String getMajorDataFlag() {
            return majorDataFlag;
        }

        public void setMajorDataFlag(String majorDataFlag) {
            this.majorDataFlag = majorDataFlag;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAcceptanceNote() {
            return acceptanceNote;
        }

        public void setAcceptanceNote(String acceptanceNote) {
            this.acceptanceNote = acceptanceNote;
        }

        public String getAttachName() {
            return attachName;
        }

        public void setAttachName(String attachName) {
            this.attachName = attachName;
        }

        public String getAcceptanceUserName() {
            return acceptanceUserName;
        }

        public void setAcceptanceUserName(String acceptanceUserName) {
            this.acceptanceUserName = acceptanceUserName;
        }

        public String getCreateDeptId() {
            return createDeptId;
        }

        public void setCreateDeptId(String createDeptId) {
            this.createDeptId = createDeptId;
        }

        public String getCheckUserName() {
            return checkUserName;
        }

        public void setCheckUserName(String checkUserName) {
            this.checkUserName = checkUserName;
        }

        public String getSuperiorAdvice() {
            return superiorAdvice;
        }

        public void setSuperiorAdvice(String superiorAdvice) {
            this.superiorAdvice = superiorAdvice;
        }

        public String getRectifyNote() {
            return rectifyNote;
        }

        public void setRectifyNote(String rectifyNote) {
            this.rectifyNote = rectifyNote;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLevel2ItemName() {
            return level2ItemName;
        }

        public void setLevel2ItemName(String level2ItemName) {
            this.level2ItemName = level2ItemName;
        }

        public String getCreateDeptNumber() {
            return createDeptNumber;
        }

        public void setCreateDeptNumber(String createDeptNumber) {
            this.createDeptNumber = createDeptNumber;
        }

        public String getSafe() {
            return safe;
        }

        public void setSafe(String safe) {
            this.safe = safe;
        }

        public String getIsRead() {
            return isRead;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public String getSuperiorAdviceDate() {
            return superiorAdviceDate;
        }

        public void setSuperiorAdviceDate(String superiorAdviceDate) {
            this.superiorAdviceDate = superiorAdviceDate;
        }

        public String getCreateDeptName() {
            return createDeptName;
        }

        public void setCreateDeptName(String createDeptName) {
            this.createDeptName = createDeptName;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getSuperiorId() {
            return superiorId;
        }

        public void setSuperiorId(String superiorId) {
            this.superiorId = superiorId;
        }

        public String getWNum() {
            return wNum;
        }

        public void setWNum(String wNum) {
            this.wNum = wNum;
        }

        public String getCheckUserId() {
            return checkUserId;
        }

        public void setCheckUserId(String checkUserId) {
            this.checkUserId = checkUserId;
        }

        public String getLevel2ItemId() {
            return level2ItemId;
        }

        public void setLevel2ItemId(String level2ItemId) {
            this.level2ItemId = level2ItemId;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public String getTroubleDescription() {
            return troubleDescription;
        }

        public void setTroubleDescription(String troubleDescription) {
            this.troubleDescription = troubleDescription;
        }

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getRectifyUserName() {
            return rectifyUserName;
        }

        public void setRectifyUserName(String rectifyUserName) {
            this.rectifyUserName = rectifyUserName;
        }

        public String getLevel1ItemName() {
            return level1ItemName;
        }

        public void setLevel1ItemName(String level1ItemName) {
            this.level1ItemName = level1ItemName;
        }

        public String getLevel3ItemName() {
            return level3ItemName;
        }

        public void setLevel3ItemName(String level3ItemName) {
            this.level3ItemName = level3ItemName;
        }

        public String getUpdater() {
            return updater;
        }

        public void setUpdater(String updater) {
            this.updater = updater;
        }

        public String getTroubleType() {
            return troubleType;
        }

        public void setTroubleType(String troubleType) {
            this.troubleType = troubleType;
        }

        public String getEducationBureauName() {
            return educationBureauName;
        }

        public void setEducationBureauName(String educationBureauName) {
            this.educationBureauName = educationBureauName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getTrouble() {
            return trouble;
        }

        public void setTrouble(String trouble) {
            this.trouble = trouble;
        }

        public String getAcceptanceUserId() {
            return acceptanceUserId;
        }

        public void setAcceptanceUserId(String acceptanceUserId) {
            this.acceptanceUserId = acceptanceUserId;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public String getWNotes() {
            return wNotes;
        }

        public void setWNotes(String wNotes) {
            this.wNotes = wNotes;
        }

        public String getEducationBureauId() {
            return educationBureauId;
        }

        public void setEducationBureauId(String educationBureauId) {
            this.educationBureauId = educationBureauId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRectifyUserId() {
            return rectifyUserId;
        }

        public void setRectifyUserId(String rectifyUserId) {
            this.rectifyUserId = rectifyUserId;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getNNum() {
            return nNum;
        }

        public void setNNum(String nNum) {
            this.nNum = nNum;
        }

        public String getLevel3ItemId() {
            return level3ItemId;
        }

        public void setLevel3ItemId(String level3ItemId) {
            this.level3ItemId = level3ItemId;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * The only accessor using the is prefix; isRead, by contrast, is read through getIsRead.
         */
        public boolean isDelFlag() {
            return delFlag;
        }

        public void setDelFlag(boolean delFlag) {
            this.delFlag = delFlag;
        }

        public String getNNotes() {
            return nNotes;
        }

        public void setNNotes(String nNotes) {
            this.nNotes = nNotes;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getLevel1ItemId() {
            return level1ItemId;
        }

        public void setLevel1ItemId(String level1ItemId) {
            this.level1ItemId = level1ItemId;
        }

        public String getAttachUrl() {
            return attachUrl;
        }

        public void setAttachUrl(String attachUrl) {
            this.attachUrl = attachUrl;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }
    }



    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written order is result, MESSAGE, RESULT, list; the Parcel constructor reads in exactly
        // this order, and changing only one side shifts every later value into the wrong field.
        dest.writeString(this.result);
        dest.writeString(this.MESSAGE);
        dest.writeString(this.RESULT);
        dest.writeList(this.noNormalTroubleList);
    }

    /**
     * Leaves every field null.
     */
    public BaseModel() {
    }

    /**
     * Called by CREATOR to rebuild a model from the values writeToParcel wrote.
     */
    protected BaseModel(Parcel in) {
        this.result = in.readString();
        this.MESSAGE = in.readString();
        this.RESULT = in.readString();
        this.noNormalTroubleList = new ArrayList<NoNormalTroubleListBean>();
        // The bean class's loader resolves the serialized entries, which are appended to the fresh
        // list.
        in.readList(this.noNormalTroubleList, NoNormalTroubleListBean.class.getClassLoader());
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild the object from a parcel;
     * unparceling BaseModel fails without it.
     */
    public static final Parcelable.Creator<BaseModel> CREATOR = new Parcelable.Creator<BaseModel>() {
        @Override
        public BaseModel createFromParcel(Parcel source) {
            return new BaseModel(source);
        }

        @Override
        public BaseModel[] newArray(int size) {
            // Returns an array of nulls of the requested length for Parcelable array reading.
            return new BaseModel[size];
        }
    };
}
