/*
 * Holds the decoded detail reply for one record as a two-level tree: a single record object plus a
 * list of history entries, each a nested static class. All members are private String fields or
 * lists with direct getter/setter pairs, so nothing is validated, converted or copied on the way
 * in or out. Unset fields read as null, including both top-level members. Dates, status and type
 * stay as raw text, so interpreting them is left to the screens that read this bean.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * One hidden danger with its rectification history, newest entry first
 * (hiddenTroubleAppController/getAppHiddenTrouble).
 */
public class HiddenDangerDetailsBean extends BaseModel {

    /**
     * Null until setTrouble stores a value; callers must check it before reading any nested field.
     */
    private TroubleBean trouble;
    /**
     * The getter returns the same list object that was stored, so changing it through the getter
     * changes this bean. The field is null, not empty, until it is set.
     */
    private List<HiddenTroubleRectifyHistoriesBean> hiddenTroubleRectifyHistories;

    public TroubleBean getTrouble() {
        return trouble;
    }

    public void setTrouble(TroubleBean trouble) {
        this.trouble = trouble;
    }

    public List<HiddenTroubleRectifyHistoriesBean> getHiddenTroubleRectifyHistories() {
        return hiddenTroubleRectifyHistories;
    }

    public void setHiddenTroubleRectifyHistories(List<HiddenTroubleRectifyHistoriesBean> hiddenTroubleRectifyHistories) {
        this.hiddenTroubleRectifyHistories = hiddenTroubleRectifyHistories;
    }

    /**
     * Carries more fields than the list row in HideListBean, such as the three people names,
     * remark and attachUrl. The two types are separate classes, so a value read from one cannot be
     * passed where the other is expected without copying field by field.
     */
    public static class TroubleBean {
        private String id;
        private String schoolId;
        private String schoolName;
        /**
         * The three level names sit side by side as plain strings, with no link between them in
         * this type. A level that is absent simply reads as null, and the others are still filled.
         */
        private String level1ItemName;
        private String level2ItemName;
        private String level3ItemName;
        /**
         * Like rectifyUserName and acceptanceUserName below, this holds a display name only; no
         * matching id is kept for these people here.
         */
        private String checkUserName;
        private String rectifyUserName;
        private String acceptanceUserName;
        private String troubleType;
        private String troubleDescription;
        /**
         * Raw text from the reply; no check limits it to a known set of values, so any comparison
         * must use the exact string the server sends.
         */
        private String status;
        /**
         * A single string, so any splitting into several links, if the value holds more than one,
         * is up to the reader.
         */
        private String attachUrl;
        private String attachOperate;
        private String remark;
        private String createDate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getLevel1ItemName() {
            return level1ItemName;
        }

        public void setLevel1ItemName(String level1ItemName) {
            this.level1ItemName = level1ItemName;
        }

        public String getLevel2ItemName() {
            return level2ItemName;
        }

        public void setLevel2ItemName(String level2ItemName) {
            this.level2ItemName = level2ItemName;
        }

        public String getLevel3ItemName() {
            return level3ItemName;
        }

        public void setLevel3ItemName(String level3ItemName) {
            this.level3ItemName = level3ItemName;
        }

        public String getCheckUserName() {
            return checkUserName;
        }

        public void setCheckUserName(String checkUserName) {
            this.checkUserName = checkUserName;
        }

        public String getRectifyUserName() {
            return rectifyUserName;
        }

        public void setRectifyUserName(String rectifyUserName) {
            this.rectifyUserName = rectifyUserName;
        }

        public String getAcceptanceUserName() {
            return acceptanceUserName;
        }

        public void setAcceptanceUserName(String acceptanceUserName) {
            this.acceptanceUserName = acceptanceUserName;
        }

        public String getTroubleType() {
            return troubleType;
        }

        public void setTroubleType(String troubleType) {
            this.troubleType = troubleType;
        }

        public String getTroubleDescription() {
            return troubleDescription;
        }

        public void setTroubleDescription(String troubleDescription) {
            this.troubleDescription = troubleDescription;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAttachUrl() {
            return attachUrl;
        }

        public void setAttachUrl(String attachUrl) {
            this.attachUrl = attachUrl;
        }

        public String getAttachOperate() {
            return attachOperate;
        }

        public void setAttachOperate(String attachOperate) {
            this.attachOperate = attachOperate;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }

    /**
     * One step of the rectification history. Unlike the snapshot and supervise history types, it
     * carries its own id, so a single step can be referred to by key.
     */
    public static class HiddenTroubleRectifyHistoriesBean {
        private String id;
        private String operateResult;
        private String operateRemark;
        private String attachUrl;
        private String creatorName;
        private String createDate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOperateResult() {
            return operateResult;
        }

        public void setOperateResult(String operateResult) {
            this.operateResult = operateResult;
        }

        public String getOperateRemark() {
            return operateRemark;
        }

        public void setOperateRemark(String operateRemark) {
            this.operateRemark = operateRemark;
        }

        public String getAttachUrl() {
            return attachUrl;
        }

        public void setAttachUrl(String attachUrl) {
            this.attachUrl = attachUrl;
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
    }
}
