/*
 * Shows the agreement dialog and handles its four buttons: two open bundled agreement pages in
 * WebViewActivity, accepting saves a flag and moves on to LoginActivity, and refusing opens a
 * second dialog that either reopens the agreement or exits the app. The open dialogs are held in
 * the static fields App.baseNiceDialog and App.refuseNiceDialog. Each show first dismisses and
 * clears the one already held, and each button that dismisses a dialog also clears its field. Both
 * dialogs are attached through the activity's support FragmentManager, so showAgreement needs a
 * FragmentActivity whose state still allows fragment transactions.
 */
package com.lanvaria.ssmphx731433.utils;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.mode.OnNoDoubleClickListener;
import com.lanvaria.ssmphx731433.view.dialog.AgreementFragment;
import com.lanvaria.ssmphx731433.view.main.activity.LoginActivity;
import com.lanvaria.ssmphx731433.view.main.activity.WebViewActivity;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

public class AgreementUtil {

    /**
     * 显示同意协议
     */
    public static void showAgreement(FragmentActivity context) {
        // Dismissing the held dialog before replacing the static reference keeps at most one
        // agreement dialog on screen when this is called again, for example from the refuse
        // dialog's re-view button.
        if (App.baseNiceDialog != null) {
            App.baseNiceDialog.dismiss();
            App.baseNiceDialog = null;
        }
        App.baseNiceDialog = AgreementFragment
                .getInstance("1")
                .setConvertListener(new AgreementFragment.ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        // Both link handlers close the dialog before leaving, so returning from
                        // WebViewActivity shows no agreement dialog unless showAgreement is called
                        // again.
                        holder.getView(R.id.tv_agreement1).setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View view) {
                                dialog.dismiss();
                                App.baseNiceDialog = null;
                                Intent intent = new Intent(context, WebViewActivity.class);
                                intent.putExtra("agreement", "file:///android_asset/agreement1.html");
                                context.startActivity(intent);
                            }
                        });
                        holder.getView(R.id.tv_agreement2).setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View view) {
                                dialog.dismiss();
                                App.baseNiceDialog = null;
                                Intent intent = new Intent(context, WebViewActivity.class);
                                intent.putExtra("agreement", "file:///android_asset/agreement2.html");
                                context.startActivity(intent);
                            }
                        });
                        holder.getView(R.id.btn_ok).setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View view) {
                                // The accepted flag is written through SpUtils2 before the dialog
                                // closes, so acceptance is recorded even if the delayed navigation
                                // never runs.
                                SpUtils2.put(context, "agreement", true);
                                dialog.dismiss();
                                App.baseNiceDialog = null;
                                // The no-argument Handler binds to the looper of the calling
                                // thread, here the main thread that delivered the click, so the
                                // navigation runs on the UI thread 2000 ms later.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        //跳转至登录界面
                                        if ((boolean) SpUtils.get(context, "isLogin", false)) {
                                            context.startActivity(new Intent(context, LoginActivity.class));
                                        } else {
                                            context.startActivity(new Intent(context, LoginActivity.class));
                                        }
                                        // Finishing the hosting activity after starting
                                        // LoginActivity takes it off the back stack, so Back from
                                        // the login screen does not return here.
                                        context.finish();
                                    }
                                }, 2000);
                            }
                        });
                        holder.getView(R.id.btn_no).setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View view) {
                                //不同意
                                showRefuseDialog(context);
                                // The refuse dialog is shown before this one is dismissed, and the
                                // field is cleared so that its re-view button builds a fresh
                                // agreement dialog instead of dismissing this one again.
                                dialog.dismiss();
                                App.baseNiceDialog = null;
                            }
                        });
                    }
                })
                .setDimAmount(0.2f)
                .setMargin(50)
                .setOutCancel(false)
                .setAnimStyle(R.style.Animation_Design_BottomSheetDialog);
        App.baseNiceDialog.show(context.getSupportFragmentManager());
    }

    /**
     * 显示拒绝对话框
     */
    private static void showRefuseDialog(FragmentActivity context) {
        // Same replace-and-clear handling as in showAgreement, applied to App.refuseNiceDialog.
        if (App.refuseNiceDialog != null) {
            App.refuseNiceDialog.dismiss();
            App.refuseNiceDialog = null;
        }
        App.refuseNiceDialog = NiceDialog.init()
                .setLayoutId(R.layout.dialog_title_msg)
                .setConvertListener(new ViewConvertListener() {
                    /**
                     * 在这里绑定视图并处理点击事件
                     *
                     * @param holder ViewHolder
                     * @param dialog BaseNiceDialog
                     */
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        // Re-view opens a new agreement dialog first and then closes this one,
                        // handing control back to showAgreement's buttons.
                        holder.getView(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //重新查看
                                showAgreement(context);
                                dialog.dismiss();
                                App.refuseNiceDialog = null;
                            }
                        });
                        holder.getView(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //结束App
                                App.getInstance().exitApp();
                                dialog.dismiss();
                                App.refuseNiceDialog = null;
                            }
                        });
                    }
                }).setDimAmount(0.2f)
                .setMargin(50)
                .setOutCancel(false)
                .setAnimStyle(R.style.Animation_Design_BottomSheetDialog)
                .show(context.getSupportFragmentManager());
   }
}
