/*
 * Shows the choose layout in a BaseNiceDialog whose one instance is shared through a static field.
 * The first getInstance call creates it and stores its type in the arguments, and onCreate reads
 * it back. convertView hands the binding to the listener set through setConvertListener, and
 * onDestroy empties the field so the next call builds a fresh dialog.
 */
package com.lanvaria.ssmphx731433.view.dialog;

import android.os.Bundle;

import com.lanvaria.ssmphx731433.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class ChooseFragment extends BaseNiceDialog {

    private static ChooseFragment dialog;
    private String type;
    private ChooseFragment.ViewConvertListener convertListener;

    /**
     * Later calls ignore their type argument while the cached instance lives. For example,
     * getInstance("x") after getInstance("y") returns the dialog with type "y".
     */
    public static ChooseFragment getInstance(String type) {
        if (dialog == null) {
            synchronized (ChooseFragment.class) {
                if (dialog == null) {
                    dialog = new ChooseFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", type);
                    dialog.setArguments(bundle);
                }
            }
        }
        return dialog;
    }


    /**
     * Returns this so it can follow getInstance in one chain; calling it again on the shared
     * instance replaces the earlier listener.
     */
    public ChooseFragment setConvertListener(ChooseFragment.ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments set by getInstance, since getArguments() is null otherwise.
        type = getArguments().getString("type");
    }

    @Override
    public void onDestroy() {
        if (dialog == this) {
            dialog = null;
        }
        super.onDestroy();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_choose;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // With no listener the inflated layout is shown unbound. The dialog parameter is passed on.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    public interface ViewConvertListener {
        void convertView(ViewHolder holder, BaseNiceDialog dialog);
    }
}
