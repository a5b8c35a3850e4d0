package com.lanvaria.ssmphx731433.event;

/**
 * EventBus event: the list of the given type has to reload.
 */
public class ListNotiflyEvn {
    private int type;

    public ListNotiflyEvn(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
