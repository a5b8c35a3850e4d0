/*
 * Maps a JSON object with three integer fields (total, records, page) and an array under rows onto
 * Java objects through Gson's @SerializedName bindings. Each array element becomes a RowsBean
 * holding text fields plus one Boolean flag. Gson writes fields directly by reflection, so parsing
 * never calls the setters, and logic added to them would not affect parsed data. Nothing here
 * validates, converts or derives a value: what the parser stores is what the getters return. A key
 * missing from the JSON leaves its field null.
 */
package com.lanvaria.ssmphx731433.model.getbean.smartcontrol;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Gson also binds fields declared in superclasses, so any fields of BaseModel are read from the
 * same JSON object as the ones below.
 */
public class IotCameraDeviceAppControllerGetNvrDeviceOfflineListModel extends BaseModel {

    /**
     * Boxed Integer rather than int, so an absent or null key stays null instead of becoming 0;
     * unboxing it, as in total > 0, throws NullPointerException when it is null.
     */
    @SerializedName("total")
    private Integer total;
    /**
     * Nothing in this class ties records, total and page to each other or to the size of rows, so
     * values that disagree are kept as sent.
     */
    @SerializedName("records")
    private Integer records;
    /**
     * Stored as sent with no range check, so a page of 0, a negative page or one past the end
     * passes straight through.
     */
    @SerializedName("page")
    private Integer page;
    /**
     * Filled with one RowsBean per array element, in array order; an empty JSON array gives an
     * empty list, while a missing or null key leaves this field null.
     */
    @SerializedName("rows")
    private List<RowsBean> rows;

    /**
     * Returns null rather than 0 when the key was absent, so callers must check before comparing
     * it.
     */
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this model.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's reference, so later changes to that list show up here too; null is
     * accepted and stored.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static so instances can be created without an enclosing model object, which Gson's
     * reflective construction relies on. Serializable lets a row go through Java object
     * serialization; that works because every field is a String or Boolean, both serializable, and
     * any new field must also be serializable or transient to keep it working.
     */
    public static class RowsBean implements Serializable {

        /**
         * The string in each annotation, not the Java field name, picks the JSON key, so renaming
         * a field is harmless but editing an annotation string silently stops that value from
         * being read.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("schoolId")
        private String schoolId;
        @SerializedName("schoolName")
        private String schoolName;
        /**
         * Codes and the matching names below arrive as separate fields; nothing keeps a code
         * consistent with its name.
         */
        @SerializedName("provinceCode")
        private String provinceCode;
        @SerializedName("cityCode")
        private String cityCode;
        @SerializedName("countyCode")
        private String countyCode;
        @SerializedName("provinceName")
        private String provinceName;
        @SerializedName("cityName")
        private String cityName;
        @SerializedName("countyName")
        private String countyName;
        @SerializedName("address")
        private String address;
        @SerializedName("installPosition")
        private String installPosition;
        @SerializedName("buildingFloorInfoId")
        private String buildingFloorInfoId;
        /**
         * Floor is text, so ordering rows by it as strings puts "10" before "2"; numeric sorting
         * needs parsing first.
         */
        @SerializedName("floor")
        private String floor;
        @SerializedName("remark")
        private String remark;
        /**
         * Raw text; this class defines and checks no set of allowed values.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("createDeptId")
        private String createDeptId;
        @SerializedName("createDeptName")
        private String createDeptName;
        @SerializedName("createDeptNumber")
        private String createDeptNumber;
        @SerializedName("creatorId")
        private String creatorId;
        @SerializedName("creatorName")
        private String creatorName;
        /**
         * Dates stay as the strings sent, with no parsing or format check, so comparing or
         * formatting them is left to callers; string comparison orders them correctly only if
         * every value shares one fixed-width format.
         */
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("updateDate")
        private String updateDate;
        @SerializedName("updater")
        private String updater;
        /**
         * Boxed Boolean that is null when the key is missing; assigning it to a primitive boolean
         * then throws NullPointerException.
         */
        @SerializedName("delFlag")
        private Boolean delFlag;
        /**
         * Plain text; no address format is checked.
         */
        @SerializedName("deviceIp")
        private String deviceIp;
        @SerializedName("handlerName")
        private String handlerName;
        @SerializedName("handlerId")
        private String handlerId;
        @SerializedName("handlerIdentityId")
        private String handlerIdentityId;
        @SerializedName("eduProvinceId")
        private String eduProvinceId;
        @SerializedName("educationCommissionId")
        private String educationCommissionId;
        @SerializedName("educationBureauId")
        private String educationBureauId;
        @SerializedName("educationCenterId")
        private String educationCenterId;
        @SerializedName("eduProvinceName")
        private String eduProvinceName;
        @SerializedName("educationCommissionName")
        private String educationCommissionName;
        @SerializedName("educationBureauName")
        private String educationBureauName;
        @SerializedName("educationCenterName")
        private String educationCenterName;
        @SerializedName("buildingName")
        private String buildingName;
        @SerializedName("nvrDeviceId")
        private String nvrDeviceId;
        @SerializedName("deviceName")
        private String deviceName;
        @SerializedName("manufacturerName")
        private String manufacturerName;
        @SerializedName("manufacturerCode")
        private String manufacturerCode;
        /**
         * Stored exactly as sent, with no check that it is a well-formed link.
         */
        @SerializedName("floorPicUrl")
        private String floorPicUrl;

        public String getCreateDeptId() {
            return createDeptId;
        }

        /**
         * Like every setter here, it only replaces the field; Gson bypasses setters during
         * parsing, so they matter only to code that builds or edits rows by hand.
         */
        public void setCreateDeptId(String createDeptId) {
            this.createDeptId = createDeptId;
        }

        public String getDeviceIp() {
            return deviceIp;
        }

        public void setDeviceIp(String deviceIp) {
            this.deviceIp = deviceIp;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getManufacturerName() {
            return manufacturerName;
        }

        public void setManufacturerName(String manufacturerName) {
            this.manufacturerName = manufacturerName;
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

        public String getHandlerName() {
            return handlerName;
        }

        public void setHandlerName(String handlerName) {
            this.handlerName = handlerName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Named with the is prefix although it returns a boxed Boolean;
         * Boolean.TRUE.equals(row.isDelFlag()) treats a missing flag as false instead of throwing
         * on unboxing.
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

        /**
         * Returns the text sent under nvrDeviceId unchanged, or null when that key was absent.
         */
        public String getNvrDeviceId() {
            return nvrDeviceId;
        }

        public void setNvrDeviceId(String nvrDeviceId) {
            this.nvrDeviceId = nvrDeviceId;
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

        /**
         * Returns the row's id as text; nothing in this class makes it unique across the rows of
         * one page.
         */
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

        /**
         * Returns the raw floor text, not a number; see the field note on ordering.
         */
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

        public String getHandlerIdentityId() {
            return handlerIdentityId;
        }

        public void setHandlerIdentityId(String handlerIdentityId) {
            this.handlerIdentityId = handlerIdentityId;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getManufacturerCode() {
            return manufacturerCode;
        }

        public void setManufacturerCode(String manufacturerCode) {
            this.manufacturerCode = manufacturerCode;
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

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        /**
         * Returns whatever status text was parsed or last set, or null if neither happened.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
