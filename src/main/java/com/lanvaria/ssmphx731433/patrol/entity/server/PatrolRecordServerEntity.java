/*
 * Carries one patrol report record in the shape the server sends it and turns it into the local
 * cache record stored through LitePal. The conversion copies each field across and maps the server
 * id onto the local uuid. It also derives two flags, checkStatus and syncCount, from the report
 * status, its url and a lookup of any row already stored under that uuid. convertToLocalEntityPart
 * runs its own lookup before converting: it keeps a stored row whose update time is newer than the
 * server's, and otherwise builds fresh content that keeps the stored row's id. The local table is
 * only read here; saving the returned entity is left to the caller.
 */
package com.lanvaria.ssmphx731433.patrol.entity.server;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.patrol.entity.local.PatrolRecordLocalEntity;
import com.lanvaria.ssmphx731433.utils.JsonUtil;

import java.io.Serializable;
import java.util.List;

import org.litepal.LitePal;

/**
 * Plain serializable holder. Every field is public and also has a matching getter and setter. All
 * values except delFlag are kept as strings exactly as received, with no parsing or validation.
 */
public class PatrolRecordServerEntity implements Serializable {

    /**
     * Server-side key of the report. convertToLocalEntity stores it as the local uuid, and both
     * conversion methods query the local table by uuid with this value.
     */
    public String id;                // 主键
    public String propertyPatrolReportId;         // 报告id
    public String patrolReportNumber;        // 报告自定义编号
    public String patrolDeviceNumber;   // 巡护设备编号
    public String eduProvinceId;         // 美育省局ID
    public String eduProvinceName;       // 美育省局名称
    public String educationCommissionId;         // 美育市局ID
    public String educationCommissionName;       // 美育市局名称
    public String educationBureauId;         // 美育区县局ID
    public String educationBureauName;       // 美育区县局名称
    public String educationCenterId;         // 美育中心ID
    public String educationCenterName;       // 美育中心名称
    public String schoolId;              // 学校ID
    public String schoolName;            // 学校名称
    public String lineId;            // 巡查路线id
    public String lineName;            // 巡查路线名称
    public String nfcCode;                   // NFC设备Code
    public String patrolPositionCode;         // 巡护点Code
    public String patrolPositionNote;         // 巡护点名称
    public String propertyPatrolGroupId;       // 财产巡护组ID
    public String patrolEmpId;            // 巡护人员Id
    public String patrolEmpIdentityId;     // 巡护人员教育云身份Id
    public String patrolEmpName;           // 巡护人员名称
    public String patrolTime;              // 巡护时间
    public String planId;                   // 计划ID
    public String planStartTime;           // 计划开始时间
    public String planEndTime;             // 计划结束时间
    public String remark;                  // 巡护描述
    /**
     * Only the exact, case-sensitive values COMPLETED and COMPLETE let convertToLocalEntity mark
     * the record as checked. Any other value, including null, leaves checkStatus and syncCount at
     * 0.
     */
    public String status;                  // 报告状态
    public String patrolDate;              // 巡护日期
    /**
     * A completed status and a url that App.isNotBlank accepts are both needed for the record to
     * get checkStatus 1.
     */
    public String url;                     // 报告url
    public String creatorId;              // 创建人员ID
    public String creatorName;            // 创建人员名称
    public String createDeptId;           // 创建人员部门id
    public String createDeptNumber;       // 创建人员部门编码
    public String createDeptName;         // 创建人员部门名称
    public String createDate;             // 创建时间
    public String updater;                // 修改人员名称
    /**
     * Compared as a plain string against the stored row's value, so ordering follows character
     * codes. It is only chronological when both sides use the same fixed-width format.
     */
    public String updateDate;             // 修改时间
    /**
     * Stored locally as an integer: 1 for true, 0 for false.
     */
    public boolean delFlag;                // 是否删除

    public PatrolRecordServerEntity() {
        super();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public boolean isDelFlag() {
        return delFlag;
    }

    public void setDelFlag(boolean delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * 组装缓存数据
     * 该方法规则：如果未巡护，则checkStatus：0,syncCount：0
     * 如果已巡护，但url为空，则checkStatus：0,syncCount：0
     * 如果已巡护，且已上传url，且id不存在，即新的巡护，需要数据同步
     * 如果已巡护，且已上传url，且id存在，如果update_date串晚或相同，需要数据同步
     * 如果已巡护，且已上传url，且id存在，如果update_date串早，不需要数据同步
     */
    public static PatrolRecordLocalEntity convertToLocalEntity(PatrolRecordServerEntity entity) {
        // Builds a fresh local entity whose local id is left unset. convertToLocalEntityPart
        // copies the stored row's id in when it reuses a row.
        PatrolRecordLocalEntity cacheEntity = new PatrolRecordLocalEntity();
        // The server id becomes the uuid, the field that every later lookup matches on.
        cacheEntity.setUuid(entity.getId());
        cacheEntity.setPropertyPatrolReportId(entity.getPropertyPatrolReportId());
        cacheEntity.setPatrolReportNumber(entity.getPatrolReportNumber());
        cacheEntity.setPatrolDeviceNumber(entity.getPatrolDeviceNumber());
        cacheEntity.setEduProvinceId(entity.getEduProvinceId());
        cacheEntity.setEduProvinceName(entity.getEduProvinceName());
        cacheEntity.setEducationCommissionId(entity.getEducationCommissionId());
        cacheEntity.setEducationCommissionName(entity.getEducationCommissionName());
        cacheEntity.setEducationBureauId(entity.getEducationBureauId());
        cacheEntity.setEducationBureauName(entity.getEducationBureauName());
        cacheEntity.setEducationCenterId(entity.getEducationCenterId());
        cacheEntity.setEducationCenterName(entity.getEducationCenterName());
        cacheEntity.setSchoolId(entity.getSchoolId());
        cacheEntity.setSchoolName(entity.getSchoolName());
        cacheEntity.setLineId(entity.getLineId());
        cacheEntity.setLineName(entity.getLineName());
        cacheEntity.setNfcCode(entity.getNfcCode());
        cacheEntity.setPatrolPositionCode(entity.getPatrolPositionCode());
        cacheEntity.setPatrolPositionNote(entity.getPatrolPositionNote());
        cacheEntity.setPropertyPatrolGroupId(entity.getPropertyPatrolGroupId());
        cacheEntity.setPatrolEmpId(entity.getPatrolEmpId());
        cacheEntity.setPatrolEmpIdentityId(entity.getPatrolEmpIdentityId());
        cacheEntity.setPatrolEmpName(entity.getPatrolEmpName());
        cacheEntity.setPatrolTime(entity.getPatrolTime());
        cacheEntity.setPlanId(entity.getPlanId());
        cacheEntity.setPlanStartTime(entity.getPlanStartTime());
        cacheEntity.setPlanEndTime(entity.getPlanEndTime());
        cacheEntity.setRemark(entity.getRemark());
        cacheEntity.setStatus(entity.getStatus());
        cacheEntity.setPatrolDate(entity.getPatrolDate());
        cacheEntity.setUrl(entity.getUrl());
        // Defaults that stay in place for every record that is not both completed and carrying a
        // non-blank url.
        cacheEntity.setCheckStatus("0");
        cacheEntity.setSyncCount("0");
        // Calling equals on the literals means a null status does not throw; it simply fails both
        // checks and keeps the defaults.
        if (("COMPLETED".equals(entity.getStatus()) || "COMPLETE".equals(entity.getStatus()))) {// 需要验证URL
            // Only when App.isNotBlank passes does the local lookup below run. A completed record
            // with a blank url never touches the database here.
            if (App.isNotBlank(entity.getUrl())) {
                cacheEntity.setCheckStatus("1");

                // Reads the local table on every conversion of a completed record with a url, so
                // this method does database I/O and needs LitePal to be set up before it is
                // called.
                List<PatrolRecordLocalEntity> list = LitePal.where("uuid=?", entity.getId()).find(PatrolRecordLocalEntity.class);
                // No stored row under this uuid means the record is new to the device, so it is
                // marked for sync.
                if (list.size() == 0) {
                    cacheEntity.setSyncCount("1");
                } else {
                    // Both update dates must be non-null here, because compareTo is called on the
                    // server value and given the stored one. Only the first stored match is
                    // compared. Example: server 0912 against stored 0910 gives a positive result,
                    // so the next branch sets syncCount 1. Server 0908 gives a negative result,
                    // and syncCount stays 0.
                    if (entity.getUpdateDate().compareTo(list.get(0).getUpdateDate()) < 0) {
                        cacheEntity.setSyncCount("0");
                    } else if (entity.getUpdateDate().compareTo(list.get(0).getUpdateDate()) >= 0) {
                        cacheEntity.setSyncCount("1");
                    }
                }

            }
        }
        // Turns the boolean flag into the integer form the local entity holds.
        cacheEntity.setDelFlag(entity.isDelFlag() ? 1 : 0);
        // 创建人员ID
        cacheEntity.setCreatorId(entity.getCreatorId());

        // 创建人员名称
        cacheEntity.setCreatorName(entity.getCreatorName());

        // 创建人员部门id
        cacheEntity.setCreateDeptId(entity.getCreateDeptId());

        // 创建人员部门编码
        cacheEntity.setCreateDeptNumber(entity.getCreateDeptNumber());

        // 创建人员部门名称
        cacheEntity.setCreateDeptName(entity.getCreateDeptName());

        // 创建时间
        cacheEntity.setCreateDate(entity.getCreateDate());

        // 修改人员名称
        cacheEntity.setUpdater(entity.getUpdater());

        // 修改时间
        cacheEntity.setUpdateDate(entity.getUpdateDate());

        return cacheEntity;
    }


    /**
     * Decides which entity the caller should save for a server record. It returns the stored row
     * itself when the server copy is older, and a converted entity carrying the stored row's id
     * when the server copy is equal or newer. It returns a full new conversion when nothing is
     * stored under the uuid, and null when a row exists but either update date is blank.
     */
    public static PatrolRecordLocalEntity convertToLocalEntityPart(PatrolRecordServerEntity entity) {
        // convertToLocalEntity repeats this same uuid lookup later. Both queries see the same row,
        // so the sync decision made there agrees with the comparison made here.
        List<PatrolRecordLocalEntity> list = LitePal.where("uuid=?", entity.getId()).find(PatrolRecordLocalEntity.class);
        if (list != null && list.size() > 0) {
            PatrolRecordLocalEntity _save = list.get(0);
            // Blank dates skip both branches and fall through to the final null, so a caller must
            // handle a null result.
            if (App.isNotBlank(entity.getUpdateDate()) && App.isNotBlank(_save.getUpdateDate())) {
                if (entity.getUpdateDate().compareTo(_save.getUpdateDate()) < 0) {
                    // The stored row is returned as it is, keeping its own checkStatus and
                    // syncCount instead of recomputing them.
                    return _save;
                } else if (entity.getUpdateDate().compareTo(_save.getUpdateDate()) >= 0) {
                    // The conversion recomputes the flags. For a completed record with a url, the
                    // equal-or-newer date gives syncCount 1.
                    PatrolRecordLocalEntity et = convertToLocalEntity(entity);
                    // Copies the stored row's local id onto the new entity, so it refers to the
                    // same row that the lookup found rather than standing alone beside it under
                    // the same uuid.
                    et.setId(_save.getId());
                    return et;
                }
            }

        } else {
            // 插入
            return convertToLocalEntity(entity);
        }

        // Reached only when a stored row exists and at least one of the two update dates is blank.
        return null;
    }

    @Override
    public String toString() {
        // Serialises the whole record through JsonUtil, so printing or logging it shows every
        // field, including names and ids.
        return JsonUtil.objectToJson(this);
    }
}
