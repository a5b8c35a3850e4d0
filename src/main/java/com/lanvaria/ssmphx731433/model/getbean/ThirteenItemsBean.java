/*
 * Holds three lists of check items and can pass them between Android components through a Parcel.
 * Each nested item type writes its string fields to the Parcel in a fixed order, and its protected
 * Parcel constructor reads them back in that same order. Each CREATOR exposes that constructor to
 * the framework. The outer bean writes its lists in the order item2, item1, item3 and reads them
 * back in that order, passing each item class's class loader so the matching CREATOR can be found.
 * Items refer to a parent through parentItemId and parentItemName, but nothing here builds or
 * checks that tree.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class ThirteenItemsBean extends BaseModel implements Parcelable {

    /**
     * Returns the stored reference. After unparcelling it is never null, because the Parcel
     * constructor always creates the lists, but a bean made with the no-arg constructor returns
     * null until it is set.
     */
    public List<Item2ListBean> getItem2List() {
        return item2List;
    }

    public void setItem2List(List<Item2ListBean> item2List) {
        this.item2List = item2List;
    }

    public List<Item1ListBean> getItem1List() {
        return item1List;
    }

    public void setItem1List(List<Item1ListBean> item1List) {
        this.item1List = item1List;
    }

    public List<Item3ListBean> getItem3List() {
        return item3List;
    }

    public void setItem3List(List<Item3ListBean> item3List) {
        this.item3List = item3List;
    }

    /**
     * The only item type with a description field, so its Parcel layout holds six strings in a
     * different order from the other two types.
     */
    public static class Item2ListBean implements Parcelable {

        private String id;
        private String checkItemName;
        private String description;
        private String itemLevel;
        private String parentItemId;
        private String parentItemName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCheckItemName() {
            return checkItemName;
        }

        public void setCheckItemName(String checkItemName) {
            this.checkItemName = checkItemName;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getItemLevel() {
            return itemLevel;
        }

        public void setItemLevel(String itemLevel) {
            this.itemLevel = itemLevel;
        }

        public String getParentItemId() {
            return parentItemId;
        }

        public void setParentItemId(String parentItemId) {
            this.parentItemId = parentItemId;
        }

        public String getParentItemName() {
            return parentItemName;
        }

        public void setParentItemName(String parentItemName) {
            this.parentItemName = parentItemName;
        }


        /**
         * 0 means the parcelled content holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes id, checkItemName, description, itemLevel, parentItemId and parentItemName in
         * that order. writeString accepts null, and a null field reads back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.checkItemName);
            dest.writeString(this.description);
            dest.writeString(this.itemLevel);
            dest.writeString(this.parentItemId);
            dest.writeString(this.parentItemName);
        }

        /**
         * A public no-arg constructor for building items directly; every field starts as null.
         */
        public Item2ListBean() {
        }

        /**
         * Must read in exactly the write order. Because every field is a String, swapping two
         * reads would put, for example, the description text into itemLevel without raising any
         * error.
         */
        protected Item2ListBean(Parcel in) {
            this.id = in.readString();
            this.checkItemName = in.readString();
            this.description = in.readString();
            this.itemLevel = in.readString();
            this.parentItemId = in.readString();
            this.parentItemName = in.readString();
        }

        /**
         * The Parcelable contract requires a public static final field named CREATOR, which the
         * framework looks up to rebuild items of this class.
         */
        public static final Parcelable.Creator<Item2ListBean> CREATOR = new Parcelable.Creator<Item2ListBean>() {
            @Override
            public Item2ListBean createFromParcel(Parcel source) {
                return new Item2ListBean(source);
            }

            @Override
            public Item2ListBean[] newArray(int size) {
                return new Item2ListBean[size];
            }
        };
    }

    /**
     * Like Item3ListBean plus a logo field, which is written and read last. The order in
     * writeToParcel, not the order of declaration, defines the layout.
     */
    public static class Item1ListBean implements Parcelable {

        private String id;
        private String checkItemName;
        private String itemLevel;
        private String parentItemId;
        private String parentItemName;
        private String logo;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCheckItemName() {
            return checkItemName;
        }

        public void setCheckItemName(String checkItemName) {
            this.checkItemName = checkItemName;
        }

        public String getItemLevel() {
            return itemLevel;
        }

        public void setItemLevel(String itemLevel) {
            this.itemLevel = itemLevel;
        }

        public String getParentItemId() {
            return parentItemId;
        }

        public void setParentItemId(String parentItemId) {
            this.parentItemId = parentItemId;
        }

        public String getParentItemName() {
            return parentItemName;
        }

        public void setParentItemName(String parentItemName) {
            this.parentItemName = parentItemName;
        }

        public Item1ListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Six strings in this order, matching the Parcel constructor below: id, checkItemName,
         * itemLevel, parentItemId, parentItemName, logo.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.checkItemName);
            dest.writeString(this.itemLevel);
            dest.writeString(this.parentItemId);
            dest.writeString(this.parentItemName);
            dest.writeString(this.logo);
        }

        /**
         * Reads logo last because writeToParcel writes it last.
         */
        protected Item1ListBean(Parcel in) {
            this.id = in.readString();
            this.checkItemName = in.readString();
            this.itemLevel = in.readString();
            this.parentItemId = in.readString();
            this.parentItemName = in.readString();
            this.logo = in.readString();
        }

        public static final Parcelable.Creator<Item1ListBean> CREATOR = new Parcelable.Creator<Item1ListBean>() {
            @Override
            public Item1ListBean createFromParcel(Parcel source) {
                return new Item1ListBean(source);
            }

            @Override
            public Item1ListBean[] newArray(int size) {
                return new Item1ListBean[size];
            }
        };
    }

    /**
     * The plainest item type: five strings, with no description and no logo.
     */
    public static class Item3ListBean implements Parcelable {

        private String id;
        private String checkItemName;
        private String itemLevel;
        private String parentItemId;
        private String parentItemName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCheckItemName() {
            return checkItemName;
        }

        public void setCheckItemName(String checkItemName) {
            this.checkItemName = checkItemName;
        }

        public String getItemLevel() {
            return itemLevel;
        }

        public void setItemLevel(String itemLevel) {
            this.itemLevel = itemLevel;
        }

        public String getParentItemId() {
            return parentItemId;
        }

        public void setParentItemId(String parentItemId) {
            this.parentItemId = parentItemId;
        }

        public String getParentItemName() {
            return parentItemName;
        }

        public void setParentItemName(String parentItemName) {
            this.parentItemName = parentItemName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.checkItemName);
            dest.writeString(this.itemLevel);
            dest.writeString(this.parentItemId);
            dest.writeString(this.parentItemName);
        }

        public Item3ListBean() {
        }

        /**
         * Reads the five strings in the same order writeToParcel writes them.
         */
        protected Item3ListBean(Parcel in) {
            this.id = in.readString();
            this.checkItemName = in.readString();
            this.itemLevel = in.readString();
            this.parentItemId = in.readString();
            this.parentItemName = in.readString();
        }

        public static final Parcelable.Creator<Item3ListBean> CREATOR = new Parcelable.Creator<Item3ListBean>() {
            @Override
            public Item3ListBean createFromParcel(Parcel source) {
                return new Item3ListBean(source);
            }

            @Override
            public Item3ListBean[] newArray(int size) {
                return new Item3ListBean[size];
            }
        };
    }

    /**
     * These three lists are null until set or filled by the Parcel constructor.
     */
    private List<Item2ListBean> item2List;
    private List<Item1ListBean> item1List;
    private List<Item3ListBean> item3List;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element with writeValue, which for a Parcelable element stores its
        // class name and then its own writeToParcel output. A null list is written as a length
        // marker with no elements, and it reads back as an empty list, not null. The list order
        // here must match the reads in the Parcel constructor.
        dest.writeList(this.item2List);
        dest.writeList(this.item1List);
        dest.writeList(this.item3List);
    }

    public ThirteenItemsBean() {
    }

    /**
     * readList adds into an existing list and does not create one, so each list is created first.
     * The class loader lets the reader find each element's class and its CREATOR.
     */
    protected ThirteenItemsBean(Parcel in) {
        this.item2List = new ArrayList<Item2ListBean>();
        in.readList(this.item2List, Item2ListBean.class.getClassLoader());
        this.item1List = new ArrayList<Item1ListBean>();
        in.readList(this.item1List, Item1ListBean.class.getClassLoader());
        this.item3List = new ArrayList<Item3ListBean>();
        in.readList(this.item3List, Item3ListBean.class.getClassLoader());
    }

    /**
     * The framework uses this creator to rebuild the whole bean, and through it the three nested
     * lists.
     */
    public static final Parcelable.Creator<ThirteenItemsBean> CREATOR = new Parcelable.Creator<ThirteenItemsBean>() {
        @Override
        public ThirteenItemsBean createFromParcel(Parcel source) {
            return new ThirteenItemsBean(source);
        }

        @Override
        public ThirteenItemsBean[] newArray(int size) {
            return new ThirteenItemsBean[size];
        }
    };
}
