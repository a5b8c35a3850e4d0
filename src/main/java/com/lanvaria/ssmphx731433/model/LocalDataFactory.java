/*
 * Static lists of fixed Chinese option labels, filled once when the class loads: district names,
 * acceptance statuses, visitor locations and visitor reasons.
 */
package com.lanvaria.ssmphx731433.model;

import java.util.ArrayList;

public class LocalDataFactory {
    public static ArrayList<String> locationList;
    public static ArrayList<String> visitorLocation;
    public static ArrayList<String> visitorReason;
    public static ArrayList<String> acceptanceTypeList;

    static {
        // The lists are public, static and mutable, so an add or remove by any caller changes them
        // for every other caller.
        locationList = new ArrayList();
        acceptanceTypeList = new ArrayList();
        visitorLocation = new ArrayList();
        visitorReason = new ArrayList();


        locationList.add("河西区");
        locationList.add("滨海新区");
        locationList.add("东丽区");
        locationList.add("西青区");
        locationList.add("津南区");
        locationList.add("和平区");
        locationList.add("河东区");
        locationList.add("河北区");
        locationList.add("南开区");
        locationList.add("红桥区");
        locationList.add("蓟州区");

        // Insertion order fixes each label's index, e.g. index 0 is 待整改 and index 4 is 正常.
        acceptanceTypeList.add("待整改");
        acceptanceTypeList.add("待验收");
        acceptanceTypeList.add("已验收");
        acceptanceTypeList.add("重改");
        acceptanceTypeList.add("正常");

        visitorLocation.add("教室");
        visitorLocation.add("办公室");
        visitorLocation.add("会议室");
        visitorLocation.add("操场");
        visitorLocation.add("传达室");
        visitorLocation.add("其他");

        visitorReason.add("会议中");
        visitorReason.add("不在校内");
        visitorReason.add("上课中");
        visitorReason.add("其它原因");
    }
}
