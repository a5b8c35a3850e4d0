/*
 * Shows the details of one document record in two tabbed pages. The record id comes from the
 * intent extra set by the list screen, and initData posts it to the server. A non-null response
 * builds two fragments, gives both the same bundle of record data, and binds them to the ViewPager
 * through the pager adapter. The TabLayout is linked to the pager, and its indicator is adjusted
 * in a posted task.
 */
package com.lanvaria.ssmphx731433.view.module.filemanagement;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.FragmentAdapter.RiskCorrectionFragmentPagerAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.FileMessageBean;
import com.lanvaria.ssmphx731433.utils.TabUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 文件详情
 */
public class FileMessageActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tab_fileMessage)
    TabLayout tabFileMessage;
    @BindView(R.id.vp_fileMessage)
    ViewPager vpFileMessage;
    /**
     * Created only after a successful response, so the pager has no adapter until the data
     * arrives.
     */
    private RiskCorrectionFragmentPagerAdapter riskCorrectionFragmentPagerAdapter;  //适配器
    /**
     * Pages in the same order as tabs; index i of each list belongs to the same page.
     */
    private List<Fragment> frags;         //全部fragment集合
    private List<String> tabs;             //全部tab集合。

    /**
     * Record id from the launching intent, sent as the only request parameter.
     */
    private String id;
    @Override
    protected void initView() {
        // setTitle reads id here, before initData sends the request that needs it.
        setTitle();
    }

    @Override
    protected void initData() {
        httpGetData();
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_file_message;
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_right_includeTitle:
                // The right title button has no action on this screen.
                break;
        }
    }

    private void setTitle() {
        tvCenterIncludeTitle.setText("文件详情");

        id = getIntent().getStringExtra("id");
    }

    /**
     * 网络请求获取界面数据
     */
    public void httpGetData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);

        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://school.campus-safety.example/service/securityRulesAndDocumentAppController/getAppRulesAndDocument", map, FileMessageBean.class, new HttpInterface<FileMessageBean>() {
            @Override
            public void onSuccess(FileMessageBean fileMessageBean) {
                // A null response leaves the tabs and pager empty.
                if (fileMessageBean == null) return;
                setFragment(fileMessageBean);
            }
        });
    }

    /**
     * fragment初始化
     */
    private void setFragment(FileMessageBean bean) {
        //fragment集合初始化。
        frags = new ArrayList<>();
        tabs = new ArrayList<>();
        tabs.add("基本信息");
        tabs.add("通知文件");
        // FragmentFactory is asked for codes 11 and 12; their order must match the tab titles
        // above so each title names its page.
        frags.add(FragmentFactory.getFragment(11));
        frags.add(FragmentFactory.getFragment(12));
        // Every fragment gets an identical new bundle holding both the basic record and the
        // attachment list, so each page reads the key it needs.
        for (int i = 0; i < frags.size(); i++) {
            Bundle bundle = new Bundle();

            //基本信息。
            bundle.putParcelable("fileMessageBean1", bean.getSafetyActivityAndProgram());
            //通知文件。
            bundle.putParcelableArrayList("fileMessageBean2", (ArrayList<? extends Parcelable>) bean.getSecurityRulesAndDocumentAttachments());

            frags.get(i).setArguments(bundle); // 将bundle放入Fragment指定位置.

        }
        tabFileMessage.addTab(tabFileMessage.newTab().setText(tabs.get(0)));
        tabFileMessage.addTab(tabFileMessage.newTab().setText(tabs.get(1)));
        // fm is the fragment manager the pager adapter uses to host frags.
        riskCorrectionFragmentPagerAdapter = new RiskCorrectionFragmentPagerAdapter(fm, tabs, frags);
        vpFileMessage.setAdapter(riskCorrectionFragmentPagerAdapter);

        // setupWithViewPager links the tabs to the pager, so selecting a tab and swiping between
        // pages stay in step.
        tabFileMessage.setupWithViewPager(vpFileMessage);
        // The indicator change is posted to the tab view's message queue, so it runs after this
        // callback instead of during it.
        tabFileMessage.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(tabFileMessage, 40, 40);
            }
        });
    }

}
