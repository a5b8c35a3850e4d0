package com.lanvaria.ssmphx731433.event;

/**
 * EventBus event: a batch operation finished; the flag names the screen whose lists reload
 * (1 guard visitors, 2 dense crowds, 3 key parts, 4 electric, 5 bully, 6 perimeter, 7 fire host, 8 smoking).
 */
public class BatchOperateEvn {
    private int flag;

    public BatchOperateEvn(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
