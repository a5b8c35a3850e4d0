/*
 * Shows a bottom sheet with two buttons labelled by the caller plus a cancel button, and reports
 * the choice to DocumentPre as a boolean. It follows the same two-button flow as
 * CheckTipBtnDialogUtil without the paged list, on a shorter sheet of height 154 with no margin.
 */
package com.lanvaria.ssmphx731433.view.dialog.utils;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.mode.OnNoDoubleClickListener;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.DocumentdialogFragment;
import com.lanvaria.ssmphx731433.view.dialog.presenter.DocumentPre;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class DocumentUtil {
    /**
     * 显示documentdialog
     *
     */
    public static void showDocument(FragmentActivity activity, DocumentPre documentPre,String btn1Text,String btn2Text) {
        // Shares key 1008 with CheckTipBtnDialogUtil.showDocument, so both go through the same
        // fast-repeat check.
        if (XClickUtil.isFastDoubleClick(1008, 1000L)) {
            return;
        }
        DocumentdialogFragment.getInstance("2")
                .setConvertListener(new DocumentdialogFragment.ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

                        Button content_dialog = (Button) holder.getView(R.id.content_dialog);
                        // A null label becomes an empty string, which leaves a blank button that
                        // still reports its value when tapped.
                        content_dialog.setText(btn1Text == null?"":btn1Text);
                        Button delete_dialog = (Button) holder.getView(R.id.delete_dialog);
                        delete_dialog.setText(btn2Text == null?"":btn2Text);

                        holder.getView(R.id.content_dialog).setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                // Closes first and then calls isContent(true) for the first
                                // button; the second button reports false in the same order.
                                dialog.dismiss();
                                documentPre.isContent(true);
                            }
                        });
                        holder.getView(R.id.delete_dialog).setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                dialog.dismiss();
                                documentPre.isContent(false);
                            }
                        });
                        holder.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancel and outside taps produce no callback, so a cancel leaves
                                // documentPre uncalled.
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.2f)
                .setShowBottom(true)
                .setMargin(0)
                .setHeight(154)
                .setOutCancel(true)
                .setAnimStyle(R.style.EnterExitAnimation)
                .show(activity.getSupportFragmentManager());
    }
}
