package com.lanvaria.ssmphx731433.event;

/**
 * EventBus event: the check box of a level-2 check item (index leavl1) was checked or unchecked.
 */
public class CheckBoxEvn {
    private int leavl1;
    private boolean check;

    public CheckBoxEvn(int leavl1, boolean check) {
        this.leavl1 = leavl1;
        this.check = check;
    }

    public int getLeavl1() {
        return leavl1;
    }

    public boolean isCheck() {
        return check;
    }
}
