/*
 * Holds one record and its rectification history as a two-level tree of nested static classes. All
 * accessors are direct getter/setter pairs, with no checks, conversion or copying. Unset fields
 * read null, including both top-level members. The history entry type here has the same fields as
 * the snapshot history type but is a separate class, so values cannot be shared between the two
 * without copying.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * One safety-inspection record with its rectification history, newest entry first
 * (securitySuperviseAppController/getAppSecuritySupervise).
 */
public class SafetyInspectorMessageBean extends BaseModel {

    /**
     * Null until setSecuritySupervise stores a value, so callers must check it before reading
     * nested fields.
     */
    private SecuritySuperviseBean securitySupervise;
    /**
     * The getter returns the stored list itself rather than a copy. It reads null, not empty,
     * until set.
     */
    private List<SecuritySuperviseRectifyHistoriesBean> securitySuperviseRectifyHistories;

    public SecuritySuperviseBean getSecuritySupervise() {
        return securitySupervise;
    }

    public void setSecuritySupervise(SecuritySuperviseBean securitySupervise) {
        this.securitySupervise = securitySupervise;
    }

    public List<SecuritySuperviseRectifyHistoriesBean> getSecuritySuperviseRectifyHistories() {
        return securitySuperviseRectifyHistories;
    }

    public void setSecuritySuperviseRectifyHistories(List<SecuritySuperviseRectifyHistoriesBean> securitySuperviseRectifyHistories) {
        this.securitySuperviseRectifyHistories = securitySuperviseRectifyHistories;
    }

    /**
     * Has the same place and item name fields as the snapshot record, plus position, attachOperate
     * and rectifyNote, but no status or updateDate field.
     */
    public static class SecuritySuperviseBean {
        private String id;
        private String raidsPlaceName;
        private String checkItemsLevel1Name;
        private String checkItemsLevel2Name;
        private String description;
        /**
         * Free text next to raidsPlaceName; nothing ties the two together in this type.
         */
        private String position;
        private String attachUrl;
        private String attachOperate;
        /**
         * A single string of text, not parsed into parts here.
         */
        private String rectifyNote;
        private String creatorName;
        private String createDate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRaidsPlaceName() {
            return raidsPlaceName;
        }

        public void setRaidsPlaceName(String raidsPlaceName) {
            this.raidsPlaceName = raidsPlaceName;
        }

        public String getCheckItemsLevel1Name() {
            return checkItemsLevel1Name;
        }

        public void setCheckItemsLevel1Name(String checkItemsLevel1Name) {
            this.checkItemsLevel1Name = checkItemsLevel1Name;
        }

        public String getCheckItemsLevel2Name() {
            return checkItemsLevel2Name;
        }

        public void setCheckItemsLevel2Name(String checkItemsLevel2Name) {
            this.checkItemsLevel2Name = checkItemsLevel2Name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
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

        public String getRectifyNote() {
            return rectifyNote;
        }

        public void setRectifyNote(String rectifyNote) {
            this.rectifyNote = rectifyNote;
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

    /**
     * History step without an id, like the snapshot history type, so steps are told apart only by
     * their content and createDate.
     */
    public static class SecuritySuperviseRectifyHistoriesBean {
        private String operateResult;
        private String operateRemark;
        /**
         * Belongs to this step alone and is separate from the record's own attachUrl.
         */
        private String attachUrl;
        private String creatorName;
        private String createDate;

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
