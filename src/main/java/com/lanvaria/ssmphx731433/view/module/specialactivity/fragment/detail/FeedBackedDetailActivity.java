/*
 * Shows one special-campaign notice and lets the user answer its text questions and attach up to
 * three files as feedback, then sends the changes back to the server. Loading runs in order: the
 * server time is fetched, then the notice details, and then setsrf builds the question list and
 * the three file slots. Two parallel three-slot lists hold the file answers: "Before" keeps the
 * server state and "After" takes the user's edits. Background downloads fill both lists. On submit
 * the two lists are compared to decide which local files go through uploadOss and which server
 * files are listed for deletion, before httpEditFeedBack posts everything.
 */
package com.lanvaria.ssmphx731433.view.module.specialactivity.fragment.detail;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.NoticeQuestionssTextAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.event.ListNotiflyEvn;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.getbean.DataBeanStringDateModel;
import com.lanvaria.ssmphx731433.model.getbean.SpecialActiviesMessageBean;
import com.lanvaria.ssmphx731433.model.postbean.PictureAnswerVO;
import com.lanvaria.ssmphx731433.utils.CopyUtils;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.OssManager;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.PicturesUtils;
import com.lanvaria.ssmphx731433.view.module.specialactivity.NoticeContentActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for a notice the user has already given feedback on. Views are bound by ButterKnife, and
 * the data comes from the network callbacks below.
 */
public class FeedBackedDetailActivity extends BaseActivity {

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
    @BindView(R.id.tv1_noticeTitle1)
    TextView tv1NoticeTitle1;
    @BindView(R.id.tv2_noticeContent2)
    TextView tv2NoticeContent2;
    @BindView(R.id.tv3_publisher3)
    TextView tv3Publisher3;
    @BindView(R.id.tv4_specialMes4)
    TextView tv4SpecialMes4;
    @BindView(R.id.iv4_fileItem4)
    ImageView iv4FileItem4;
    @BindView(R.id.tv5_publicTime5)
    TextView tv5PublicTime5;
    @BindView(R.id.tv6_feedbackTime6)
    TextView tv6FeedbackTime6;
    @BindView(R.id.rcy_question_answer)
    RecyclerView rcyQuestionAnswer;
    @BindView(R.id.iv_feedback_pic)
    ImageView ivFeedbackPic;
    @BindView(R.id.iv_del_img)
    ImageView ivDelImg;
    @BindView(R.id.iv_feedback_pic2)
    ImageView ivFeedbackPic2;
    @BindView(R.id.iv_del_img2)
    ImageView ivDelImg2;
    @BindView(R.id.iv_feedback_pic3)
    ImageView ivFeedbackPic3;
    @BindView(R.id.iv_del_img3)
    ImageView ivDelImg3;
    @BindView(R.id.btn_submit_feedback)
    Button btnSubmitFeedback;
    /**
     * Built anew in setsrf over datas; until then it is null and the list stays empty.
     */
    private NoticeQuestionssTextAdapter noticeQuestionssTextAdapter;
    /**
     * Notice id taken from the "id" intent extra. It is sent to the detail request, the
     * read-marking request and, as "sCNId", to the submit request.
     */
    private String id;
    /**
     * Read from the "activity" intent extra; nothing else in this class uses it.
     */
    private String activity;
    /**
     * Slot 0's local file and path. They are set from a finished download or a picker result, and
     * cleared by the slot's delete button; slots 1 and 2 use file2/imgPath2 and file3/imgPath3. A
     * non-null file here is what allows the next slot to be picked.
     */
    private File file;
    private String imgPath;
    private File file2;
    private String imgPath2;
    private File file3;
    private String imgPath3;
    public String serverFileUrlOriginal = "";
    /**
     * Only the questions of type "TEXT", with their saved answers filled in by setsrf; submit
     * validation counts blanks over this list.
     */
    private List<SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean> datas = new ArrayList<>();
    /**
     * Every answer bean the server returned, both text and file. On submit the edited text answers
     * are written back into it and it is sent as "rows".
     */
    List<SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean> specialCampaignNoticeAnswerss = new ArrayList<>();
    /**
     * File answers as loaded, at most three, with index 0..2 set on each; submit pads it to three
     * beans so slots can be read by index.
     */
    List<SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean> specialCampaignNoticeAnswerssFileListBefore;
    /**
     * Deep copy of Before that the user edits, always padded to three beans so get(0..2) is valid
     * from initView onward.
     */
    List<SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean> specialCampaignNoticeAnswerssFileListAfter;
    public boolean selectLocalPic = false;
    boolean isDownloadFromServer = false;
    boolean isReviewPic1 = false;
    /**
     * Server time as returned by getCurrentTime; it stays empty if that call never succeeds.
     */
    String currentTime="";

    /**
     * Resets the three slots and gives After three blank beans, so the delete buttons and pickers
     * can call get(0..2) on it before any data has loaded.
     */
    @Override
    protected void initView() {
        setTitle();
        file = null;
        imgPath = "";
        file2 = null;
        imgPath2 = "";
        file3 = null;
        imgPath3 = "";
        isReviewPic1 = false;
        // Before starts empty here; setsrf replaces both lists once the server data arrives.
        specialCampaignNoticeAnswerssFileListBefore = new ArrayList<>();
        specialCampaignNoticeAnswerssFileListAfter = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            specialCampaignNoticeAnswerssFileListAfter.add(new SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean());
        }
    }

    private void setTitle() {
        tvCenterIncludeTitle.setText("活动详情");
        // A missing extra leaves id null, and App.checkText in readMessage handles that value.
        id = getIntent().getStringExtra("id");
        activity = getIntent().getStringExtra("activity");
        // Marks the notice's push record as read for the stored user "id" as soon as the screen
        // opens, separately from loading the content.
        readMessage("SPECIAL_CAMPAIGN_NOTICE", id, (String) SpUtils.get(mContext, "id", ""));
    }

    @Override
    protected void initData() {

        // The detail request is started only from the time callback, so currentTime is already set
        // when the feedback deadline is compared. If the time call returns null, the details are
        // never requested.
        htttGetCurrentTime(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String data) {
                httpGetData();
            }
        });
    }

    /**
     * Posts an empty JSON body. On a non-null result it stores the returned date in currentTime
     * and passes that same value to the listener.
     */
    private void htttGetCurrentTime(DialogUtil.OnEndListener onEndListener) {
        HashMap<String, String> params = new HashMap<>();
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.backend.example/service/"
                + "specialCampaignNoticeAppController/getCurrentTime", params, DataBeanStringDateModel.class, new HttpInterface<DataBeanStringDateModel>() {
            @Override
            public void onSuccess(DataBeanStringDateModel result) {
                // A null result skips the listener, so the chained step does not run.
                if (result != null) {
                    currentTime = result.getDate();
                    onEndListener.onEnd(currentTime);
                }
            }
        });
    }

    /**
     * Asks for the full notice by id. The success callback fills the header texts, the one
     * attached file, the deadline checks and then the question and file-answer section.
     */
    private void httpGetData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://api.backend.example/service/"
                + "specialCampaignNoticeAppController/getAppSpecial", params, SpecialActiviesMessageBean.class, new HttpInterface<SpecialActiviesMessageBean>() {
            @Override
            public void onSuccess(SpecialActiviesMessageBean result) {
                if (result != null) {
                    // Without a major section the header, deadline button and overDue flag are all
                    // left as they are.
                    if (result.getSpecialCampaignNoticeMajor() != null) {
                        tv1NoticeTitle1.setText(App.checkText(result.getSpecialCampaignNoticeMajor().getTitle()));
                        tv2NoticeContent2.setText(App.checkText(result.getSpecialCampaignNoticeMajor().getNoticeContent()));
                        tv3Publisher3.setText(App.checkText(result.getSpecialCampaignNoticeMajor().getPublisher()));
                        // Tapping the content opens NoticeContentActivity, which receives the full
                        // text in the "content" extra.
                        tv2NoticeContent2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(FeedBackedDetailActivity.this, NoticeContentActivity.class);
                                intent.putExtra("content", App.checkText(result.getSpecialCampaignNoticeMajor().getNoticeContent()));
                                startActivity(intent);
                            }
                        });
                        tv5PublicTime5.setText(App.checkText(result.getSpecialCampaignNoticeMajor().getPublicTime()));
                        tv6FeedbackTime6.setText(App.checkText(result.getSpecialCampaignNoticeMajor().getFeedbackTime()));
                        // The deadline is read back from the view after checkText, so a missing
                        // value comes out as whatever checkText yields for null.
                        String endTimeString = tv6FeedbackTime6.getText().toString().trim();
                        // With a blank deadline the submit button keeps its visibility from the
                        // layout.
                        if(App.isNotBlank(endTimeString))
                        {
                            // Plain string comparison, so it orders correctly only when both times
                            // use the same fixed-width format. For example, "2024-05-01 10:00"
                            // compared with a deadline of "2024-05-02 00:00" is less than zero, so
                            // the button is shown.
                            if ((currentTime.compareTo(endTimeString) < 0)) {
                                btnSubmitFeedback.setVisibility(View.VISIBLE);

                            } else {
                                btnSubmitFeedback.setVisibility(View.GONE);
                            }
                        }

                        // Converts the feedback deadline to a stamp using DateUtils and compares
                        // it with the result's time. The outcome is stored in preferences under
                        // "overDue" as "是" (yes) when the deadline is earlier, otherwise "否" (no).
                        if(Double.parseDouble(DateUtils.dateToStamp(result.getSpecialCampaignNoticeMajor().getFeedbackTime()))<result.getTime()){
                            SpUtils.put(mContext,"overDue", "是");
                        }else{
                            SpUtils.put(mContext,"overDue", "否");
                        }
                    }
                    // The attachment row is filled only when there is exactly one publish file.
                    // With none, or with two or more, the label is cleared and no click handler is
                    // set.
                    List<SpecialActiviesMessageBean.SpecialCampaignNoticePublishFilesBean> specialCampaignNoticePublishFiles = result.getSpecialCampaignNoticePublishFiles();
                    if (specialCampaignNoticePublishFiles != null && specialCampaignNoticePublishFiles.size() == 1) {
                        if (App.isNotBlank(specialCampaignNoticePublishFiles.get(0).getFileUrl())) {
                            // The icon is chosen by the first extension found anywhere in the
                            // lower-cased URL, tested in this order. A URL such as "a.docs/b.pdf"
                            // therefore shows the Word icon. Anything unmatched gets file4.
                            if (specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".doc")) {
                                iv4FileItem4.setImageResource(R.drawable.file1);
                            } else if (specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".xls")) {
                                iv4FileItem4.setImageResource(R.drawable.file2);
                            } else if (specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".ppt")) {
                                iv4FileItem4.setImageResource(R.drawable.file3);
                            } else if (specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".png") || specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".jpg")) {
                                iv4FileItem4.setImageResource(R.drawable.file5);
                            } else if (specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".pdf")) {
                                iv4FileItem4.setImageResource(R.drawable.file6);
                            } else if (specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".rar")) {
                                iv4FileItem4.setImageResource(R.drawable.file7);
                            } else if (specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".zip")) {
                                iv4FileItem4.setImageResource(R.drawable.file8);
                            } else {
                                iv4FileItem4.setImageResource(R.drawable.file4);
                            }
                            // One listener is shared by the icon and the label, so both behave the
                            // same way.
                            View.OnClickListener onClickListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Like the icon check, this looks for ".rar" or ".zip" in the
                                    // lower-cased URL. Such files are never opened on the device.
                                    if (specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".rar") || specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".zip")) {
                                        ToastUtil.showShortToast("压缩文件请到PC端查看");
                                    } else if (XXPermissions.isGranted(mContext, Permission.Group.STORAGE)) {
                                        openFile(mContext, specialCampaignNoticePublishFiles.get(0).getFileUrl(), specialCampaignNoticePublishFiles.get(0).getFileName());
                                    } else {
                                        XXPermissions.with(mContext).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> permissions, boolean allGranted) {
                                                if (allGranted) {
                                                    openFile(mContext, specialCampaignNoticePublishFiles.get(0).getFileUrl(), specialCampaignNoticePublishFiles.get(0).getFileName());
                                                }
                                            }

                                            @Override
                                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                                Toast.makeText(mContext, "授权失败,请开启存储权限", Toast.LENGTH_SHORT).show();
                                            }
                                        });

                                    }
                                }
                            };
                            // "查看" ("view") is shown only when the single file has a non-blank
                            // URL.
                            tv4SpecialMes4.setText("查看");
                            iv4FileItem4.setOnClickListener(onClickListener);
                            tv4SpecialMes4.setOnClickListener(onClickListener);
                        } else {
                            tv4SpecialMes4.setText("");
                        }

                    } else {
                        tv4SpecialMes4.setText("");
                    }
                    // Questions and answers are set up only when at least one question exists.
                    // Otherwise datas stays empty.
                    if (result.getSpecialCampaignNoticeQuestionss() != null && result.getSpecialCampaignNoticeQuestionss().size() > 0) {
                        List<SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean> specialCampaignNoticeQuestionss = result.getSpecialCampaignNoticeQuestionss();
                        specialCampaignNoticeAnswerss = result.getSpecialCampaignNoticeAnswerss();
                        setsrf(specialCampaignNoticeQuestionss, specialCampaignNoticeAnswerss);
                    }


                }
            }
        });

    }

    /**
     * Rebuilds the text-question list and both file-slot lists from a fresh server result, then
     * starts downloads of the stored file answers. A bean's pictureLocal becomes its local copy
     * once that download ends.
     */
    private void setsrf(List<SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean> specialCampaignNoticeQuestionss, List<SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean> specialCampaignNoticeAnswerss) {
        // A new list and a new adapter are made on every call, so a second load does not add to
        // the old list.
        datas = new ArrayList<>();
        noticeQuestionssTextAdapter = new NoticeQuestionssTextAdapter(R.layout.layout_et_question_list_item, datas);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(mContext);
        rcyQuestionAnswer.setLayoutManager(layoutManager);
        rcyQuestionAnswer.setAdapter(noticeQuestionssTextAdapter);
        // Only "TEXT" questions are kept, in server order. Other question types never show in this
        // list and are never checked on submit.
        for (SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean questionssBean : specialCampaignNoticeQuestionss) {
            if ("TEXT".equals(questionssBean.getQuestionType())) {
                datas.add(questionssBean);
            }
        }
        // Answers are matched to questions by question id. If several answers share an id, the
        // last one in server order wins.
        for (int i = 0; i < datas.size(); i++) {
            String id = datas.get(i).getId();
            for (int j = 0; j < specialCampaignNoticeAnswerss.size(); j++) {
                SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean answerssBean = specialCampaignNoticeAnswerss.get(j);
                if (id.equals(answerssBean.getQuestionId())) {
                    datas.get(i).setAnswer(answerssBean.getAnswer());
                }
            }
        }
        // One refresh after all answers are set, since the adapter was attached while datas was
        // still empty.
        noticeQuestionssTextAdapter.notifyDataSetChanged();

        // Before keeps the file answers as loaded from the server (at most 3), After is the editable copy
        specialCampaignNoticeAnswerssFileListBefore = new ArrayList<>();
        specialCampaignNoticeAnswerssFileListAfter = new ArrayList<>();
        int index = 0;
        // Picks the "FILE" answers in server order and stops taking them at three. For example,
        // with four file answers the first three get indexes 0, 1 and 2, and the fourth is
        // ignored.
        for (int i = 0; i < specialCampaignNoticeAnswerss.size(); i++) {
            if ("FILE".equals(specialCampaignNoticeAnswerss.get(i).getQuestionType()) && specialCampaignNoticeAnswerssFileListBefore.size()<3) {
                specialCampaignNoticeAnswerss.get(i).setIndex(index);
                specialCampaignNoticeAnswerssFileListBefore.add(specialCampaignNoticeAnswerss.get(i));
                index ++;
            }
        }

        // After must be a separate copy so edits to it leave Before intact for the diff at submit.
        // If the copy throws, After keeps the empty list made just above and is padded to three
        // blank beans below.
        try {
            specialCampaignNoticeAnswerssFileListAfter = CopyUtils.deepCopy(specialCampaignNoticeAnswerssFileListBefore);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Pads After to exactly three beans whatever Before held, so slot access by index never
        // goes out of range.
        if(specialCampaignNoticeAnswerssFileListAfter.size() <3){
            for (int i = specialCampaignNoticeAnswerssFileListAfter.size();i<3;i++){
                SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean bean = new SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean();
                specialCampaignNoticeAnswerssFileListAfter.add(bean);
            }
        }
        // i is the slot index: 0, 1 and 2 map to the first, second and third picture views and
        // delete buttons.
        for (int i=0;i<specialCampaignNoticeAnswerssFileListBefore.size();i++){
            String answer = specialCampaignNoticeAnswerssFileListBefore.get(i).getAnswer();
            if(App.isNotBlank(answer)){
                // Image detection tests for "png", "jpg" or "jpeg" anywhere in the lower-cased
                // path, with no dot required. Images are previewed through Glide from
                // OssManager.IMAGEURL plus the stored path.
                if (answer.toLowerCase().contains("png")||answer.toLowerCase().contains("jpg")||answer.toLowerCase().contains("jpeg")) {
                    if (i == 0) {
                        Glide.with(mContext).load(OssManager.IMAGEURL + answer).into(ivFeedbackPic);
                        ivDelImg.setVisibility(View.VISIBLE);
                    } else if (i == 1) {
                        Glide.with(mContext).load(OssManager.IMAGEURL + answer).into(ivFeedbackPic2);
                        ivDelImg2.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        Glide.with(mContext).load(OssManager.IMAGEURL + answer).into(ivFeedbackPic3);
                        ivDelImg3.setVisibility(View.VISIBLE);
                    }
                    // The stored remark is used as the local file name; when it is blank the last
                    // path segment of the answer is used instead.
                    String remark = specialCampaignNoticeAnswerssFileListBefore.get(i).getRemark();
                    if (App.isBlank(remark)) {
                        // If the answer has no "/", lastIndexOf gives -1 and the whole answer
                        // becomes the name. For example, "x/y/p.jpg" becomes "p.jpg".
                        remark = answer.substring(answer.lastIndexOf("/")+1);
                    }
                    // The copy goes into the app's external cache directory under that name.
                    File file = new File(getExternalCacheDir().getAbsolutePath(), remark);
                    // A name whose canonical form leaves the cache directory, such as one
                    // beginning with "../", skips this slot's download. The preview and delete
                    // button set above stay in place.
                    if (!isInsideCacheDir(file)) {
                        continue;
                    }
                    // Any old file with the same name is removed first, so the download writes a
                    // fresh copy.
                    if (file.exists()) {
                        file.delete();
                    }

                    // The loop index is copied into an effectively final local so the async
                    // callback can tell which slot it serves.
                    int finalIndex = i;
                    OkHttpUtils.get().url(OssManager.IMAGEURL + answer)
                            .build()
                            .execute(new FileCallBack(getExternalCacheDir().getAbsolutePath(), remark) {
                                @Override
                                public void inProgress(float progress, long total, int id) {
                                    super.inProgress(progress, total, id);
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {

                                }

                                @Override
                                public void onResponse(File response, int id) {
                                    // The user may have picked a new file or deleted this slot
                                    // while the download ran. In that case the downloaded copy is
                                    // dropped and the slot's fields keep the user's choice.
                                    if (isSlotChanged(finalIndex)) {
                                        return;
                                    }
                                    // Stores the copy as the slot's local file, which enables
                                    // later slots and the detail view. setPictureLocalValue then
                                    // records the same path in both lists, so an untouched slot
                                    // counts as unchanged on submit.
                                    switch (finalIndex) {
                                        case 0:
                                            FeedBackedDetailActivity.this.file = response;
                                            imgPath = FeedBackedDetailActivity.this.file.getAbsolutePath();
                                            setPictureLocalValue(0, imgPath);
                                            break;
                                        case 1:
                                            file2 = response;
                                            imgPath2 = file2.getAbsolutePath();
                                            setPictureLocalValue(1, imgPath2);
                                            break;
                                        case 2:
                                            file3 = response;
                                            imgPath3 = file3.getAbsolutePath();
                                            setPictureLocalValue(2, imgPath3);
                                            break;
                                    }
                                }
                            });
                }else{
                    // Non-image answers get a type icon in the slot's picture view instead of a
                    // preview. The same extension order as the notice attachment is used.
                    ImageView imageView = null;
                    switch (i) {
                        case 0:
                            imageView = ivFeedbackPic;
                            break;
                        case 1:
                            imageView = ivFeedbackPic2;
                            break;
                        case 2:
                            imageView = ivFeedbackPic3;
                            break;
                    }
                    if (answer.toLowerCase().contains(".doc")) {
                        imageView.setImageResource(R.drawable.file1);
                    } else if (answer.toLowerCase().contains(".xls")) {
                        imageView.setImageResource(R.drawable.file2);
                    } else if (answer.toLowerCase().contains(".ppt")) {
                        imageView.setImageResource(R.drawable.file3);
                    } else if (answer.toLowerCase().contains(".png") || answer.toLowerCase().contains(".jpg")) {
                        imageView.setImageResource(R.drawable.file5);
                    } else if (answer.toLowerCase().contains(".pdf")) {
                        imageView.setImageResource(R.drawable.file6);
                    } else if (answer.toLowerCase().contains(".rar")) {
                        imageView.setImageResource(R.drawable.file7);
                    } else if (answer.toLowerCase().contains(".zip")) {
                        imageView.setImageResource(R.drawable.file8);
                    } else {
                        imageView.setImageResource(R.drawable.file4);
                    }
                    // The rest of this branch matches the image branch: a cache-file name is
                    // picked, checked to be inside the cache directory, cleared, and the file is
                    // downloaded into the slot.
                    String remark = specialCampaignNoticeAnswerssFileListBefore.get(i).getRemark();
                    if (App.isBlank(remark)) {
                        remark = answer.substring(answer.lastIndexOf("/")+1);
                    }
                    if (i == 0) {
                        ivDelImg.setVisibility(View.VISIBLE);
                    } else if (i == 1) {
                        ivDelImg2.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        ivDelImg3.setVisibility(View.VISIBLE);
                    }
                    // Same containment check as for images; a name that resolves outside the cache
                    // directory skips this slot.
                    File file = new File(getExternalCacheDir().getAbsolutePath(), remark);
                    if (!isInsideCacheDir(file)) {
                        continue;
                    }
                    if (file.exists()) {
                        file.delete();
                    }

                    // Captured per iteration so each download's callback updates only its own
                    // slot.
                    int finalIndex = i;
                    OkHttpUtils.get().url(OssManager.IMAGEURL + answer)
                            .build()
                            .execute(new FileCallBack(getExternalCacheDir().getAbsolutePath(), remark) {
                                @Override
                                public void inProgress(float progress, long total, int id) {
                                    super.inProgress(progress, total, id);
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {

                                }

                                @Override
                                public void onResponse(File response, int id) {
                                    // Same guard as the image branch: a slot the user already
                                    // replaced or cleared is left as the user set it.
                                    if (isSlotChanged(finalIndex)) {
                                        return;
                                    }
                                    switch (finalIndex) {
                                        case 0:
                                            FeedBackedDetailActivity.this.file = response;
                                            imgPath = FeedBackedDetailActivity.this.file.getAbsolutePath();
                                            setPictureLocalValue(0, imgPath);
                                            break;
                                        case 1:
                                            file2 = response;
                                            imgPath2 = file2.getAbsolutePath();
                                            setPictureLocalValue(1, imgPath2);
                                            break;
                                        case 2:
                                            file3 = response;
                                            imgPath3 = file3.getAbsolutePath();
                                            setPictureLocalValue(2, imgPath3);
                                            break;
                                    }
                                }
                            });

                }

            }
        }

    }


    /**
     * Writes the path into both lists, so for an untouched slot After's pictureLocal equals
     * Before's. The submit diff reads that equality as "no change". Callers pass only indexes
     * below Before's size, because downloads start only for slots Before holds.
     */
    public void setPictureLocalValue(int index, String value) {
            specialCampaignNoticeAnswerssFileListAfter.get(index).setPictureLocal(value);
            specialCampaignNoticeAnswerssFileListBefore.get(index).setPictureLocal(value);
    }

    /**
     * True once the user has replaced or cleared the slot: a late download of its stored file then
     * leaves it as it is.
     */
    private boolean isSlotChanged(int index) {
        // For example, a slot whose After bean has pictureLocal "/cache/p.jpg" counts as changed,
        // and so does one whose answer was set to "" by its delete button.
        return App.isNotBlank(specialCampaignNoticeAnswerssFileListAfter.get(index).getPictureLocal())
                || App.isBlank(specialCampaignNoticeAnswerssFileListAfter.get(index).getAnswer());
    }

    /**
     * Resolves both paths canonically, so "." and ".." segments and symbolic links are followed
     * before the prefix test.
     */
    private boolean isInsideCacheDir(File file) {
        try {
            String base = getExternalCacheDir().getCanonicalPath();
            // The trailing separator makes a sibling folder whose name only starts with the cache
            // directory's name fail the test, and it also rejects the cache directory itself. An
            // IOException from resolving either path gives false.
            return file.getCanonicalPath().startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Reports the read to the push-record endpoint. checkText is applied to each of the three
     * values before they are put in the map, and the response is ignored.
     */
    private void readMessage(String pushTypeId, String id, String schoolId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pushTypeId", App.checkText(pushTypeId));
        params.put("relId", App.checkText(id));
        params.put("receiverIdentityId", App.checkText(schoolId));
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://api.backend.example/service/"
                + "weixinPushRecordAppController/updataWeixinPush", params, BaseModel.class, new HttpInterface<BaseModel>() {
            @Override
            public void onSuccess(BaseModel result) {
            }
        });
    }

    /**
     * Only passes the result on to the superclass; picker results arrive through the listeners
     * passed to PicturesUtils instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns null to the base class for its list of views excluded from hiding the keyboard on
     * touch.
     */
    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_feedbackeddetail;
    }

    /**
     * Records which slot opened the picker. Each picker callback acts only if this still matches
     * its own slot, so a result is ignored once another slot's picker has been opened.
     */
    int clickImgIndex = -1;

    /**
     * One handler for every bound click: back, the three slots, their delete buttons and submit.
     * The attachment icon and label are listed too, but no case here handles them; their listener
     * is set in httpGetData.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.iv4_fileItem4, R.id.tv4_specialMes4, R.id.iv_feedback_pic, R.id.iv_del_img, R.id.iv_feedback_pic2, R.id.iv_del_img2, R.id.iv_feedback_pic3, R.id.iv_del_img3, R.id.btn_submit_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                this.finish();
                break;
            // Deleting a slot puts back the add-image placeholder and clears the local file and
            // path. It also blanks After's answer and pictureLocal, which makes submit list the
            // server file for deletion and makes isSlotChanged ignore a download still in
            // progress.
            case R.id.iv_del_img:
                ivFeedbackPic.setImageResource(R.drawable.add_img);
                imgPath = "";
                file = null;
                specialCampaignNoticeAnswerssFileListAfter.get(0).setAnswer("");
                specialCampaignNoticeAnswerssFileListAfter.get(0).setPictureLocal("");
                break;
            case R.id.iv_del_img2:
                ivFeedbackPic2.setImageResource(R.drawable.add_img);
                imgPath2 = "";
                file2 = null;
                specialCampaignNoticeAnswerssFileListAfter.get(1).setAnswer("");
                specialCampaignNoticeAnswerssFileListAfter.get(1).setPictureLocal("");
                break;
            case R.id.iv_del_img3:
                ivFeedbackPic3.setImageResource(R.drawable.add_img);
                imgPath3 = "";
                file3 = null;
                specialCampaignNoticeAnswerssFileListAfter.get(2).setAnswer("");
                specialCampaignNoticeAnswerssFileListAfter.get(2).setPictureLocal("");
                break;
            // Each slot returns early when XClickUtil.isFastDoubleClick reports true for its view
            // id with 1000.
            case R.id.iv_feedback_pic:
                if (XClickUtil.isFastDoubleClick(R.id.iv_feedback_pic, 1000)) {
                    return;
                }
                clickImgIndex = 0;
                // With a file already in the slot the helper is given that file. With none, the
                // plain picker opens.
                if (file != null) {
                    PicturesUtils.showPictureDetailOrTakePhotoOrOpenGallery(mContext, file, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            selectLocalPic = true;
                            // The first chosen item's available path becomes the slot's file.
                            // After gets it as pictureLocal, while Before is left unchanged so
                            // submit sees a difference.
                            if (clickImgIndex == 0) {
                                imgPath = result.get(0).getAvailablePath();
                                file = new File(imgPath);

                                ivDelImg.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(mContext).load(file).into(ivFeedbackPic);
                                } catch (Exception e) {
                                }
                                specialCampaignNoticeAnswerssFileListAfter.get(0).setPictureLocal(imgPath);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    // Slot 0 has no order requirement, so the plain picker always opens when it is
                    // empty.
                    PicturesUtils.showPictures(mContext, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            selectLocalPic = true;
                            if (clickImgIndex == 0) {
                                imgPath = result.get(0).getAvailablePath();
                                file = new File(imgPath);

                                ivDelImg.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(mContext).load(file).into(ivFeedbackPic);
                                } catch (Exception e) {
                                }

                                specialCampaignNoticeAnswerssFileListAfter.get(0).setPictureLocal(imgPath);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }


                break;
            // Slot 1 can be filled only after slot 0 holds a file with a non-blank path.
            case R.id.iv_feedback_pic2:
                if (XClickUtil.isFastDoubleClick(R.id.iv_feedback_pic2, 1000)) {
                    return;
                }

                clickImgIndex = 1;
                if (file2 != null) {
                    String toast1 = "";
                    String toast2 = "";
                    // When slot 0 is empty, the helper receives "请先上传第一个" ("upload the first one
                    // first") as toast1; otherwise it receives an empty string.
                    if (!(file != null && !App.isBlank(imgPath))) {
                        toast1 = "请先上传第一个";
                    }
                    PicturesUtils.showPictureDetailOrTakePhotoOrOpenGalleryTip(mContext, file2, toast1, toast2,new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            selectLocalPic = true;
                            if (clickImgIndex == 1) {
                                imgPath2 = result.get(0).getAvailablePath();
                                file2 = new File(imgPath2);

                                ivDelImg2.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(mContext).load(file2).into(ivFeedbackPic2);
                                } catch (Exception e) {
                                }
                                specialCampaignNoticeAnswerssFileListAfter.get(1).setPictureLocal(imgPath2);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    // An empty slot 1 opens the picker only after slot 0 is filled; otherwise the
                    // same prompt is shown as a toast.
                    if (file != null && !App.isBlank(imgPath)) {
                        PicturesUtils.showPictures(mContext, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                selectLocalPic = true;
                                if (clickImgIndex == 1) {
                                    imgPath2 = result.get(0).getAvailablePath();
                                    file2 = new File(imgPath2);

                                    ivDelImg2.setVisibility(View.VISIBLE);
                                    try {
                                        Glide.with(mContext).load(file2).into(ivFeedbackPic2);
                                    } catch (Exception e) {
                                    }
                                    specialCampaignNoticeAnswerssFileListAfter.get(1).setPictureLocal(imgPath2);
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    } else {
                        ToastUtil.showShortToast("请先上传第一个");
                    }

                }
                break;
            // Slot 2 needs both earlier slots filled before a new file can be chosen into an empty
            // slot.
            case R.id.iv_feedback_pic3:
                if (XClickUtil.isFastDoubleClick(R.id.iv_feedback_pic3, 1000)) {
                    return;
                }

                clickImgIndex = 2;
                if (file3 != null) {
                    String toast1 = "";
                    String toast2 = "";
                    // Each unfilled earlier slot sets its own prompt string for the helper: toast1
                    // for slot 0 and toast2 for slot 1.
                    if (!(file != null && !App.isBlank(imgPath))) {
                        toast1 = "请先上传第一个";
                    }
                    if (!(file2 != null && !App.isBlank(imgPath2))) {
                        toast2 = "请先上传第二个";
                    }
                    PicturesUtils.showPictureDetailOrTakePhotoOrOpenGalleryTip(mContext, file3, toast1, toast2,new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            selectLocalPic = true;
                            if (clickImgIndex == 2) {
                                imgPath3 = result.get(0).getAvailablePath();
                                file3 = new File(imgPath3);

                                ivDelImg3.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(mContext).load(file3).into(ivFeedbackPic3);
                                } catch (Exception e) {
                                }
                                specialCampaignNoticeAnswerssFileListAfter.get(2).setPictureLocal(imgPath3);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    // Checks slot 0 first, then slot 1, and reports the first missing one, so with
                    // both empty only the first prompt appears.
                    if (file != null && !App.isBlank(imgPath)) {
                        if (file2 != null && !App.isBlank(imgPath2)) {
                            PicturesUtils.showPictures(mContext, new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    selectLocalPic = true;
                                    if (clickImgIndex == 2) {
                                        imgPath3 = result.get(0).getAvailablePath();
                                        file3 = new File(imgPath3);

                                        ivDelImg3.setVisibility(View.VISIBLE);
                                        try {
                                            Glide.with(mContext).load(file3).into(ivFeedbackPic3);
                                        } catch (Exception e) {
                                        }
                                        specialCampaignNoticeAnswerssFileListAfter.get(2).setPictureLocal(imgPath3);
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                        } else {
                            ToastUtil.showShortToast("请先上传第二个");
                        }
                    } else {
                        ToastUtil.showShortToast("请先上传第一个");
                    }
                }
                break;
            case R.id.btn_submit_feedback:

                // Submit checks the answers, copies the text answers into the server beans, and
                // works out uploads and deletions slot by slot. It then either uploads first or
                // posts straight away.
                HashMap<String, String> params = new HashMap<>();
                int blank = 0;
                for (int i = 0; i < datas.size(); i++) {
                    if (App.isBlank(datas.get(i).getAnswer())) {
                        blank++;
                    }
                }
                // With no text answered (including when there are no text questions, since 0
                // equals 0) an attachment in slot 0 is required. Otherwise every question must be
                // answered.
                if (blank == datas.size()) {
                    if (file == null) {
                        ToastUtil.showShortToast("请上传反馈附件");
                        return;
                    }
                } else {
                    // wei is the 1-based number of the first unanswered question. For example,
                    // with answers "a", "" and "c" it is 2, and the toast asks for question 2.
                    int wei = -1;
                    for (int i = 0; i < datas.size(); i++) {
                        if (App.isBlank(datas.get(i).getAnswer())) {
                            wei = i + 1;
                            break;
                        }
                    }
                    if (wei != -1) {
                        ToastUtil.showShortToast("请回答第" + wei + "道问题");
                        return;
                    }
                }

                // Text answers are written into the existing server answer beans matched by
                // question id. A question with no bean already in that list adds nothing to
                // "rows".
                for (int i = 0; i < datas.size(); i++) {
                    String questionId = datas.get(i).getId();
                    for (int j = 0; j < specialCampaignNoticeAnswerss.size(); j++) {
                        SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean answerssBean = specialCampaignNoticeAnswerss.get(j);
                        if (questionId.equals(answerssBean.getQuestionId())) {
                            answerssBean.setAnswer(datas.get(i).getAnswer());
                        }
                    }
                }
                // The answer beans are sent through their toString form under "rows", with the
                // notice id, the stored schoolId and the deadline text shown on screen.
                params.put("rows", specialCampaignNoticeAnswerss.toString());
                params.put("sCNId", id);
                params.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                params.put("endTime", tv6FeedbackTime6.getText().toString().trim());

                ArrayList<PictureAnswerVO> arrayList = new ArrayList<>();
                ArrayList<SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean> delList = new ArrayList<>();


                // Pads Before to three beans so each slot comparison below can read Before by
                // index even when fewer file answers were loaded.
                if(specialCampaignNoticeAnswerssFileListBefore.size() <3){
                    for (int i = specialCampaignNoticeAnswerssFileListBefore.size();i<3;i++){
                        SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean bean = new SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean();
                        specialCampaignNoticeAnswerssFileListBefore.add(bean);
                    }
                }
                SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean before1 = specialCampaignNoticeAnswerssFileListBefore.get(0);
                SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean after1 =  specialCampaignNoticeAnswerssFileListAfter.get(0);
                SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean before2 = specialCampaignNoticeAnswerssFileListBefore.get(1);
                SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean after2 =  specialCampaignNoticeAnswerssFileListAfter.get(1);
                SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean before3 = specialCampaignNoticeAnswerssFileListBefore.get(2);
                SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean after3 = specialCampaignNoticeAnswerssFileListAfter.get(2);

                // A changed or new local file is uploaded; a replaced or removed server file is marked for deletion
                String pictureLocal1 = after1.getPictureLocal();
                // Slot 0 with a local path. If the server had a file and the path differs from the
                // downloaded copy, the new file is uploaded and the old one deleted. If the server
                // had none, it is only uploaded. An unchanged path adds nothing.
                if (App.isNotBlank(pictureLocal1)) {
                    if (App.isNotBlank(before1.getAnswer())) {
                        // Equal paths mean the slot still holds its own downloaded copy. For
                        // example, "/cache/p.jpg" in both lists means no upload.
                        if (!pictureLocal1.equals(before1.getPictureLocal())) {
                            PictureAnswerVO pictureAnswerVO1 = new PictureAnswerVO();
                            pictureAnswerVO1.answer=pictureLocal1;
                            arrayList.add(pictureAnswerVO1);
                            delList.add(before1);
                        }
                    } else {
                        PictureAnswerVO pictureAnswerVO1 = new PictureAnswerVO();
                        pictureAnswerVO1.answer=pictureLocal1;
                        arrayList.add(pictureAnswerVO1);
                    }
                } else {
                    // No local path: the server file is deleted only if the user cleared the slot
                    // (After's answer blank). A slot whose download simply hasn't finished keeps
                    // its answer and is left alone.
                    if (App.isNotBlank(before1.getAnswer()) && App.isBlank(after1.getAnswer())) {
                        delList.add(before1);
                    }
                }

                // Slot 1 uses the same rules as slot 0.
                String pictureLocal2 = after2.getPictureLocal();
                if (App.isNotBlank(pictureLocal2)) {
                    if (App.isNotBlank(before2.getAnswer())) {
                        if (!pictureLocal2.equals(before2.getPictureLocal())) {
                            PictureAnswerVO pictureAnswerVO2 = new PictureAnswerVO();
                            pictureAnswerVO2.answer=pictureLocal2;
                            arrayList.add(pictureAnswerVO2);
                            delList.add(before2);
                        }
                    } else {
                        PictureAnswerVO pictureAnswerVO2 = new PictureAnswerVO();
                        pictureAnswerVO2.answer=pictureLocal2;
                        arrayList.add(pictureAnswerVO2);
                    }
                } else {
                    if (App.isNotBlank(before2.getAnswer()) && App.isBlank(after2.getAnswer())) {
                        delList.add(before2);
                    }
                }

                // Slot 2 uses the same rules as slot 0.
                String pictureLocal3 = after3.getPictureLocal();
                if (App.isNotBlank(pictureLocal3)) {
                    if (App.isNotBlank(before3.getAnswer())) {
                        if (!pictureLocal3.equals(before3.getPictureLocal())) {
                            PictureAnswerVO pictureAnswerVO3 = new PictureAnswerVO();
                            pictureAnswerVO3.answer=pictureLocal3;
                            arrayList.add(pictureAnswerVO3);
                            delList.add(before3);
                        }
                    } else {
                        PictureAnswerVO pictureAnswerVO3 = new PictureAnswerVO();
                        pictureAnswerVO3.answer=pictureLocal3;
                        arrayList.add(pictureAnswerVO3);
                    }
                } else {
                    if (App.isNotBlank(before3.getAnswer()) && App.isBlank(after3.getAnswer())) {
                        delList.add(before3);
                    }
                }


                    // When files must be uploaded, deletions ride along in "delJson" and the post
                    // waits for uploadOss. Otherwise the post goes straight out, with "delJson"
                    // included only if something was removed.
                    if (arrayList.size() > 0) {
                        if (delList.size() > 0) {
                            params.put("delJson", delList.toString());
                            uploadOss(arrayList, params);
                        } else {
                            uploadOss(arrayList, params);
                        }
                    } else {
                        if (delList.size() > 0) {
                            params.put("delJson", delList.toString());
                        }
                        httpEditFeedBack(params);
                    }





                break;
        }
    }

    /**
     * Uploads the entries one after another through nested callbacks, so the second starts only
     * after the first succeeds, and so on. Only when the last one succeeds are the local paths
     * replaced by the returned URLs and the request posted with "arrJson". Callers pass one to
     * three entries.
     */
    private void uploadOss(ArrayList<PictureAnswerVO> arrayList, HashMap<String, String> params) {
        // The first entry is uploaded unconditionally, so the list must not be empty.
        OssManager.getInstance().upload(mContext, 0, arrayList.get(0).answer, new OssManager.OnUploadListener() {
            @Override
            public void onProgress(int id, long currentSize, long totalSize) {
            }

            @Override
            public void onSuccess(int id, String fileName, String imageUrl1) {
                // For example, with two entries: entry 0 uploads, then entry 1, and since the size
                // is not above 2 both answers are replaced and the post is sent.
                if (arrayList.size() > 1) {
                    OssManager.getInstance().upload(mContext, 0, arrayList.get(1).answer, new OssManager.OnUploadListener() {
                        @Override
                        public void onProgress(int id, long currentSize, long totalSize) {
                        }

                        @Override
                        public void onSuccess(int id, String fileName, String imageUrl2) {
                            if (arrayList.size() > 2) {
                                OssManager.getInstance().upload(mContext, 0, arrayList.get(2).answer, new OssManager.OnUploadListener() {
                                    @Override
                                    public void onProgress(int id, long currentSize, long totalSize) {
                                    }

                                    @Override
                                    public void onSuccess(int id, String fileName, String imageUrl3) {
                                        // The URLs from all three callbacks are applied together,
                                        // so a failure at any step leaves the list unchanged.
                                        arrayList.get(0).answer=imageUrl1;
                                        arrayList.get(1).answer=imageUrl2;
                                        arrayList.get(2).answer=imageUrl3;
                                        params.put("arrJson", arrayList.toString());
                                        httpEditFeedBack(params);
                                    }

                                    @Override
                                    public void onFailure(int id) {
                                        showToast("第三张上传失败");
                                    }
                                });
                            } else {
                                arrayList.get(0).answer=imageUrl1;
                                arrayList.get(1).answer=imageUrl2;
                                params.put("arrJson", arrayList.toString());
                                httpEditFeedBack(params);
                            }
                        }

                        @Override
                        public void onFailure(int id) {
                            showToast("第二张图片上传失败");
                        }
                    });
                } else {
                    arrayList.get(0).answer=imageUrl1;
                    params.put("arrJson", arrayList.toString());
                    httpEditFeedBack(params);
                }
            }

            // A failed upload shows a toast and stops the chain, so httpEditFeedBack is not called
            // and nothing is submitted.
            @Override
            public void onFailure(int id) {
                showToast("第一张图片上传失败");
            }
        });
    }

    /**
     * Posts the collected params as JSON to the edit endpoint. Nothing in the success path reacts
     * to the fields of the response beyond its message.
     */
    private void httpEditFeedBack(HashMap<String, String> params) {
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.backend.example/service/"
                + "specialCampaignNoticeAppController/editFeedback", params, BaseModel.class, new HttpInterface<BaseModel>() {
            @Override
            public void onSuccess(BaseModel result) {
                // The server's message is shown whatever it says, then a ListNotiflyEvn with code
                // 15 is posted on the default EventBus for subscribers to refresh, and the screen
                // closes.
                ToastUtil.showShortToast(result.getMESSAGE());
                EventBus.getDefault().post(new ListNotiflyEvn(15));
                finish();
            }
        });
    }
}
