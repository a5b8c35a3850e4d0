/*
 * Gives read-only access to one nested value, the group id under data; neither class has setters.
 */
package com.lanvaria.ssmphx731433.model.getbean.appnew;

import com.lanvaria.ssmphx731433.model.BaseCodeMsgModel;

/**
 * Answer of propertyPatrolRecordApp/getPatrolGroup: the patrol group the employee belongs to.
 */
public class PropertyPatrolRecordAppGetPatrolGroupModel extends BaseCodeMsgModel {

    /**
     * No setter exists, so check for null before calling getData().getPropertyPatrolGroupId().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String propertyPatrolGroupId;

        public String getPropertyPatrolGroupId() {
            return propertyPatrolGroupId;
        }
    }
}
