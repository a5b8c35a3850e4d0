/*
 * Shows one campaign notice in detail and lets the user review and resubmit feedback, made of text
 * answers plus a single attachment. initView reads the intent extras and marks the notice's push
 * record as read. initData fetches the server time and only then loads the notice, so the deadline
 * check has a time to compare against. setsrf builds the text-question list, merges saved answers
 * into it, and downloads any saved FILE answer into the external cache. The picture click can
 * replace that attachment with a local pick, and the submit click validates and posts. These steps
 * share the fields file, imgPath, selectLocalPic, isDownloadFromServer, isReviewPic and
 * serverFileUrlOriginal, which decide how the attachment is submitted.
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
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.PicturesUtils;
import com.lanvaria.ssmphx731433.view.module.specialactivity.NoticeContentActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen that displays a notice with its publish file, text questions and one feedback attachment,
 * and submits edited feedback. Views are bound by ButterKnife, and clicks on several of them
 * arrive through onViewClicked.
 */
public class FeedBackedDetailActivityOnePicture extends BaseActivity {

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
    @BindView(R.id.iv4_fileItem4)
    ImageView iv4FileItem4;
    @BindView(R.id.tv4_specialMes4)
    TextView tv4SpecialMes4;
    @BindView(R.id.tv5_publicTime5)
    TextView tv5PublicTime5;
    @BindView(R.id.tv6_feedbackTime6)
    TextView tv6FeedbackTime6;
    @BindView(R.id.rcy_question_answer)
    RecyclerView rcyQuestionAnswer;
    @BindView(R.id.btn_submit_feedback)
    Button btnSubmitFeedback;
    @BindView(R.id.iv_del_img)
    ImageView ivDelImg;
    @BindView(R.id.iv_feedback_pic)
    ImageView ivFeedbackPic;
    /**
     * Created in setsrf, only after the notice has questions, and bound to the datas list instance
     * made there.
     */
    private NoticeQuestionssTextAdapter noticeQuestionssTextAdapter;

    /**
     * Notice id from the "id" intent extra. It is sent as the detail request id, as relId when
     * marking read, and as sCNId on submit.
     */
    private String id;
    /**
     * Holds only TEXT-type questions. Submit validates and sends the answers it reads from these
     * beans, so it must be the same list instance the adapter shows.
     */
    private List<SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean> datas = new ArrayList<>();
    /**
     * Saved answer rows from the server. Submit writes the text answers back into these rows, and
     * the FILE-type rows supply fileId.
     */
    List<SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean> specialCampaignNoticeAnswerss = new ArrayList<>();
    /**
     * Absolute path of the current attachment. It is set by a finished download or a pick and
     * cleared by delete.
     */
    private String imgPath;
    private String activity;
    /**
     * Current attachment, where null means none. Submit demands it when every text answer is blank
     * and uploads it when it was picked locally.
     */
    private File file;

    /**
     * Resets the attachment state before any download or pick can set it.
     */
    @Override
    protected void initView() {
        setTitle();
        file = null;
        imgPath = "";
        isReviewPic = false;
    }

    /**
     * Reads the extras before readMessage, because that call needs id.
     */
    private void setTitle() {
        tvCenterIncludeTitle.setText("活动详情");
        id = getIntent().getStringExtra("id");
        activity = getIntent().getStringExtra("activity");
        // The receiver is the "id" stored in SpUtils, defaulting to an empty string when nothing
        // is stored.
        readMessage("SPECIAL_CAMPAIGN_NOTICE", id, (String) SpUtils.get(mContext, "id", ""));
    }

    /**
     * Chains the two requests so that currentTime is filled before httpGetData compares it with
     * the feedback deadline. If the time response is null, onEnd is never called and the notice is
     * never loaded.
     */
    @Override
    protected void initData() {
        //获取服务器时间
        htttGetCurrentTime(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String date) {
                httpGetData();
            }
        });
    }

    /**
     * Server time as returned, compared as a plain string against the deadline text.
     */
    String currentTime = "";

    /**
     * Posts an empty JSON body. The listener runs only on a non-null response.
     */
    private void htttGetCurrentTime(DialogUtil.OnEndListener onEndListener) {
        HashMap<String, String> map = new HashMap<>();

        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/specialCampaignNoticeAppController/getCurrentTime",
                map,
                DataBeanStringDateModel.class, new HttpInterface<DataBeanStringDateModel>() {
                    @Override
                    public void onSuccess(DataBeanStringDateModel dataBeanStringDateModel) {
                        if (dataBeanStringDateModel != null) {
                            currentTime = dataBeanStringDateModel.getDate();
                            onEndListener.onEnd(currentTime);
                        }
                    }
                });
    }

    /*
     * 获取活动具体内容
     * */
    private void httpGetData() {
        // The notice is requested by its id alone.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("id", id);
        OkhttpGsonUtils.getInstance().postGsonData(mContext,
                "https://school.example/service/specialCampaignNoticeAppController/getAppSpecial", map,
                SpecialActiviesMessageBean.class, new HttpInterface<SpecialActiviesMessageBean>() {

                    @Override
                    public void onSuccess(SpecialActiviesMessageBean specialActiviesMessageBean) {
                        if (specialActiviesMessageBean != null) {
                            if (specialActiviesMessageBean.getSpecialCampaignNoticeMajor() != null) {
                                // Each text is passed through App.checkText before display.
                                tv1NoticeTitle1.setText(App.checkText(specialActiviesMessageBean.getSpecialCampaignNoticeMajor().getTitle()));
                                tv2NoticeContent2.setText(App.checkText(specialActiviesMessageBean.getSpecialCampaignNoticeMajor().getNoticeContent()));
                                tv3Publisher3.setText(App.checkText(specialActiviesMessageBean.getSpecialCampaignNoticeMajor().getPublisher()));

                                // Tapping the content opens a separate screen with the full text.
                                tv2NoticeContent2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(FeedBackedDetailActivityOnePicture.this, NoticeContentActivity.class);
                                        intent.putExtra("content", App.checkText(specialActiviesMessageBean.getSpecialCampaignNoticeMajor().getNoticeContent()));
                                        startActivity(intent); //启动Activity
                                    }
                                });
                                tv5PublicTime5.setText(App.checkText(specialActiviesMessageBean.getSpecialCampaignNoticeMajor().getPublicTime()));
                                tv6FeedbackTime6.setText(App.checkText(specialActiviesMessageBean.getSpecialCampaignNoticeMajor().getFeedbackTime()));

                                // The deadline is read back from the view after checkText, so it
                                // matches what the user sees.
                                final String t = tv6FeedbackTime6.getText().toString().trim();
                                if (App.isNotBlank(t)) {
                                    // String compareTo is lexicographic, which gives chronological
                                    // order only when both strings share one fixed-width format.
                                    // The button shows only while server time sorts before the
                                    // deadline. With a blank deadline the layout's visibility is
                                    // kept.
                                    if (currentTime.compareTo(t) < 0) {
                                        btnSubmitFeedback.setVisibility(View.VISIBLE);
                                    } else {
                                        btnSubmitFeedback.setVisibility(View.GONE);
                                    }
                                }

                                // A second deadline test converts the deadline to a stamp through
                                // DateUtils and compares it numerically with the bean's time. It
                                // stores one of two flag strings under "overDue" in SpUtils.
                                if (Double.parseDouble(DateUtils.dateToStamp(specialActiviesMessageBean.getSpecialCampaignNoticeMajor().getFeedbackTime())) < specialActiviesMessageBean.getTime()) {
                                    SpUtils.put(mContext, "overDue", "是");
                                } else {
                                    SpUtils.put(mContext, "overDue", "否");
                                }
                            }
                            // Only a list of exactly one publish file gets an icon and an open
                            // handler. A null list, a list of any other size, or a blank URL
                            // empties the label instead.
                            final List<SpecialActiviesMessageBean.SpecialCampaignNoticePublishFilesBean> specialCampaignNoticePublishFiles = specialActiviesMessageBean.getSpecialCampaignNoticePublishFiles();
                            if (specialCampaignNoticePublishFiles != null) {
                                if (specialCampaignNoticePublishFiles.size() == 1) {
                                    if (App.isNotBlank(specialCampaignNoticePublishFiles.get(0).getFileUrl())) {

                                        // The icon is picked by the first matching substring in
                                        // this order. For example, "a.doc.zip" contains ".doc" and
                                        // gets file1, while "notes.txt" matches nothing and gets
                                        // file4.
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

                                            iv4FileItem4.setImageResource(R.drawable.file4);
                                        }
                                        // One listener is shared by the icon and the label. It
                                        // reads the file entry again at click time.
                                        View.OnClickListener openFileListener = new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // This test matches ".rar" or ".zip" in the lowercased
                                                // URL, the same test used for the icon.
                                                if (specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".rar") || specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".zip")) {
                                                    ToastUtil.showShortToast("压缩文件请到PC端查看");
                                                } else {
                                                    // The file opens at once if the storage group is
                                                    // already granted. Otherwise permission is
                                                    // requested, and the file opens only when every
                                                    // requested permission was granted.
                                                    if (XXPermissions.isGranted(mContext, Permission.Group.STORAGE)) {
                                                        openFile(mContext, specialCampaignNoticePublishFiles.get(0).getFileUrl(), specialCampaignNoticePublishFiles.get(0).getFileName());
                                                    } else {
                                                        XXPermissions.with(mContext).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
                                                            @Override
                                                            public void onGranted(List<String> permissions, boolean all) {
                                                                if (all) {
                                                                    openFile(mContext, specialCampaignNoticePublishFiles.get(0).getFileUrl(), specialCampaignNoticePublishFiles.get(0).getFileName());
                                                                }
                                                            }

                                                            @Override
                                                            public void onDenied(List<String> permissions, boolean never) {
                                                                // A denial only shows a toast, and the file stays
                                                                // unopened.
                                                                Toast.makeText(mContext, "授权失败,请开启存储权限", Toast.LENGTH_SHORT).show();
                                                            }
                                                        });
                                                    }
                                                }
                                            }
                                        };
                                        // The label becomes a visible link only when a file
                                        // exists.
                                        tv4SpecialMes4.setText("查看");
                                        iv4FileItem4.setOnClickListener(openFileListener);
                                        tv4SpecialMes4.setOnClickListener(openFileListener);
                                    } else {
                                        tv4SpecialMes4.setText("");
                                    }
                                } else {
                                    tv4SpecialMes4.setText("");
                                }
                            } else {
                                tv4SpecialMes4.setText("");
                            }

                            // setsrf runs only for a non-empty question list. When it doesn't run,
                            // datas stays empty and submit behaves as if there were no text
                            // questions.
                            if (specialActiviesMessageBean.getSpecialCampaignNoticeQuestionss() != null && specialActiviesMessageBean.getSpecialCampaignNoticeQuestionss().size() > 0) {
                                List<SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean> datas1 = specialActiviesMessageBean.getSpecialCampaignNoticeQuestionss();
                                specialCampaignNoticeAnswerss = specialActiviesMessageBean.getSpecialCampaignNoticeAnswerss();
                                setsrf(datas1, specialCampaignNoticeAnswerss);
                            }
                        }
                    }
                });
    }

    /**
     * Builds the question list, then handles saved FILE answers: images are previewed through
     * Glide, other files get a type icon, and either kind is downloaded so it becomes the current
     * file.
     */
    private void setsrf(List<SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean> datas1, List<SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean> specialCampaignNoticeAnswerss) {
        // A fresh list is made and bound to a new adapter before filling. The adapter keeps this
        // instance, so the later adds and the notifyDataSetChanged call reach it.
        datas = new ArrayList<>();
        noticeQuestionssTextAdapter = new NoticeQuestionssTextAdapter(R.layout.layout_et_question_list_item, datas);
        MyLinearLayoutManager llm1 = new MyLinearLayoutManager(mContext);

        rcyQuestionAnswer.setLayoutManager(llm1);
        rcyQuestionAnswer.setAdapter(noticeQuestionssTextAdapter);
        for (SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean bean : datas1) {
            // Keeps TEXT questions only. Other question types are not shown in the list.
            if ("TEXT".equals(bean.getQuestionType())) {
                datas.add(bean);
            }
        }
        // Matches answers to questions by id. If several rows share a questionId, the last one
        // wins.
        for (int i = 0; i < datas.size(); i++) {
            String ids = datas.get(i).getId();

            for (int j = 0; j < specialCampaignNoticeAnswerss.size(); j++) {
                SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean bean = specialCampaignNoticeAnswerss.get(j);
                if (ids.equals(bean.getQuestionId())) {
                    datas.get(i).setAnswer(bean.getAnswer());
                }
            }
        }
        noticeQuestionssTextAdapter.notifyDataSetChanged();

        // Each FILE row with a non-blank answer is processed. With several such rows, the later
        // ones overwrite serverFileUrlOriginal, the preview and the download.
        for (int i = 0; i < specialCampaignNoticeAnswerss.size(); i++) {
            if ("FILE".equals(specialCampaignNoticeAnswerss.get(i).getQuestionType())) {
                final String file = specialCampaignNoticeAnswerss.get(i).getAnswer();

                if (App.isNotBlank(file)) {
                    // The test is for the substrings without a dot, in the lowercased answer.
                    // "x/IMG.JPG" becomes "x/img.jpg", matches, and is previewed as an image.
                    if (file.toLowerCase().contains("png") || file.toLowerCase().contains("jpg") || file.toLowerCase().contains("jpeg")) {
                        // The answer is appended to OssManager.IMAGEURL to form the full URL,
                        // which is reused on submit when no new picture is chosen.
                        serverFileUrlOriginal = OssManager.IMAGEURL + file;

                        Glide.with(mContext)
                                .load(serverFileUrlOriginal)
                                .into(ivFeedbackPic);

                        ivDelImg.setVisibility(View.VISIBLE);
                        isDownloadFromServer = true;
                        isReviewPic = true;

                        // Prefers the remark's last path segment as the cache file name and falls
                        // back to the answer's. For a remark of "up/photo.png" the file is
                        // "photo.png".
                        String fileName = baseName(specialCampaignNoticeAnswerss.get(i).getRemark());
                        if (App.isBlank(fileName)) {
                            fileName = baseName(file);
                        }
                        // Deletes any earlier copy so the download writes a fresh file under the
                        // same name.
                        File file1 = new File(getExternalCacheDir().getAbsolutePath(), fileName);
                        if (file1.exists()) file1.delete();

                        OkHttpUtils.get().url(OssManager.IMAGEURL + file).build()
                                .execute(new FileCallBack(getExternalCacheDir().getAbsolutePath(), fileName) {
                                    @Override
                                    public void inProgress(float progress, long total, int id) {
                                        // Progress is passed to the superclass only. Nothing here
                                        // displays it.
                                        super.inProgress(progress, total, id);
                                    }

                                    @Override
                                    public void onResponse(File file, int id) {
                                        // This is the only place a server attachment becomes the
                                        // current file. A failed download leaves file null, and a
                                        // picture the user has picked meanwhile is kept.
                                        if (selectLocalPic) {
                                            return;
                                        }
                                        isDownloadFromServer = true;
                                        //这里的形参 file  就是下载回来的文件
                                        FeedBackedDetailActivityOnePicture.this.file = file;
                                        imgPath = FeedBackedDetailActivityOnePicture.this.file.getAbsolutePath();
                                    }

                                    @Override
                                    public void onError(Call call, Exception e, int id) {

                                    }
                                });
                    } else {
                        // Non-image answers get the same flags and URL as images but show a type
                        // icon rather than a preview.
                        isDownloadFromServer = true;
                        isReviewPic = true;
                        serverFileUrlOriginal = OssManager.IMAGEURL + file;
                        // Uses the same substring order as the publish-file icon, so the first
                        // match wins.
                        if (file.toLowerCase().contains(".doc")) {

                            ivFeedbackPic.setImageResource(R.drawable.file1);
                        } else if (file.toLowerCase().contains(".xls")) {

                            ivFeedbackPic.setImageResource(R.drawable.file2);
                        } else if (file.toLowerCase().contains(".ppt")) {

                            ivFeedbackPic.setImageResource(R.drawable.file3);
                        } else if (file.toLowerCase().contains(".png") || file.toLowerCase().contains(".jpg")) {

                            ivFeedbackPic.setImageResource(R.drawable.file5);
                        } else if (file.toLowerCase().contains(".pdf")) {

                            ivFeedbackPic.setImageResource(R.drawable.file6);
                        } else if (file.toLowerCase().contains(".rar")) {

                            ivFeedbackPic.setImageResource(R.drawable.file7);
                        } else if (file.toLowerCase().contains(".zip")) {

                            ivFeedbackPic.setImageResource(R.drawable.file8);
                        } else {

                            ivFeedbackPic.setImageResource(R.drawable.file4);
                        }

                        String fileName = baseName(specialCampaignNoticeAnswerss.get(i).getRemark());
                        if (App.isBlank(fileName)) {
                            fileName = baseName(file);
                        }
                        File file1 = new File(getExternalCacheDir().getAbsolutePath(), fileName);
                        if (file1.exists()) file1.delete();
                        OkHttpUtils.get().url(OssManager.IMAGEURL + file).build()
                                .execute(new FileCallBack(getExternalCacheDir().getAbsolutePath(), fileName) {
                                    @Override
                                    public void inProgress(float progress, long total, int id) {
                                        super.inProgress(progress, total, id);
                                    }

                                    @Override
                                    public void onResponse(File file, int id) {
                                        // Same guard as the image branch. A local pick made before
                                        // the download finishes is kept.
                                        if (selectLocalPic) {
                                            return;
                                        }
                                        isDownloadFromServer = true;
                                        //这里的形参 file  就是下载回来的文件
                                        FeedBackedDetailActivityOnePicture.this.file = file;
                                        imgPath = FeedBackedDetailActivityOnePicture.this.file.getAbsolutePath();
                                    }

                                    @Override
                                    public void onError(Call call, Exception e, int id) {

                                    }
                                });
                    }
                }
            }
        }

        // The delete icon shows only if some FILE answer was displayed above.
        if (isReviewPic) {
            ivDelImg.setVisibility(View.VISIBLE);
        } else {
            ivDelImg.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Full URL of the saved server attachment, where empty means there is none. Delete does not
     * clear it.
     */
    public String serverFileUrlOriginal = "";
    /**
     * Set true by either picker result. No line here resets it, so after one pick every later
     * download result is ignored and submit uploads the file.
     */
    public boolean selectLocalPic = false;
    /**
     * Set in setsrf together with serverFileUrlOriginal. With no current file, it lets submit send
     * the FILE row's id.
     */
    boolean isDownloadFromServer = false;
    /**
     * Tracks whether setsrf displayed a saved attachment, which decides the delete icon's
     * visibility.
     */
    boolean isReviewPic = false;

    /**
     * Returning null supplies no views to BaseActivity for this hook.
     */
    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_feedbackeddetail_onepic;
    }

    /**
     * Returns the part after the last '/' or '\\', taking whichever occurs later. For "a/b\\c.png"
     * the indexes are 1 and 3, so the result is "c.png". With no separator the whole string comes
     * back. "." and ".." become "", which the callers test with App.isBlank, and null input
     * returns null.
     */
    private static String baseName(String name) {
        if (name == null) {
            return null;
        }
        String base = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        if (".".equals(base) || "..".equals(base)) {
            return "";
        }
        return base;
    }

    /**
     * Marks the push record for this notice and receiver as read. The response is ignored.
     */
    private void readMessage(String pushType, String relId, String receiverId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pushTypeId", pushType);
        params.put("relId", relId);
        params.put("receiverIdentityId", receiverId);
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://school.example/service/weixinPushRecordAppController/updataWeixinPush", params,
                BaseModel.class, new HttpInterface<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel baseModel) {

                    }
                });
    }

    /**
     * Only the superclass handles results. Picker results come through callbacks instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @OnClick({R.id.iv_left_includeTitle, R.id.iv_del_img, R.id.btn_submit_feedback, R.id.iv_feedback_pic, R.id.iv4_fileItem4, R.id.tv4_specialMes4})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Clears the preview and the current file but keeps serverFileUrlOriginal and
            // selectLocalPic. A later submit with a saved server attachment therefore goes to the
            // no-file branch and sends fileId without arrJson.
            case R.id.iv_del_img:
                ivFeedbackPic.setImageResource(R.drawable.add_img);
                ivDelImg.setVisibility(View.INVISIBLE);
                imgPath = "";
                file = null;
                break;
            case R.id.btn_submit_feedback:
                final HashMap<String, String> paramMap = new HashMap<>();
                // unansweredCount counts blank answers. When some but not all are filled, k
                // becomes the 1-based position of the first blank answer: answers "a",
                // "", "b" give k = 2 and the toast asks for question 2. Only when every text
                // answer is blank is an attachment demanded instead. That also covers having no
                // text questions, since 0 equals 0.
                int k = -1;
                //为空的答案
                int unansweredCount = 0;
                //校验文本
                for (int i = 0; i < datas.size(); i++) {
                    if (App.isBlank(datas.get(i).getAnswer())) {
                        unansweredCount++;
                    }
                }
                if (unansweredCount != datas.size()) {
                    for (int i = 0; i < datas.size(); i++) {
                        if (App.isBlank(datas.get(i).getAnswer())) {
                            k = i + 1;
                            break;
                        }
                    }
                    if (k != -1) {
                        ToastUtil.showShortToast("请回答第" + k + "道问题");
                        return;
                    }
                } else {
                    if (file == null) {
                        ToastUtil.showShortToast("请上传反馈附件");
                        return;
                    }
                }

                // Copies each text answer into the server rows with the same question id. Rows
                // that match no question are sent unchanged.
                for (int i = 0; i < datas.size(); i++) {
                    String ids = datas.get(i).getId();

                    for (int j = 0; j < specialCampaignNoticeAnswerss.size(); j++) {
                        SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean bean = specialCampaignNoticeAnswerss.get(j);
                        if (ids.equals(bean.getQuestionId())) {
                            bean.setAnswer(datas.get(i).getAnswer());
                        }
                    }
                }
                // The server receives the list's toString output as rows, so the row beans'
                // toString defines this format.
                paramMap.put("rows", specialCampaignNoticeAnswerss.toString());

                paramMap.put("sCNId", id);
                paramMap.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                //上传结束时间
                paramMap.put("endTime", tv6FeedbackTime6.getText().toString().trim());
                // There are three paths. An existing, locally picked file is uploaded and its
                // compressPath is sent. An existing downloaded file resends the server URL without
                // uploading. With no file present, fileId is sent only when a server attachment
                // exists, and otherwise only the text is sent.
                if (!(file == null || !file.exists())) {
                    if (selectLocalPic) {
                        // Upload uses request id 0. Submission happens only inside onSuccess, so a
                        // failed upload posts nothing.
                        OssManager.getInstance().upload(mContext, 0, file.getAbsolutePath(), new OssManager.OnUploadListener() {
                            @Override
                            public void onSuccess(int requestId, String rawPath, String compressPath) {
                                List<PictureAnswerVO> arrJson = new ArrayList<>();

                                PictureAnswerVO pictureAnswerVO2 = new PictureAnswerVO();
                                pictureAnswerVO2.answer = compressPath;

                                arrJson.add(pictureAnswerVO2);
                                paramMap.put("arrJson", arrJson.toString());
                                // If several FILE rows exist, the last row's id becomes fileId.
                                for (int i = 0; i < specialCampaignNoticeAnswerss.size(); i++) {
                                    if ("FILE".equals(specialCampaignNoticeAnswerss.get(i).getQuestionType())) {
                                        paramMap.put("fileId", specialCampaignNoticeAnswerss.get(i).getId());
                                    }
                                }
                                httpEditFeedBack(paramMap);
                            }

                            @Override
                            public void onProgress(int requestId, long progress, long maxSize) {

                            }

                            @Override
                            public void onFailure(int requestId) {
                                // Only a toast is shown, and the feedback is not posted.
                                showToast("图片上传失败");
                            }
                        });
                    } else {
                        //服务器图片 就不上传了
                        List<PictureAnswerVO> arrJson1 = new ArrayList<>();

                        PictureAnswerVO pictureAnswerVO2 = new PictureAnswerVO();
                        pictureAnswerVO2.answer = serverFileUrlOriginal;

                        arrJson1.add(pictureAnswerVO2);
                        paramMap.put("arrJson", arrJson1.toString());
                        for (int i = 0; i < specialCampaignNoticeAnswerss.size(); i++) {
                            if ("FILE".equals(specialCampaignNoticeAnswerss.get(i).getQuestionType())) {
                                paramMap.put("fileId", specialCampaignNoticeAnswerss.get(i).getId());
                            }
                        }
                        httpEditFeedBack(paramMap);
                    }
                } else {
                    // In the code shown, isDownloadFromServer is always set together with
                    // serverFileUrlOriginal, so a non-blank URL always reaches the inner branch.
                    if (App.isNotBlank(serverFileUrlOriginal)) {

                        if (isDownloadFromServer) {
                            for (int i = 0; i < specialCampaignNoticeAnswerss.size(); i++) {
                                if ("FILE".equals(specialCampaignNoticeAnswerss.get(i).getQuestionType())) {
                                    paramMap.put("fileId", specialCampaignNoticeAnswerss.get(i).getId());
                                }
                            }
                            httpEditFeedBack(paramMap);
                        }
                    } else {
                        httpEditFeedBack(paramMap);
                    }
                }
                break;
            // These views already get listeners in httpGetData, so nothing is done here.
            case R.id.iv4_fileItem4:
            case R.id.tv4_specialMes4:

                break;
            case R.id.iv_feedback_pic:
                //快速点击无效
                if (XClickUtil.isFastDoubleClick(R.id.iv_feedback_pic, 1000L)) {
                    return;
                }
                // With a current file, the picker is opened with that file as well. Without one,
                // the plain picker is shown.
                if (file != null) {
                    PicturesUtils.showPictureDetailOrTakePhotoOrOpenGallery(mContext, file, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // Only the first selected item is used. Its available path replaces
                            // the current file, and the pick is marked as local.
                            imgPath = result.get(0).getAvailablePath();
                            selectLocalPic = true;
                            file = new File(imgPath);
                            ivDelImg.setVisibility(View.VISIBLE);
                            // Any exception from loading the preview is swallowed, and the new
                            // file stays selected.
                            try {
                                Glide.with(mContext)
                                        .load(file)
                                        .into(ivFeedbackPic);
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    PicturesUtils.showPictures(mContext, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // Same handling as the branch above: the first result becomes a local
                            // pick and is previewed.
                            imgPath = result.get(0).getAvailablePath();
                            selectLocalPic = true;
                            file = new File(imgPath);
                            ivDelImg.setVisibility(View.VISIBLE);
                            try {
                                Glide.with(mContext)
                                        .load(file)
                                        .into(ivFeedbackPic);
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }

                break;
            // The back arrow closes the screen without saving.
            case R.id.iv_left_includeTitle:
                finish();
                break;
        }
    }

    // 上传反馈
    private void httpEditFeedBack(HashMap<String, String> map) {
        // Posts the collected map as JSON. On success it shows the server's message, posts
        // ListNotiflyEvn(15) to the default EventBus, and closes the screen.
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/specialCampaignNoticeAppController/editFeedback", map,
                BaseModel.class, new HttpInterface<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        ToastUtil.showShortToast(baseModel.getMESSAGE());
                        EventBus.getDefault().post(new ListNotiflyEvn(15));
                        FeedBackedDetailActivityOnePicture.this.finish();
                    }
                });
    }
}
