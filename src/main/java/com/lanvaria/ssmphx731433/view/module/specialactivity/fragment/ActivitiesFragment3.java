/*
 * Sets up a list screen with pull-to-refresh and load-more, reading an Activity argument into type
 * before anything else. Refresh sets page to 1 and load-more increments it, each then calling
 * initData, which branches on the vocation value from App as "1" or "2"; setAdapter branches on
 * the same value before attaching a linear layout manager and activitiesAdapter. Tapping any item
 * opens SpecialActivitiesMessageActivity with no extras.
 */
package com.lanvaria.ssmphx731433.view.module.specialactivity.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.ActivitiesAdapter;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.view.module.specialactivity.SpecialActivitiesMessageActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ActivitiesFragment3 extends BaseFragment {
    @BindView(R.id.rcy_activities)
    RecyclerView rcyActivities;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfActivities;
    private int page = 1;
    private int size = 10;
    private List<String> datas;
    private ActivitiesAdapter activitiesAdapter;
    /**
     * Value of the Activity argument, read in initView before setsrf and setAdapter.
     */
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activities_fragment3;
    }

    @Override
    protected void initView() {
        receiveData();
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        // A String switch throws NullPointerException if getVocation returns null; values other
        // than "1" and "2" match no case and do nothing.
        String vocation = App.getInstance().getVocation();
        switch (vocation) {
            case "1":

                break;
            case "2":

                break;
        }
    }

    private void receiveData() {
        // The fragment must be created with arguments: getArguments returns null otherwise and the
        // next line throws.
        Bundle arguments = getArguments();
        type = arguments.getString("Activity");
    }

    private void setsrf() {
        page = 1;
        srfActivities.setDisableContentWhenRefresh(true);
        srfActivities.setDisableContentWhenLoading(true);
        srfActivities.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Unlike the other two lists, load-more here has no total check, so page grows
                // with every pull.
                page++;
                initData();
                srfActivities.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
                srfActivities.finishRefresh(true);

            }
        });
    }

    private void setAdapter() {
        String vocation = App.getInstance().getVocation();
        switch (vocation) {
            case "1":

                break;
            case "2":

                break;
        }

        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyActivities.setLayoutManager(manager);
        rcyActivities.setAdapter(activitiesAdapter);
        activitiesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the target screen is given; the tapped position is not passed on.
                openActivity(SpecialActivitiesMessageActivity.class);
            }
        });
    }
}
