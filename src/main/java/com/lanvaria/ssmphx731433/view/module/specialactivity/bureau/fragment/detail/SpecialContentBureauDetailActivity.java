/*
 * Shows a read-only detail view of one special activity for a single selected school, built from
 * parcelables passed in the launching intent rather than from a request. initView runs setTitle,
 * then reViewByData, then setsrf. setsrf fills a list of text questions with that school's answers
 * and lays out up to three file answers in three fixed image slots. Each file answer is downloaded
 * into the external cache dir, and the download callbacks store the result in the file, file2 and
 * file3 fields that the click handler opens. isInsideDir stops a download whose name would resolve
 * outside that cache dir.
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

public class SpecialContentBureauDetailActivity extends BaseActivity {
    public String serverPicUrl = "";

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv1_special)
    TextView tv1Special;
    @BindView(R.id.tv2_special)
    TextView tv2Special;
    @BindView(R.id.tv3_special)
    TextView tv3Special;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_special)
    LinearLayout llSpecial;
    @BindView(R.id.rcy_question_answer)
    RecyclerView rcyQuestionAnswer;
    @BindView(R.id.iv_del_img)
    ImageView ivDelImg;
    @BindView(R.id.iv_del_img2)
    ImageView ivDelImg2;
    @BindView(R.id.iv_del_img3)
    ImageView ivDelImg3;
    @BindView(R.id.iv_feedback_pic)
    ImageView ivFeedbackPic;
    @BindView(R.id.iv_feedback_pic2)
    ImageView ivFeedbackPic2;
    @BindView(R.id.iv_feedback_pic3)
    ImageView ivFeedbackPic3;
    /**
     * Filled from intent extras in setTitle: the major bean supplies the title, while lists 3 and
     * 4 hold the questions and answers that setsrf filters down to the selected school.
     */
    private SpecialActiviesMessageBean.SpecialCampaignNoticeMajorBean specialActiviesMessageBean1;
    private List<SpecialActiviesMessageBean.SpecialCampaignNoticeSchoolsBean> specialActiviesMessageBean2;
    private List<SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean> specialActiviesMessageBean3;
    private List<SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean> specialActiviesMessageBean4;
    /**
     * The selected school row; its schoolId filters every answer shown, and its name and submit
     * time fill the header texts.
     */
    SpecialActiviesMessageBean.SpecialCampaignNoticeSchoolsBean itemSelect;
    private NoticeQuestionssTextUnEditableAdapter noticeQuestionssTextAdapter;

    /**
     * Backing list handed to the adapter; it holds only TEXT questions and is filled in place, so
     * the adapter must be notified after filling.
     */
    private List<SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean> datas;

    /**
     * Downloaded copies for image slots 0, 1 and 2; each stays null until its download succeeds,
     * and the click handler opens a slot only when it is non-null.
     */
    private File file;
    private File file2;
    private File file3;
    private String imgPath;
    private String imgPath2;
    private String imgPath3;

    //    已上传的文件答案，最多三个
    List<SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean> specialCampaignNoticeAnswerssFileListBefore;
    /**
     * Assigned only by httpGetData from the server response; setsrf's same-named parameter is a
     * separate value.
     */
    List<SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean> specialCampaignNoticeAnswerss;

    /**
     * Sent as the id parameter by httpGetData.
     */
    private String id;

    @Override
    protected void initView() {
        setTitle();
    }

    /**
     * Reading the extras and clearing the three file slots must happen before reViewByData,
     * because setsrf reads these fields and its download callbacks write back into the slots.
     */
    private void setTitle() {
        tvCenterIncludeTitle.setText("活动详情");

        Bundle extras = getIntent().getExtras();
        specialActiviesMessageBean1 = extras.getParcelable("specialActiviesMessageBean1");
        specialActiviesMessageBean2 = extras.getParcelableArrayList("specialActiviesMessageBean2");
        specialActiviesMessageBean3 = extras.getParcelableArrayList("specialActiviesMessageBean3");
        specialActiviesMessageBean4 = extras.getParcelableArrayList("specialActiviesMessageBean4");
        itemSelect = extras.getParcelable("item");

        file = null;
        imgPath = "";
        file2 = null;
        imgPath2 = "";
        file3 = null;
        imgPath3 = "";

        reViewByData();
    }

    /**
     * Header texts come from the selected school, not from any answer, so the name and time shown
     * belong to the school being viewed.
     */
    private void reViewByData() {
        String schoolId = itemSelect.getSchoolId();
        //        查看，显示的是选中的学校
        tv1Special.setText(App.checkText(specialActiviesMessageBean1.getTitle()));
        tv2Special.setText(App.checkText(itemSelect.getSchoolName()));
        tv3Special.setText(App.checkText(itemSelect.getSubmitTime()));
//        数据，这里不再请求，全部传进来
        setsrf(schoolId, specialActiviesMessageBean3, specialActiviesMessageBean4);
    }

    /**
     * Posts the id and updates only the header: the title from the major bean, and name and date
     * from the first TEXT answer in response order. The answer loop runs only when the question
     * list is non-empty.
     */
    private void httpGetData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://api.example/service/specialCampaignNoticeAppController/getAppSpecial", map, SpecialActiviesMessageBean.class, new HttpInterface<SpecialActiviesMessageBean>() {
            @Override
            public void onSuccess(SpecialActiviesMessageBean bean) {
                if (bean != null) {
                    //                部分赋值
                    if (bean.getSpecialCampaignNoticeMajor() != null) {
                        tv1Special.setText(App.checkText(bean.getSpecialCampaignNoticeMajor().getTitle()));
                    }
                    if (bean.getSpecialCampaignNoticeQuestionss() != null && bean.getSpecialCampaignNoticeQuestionss().size() > 0) {
                        specialCampaignNoticeAnswerss = bean.getSpecialCampaignNoticeAnswerss();
                        for (SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean item : specialCampaignNoticeAnswerss) {
                            if ("TEXT".equals(item.getQuestionType())) {
//                            只取第一个
                                tv2Special.setText(App.checkText(item.getCreateDeptName()));
                                tv3Special.setText(App.checkText(item.getCreateDate()));
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Inside this method the last two parameter names shadow the fields, so every reference to
     * specialCampaignNoticeAnswerss here means the passed answer list, not the field.
     */
    private void setsrf(String schoolId, List<SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean> specialActiviesMessageBean3, List<SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean> specialCampaignNoticeAnswerss) {
        // A fresh list and adapter are created on each call, so calling again replaces the list
        // contents instead of appending to them.
        datas = new ArrayList<>();
        noticeQuestionssTextAdapter = new NoticeQuestionssTextUnEditableAdapter(R.layout.layout_et_question_list_item_uneditable, datas);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(mContext);
        rcyQuestionAnswer.setLayoutManager(linearLayoutManager);
        rcyQuestionAnswer.setAdapter(noticeQuestionssTextAdapter);

//                    处理显示的文字部分
        for (SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean item : specialActiviesMessageBean3) {
            if ("TEXT".equals(item.getQuestionType())) {
                datas.add(item);
            }
        }
        // For each TEXT question, scans every answer and copies in those matching both the
        // question id and the school id; when several match, the last one in list order wins. For
        // example, answers [q1/A "x", q1/A "y"] leave question q1 for school A showing "y".
        for (int i = 0; i < datas.size(); i++) {
            String questionId = datas.get(i).getId();
            for (int j = 0; j < specialCampaignNoticeAnswerss.size(); j++) {
                SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean item = specialCampaignNoticeAnswerss.get(j);
                if (questionId.equals(item.getQuestionId()) && schoolId.equals(item.getSchoolId())) {
                    datas.get(i).setAnswer(item.getAnswer());
                }
            }
        }
        noticeQuestionssTextAdapter.notifyDataSetChanged();
//                    处理后台传参问题，获取，到之前已经上传的图片，应该从specialCampaignNoticeAnswerss得到
        specialCampaignNoticeAnswerssFileListBefore = new ArrayList<>();
        // count becomes the index of each kept answer within the kept list. With school A and
        // answers [FILE A, TEXT A, FILE B, FILE A, FILE A, FILE A], the three FILE A entries at
        // positions 0, 3 and 4 get indices 0, 1 and 2, and the one at position 5 is dropped.
        int count = 0;
        for (int i = 0; i < specialCampaignNoticeAnswerss.size(); i++) {
            // The size check caps the kept list at three, matching the three fixed image views;
            // further matching file answers are not shown.
            if ("FILE".equals(specialCampaignNoticeAnswerss.get(i).getQuestionType()) && schoolId.equals(specialCampaignNoticeAnswerss.get(i).getSchoolId()) && specialCampaignNoticeAnswerssFileListBefore.size() < 3) {
//                        最多显示三个，多出来的不显示
//                当做list下标
                specialCampaignNoticeAnswerss.get(i).setIndex(count);
                specialCampaignNoticeAnswerssFileListBefore.add(specialCampaignNoticeAnswerss.get(i));
                count++;
            }
        }
        for (int i = 0; i < specialCampaignNoticeAnswerssFileListBefore.size(); i++) {
            String url = specialCampaignNoticeAnswerssFileListBefore.get(i).getAnswer();
            if (App.isNotBlank(url)) {
                // The extension test is a substring match on the lowercased URL, so "B.PNG" counts
                // as an image. Anything else takes the icon branch below.
                if (url.toLowerCase().contains("png") || url.toLowerCase().contains("jpg") || url.toLowerCase().contains("jpeg")) {
                    if (i == 0) {
                        // The stored answer is a path that is appended to OssManager.IMAGEURL to
                        // form the full URL.
                        Glide.with(mContext).load(OssManager.IMAGEURL + url).into(ivFeedbackPic);
//                                显示了就不可以删了
                        ivDelImg.setVisibility(View.GONE);
                    } else if (i == 1) {
                        Glide.with(mContext).load(OssManager.IMAGEURL + url).into(ivFeedbackPic2);
//                                显示了就不可以删了
                        ivDelImg2.setVisibility(View.GONE);
                    } else if (i == 2) {
                        Glide.with(mContext).load(OssManager.IMAGEURL + url).into(ivFeedbackPic3);
//                                显示了就不可以删了
                        ivDelImg3.setVisibility(View.GONE);
                    }
                    // The cache file name is the remark if set, otherwise the text after the last
                    // slash: "a/b/photo.jpg" gives "photo.jpg". A URL with no slash gives
                    // lastIndexOf -1, so substring(0) keeps the whole URL.
                    String remark = specialCampaignNoticeAnswerssFileListBefore.get(i).getRemark();
                    if (App.isBlank(remark)) {
                        remark = url.substring(url.lastIndexOf("/") + 1);
                    }
                    File files = new File(getExternalCacheDir().getAbsolutePath(), remark);
                    // A name that resolves outside the cache dir, such as one containing "../",
                    // skips the delete and the download, and the slot's file stays null.
                    if (!isInsideDir(getExternalCacheDir(), files)) {
                        continue;
                    }
                    // Removing an old copy first means the file that is opened comes from this
                    // download rather than from an earlier one.
                    if (files.exists()) {
//                                    存在的先删除
                        files.delete();
                    }
                    // The callback needs an effectively final copy of i to know which slot the
                    // downloaded file belongs to.
                    final int finalI = i;
                    OkHttpUtils.get().url(OssManager.IMAGEURL + url).build().execute(new FileCallBack(getExternalCacheDir().getAbsolutePath(), remark) {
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
                            // Only a successful download fills a slot; on error the slot stays
                            // null, so tapping it does nothing.
                            if (finalI == 0) {
                                file = response;
                                imgPath = file.getAbsolutePath();
                            } else if (finalI == 1) {
                                file2 = response;
                                imgPath2 = file2.getAbsolutePath();
                            } else if (finalI == 2) {
                                file3 = response;
                                imgPath3 = file3.getAbsolutePath();
                            }

                        }
                    });
                } else {
                    // The local variable shadows the field, so this.ivFeedbackPic is needed to
                    // reach the first view. Because the kept list holds at most three entries, i
                    // is always 0 to 2.
                    ImageView ivFeedbackPic;
                    if (i == 0) {
                        ivFeedbackPic = this.ivFeedbackPic;
                    } else if (i == 1) {
                        ivFeedbackPic = this.ivFeedbackPic2;
                    } else if (i == 2) {
                        ivFeedbackPic = this.ivFeedbackPic3;
                    } else {
                        ivFeedbackPic = this.ivFeedbackPic;
                    }
                    // Extensions are tested in a fixed order and the first match picks the icon:
                    // doc, xls, ppt, png/jpg, pdf, rar, zip, else a generic icon. A URL such as
                    // "r.docx" contains ".doc" and gets the first icon.
                    if (url.toLowerCase().contains(".doc")) {
                        ivFeedbackPic.setImageResource(R.drawable.file1);
                    } else if (url.toLowerCase().contains(".xls")) {
                        ivFeedbackPic.setImageResource(R.drawable.file2);
                    } else if (url.toLowerCase().contains(".ppt")) {
                        ivFeedbackPic.setImageResource(R.drawable.file3);
                    } else if (url.toLowerCase().contains(".png") || url.toLowerCase().contains(".jpg")) {
                        ivFeedbackPic.setImageResource(R.drawable.file5);
                    } else {
                        if (url.toLowerCase().contains(".pdf")) {
                            ivFeedbackPic.setImageResource(R.drawable.file6);
                        } else if (url.toLowerCase().contains(".rar")) {
                            ivFeedbackPic.setImageResource(R.drawable.file7);
                        } else if (url.toLowerCase().contains(".zip")) {
                            ivFeedbackPic.setImageResource(R.drawable.file8);
                        } else {
                            ivFeedbackPic.setImageResource(R.drawable.file4);
                        }
                    }
                    String remark = specialCampaignNoticeAnswerssFileListBefore.get(i).getRemark();
                    if (App.isBlank(remark)) {
                        remark = url.substring(url.lastIndexOf("/") + 1);
                    }
                    File files = new File(getExternalCacheDir().getAbsolutePath(), remark);
                    // Computed once so it can guard both the delete and the download below. The
                    // delete button is hidden in either case, before an out-of-dir name skips the
                    // download.
                    boolean inCacheDir = isInsideDir(getExternalCacheDir(), files);
                    if (inCacheDir && files.exists()) {
//                                    存在的先删除
                        files.delete();
                    }

                    if (i == 0) {
//                                显示了就不可以删了
                        ivDelImg.setVisibility(View.GONE);
                    } else if (i == 1) {
//                                显示了就不可以删了
                        ivDelImg2.setVisibility(View.GONE);
                    } else if (i == 2) {
//                                显示了就不可以删了
                        ivDelImg3.setVisibility(View.GONE);
                    }
                    if (!inCacheDir) {
                        continue;
                    }
//                                下载到缓存目录，供点击查看
                    final int finalI = i;
                    // Non-image files are downloaded too, so tapping their icon passes the cached
                    // copy to the same picture viewer.
                    OkHttpUtils.get().url(OssManager.IMAGEURL + url).build().execute(new FileCallBack(getExternalCacheDir().getAbsolutePath(), remark) {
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
                            if (finalI == 0) {
                                file = response;
                                imgPath = file.getAbsolutePath();
                            } else if (finalI == 1) {
                                file2 = response;
                                imgPath2 = file2.getAbsolutePath();
                            } else if (finalI == 2) {
                                file3 = response;
                                imgPath3 = file3.getAbsolutePath();
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Both paths are made canonical, so ".." and symlinks are resolved before comparing. The
     * appended separator keeps a sibling such as "/c/cache2/x" from passing for dir "/c/cache". A
     * path such as "/c/cache/../x" becomes "/c/x" and fails. An IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_specialcontentbureaudetail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the BindView fields and the OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * The title text is registered but has no case, so a click on it falls to default and does
     * nothing.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_center_includeTitle, R.id.iv_feedback_pic, R.id.iv_feedback_pic2, R.id.iv_feedback_pic3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.iv_feedback_pic:
                // Clicks that the helper reports as a fast repeat for this view id are ignored, so
                // a double tap opens the viewer only once.
                if (!XClickUtil.isFastDoubleClick(R.id.iv_feedback_pic, 1000)) {
//                    为空即没有这个文件，或者是文件下载失败了
                    if (file != null) {
                        PicturesUtils.showPictureDetailWithFile(mContext, file);
                    }
                }
                break;
            case R.id.iv_feedback_pic2:
                if (!XClickUtil.isFastDoubleClick(R.id.iv_feedback_pic2, 1000)) {
//                    为空即没有这个文件，或者是文件下载失败了
                    if (file2 != null) {
                        PicturesUtils.showPictureDetailWithFile(mContext, file2);
                    }
                }
                break;
            case R.id.iv_feedback_pic3:
                if (!XClickUtil.isFastDoubleClick(R.id.iv_feedback_pic3, 1000)) {
//                    为空即没有这个文件，或者是文件下载失败了
                    if (file3 != null) {
                        PicturesUtils.showPictureDetailWithFile(mContext, file3);
                    }
                }
                break;
            default:
                break;
        }
    }

}
