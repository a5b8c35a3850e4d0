package com.lanvaria.ssmphx731433.model.showbean;

import com.yiguo.adressselectorlib.CityInterface;

import java.util.ArrayList;

/**
 * One check item as shown in the check-list screens: its id and name, whether it is checked or
 * expanded, and its child items. As a CityInterface it is listed by the AddressSelector under its
 * name.
 */
public class CheckListBean implements CityInterface {

    private String id;
    private String name;
    private boolean checked = false;
    private boolean isShow = false;
    private ArrayList<CheckListBean> checkList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /** The live list of child items, created empty on first use. */
    public ArrayList<CheckListBean> getCheckList() {
        if (checkList == null) checkList = new ArrayList<CheckListBean>();
        return checkList;
    }

    /** Appends one child item. */
    public void setCheckList(CheckListBean child) {
        getCheckList().add(child);
    }

    @Override
    public String getCityName() {
        return name;
    }
}
