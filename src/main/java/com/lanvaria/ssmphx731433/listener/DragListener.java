/*
 * Callback receiving a delete-state flag and a drag-start flag.
 */
package com.lanvaria.ssmphx731433.listener;

public interface DragListener {
    void deleteState(boolean isDelete);
    void dragState(boolean isStart);
}
