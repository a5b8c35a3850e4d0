/*
 * Shows one page of a special-activity notice using the parcelable data in the fragment arguments.
 * setTitle reads the arguments, stores them in fields and sets which panels are visible. initData
 * then reads the stored activity string to pick a mode. In the ActivitiesFragment1 mode,
 * httpDataSchool fills the detail text views and adds one table row per text answer. In any other
 * mode, httpDataEdu lists the schools whose status is "2" and posts their count on the default
 * EventBus; no network call is made.
 */
package com.lanvaria.ssmphx731433.view.module.specialactivity.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.ActivitiesEduAdapter;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.event.TitleRecordsEvn;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.SpecialActiviesMessageBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 专项活动子页
 */
public class SpecialContentFragment extends BaseFragment {

    @BindView(R.id.rcy_special)
    RecyclerView rcySpecial;
    private ActivitiesEduAdapter activitiesAdapter;
    /**
     * Mode key from the arguments. initData compares it with "ActivitiesFragment1", so setTitle
     * must store it before initData runs.
     */
    private String activity;
    @BindView(R.id.ll_schoolListSpecial)
    LinearLayout llSchoolListSpecial;
    @BindView(R.id.ll_details)
    ScrollView llDetails;
    @BindView(R.id.ll_special)
    LinearLayout llSpecial;
    @BindView(R.id.tv1_specialMes1)
    TextView tv1SpecialMes1;
    @BindView(R.id.tv1_specialMes2)
    TextView tv1SpecialMes2;
    @BindView(R.id.tv1_specialMes3)
    TextView tv1SpecialMes3;
    @BindView(R.id.tv1_specialMes4)
    TextView tv1SpecialMes4;
    @BindView(R.id.tv1_specialMes5)
    TextView tv1SpecialMes5;
    @BindView(R.id.tv1_specialMes6)
    TextView tv1SpecialMes6;
    @BindView(R.id.tv_tabAdmin)
    TextView tvTabAdmin;
    @BindView(R.id.table_specialBasic)
    TableLayout tableSpecialBasic;
    /**
     * Notice record and its school, question and answer lists, all taken from the arguments in
     * setTitle.
     */
    private SpecialActiviesMessageBean.SpecialCampaignNoticeMajorBean specialActiviesMessageBean1;
    private List<SpecialActiviesMessageBean.SpecialCampaignNoticeSchoolsBean> specialActiviesMessageBean2;
    private List<SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean> specialActiviesMessageBean3;
    private List<SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean> specialActiviesMessageBean4;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_special_content;
    }

    @Override
    protected void initView() {
        setTitle();
    }

    @Override
    protected void initData() {

        // The constant comes first, so a missing "activity" argument gives false and falls through
        // to the school list instead of throwing.
        if ("ActivitiesFragment1".equals(activity)) {
            httpDataSchool();
        } else {
            httpDataEdu();
        }
    }


    public void setTitle() {
        Bundle mBundle = getArguments();
        specialActiviesMessageBean1 = mBundle.getParcelable("specialActiviesMessageBean1");
        specialActiviesMessageBean2 = mBundle.getParcelableArrayList("specialActiviesMessageBean2");
        specialActiviesMessageBean3 = mBundle.getParcelableArrayList("specialActiviesMessageBean3");
        specialActiviesMessageBean4 = mBundle.getParcelableArrayList("specialActiviesMessageBean4");

        activity = mBundle.getString("activity");

        // Only the two known mode keys change visibility; any other value keeps the layout's
        // defaults.
        if ("ActivitiesFragment2".equals(activity)) {
            llDetails.setVisibility(View.GONE);
            rcySpecial.setVisibility(View.VISIBLE);
            llSpecial.setVisibility(View.VISIBLE);
        }
        if ("ActivitiesFragment1".equals(activity)) {
            llDetails.setVisibility(View.VISIBLE);
            rcySpecial.setVisibility(View.GONE);
        }

        // When getVocation returns "1", the answer table and its heading are hidden and the school
        // list stays. For any other value, the school list and its text view are hidden instead.
        if ("1".equals(App.getInstance().getVocation())) {
            tableSpecialBasic.setVisibility(View.GONE);
            tvTabAdmin.setVisibility(View.GONE);
        } else {
            llSchoolListSpecial.setVisibility(View.GONE);
            tv1SpecialMes6.setVisibility(View.GONE);
        }
    }


    /**
     * 列出状态为 "2" 的学校
     */
    private void httpDataEdu() {
        // Example: schools with statuses "2", "1", "2" give a list of two, and 2 is the count
        // posted below.
        List<SpecialActiviesMessageBean.SpecialCampaignNoticeSchoolsBean> list = new ArrayList<>();
        if (specialActiviesMessageBean2 != null) {
            for (int i = 0; i < specialActiviesMessageBean2.size(); i++) {
                if (specialActiviesMessageBean2.get(i).getStatus().equals("2")) {
                    list.add(specialActiviesMessageBean2.get(i));
                }
            }
        }

        // Posts the filtered count under tag 13; SpecialListFragment posts its count of the
        // remaining schools under tag 14.
        EventBus.getDefault().post(new TitleRecordsEvn(list.size(), 13));

        // Mode 1 is passed to the adapter here; SpecialListFragment builds the same adapter with
        // 2.
        activitiesAdapter = new ActivitiesEduAdapter(mContext, 1, R.layout.layout_special_edu_item, list);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(mContext);
        rcySpecial.setLayoutManager(layoutManager);

        View inflate = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        // The no-data view fills the list when it is empty.
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // An empty filtered list then shows the no-data layout instead of blank space.
        activitiesAdapter.setEmptyView(inflate);

        rcySpecial.setAdapter(activitiesAdapter);

    }

    private void httpDataSchool() {
        // Without the notice record nothing is filled. Without the school list, the text fields
        // are set but the school names and the table are skipped.
        if (specialActiviesMessageBean1 == null) {
            return;
        }
        tv1SpecialMes1.setText(App.checkText(specialActiviesMessageBean1.getTitle()));
        tv1SpecialMes2.setText(App.checkText(specialActiviesMessageBean1.getNoticeContent()));
        tv1SpecialMes3.setText(App.checkText(specialActiviesMessageBean1.getPublisher()));
        tv1SpecialMes4.setText(App.checkText(specialActiviesMessageBean1.getPublicTime()));
        tv1SpecialMes5.setText(App.checkText(specialActiviesMessageBean1.getFeedbackTime()));
        if (specialActiviesMessageBean2 == null) {
            return;
        }
        // Joins every school name with a trailing newline; for example, schools A and B give
        // "A\nB\n".
        String s6 = "";
        for (int i = 0; i < specialActiviesMessageBean2.size(); i++) {
            s6 += (specialActiviesMessageBean2.get(i).getSchoolName() + "\n");
        }
        tv1SpecialMes6.setText(App.checkText(s6));

        // 文本类问题及其回答逐行加入表格
        for (int i = 0; i < specialActiviesMessageBean4.size(); i++) {
            // Only answers whose question type is exactly "TEXT" become rows, each pairing the
            // question text with its answer.
            if (specialActiviesMessageBean4.get(i).getQuestionType().equals("TEXT")) {
                TableRow row = new TableRow(getActivity());
                TextView mes1 = new TextView(getActivity());
                TextView mes2 = new TextView(getActivity());
                // Width 0 with weight 1 splits the row evenly between the two cells; both cells
                // share this one params object.
                TableRow.LayoutParams params = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                mes1.setGravity(Gravity.CENTER);
                mes1.setLayoutParams(params);
                mes2.setGravity(Gravity.CENTER);
                mes2.setLayoutParams(params);
                mes1.setBackgroundResource(R.drawable.border_gray);
                mes2.setBackgroundResource(R.drawable.border_gray);

                mes1.setTextColor(Color.parseColor("#666666"));
                mes2.setTextColor(Color.parseColor("#666666"));

                mes1.setPadding(3, 3, 3, 3);
                mes2.setPadding(3, 3, 3, 3);
                mes1.setText(App.checkText(specialActiviesMessageBean4.get(i).getQuestionContent()));
                mes2.setText(App.checkText(specialActiviesMessageBean4.get(i).getAnswer()));
                // Both cells are held to a single line, so long questions or answers do not make
                // the row taller.
                mes1.setSingleLine(true);
                mes2.setSingleLine(true);
                mes1.setLines(1);
                mes2.setLines(1);
                row.addView(mes1);
                row.addView(mes2);
                tableSpecialBasic.addView(row);
            }
        }
    }

}
