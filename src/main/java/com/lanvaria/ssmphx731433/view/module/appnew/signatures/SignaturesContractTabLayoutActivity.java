/*
 * Hosts two document-list fragments in a pager whose swiping is turned off, so the two text tabs
 * above it are the only way to change page. The starting page comes from the "currentItem" string
 * extra. initView finds the views, reads that extra, sets the title and then calls setFragment,
 * which builds the pager and styles the tabs. The currentItem field is shared by initView,
 * setFragment and the click handler. The annotated title-bar fields must already be bound when
 * initView runs, because it writes the title.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.signatures;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.FragmentAdapter.RiskCorrectionFragmentPagerAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.signatures.fragment.SignaturesContractLeftFragment;
import com.lanvaria.ssmphx731433.view.module.appnew.signatures.fragment.SignaturesContractRightFragment;
import com.lanvaria.ssmphx731433.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class SignaturesContractTabLayoutActivity extends BaseActivity {


    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;


    private TextView tvLeft;
    private TextView tvRight;
    private NoScrollViewPager vpPostSaleCenter;
    private List<String> tabs;
    private List<Fragment> frags;
    private RiskCorrectionFragmentPagerAdapter riskCorrectionFragmentPagerAdapter;

    /**
     * Index of the selected page, 0 or 1; it is set from the intent extra at start-up and by each
     * tab click.
     */
    int currentItem = 0;

    /**
     * Looks up the views that have no binding annotation; it must run before setFragment, which
     * uses tvLeft, tvRight and the pager.
     */
    private void findViews() {
        tvLeft = (TextView) findViewById(R.id.tv_left);
        tvRight = (TextView) findViewById(R.id.tv_right);
        vpPostSaleCenter = (NoScrollViewPager) findViewById(R.id.vp_post_sale_center);

        // With swiping off, the page can only change through the tab clicks, which also restyle
        // the tabs, so tabs and page stay in step.
        vpPostSaleCenter.setNoScroll(true);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_signatures_contract_tab_layout;
    }

    @Override
    protected void initView() {


        findViews();

        // This local variable shadows the field. Any value other than "0" or "1", null included,
        // leaves the field at 0. For example, "1" opens page 1 with the right tab highlighted.
        String currentItem = getIntent().getStringExtra("currentItem");
        if ("0".equals(currentItem)) {
            this.currentItem = 0;
        } else if ("1".equals(currentItem)) {
            this.currentItem = 1;
        }

        tvCenterIncludeTitle.setText("签章文件管理");


        // This runs after the extra is read, because setFragment uses currentItem to choose the
        // starting page and tab styling.
        setFragment();

    }

    @Override
    protected void initData() {
    }



    /**
     * fragment的数据
     */
    public void setFragment() {
        // The two lists are parallel: the title at index i labels the fragment at index i.
        frags = new ArrayList<Fragment>();
        tabs = new ArrayList<String>();
        tabs.add("需要我签章的文件");
        tabs.add("本单位发起的文件");

        frags.add(new SignaturesContractLeftFragment());
        frags.add(new SignaturesContractRightFragment());

        riskCorrectionFragmentPagerAdapter = new RiskCorrectionFragmentPagerAdapter(fm, tabs, frags);
        vpPostSaleCenter.setAdapter(riskCorrectionFragmentPagerAdapter);

        // Both fragments receive the same Bundle instance, which tags them with the name of this
        // host activity.
        Bundle bundle = new Bundle();
        bundle.putString("Activity", "SignaturesContractTabLayoutActivity");
        for (int i = 0; i < frags.size(); i++) {
            frags.get(i).setArguments(bundle);
        }


        // The selected tab gets the blue shape and white text, and the other tab gets the gray
        // shape and dark text. This matches the styling in onViewClicked.
        vpPostSaleCenter.setCurrentItem(currentItem);
        if (currentItem == 0) {
            tvLeft.setBackgroundResource(R.drawable.shape_left_blue);
            tvRight.setBackgroundResource(R.drawable.shape_right_gray);
            tvLeft.setTextColor(Color.parseColor("#ffffff"));
            tvRight.setTextColor(Color.parseColor("#333333"));
        } else if (currentItem == 1) {
            tvLeft.setBackgroundResource(R.drawable.shape_left_gray);
            tvRight.setBackgroundResource(R.drawable.shape_right_blue);
            tvLeft.setTextColor(Color.parseColor("#333333"));
            tvRight.setTextColor(Color.parseColor("#ffffff"));
        }

    }


    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    /**
     * The back icon finishes the activity. Each tab click sets currentItem, restyles both tabs and
     * moves the pager to the matching page.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_left:
                currentItem = 0;
                tvLeft.setBackgroundResource(R.drawable.shape_left_blue);
                tvRight.setBackgroundResource(R.drawable.shape_right_gray);
                tvLeft.setTextColor(Color.parseColor("#ffffff"));
                tvRight.setTextColor(Color.parseColor("#333333"));
                vpPostSaleCenter.setCurrentItem(0);
                break;
            case R.id.tv_right:
                currentItem = 1;
                tvLeft.setBackgroundResource(R.drawable.shape_left_gray);
                tvRight.setBackgroundResource(R.drawable.shape_right_blue);
                tvLeft.setTextColor(Color.parseColor("#333333"));
                tvRight.setTextColor(Color.parseColor("#ffffff"));
                vpPostSaleCenter.setCurrentItem(1);
                break;
        }
    }
}
