/*
 * Shows one special-campaign notice and collects feedback made of text answers plus one optional
 * picture. Startup marks the push record as read, asks the server for its current time, and only
 * then loads the notice, because the submit button's visibility compares that time with the
 * feedback deadline. The loaded notice fills the header views, picks an icon for a single attached
 * file, and builds the answer list from its TEXT questions. Submitting checks those answers
 * against the picked picture, uploads the picture through OssManager when one exists, then posts
 * everything, signals the notice list to refresh and closes.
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
 * @功能描述:专项活动详情
 */
public class NoFeedBackDetailActivityOnePicture extends BaseActivity {


    /**
     * Views below are bound by ButterKnife, and several of them also route taps into
     * onViewClicked.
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
    @BindView(R.id.tv1_noticeTitle1)
    TextView tv1NoticeTitle1;
    @BindView(R.id.rcy_question_answer)
    RecyclerView rcyQuestionAnswer;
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
    @BindView(R.id.btn_submit_feedback)
    Button btnSubmitFeedback;
    /**
     * Holds the TEXT questions shown in the answer list. setsrf replaces this reference with a
     * fresh list, and submit reads each bean's answer from it, so an empty list means no answers
     * are checked.
     */
    private List<SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean> datas = new ArrayList<>();
    /**
     * Holds the picked feedback picture. It is null before any pick and after delete, and submit
     * uploads it only when it is non-null and still exists on disk.
     */
    private File file;
    @BindView(R.id.iv_feedback_pic)
    ImageView ivFeedbackPic;
    @BindView(R.id.iv_del_img)
    ImageView ivDelImg;
    /**
     * Holds the notice id from the intent. It is sent to the read-mark, detail and feedback
     * requests.
     */
    private String id;
    /**
     * Holds the picked picture's path. It is set together with file and reset to an empty string
     * on delete.
     */
    private String imgPath;
    private String activity;
    /**
     * Recreated on every setsrf call and bound to the current datas list.
     */
    private NoticeQuestionssTextAdapter noticeQuestionssTextAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_nofeedbackdetail_onepic;
    }


    @Override
    protected void initView() {

        setTitle();
        // Starts hidden because nothing is picked yet. The picker callback shows it and delete
        // hides it again.
        ivDelImg.setVisibility(View.INVISIBLE);

    }


    /**
     * Besides setting the title, reads the intent extras into the fields and fires the read-mark
     * request for this notice.
     */
    private void setTitle() {

        tvCenterIncludeTitle.setText("活动详情");
        //获取消息id
        id = getIntent().getStringExtra("id");
        activity = getIntent().getStringExtra("activity");
        // Marks the push record read for the user id saved in SpUtils, falling back to an empty
        // string when none is saved.
        readMessage("SPECIAL_CAMPAIGN_NOTICE", id, (String) SpUtils.get(mContext, "id", ""));

        tvCenterIncludeTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    /**
     * Chains the two requests. The notice is fetched only inside the time request's success
     * callback, so currentTime is filled before the deadline check. If the time response is null,
     * the notice is never loaded.
     */
    @Override
    protected void initData() {
        htttGetCurrentTime(new DialogUtil.OnEndListener() {

            @Override
            public void onEnd(String date) {
                httpGetData();
            }
        });

    }

    /**
     * Server time string from getCurrentTime. It stays empty until that request succeeds.
     */
    String currentTime = "";

    /**
     * Posts an empty body and hands the returned date to the listener. A null model stops the
     * chain without calling it.
     */
    private void htttGetCurrentTime(final DialogUtil.OnEndListener onEndListener) {
        HashMap<String, String> map = new HashMap<>();
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/specialCampaignNoticeAppController/getCurrentTime", map, DataBeanStringDateModel.class,
                new HttpInterface<DataBeanStringDateModel>() {

                    @Override
                    public void onSuccess(DataBeanStringDateModel dataBeanStringDateModel) {
                        if (dataBeanStringDateModel == null) return;
                        currentTime = dataBeanStringDateModel.getDate();
                        onEndListener.onEnd(currentTime);
                    }
                });

    }


    /**
     * Fetches the notice by id and fills the screen in three independent parts: header, single
     * attachment and question list.
     */
    private void httpGetData() {
        HashMap map = new HashMap();
        map.put("id", id);
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://school.example/service/specialCampaignNoticeAppController/getAppSpecial", map, SpecialActiviesMessageBean.class, new HttpInterface<SpecialActiviesMessageBean>() {

            @Override
            public void onSuccess(final SpecialActiviesMessageBean specialActiviesMessageBean) {
                if (specialActiviesMessageBean == null) return;
                //头部
                if (specialActiviesMessageBean.getSpecialCampaignNoticeMajor() != null) {

                    // Header fields are filled only when the major part exists. Otherwise the
                    // header views, the button visibility and the overDue flag are all left
                    // untouched.
                    tv1NoticeTitle1.setText(App.checkText(specialActiviesMessageBean.getSpecialCampaignNoticeMajor().getTitle()));
                    tv2NoticeContent2.setText(App.checkText(specialActiviesMessageBean.getSpecialCampaignNoticeMajor().getNoticeContent()));
                    // Tapping the content opens NoticeContentActivity with the full text in the
                    // "content" extra.
                    tv2NoticeContent2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(NoFeedBackDetailActivityOnePicture.this, NoticeContentActivity.class);
                            intent.putExtra("content", App.checkText(specialActiviesMessageBean.getSpecialCampaignNoticeMajor().getNoticeContent()));
                            startActivity(intent);
                        }
                    });
                    tv3Publisher3.setText(App.checkText(specialActiviesMessageBean.getSpecialCampaignNoticeMajor().getPublisher()));
                    tv5PublicTime5.setText(App.checkText(specialActiviesMessageBean.getSpecialCampaignNoticeMajor().getPublicTime()));
                    //反馈截止时间
                    tv6FeedbackTime6.setText(App.checkText(specialActiviesMessageBean.getSpecialCampaignNoticeMajor().getFeedbackTime()));
                    // Reads the deadline back from the view, after checkText has been applied.
                    String feedbackTime = tv6FeedbackTime6.getText().toString().trim();
                    if (App.isNotBlank(feedbackTime)) {
                        // compareTo on two equally formatted timestamps orders them
                        // chronologically. A negative result means the server time is before the
                        // deadline, so the button shows; an equal or later time hides it. A blank
                        // deadline leaves the layout's own visibility.
                        if (currentTime.compareTo(feedbackTime) < 0) {
                            btnSubmitFeedback.setVisibility(View.VISIBLE);
                        } else {
                            btnSubmitFeedback.setVisibility(View.GONE);
                        }
                    }
                    // Converts the deadline with DateUtils.dateToStamp, parses it as a double and
                    // compares it with the model's time value. The result is saved under "overDue"
                    // as 是 when the deadline is smaller, else as 否.
                    if (Double.parseDouble(DateUtils.dateToStamp(specialActiviesMessageBean.getSpecialCampaignNoticeMajor().getFeedbackTime())) < specialActiviesMessageBean.getTime()) {
                        SpUtils.put(mContext, "overDue", "是");
                    } else {
                        SpUtils.put(mContext, "overDue", "否");
                    }
                }
                //文件
                final List<SpecialActiviesMessageBean.SpecialCampaignNoticePublishFilesBean> specialCampaignNoticePublishFiles = specialActiviesMessageBean.getSpecialCampaignNoticePublishFiles();
                // Only exactly one attached file is shown. With none or several, the label is
                // cleared and no file click listener is attached.
                if (specialCampaignNoticePublishFiles != null && specialCampaignNoticePublishFiles.size() == 1) {

                    if (App.isNotBlank(specialCampaignNoticePublishFiles.get(0).getFileUrl())) {
                        // Extension checks run in order on the lowercased URL using contains, so
                        // the first match wins. For example, a URL containing ".docx" matches
                        // ".doc" and gets file1, one containing ".pptx" gets file3, and anything
                        // unmatched gets file4.
                        if (specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".doc")) {
                            iv4FileItem4.setImageResource(R.drawable.file1);
                        } else if (specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".xls")) {
                            iv4FileItem4.setImageResource(R.drawable.file2);
                        } else if (specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".ppt")) {
                            iv4FileItem4.setImageResource(R.drawable.file3);
                        } else if (specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".png")
                                || specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".jpg")) {
                            iv4FileItem4.setImageResource(R.drawable.file5);
                        } else if (specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".pdf")) {
                            iv4FileItem4.setImageResource(R.drawable.file6);
                        } else if (specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".rar")) {
                            iv4FileItem4.setImageResource(R.drawable.file7);
                        } else if (specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".zip")) {
                            iv4FileItem4.setImageResource(R.drawable.file8);
                        } else {
                            //其它格式
                            iv4FileItem4.setImageResource(R.drawable.file4);
                        }
                        // One listener is shared by the icon and the label, so both open the same
                        // file.
                        View.OnClickListener fileClickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This check ignores case and matches ".rar" or ".zip" in the URL,
                                // as the icon check does. Archives are never opened
                                // on the device.
                                if (specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".rar") || specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".zip")) {
                                    ToastUtil.showShortToast("压缩文件请到PC端查看");
                                } else {
                                    // With storage granted, openFile runs at once. Otherwise
                                    // permission is requested, and openFile runs only if every
                                    // requested permission was granted, so a partial grant does
                                    // nothing.
                                    if (XXPermissions.isGranted(mContext, Permission.Group.STORAGE)) {

                                        openFile(mContext
                                                , specialCampaignNoticePublishFiles.get(0).getFileUrl()
                                                , specialCampaignNoticePublishFiles.get(0).getFileName());
                                    } else {
                                        // 申请权限
                                        XXPermissions.with(mContext)
                                                .permission(Permission.Group.STORAGE)
                                                .request(new OnPermissionCallback() {

                                                    @Override
                                                    public void onGranted(List<String> permissions, boolean all) {
                                                        if (all) {

                                                            openFile(mContext
                                                                    , specialCampaignNoticePublishFiles.get(0).getFileUrl()
                                                                    , specialCampaignNoticePublishFiles.get(0).getFileName());
                                                        }
                                                    }

                                                    @Override
                                                    public void onDenied(List<String> permissions, boolean never) {
                                                        Toast.makeText(mContext, "授权失败,请开启存储权限", Toast.LENGTH_SHORT).show();

                                                    }
                                                });

                                    }
                                }
                            }
                        };
                        // The label reads 查看 only when there is a file to tap.
                        tv4SpecialMes4.setText("查看");
                        iv4FileItem4.setOnClickListener(fileClickListener);
                        tv4SpecialMes4.setOnClickListener(fileClickListener);
                    } else {
                        tv4SpecialMes4.setText("");
                    }
                } else {
                    tv4SpecialMes4.setText("");
                }
                //问题列表
                if (specialActiviesMessageBean.getSpecialCampaignNoticeQuestionss() != null && specialActiviesMessageBean.getSpecialCampaignNoticeQuestionss().size() > 0) {
                    List<SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean> specialCampaignNoticeQuestionss = specialActiviesMessageBean.getSpecialCampaignNoticeQuestionss();
                    setsrf(specialCampaignNoticeQuestionss);
                }

            }
        });
    }


    /**
     * Builds a new list and adapter each time, attaches them, then fills the list with TEXT
     * questions only. Questions of other types are dropped and never sent. The adapter holds this
     * same list object, so notifyDataSetChanged after the loop shows the added items.
     */
    private void setsrf(List<SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean> specialCampaignNoticeQuestionss) {
        datas = new ArrayList<>();
        noticeQuestionssTextAdapter = new NoticeQuestionssTextAdapter(R.layout.layout_et_question_list_item, datas);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(mContext);
        rcyQuestionAnswer.setLayoutManager(linearLayoutManager);
        rcyQuestionAnswer.setAdapter(noticeQuestionssTextAdapter);
        for (SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean itemData : specialCampaignNoticeQuestionss) {
            if ("TEXT".equals(itemData.getQuestionType())) {
                datas.add(itemData);
            }
        }
        noticeQuestionssTextAdapter.notifyDataSetChanged();
    }


    /**
     * Only forwards to the base class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Handles the back icon, picture slot, delete badge and submit button. The file icon and label
     * ids are listed but have no case in this switch.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.iv4_fileItem4, R.id.tv4_specialMes4, R.id.iv_feedback_pic, R.id.iv_del_img, R.id.btn_submit_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;


            case R.id.iv_feedback_pic:
                // Uses only the first chosen media item. Cancelling the picker keeps any earlier
                // picture.
                PicturesUtils.showPictures(mContext, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> files) {
                        imgPath = files.get(0).getAvailablePath();
                        file = new File(imgPath);
                        ivDelImg.setVisibility(View.VISIBLE);
                        // Any exception from Glide is caught and ignored, and file and the delete
                        // badge stay set.
                        try {
                            Glide.with(mContext)
                                    .load(files.get(0).getAvailablePath())
                                    .into(ivFeedbackPic);
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

                break;
            case R.id.btn_submit_feedback:
                final HashMap paramMap = new HashMap();
                int unansweredCount = 0;

                // Counts blank answers. With three questions answered as (a, blank, c), the count
                // is 1, so the first blank is located and the toast asks for question 2. With all
                // three blank, the count equals the size and a picture is required instead.
                for (int i = 0; i < datas.size(); i++) {
                    if (App.isBlank(datas.get(i).getAnswer())) {
                        unansweredCount++;
                    }
                }
                // Equal counts also cover an empty datas list (0 == 0), so a notice without TEXT
                // questions always needs a picture.
                if (unansweredCount != datas.size()) {
                    int unansweredIndex = -1;
                    for (int i = 0; i < datas.size(); i++) {
                        if (App.isBlank(datas.get(i).getAnswer())) {
                            // Converts the position to one-based numbering for the toast.
                            unansweredIndex = i + 1;
                            break;
                        }
                    }
                    // unansweredIndex stays -1 only when every question is answered. In that case the
                    // picture is optional.
                    if (unansweredIndex != -1) {
                        ToastUtil.showShortToast("请回答第" + unansweredIndex + "道问题");
                        return;
                    }


                } else {
                    //没有回答任何问题，也没有反馈附件，不让提交
                    if (file == null) {
                        ToastUtil.showShortToast("请上传反馈附件");
                        return;
                    }
                }
                // rows carries the list's toString form, so what the server receives depends on
                // the bean's toString.
                paramMap.put("rows", datas.toString());
                paramMap.put("sCNId", id);
                // schoolId comes from SpUtils, or is an empty string when none is saved.
                paramMap.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                // endTime is the deadline text as displayed.
                paramMap.put("endTime", tv6FeedbackTime6.getText().toString().trim());
                //上传附件+文本

                if (file != null && file.exists()) {
                    // A picture whose path no longer exists goes to the else branch below and is
                    // posted with no arrJson. Upload uses type 0, and on failure only a toast
                    // shows and nothing is posted.
                    OssManager.getInstance().upload(mContext, 0, file.getAbsolutePath(), new OssManager.OnUploadListener() {
                        @Override
                        public void onFailure(int type) {
                            showToast("图片上传失败");
                        }

                        @Override
                        public void onSuccess(int type, String path, String realPath) {
                            // This local list shadows the field. It holds one answer whose value
                            // is the uploaded file's realPath, and its toString form goes into
                            // arrJson.
                            List<PictureAnswerVO> datas = new ArrayList<>();
                            PictureAnswerVO pictureAnswerVO = new PictureAnswerVO();
                            pictureAnswerVO.answer = realPath;
                            datas.add(pictureAnswerVO);
                            paramMap.put("arrJson", datas.toString());//图片列表
                            // paramMap is final so this callback can add to it. The feedback is
                            // posted only after the upload succeeds.
                            OkhttpGsonUtils.getInstance().postJsonData(mContext,
                                    "https://school.example/service/specialCampaignNoticeAppController/addFeedback",
                                    paramMap, BaseModel.class, new HttpInterface<BaseModel>() {

                                        @Override
                                        public void onSuccess(BaseModel baseModel) {
                                            // The server message is shown, and the refresh event
                                            // and finish then follow without any check of the
                                            // model's content.
                                            ToastUtil.showShortToast(baseModel.getMESSAGE());
                                            {
                                                //刷新通知列表
                                                EventBus.getDefault().post(new ListNotiflyEvn(15));
                                                finish();
                                            }
                                        }
                                    });
                        }

                        @Override
                        public void onProgress(int type, long currentSize, long totalSize) {

                        }
                    });

                } else {   //不上传附件
                    // Posts the same feedback without arrJson.
                    OkhttpGsonUtils.getInstance().postJsonData(mContext,
                            "https://school.example/service/specialCampaignNoticeAppController/addFeedback",
                            paramMap, BaseModel.class, new HttpInterface<BaseModel>() {

                                @Override
                                public void onSuccess(BaseModel baseModel) {
                                    ToastUtil.showShortToast(baseModel.getMESSAGE());
                                    {
                                        //刷新通知列表
                                        EventBus.getDefault().post(new ListNotiflyEvn(15));
                                        finish();
                                    }
                                }
                            });
                }


                break;

            case R.id.iv_del_img:
                // Restores the placeholder and clears both file and imgPath, so submit treats the
                // feedback as having no picture.
                ivFeedbackPic.setImageResource(R.drawable.add_img);
                ivDelImg.setVisibility(View.INVISIBLE);
                imgPath = "";
                file = null;
                break;
        }
    }


    /**
     * Tells the push-record service that relId was read by the given identity. The response is
     * ignored.
     */
    private void readMessage(String pushTypeId, String relId, String receiverIdentityId) {
        HashMap map = new HashMap();
        map.put("pushTypeId", pushTypeId);
        map.put("relId", relId);
        map.put("receiverIdentityId", receiverIdentityId);
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://school.example/service/weixinPushRecordAppController/updataWeixinPush", map,
                BaseModel.class, new HttpInterface() {

                    @Override
                    public void onSuccess(Object o) {

                    }
                });
    }

}
