/*
 * Shows a confirmation dialog with a phone number and, on confirm, hands that number to the system
 * dialer. A repeat call flagged by XClickUtil returns without showing anything. The cancel button
 * and outside taps close the dialog without dialing.
 */
package com.lanvaria.ssmphx731433.view.dialog.utils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.mode.OnNoDoubleClickListener;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.CallPhoneFragment;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

/**
 * 拨号提示
 */
public class CallPhoneUtil {

    public static void showCall(FragmentActivity context, String tel) {
        // Key 1005 differs from the keys the other show methods pass (1007 and 1008).
        if (XClickUtil.isFastDoubleClick(1005, 1000L)) {
            return;
        }
        // Margin 20, height 138 and outside-tap cancel match ChooseUtil; only the animation style
        // differs.
        CallPhoneFragment.getInstance("1")
                .setConvertListener(new CallPhoneFragment.ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        TextView tv_tel = (TextView) holder.getView(R.id.tv_tel);
                        tv_tel.setText(tel);
                        holder.getView(R.id.btn_call).setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                // ACTION_DIAL only fills in the dialer and leaves placing the call
                                // to the user, so no CALL_PHONE permission is involved. tel goes
                                // into the URI as given, so "123" becomes tel:123.
                                Intent dialintent = new Intent("android.intent.action.DIAL");
                                //打开拨号界面并填入号码
                                dialintent.setData(Uri.parse("tel:" + tel));
                                context.startActivity(dialintent);
                                dialog.dismiss();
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
                .setAnimStyle(R.style.Animation_Design_BottomSheetDialog)
                .show(context.getSupportFragmentManager());
    }
}
