/*
 * Shows a confirm-or-cancel dialog with text supplied by the caller, and reports only a confirm to
 * the DocumentPre callback. Confirm dismisses the dialog and then calls isContent(true). Cancel
 * and outside taps close it without a callback, so false is never delivered from here.
 */
package com.lanvaria.ssmphx731433.view.dialog.utils;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.mode.OnNoDoubleClickListener;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.ChooseFragment;
import com.lanvaria.ssmphx731433.view.dialog.presenter.DocumentPre;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class ChooseUtil {
    /**
     * 显示选择对话框
     *
     */
    public static void showChoose(FragmentActivity activity, DocumentPre documentPre, String text) {
        // Returns without a dialog when XClickUtil flags a fast repeat for key 1007.
        if (XClickUtil.isFastDoubleClick(1007, 1000L)) {
            return;
        }
        ChooseFragment.getInstance("1")
                .setConvertListener(new ChooseFragment.ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        // The message goes into the view with id tv_tel, and the text can be any
                        // string, not only a number.
                        TextView tv_tel = (TextView) holder.getView(R.id.tv_tel);
                        tv_tel.setText(text);

                        holder.getView(R.id.btn_sure).setOnClickListener(new OnNoDoubleClickListener() {

                            @Override
                            protected void onNoDoubleClick(View view) {
                                // Dismiss comes before the callback, as in the other two-button
                                // dialogs here.
                                dialog.dismiss();
                                documentPre.isContent(true);
                            }
                        });

                        holder.getView(R.id.btn_cancel).setOnClickListener(new OnNoDoubleClickListener() {

                            @Override
                            protected void onNoDoubleClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.2f)
                .setMargin(20)
                .setHeight(138)
                .setOutCancel(true)
                .setAnimStyle(R.style.EnterExitAnimation)
                .show(activity.getSupportFragmentManager());
    }
}
