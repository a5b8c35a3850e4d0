/*
 * Shows the choose-floor layout in a BaseNiceDialog kept as one shared instance. getInstance
 * creates and caches it with its type in the arguments bundle, and onCreate reads the type back.
 * The caller's listener binds the views in convertView, and onDestroy frees the cache.
 */
package com.lanvaria.ssmphx731433.view.dialog;

import android.os.Bundle;

import com.lanvaria.ssmphx731433.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class ChooseFloorFragment extends BaseNiceDialog {
    /**
     * Null until the first getInstance call, and null again after the cached instance is
     * destroyed.
     */
    private static ChooseFloorFragment dialog;
    private String type;
    private ChooseFloorFragment.ViewConvertListener convertListener;

    /**
     * The outer null check skips the lock once the instance exists, and the inner one stops two
     * threads that both passed the outer check from each creating a dialog. A second call with a
     * different type returns the cached dialog, which still holds the first type.
     */
    public static ChooseFloorFragment getInstance(String type) {
        if (dialog == null) {
            synchronized (ChooseFloorFragment.class) {
                if (dialog == null) {
                    dialog = new ChooseFloorFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", type);
                    dialog.setArguments(bundle);
                }
            }
        }
        return dialog;
    }


    public ChooseFloorFragment setConvertListener(ChooseFloorFragment.ViewConvertListener convertListener) {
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
        // Compared by identity, so only the cached instance resets the field; after that,
        // getInstance creates a new dialog.
        if (dialog == this) {
            dialog = null;
        }
        super.onDestroy();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_choose_floor;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // When no listener is set the layout is left as inflated. The listener receives the dialog
        // parameter.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    public interface ViewConvertListener {
        void convertView(ViewHolder holder, BaseNiceDialog dialog);
    }
}
