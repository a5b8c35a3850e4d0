/*
 * Lists the schools a special-campaign notice was sent to, in one of two layouts chosen by the
 * constructor's type. Type 1 shows only the school name, and type 2 also shows a yes/no value
 * derived from the row's status plus an overDue text read from SpUtils.
 */
package com.lanvaria.ssmphx731433.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.model.getbean.SpecialActiviesMessageBean;
import com.lanvaria.ssmphx731433.utils.SpUtils;

import java.util.List;

public class ActivitiesEduAdapter extends BaseQuickAdapter<SpecialActiviesMessageBean.SpecialCampaignNoticeSchoolsBean,BaseViewHolder> {
    private Context context;
    private int type;
    public ActivitiesEduAdapter(Context context,int type, int layoutResId, List<SpecialActiviesMessageBean.SpecialCampaignNoticeSchoolsBean> data) {
        super(layoutResId, data);
        this.context=context;
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialActiviesMessageBean.SpecialCampaignNoticeSchoolsBean noticeSchoolsBean) {
        helper.setText(R.id.tv1_special, App.checkText(noticeSchoolsBean.getSchoolName()));
        TextView tv2=(TextView)helper.getView(R.id.tv2_special);
        TextView tv3=(TextView)helper.getView(R.id.tv3_special);
        // Any type other than 1 or 2 touches neither view, so they keep whatever visibility and
        // text the layout or a recycled holder already had.
        if (type==1){
            tv2.setVisibility(View.GONE);
            tv3.setVisibility(View.GONE);
        }else if (type==2){
            tv2.setVisibility(View.VISIBLE);
            tv3.setVisibility(View.VISIBLE);
            // A switch on a String throws on null, so status must be set; "0" maps to 否 (no) and
            // every other value maps to 是 (yes).
            switch (noticeSchoolsBean.getStatus()){
                case "0":
                    helper.setText(R.id.tv2_special,"否");
                    break;
                default:
                    helper.setText(R.id.tv2_special,"是");
                    break;
            }
            // The same stored overDue value is shown on every row, with 未知 (unknown) as the
            // default, and the cast assumes SpUtils.get returns a String here.
            helper.setText(R.id.tv3_special, (String) SpUtils.get(context,"overDue","未知"));
        }
     }
}
