/*
 * Shows a bottom sheet with three buttons labelled by the caller plus a cancel button, and reports
 * the pressed one to DocumentPre2 as 1, 2 or 3. Each choice button dismisses the dialog before
 * calling isContent. Cancel and outside taps close it without a callback. Unlike the two-button
 * versions, no XClickUtil check runs before showing, so nothing here throttles repeated calls.
 */
package com.lanvaria.ssmphx731433.view.dialog.utils;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.mode.OnNoDoubleClickListener;
import com.lanvaria.ssmphx731433.view.dialog.DocumentdialogFragment2;
import com.lanvaria.ssmphx731433.view.dialog.presenter.DocumentPre2;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class DocumentUtil2 {
    /**
     * 显示documentdialog
     *
     */
    public static void showDocument(FragmentActivity activity, DocumentPre2 documentPre, String btn1Text, String btn2Text, String btn3Text) {
        // Height 199 with margin 10, against 154 and 0 for the two-button DocumentUtil, gives the
        // sheet room for the third button.
        DocumentdialogFragment2.getInstance("2")
                .setConvertListener(new DocumentdialogFragment2.ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

                        Button btn1_dialog = (Button) holder.getView(R.id.btn1_dialog);
                        // Null labels become empty strings, and the button still reports its
                        // number when tapped.
                        btn1_dialog.setText(btn1Text == null?"":btn1Text);
                        Button btn2_dialog = (Button) holder.getView(R.id.btn2_dialog);
                        btn2_dialog.setText(btn2Text == null?"":btn2Text);
                        Button btn3_dialog = (Button) holder.getView(R.id.btn3_dialog);
                        btn3_dialog.setText(btn3Text == null?"":btn3Text);

                        //第一个选项
                        holder.getView(R.id.btn1_dialog).setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                // Button order maps straight to the value: btn1 gives 1, btn2
                                // gives 2 and btn3 gives 3.
                                dialog.dismiss();
                                documentPre.isContent(1);
                            }
                        });
                        //第二个选项
                        holder.getView(R.id.btn2_dialog).setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                dialog.dismiss();
                                documentPre.isContent(2);
                            }
                        });
                        //第三个选项
                        holder.getView(R.id.btn3_dialog).setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                dialog.dismiss();
                                documentPre.isContent(3);
                            }
                        });
                        holder.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // No value is reported on cancel, so callers only ever receive 1,
                                // 2 or 3.
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.2f)
                .setShowBottom(true)
                .setMargin(10)
                .setHeight(199)
                .setOutCancel(true)
                .setAnimStyle(R.style.EnterExitAnimation)
                .show(activity.getSupportFragmentManager());
    }
}
