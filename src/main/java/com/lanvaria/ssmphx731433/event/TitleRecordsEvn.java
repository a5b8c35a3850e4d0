package com.lanvaria.ssmphx731433.event;

/**
 * EventBus event: a list page loaded; records is its total, type names the tab title it belongs to.
 */
public class TitleRecordsEvn {
    private int records;
    private int type;

    public TitleRecordsEvn(int records, int type) {
        this.records = records;
        this.type = type;
    }

    public int getRecords() {
        return records;
    }

    public int getType() {
        return type;
    }
}
