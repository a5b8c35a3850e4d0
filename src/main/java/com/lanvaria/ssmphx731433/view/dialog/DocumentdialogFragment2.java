/*
 * Shows the second document layout in a BaseNiceDialog with one shared instance. getInstance
 * caches it in a static field with its type in the arguments, and onCreate reads the type back.
 * convertView passes the view holder to the caller's listener, and onDestroy clears the cache.
 */
package com.lanvaria.ssmphx731433.view.dialog;

import android.os.Bundle;

import com.lanvaria.ssmphx731433.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class DocumentdialogFragment2 extends BaseNiceDialog {

    private static DocumentdialogFragment2 dialog;
    private String type;
    private DocumentdialogFragment2.ViewConvertListener convertListener;

    /**
     * For example, with nothing cached, getInstance("a") builds a dialog with type "a".
     * getInstance("b") then returns that same dialog, and only after it is destroyed does a call
     * build a new one with type "b".
     */
    public static DocumentdialogFragment2 getInstance(String type) {
        if (dialog == null) {
            synchronized (DocumentdialogFragment2.class) {
                if (dialog == null) {
                    dialog = new DocumentdialogFragment2();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", type);
                    dialog.setArguments(bundle);
                }
            }
        }
        return dialog;
    }


    /**
     * The listener is kept in a field, not in the arguments bundle, and each call replaces it.
     */
    public DocumentdialogFragment2 setConvertListener(DocumentdialogFragment2.ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same "type" key that getInstance writes.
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
        return R.layout.dialog_document2;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // Without a listener nothing is bound to the inflated layout. The listener is handed the
        // dialog argument.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    public interface ViewConvertListener {
        void convertView(ViewHolder holder, BaseNiceDialog dialog);
    }
}
