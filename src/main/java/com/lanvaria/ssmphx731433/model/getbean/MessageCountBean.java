/*
 * Holds seven int counters, one per message category, which are set and read only through plain
 * getters and setters, with no derived values. Because the fields are primitive int, each starts
 * at 0, so a counter that was never set cannot be told apart from a real count of zero.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

public class MessageCountBean extends BaseModel {

    /**
     * The counters accept any int, including negatives; no method clamps them or sums them.
     */
    private int hiddenTrouble;
    private int securitySupervise;
    private int visitorRecord;
    private int snapshot;
    private int newNotice;
    private int specialNum;
    private int stuLeaveNum;

    public int getHiddenTrouble() {
        return hiddenTrouble;
    }

    public void setHiddenTrouble(int hiddenTrouble) {
        this.hiddenTrouble = hiddenTrouble;
    }

    public int getSpecialNum() {
        return specialNum;
    }

    public void setSpecialNum(int specialNum) {
        this.specialNum = specialNum;
    }

    public int getSecuritySupervise() {
        return securitySupervise;
    }

    public void setSecuritySupervise(int securitySupervise) {
        this.securitySupervise = securitySupervise;
    }

    public int getVisitorRecord() {
        return visitorRecord;
    }

    public void setVisitorRecord(int visitorRecord) {
        this.visitorRecord = visitorRecord;
    }

    public int getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(int snapshot) {
        this.snapshot = snapshot;
    }

    public int getNewNotice() {
        return newNotice;
    }

    public void setNewNotice(int newNotice) {
        this.newNotice = newNotice;
    }

    public int getStuLeaveNum() {
        return stuLeaveNum;
    }

    public void setStuLeaveNum(int stuLeaveNum) {
        this.stuLeaveNum = stuLeaveNum;
    }
}
