/*
 * Holds one check item as a plain data bean that can nest child items of its own type and carry
 * three lists of row beans, each declared here as a static nested class. Callers fill it through
 * setters and read it back through getters. toString hands the whole object to
 * JsonUtil.objectToJson, so logging any of these beans shows whatever that helper renders. The
 * child list is created on first use by getCheckTest or setCheckTest, while the three row lists
 * stay null until a setter stores one.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class CheckTest extends BaseModel {

    /**
     * All five scalar fields are Strings, including status and checkPeriod, so nothing here parses
     * or range-checks them; a null or empty value is stored and returned unchanged.
     */
    private String checkStandard;

    private String checkPeriod;

    private String name;

    private String status;

    private String id;

    /**
     * Children of the same type, so items can form a tree of any depth. It is declared as
     * ArrayList rather than List, and getCheckTest exposes that concrete type.
     */
    private ArrayList<CheckTest> checkTestList;

    /**
     * Both flags start false, the same as the Java default for boolean. They are independent of
     * status, and no method here derives one from the other.
     */
    private boolean checked = false;

    /**
     * The field is named isShow but its accessors are isShow() and setShow(boolean), so bean
     * introspection sees a property called show, not isShow.
     */
    private boolean isShow = false;

    /**
     * Unlike checkTestList, these three lists are never created on demand. Their getters return
     * null until the matching setter runs, and the setters keep the caller's list reference, so
     * later changes to that list show through here.
     */
    private List<HiddenTroubleVOListBean> hiddenTroubleVOList;
    private List<HiddenTroubleListBean> hiddenTroubleList;
    private List<ResultListBean> resultList;

    @Override
    public String toString() {
        return JsonUtil.objectToJson(this);
    }

    public String getCheckStandard() {
        return checkStandard;
    }

    public void setCheckStandard(String checkStandard) {
        this.checkStandard = checkStandard;
    }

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCheckPeriod() {
        return checkPeriod;
    }

    public void setCheckPeriod(String checkPeriod) {
        this.checkPeriod = checkPeriod;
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

    /**
     * Never returns null: the list is created empty on the first call and the same instance is
     * returned afterwards. Adding to or clearing the returned list changes this bean directly.
     */
    public ArrayList<CheckTest> getCheckTest() {
        if (checkTestList == null) checkTestList = new ArrayList<CheckTest>();
        return checkTestList;
    }

    // Appends a child item rather than replacing the list
    public void setCheckTest(CheckTest checkTest) {
        // Calling this twice with the same item adds it twice, and a null argument is added as a
        // null element. This method cannot remove items; getCheckTest().clear() is the only way
        // shown to empty the list.
        if (checkTestList == null) checkTestList = new ArrayList<CheckTest>();
        this.checkTestList.add(checkTest);
    }

    public List<HiddenTroubleVOListBean> getHiddenTroubleVOList() {
        return hiddenTroubleVOList;
    }

    public void setHiddenTroubleVOList(List<HiddenTroubleVOListBean> hiddenTroubleVOList) {
        this.hiddenTroubleVOList = hiddenTroubleVOList;
    }

    public List<HiddenTroubleListBean> getHiddenTroubleList() {
        return hiddenTroubleList;
    }

    public void setHiddenTroubleList(List<HiddenTroubleListBean> hiddenTroubleList) {
        this.hiddenTroubleList = hiddenTroubleList;
    }

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<ResultListBean> resultList) {
        this.resultList = resultList;
    }

    /**
     * Row for a level-3 item. item3Id and level3ItemId are separate fields, as are
     * checkitemsLevel3Name and level3ItemName, and nothing here keeps either pair equal. It is
     * static, so an instance holds no reference to an enclosing CheckTest.
     */
    public static class HiddenTroubleVOListBean {

        private String checkStandard;
        private String item3Id;
        private String checkitemsLevel3Name;
        private String checkPeriod;
        private String status;
        private String level3ItemId;
        private String level3ItemName;

        @Override
        public String toString() {
            return JsonUtil.objectToJson(this);
        }


        public String getCheckStandard() {
            return checkStandard;
        }

        public void setCheckStandard(String checkStandard) {
            this.checkStandard = checkStandard;
        }

        public String getItem3Id() {
            return item3Id;
        }

        public void setItem3Id(String item3Id) {
            this.item3Id = item3Id;
        }

        public String getCheckitemsLevel3Name() {
            return checkitemsLevel3Name;
        }

        public void setCheckitemsLevel3Name(String checkitemsLevel3Name) {
            this.checkitemsLevel3Name = checkitemsLevel3Name;
        }

        public String getCheckPeriod() {
            return checkPeriod;
        }

        public void setCheckPeriod(String checkPeriod) {
            this.checkPeriod = checkPeriod;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLevel3ItemId() {
            return level3ItemId;
        }

        public void setLevel3ItemId(String level3ItemId) {
            this.level3ItemId = level3ItemId;
        }

        public String getLevel3ItemName() {
            return level3ItemName;
        }

        public void setLevel3ItemName(String level3ItemName) {
            this.level3ItemName = level3ItemName;
        }
    }

    /**
     * Row for a level-2 item, with the same separate id and name pairs as the level-3 bean. It has
     * no status, period or standard field.
     */
    public static class HiddenTroubleListBean {

        private String checkitemsLevel2Name;
        private String item2Id;
        private String level2ItemId;
        private String level2ItemName;

        @Override
        public String toString() {
            return JsonUtil.objectToJson(this);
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

        public String getItem2Id() {
            return item2Id;
        }

        public void setItem2Id(String item2Id) {
            this.item2Id = item2Id;
        }

        public String getCheckitemsLevel2Name() {
            return checkitemsLevel2Name;
        }

        public void setCheckitemsLevel2Name(String checkitemsLevel2Name) {
            this.checkitemsLevel2Name = checkitemsLevel2Name;
        }
    }

    /**
     * Flat row holding all eleven fields of the two beans above: the seven level-3 fields plus the
     * four level-2 ones. Nothing here converts between these types, so building a ResultListBean
     * from the other two means copying each field by hand.
     */
    public static class ResultListBean {

        private String checkStandard;
        private String level3ItemId;
        private String checkPeriod;
        private String checkitemsLevel3Name;
        private String level2ItemId;
        private String item3Id;
        private String level2ItemName;
        private String checkitemsLevel2Name;
        private String item2Id;
        private String level3ItemName;
        private String status;

        @Override
        public String toString() {
            return JsonUtil.objectToJson(this);
        }


        public String getCheckStandard() {
            return checkStandard;
        }

        public void setCheckStandard(String checkStandard) {
            this.checkStandard = checkStandard;
        }

        public String getLevel3ItemId() {
            return level3ItemId;
        }

        public void setLevel3ItemId(String level3ItemId) {
            this.level3ItemId = level3ItemId;
        }

        public String getLevel3ItemName() {
            return level3ItemName;
        }

        public void setLevel3ItemName(String level3ItemName) {
            this.level3ItemName = level3ItemName;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCheckitemsLevel3Name() {
            return checkitemsLevel3Name;
        }

        public void setCheckitemsLevel3Name(String checkitemsLevel3Name) {
            this.checkitemsLevel3Name = checkitemsLevel3Name;
        }

        public String getItem3Id() {
            return item3Id;
        }

        public void setItem3Id(String item3Id) {
            this.item3Id = item3Id;
        }

        public String getCheckPeriod() {
            return checkPeriod;
        }

        public void setCheckPeriod(String checkPeriod) {
            this.checkPeriod = checkPeriod;
        }

        public String getCheckitemsLevel2Name() {
            return checkitemsLevel2Name;
        }

        public void setCheckitemsLevel2Name(String checkitemsLevel2Name) {
            this.checkitemsLevel2Name = checkitemsLevel2Name;
        }

        public String getItem2Id() {
            return item2Id;
        }

        public void setItem2Id(String item2Id) {
            this.item2Id = item2Id;
        }
    }
}
