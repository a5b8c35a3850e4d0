/*
 * Binds each hidden-trouble record to a list row: an image, the description, the checker's name,
 * and the date part of the creation time. The image URL joins a base stored in preferences under
 * "url" (default empty) with the item's attachment path. Tapping the image opens PhotoActivity
 * with the same URL.
 */
package com.lanvaria.ssmphx731433.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;

import java.util.List;

/**
 * 隐患排查
 */

public class TroubleInvestigationAdapter extends BaseQuickAdapter<BaseModel.NoNormalTroubleListBean, BaseViewHolder> {
    public TroubleInvestigationAdapter(int layoutResId, List<BaseModel.NoNormalTroubleListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BaseModel.NoNormalTroubleListBean item) {
        ImageView img = helper.getView(R.id.iv_img);
        // The same joined URL is rebuilt in the click handler, so the full-screen view loads the
        // image shown in the row.
        Glide.with(mContext).load(SpUtils.get(mContext, "url", "") + item.getAttachUrl()).into(img);

        helper.setText(R.id.tv_content, App.checkText(item.getTroubleDescription()));

        helper.setText(R.id.tv_name, "检查人: " + App.checkText(item.getCreatorName()));

        String createDate = item.getCreateDate();
        // Cleared first because row holders are reused. Without this, a recycled row would keep
        // the previous item's date when this item has none.
        helper.setText(R.id.tv_time, "");
        if (createDate != null) {
            // Only a value that splits into exactly two parts shows anything. "a b" shows "a". "a
            // b c" yields three parts, so the text stays empty.
            if (createDate.contains(" ")) {
                String[] split = createDate.split(" ");
                if (split != null) {
                    if (split.length == 2) {
                        helper.setText(R.id.tv_time, split[0]);
                    }
                }
            }
        }
        // The listener is set on every bind and captures this call's item, so a reused row opens
        // its current image.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoActivity.start(mContext, SpUtils.get(mContext, "url", "") + item.getAttachUrl());
            }
        });
    }
}
