/*
 * Models one page of alarm records read from JSON through Gson: an envelope of three paging
 * numbers plus a rows list of RowsBean entries. Each @SerializedName value equals its field name,
 * so renaming a Java field leaves the wire key unchanged. Every annotated row field is a String or
 * a boxed Boolean, so an absent key comes through as null, and nothing here parses dates, codes or
 * flags. RowsBean also has isCheck, which has no annotation and can be read and written both
 * through a public field and through accessors.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

public class ElectAlarmRecordAppControllerListModel extends BaseModel {

    /**
     * The three paging values are boxed Integers. A key missing from the JSON leaves them null,
     * and unboxing such a value, as in int t = getTotal(), throws NullPointerException.
     */
    @SerializedName("total")
    private Integer total;
    @SerializedName("records")
    private Integer records;
    @SerializedName("page")
    private Integer page;
    /**
     * rows is null, not empty, when the key is absent. getRows returns the stored list itself, so
     * callers need a null check before iterating, and edits to the returned list change this
     * model.
     */
    @SerializedName("rows")
    private List<RowsBean> rows;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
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

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One alarm record. It is static, so an instance holds no reference to the outer page model
     * and can be created on its own.
     */
    public static class RowsBean {

        /**
         * status and ealarmType are kept as raw strings; no mapping to codes or labels happens in
         * this class.
         */
        @SerializedName("status")
        private String status;
        /**
         * updateDate and createDate are Strings holding whatever text arrives. Comparing them with
         * compareTo compares characters, not times.
         */
        @SerializedName("updateDate")
        private String updateDate;
        @SerializedName("updater")
        private String updater;
        /**
         * Location arrives as separate code and name pairs for province, city and county. Each
         * field is stored independently, so a code and its name can disagree if only one of them
         * is set.
         */
        @SerializedName("cityCode")
        private String cityCode;
        @SerializedName("createDeptId")
        private String createDeptId;
        @SerializedName("creatorId")
        private String creatorId;
        @SerializedName("creatorName")
        private String creatorName;
        /**
         * The education commission, bureau and centre ids and names follow the same pattern, with
         * each id and its name held in unrelated fields.
         */
        @SerializedName("educationCommissionName")
        private String educationCommissionName;
        @SerializedName("remark")
        private String remark;
        /**
         * Boxed Boolean, so it has three states: true, false, or null when the key is absent.
         */
        @SerializedName("delFlag")
        private Boolean delFlag;
        @SerializedName("deviceName")
        private String deviceName;
        @SerializedName("educationCenterId")
        private String educationCenterId;
        @SerializedName("uid")
        private String uid;
        @SerializedName("cityName")
        private String cityName;
        @SerializedName("schoolId")
        private String schoolId;
        @SerializedName("floorPicUrl")
        private String floorPicUrl;
        @SerializedName("createDeptNumber")
        private String createDeptNumber;
        /**
         * The JSON key is spelled buildingFoorInfoId exactly. Changing the annotation value to any
         * other spelling would stop Gson from filling this field.
         */
        @SerializedName("buildingFoorInfoId")
        private String buildingFoorInfoId;
        @SerializedName("id")
        private String id;
        @SerializedName("schoolName")
        private String schoolName;
        @SerializedName("floor")
        private String floor;
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("countyName")
        private String countyName;
        @SerializedName("createDeptName")
        private String createDeptName;
        @SerializedName("address")
        private String address;
        @SerializedName("provinceCode")
        private String provinceCode;
        /**
         * ealarmDescription and ealarmType are bound to keys with this exact spelling, so the same
         * rule applies to them.
         */
        @SerializedName("ealarmDescription")
        private String ealarmDescription;
        @SerializedName("eduProvinceName")
        private String eduProvinceName;
        @SerializedName("buildingName")
        private String buildingName;
        @SerializedName("installPosition")
        private String installPosition;
        @SerializedName("eduProvinceId")
        private String eduProvinceId;
        @SerializedName("countyCode")
        private String countyCode;
        @SerializedName("educationBureauId")
        private String educationBureauId;
        /**
         * deviceSerialNo, deviceName and installPosition are free text as received. uid and id are
         * separate fields, and nothing here ties them together.
         */
        @SerializedName("deviceSerialNo")
        private String deviceSerialNo;
        @SerializedName("educationBureauName")
        private String educationBureauName;
        @SerializedName("educationCenterName")
        private String educationCenterName;
        @SerializedName("ealarmType")
        private String ealarmType;
        @SerializedName("educationCommissionId")
        private String educationCommissionId;
        @SerializedName("provinceName")
        private String provinceName;
        @SerializedName("acrelProjectId")
        private String acrelProjectId;

        public boolean isCheck;

        /**
         * Returns the same public field declared above, so code that assigns row.isCheck directly
         * and code that calls setCheck change the same state.
         */
        public boolean isCheck() {
            return isCheck;
        }

        /**
         * Bean introspection sees the isCheck()/setCheck(boolean) pair as a property named check.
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

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Named isDelFlag but returns Boolean, not boolean. Because the value may be null, if
         * (row.isDelFlag()) throws NullPointerException when the key was missing, whereas
         * Boolean.TRUE.equals(row.isDelFlag()) does not.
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

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        /**
         * Stored as received; nothing here checks the URL or resolves it against a base address.
         */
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

        public String getBuildingFoorInfoId() {
            return buildingFoorInfoId;
        }

        public void setBuildingFoorInfoId(String buildingFoorInfoId) {
            this.buildingFoorInfoId = buildingFoorInfoId;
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

        public String getCountyName() {
            return countyName;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public String getCreateDeptName() {
            return createDeptName;
        }

        public void setCreateDeptName(String createDeptName) {
            this.createDeptName = createDeptName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getEalarmDescription() {
            return ealarmDescription;
        }

        public void setEalarmDescription(String ealarmDescription) {
            this.ealarmDescription = ealarmDescription;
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

        public String getCountyCode() {
            return countyCode;
        }

        public void setCountyCode(String countyCode) {
            this.countyCode = countyCode;
        }

        public String getEducationBureauId() {
            return educationBureauId;
        }

        public void setEducationBureauId(String educationBureauId) {
            this.educationBureauId = educationBureauId;
        }

        public String getDeviceSerialNo() {
            return deviceSerialNo;
        }

        public void setDeviceSerialNo(String deviceSerialNo) {
            this.deviceSerialNo = deviceSerialNo;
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

        public String getEalarmType() {
            return ealarmType;
        }

        public void setEalarmType(String ealarmType) {
            this.ealarmType = ealarmType;
        }

        public String getEducationCommissionId() {
            return educationCommissionId;
        }

        public void setEducationCommissionId(String educationCommissionId) {
            this.educationCommissionId = educationCommissionId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getAcrelProjectId() {
            return acrelProjectId;
        }

        public void setAcrelProjectId(String acrelProjectId) {
            this.acrelProjectId = acrelProjectId;
        }

        /**
         * Returns the raw status text, which is null when the key was absent. Comparisons against
         * expected values must use equals rather than ==.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
