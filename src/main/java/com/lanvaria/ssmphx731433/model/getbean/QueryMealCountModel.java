/*
 * Holds a decoded meal-count reply whose data object has three fixed plan slots, each an id plus
 * student and teacher counts, laid out as nine flat fields rather than a list. Gson fills them
 * from the matching keys: a missing count reads as 0 and a missing id as null. A missing data key
 * leaves data null, so callers must check it before reading any slot.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.model.BaseModel;

public class QueryMealCountModel extends BaseModel {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The slot number is part of each key name, so a reply with a fourth plan has nothing to map
     * into, and Gson ignores those unknown keys.
     */
    public static class DataBean {

        @SerializedName("plan1Id")
        private String plan1Id;
        /**
         * The counts are ints, so a value above 2147483647 or a non-numeric value makes Gson throw
         * during parsing. Gson never wraps such a value around.
         */
        @SerializedName("plan1StudentCount")
        private int plan1StudentCount;
        @SerializedName("plan1TeacherCount")
        private int plan1TeacherCount;
        @SerializedName("plan2Id")
        private String plan2Id;
        @SerializedName("plan2StudentCount")
        private int plan2StudentCount;
        @SerializedName("plan2TeacherCount")
        private int plan2TeacherCount;
        @SerializedName("plan3Id")
        private String plan3Id;
        @SerializedName("plan3StudentCount")
        private int plan3StudentCount;
        @SerializedName("plan3TeacherCount")
        private int plan3TeacherCount;

        public String getPlan1Id() {
            return plan1Id;
        }

        public void setPlan1Id(String plan1Id) {
            this.plan1Id = plan1Id;
        }

        public int getPlan1StudentCount() {
            return plan1StudentCount;
        }

        public void setPlan1StudentCount(int plan1StudentCount) {
            this.plan1StudentCount = plan1StudentCount;
        }

        public int getPlan1TeacherCount() {
            return plan1TeacherCount;
        }

        public void setPlan1TeacherCount(int plan1TeacherCount) {
            this.plan1TeacherCount = plan1TeacherCount;
        }

        public String getPlan2Id() {
            return plan2Id;
        }

        public void setPlan2Id(String plan2Id) {
            this.plan2Id = plan2Id;
        }

        public int getPlan2StudentCount() {
            return plan2StudentCount;
        }

        public void setPlan2StudentCount(int plan2StudentCount) {
            this.plan2StudentCount = plan2StudentCount;
        }

        public int getPlan2TeacherCount() {
            return plan2TeacherCount;
        }

        public void setPlan2TeacherCount(int plan2TeacherCount) {
            this.plan2TeacherCount = plan2TeacherCount;
        }

        public String getPlan3Id() {
            return plan3Id;
        }

        public void setPlan3Id(String plan3Id) {
            this.plan3Id = plan3Id;
        }

        public int getPlan3StudentCount() {
            return plan3StudentCount;
        }

        public void setPlan3StudentCount(int plan3StudentCount) {
            this.plan3StudentCount = plan3StudentCount;
        }

        public int getPlan3TeacherCount() {
            return plan3TeacherCount;
        }

        public void setPlan3TeacherCount(int plan3TeacherCount) {
            this.plan3TeacherCount = plan3TeacherCount;
        }
    }
}
