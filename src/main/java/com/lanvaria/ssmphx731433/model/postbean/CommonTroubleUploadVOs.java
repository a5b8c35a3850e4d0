/*
 * Plain mutable holder for one trouble report being posted. It carries the education bureau and
 * school, a three-level item classification (names and ids for levels one and two, only an id for
 * level three), the reporting user's id and name, and the trouble type. Every field is a String
 * that starts as null and is read and written only through its getter and setter; nothing is
 * validated or derived.
 */
package com.lanvaria.ssmphx731433.model.postbean;

/**
 * 问题分析Bean对象
 *
 */
public class CommonTroubleUploadVOs {

    /**
     * 教育局id
     */
    private String eduId;

    /**
     * 学校id
     */
    private String schoolId;

    /**
     * 一级名称
     */
    private String level1ItemName;

    /**
     * 一级名称id
     */
    private String level1ItemId;

    /**
     * 二级名称
     */
    private String level2ItemName;

    /**
     * 二级名称id
     */
    private String level2ItemId;

    /**
     * 三级名称id
     */
    private String level3ItemId;


    /**
     * 报数人id
     */
    private String checkUserId;

    /**
     * 报数人姓名
     */
    private String checkUserName;

    /**
     * 问题类型
     */
    private String troubleType;


    /**
     * Each getter and setter passes the value straight through, so nulls and empty strings are
     * kept exactly as given.
     */
    public String getEduId() {
        return eduId;
    }

    public void setEduId(String eduId) {
        this.eduId = eduId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getLevel1ItemId() {
        return level1ItemId;
    }

    public void setLevel1ItemId(String level1ItemId) {
        this.level1ItemId = level1ItemId;
    }

    public String getLevel1ItemName() {
        return level1ItemName;
    }

    public void setLevel1ItemName(String level1ItemName) {
        this.level1ItemName = level1ItemName;
    }

    public String getLevel2ItemId() {
        return level2ItemId;
    }

    public void setLevel2ItemId(String level2ItemId) {
        this.level2ItemId = level2ItemId;
    }

    public String getLevel2ItemName() {
        return level2ItemName;
    }

    public void setLevel2ItemName(String level2ItemName) {
        this.level2ItemName = level2ItemName;
    }

    /**
     * Level three has only an id; this bean holds no name for it, unlike levels one and two.
     */
    public String getLevel3ItemId() {
        return level3ItemId;
    }

    public void setLevel3ItemId(String level3ItemId) {
        this.level3ItemId = level3ItemId;
    }

    public String getCheckUserId() {
        return checkUserId;
    }

    public void setCheckUserId(String checkUserId) {
        this.checkUserId = checkUserId;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
    }


    /**
     * The trouble type is free text here; no set of allowed values is enforced.
     */
    public String getTroubleType() {
        return troubleType;
    }

    public void setTroubleType(String troubleType) {
        this.troubleType = troubleType;
    }
}
