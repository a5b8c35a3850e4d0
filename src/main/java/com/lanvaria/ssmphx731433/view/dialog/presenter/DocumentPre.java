/*
 * Callback for two-button dialogs, where true means the first button and false the second.
 */
package com.lanvaria.ssmphx731433.view.dialog.presenter;

/**
 * 两个选项+取消
 */
public interface DocumentPre {
    void isContent(boolean flag);
}
