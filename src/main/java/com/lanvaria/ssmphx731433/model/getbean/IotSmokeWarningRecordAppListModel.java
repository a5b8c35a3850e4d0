/*
 * Holds one page of smoke-detector records as read from JSON: the outer object carries counters
 * and paging values, and rows holds one RowsBean per record. Each RowsBean is a flat set of
 * device, location, organisation, handling and date fields. Every field except RowsBean.isCheck is
 * tied to a JSON key by Gson's @SerializedName, so Java fields can be renamed without changing the
 * wire format. No method derives anything: getters return the stored value and setters replace it,
 * so the counters, the rows list and the rows themselves are shared by reference with whoever
 * calls them.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * 烟感设备 活动次数 报警次数 列表
 */
public class IotSmokeWarningRecordAppListModel extends BaseModel {

    /**
     * Boxed Integer rather than int, so a key missing from the JSON leaves null here; unboxing the
     * getter's result, as in int n = getActivityCount(), then throws NullPointerException.
     */
    @SerializedName("activityCount")
    private Integer activityCount;
    /**
     * Stored exactly as received. Nothing here checks it against the other counts or against
     * rows.size(), so a page of 10 rows can sit beside a total of 250.
     */
    @SerializedName("total")
    private Integer total;
    /**
     * Like the other counters, this is null when absent and is not computed from the rows' status
     * values.
     */
    @SerializedName("brokenCount")
    private Integer brokenCount;
    /**
     * Paging value taken from the response as is; no method here validates it or relates it to
     * page.
     */
    @SerializedName("records")
    private Integer records;
    @SerializedName("page")
    private Integer page;
    /**
     * Null, not an empty list, when the JSON has no rows key or sets it to null, so loops over
     * getRows() need a null check first.
     */
    @SerializedName("rows")
    private List<RowsBean> rows;

    public Integer getActivityCount() {
        return activityCount;
    }

    public void setActivityCount(Integer activityCount) {
        this.activityCount = activityCount;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getBrokenCount() {
        return brokenCount;
    }

    public void setBrokenCount(Integer brokenCount) {
        this.brokenCount = brokenCount;
    }

    public Integer getRecords() {
        return records;
    }

    public void setRecords(Integer records) {
        this.records = records;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    /**
     * Returns the list instance itself, not a copy, so adding or removing items through it changes
     * this model.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getRows().
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so Gson can create rows without an enclosing instance of the outer
     * model. It does not extend BaseModel and overrides neither equals nor hashCode, so two rows
     * with the same id are still different objects to List.contains or remove.
     */
    public static class RowsBean {

        @SerializedName("createDeptId")
        private String createDeptId;
        /**
         * Dates here and in createDate are kept as the strings the server sent; nothing parses
         * them, so sorting them compares text, not time.
         */
        @SerializedName("updateDate")
        private String updateDate;
        @SerializedName("handleResult")
        private String handleResult;
        @SerializedName("creatorId")
        private String creatorId;
        @SerializedName("creatorName")
        private String creatorName;
        /**
         * Organisation fields come in id and name pairs that are filled independently from the
         * JSON; nothing here keeps a name consistent with its id.
         */
        @SerializedName("educationCommissionName")
        private String educationCommissionName;
        /**
         * Year, month and day (see calculateMonth and calculateDay) are Strings, so a numeric
         * comparison needs Integer.parseInt first; as text, "9" sorts after "10".
         */
        @SerializedName("calculateYear")
        private String calculateYear;
        @SerializedName("remark")
        private String remark;
        @SerializedName("handlerName")
        private String handlerName;
        /**
         * Boxed Boolean: it is null when the key is absent, and isDelFlag() returns it unchanged,
         * so if (row.isDelFlag()) throws NullPointerException in that case.
         */
        @SerializedName("delFlag")
        private Boolean delFlag;
        @SerializedName("deviceName")
        private String deviceName;
        @SerializedName("updater")
        private String updater;
        @SerializedName("educationCenterId")
        private String educationCenterId;
        /**
         * Image paths in photoUrl and floorPicUrl are stored unchecked; nothing resolves a
         * relative path against a base address.
         */
        @SerializedName("photoUrl")
        private String photoUrl;
        @SerializedName("relativeNvr")
        private String relativeNvr;
        @SerializedName("calculateMonth")
        private String calculateMonth;
        @SerializedName("schoolId")
        private String schoolId;
        @SerializedName("handlerId")
        private String handlerId;
        @SerializedName("floorPicUrl")
        private String floorPicUrl;
        @SerializedName("createDeptNumber")
        private String createDeptNumber;
        /**
         * Record identifier stored as a String; nothing in this class keeps it unique within rows.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("schoolName")
        private String schoolName;
        @SerializedName("floor")
        private String floor;
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("createDeptName")
        private String createDeptName;
        @SerializedName("relativeChannel")
        private String relativeChannel;
        @SerializedName("deviceSerialNumber")
        private String deviceSerialNumber;
        @SerializedName("eduProvinceName")
        private String eduProvinceName;
        @SerializedName("buildingName")
        private String buildingName;
        @SerializedName("installPosition")
        private String installPosition;
        @SerializedName("eduProvinceId")
        private String eduProvinceId;
        @SerializedName("educationBureauId")
        private String educationBureauId;
        @SerializedName("educationBureauName")
        private String educationBureauName;
        @SerializedName("educationCenterName")
        private String educationCenterName;
        @SerializedName("educationCommissionId")
        private String educationCommissionId;
        @SerializedName("buildingFloorInfoId")
        private String buildingFloorInfoId;
        @SerializedName("calculateDay")
        private String calculateDay;
        /**
         * Free-form String, not an enum, so any value the server sends is accepted and callers
         * must match the exact text.
         */
        @SerializedName("status")
        private String status;

        public boolean isCheck;

        /**
         * Java lets a method and a field share the name isCheck; this method returns the field's
         * current value.
         */
        public boolean isCheck() {
            return isCheck;
        }

        /**
         * Changes only this row object; the flag feeds none of the outer model's counters, so
         * getActivityCount() and the others keep the values received.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getCreateDeptId() {
            return createDeptId;
        }

        public void setCreateDeptId(String createDeptId) {
            this.createDeptId = createDeptId;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getHandleResult() {
            return handleResult;
        }

        public void setHandleResult(String handleResult) {
            this.handleResult = handleResult;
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

        public String getEducationCommissionName() {
            return educationCommissionName;
        }

        public void setEducationCommissionName(String educationCommissionName) {
            this.educationCommissionName = educationCommissionName;
        }

        public String getCalculateYear() {
            return calculateYear;
        }

        public void setCalculateYear(String calculateYear) {
            this.calculateYear = calculateYear;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getHandlerName() {
            return handlerName;
        }

        public void setHandlerName(String handlerName) {
            this.handlerName = handlerName;
        }

        /**
         * Named isDelFlag but returns the boxed Boolean, so the result can be null;
         * Boolean.TRUE.equals(row.isDelFlag()) treats null as false.
         */
        public Boolean isDelFlag() {
            return delFlag;
        }

        public void setDelFlag(Boolean delFlag) {
            this.delFlag = delFlag;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getUpdater() {
            return updater;
        }

        public void setUpdater(String updater) {
            this.updater = updater;
        }

        public String getEducationCenterId() {
            return educationCenterId;
        }

        public void setEducationCenterId(String educationCenterId) {
            this.educationCenterId = educationCenterId;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public String getRelativeNvr() {
            return relativeNvr;
        }

        public void setRelativeNvr(String relativeNvr) {
            this.relativeNvr = relativeNvr;
        }

        public String getCalculateMonth() {
            return calculateMonth;
        }

        public void setCalculateMonth(String calculateMonth) {
            this.calculateMonth = calculateMonth;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getHandlerId() {
            return handlerId;
        }

        public void setHandlerId(String handlerId) {
            this.handlerId = handlerId;
        }

        public String getFloorPicUrl() {
            return floorPicUrl;
        }

        public void setFloorPicUrl(String floorPicUrl) {
            this.floorPicUrl = floorPicUrl;
        }

        public String getCreateDeptNumber() {
            return createDeptNumber;
        }

        public void setCreateDeptNumber(String createDeptNumber) {
            this.createDeptNumber = createDeptNumber;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCreateDeptName() {
            return createDeptName;
        }

        public void setCreateDeptName(String createDeptName) {
            this.createDeptName = createDeptName;
        }

        public String getRelativeChannel() {
            return relativeChannel;
        }

        public void setRelativeChannel(String relativeChannel) {
            this.relativeChannel = relativeChannel;
        }

        public String getDeviceSerialNumber() {
            return deviceSerialNumber;
        }

        public void setDeviceSerialNumber(String deviceSerialNumber) {
            this.deviceSerialNumber = deviceSerialNumber;
        }

        public String getEduProvinceName() {
            return eduProvinceName;
        }

        public void setEduProvinceName(String eduProvinceName) {
            this.eduProvinceName = eduProvinceName;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getInstallPosition() {
            return installPosition;
        }

        public void setInstallPosition(String installPosition) {
            this.installPosition = installPosition;
        }

        public String getEduProvinceId() {
            return eduProvinceId;
        }

        public void setEduProvinceId(String eduProvinceId) {
            this.eduProvinceId = eduProvinceId;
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

        public String getEducationCenterName() {
            return educationCenterName;
        }

        public void setEducationCenterName(String educationCenterName) {
            this.educationCenterName = educationCenterName;
        }

        public String getEducationCommissionId() {
            return educationCommissionId;
        }

        public void setEducationCommissionId(String educationCommissionId) {
            this.educationCommissionId = educationCommissionId;
        }

        public String getBuildingFloorInfoId() {
            return buildingFloorInfoId;
        }

        public void setBuildingFloorInfoId(String buildingFloorInfoId) {
            this.buildingFloorInfoId = buildingFloorInfoId;
        }

        public String getCalculateDay() {
            return calculateDay;
        }

        public void setCalculateDay(String calculateDay) {
            this.calculateDay = calculateDay;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
