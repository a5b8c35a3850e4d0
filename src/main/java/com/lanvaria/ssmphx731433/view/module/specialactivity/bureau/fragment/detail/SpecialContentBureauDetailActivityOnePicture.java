/*
 * Shows one school's submission for a special activity, built entirely from data passed in the
 * launching Intent. initView calls setTitle, which reads the parcelled notice, questions, answers
 * and selected school item from the extras; reViewByData then fills the three header texts and
 * hands off to setsrf. setsrf lists the text questions with that school's answers in a
 * RecyclerView. For each file answer of that school it also shows an image preview or a type icon
 * and downloads the attachment into the external cache dir. The download callback stores the
 * result in the file field, which onViewClicked reads to open the picture detail, so a tap before
 * any download finishes opens nothing.
 */
package com.lanvaria.ssmphx731433.view.module.specialactivity.bureau.fragment.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.NoticeQuestionssTextUnEditableAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.SpecialActiviesMessageBean;
import com.lanvaria.ssmphx731433.utils.OssManager;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.PicturesUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class SpecialContentBureauDetailActivityOnePicture extends BaseActivity {


    /**
     * Title-bar views looked up by the binder; the back arrow, the centre title and the preview
     * image below are the ones wired to onViewClicked.
     */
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

    @BindView(R.id.tv1_special)
    TextView tv1Special;
    @BindView(R.id.tv2_special)
    TextView tv2Special;
    @BindView(R.id.tv3_special)
    TextView tv3Special;
    @BindView(R.id.ll_special)
    LinearLayout llSpecial;
    @BindView(R.id.rcy_question_answer)
    RecyclerView rcyQuestionAnswer;
    @BindView(R.id.iv_feedback_pic)
    ImageView ivFeedbackPic;
    @BindView(R.id.iv_del_img)
    ImageView ivDelImg;
    /**
     * Attachment saved by the latest finished download in setsrf; it is null until a download
     * succeeds, and while it is null a tap on the preview does nothing.
     */
    private File file;
    /**
     * Absolute path of file, set together with it in onResponse and reset to empty in setTitle.
     */
    private String imgPath;
    private NoticeQuestionssTextUnEditableAdapter noticeQuestionssTextAdapter;
    private List<SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean> datas;
    /**
     * Payload unpacked from the Intent extras in setTitle: the notice header whose title fills
     * tv1Special, then the school list, the questions and the answers, the last two being fed to
     * setsrf.
     */
    private SpecialActiviesMessageBean.SpecialCampaignNoticeMajorBean specialActiviesMessageBean1;
    private List<SpecialActiviesMessageBean.SpecialCampaignNoticeSchoolsBean> specialActiviesMessageBean2;
    private List<SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean> specialActiviesMessageBean3;
    private List<SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean> specialActiviesMessageBean4;
    private String id;
    /**
     * Selected school entry; its school id filters which answers are shown, and its name and
     * submit time fill the header.
     */
    SpecialActiviesMessageBean.SpecialCampaignNoticeSchoolsBean itemSelect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks up every @BindView id in this activity's window, so the layout
        // from getLayout must contain all of them.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_specialcontentbureaudetail_onepic;
    }

    @Override
    protected void initView() {

        setTitle();
    }

    private void setTitle() {
        tvCenterIncludeTitle.setText("活动详情");
        // The bundle and its keys are assumed present: a missing item or
        // specialActiviesMessageBean1 makes reViewByData throw, and missing question or answer
        // lists make the loops in setsrf throw.
        Bundle extras = getIntent().getExtras();
         specialActiviesMessageBean1 = extras.getParcelable("specialActiviesMessageBean1");
         specialActiviesMessageBean2 = extras.getParcelableArrayList("specialActiviesMessageBean2");
         specialActiviesMessageBean3 = extras.getParcelableArrayList("specialActiviesMessageBean3");
         specialActiviesMessageBean4 = extras.getParcelableArrayList("specialActiviesMessageBean4");
         itemSelect = extras.getParcelable("item");
        // Clearing any held attachment before loading ensures a file from earlier data cannot be
        // opened for this one.
        file=null;
        imgPath="";
        reViewByData();
    }

    private void reViewByData() {
        String schoolId = itemSelect.getSchoolId();
        tv1Special.setText(App.checkText(specialActiviesMessageBean1.getTitle()));
        tv2Special.setText(App.checkText(itemSelect.getSchoolName()));
        tv3Special.setText(App.checkText(itemSelect.getSubmitTime()));
        setsrf(schoolId,specialActiviesMessageBean3 ,specialActiviesMessageBean4);

    }

    private void httpGetData() {
        HashMap map = new HashMap();
        map.put("id", id);
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://api.example/service/specialCampaignNoticeAppController/getAppSpecial", map, SpecialActiviesMessageBean.class, new HttpInterface<SpecialActiviesMessageBean>() {
            @Override
            public void onSuccess(SpecialActiviesMessageBean bean) {
                if (null != bean) {
                    if (null != bean.getSpecialCampaignNoticeMajor()) {
                        tv1Special.setText(App.checkText(bean.getSpecialCampaignNoticeMajor().getTitle()));
                    }
                    if (null != bean.getSpecialCampaignNoticeQuestionss() && bean.getSpecialCampaignNoticeQuestionss().size() > 0) {
                        List<SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean>
                                specialCampaignNoticeQuestionss = bean.getSpecialCampaignNoticeQuestionss();
                specialCampaignNoticeAnswerss
                        = bean.getSpecialCampaignNoticeAnswerss();
                        // Only the first text answer fills in the department and date
                        for (SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean ans : specialCampaignNoticeAnswerss) {
                            if ("TEXT".equals(ans.getQuestionType())) {
                                tv2Special.setText(App.checkText(ans.getCreateDeptName()));
                                tv3Special.setText(App.checkText(ans.getCreateDate()));
                                break;
                            }
                        }
                    }


                }
            }
        });


    }

    List<SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean> specialCampaignNoticeAnswerss;

    /**
     * Fills the question list and the attachment preview for one school. It matches answers to
     * questions by question id and to the school by school id, and it starts downloads that finish
     * after it returns.
     */
    private void setsrf(String schoolId, List<SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean> specialCampaignNoticeQuestionss, List<SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean>
            specialCampaignNoticeAnswerss) {

        // A fresh list and adapter are made on each call, so a repeated call replaces the rows
        // instead of appending to them.
        datas = new ArrayList<>();
        noticeQuestionssTextAdapter = new NoticeQuestionssTextUnEditableAdapter(R.layout.layout_et_question_list_item_uneditable, datas);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(mContext);
        rcyQuestionAnswer.setLayoutManager(linearLayoutManager);
        rcyQuestionAnswer.setAdapter(noticeQuestionssTextAdapter);
        for (SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean s
                : specialCampaignNoticeQuestionss) {
            if ("TEXT".equals(s.getQuestionType())) {
                datas.add(s);
            }
        }

        // Each text question takes the answer whose question id and school id both match. The
        // inner loop does not stop at a match, so with several matches the last one in the list
        // wins. For example, with answers to q1 from schools s1 and s2 and schoolId s1, only s1's
        // answer is set.
        for (int i = 0; i < datas.size(); i++) {
            String id = datas.get(i).getId();
            for (int j = 0; j < specialCampaignNoticeAnswerss.size(); j++) {
                SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean specialCampaignNoticeAnswerssBean = specialCampaignNoticeAnswerss.get(j);
                if (id.equals(specialCampaignNoticeAnswerssBean.getQuestionId()) && schoolId.equals(specialCampaignNoticeAnswerssBean.getSchoolId())) {
                    datas.get(i).setAnswer(specialCampaignNoticeAnswerssBean.getAnswer());
                }
            }
        }
        // One refresh after all answers are set, because the adapter was attached to the list
        // while it was still empty.
        noticeQuestionssTextAdapter.notifyDataSetChanged();

        // Every file answer of this school is handled in turn, and each one overwrites the preview
        // set by the one before.
        for (int i = 0; i < specialCampaignNoticeAnswerss.size(); i++) {
            if ("FILE".equals(specialCampaignNoticeAnswerss.get(i).getQuestionType()) && schoolId.equals(specialCampaignNoticeAnswerss.get(i).getSchoolId())) {
                String answer = specialCampaignNoticeAnswerss.get(i).getAnswer();
                if (App.isNotBlank(answer)) {
                    // Images are previewed, other files get an icon by their type
                    if (answer.toLowerCase().contains("png") || answer.toLowerCase().contains("jpg") || answer.toLowerCase().contains("jpeg")) {
                        // The stored answer is a relative path, and the full URL is built by
                        // prefixing OssManager.IMAGEURL, the same base the download below uses.
                        serverPicUrl = OssManager.IMAGEURL + answer;
                        Glide.with(mContext).load(serverPicUrl).into(ivFeedbackPic);

                    } else {
                        // The checks run on the lowercased answer and the first match wins. For
                        // example, "docs/report.PDF" lowercases to contain ".pdf" and gets file6,
                        // while an answer matching none of them gets file4.
                        if (answer.toLowerCase().contains(".doc")) {
                            ivFeedbackPic.setImageResource(R.drawable.file1);
                        } else if (answer.toLowerCase().contains(".xls")) {
                            ivFeedbackPic.setImageResource(R.drawable.file2);
                        } else if (answer.toLowerCase().contains(".ppt")) {
                            ivFeedbackPic.setImageResource(R.drawable.file3);
                        } else if (answer.toLowerCase().contains(".png") || answer.toLowerCase().contains(".jpg")) {
                            ivFeedbackPic.setImageResource(R.drawable.file5);
                        } else if (answer.toLowerCase().contains(".pdf")) {
                            ivFeedbackPic.setImageResource(R.drawable.file6);
                        } else if (answer.toLowerCase().contains(".rar")) {
                            ivFeedbackPic.setImageResource(R.drawable.file7);
                        } else if (answer.toLowerCase().contains(".zip")) {
                            ivFeedbackPic.setImageResource(R.drawable.file8);
                        } else {
                            ivFeedbackPic.setImageResource(R.drawable.file4);
                        }

                    }
                    // The saved file name is the remark when it is set, otherwise the text after
                    // the last slash. For "docs/report.pdf" that gives "report.pdf", and an answer
                    // with no slash is used whole because lastIndexOf returns -1.
                    String remark = specialCampaignNoticeAnswerss.get(i).getRemark();
                    if(App.isBlank(remark)){
                        remark = answer.substring(answer.lastIndexOf("/")+1);
                    }
                    // Download the attachment into the cache dir so it can be opened on click
                    File file1 = new File(getExternalCacheDir().getAbsolutePath(),remark );
                    // A name that resolves outside the cache dir, such as "../x", or an empty name
                    // that resolves to the dir itself skips the download. The preview set above
                    // stays on screen.
                    if (!isInsideDir(getExternalCacheDir(), file1)) {
                        continue;
                    }
                    // An older copy with the same name is removed before the download writes it
                    // again.
                    if(file1.exists()){
                        file1.delete();
                    }

                    // The download is asynchronous and a failure is reported with a toast. After a
                    // failure, file stays null and the preview cannot be opened.
                    OkHttpUtils
                            .get()
                            .url(OssManager.IMAGEURL+answer )
                            .build()
                            .execute(new FileCallBack(getExternalCacheDir().getAbsolutePath(), remark) {
                                @Override
                                public void inProgress(float progress, long total, int id) {
                                    super.inProgress(progress, total, id);
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    showToast("附件下载失败");
                                }

                                @Override
                                public void onResponse(File response, int id) {
                                    // With several file answers, each finished download overwrites
                                    // file, so the one that completes last is the one a tap opens.
                                    file = response;
                                    imgPath=file.getAbsolutePath();
                                }


                            });

                }
            }
        }
    }


    /**
     * Compares canonical paths, which resolve ".." and symbolic links, and requires f to lie
     * strictly below dir. Appending the separator makes dir itself fail and keeps a sibling such
     * as "cache2" from passing as inside "cache". An IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, File f) {
        try {
            String base = dir.getCanonicalPath();
            return f.getCanonicalPath().startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Full URL of the last image answer loaded by setsrf; it stays empty when the school has no
     * image answer.
     */
    public String serverPicUrl = "";

    @Override
    protected void initData() {

    }

    /**
     * Handles clicks sent by the binder's debounced listeners. The back arrow closes the screen,
     * and the preview opens the downloaded attachment.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_center_includeTitle, R.id.iv_feedback_pic})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.iv_feedback_pic:
                // When XClickUtil.isFastDoubleClick reports true for this view within a 1000 ms
                // window, the tap does nothing.
                if (XClickUtil.isFastDoubleClick(R.id.iv_feedback_pic, 1000L)) {
                } else {
                    if (file != null) {

                        PicturesUtils.showPictureDetailWithFile(mContext, file);
                    }
                }
                break;

        }
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

}
