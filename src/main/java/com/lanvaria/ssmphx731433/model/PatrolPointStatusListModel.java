package com.lanvaria.ssmphx731433.model;

import java.util.List;

/**
 * The patrol point statuses (dictionary PATROL_POINT_STATUS): each entry's inner code
 * (PATROL_COMPLETED, PATROL_ONGOING) and its name as shown.
 */
public class PatrolPointStatusListModel extends BaseCodeMsgModel {

    private List<StatusListBean> statusList;

    public List<StatusListBean> getStatusList() {
        return statusList;
    }

    public static class StatusListBean {
        private String id;
        private String pInnerCode;
        private String pInnerName;

        public StatusListBean(String id, String pInnerCode, String pInnerName) {
            this.id = id;
            this.pInnerCode = pInnerCode;
            this.pInnerName = pInnerName;
        }

        public String getPInnerCode() {
            return pInnerCode;
        }

        public String getPInnerName() {
            return pInnerName;
        }
    }
}
