/*
 * Binds engineering message rows to list items. It writes the title, a shortened creation date,
 * the implementing unit, the time span and the cycle, and each value goes through App.checkText
 * except a date long enough to be reformatted.
 */
package com.lanvaria.ssmphx731433.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.model.getbean.EngineeringMessageBean;

import java.util.List;

public class EngineeringMessageAdapter  extends BaseQuickAdapter<EngineeringMessageBean.RowsBean,BaseViewHolder> {
    public EngineeringMessageAdapter(int layoutResId, List<EngineeringMessageBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EngineeringMessageBean.RowsBean rowsBean) {
        helper.setText(R.id.tv_name, App.checkText(rowsBean.getTitle()));
        // Expects createDate in "yyyy-MM-dd…" form, at least 10 characters long; "yyyy-MM-dd"
        // becomes "MM月dd日". A null or shorter value is shown through App.checkText like the other fields.
        String createDate = rowsBean.getCreateDate();
        // substring(5,10) keeps the month-day slice, and replace turns its single dash into 月
        // before 日 is appended. The length check stops substring from throwing on shorter values.
        helper.setText(R.id.tv_date, createDate != null && createDate.length() >= 10
                ? createDate.substring(5,10).replace("-","月")+"日" : App.checkText(createDate));
        helper.setText(R.id.tv_implementUnit, App.checkText(rowsBean.getThirdequImplementUnit()));
        helper.setText(R.id.tv_term, App.checkText(rowsBean.getTimeQuantum()));
        helper.setText(R.id.tv_day, App.checkText(rowsBean.getThirdequImplementCycle()));
     }
}
