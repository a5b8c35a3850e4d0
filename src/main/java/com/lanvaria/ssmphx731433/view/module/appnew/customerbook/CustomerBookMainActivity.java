/*
 * A customer booking management screen with a back icon, a tile for the booking list, a tile for
 * sharing, and a badge showing a count fetched from the server. initView chooses schoolId: it
 * comes from the launching intent when the app's vocation is "1", and from stored preferences
 * otherwise. Each onResume posts that id to a count endpoint, saves the returned number and draws
 * the badge from it. The back icon closes the screen, and the two tiles open their screens with
 * the same schoolId.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.customerbook;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.DataBeanModel;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.module.appnew.customerbook.book.CustomerBookListActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.customerbook.share.ShareImageActivity;

import java.util.HashMap;
import java.util.List;

public class CustomerBookMainActivity extends BaseActivity {
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_share)
    BGABadgeImageView ivShare;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.iv_book_list)
    BGABadgeImageView ivBookList;
    @BindView(R.id.tv_book_list)
    TextView tvBookList;
    @BindView(R.id.ll_book_list)
    LinearLayout llBookList;
    /**
     * Empty until initView sets it. It is sent with the count request and passed to both child
     * screens.
     */
    private String schoolId = "";

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the badge is refreshed whenever the user comes back, for
        // example from the booking list.
        HashMap map = new HashMap<>();
        // Appending "" turns a null schoolId into the text "null" instead of failing.
        map.put("schoolId", schoolId + "");
        OkhttpGsonUtils.getInstance().postJsonData(mContext,
                "https://api.example/service/appAppletUserPredictVisitController/count", map, DataBeanModel.class,
                new HttpInterface<DataBeanModel>() {
                    @Override
                    public void onSuccess(DataBeanModel bean) {
                        // The raw count is also saved under predictVisitCount before the badge is
                        // drawn.
                        SpUtils.put(mContext, "predictVisitCount", bean.getData());
                        // Badge rule: 0 hides it, a value up to 99 shows the number, and anything
                        // larger shows "99+". For example, 42 gives "42" and 150 gives "99+".
                        if (bean.getData() == 0) {
                            ivBookList.hiddenBadge();
                        } else if (bean.getData() <= 99) {
                            ivBookList.showTextBadge(bean.getData() + "");
                        } else {
                            ivBookList.showTextBadge("99+");
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks up the @OnClick method. Before this runs, the view
        // fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("客户预约管理");
        if ("1".equals(App.getInstance().getVocation())) {
            // getStringExtra gives null when the extra is absent. The other branch falls back to
            // "" when nothing is stored.
            schoolId = getIntent().getStringExtra("schoolId");
        } else {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        }

    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_book_main;
    }


    @OnClick({R.id.iv_left_includeTitle, R.id.ll_book_list, R.id.ll_share})
    public void onViewClicked(View view) {
        // Only the three ids listed in @OnClick reach here. Any other id would match no case and
        // do nothing.
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.ll_book_list:
                openActivity(CustomerBookListActivity.class, "schoolId", schoolId);
                break;
            case R.id.ll_share:
                openActivity(ShareImageActivity.class, "schoolId", schoolId);
                break;
        }
    }
}
