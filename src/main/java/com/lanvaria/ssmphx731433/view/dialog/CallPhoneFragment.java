package com.lanvaria.ssmphx731433.view.dialog;

import android.os.Bundle;

import com.lanvaria.ssmphx731433.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class CallPhoneFragment extends BaseNiceDialog {
    private static CallPhoneFragment dialog;
    private String type;
    private CallPhoneFragment.ViewConvertListener convertListener;

    /**
     * Returns one shared instance until it is destroyed. Only the first call stores its type; later
     * calls get the same instance and their type argument is dropped.
     */
    public static CallPhoneFragment getInstance(String type) {
        if (dialog == null) {
            synchronized (CallPhoneFragment.class) {
                if (dialog == null) {
                    dialog = new CallPhoneFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", type);
                    dialog.setArguments(bundle);
                }
            }
        }
        return dialog;
    }


    public CallPhoneFragment setConvertListener(CallPhoneFragment.ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the instance came from getInstance. A plain constructor call
        // leaves them null, and this line throws.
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
        return R.layout.dialog_call;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // A missing listener leaves the inflated layout unbound. The listener gets the dialog
        // argument.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    public interface ViewConvertListener {
        void convertView(ViewHolder holder, BaseNiceDialog dialog);
    }
}
