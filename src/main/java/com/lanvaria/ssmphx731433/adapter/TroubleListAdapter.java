/*
 * Binds each first-level check item to a row showing its 1-based number, name, checked-over-total
 * proportion and trouble count. The counts arrive as objects that are parsed as doubles and
 * truncated to ints.
 */
package com.lanvaria.ssmphx731433.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.model.getbean.HiddenCustomHighBean;

import java.util.List;

public class TroubleListAdapter extends BaseQuickAdapter<HiddenCustomHighBean.HiddenTroubleDefineVOListBean, BaseViewHolder> {
    private boolean type;
    public TroubleListAdapter(boolean type, int layoutResId, List<HiddenCustomHighBean.HiddenTroubleDefineVOListBean> data) {
        super(layoutResId, data);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, HiddenCustomHighBean.HiddenTroubleDefineVOListBean item) {

            // The holder position is 0-based, so the first row shows "1".
            helper.setText(R.id.tv_num,""+(helper.getPosition()+1));
            helper.setText(R.id.tv_name, App.checkText(item.getCheckitemsLevel1Name()));
            // toString output such as "2.0" is parsed as a double and cast to int, giving 2. A
            // value that is not numeric makes parseDouble throw.
            int troubleCount= (int) Double.parseDouble(item.getTroubleCount().toString());
            int itemCount= (int) Double.parseDouble(item.getItemCount().toString());
            // The numerator is normal plus trouble counts. With normal "5.0", trouble "2.0" and
            // item "10.0", the row shows "7/10" and a trouble count of 2.
            helper.setText(R.id.tv_proportion,((int) Double.parseDouble(item.getNormalCount().toString())+troubleCount)+"/"+itemCount);
            helper.setText(R.id.tv_hiddendangercount,""+troubleCount);

    }
}
