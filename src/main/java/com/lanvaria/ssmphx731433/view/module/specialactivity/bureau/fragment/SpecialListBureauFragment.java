/*
 * Lists the schools from the arguments whose status is not "2", the complement of what
 * SpecialContentBureauFragment shows, and opens a notice screen with the tapped school's name.
 * setTitle copies the parcelled beans and the "activity" tag out of the fragment arguments.
 * httpDataEdu then filters the school list, posts the kept count on EventBus with type 14, and
 * wires up the adapter, empty view and click handler. httpDataEdu depends on the list setTitle
 * stored, so initView must run first. openFile downloads a file into the app's external files
 * directory and hands it to OpenFileTipDialog while a progress dialog is shown.
 */
package com.lanvaria.ssmphx731433.view.module.specialactivity.bureau.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.ActivitiesEduAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.event.TitleRecordsEvn;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.SpecialActiviesMessageBean;
import com.lanvaria.ssmphx731433.utils.OpenFileTipDialog;
import com.lanvaria.ssmphx731433.utils.OssManager;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.UIUtils;
import com.lanvaria.ssmphx731433.view.module.specialactivity.NoticeContentActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class SpecialListBureauFragment extends BaseFragment{

    @BindView(R.id.rcy_special)
    RecyclerView rcySpecial;
    @BindView(R.id.ll_school_root)
    LinearLayout ll_school_root;

    /**
     * Caller tag from the arguments; "ActivitiesFragment2" makes the list visible, while other
     * values leave the layout's visibility.
     */
    private String activity;
    private ActivitiesEduAdapter activitiesAdapter;

    /**
     * Beans read from the arguments in setTitle; the school list feeds the displayed rows.
     */
    private SpecialActiviesMessageBean.SpecialCampaignNoticeMajorBean specialActiviesMessageBean1;
    private ArrayList<SpecialActiviesMessageBean.SpecialCampaignNoticeSchoolsBean> specialActiviesMessageBean2;
    private ArrayList<SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean> specialActiviesMessageBean3;
    private List<SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean> specialActiviesMessageBean4;
    private List<SpecialActiviesMessageBean.SpecialCampaignNoticePublishFilesBean> specialActiviesMessageBean5;


    public SpecialListBureauFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_special_list_bureau;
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
        specialActiviesMessageBean5 = arguments.getParcelableArrayList("specialActiviesMessageBean5");
        activity = arguments.getString("activity");
        if (activity.equals("ActivitiesFragment2")) {
            rcySpecial.setVisibility(View.VISIBLE);
        }
    }

    /*加载招生活动学校名称*/
    private void httpDataEdu() {
        // Keeps schools whose status is anything but "2"; with statuses "1","2","3", two rows
        // remain, and the content fragment would show the third. A null list yields no rows and a
        // count of 0.
        final List<SpecialActiviesMessageBean.SpecialCampaignNoticeSchoolsBean> data = new ArrayList<>();
        if (specialActiviesMessageBean2!=null){
            for (int i = 0; i < specialActiviesMessageBean2.size(); i++) {
                 if (!specialActiviesMessageBean2.get(i).getStatus().equals("2")) {
                    data.add(specialActiviesMessageBean2.get(i));
                }
            }
        }

        //事件  集合，type
        EventBus.getDefault().post(new TitleRecordsEvn(data.size(),14));

        // Mode 2 with the full school item layout, unlike mode 1 in the content fragment; the kept
        // count was posted just above with type 14.
        activitiesAdapter = new ActivitiesEduAdapter(mContext,2,R.layout.layout_special_edu_item, data);
        MyLinearLayoutManager mLinearLayoutManager = new MyLinearLayoutManager(mContext);
        //线性管理器
        rcySpecial.setLayoutManager(mLinearLayoutManager);
        // Given explicit fill-parent params because it is inflated without a parent; the adapter
        // shows it in place of rows when data is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activitiesAdapter.setEmptyView(emptyView);
        activitiesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Checking position against data's size keeps an out-of-range position from
                // throwing; an empty list shows the no-data tip instead.
                if (data!=null&&data.size()>position){
                    Intent intent = new Intent(mContext, NoticeContentActivity.class);
                    // Concatenating with "" turns a null school name into the text "null" rather
                    // than passing null.
                    intent.putExtra("content",""+data.get(position).getSchoolName());
                    intent.putExtra("title","学校名称");
                    mContext.startActivity(intent);

                }else if (data!=null&&data.size()==0) {
                    showNoDataTip(mContext);
                }
            }
        });
        // The click listener was attached before the adapter is set on the list, so it is in place
        // before any row can be tapped.
        rcySpecial.setAdapter(activitiesAdapter);
    }

    /**
     * Downloads OssManager.IMAGEURL plus path into the external files directory under fileName and
     * opens it; the host activity must be a BaseActivity, since the progress dialog is shown and
     * hidden through that cast.
     */
    private void openFile(String path , String fileName){
        String url = (String) SpUtils.get(mContext,"url","");
        ((BaseActivity)mActivity).showDialog("正在打开文件中",true);
        File albumFile = new File(UIUtils.getContext().getExternalFilesDir("").getAbsolutePath(), fileName);
        // An existing file with the same name is deleted first, so the download writes a fresh
        // file rather than finding an old one.
        if (albumFile.exists()) {
            albumFile.delete();
        }
        OkHttpUtils.get().url(OssManager.IMAGEURL  +path).
                build().execute(new FileCallBack(UIUtils.getContext().getExternalFilesDir("").getAbsolutePath(), fileName) {
            // Both callbacks hide the progress dialog first, so it does not stay up after the
            // request ends.
            @Override
            public void onError(Call call, Exception e, int i) {
                ((BaseActivity)mActivity).hideDialog();
                showToast("文件加载失败，请检查网络");
            }

            @Override
            public void onResponse(File file, int i) {
                ((BaseActivity)mActivity).hideDialog();
                // Any exception while opening the downloaded file is caught and shown as a toast.
                try {
                    OpenFileTipDialog.openFile(getActivity(),file);
                }catch (Exception e){
                    showToast("文件打开失败");
                }
            }
        });
    }


}
