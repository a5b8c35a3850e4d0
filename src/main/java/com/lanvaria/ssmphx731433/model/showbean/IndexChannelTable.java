/*
 * Describes one channel menu entry: its id, type code, display name, icon resource, menu code and
 * whether it is fixed. It also carries a position number and a selection flag. The constructors
 * differ only in how many of these fields they fill, and anything not passed keeps its default
 * (null, 0 or false). It implements Serializable, and toString renders the whole object as JSON
 * through JsonUtil.
 */
package com.lanvaria.ssmphx731433.model.showbean;

import com.lanvaria.ssmphx731433.utils.JsonUtil;

import java.io.Serializable;

public class IndexChannelTable implements Serializable {
    private int num;
    private boolean select = false;
    //频道id
    private String indexChannelId;
    //频道代码
    private String indexChannelType;
    //频道名称
    private String menuName;
    //图标
    private int ImgRes;

    /**
     * Boxed Boolean, so it stays null when a constructor without this argument was used; code that
     * unboxes getNewsChannelFixed must allow for null.
     */
    private Boolean newsChannelFixed;

    private String menuCode;

    /**
     * Leaves every field at its default; select is still false because of its field initializer.
     */
    public IndexChannelTable(){}

    public IndexChannelTable(String menuName){
        this.menuName = menuName;
    }

    /**
     * The int icon argument has no null state, so entries built with the one-argument constructor
     * report 0 for it instead.
     */
    public IndexChannelTable(String menuName,String indexChannelId,String indexChannelType,int ImgRes){
        this.ImgRes=ImgRes;
        this.menuName=menuName;
        this.indexChannelId=indexChannelId;
        this.indexChannelType=indexChannelType;
    }

    public IndexChannelTable(String menuName, String indexChannelId,
                             String indexChannelType,int ImgRes, Boolean newsChannelFixed){
        this.ImgRes=ImgRes;
        this.menuName=menuName;
        this.indexChannelId=indexChannelId;
        this.indexChannelType=indexChannelType;
        this.newsChannelFixed=newsChannelFixed;
    }

    public IndexChannelTable(String menuName,String indexChannelId,String indexChannelType,int ImgRes,Boolean newsChannelFixed,String menuCode){
        this.ImgRes=ImgRes;
        this.menuName=menuName;
        this.indexChannelId=indexChannelId;
        this.indexChannelType=indexChannelType;
        this.newsChannelFixed=newsChannelFixed;
        this.menuCode = menuCode;
    }

    /**
     * num defaults to 0 and changes only through setNum; no constructor takes it.
     */
    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getIndexChannelId() {
        return indexChannelId;
    }

    public void setIndexChannelId(String indexChannelId) {
        this.indexChannelId = indexChannelId;
    }

    public String getIndexChannelType() {
        return indexChannelType;
    }

    public void setIndexChannelType(String indexChannelType) {
        this.indexChannelType = indexChannelType;
    }

    public int getImgRes() {
        return ImgRes;
    }

    /**
     * The field is spelled ImgRes with a capital letter, so this assignment needs no this. prefix
     * to tell it apart from the parameter imgRes.
     */
    public void setImgRes(int imgRes) {
        ImgRes = imgRes;
    }

    public Boolean getNewsChannelFixed() {
        return newsChannelFixed;
    }

    public void setNewsChannelFixed(Boolean newsChannelFixed) {
        this.newsChannelFixed = newsChannelFixed;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }


    @Override
    public String toString() {
        return JsonUtil.objectToJson(this);
    }
}
