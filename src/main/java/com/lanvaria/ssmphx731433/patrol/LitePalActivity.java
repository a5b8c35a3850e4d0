/*
 * Test screen for the LitePal-backed local patrol record table, with one button per operation. The
 * buttons insert ten generated records, list every row or a date-filtered subset in tv_result, and
 * show the first record converted to its server form. They also save a record after converting it
 * to server form and back, and overwrite the first row with such a converted copy. All work
 * happens in click handlers set up in initView; initData does nothing.
 */
package com.lanvaria.ssmphx731433.patrol;

import android.view.View;
import android.widget.TextView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.patrol.entity.local.PatrolRecordLocalEntity;
import com.lanvaria.ssmphx731433.patrol.entity.server.PatrolRecordServerEntity;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;

import java.util.List;
import java.util.UUID;

import org.litepal.LitePal;

public class LitePalActivity extends BaseActivity {
    /**
     * No views are supplied for exclusion from the touch-to-hide-keyboard behaviour.
     */
    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_lite_pal;
    }

    @Override
    protected void initView() {
        TextView tvResult = findViewById(R.id.tv_result);

        findViewById(R.id.btn_copy).setOnClickListener(v -> {
            copyDb();
        });

        // 向表中插入10条数据
        findViewById(R.id.btn_add).setOnClickListener(v -> {
            PatrolRecordLocalEntity entity;
            // Every field gets its name plus the suffix i + 1, so the ten records are numbered 1
            // to 10 and each tap adds ten more rows.
            for (int i = 0; i < 10; i++) {
                entity = new PatrolRecordLocalEntity();

                // A random UUID with its dashes removed, giving 32 hex characters per record.
                entity.uuid = UUID.randomUUID().toString().replaceAll("-", "");
                entity.propertyPatrolReportId = "propertyPatrolReportId" + (i + 1) ;
                entity.patrolReportNumber = "patrolReportNumber" + (i + 1);
                entity.patrolDeviceNumber = "patrolDeviceNumber" + (i + 1);
                entity.eduProvinceId = "eduProvinceId" + (i + 1);
                entity.eduProvinceName = "eduProvinceName" + (i + 1);
                entity.educationCommissionId = "educationCommissionId" + (i + 1);
                entity.educationCommissionName = "educationCommissionName" + (i + 1);
                entity.educationBureauId = "educationBureauId" + (i + 1);
                entity.educationBureauName = "educationBureauName" + (i + 1);
                entity.educationCenterId = "educationCenterId" + (i + 1);
                entity.educationCenterName = "educationCenterName" + (i + 1);
                entity.schoolId = "schoolId" + (i + 1);
                entity.schoolName = "schoolName" + (i + 1);
                entity.lineId = "lineId" + (i + 1);
                entity.lineName = "lineName" + (i + 1);
                entity.nfcCode = "nfcCode" + (i + 1);
                entity.patrolPositionCode = "patrolPositionCode" + (i + 1);
                entity.patrolPositionNote = "patrolPositionNote" + (i + 1);
                entity.propertyPatrolGroupId = "propertyPatrolGroupId" + (i + 1);
                entity.patrolEmpId = "patrolEmpId" + (i + 1);
                entity.patrolEmpIdentityId = "patrolEmpIdentityId" + (i + 1);
                entity.patrolEmpName = "patrolEmpName" + (i + 1);
                entity.patrolTime = "patrolTime" + (i + 1);
                entity.url = "url" + (i + 1);
                entity.planId = "planId" + (i + 1);
                entity.planStartTime = "planStartTime" + (i + 1);
                entity.planEndTime = "planEndTime" + (i + 1);
                entity.remark = "remark" + (i + 1);
                entity.status = "status" + (i + 1);
                entity.delFlag = 0;
                entity.creatorId = "creatorId" + (i + 1);
                entity.creatorName = "creatorName" + (i + 1);
                entity.createDeptId = "createDeptId" + (i + 1);
                entity.createDeptNumber = "createDeptNumber" + (i + 1);
                entity.createDeptName = "createDeptName" + (i + 1);

                // 每条数据的日期往前推一天，时间取当前时间
                entity.createDate = DateUtils.getBeforeYMD(i + 1) + " " + DateUtils.getCurrentYMDHMS().split(" ")[1];

                entity.updater = "updater" + (i + 1);
                entity.updateDate = "updateDate" + (i + 1);
                // 审核状态
                entity.checkStatus = "0";
                // 同步计数
                entity.syncCount = "0";

                // Each record is saved in its own try, so a failed save only shows a toast and the
                // loop goes on with the next record.
                try {
                    entity.saveThrows();
                } catch (Exception e) {
                    ToastUtil.showShortToast("存储失败:" + e.getMessage());
                }
            }
        });

        // 查询
        findViewById(R.id.btn_search).setOnClickListener(v -> {
            // Loads every row of the table and prints one toString per line.
            List<PatrolRecordLocalEntity> mList = LitePal.findAll(PatrolRecordLocalEntity.class);

            StringBuilder value = new StringBuilder();
            for (int i = 0; i < mList.size(); i++) {
                value.append(mList.get(i).toString() + "\n");
            }

            tvResult.setText(value.toString());
        });

        findViewById(R.id.btn_search2).setOnClickListener(v -> {
            // createDate is compared as text against a fixed timestamp string, which follows time
            // order only while both use the same zero-padded date-time layout. Results run newest
            // first, with id breaking ties.
            List<PatrolRecordLocalEntity> mList = LitePal.where("createDate > ?", "2023-12-17 12:32:39").order("createDate desc,id desc").find(PatrolRecordLocalEntity.class);

            StringBuilder value = new StringBuilder();
            for (int i = 0; i < mList.size(); i++) {
                value.append(mList.get(i).toString() + "\n");
            }

            tvResult.setText(value.toString());
        });

        findViewById(R.id.btn_convert1).setOnClickListener(v -> {
            // Shows the server-side form of the first stored row.
            String one = PatrolRecordLocalEntity.convertToServerEntity(LitePal.findFirst(PatrolRecordLocalEntity.class)).toString() + "\n";

            tvResult.setText("" + one);
        });

        findViewById(R.id.btn_convert2).setOnClickListener(v -> {
            // Round-trips the first row through the server form and back, then saves the result
            // with saveThrows; unlike btn_convert3, no id is copied onto it.
            PatrolRecordLocalEntity convertedLocalEntity = PatrolRecordServerEntity.convertToLocalEntity(
                    PatrolRecordLocalEntity.convertToServerEntity(LitePal.findFirst(PatrolRecordLocalEntity.class)));

            try {
                convertedLocalEntity.saveThrows();
            } catch (Exception e) {
                ToastUtil.showShortToast("存储失败:" + e.getMessage());
            }
        });

        findViewById(R.id.btn_convert3).setOnClickListener(v -> {
            PatrolRecordLocalEntity first = LitePal.findFirst(PatrolRecordLocalEntity.class);
            // An empty table ends the handler here, before any conversion.
            if (first == null) {
                return;
            }
            PatrolRecordLocalEntity convertedLocalEntity = PatrolRecordServerEntity.convertToLocalEntity(
                    PatrolRecordLocalEntity.convertToServerEntity(first));
            // The conversion does not carry the row id, so the original id is copied on and the
            // later update targets that same row.
            convertedLocalEntity.setId(first.getId());

            try {
                // Only the updater fields change; every other value comes from the round-tripped
                // copy of the first row.
                convertedLocalEntity.updater = "张三";
                convertedLocalEntity.updateDate = DateUtils.getCurrentYMDHMS();

                // 按原记录的id更新
                convertedLocalEntity.update(convertedLocalEntity.getId());
            } catch (Exception e) {
                ToastUtil.showShortToast("存储失败:" + e.getMessage());
            }
        });

        findViewById(R.id.iv_left_includeTitle).setOnClickListener(v -> {
            this.finish();
        });

    }

    /**
     * Nothing to load; everything happens on button taps.
     */
    @Override
    protected void initData() {
    }
}
