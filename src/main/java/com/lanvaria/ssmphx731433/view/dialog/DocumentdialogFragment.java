/*
 * Shows the document layout in a BaseNiceDialog, reusing one instance held in a static field from
 * its first getInstance call until its onDestroy. The type given to that first call travels
 * through the arguments bundle to onCreate. View binding is delegated to the listener registered
 * through setConvertListener.
 */
package com.lanvaria.ssmphx731433.view.dialog;

import android.os.Bundle;

import com.lanvaria.ssmphx731433.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class DocumentdialogFragment extends BaseNiceDialog {

    /**
     * Shared by every getInstance caller, so a listener set by one caller stays in place for the
     * next until it is replaced.
     */
    private static DocumentdialogFragment dialog;
    private String type;
    private DocumentdialogFragment.ViewConvertListener convertListener;

    /**
     * Creates a dialog under the class lock only when nothing is cached; otherwise the argument is
     * dropped and the cached dialog is returned.
     */
    public static DocumentdialogFragment getInstance(String type) {
        if (dialog == null) {
            synchronized (DocumentdialogFragment.class) {
                if (dialog == null) {
                    dialog = new DocumentdialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", type);
                    dialog.setArguments(bundle);
                }
            }
        }
        return dialog;
    }


    public DocumentdialogFragment setConvertListener(DocumentdialogFragment.ViewConvertListener convertListener) {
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
        // Clearing the field here lets the next getInstance create a new dialog instead of
        // returning a destroyed one.
        if (dialog == this) {
            dialog = null;
        }
        super.onDestroy();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_document;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // If no listener is set the layout keeps its inflated state. The dialog parameter is passed.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    public interface ViewConvertListener {
        void convertView(ViewHolder holder, BaseNiceDialog dialog);
    }
}
