/*
 * Stores one patrol record locally through LitePal and turns it into a server entity for upload.
 * convertToServerEntity copies fields one to one, sends the uuid as the server id, copies the
 * image url only when it is an http(s) address, and turns the integer delete flag into a boolean.
 * save is overridden to go through saveOrUpdate, which updates the row with this id when id is
 * non-zero and inserts otherwise. toString returns the record as JSON via JsonUtil.
 */
package com.lanvaria.ssmphx731433.patrol.entity.local;

import com.lanvaria.ssmphx731433.patrol.entity.server.PatrolRecordServerEntity;
import com.lanvaria.ssmphx731433.utils.JsonUtil;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class PatrolRecordLocalEntity extends LitePalSupport implements Serializable {

    //本地id
    public int id;

    //UUID
    public String uuid;

    //服务端Id
    public String propertyPatrolReportId;

    //巡查报告编号
    public String patrolReportNumber;

    //巡查设备编码
    public String patrolDeviceNumber;

    //省
    public String eduProvinceId;

    public String eduProvinceName;

    //教委
    public String educationCommissionId;

    public String educationCommissionName;

    //局
    public String educationBureauId;

    public String educationBureauName;

    //中心
    public String educationCenterId;

    public String educationCenterName;

    //学校
    public String schoolId;

    public String schoolName;

    //巡查线路
    public String lineId;

    public String lineName;

    //巡查点
    public String nfcCode;

    public String patrolPositionCode;

    public String patrolPositionNote;

    //巡查批次
    public String propertyPatrolGroupId;

    //巡查用户id
    public String patrolEmpId;

    public String patrolEmpIdentityId;

    public String patrolEmpName;

    //巡查时间
    public String patrolTime;

    //巡查计划ID
    public String planId;

    public String planStartTime;

    public String planEndTime;

    //巡查备注
    public String remark;

    //状态
    public String status;

    //巡查日期
    public String patrolDate;

    //巡查图片
    public String url;

    /**
     * 创建相关
     */

    public String creatorId;

    public String creatorName;

    public String createDeptId;

    public String createDeptNumber;

    public String createDeptName;

    public String createDate;

    public String updater;

    public String updateDate;

    /**
     * Integer flag; convertToServerEntity treats exactly 1 as deleted and any other value as not
     * deleted.
     */
    public int delFlag;

    //巡查审核状态
    public String checkStatus;
    //巡查同步次数
    public String syncCount;


    public int getId() {
        return id;
    }

    /**
     * Setting a non-zero id makes the next save update that row instead of inserting a new one.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getPropertyPatrolReportId() {
        return propertyPatrolReportId;
    }

    public void setPropertyPatrolReportId(String propertyPatrolReportId) {
        this.propertyPatrolReportId = propertyPatrolReportId;
    }

    public String getPatrolReportNumber() {
        return patrolReportNumber;
    }

    public void setPatrolReportNumber(String patrolReportNumber) {
        this.patrolReportNumber = patrolReportNumber;
    }

    public String getPatrolDeviceNumber() {
        return patrolDeviceNumber;
    }

    public void setPatrolDeviceNumber(String patrolDeviceNumber) {
        this.patrolDeviceNumber = patrolDeviceNumber;
    }

    public String getEduProvinceId() {
        return eduProvinceId;
    }

    public void setEduProvinceId(String eduProvinceId) {
        this.eduProvinceId = eduProvinceId;
    }

    public String getEduProvinceName() {
        return eduProvinceName;
    }

    public void setEduProvinceName(String eduProvinceName) {
        this.eduProvinceName = eduProvinceName;
    }

    public String getEducationCommissionId() {
        return educationCommissionId;
    }

    public void setEducationCommissionId(String educationCommissionId) {
        this.educationCommissionId = educationCommissionId;
    }

    public String getEducationCommissionName() {
        return educationCommissionName;
    }

    public void setEducationCommissionName(String educationCommissionName) {
        this.educationCommissionName = educationCommissionName;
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

    public String getEducationCenterId() {
        return educationCenterId;
    }

    public void setEducationCenterId(String educationCenterId) {
        this.educationCenterId = educationCenterId;
    }

    public String getEducationCenterName() {
        return educationCenterName;
    }

    public void setEducationCenterName(String educationCenterName) {
        this.educationCenterName = educationCenterName;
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

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getNfcCode() {
        return nfcCode;
    }

    public void setNfcCode(String nfcCode) {
        this.nfcCode = nfcCode;
    }

    public String getPatrolPositionCode() {
        return patrolPositionCode;
    }

    public void setPatrolPositionCode(String patrolPositionCode) {
        this.patrolPositionCode = patrolPositionCode;
    }

    public String getPatrolPositionNote() {
        return patrolPositionNote;
    }

    public void setPatrolPositionNote(String patrolPositionNote) {
        this.patrolPositionNote = patrolPositionNote;
    }

    public String getPropertyPatrolGroupId() {
        return propertyPatrolGroupId;
    }

    public void setPropertyPatrolGroupId(String propertyPatrolGroupId) {
        this.propertyPatrolGroupId = propertyPatrolGroupId;
    }

    public String getPatrolEmpId() {
        return patrolEmpId;
    }

    public void setPatrolEmpId(String patrolEmpId) {
        this.patrolEmpId = patrolEmpId;
    }

    public String getPatrolEmpIdentityId() {
        return patrolEmpIdentityId;
    }

    public void setPatrolEmpIdentityId(String patrolEmpIdentityId) {
        this.patrolEmpIdentityId = patrolEmpIdentityId;
    }

    public String getPatrolEmpName() {
        return patrolEmpName;
    }

    public void setPatrolEmpName(String patrolEmpName) {
        this.patrolEmpName = patrolEmpName;
    }

    public String getPatrolTime() {
        return patrolTime;
    }

    public void setPatrolTime(String patrolTime) {
        this.patrolTime = patrolTime;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPlanStartTime() {
        return planStartTime;
    }

    public void setPlanStartTime(String planStartTime) {
        this.planStartTime = planStartTime;
    }

    public String getPlanEndTime() {
        return planEndTime;
    }

    public void setPlanEndTime(String planEndTime) {
        this.planEndTime = planEndTime;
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

    public String getPatrolDate() {
        return patrolDate;
    }

    public void setPatrolDate(String patrolDate) {
        this.patrolDate = patrolDate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getSyncCount() {
        return syncCount;
    }

    public void setSyncCount(String syncCount) {
        this.syncCount = syncCount;
    }

    //预上传到服务器（转换）
    public static PatrolRecordServerEntity convertToServerEntity(PatrolRecordLocalEntity entity) {
        PatrolRecordServerEntity patrolRecordServerEntity = new PatrolRecordServerEntity();
        // The server id comes from the uuid, while propertyPatrolReportId is copied into its own
        // field below.
        patrolRecordServerEntity.id = entity.uuid;
        patrolRecordServerEntity.propertyPatrolReportId = entity.propertyPatrolReportId;
        patrolRecordServerEntity.patrolReportNumber = entity.patrolReportNumber;
        patrolRecordServerEntity.patrolDeviceNumber = entity.patrolDeviceNumber;
        patrolRecordServerEntity.eduProvinceId = entity.eduProvinceId;
        patrolRecordServerEntity.eduProvinceName = entity.eduProvinceName;
        patrolRecordServerEntity.educationCommissionId = entity.educationCommissionId;
        patrolRecordServerEntity.educationCommissionName = entity.educationCommissionName;
        patrolRecordServerEntity.educationBureauId = entity.educationBureauId;
        patrolRecordServerEntity.educationBureauName = entity.educationBureauName;
        patrolRecordServerEntity.educationCenterId = entity.educationCenterId;
        patrolRecordServerEntity.educationCenterName = entity.educationCenterName;
        patrolRecordServerEntity.schoolId = entity.schoolId;
        patrolRecordServerEntity.schoolName = entity.schoolName;
        patrolRecordServerEntity.lineId = entity.lineId;
        patrolRecordServerEntity.lineName = entity.lineName;
        patrolRecordServerEntity.nfcCode = entity.nfcCode;
        patrolRecordServerEntity.patrolPositionCode = entity.patrolPositionCode;
        patrolRecordServerEntity.patrolPositionNote = entity.patrolPositionNote;
        patrolRecordServerEntity.propertyPatrolGroupId = entity.propertyPatrolGroupId;
        patrolRecordServerEntity.patrolEmpId = entity.patrolEmpId;
        patrolRecordServerEntity.patrolEmpIdentityId = entity.patrolEmpIdentityId;
        patrolRecordServerEntity.patrolEmpName = entity.patrolEmpName;
        patrolRecordServerEntity.patrolTime = entity.patrolTime;
        patrolRecordServerEntity.planId = entity.planId;
        patrolRecordServerEntity.planStartTime = entity.planStartTime;
        patrolRecordServerEntity.planEndTime = entity.planEndTime;
        patrolRecordServerEntity.remark = entity.remark;
        patrolRecordServerEntity.status = entity.status;
        patrolRecordServerEntity.patrolDate = entity.patrolDate;
        //只上传网络地址的图片
        if (entity.url != null && entity.url.startsWith("http")) {
            patrolRecordServerEntity.url = entity.url;
        }
        // Example: delFlag 1 gives true; 0, 2 or -1 all give false.
        patrolRecordServerEntity.delFlag = entity.delFlag == 1 ? true : false;
        patrolRecordServerEntity.creatorId = entity.creatorId;
        patrolRecordServerEntity.creatorName = entity.creatorName;
        patrolRecordServerEntity.createDeptId = entity.createDeptId;
        patrolRecordServerEntity.createDeptNumber = entity.createDeptNumber;
        patrolRecordServerEntity.createDeptName = entity.createDeptName;
        patrolRecordServerEntity.createDate = entity.createDate;
        patrolRecordServerEntity.updater = entity.updater;
        patrolRecordServerEntity.updateDate = entity.updateDate;
        return patrolRecordServerEntity;
    }

    @Override
    public String toString() {
        // Serializes every field through JsonUtil, so log output reflects the full record rather
        // than an object reference.
        return JsonUtil.objectToJson(this);
    }

    @Override
    public boolean save() {
        // Every save call on this entity is routed through saveOrUpdate, so saving a record that
        // already has an id updates its row instead of adding a second one.
        return saveOrUpdate();
    }

    public boolean saveOrUpdate() {
        // Each branch below overwrites this value; the initial true is never returned unchanged.
        boolean save = true;
        // A non-zero id is taken to mean the row already exists; no lookup checks this first.
        if (getId() != 0) {//id不为0, 则说明表中已存在该数据
            // update returns the number of rows changed; only exactly 1 counts as success. If the
            // row with this id was removed, the result is 0 and the method returns false without
            // inserting.
            int update = update(getId());
            if (update == 1) {
                save = true;
            } else {
                save = false;
            }
        } else {
            try {
                // The throwing variant is used so a failed insert surfaces as an exception, which
                // is caught here, printed, and turned into false rather than propagated.
                saveThrows();
                save = true;
            } catch (Exception e) {
                save = false;
                e.printStackTrace();
            }
        }

        return save;
    }
}
