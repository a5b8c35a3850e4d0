/*
 * Shows the agreement dialog that the user must answer before going on. Two text links each open
 * QuestionActivity with a different "agreement" extra and leave the dialog open. Accepting saves a
 * boolean flag through SpUtils and closes the dialog, while declining asks App to exit.
 * setOutCancel(false) stops an outside tap from closing it, so accept and decline are the only
 * ways out.
 */
package com.lanvaria.ssmphx731433.view.dialog.utils;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.mode.OnNoDoubleClickListener;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.dialog.AgreementFragment;
import com.lanvaria.ssmphx731433.view.html.QuestionActivity;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

/**
 * 协议声明
 */
public class AgreementUtil {
    /**
     * 显示协议声明
     *
     */
    public static void showAgreement(FragmentActivity context) {
        // Unlike the other show methods here, no XClickUtil check runs first, so nothing in this
        // method throttles repeated calls.
        AgreementFragment.getInstance("1")
                .setConvertListener(new AgreementFragment.ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.getView(R.id.tv_agreement1).setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(context, QuestionActivity.class);
                                // Only the extra value differs between the two links: "agreement1"
                                // for the first text and "agreement2" for the second.
                                intent.putExtra("agreement", "agreement1");
                                context.startActivity(intent);
                            }
                        });
                        holder.getView(R.id.tv_agreement2).setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(context, QuestionActivity.class);
                                intent.putExtra("agreement", "agreement2");
                                context.startActivity(intent);
                            }
                        });

                        holder.getView(R.id.btn_ok).setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                // Stores acceptance as boolean true under the key "agreement",
                                // then closes the dialog.
                                SpUtils.put(context,"agreement",true);
                                dialog.dismiss();
                            }
                        });

                        holder.getView(R.id.btn_no).setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                // Exit is requested first, and dismiss still runs afterwards on
                                // the same dialog object.
                                App.getInstance().exitApp();
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.2f)
                .setMargin(50)
                .setOutCancel(false)
                .setAnimStyle(R.style.Animation_Design_BottomSheetDialog)
                .show(context.getSupportFragmentManager());
    }

}
