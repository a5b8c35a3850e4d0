package com.lanvaria.ssmphx731433.event;

/**
 * EventBus event: the message counts kept in SpUtils were updated; subscribers show them again.
 * Its flag is 0 (MainActivity fetches the counts again only for flag 1).
 */
public class MessageCountEvn {
    private int flag;

    public MessageCountEvn() {
    }

    public int getFlag() {
        return flag;
    }
}
