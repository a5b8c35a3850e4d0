/*
 * Shows the change-admin layout in a BaseNiceDialog whose one live instance is shared through a
 * static field. getInstance creates it on the first call, onDestroy clears the field, and a
 * caller-supplied listener binds the views when the base dialog calls convertView.
 */
package com.lanvaria.ssmphx731433.view.dialog;

import android.os.Bundle;

import com.lanvaria.ssmphx731433.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class ChangeAdminFragment extends BaseNiceDialog {
    /**
     * Holds the shared instance from its creation in getInstance until that instance's onDestroy
     * runs.
     */
    private static ChangeAdminFragment dialog;
    private String type;
    private ChangeAdminFragment.ViewConvertListener convertListener;

    /**
     * Only the first call made while the field is null stores its type. For example,
     * getInstance("a") then getInstance("b") returns one dialog with type "a" until it is
     * destroyed.
     */
    public static ChangeAdminFragment getInstance(String type) {
        if (dialog == null) {
            synchronized (ChangeAdminFragment.class) {
                if (dialog == null) {
                    dialog = new ChangeAdminFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", type);
                    dialog.setArguments(bundle);
                }
            }
        }
        return dialog;
    }


    public ChangeAdminFragment setConvertListener(ChangeAdminFragment.ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getString("type");
    }

    @Override
    public void onDestroy() {
        // The identity check clears the field only while it still holds this instance. After that,
        // a new call to getInstance builds a new dialog with the new type.
        if (dialog == this) {
            dialog = null;
        }
        super.onDestroy();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_change_admin;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // With no listener set the layout stays as inflated. The dialog parameter is handed on.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    public interface ViewConvertListener {
        void convertView(ViewHolder holder, BaseNiceDialog dialog);
    }
}
