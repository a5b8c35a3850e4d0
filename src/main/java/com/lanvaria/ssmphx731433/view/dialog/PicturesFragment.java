/*
 * Shows the camera layout in a BaseNiceDialog shared through a static field. getInstance builds it
 * once with its type in the arguments, and onCreate reads the type back. The listener from
 * setConvertListener binds the views when convertView runs, and onDestroy resets the field.
 */
package com.lanvaria.ssmphx731433.view.dialog;

import android.os.Bundle;

import com.lanvaria.ssmphx731433.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class PicturesFragment extends BaseNiceDialog {

    private static PicturesFragment dialog;
    private String type;
    /**
     * Refers to the nested interface declared in this class.
     */
    private ViewConvertListener convertListener;

    /**
     * Locks on the class and checks the field twice, so only one dialog is created while the field
     * is null. Its first type stays in place for all later calls.
     */
    public static PicturesFragment getInstance(String type) {
        if (dialog == null) {
            synchronized (PicturesFragment.class) {
                if (dialog == null) {
                    dialog = new PicturesFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", type);
                    dialog.setArguments(bundle);
                }
            }
        }
        return dialog;
    }


    public PicturesFragment setConvertListener(ViewConvertListener convertListener) {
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
        // Leaves the field alone if it points to another instance; otherwise it clears it so the
        // next getInstance builds a new dialog.
        if (dialog == this) {
            dialog = null;
        }
        super.onDestroy();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_camera;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // No listener means the layout stays as inflated. The dialog parameter is passed along.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    public interface ViewConvertListener {
        void convertView(ViewHolder holder, BaseNiceDialog dialog);
    }
}
