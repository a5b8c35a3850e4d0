package com.lanvaria.ssmphx731433.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.model.getbean.SchoolBulletinBean;

import java.util.List;

public class BulletinAdapter extends BaseQuickAdapter<SchoolBulletinBean.RowsBean,BaseViewHolder> {
    public BulletinAdapter(int layoutResId, List<SchoolBulletinBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolBulletinBean.RowsBean noticeBean) {
        helper.setText(R.id.tv_name, App.checkText(noticeBean.getNoticeName()));
        // Keeps only the part before the first space, e.g. "date time" becomes "date". A null date
        // or one without a space leaves tv_date untouched.
        if (noticeBean.getCreateDate()!=null&&noticeBean.getCreateDate().contains(" ")){
            helper.setText(R.id.tv_date,noticeBean.getCreateDate().split(" ")[0]);
        }
        ImageView iv=(ImageView)helper.getView(R.id.iv_state);
        // Only an isRead of exactly "0" shows iv_state; null or any other value hides it.
        if ("0".equals(noticeBean.getIsRead())){
            iv.setVisibility(View.VISIBLE);
        }else {
            iv.setVisibility(View.GONE);
        }

    }
}
