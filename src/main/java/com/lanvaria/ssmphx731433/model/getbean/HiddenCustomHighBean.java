/*
 * Carries a list of per-category rows, each holding a category name, an id and four counts. The
 * list is stored and returned by reference and is null until set. Because the counts are typed as
 * Object, each caller must decide how to turn them into numbers.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * Wraps a list of per-category count rows. Unlike FileMessageBean's nested beans, the rows are not
 * Parcelable, and the parcel this class has through BaseModel does not carry them.
 */
public class HiddenCustomHighBean extends BaseModel{


    /**
     * The setter stores the caller's list itself, so later changes through that reference show up
     * here.
     */
    private List<HiddenTroubleDefineVOListBean> hiddenTroubleDefineVOList;

    public List<HiddenTroubleDefineVOListBean> getHiddenTroubleDefineVOList() {
        return hiddenTroubleDefineVOList;
    }

    public void setHiddenTroubleDefineVOList(List<HiddenTroubleDefineVOListBean> hiddenTroubleDefineVOList) {
        this.hiddenTroubleDefineVOList = hiddenTroubleDefineVOList;
    }

    /**
     * The four count fields are declared Object and hold whatever type the code that fills them
     * supplied. Check the runtime type or convert through toString before doing arithmetic, and
     * guard against null.
     */
    public static class HiddenTroubleDefineVOListBean {

        private String checkitemsLevel1Name;
        private String item1Id;
        private Object count;
        private Object itemCount;
        private Object troubleCount;
        private Object normalCount;


        public Object getNormalCount() {
            return normalCount;
        }

        public void setNormalCount(Object normalCount) {
            this.normalCount = normalCount;
        }

        public String getCheckitemsLevel1Name() {
            return checkitemsLevel1Name;
        }

        public void setCheckitemsLevel1Name(String checkitemsLevel1Name) {
            this.checkitemsLevel1Name = checkitemsLevel1Name;
        }

        public String getItem1Id() {
            return item1Id;
        }

        public void setItem1Id(String item1Id) {
            this.item1Id = item1Id;
        }

        public Object getCount() {
            return count;
        }

        public void setCount(Object count) {
            this.count = count;
        }

        public Object getItemCount() {
            return itemCount;
        }

        public void setItemCount(Object itemCount) {
            this.itemCount = itemCount;
        }

        public Object getTroubleCount() {
            return troubleCount;
        }

        public void setTroubleCount(Object troubleCount) {
            this.troubleCount = troubleCount;
        }
    }
}
