/*
 * Shows, in a RecyclerView, the schools from the arguments whose status is "2", and opens a detail
 * screen for a tapped school. setTitle copies the parcelled beans and the "activity" tag out of
 * the fragment arguments. httpDataEdu then filters the school list, posts the kept count on
 * EventBus, and wires up the adapter, empty view and click handler. httpDataEdu reads the list
 * that setTitle stored, so initView must run before initData. The click handler forwards every
 * argument list unchanged, plus the tapped school, to SpecialContentBureauDetailActivity.
 */
package com.lanvaria.ssmphx731433.view.module.specialactivity.bureau.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.ActivitiesEduAdapter;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.event.TitleRecordsEvn;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.SpecialActiviesMessageBean;
import com.lanvaria.ssmphx731433.view.module.specialactivity.bureau.fragment.detail.SpecialContentBureauDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SpecialContentBureauFragment extends BaseFragment{

    @BindView(R.id.rcy_special)
    RecyclerView rcySpecial;

    /**
     * Caller tag read from the arguments; the value "ActivitiesFragment2" makes the list visible.
     */
    private String activity;
    private ActivitiesEduAdapter activitiesAdapter;

    /**
     * Beans read from the arguments in setTitle and passed on unchanged to the detail screen; the
     * school list is also filtered for display.
     */
    private SpecialActiviesMessageBean.SpecialCampaignNoticeMajorBean specialActiviesMessageBean1;
    private List<SpecialActiviesMessageBean.SpecialCampaignNoticeSchoolsBean> specialActiviesMessageBean2;
    private List<SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean> specialActiviesMessageBean3;
    private List<SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean> specialActiviesMessageBean4;

    public SpecialContentBureauFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_special_content_bureau;
    }

    @Override
    protected void initView() {
        setTitle();
    }

    @Override
    protected void initData() {
        httpDataEdu();
    }

    public void setTitle() {
        Bundle arguments = getArguments();
        specialActiviesMessageBean1 = arguments.getParcelable("specialActiviesMessageBean1");
        specialActiviesMessageBean2 = arguments.getParcelableArrayList("specialActiviesMessageBean2");
        specialActiviesMessageBean3 = arguments.getParcelableArrayList("specialActiviesMessageBean3");
        specialActiviesMessageBean4 = arguments.getParcelableArrayList("specialActiviesMessageBean4");
        activity = arguments.getString("activity");
        // Any other tag leaves the list's visibility as the layout sets it.
        if (activity.equals("ActivitiesFragment2")) {
            rcySpecial.setVisibility(View.VISIBLE);
        }
    }

    /*加载招生活动学校名称*/
    private void httpDataEdu() {
        // Holds only schools with status "2"; for example, statuses "1","2","2" give two rows. A
        // null list gives zero rows and a posted count of 0. The click handler indexes this list,
        // which is why it is final.
        final List<SpecialActiviesMessageBean.SpecialCampaignNoticeSchoolsBean> data = new ArrayList<>();
        if (specialActiviesMessageBean2!=null){
            for (int i = 0; i < specialActiviesMessageBean2.size(); i++) {
                 if (specialActiviesMessageBean2.get(i).getStatus().equals("2")) {
                    data.add(specialActiviesMessageBean2.get(i));
                }
            }
        }

        //事件  集合，type
        EventBus.getDefault().post(new TitleRecordsEvn(data.size(),13));

        // The kept count was posted just above with type 13, before the adapter exists, so it is
        // sent even when no rows remain; adapter mode 1 with the school-name item layout renders
        // the rows.
        activitiesAdapter = new ActivitiesEduAdapter(mContext,1,R.layout.layout_special_edu_item_schoolname, data);
        MyLinearLayoutManager mLinearLayoutManager = new MyLinearLayoutManager(mContext);
        //线性管理器
        rcySpecial.setLayoutManager(mLinearLayoutManager);
        // Inflated without a parent, so it has no layout params; they are set to fill the list so
        // the no-data view covers the whole area when data is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activitiesAdapter.setEmptyView(emptyView);
        rcySpecial.setAdapter(activitiesAdapter);
        activitiesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent in = new Intent(mContext, SpecialContentBureauDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("specialActiviesMessageBean1", specialActiviesMessageBean1);
                // The lists came from getParcelableArrayList, which returns ArrayList, so these
                // casts hold; position indexes the filtered data, not the full school list.
                bundle.putParcelableArrayList("specialActiviesMessageBean2", (ArrayList<? extends Parcelable>) specialActiviesMessageBean2);
                bundle.putParcelableArrayList("specialActiviesMessageBean3", (ArrayList<? extends Parcelable>) specialActiviesMessageBean3);
                bundle.putParcelableArrayList("specialActiviesMessageBean4", (ArrayList<? extends Parcelable>) specialActiviesMessageBean4);
                bundle.putParcelable("item", data.get(position));
                in.putExtras(bundle);
                startActivity(in);
            }
        });
    }

}
