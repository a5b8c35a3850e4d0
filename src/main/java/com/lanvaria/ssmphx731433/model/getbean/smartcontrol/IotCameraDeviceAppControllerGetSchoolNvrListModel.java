/*
 * Holds the decoded reply of a request that lists NVR and camera devices. The outer object carries
 * one JSON array under "list", and each element becomes a ListBean with location, organisation,
 * creator and device fields plus four Integer counters. Read with Gson, each field is filled from
 * the JSON key named in its @SerializedName, which sits on the field itself, so getters and
 * setters take no part in the mapping, while changing an annotation value changes which key is
 * read. Every accessor reads or writes one field directly, with no checks, copies or conversion,
 * so callers must handle null for any key the reply omits.
 */
package com.lanvaria.ssmphx731433.model.getbean.smartcontrol;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Only "list" is declared here; Gson by default skips JSON keys that match no field, so any other
 * key in the reply is either a field inherited from BaseModel or dropped.
 */
public class IotCameraDeviceAppControllerGetSchoolNvrListModel extends BaseModel{

	/**
	 * Null when the reply has no "list" key or holds JSON null, and an empty list for []; for
	 * example {"list":[{"nvrTotalCount":3}]} gives one ListBean whose nvrTotalCount is 3 and whose
	 * other fields are all null.
	 */
	@SerializedName("list")
	private List<ListBean> list;

	/**
	 * Returns the held reference as it is, so code that loops over it should test for null first,
	 * as the note on the field explains.
	 */
	public List<ListBean> getList() {
		return list;
	}

	/**
	 * Stores the caller's list itself rather than a copy, so later changes to that list show
	 * through getList.
	 */
	public void setList(List<ListBean> list) {
		this.list = list;
	}

	/**
	 * One device row of the reply. Because it is static it can be created without an outer
	 * instance, which reflective creation such as Gson's needs. Serializable lets single rows be
	 * passed on through Java serialization, although the outer class does not itself declare it.
	 */
	public static class ListBean implements Serializable{

		/**
		 * The four counters (this one, cameraBrokenCount, cameraTotalCount and nvrTotalCount) are
		 * boxed Integer, so a missing key stays null, and unboxing one into int, as in total -
		 * broken, throws NullPointerException. Nothing here checks that a broken count stays at or
		 * below its total.
		 */
		@SerializedName("nvrBrokenCount")
		private Integer nvrBrokenCount;
		@SerializedName("cameraBrokenCount")
		private Integer cameraBrokenCount;
		@SerializedName("cameraTotalCount")
		private Integer cameraTotalCount;
		@SerializedName("schoolName")
		private String schoolName;
		@SerializedName("remark")
		private String remark;
		/**
		 * Boxed Boolean with three states: true, false, or null when the key is absent. Using it
		 * directly in an if condition unboxes it and fails on null.
		 */
		@SerializedName("delFlag")
		private Boolean delFlag;
		@SerializedName("deviceName")
		private String deviceName;
		@SerializedName("id")
		private String id;
		@SerializedName("createDeptId")
		private String createDeptId;
		@SerializedName("address")
		private String address;
		@SerializedName("schoolId")
		private String schoolId;
		@SerializedName("installPosition")
		private String installPosition;
		@SerializedName("eduProvinceId")
		private String eduProvinceId;
		@SerializedName("manufacturerCode")
		private String manufacturerCode;
		@SerializedName("eduProvinceName")
		private String eduProvinceName;
		@SerializedName("educationBureauId")
		private String educationBureauId;
		/**
		 * Kept as a String, not a number, so whatever text the reply holds is passed through
		 * untouched, and sorting or arithmetic needs parsing by the caller.
		 */
		@SerializedName("floor")
		private String floor;
		@SerializedName("creatorId")
		private String creatorId;
		@SerializedName("creatorName")
		private String creatorName;
		@SerializedName("deviceSerialNo")
		private String deviceSerialNo;
		@SerializedName("educationBureauName")
		private String educationBureauName;
		@SerializedName("cityCode")
		private String cityCode;
		@SerializedName("educationCenterName")
		private String educationCenterName;
		@SerializedName("nvrTotalCount")
		private Integer nvrTotalCount;
		@SerializedName("educationCommissionId")
		private String educationCommissionId;
		@SerializedName("educationCenterId")
		private String educationCenterId;
		@SerializedName("buildingFloorInfoId")
		private String buildingFloorInfoId;
		@SerializedName("countyCode")
		private String countyCode;
		@SerializedName("buildingName")
		private String buildingName;
		@SerializedName("manufacturerName")
		private String manufacturerName;
		@SerializedName("cityName")
		private String cityName;
		/**
		 * Dates stay raw strings, as updateDate does. No format is parsed or checked, so comparing
		 * two rows by time needs parsing in the caller.
		 */
		@SerializedName("createDate")
		private String createDate;
		@SerializedName("floorPicUrl")
		private String floorPicUrl;
		@SerializedName("createDeptNumber")
		private String createDeptNumber;
		@SerializedName("countyName")
		private String countyName;
		/**
		 * Free text; no set of allowed values is defined here.
		 */
		@SerializedName("status")
		private String status;
		@SerializedName("updater")
		private String updater;
		@SerializedName("createDeptName")
		private String createDeptName;
		/**
		 * Plain string; the setter does not check it as an address.
		 */
		@SerializedName("deviceIp")
		private String deviceIp;
		@SerializedName("updateDate")
		private String updateDate;
		@SerializedName("provinceCode")
		private String provinceCode;
		@SerializedName("provinceName")
		private String provinceName;
		@SerializedName("educationCommissionName")
		private String educationCommissionName;

		/**
		 * The accessors below come in get/set pairs, one pair per field, in a different order from
		 * the field list. Each returns or stores its field with no conversion.
		 */
		public Integer getNvrBrokenCount() {
			return nvrBrokenCount;
		}

		public void setNvrBrokenCount(Integer nvrBrokenCount) {
			this.nvrBrokenCount = nvrBrokenCount;
		}

		public String getCreateDeptId() {
			return createDeptId;
		}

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

		public String getRemark() {
			return remark;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

		/**
		 * Uses the "is" prefix but returns the boxed Boolean, which may be null. Gson maps fields
		 * rather than methods, so this name has no effect on the JSON key.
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
		 * Can return null as well as a number; see the note on the counters.
		 */
		public Integer getCameraTotalCount() {
			return cameraTotalCount;
		}

		public void setCameraTotalCount(Integer cameraTotalCount) {
			this.cameraTotalCount = cameraTotalCount;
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

		/**
		 * Null when the reply omits "nvrTotalCount", so check it before unboxing, in the same way
		 * as the other counters.
		 */
		public Integer getNvrTotalCount() {
			return nvrTotalCount;
		}

		public void setNvrTotalCount(Integer nvrTotalCount) {
			this.nvrTotalCount = nvrTotalCount;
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

		/**
		 * Also nullable; a caller that works out working cameras as total minus broken must check
		 * both values first.
		 */
		public Integer getCameraBrokenCount() {
			return cameraBrokenCount;
		}

		public void setCameraBrokenCount(Integer cameraBrokenCount) {
			this.cameraBrokenCount = cameraBrokenCount;
		}

		public String getProvinceName() {
			return provinceName;
		}

		public void setProvinceName(String provinceName) {
			this.provinceName = provinceName;
		}

		public String getStatus() {
			return status;
		}

		/**
		 * Like every setter in this row, it accepts null and overwrites the field unconditionally.
		 */
		public void setStatus(String status) {
			this.status = status;
		}
	}
}
