/*
 * Shows one special campaign notice that the user has not yet answered and lets them send
 * feedback, made of text answers plus up to three pictures. At start, setTitle reads the notice id
 * and marks the push record read; initData fetches the server time first, and only when it arrives
 * loads the notice details. That detail response fills the text views, decides from the deadline
 * whether the submit button shows, stores an "overDue" flag, wires the single attachment and
 * builds the TEXT-question list in datas. On submit, the answers in datas are checked and the
 * filled picture slots are uploaded one after another through OssManager, their URLs collected
 * into arrJson, and then addFeedback is posted. A successful post posts a ListNotiflyEvn on
 * EventBus and closes the screen.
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
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.OssManager;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.PicturesUtils;
import com.lanvaria.ssmphx731433.view.module.specialactivity.NoticeContentActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *  未反馈详情
 */

public class NoFeedBackDetailActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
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
     * Notice id from the "id" intent extra; sent as "id" to load details, as relId when marking
     * the push read, and as "sCNId" on submit.
     */
    private String id;
    /**
     * Paths and files of the three picture slots; a null file means the slot is empty, and the
     * delete buttons set the path to "" and the file back to null.
     */
    private String imgPath;
    private String imgPath2;
    private String imgPath3;
    private File file;
    private File file2;
    private File file3;
    /**
     * Holds only the TEXT questions once setsrf has run; submit validation and the "rows"
     * parameter both read from it, and it stays an empty list if the notice has no questions.
     */
    private List<SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean> datas = new ArrayList<>();
    /**
     * Created only inside setsrf, so it stays null when the notice has no questions.
     */
    private NoticeQuestionssTextAdapter noticeQuestionssTextAdapter;//展示列表
    /**
     * Server time string from htttGetCurrentTime, compared as text with the feedback deadline in
     * httpGetData.
     */
    String currentTime = "";//当前时间
    /**
     * Set to 0, 1 or 2 for the slot whose picker was opened last.
     */
    int clickImgIndex = -1;

    @Override
    protected void initView() {
        setTitle();
        // The delete icons stay hidden until a picture is picked for their slot; INVISIBLE keeps
        // their layout space so the grid does not shift.
        ivDelImg.setVisibility(View.INVISIBLE);
        ivDelImg2.setVisibility(View.INVISIBLE);
        ivDelImg3.setVisibility(View.INVISIBLE);
    }

    /**
     * Value of the "activity" intent extra, read in setTitle.
     */
    private String activity;

    private void setTitle() {
        tvCenterIncludeTitle.setText("活动详情");
        // Assigns the field id; the local id declared two lines below shadows it inside this
        // method.
        id = getIntent().getStringExtra("id");
        activity = getIntent().getStringExtra("activity");
        // Local id is the stored "id" preference (default ""), which is sent as
        // receiverIdentityId, while this.id (the notice) is sent as relId.
        String id = (String) SpUtils.get(mContext, "id", "");
        readMessage("SPECIAL_CAMPAIGN_NOTICE", this.id, id);
        tvCenterIncludeTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    protected void initData() {
        // Details load only inside this callback, so currentTime is already set when the deadline
        // compare in httpGetData runs; if the time response is null the listener is never called
        // and the details never load.
        htttGetCurrentTime(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String time) {
                httpGetData();
            }
        });
    }

    /**
     * 获取当前时间
     */
    private void htttGetCurrentTime(DialogUtil.OnEndListener onEndListener) {
        // The time request sends an empty body.
        HashMap<String, String> map = new HashMap<>();
        String url = "https://api.example/service/specialCampaignNoticeAppController/getCurrentTime";
        OkhttpGsonUtils.getInstance().postJsonData(mContext, url, map, DataBeanStringDateModel.class, new HttpInterface<DataBeanStringDateModel>() {
            @Override
            public void onSuccess(DataBeanStringDateModel model) {
                // A null model skips the listener, so nothing after it runs.
                if (model != null) {
                    currentTime = model.getDate();
                    onEndListener.onEnd(currentTime);

                }
            }
        });
    }

    private void httpGetData() {
        HashMap<String, String> map = new HashMap<>();
        // The notice id from the intent is the only request parameter.
        map.put("id", id);
        String url = "https://api.example/service/specialCampaignNoticeAppController/getAppSpecial";
        OkhttpGsonUtils.getInstance().postGsonData(
                mContext, url,
                map, SpecialActiviesMessageBean.class, new HttpInterface<SpecialActiviesMessageBean>() {
                    @Override
                    public void onSuccess(SpecialActiviesMessageBean specialActiviesMessageBean) {
                        if (specialActiviesMessageBean != null) {
                            // With no major block, title, content, publisher, times, button
                            // visibility and overDue are all skipped, but the attachment and
                            // questions below are still handled.
                            if (specialActiviesMessageBean.getSpecialCampaignNoticeMajor() != null) {
                                tv1NoticeTitle1.setText(App.checkText(specialActiviesMessageBean.getSpecialCampaignNoticeMajor().getTitle()));
                                tv2NoticeContent2.setText(App.checkText(specialActiviesMessageBean.getSpecialCampaignNoticeMajor().getNoticeContent()));
                                // Tapping the content opens NoticeContentActivity with the full
                                // text in the "content" extra.
                                tv2NoticeContent2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(NoFeedBackDetailActivity.this, NoticeContentActivity.class);
                                        intent.putExtra("content", App.checkText(specialActiviesMessageBean.getSpecialCampaignNoticeMajor().getNoticeContent()));
                                        startActivity(intent);
                                    }
                                });
                                tv3Publisher3.setText(App.checkText(specialActiviesMessageBean.getSpecialCampaignNoticeMajor().getPublisher()));
                                tv5PublicTime5.setText(App.checkText(specialActiviesMessageBean.getSpecialCampaignNoticeMajor().getPublicTime()));
                                tv6FeedbackTime6.setText(App.checkText(specialActiviesMessageBean.getSpecialCampaignNoticeMajor().getFeedbackTime()));

                                // Reads back the deadline as shown, so it is the checkText result,
                                // trimmed.
                                String s = tv6FeedbackTime6.getText().toString().trim();
                                // A blank deadline leaves the submit button with the visibility it
                                // has in the layout.
                                if (App.isNotBlank(s)) {
                                    // String.compareTo orders the two values character by
                                    // character, so it follows time order only when both strings
                                    // share one fixed-width layout; for example "09:00" against
                                    // "18:00" gives a negative result, and the button is shown
                                    // because the deadline is later.
                                    if (currentTime.compareTo(s) < 0) {
                                        btnSubmitFeedback.setVisibility(View.VISIBLE);
                                    } else {
                                        btnSubmitFeedback.setVisibility(View.GONE);
                                    }
                                }
                                // dateToStamp returns a String that is parsed to a Double; a
                                // non-numeric result makes parseDouble throw
                                // NumberFormatException.
                                Double d = Double.parseDouble(DateUtils.dateToStamp(specialActiviesMessageBean.getSpecialCampaignNoticeMajor().getFeedbackTime()));
                                // A deadline stamp below the response's getTime() stores "是" under
                                // "overDue"; an equal or later deadline stores "否".
                                if (d < specialActiviesMessageBean.getTime()) {
                                    SpUtils.put(mContext, "overDue", "是");
                                } else {
                                    SpUtils.put(mContext, "overDue", "否");
                                }

                            }
                            // Only a list of exactly one file gets an icon and a click action; no
                            // list, an empty list, or two or more files just clear the label.
                            List<SpecialActiviesMessageBean.SpecialCampaignNoticePublishFilesBean> specialCampaignNoticePublishFiles = specialActiviesMessageBean.getSpecialCampaignNoticePublishFiles();
                            //如果文件有多个,做处理(暂时只做一个文件或者没有文件的)
                            if (specialCampaignNoticePublishFiles != null && specialCampaignNoticePublishFiles.size() == 1) {
                                if (App.isNotBlank(specialCampaignNoticePublishFiles.get(0).getFileUrl())) {
                                    // The icon is chosen by substring match on the lower-cased
                                    // URL, and the first match wins; "Plan.DOCX" becomes
                                    // "plan.docx", matches ".doc" and gets file1, and a URL with
                                    // no listed extension falls through to file4.
                                    if (specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".doc"))
                                        iv4FileItem4.setImageResource
                                                (R.drawable.file1);
                                    else if (specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".xls"))
                                        iv4FileItem4.setImageResource
                                                (R.drawable.file2);
                                    else if (specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".ppt"))
                                        iv4FileItem4.setImageResource
                                                (R.drawable.file3);
                                    else if (specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".png")||specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".jpg"))
                                        iv4FileItem4.setImageResource
                                                (R.drawable.file5);
                                    else if (specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".pdf"))
                                        iv4FileItem4.setImageResource
                                                (R.drawable.file6);
                                    else if (specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".rar"))
                                        iv4FileItem4.setImageResource
                                                (R.drawable.file7);
                                    else if (specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".zip"))
                                        iv4FileItem4.setImageResource
                                                (R.drawable.file8);
                                    else
                                        iv4FileItem4.setImageResource
                                                (R.drawable.file4);

                                    // One listener is shared by the file icon and its label, and
                                    // it reads the first file of the list captured from this
                                    // response.
                                    View.OnClickListener onClickListener = new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Like the icon checks, this test runs on the
                                            // lower-cased URL and looks for ".rar" or ".zip".
                                            // Archives are never opened on the device;
                                            // the user only sees a toast.
                                            if (specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".rar") || specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".zip")) {
                                                ToastUtil.showShortToast("压缩文件请到PC端查看");
                                            } else {
                                                // With the storage group already granted the file
                                                // opens at once; otherwise a request is made and the
                                                // file opens only from its callback.
                                                if (XXPermissions.isGranted(mContext, Permission.Group.STORAGE)) {
                                                    // 已经获取存储权限
                                                    openFile(mContext, specialCampaignNoticePublishFiles.get(0).getFileUrl(), specialCampaignNoticePublishFiles.get(0).getFileName());
                                                } else {
                                                    XXPermissions.with(mContext)
                                                            .permission(Permission.Group.STORAGE)
                                                            .request(new OnPermissionCallback() {
                                                                @Override
                                                                public void onGranted(List<String> permissions, boolean all) {
                                                                    // A partial grant (all is false) does nothing, with
                                                                    // no toast.
                                                                    if (all) {
                                                                        openFile(mContext, specialCampaignNoticePublishFiles.get(0).getFileUrl(), specialCampaignNoticePublishFiles.get(0).getFileName());
                                                                    }
                                                                }

                                                                @Override
                                                                public void onDenied(List<String> permissions, boolean never) {
                                                                    // Any denial, including a permanent one, only shows
                                                                    // this toast.
                                                                    Toast.makeText(mContext, "授权失败,请开启存储权限", Toast.LENGTH_SHORT).show();
                                                                }
                                                            });
                                                }
                                            }
                                        }
                                    };
                                    // The label reads "查看" only when the file has a non-blank URL.
                                    tv4SpecialMes4.setText("查看");
                                    // setOnClickListener replaces the listener ButterKnife
                                    // attached for these two ids, so taps on them run this
                                    // listener instead of onViewClicked.
                                    iv4FileItem4.setOnClickListener(onClickListener);
                                    tv4SpecialMes4.setOnClickListener(onClickListener);

                                } else {
                                    tv4SpecialMes4.setText("");
                                }
                            } else {
                                tv4SpecialMes4.setText("");
                            }

                            // An absent or empty question list leaves setsrf uncalled, so datas
                            // keeps its empty initial list and the adapter is never set.
                            if (specialActiviesMessageBean.getSpecialCampaignNoticeQuestionss() != null && specialActiviesMessageBean.getSpecialCampaignNoticeQuestionss().size() > 0) {
                                List<SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean> specialCampaignNoticeQuestionss = specialActiviesMessageBean.getSpecialCampaignNoticeQuestionss();
                                setsrf(specialCampaignNoticeQuestionss);
                            }
                        }
                    }
                }
        );
    }

    /**
     * 题目列表,只展示文本类型的题目
     */
    private void setsrf(List<SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean> s) {
        // Each call builds a new list and a new adapter, so questions from an earlier call are not
        // kept.
        datas = new ArrayList<>();

        // The list is handed to the adapter while still empty; notifyDataSetChanged at the end
        // refreshes the view after the loop fills it.
        noticeQuestionssTextAdapter = new NoticeQuestionssTextAdapter(R.layout.layout_et_question_list_item, datas);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(mContext);
        rcyQuestionAnswer.setLayoutManager(layoutManager);
        rcyQuestionAnswer.setAdapter(noticeQuestionssTextAdapter);

        for (SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean specialCampaignNoticeQuestionssBean : s) {
            // Putting the constant first makes a null question type compare false; any other type
            // is dropped, so it is neither shown nor checked nor sent on submit.
            if ("TEXT".equals(specialCampaignNoticeQuestionssBean.getQuestionType())) {
                datas.add(specialCampaignNoticeQuestionssBean);
            }
        }
        noticeQuestionssTextAdapter.notifyDataSetChanged();

    }

    /**
     * Reports the notice as read for this receiver; null arguments are passed through
     * App.checkText, and the response is ignored.
     */
    private void readMessage(String pushTypeId, String relId, String receiverIdentityId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pushTypeId", App.checkText(pushTypeId));
        map.put("relId", App.checkText(relId));
        map.put("receiverIdentityId", App.checkText(receiverIdentityId));
        String url = "https://api.example/service/weixinPushRecordAppController/updataWeixinPush";
        OkhttpGsonUtils.getInstance().postGsonData(
                mContext,
                url,
                map, BaseModel.class, new HttpInterface() {
                    @Override
                    public void onSuccess(Object o) {

                    }
                }
        );
    }

    /**
     * Only forwards to the superclass; this screen handles no results here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Returns null instead of a list of views for BaseActivity.
     */
    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        // Layout that holds every view bound above.
        return R.layout.activity_nofeedbackdetail;
    }

    /**
     * ButterKnife routes clicks on all these ids here; the file icon and label ids fall to the
     * default case whenever httpGetData has replaced their listeners.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.btn_submit_feedback, R.id.iv_feedback_pic, R.id.iv_del_img, R.id.iv_del_img2,
            R.id.iv_feedback_pic2, R.id.iv_del_img3, R.id.iv_feedback_pic3, R.id.iv4_fileItem4, R.id.tv4_specialMes4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit_feedback:
                // Filled after validation and reused by whichever addFeedback post runs at the end
                // of the upload chain.
                HashMap<String, String> paramMap = new HashMap<String, String>();
                // Validation: answers ["a", "", "c"] give a count of 1, which differs from the
                // size 3, so the first blank at index 1 gives "请回答第2道问题" and returns; all answered
                // passes; all blank is accepted only when the first picture slot holds an existing
                // file.
                int unansweredCount = 0;
                int unansweredIndex = -1;
                for (int i = 0; i < datas.size(); i++) {
                    if (App.isBlank(datas.get(i).getAnswer())) {
                        unansweredCount++;
                    }
                }

                // With an empty datas the count 0 equals the size 0, so the picture check in the
                // else branch applies.
                if (unansweredCount != datas.size()) {
                    for (int i = 0; i < datas.size(); i++) {
                        if (App.isBlank(datas.get(i).getAnswer())) {
                            // The index is one-based for the toast, so the first question reads as
                            // 1.
                            unansweredIndex = i + 1;
                            break;
                        }
                    }

                    if (unansweredIndex != -1) {
                        ToastUtil.showShortToast("请回答第" + unansweredIndex + "道问题");
                        return;
                    }
                } else if(file == null || !file.exists()){
                    // 一道题都没答时必须上传附件
                    ToastUtil.showShortToast("请上传反馈附件");
                    return;
                }
                // Questions go as the list's toString() text, with each item's answer inside the
                // bean.
                paramMap.put("rows", datas.toString());
                paramMap.put("sCNId", id);
                // School id from preferences, "" when none is stored.
                paramMap.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                // The deadline shown on screen is sent back as endTime.
                paramMap.put("endTime", tv6FeedbackTime6.getText().toString().trim());
                // Collects one PictureAnswerVO per uploaded picture, in slot order.
                ArrayList<PictureAnswerVO> arrayList = new ArrayList<>();
                // With no first picture the feedback is posted at once and arrJson is not sent;
                // pictures in slots 2 or 3 are then not uploaded.
                if (file == null || !file.exists()) {
                    //上传网页接口
                    String url = "https://api.example/service/specialCampaignNoticeAppController/addFeedback";
                    OkhttpGsonUtils.getInstance().postJsonData(mContext, url, paramMap, BaseModel.class, new HttpInterface<BaseModel>() {
                        @Override
                        public void onSuccess(BaseModel o) {
                            // On success the server message is shown, ListNotiflyEvn(15) is posted
                            // on EventBus, and the screen closes.
                            ToastUtil.showShortToast(o.getMESSAGE());
                            EventBus.getDefault().post(new ListNotiflyEvn(15));
                            finish();
                        }
                    });


                } else {
                    //开始上传oss
                    OssManager.getInstance().upload(mContext, 0, file.getAbsolutePath(), new OssManager.OnUploadListener() {
                        @Override
                        public void onSuccess(int code, String message, String imageUrl1) {
                            //如果第二张图片不为空
                            if (file2 != null && file2.exists()) {
                                OssManager.getInstance().upload(mContext, 0, file2.getAbsolutePath(), new OssManager.OnUploadListener() {
                                    @Override
                                    public void onSuccess(int code, String message, String imageUrl2) {
                                        if (file3 != null && file3.exists()) {
                                            OssManager.getInstance().upload(mContext, 0, file3.getAbsolutePath(), new OssManager.OnUploadListener() {
                                                @Override
                                                public void onSuccess(int code, String message, String imageUrl3) {
                                                    // All three URLs are added in slot order 1, 2, 3
                                                    // before arrJson is built from the list's
                                                    // toString().
                                                    PictureAnswerVO pictureAnswerVO = new PictureAnswerVO();
                                                    pictureAnswerVO.answer = imageUrl1;
                                                    PictureAnswerVO pictureAnswerVO2 = new PictureAnswerVO();
                                                    pictureAnswerVO2.answer = imageUrl2;
                                                    PictureAnswerVO pictureAnswerVO3 = new PictureAnswerVO();
                                                    pictureAnswerVO3.answer = imageUrl3;
                                                    arrayList.add(pictureAnswerVO);
                                                    arrayList.add(pictureAnswerVO2);
                                                    arrayList.add(pictureAnswerVO3);
                                                    paramMap.put("arrJson", arrayList.toString());
                                                    //上传网页接口
                                                    String url = "https://api.example/service/specialCampaignNoticeAppController/addFeedback";

                                                    OkhttpGsonUtils.getInstance().postJsonData(mContext,
                                                            url,
                                                            paramMap,
                                                            BaseModel.class,
                                                            new HttpInterface<BaseModel>() {
                                                                @Override
                                                                public void onSuccess(BaseModel o) {
                                                                    ToastUtil.showShortToast(o.getMESSAGE());
                                                                    EventBus.getDefault().post(new ListNotiflyEvn(15));
                                                                    finish();
                                                                }
                                                            });


                                                }

                                                @Override
                                                public void onProgress(int currentSize, long totalSize, long requestCode) {

                                                }

                                                @Override
                                                public void onFailure(int requestCode) {
                                                    // Pictures one and two are already uploaded, but the
                                                    // feedback is not posted.
                                                    showToast("第三张上传失败");
                                                }
                                            });
                                        } else {
                                            // Two pictures: URLs for slots 1 and 2 only.
                                            PictureAnswerVO pictureAnswerVO = new PictureAnswerVO();
                                            pictureAnswerVO.answer = imageUrl1;
                                            PictureAnswerVO pictureAnswerVO2 = new PictureAnswerVO();
                                            pictureAnswerVO2.answer = imageUrl2;
                                            arrayList.add(pictureAnswerVO);
                                            arrayList.add(pictureAnswerVO2);
                                            paramMap.put("arrJson", arrayList.toString());
                                            //上传网页接口
                                            String url = "https://api.example/service/specialCampaignNoticeAppController/addFeedback";

                                            OkhttpGsonUtils.getInstance().postJsonData(mContext,
                                                    url,
                                                    paramMap,
                                                    BaseModel.class,
                                                    new HttpInterface<BaseModel>() {
                                                        @Override
                                                        public void onSuccess(BaseModel o) {
                                                            ToastUtil.showShortToast(o.getMESSAGE());
                                                            EventBus.getDefault().post(new ListNotiflyEvn(15));
                                                            finish();
                                                        }
                                                    });
                                        }
                                    }

                                    @Override
                                    public void onProgress(int currentSize, long totalSize, long requestCode) {

                                    }

                                    @Override
                                    public void onFailure(int requestCode) {
                                        // The first picture is already uploaded, but the feedback
                                        // is not posted.
                                        showToast("第二张图片上传失败");
                                    }
                                });
                            } else {
                                // One picture: only the first URL goes into arrJson.
                                PictureAnswerVO pictureAnswerVO = new PictureAnswerVO();
                                pictureAnswerVO.answer = imageUrl1;
                                arrayList.add(pictureAnswerVO);
                                paramMap.put("arrJson", arrayList.toString());
                                //上传网页接口
                                String url = "https://api.example/service/specialCampaignNoticeAppController/addFeedback";

                                OkhttpGsonUtils.getInstance().postJsonData(mContext,
                                        url,
                                        paramMap,
                                        BaseModel.class,
                                        new HttpInterface<BaseModel>() {
                                            @Override
                                            public void onSuccess(BaseModel o) {
                                                ToastUtil.showShortToast(o.getMESSAGE());
                                                EventBus.getDefault().post(new ListNotiflyEvn(15));
                                                finish();
                                            }
                                        });
                            }
                        }

                        @Override
                        public void onProgress(int currentSize, long totalSize, long requestCode) {

                        }

                        @Override
                        public void onFailure(int requestCode) {
                            // Nothing is posted, and the same values are built again if submit is
                            // pressed once more.
                            showToast("第一张图片上传失败");
                        }
                    });


                }

                break;
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.iv_feedback_pic:
                // The first slot may be picked at any time; slots 2 and 3 check the slots before
                // them.
                clickImgIndex = 0;
                // Only the first picked item is used; its path sets the slot file and shows the
                // delete icon.
                OnResultCallbackListener onResultCallbackListener = new OnResultCallbackListener() {
                    @Override
                    public void onResult(ArrayList result) {
                        //返回图片地址
                        imgPath = ((LocalMedia) result.get(0)).getAvailablePath();
                        file = new File(imgPath);
                        ivDelImg.setVisibility(View.VISIBLE);
                        //glide加载图片返回
                        try {
                            // A Glide failure is caught and ignored, so the slot keeps its file
                            // even if no preview appears.
                            Glide.with(mContext).load(((LocalMedia) result.get(0)).getAvailablePath()).
                                    into(ivFeedbackPic);
                        } catch (Exception ignored) {


                        }
                    }


                    @Override
                    public void onCancel() {

                    }
                };
                PicturesUtils.showPictures(mContext, onResultCallbackListener);
                break;
            case R.id.iv_del_img:
                // Clears only the first slot; pictures already in slots 2 and 3 stay set.
                ivFeedbackPic.setImageResource(R.drawable.add_img);
                ivDelImg.setVisibility(View.INVISIBLE);
                imgPath = "";
                file = null;
                break;
            case R.id.iv_feedback_pic2:
                // The second slot opens only when slot 1 has both a file and a non-blank path.
                if (file == null || App.isBlank(imgPath)) {
                    ToastUtil.showShortToast("请先上传第一个");
                    return;
                }
                clickImgIndex = 1;
                OnResultCallbackListener onResultCallbackListener2 = new OnResultCallbackListener() {
                    @Override
                    public void onResult(ArrayList result) {
                        //返回图片地址
                        imgPath2 = ((LocalMedia) result.get(0)).getAvailablePath();
                        // Like slot 1, the second slot keeps only the first picked item.
                        file2 = new File(imgPath2);
                        ivDelImg2.setVisibility(View.VISIBLE);
                        //glide加载图片返回
                        try {
                            Glide.with(mContext).load(((LocalMedia) result.get(0)).getAvailablePath()).
                                    into(ivFeedbackPic2);
                        } catch (Exception ignored) {


                        }
                    }


                    @Override
                    public void onCancel() {

                    }
                };
                // The picker reports back through onResultCallbackListener2.
                PicturesUtils.showPictures(mContext, onResultCallbackListener2);
                break;

            case R.id.iv_del_img2:
                // Resets slot 2 to the add placeholder and empties its path and file.
                ivFeedbackPic2.setImageResource(R.drawable.add_img);
                ivDelImg2.setVisibility(View.INVISIBLE);
                imgPath2 = "";
                file2 = null;
                break;

            case R.id.iv_feedback_pic3:
                // The third slot needs slots 1 and 2 filled, checked in that order, so the toast
                // names the first one missing.
                if (file == null || App.isBlank(imgPath)) {
                    ToastUtil.showShortToast("请先上传第一个");
                    return;
                }
                if (file2 == null || App.isBlank(imgPath2)) {
                    ToastUtil.showShortToast("请先上传第二个");
                    return;
                }
                clickImgIndex = 2;
                OnResultCallbackListener onResultCallbackListener3 = new OnResultCallbackListener() {
                    @Override
                    public void onResult(ArrayList result) {
                        //返回图片地址
                        imgPath3 = ((LocalMedia) result.get(0)).getAvailablePath();
                        // Stores the third picture, which is uploaded last in the submit chain.
                        file3 = new File(imgPath3);
                        ivDelImg3.setVisibility(View.VISIBLE);
                        //glide加载图片返回
                        try {
                            Glide.with(mContext).load(((LocalMedia) result.get(0)).getAvailablePath()).
                                    into(ivFeedbackPic3);
                        } catch (Exception ignored) {

                        }
                    }


                    @Override
                    public void onCancel() {

                    }
                };
                // The picker reports back through onResultCallbackListener3.
                PicturesUtils.showPictures(mContext, onResultCallbackListener3);
                break;
            case R.id.iv_del_img3:
                // Resets slot 3 to the add placeholder and empties its path and file.
                ivFeedbackPic3.setImageResource(R.drawable.add_img);
                ivDelImg3.setVisibility(View.INVISIBLE);
                imgPath3 = "";
                file3 = null;
                break;

            // Any other bound id, such as the file icon or label, does nothing here.
            default:
                break;
        }
    }
}
