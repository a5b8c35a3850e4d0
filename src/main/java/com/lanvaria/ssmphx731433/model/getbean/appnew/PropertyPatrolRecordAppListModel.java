package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.lanvaria.ssmphx731433.model.BaseCodeMsgModel;
import com.lanvaria.ssmphx731433.patrol.entity.server.PatrolRecordServerEntity;

import java.util.List;

/**
 * Answer of propertyPatrolRecordApp/list: the patrol records (one a point) of the group's plan for
 * the current time.
 */
public class PropertyPatrolRecordAppListModel extends BaseCodeMsgModel {

    private List<PatrolRecordServerEntity> data;

    public List<PatrolRecordServerEntity> getData() {
        return data;
    }
}
