/*
 * Shows the list side of a special-activity notice using the parcelable data in the fragment
 * arguments. setTitle stores the arguments and picks the visible panel, then initData branches on
 * the stored activity string. In the ActivitiesFragment1 mode, setFile lists the notice's
 * published files and setFileAdater lists the file answers. Clicks in either list check storage
 * permission, then call openFile to download and open the file. In any other mode, httpDataEdu
 * lists the schools whose status is not "2". openFile keeps downloads inside the app's external
 * files directory by checking the target with isInsideDir.
 */
package com.lanvaria.ssmphx731433.view.module.specialactivity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.ActivitiesEduAdapter;
import com.lanvaria.ssmphx731433.adapter.FileAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.event.TitleRecordsEvn;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.SpecialActiviesMessageBean;
import com.lanvaria.ssmphx731433.utils.OpenFileTipDialog;
import com.lanvaria.ssmphx731433.utils.OssManager;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.UIUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 专项活动列表
 */
public class SpecialListFragment extends BaseFragment {


    @BindView(R.id.rcy_special)
    RecyclerView rcySpecial;
    /**
     * Mode key from the arguments. setTitle and initData call equals on it directly, so the
     * arguments must carry it.
     */
    private String activity;
    private ActivitiesEduAdapter activitiesAdapter;
    @BindView(R.id.rcy_file)
    RecyclerView rcyFile;
    @BindView(R.id.rcy_file2)
    RecyclerView rcyFile2;
    @BindView(R.id.ll_special)
    ScrollView llSpecial;
    /**
     * Notice data from the arguments; the fifth list holds the published files shown by setFile.
     */
    private SpecialActiviesMessageBean.SpecialCampaignNoticeMajorBean specialActiviesMessageBean1;
    private ArrayList<SpecialActiviesMessageBean.SpecialCampaignNoticeSchoolsBean> specialActiviesMessageBean2;
    private ArrayList<SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean> specialActiviesMessageBean3;
    private List<SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean> specialActiviesMessageBean4;
    private List<SpecialActiviesMessageBean.SpecialCampaignNoticePublishFilesBean> specialActiviesMessageBean5;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_special_list;
    }

    @Override
    protected void initView() {
        setTitle();
    }

    @Override
    protected void initData() {
        // setFile and setFileAdater fill two separate lists, rcyFile2 and rcyFile, so both run in
        // this mode.
        if (activity.equals("ActivitiesFragment1")) {
            setFile();
            setFileAdater();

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
        specialActiviesMessageBean5 = mBundle.getParcelableArrayList("specialActiviesMessageBean5");

        activity = mBundle.getString("activity");

        // ActivitiesFragment2 shows the school list; ActivitiesFragment1 shows the scrolling file
        // panel instead.
        if (activity.equals("ActivitiesFragment2")) {
            llSpecial.setVisibility(View.GONE);
            rcySpecial.setVisibility(View.VISIBLE);
        }

        if (activity.equals("ActivitiesFragment1")) {
            llSpecial.setVisibility(View.VISIBLE);
            rcySpecial.setVisibility(View.GONE);
        }
    }



    /**
     * 列出状态不为 "2" 的学校
     */
    private void httpDataEdu() {
        // Keeps every school whose status is not "2"; for statuses "2", "1", "3", the list holds
        // two and 2 is posted.
        List<SpecialActiviesMessageBean.SpecialCampaignNoticeSchoolsBean> list = new ArrayList<>();
        if (specialActiviesMessageBean2 != null) {
            for (int i = 0; i < specialActiviesMessageBean2.size(); i++) {
                if (!specialActiviesMessageBean2.get(i).getStatus().equals("2")) {
                    list.add(specialActiviesMessageBean2.get(i));
                }
            }
        }

        // Tag 14 separates this count from the tag 13 count posted by SpecialContentFragment for
        // status "2".
        EventBus.getDefault().post(new TitleRecordsEvn(list.size(), 14));

        activitiesAdapter = new ActivitiesEduAdapter(mContext, 2, R.layout.layout_special_edu_item, list);

        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(mContext);
        rcySpecial.setLayoutManager(layoutManager);

        View inflate = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activitiesAdapter.setEmptyView(inflate);
        rcySpecial.setAdapter(activitiesAdapter);

    }

    private void setFile() {
        // With no published files, rcyFile2 is left without an adapter.
        if (specialActiviesMessageBean5 == null || specialActiviesMessageBean5.size() == 0) {
            return;
        }
        List<SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean> datas = new ArrayList<>();
        for (int i = 0; i < specialActiviesMessageBean5.size(); i++) {
            // Each published file is copied into an answer bean so that FileAdapter and openFile
            // treat both lists alike. answer holds the file URL, remark holds the file name, and
            // school holds the creator's name.
            SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean date = new SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean();
            date.setAnswer(specialActiviesMessageBean5.get(i).getFileUrl());
            date.setRemark(specialActiviesMessageBean5.get(i).getFileName());
            date.setSchool(specialActiviesMessageBean5.get(i).getCreatorName());
            datas.add(date);
        }

        // One column, with vertical scrolling turned off in the list itself.
        rcyFile2.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        FileAdapter adapter = new FileAdapter(mContext, R.layout.layout_file_item2, datas);
        rcyFile2.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // The bounds check guards a click position past the end of datas; in that case,
                // only an empty list shows the no-data tip.
                if (datas != null && datas.size() > position) {
                    // If storage permission is already granted, the file opens at once. Otherwise
                    // the request runs first, and the file opens only when every requested
                    // permission was granted.
                    if (XXPermissions.isGranted(mActivity, Permission.Group.STORAGE)) {
                        openFile(datas.get(position).getAnswer(), datas.get(position).getRemark());
                    } else {
                        XXPermissions.with(mActivity)
                                .permission(Permission.Group.STORAGE)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (all) {
                                            openFile(datas.get(position).getAnswer(), datas.get(position).getRemark());
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        // A denial only shows a toast; the click has no further
                                        // effect.
                                        Toast.makeText(mContext, "授权失败,请开启存储权限", Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }
                } else {
                    if (datas != null && datas.size() == 0) {
                        showNoDataTip(mContext);
                    }
                }
            }
        });
    }

    private void setFileAdater() {
        if (specialActiviesMessageBean4 == null) {
            return;
        }
        List<SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean> datas = new ArrayList<>();
        for (int i = 0; i < specialActiviesMessageBean4.size(); i++) {
            // Keeps FILE answers that have both a URL in answer and a file name in remark, since
            // openFile needs both.
            if (specialActiviesMessageBean4.get(i).getQuestionType().equals("FILE")) {
                if (!TextUtils.isEmpty(specialActiviesMessageBean4.get(i).getAnswer()) && !TextUtils.isEmpty(specialActiviesMessageBean4.get(i).getRemark())) {
                    // Sets the answer's school to the name of the school with a matching id. With
                    // several matches the last one wins; with none, school keeps its old value.
                    // This writes into the bean held by the argument list.
                    for (int j = 0; j < specialActiviesMessageBean2.size(); j++) {
                        if (specialActiviesMessageBean4.get(i).getSchoolId().equals(specialActiviesMessageBean2.get(j).getSchoolId())) {
                            specialActiviesMessageBean4.get(i).setSchool(specialActiviesMessageBean2.get(j).getSchoolName());
                        }
                    }
                    datas.add(specialActiviesMessageBean4.get(i));
                }
            }
        }

        // With no qualifying file answer, rcyFile gets no adapter.
        if (datas.size() == 0) {
            return;
        }

        rcyFile.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        FileAdapter adapter = new FileAdapter(mContext, R.layout.layout_file_item2, datas);
        rcyFile.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // Same click handling as the published-file list in setFile, but over the filtered
                // answers.
                if (datas != null && datas.size() > position) {
                    if (XXPermissions.isGranted(mActivity, Permission.Group.STORAGE)) {
                        openFile(datas.get(position).getAnswer(), datas.get(position).getRemark());
                    } else {
                        XXPermissions.with(mActivity)
                                .permission(Permission.Group.STORAGE)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (all) {
                                            openFile(datas.get(position).getAnswer(), datas.get(position).getRemark());
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        Toast.makeText(mContext, "授权失败,请开启存储权限", Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }
                } else {
                    if (datas != null && datas.size() == 0) {
                        showNoDataTip(mContext);
                    }
                }
            }
        });

    }

    /*打开文件*/
    private void openFile(String url, String title) {
        String filePathTarget = (String) SpUtils.get(mContext, "url", "");
        // The target is the app's external files directory joined with the title; a title a.pdf
        // gives that directory's a.pdf.
        File targetDir = new File(UIUtils.getContext().getExternalFilesDir("").getAbsolutePath());
        File targetFile = new File(targetDir, title);
        // A title containing path parts such as "../" can resolve outside the directory. Such
        // targets are refused before any dialog or download.
        if (!isInsideDir(targetDir, targetFile)) {
            showToast("文件打开失败");
            return;
        }
        ((BaseActivity) mActivity).showDialog("正在打开文件中", true);
        // Any earlier file with the same name is removed before the download writes a new one.
        if (targetFile.exists()) {
            targetFile.delete();
        }
        // Downloads OssManager.IMAGEURL plus the relative url into the same directory under title,
        // so the result lands at targetFile.
        OkHttpUtils
                .get()
                .url(OssManager.IMAGEURL + url)
                .build()
                .execute(new FileCallBack(UIUtils.getContext().getExternalFilesDir("").getAbsolutePath(), title) {
                    // On a network or write failure, hides the dialog shown above and reports a
                    // load error.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ((BaseActivity) mActivity).hideDialog();
                        showToast("文件加载失败，请检查网络");
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        ((BaseActivity) mActivity).hideDialog();
                        try {
                            // Any exception while opening the downloaded file is caught and shown
                            // as an open failure; the dialog is already hidden.
                            OpenFileTipDialog.openFile(getActivity(), response);
                        } catch (Exception e) {
                            showToast("文件打开失败");
                        }
                    }
                });
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links, and requires file to lie
     * strictly below dir. For example, dir /d with title "../x" resolves to /x, which lacks the
     * "/d/" prefix, so the result is false. Appending the separator also rejects a sibling such as
     * /dx. An IOException while resolving either path counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }


}
