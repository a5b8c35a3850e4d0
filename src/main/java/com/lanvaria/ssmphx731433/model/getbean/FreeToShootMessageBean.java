/*
 * Holds one decoded reply as a two-level tree: the outer object carries a single report record and
 * a list of history entries, and each of those is a nested static class. Every accessor reads or
 * writes its field directly, with no checks, conversion or copying. A caller therefore gets back
 * exactly what was last stored, and null for any field never set. Dates, status and links all stay
 * as strings, so any parsing, comparing or label mapping happens in the caller.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * One snapshot report with its handling history, newest entry first
 * (snapshotAppController/getAppSnapshot).
 */
public class FreeToShootMessageBean extends BaseModel {

    /**
     * Null until setSnapshot stores a value, so readers should check it before reaching into the
     * nested record's fields.
     */
    private SnapshotBean snapshot;
    /**
     * The getter returns the stored list itself rather than a copy, so edits a caller makes to it
     * show up in this bean too. Until a list is set it is null, not empty, so check for null
     * before iterating.
     */
    private List<SnapshotlListBean> snapshotlList;

    public SnapshotBean getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(SnapshotBean snapshot) {
        this.snapshot = snapshot;
    }

    public List<SnapshotlListBean> getSnapshotlList() {
        return snapshotlList;
    }

    public void setSnapshotlList(List<SnapshotlListBean> snapshotlList) {
        this.snapshotlList = snapshotlList;
    }

    /**
     * The report's own fields, all kept as text. Status is not mapped to any label here, and
     * createDate and updateDate are not parsed, so ordering by them needs the caller to parse
     * first.
     */
    public static class SnapshotBean {
        private String id;
        private String raidsPlaceName;
        private String checkItemsLevel1Name;
        private String checkItemsLevel2Name;
        private String description;
        private String attachUrl;
        private String status;
        private String creatorName;
        private String createDate;
        private String updateDate;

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

        public String getAttachUrl() {
            return attachUrl;
        }

        public void setAttachUrl(String attachUrl) {
            this.attachUrl = attachUrl;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }

    /**
     * One step of the handling history: the outcome, a remark, an attachment link, who acted and
     * when. Entries carry no id, so two steps with equal text and date cannot be told apart within
     * this type.
     */
    public static class SnapshotlListBean {
        private String operateResult;
        private String operateRemark;
        /**
         * Belongs to this history step only and is independent of the report's own attachUrl
         * above.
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
