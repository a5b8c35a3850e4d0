/*
 * Shows the agreement layout in a BaseNiceDialog and leaves the binding of its views to a listener
 * the caller supplies. getInstance stores a type string in the arguments bundle, and onCreate
 * reads it back; callers chain setConvertListener before showing the dialog.
 */
package com.lanvaria.ssmphx731433.view.dialog;

import android.os.Bundle;

import com.lanvaria.ssmphx731433.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class AgreementFragment extends BaseNiceDialog {

    private static AgreementFragment dialog;
    private String type;
    /**
     * Held only in this field, not in the arguments bundle, unlike type.
     */
    private AgreementFragment.ViewConvertListener convertListener;

    /**
     * Returns a new instance that stores the type it is given.
     */
    public static AgreementFragment getInstance(String type) {
        AgreementFragment dialog = new AgreementFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        dialog.setArguments(bundle);
        return dialog;
    }


    /**
     * Returns this so the call can follow getInstance in one chain.
     */
    public AgreementFragment setConvertListener(AgreementFragment.ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "type" key must match the one getInstance writes; getArguments() returns null on an
        // instance not made by getInstance.
        type = getArguments().getString("type");
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_agreement;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // With no listener the layout is shown as inflated. The dialog parameter is passed on.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    public interface ViewConvertListener {
        void convertView(ViewHolder holder, BaseNiceDialog dialog);
    }
}
