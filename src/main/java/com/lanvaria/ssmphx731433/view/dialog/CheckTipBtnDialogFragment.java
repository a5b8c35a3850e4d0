/*
 * Shows the check-tip-button layout in a BaseNiceDialog. Each getInstance call builds a new dialog
 * with its type in the arguments, and a caller-supplied listener binds the views when the base
 * dialog calls convertView.
 */
package com.lanvaria.ssmphx731433.view.dialog;

import android.os.Bundle;

import com.lanvaria.ssmphx731433.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class CheckTipBtnDialogFragment extends BaseNiceDialog {
    private static CheckTipBtnDialogFragment dialog;
    private String type;
    private CheckTipBtnDialogFragment.ViewConvertListener convertListener;

    /**
     * Always builds a fresh fragment and overwrites the static field with it. The field therefore
     * holds only the latest one, and no onDestroy resets it.
     */
    public static CheckTipBtnDialogFragment getInstance(String type) {
        dialog = new CheckTipBtnDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        dialog.setArguments(bundle);
        return dialog;
    }


    /**
     * Returns this for chaining; the listener lives only in this field, not in the arguments
     * bundle.
     */
    public CheckTipBtnDialogFragment setConvertListener(CheckTipBtnDialogFragment.ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the "type" key that getInstance wrote; getArguments() is null for an instance
        // not made by getInstance.
        type = getArguments().getString("type");
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_check_tip_btn;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // This passes this instance, the dialog whose view is being bound, rather than the static
        // field, which holds the most recently created instance.
        if (convertListener != null) {
            convertListener.convertView(holder, this);
        }
    }

    public interface ViewConvertListener {
        void convertView(ViewHolder holder, BaseNiceDialog dialog);
    }
}
