package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * Answer of appBuildingFloorInfoController/getBuildingFloorInfos: a school's buildings, each with
 * its floors. Floors come as numbers ("1", "-1"); convert/convertToNumber turn them into the shown
 * label ("1层", "负1层") and back.
 */
public class BuildingFoorInfosModel extends BaseModel {

    private List<BuildingFloorInfoListBean> buildingFloorInfoList;

    public List<BuildingFloorInfoListBean> getBuildingFloorInfoList() {
        return buildingFloorInfoList;
    }

    /**
     * Floor number to its label: "3" gives "3层", "-1" gives "负1层"; blank gives "", anything that
     * is not a number is shown as it is.
     */
    public static String convert(String floor) {
        if (floor == null || floor.trim().isEmpty()) {
            return "";
        }
        try {
            int n = Integer.parseInt(floor.trim());
            return n < 0 ? "负" + (-n) + "层" : n + "层";
        } catch (NumberFormatException e) {
            return floor;
        }
    }

    /**
     * Label back to the floor number: the reverse of convert.
     */
    public static String convertToNumber(String name) {
        if (name == null) {
            return "";
        }
        String s = name.trim();
        if (s.endsWith("层")) {
            s = s.substring(0, s.length() - 1);
        }
        if (s.startsWith("负")) {
            s = "-" + s.substring(1);
        }
        return s;
    }

    public static class BuildingFloorInfoListBean {
        private String id;
        private String buildingName;
        private List<BuildingFloorInfosBean> buildingFloorInfos;

        public String getId() {
            return id;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public List<BuildingFloorInfosBean> getBuildingFloorInfos() {
            return buildingFloorInfos;
        }

        public static class BuildingFloorInfosBean {
            private String id;
            private String floor;

            public String getId() {
                return id;
            }

            public String getFloor() {
                return floor;
            }
        }
    }
}
