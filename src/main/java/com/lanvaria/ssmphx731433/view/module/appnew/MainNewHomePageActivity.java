/*
 * Shows a home page of buttons, each of which opens another screen. The base class takes its
 * layout from getLayout. onCreate binds the button fields and the click handler with ButterKnife.
 * onViewClicked then maps the id of the pressed button to the activity that openActivity starts.
 */
package com.lanvaria.ssmphx731433.view.module.appnew;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.AntiEpidemicPassageMainActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.environmentequipment.EnvironmentEquipmentFragmentActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.jinhunotice.JinHuNoticeActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.kaijiang.KaiJiangListActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.morningnews.MorningNewsListActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.onlinecustomerservice.OnlineCustomerServiceActivity;

import java.util.List;

public class MainNewHomePageActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills these fields. btn_index and btn_playvideo take clicks
     * below but have no field.
     */
    @BindView(R.id.btn_jiudianban)
    Button btnJiudianban;
    @BindView(R.id.btn_notice)
    Button btnNotice;
    @BindView(R.id.btn_antivirus)
    Button btnAntivirus;
    @BindView(R.id.btn_kaijiang)
    Button btnKaijiang;
    @BindView(R.id.btn_environment)
    Button btnEnvironment;
    @BindView(R.id.btn_onlinecustomerservice)
    Button btnOnlinecustomerservice;

    /**
     * Left empty; this screen needs no setup beyond the binding in onCreate.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }


    @Override
    protected int getLayout() {
        // This layout must contain every id bound here and listed in @OnClick.
        return R.layout.activity_main_new_home_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the base setup comes first. It fills the @BindView
        // fields and attaches onViewClicked to the eight ids.
        ButterKnife.bind(this);
    }

    /**
     * Each of the eight ids opens one activity through openActivity; any other id falls to the
     * default branch and does nothing.
     */
    @OnClick({R.id.btn_index, R.id.btn_jiudianban,R.id.btn_antivirus,R.id.btn_kaijiang, R.id.btn_environment,R.id.btn_onlinecustomerservice, R.id.btn_playvideo, R.id.btn_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_index:
                openActivity(NewIndexActivity.class);
                break;
            case R.id.btn_jiudianban:
                openActivity(MorningNewsListActivity.class);
                break;
            case R.id.btn_notice:
                openActivity(JinHuNoticeActivity.class);
                break;
            case R.id.btn_antivirus:
                openActivity(AntiEpidemicPassageMainActivity.class);
                break;
            case R.id.btn_kaijiang:
                openActivity(KaiJiangListActivity.class);
                break;
            case R.id.btn_environment:
                openActivity(EnvironmentEquipmentFragmentActivity.class);
                break;
            case R.id.btn_onlinecustomerservice:
                openActivity(OnlineCustomerServiceActivity.class);
                break;
            case R.id.btn_playvideo:
                openActivity(VideoPlayTestActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }
}
