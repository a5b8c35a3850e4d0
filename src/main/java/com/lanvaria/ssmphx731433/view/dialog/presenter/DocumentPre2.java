/*
 * Callback for a three-button dialog, given 1, 2 or 3 for the pressed button.
 */
package com.lanvaria.ssmphx731433.view.dialog.presenter;

/**
 * 三个选项
 */
public interface DocumentPre2 {
    void isContent(int flag);
}
