package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseCodeMsgModel;

import java.util.List;

/**
 * A list of security patrol points: each point's code and whether it has been recorded ("YES").
 */
public class SecurityPointsListModel extends BaseCodeMsgModel {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String patrolPositionCode;
        private String isRecord;

        public String getPatrolPositionCode() {
            return patrolPositionCode;
        }

        public String getIsRecord() {
            return isRecord;
        }
    }
}
