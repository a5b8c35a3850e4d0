/*
 * Shows one visitor appointment record and lets the user act on it. setTitle reads the record id,
 * the name of the opening screen and the record's school id from the launching intent, and decides
 * which action buttons to show from stored preferences and whether the record's school matches the
 * user's own. httpGetData then fetches the record, marks its push message as read, and fills the
 * views through upView, which also stores the photo and audio attachment URLs in fields that the
 * click handlers use later. Approve, postpone, refuse and confirm-leave each post to the server
 * and, on success, post ListNotiflyEvn(8) on EventBus and close the screen. The recording is
 * downloaded to a fixed file and played with one MediaPlayer at a time, which is released on
 * completion, on error, on failure or in onDestroy.
 */
package com.lanvaria.ssmphx731433.view.module.visitor;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.event.ListNotiflyEvn;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.LocalDataFactory;
import com.lanvaria.ssmphx731433.model.getbean.VisitorMessageBean;
import com.lanvaria.ssmphx731433.model.getbean.VisitorRecordAppControllerGetWhetherBlacklistModel;
import com.lanvaria.ssmphx731433.utils.GlideUtils;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;
import com.lanvaria.ssmphx731433.view.dialog.presenter.DocumentPre;
import com.lanvaria.ssmphx731433.view.dialog.utils.ChooseUtil;
import com.lvfq.pickerview.TimePickerView;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 访客预约列表详情
 */
public class VisitorMessageActivity extends BaseActivity {

    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv1_visitorsMes)
    TextView tv1VisitorsMes;
    @BindView(R.id.tv2_visitorsMes)
    TextView tv2VisitorsMes;
    @BindView(R.id.tv3_visitorsMes)
    TextView tv3VisitorsMes;
    @BindView(R.id.tv4_visitorsMes)
    TextView tv4VisitorsMes;
    @BindView(R.id.tv5_visitorsMes)
    TextView tv5VisitorsMes;
    @BindView(R.id.tv6_visitorsMes)
    TextView tv6VisitorsMes;
    @BindView(R.id.iv_picture_visitorsMes)
    ImageView ivPictureVisitorsMes;
    @BindView(R.id.iv_papers_visitorsMes)
    ImageView ivPapersVisitorsMes;
    @BindView(R.id.tv_nucleic_result_title)
    TextView tvNucleicResultTitle;
    @BindView(R.id.tv_nucleic_result)
    TextView tvNucleicResult;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.tv_temperature_title)
    TextView tvTemperatureTitle;
    @BindView(R.id.btn_audio_visitorsMes)
    Button btnAudioVisitorsMes;
    @BindView(R.id.btn1_visitorsMes)
    Button btn1VisitorsMes;
    @BindView(R.id.btn2_visitorsMes)
    Button btn2VisitorsMes;
    @BindView(R.id.btn3_visitorsMes)
    Button btn3VisitorsMes;
    @BindView(R.id.btn_level)
    Button btnLevel;
    @BindView(R.id.ll_type_visitorsMes)
    LinearLayout llTypeVisitorsMes;
    @BindView(R.id.ll_three_btn)
    LinearLayout llThreeBtn;
    /**
     * Record id taken from the intent extra "id" and sent as "id" in every request on this screen;
     * it stays null if the extra is missing.
     */
    private String id;
    /**
     * Name of the screen that opened this one; only "VisitorFragment" and "NoVisitorFragment"
     * change the layout, and any other value, null included, keeps the layout's default
     * visibility.
     */
    private String activity;
    /**
     * Holds at most one player at a time. It is created in the download callback and set back to
     * null after every release, which is why each listener checks it for null first.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Created together with the player and cancelled and cleared at the same points where the
     * player is released.
     */
    private Timer timer;
    /**
     * The photo, ID-card and audio URLs stay "" when the record has no matching attachment; an
     * empty value hides the image view or makes playAudio show its "no audio" toast.
     */
    private String imageUrl1 = "";
    private String imageUrl2 = "";
    private String audioUrl = "";
    private String visitorSchoolId = "";   //访客预约记录所属学校Id
    private String currentSchoolId = "";   //当前用户学校Id
    /**
     * The last record loaded by httpGetData, null until that request succeeds; the approve handler
     * reads the visitor's ID card from it.
     */
    VisitorMessageBean mVisitorMessageBean;
    /**
     * 初始化View
     */
    @Override
    protected void initView() {
        // Besides setting the title, setTitle reads the intent extras, including the id that
        // httpGetData later sends.
        setTitle();
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        httpGetData();
    }

    /**
     * ButterKnife sends clicks on every listed view here, and each case matches one view id.
     */
    @OnClick({R.id.btn_level, R.id.iv_picture_visitorsMes, R.id.iv_papers_visitorsMes, R.id.iv_left_includeTitle, R.id.tv_right_includeTitle,
            R.id.btn_audio_visitorsMes, R.id.btn1_visitorsMes, R.id.btn2_visitorsMes, R.id.btn3_visitorsMes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle://关闭
                finish();
                break;
            case R.id.iv_picture_visitorsMes:
                // Opens the full-screen viewer with the URL found by upView; when no photo exists
                // the view is hidden, so this case cannot be reached.
                PhotoActivity.start(mContext, imageUrl1);
                break;
            case R.id.iv_papers_visitorsMes:
                PhotoActivity.start(mContext, imageUrl2);
                break;
            case R.id.btn_audio_visitorsMes://播放录音
                // Playback needs the storage permission group. If it is already granted, playback
                // starts at once; otherwise it is requested, and the callback plays the file or
                // shows a toast.
                if (XXPermissions.isGranted(VisitorMessageActivity.this, Permission.Group.STORAGE)) {
                    playAudio();
                } else {
                    XXPermissions.with(this)
                            .permission(Permission.Group.STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // Playback starts only when every requested permission was
                                    // granted; a partial grant does nothing and shows no toast.
                                    if (all) {
                                        playAudio();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    showToast("授权失败,请开启存储权限");
                                }

                            });
                }
                break;
            case R.id.btn1_visitorsMes://同意访客申请
                if (XClickUtil.isFastDoubleClick(R.id.btn1_visitorsMes, 1000)) {//1秒内无法重复点击
                    return;
                }
                // Approval first asks the server whether the visitor is blacklisted, sending the
                // record's school id and ID card. The idCard key is left out when the record has
                // not loaded yet.
                HashMap map = new HashMap<>();
                map.put("schoolId", "" + visitorSchoolId);//学校id
                if (mVisitorMessageBean != null && mVisitorMessageBean.getVisitorRecords() != null) {
                    map.put("idCard", "" + App.checkText(mVisitorMessageBean.getVisitorRecords().getIdCard()));//身份证
                }
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://visitor-app.example/service/visitorRecordAppController/getWhetherBlacklist", map, VisitorRecordAppControllerGetWhetherBlacklistModel.class, new HttpInterface<VisitorRecordAppControllerGetWhetherBlacklistModel>() {

                    @Override
                    public void onSuccess(VisitorRecordAppControllerGetWhetherBlacklistModel rBean) {
                        // A count above zero means the visitor is blacklisted, so the user is told
                        // to refuse instead; a count of zero goes on to the location picker in
                        // visitorAgain.
                        if (rBean.getCount() > 0) {//是黑名单
                            ToastUtil.showShortToast("该访客为黑名单人员，请点击拒绝");
                        } else {//不是黑名单
                            visitorAgain();
                        }
                    }
                });

                break;
            case R.id.btn2_visitorsMes://延时同意
                // Asks for a new time, then a location, then a confirmation before posting the
                // postponement.
                visitorDelay();
                break;
            case R.id.btn3_visitorsMes://拒绝
                // Asks for a reason and a confirmation before posting the refusal.
                visitorRefuse();
                break;
            case R.id.btn_level://记录确认离校
                // Posts the leave confirmation straight away, with no confirmation dialog.
                visitorLevel();
                break;
        }
    }

    private void setTitle() {
        tvCenterIncludeTitle.setText("访客详情");
        id = getIntent().getStringExtra("id");
        activity = getIntent().getStringExtra("activity");
        visitorSchoolId = getIntent().getStringExtra("visitorSchoolId");

        // Defaults to "" when the user's school is not stored, and an empty value never counts as
        // a school match.
        currentSchoolId = (String) SpUtils.get(mContext, "schoolId", "");
        // Opened from the visited list, the type panel is hidden; the leave button for this case
        // is decided later in upView, once the record is known.
        if (activity != null && activity.equals("VisitorFragment")) {
            llTypeVisitorsMes.setVisibility(View.GONE);
        }
        String vocation = App.getInstance().getVocation();
        String approveVip = (String) SpUtils.get(mContext, "approveVip", "0");
        // Only this branch touches the approve/postpone/refuse row, and it first requires the
        // stored visitGrantSet to be "1".
        if (activity != null && activity.equals("NoVisitorFragment")) {
            // The stored account id defaults to ""; receiverAccount may be null, and equals() then
            // returns false, so that case is treated as another user's record.
            String myAccount = (String) SpUtils.get(mContext, "id", "");
            String receiverAccount = getIntent().getStringExtra("receiverUid");
            String visitGrantSet = (String) SpUtils.get(mContext, "visitGrantSet", "");
            //只有visitGrantSet为1时才可以对访客进行同意、延时、拒绝处理
            if ("1".equals(visitGrantSet)) {
                if (myAccount.equals(receiverAccount)) {//登录本人账号显示"同意","延时","拒绝"
                    if (App.isNotBlank(currentSchoolId) && App.isNotBlank(visitorSchoolId) && currentSchoolId.equals(visitorSchoolId)) {//访客记录的学校与当前用户学校一致显示
                        llThreeBtn.setVisibility(View.VISIBLE);
                    } else {//访客记录的学校与当前用户学校不一致不显示
                        llThreeBtn.setVisibility(View.GONE);
                    }
                } else {//登录其他账号
                    // A user who is not the receiver still sees the row when the vocation is "2"
                    // and approveVip is "1". For example, with both school ids "S1" the row is
                    // shown; with approveVip "0", or with schools "S1" and "S2", it is hidden.
                    if ("2".equals(vocation) && "1".equals(approveVip)) {
                        if (App.isNotBlank(currentSchoolId) && App.isNotBlank(visitorSchoolId) && currentSchoolId.equals(visitorSchoolId)) {//访客记录的学校与当前用户学校一致显示
                            llThreeBtn.setVisibility(View.VISIBLE);
                        } else {//访客记录的学校与当前用户学校不一致不显示
                            llThreeBtn.setVisibility(View.GONE);
                        }
                    } else {
                        //隐藏
                        llThreeBtn.setVisibility(View.GONE);
                    }
                }
            } else {
                //隐藏
                llThreeBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 查看详情
     */
    public void httpGetData() {
        // Posts the record id; only the success path is handled here. It stores the bean, marks
        // the message read and then fills the views.
        HashMap map = new HashMap<>();
        map.put("id", id);
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://visitor-app.example/service/visitorRecordAppController/getAppVisitorRecordById", map, VisitorMessageBean.class, new HttpInterface<VisitorMessageBean>() {

            @Override
            public void onSuccess(VisitorMessageBean rBean) {
                mVisitorMessageBean = rBean;
                //查看消息详情 调用通知已读接口
                readMessage("VISITOR_RECORD", id, (String) SpUtils.get(mContext, "id", ""));
                upView(rBean);
            }
        });
    }

    /**
     * 更新view
     */
    private void upView(VisitorMessageBean bean) {
        // Text fields are filled only when the record part is present; attachments are handled
        // separately below, so a response with attachments but no record still shows images.
        if (bean.getVisitorRecords() != null) {
            VisitorMessageBean.VisitorRecordsBean visitorRecords = bean.getVisitorRecords();
            tv1VisitorsMes.setText(App.checkText(visitorRecords.getVisitorName()));
            String sex = "";
            // "male" maps to 男 and "female" to 女; any other or empty value leaves the sex field
            // blank.
            if (!TextUtils.isEmpty(visitorRecords.getVisitorSex())) {
                if (visitorRecords.getVisitorSex().equals("male")) {
                    sex = "男";
                } else if (visitorRecords.getVisitorSex().equals("female")) {
                    sex = "女";
                }
            }
            tv2VisitorsMes.setText(hideCityYMD(App.checkText(visitorRecords.getIdCard())));
            tv3VisitorsMes.setText(sex);
            tv4VisitorsMes.setText(App.checkText(visitorRecords.getVisitorMobilePhone()));
            tv5VisitorsMes.setText(App.checkText(visitorRecords.getReceiverName()));
            tv6VisitorsMes.setText(App.checkText(visitorRecords.getVisitTime()));
            // With the stored flag "1", the temperature is shown with ℃ appended; the nucleic-acid
            // result is hidden in both branches.
            String visitMedicalReportFlag = (String) SpUtils.get(mContext, "visitMedicalReportFlag", "");
            if ("1".equals(visitMedicalReportFlag)) {//显示体温信息
                tvTemperatureTitle.setVisibility(View.VISIBLE);
                tvTemperature.setVisibility(View.VISIBLE);
                tvTemperature.setText(App.checkText(visitorRecords.getTemperature()) + "℃");
                tvNucleicResultTitle.setVisibility(View.GONE);
                tvNucleicResult.setVisibility(View.GONE);
            } else {
                tvTemperatureTitle.setVisibility(View.GONE);
                tvNucleicResultTitle.setVisibility(View.GONE);
                tvTemperature.setVisibility(View.GONE);
                tvNucleicResult.setVisibility(View.GONE);
            }

            // The leave button is decided only for the visited list. It appears when no leave time
            // is recorded, the status is "1", and both school ids are non-blank and equal.
            if (activity != null && activity.equals("VisitorFragment")) {
                //未记录离校时间且状态为1时可确认离校
                if (TextUtils.isEmpty(visitorRecords.getLeaveTime()) && visitorRecords.getStatus().equals("1")) {
                    if (App.isNotBlank(currentSchoolId) && App.isNotBlank(visitorSchoolId) && currentSchoolId.equals(visitorSchoolId)) {//访客记录的学校与当前用户学校一致显示
                        btnLevel.setVisibility(View.VISIBLE);
                    } else {//访客记录的学校与当前用户学校不一致不显示
                        btnLevel.setVisibility(View.GONE);
                    }
                } else {
                    btnLevel.setVisibility(View.GONE);
                }
            }
        }
        // Each attachment with a known type and a non-empty URL is joined to the stored "url"
        // prefix, so the prefix "base/" and "a.jpg" give "base/a.jpg". A later attachment of the
        // same type overwrites an earlier one, and unknown types are ignored.
        if (bean.getVisitorRecordAttachs() != null && bean.getVisitorRecordAttachs().size() > 0) {
            List<VisitorMessageBean.VisitorRecordAttachsBean> visitorRecordAttachs = bean.getVisitorRecordAttachs();
            String url = (String) SpUtils.get(mContext, "url", "");
            for (int i = 0; i < visitorRecordAttachs.size(); i++) {
                if ("VISITORPHOTOTYPE".equals(visitorRecordAttachs.get(i).getAttachType()) && !TextUtils.isEmpty(visitorRecordAttachs.get(i).getAttachUrl())) {//拜访人照片
                    imageUrl1 = url + visitorRecordAttachs.get(i).getAttachUrl();
                } else if ("ICARDPHOTOTYPE".equals(visitorRecordAttachs.get(i).getAttachType()) && !TextUtils.isEmpty(visitorRecordAttachs.get(i).getAttachUrl())) {//证件照
                    imageUrl2 = url + visitorRecordAttachs.get(i).getAttachUrl();
                } else if ("AUDIOTYPE".equals(visitorRecordAttachs.get(i).getAttachType()) && !TextUtils.isEmpty(visitorRecordAttachs.get(i).getAttachUrl())) {//音频
                    audioUrl = url + visitorRecordAttachs.get(i).getAttachUrl();
                }
            }
        }

        // Loads the photo with the empty-picture icon passed along, or hides the view when no
        // photo URL was found, so the click handler never opens an empty URL.
        if (!TextUtils.isEmpty(imageUrl1)) {
            GlideUtils.load(R.mipmap.icon_pic_empty, imageUrl1, ivPictureVisitorsMes);
        } else {
            ivPictureVisitorsMes.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(imageUrl2)) {
            GlideUtils.load(R.mipmap.icon_pic_empty, imageUrl2, ivPapersVisitorsMes);
        } else {
            ivPapersVisitorsMes.setVisibility(View.GONE);
        }

    }

    /**
     * 通过消息类型和业务id标记消息为已读
     */
    private void readMessage(String pushTypeId, String relId, String receiverIdentityId) {
        // Each value passes through App.checkText before sending. The success callback is empty,
        // so the screen behaves the same whether or not marking the message read works.
        HashMap map = new HashMap<>();
        map.put("pushTypeId", App.checkText(pushTypeId));
        map.put("relId", App.checkText(relId));
        map.put("receiverIdentityId", App.checkText(receiverIdentityId));
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://visitor-app.example/service/weixinPushRecordAppController/updataWeixinPush", map, BaseModel.class, new HttpInterface() {

            @Override
            public void onSuccess(Object o) {

            }
        });
    }


    /**
     * 再次接待
     */
    private void visitorAgain() {
        // The wheel lists the shared visitorLocation entries; the last entry stands for a custom
        // location typed by the user.
        ArrayList visitorLocation = LocalDataFactory.visitorLocation;
        PickerUtil.alertBottomWheelOption(mContext, visitorLocation, new PickerUtil.OnWheelViewClick() {

            @Override
            public void onClick(View view, int postion) {
                if (visitorLocation != null) {
                    // For example, with four entries, positions 0 to 2 ask for confirmation using
                    // that name, while position 3 opens the input dialog.
                    if (postion != visitorLocation.size() - 1) {
                        ChooseUtil.showChoose(mContext, new DocumentPre() {
                            @Override
                            public void isContent(boolean content) {
                                if (content) {
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("visitLocations", (String) visitorLocation.get(postion));
                                    map.put("id", id);
                                    map.put("status", "1");
                                    // Status "1" records the approval with the chosen location. On
                                    // success the list event 8 is posted and the screen closes, so
                                    // later taps cannot act on the same record.
                                    OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://visitor-app.example/service/visitorRecordAppController/updateVisitorReceptionStatusAgree", map, BaseModel.class, new HttpInterface() {

                                        @Override
                                        public void onSuccess(Object o) {
                                            showToast("同意成功");
                                            EventBus.getDefault().post(new ListNotiflyEvn(8));
                                            finish();
                                        }
                                    });
                                }
                            }
                        }, "您确定要在 " + (String) visitorLocation.get(postion) + " 接待对方？");
                    } else {
                        //最后一项为自定义地点，弹出输入框
                        NiceDialog.init().setLayoutId(R.layout.dialog_input_content).setConvertListener(new ViewConvertListener() {

                            @Override
                            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                // The dialog layout supplies the text box, the message label and
                                // the cancel and ok buttons used below.
                                EditText editContent = (EditText) holder.getView(R.id.et_content);
                                TextView textView = (TextView) holder.getView(R.id.message);
                                textView.setText("请输入约见地点");
                                holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editContent.getWindowToken(), 0);
                                        dialog.dismiss();
                                    }
                                });

                                holder.setOnClickListener(R.id.ok, v -> {
                                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editContent.getWindowToken(), 0);
                                    // Blank or whitespace-only input shows a toast and returns
                                    // without dismissing, so the user can type again.
                                    if (App.isBlank(editContent.getText().toString().trim())) {
                                        ToastUtil.showShortToast("约见地点不能为空");
                                        return;
                                    }
                                    HashMap<String, String> map = new HashMap<>();
                                    // The trimmed text is sent as the location, matching the value
                                    // checked above.
                                    map.put("visitLocations", editContent.getText().toString().trim());
                                    map.put("id", id);
                                    map.put("status", "1");
                                    OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://visitor-app.example/service/visitorRecordAppController/updateVisitorReceptionStatusAgree", map, BaseModel.class, new HttpInterface() {

                                        @Override
                                        public void onSuccess(Object o) {
                                            showToast("同意成功");
                                            EventBus.getDefault().post(new ListNotiflyEvn(8));
                                            finish();
                                        }
                                    });
                                    // The dialog closes as soon as the request is sent, without
                                    // waiting for the response.
                                    dialog.dismiss();

                                });
                            }
                        }).setMargin(15).setOutCancel(false).show(getSupportFragmentManager());
                    }

                }
            }
        });
    }

    /**
     * 延时接待
     */
    private void visitorDelay() {
        // The time is chosen first in "yyyy-MM-dd HH:mm" form and passed as a string to the
        // location picker and the request. Unlike visitorAgain, every wheel position, the last
        // included, is used as literal location text.
        PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.ALL, "yyyy-MM-dd HH:mm", "", new PickerUtil.TimerPickerCallBack() {

            @Override
            public void onTimeSelect(String date) {
                ArrayList visitorLocation = LocalDataFactory.visitorLocation;
                PickerUtil.alertBottomWheelOption(mContext, visitorLocation, new PickerUtil.OnWheelViewClick() {

                    @Override
                    public void onClick(View view, int postion) {
                        if (visitorLocation != null) {
                            ChooseUtil.showChoose(mContext, new DocumentPre() {
                                @Override
                                public void isContent(boolean content) {
                                    // Cancelling the confirmation sends nothing.
                                    if (!content) return;
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("postponementTime", date);
                                    map.put("visitLocations", (String) visitorLocation.get(postion));
                                    map.put("id", id);
                                    // Status "2" marks the record as postponed, together with the
                                    // chosen time and location.
                                    map.put("status", "2");
                                    OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://visitor-app.example/service/visitorRecordAppController/updateVisitorReceptionStatusPostpone", map, BaseModel.class, new HttpInterface() {

                                        @Override
                                        public void onSuccess(Object o) {
                                            showToast("推迟成功");
                                            EventBus.getDefault().post(new ListNotiflyEvn(8));
                                            finish();
                                        }
                                    });
                                }
                            }, "您确定要 " + date + " 时在 " + (String) visitorLocation.get(postion) + " 接待对方？");
                        }
                    }
                });
            }
        });
    }

    /**
     * 拒绝接待
     */
    private void visitorRefuse() {
        // The wheel lists the shared visitorReason entries, and the chosen text is sent as the
        // refusal reason.
        ArrayList visitorReason = LocalDataFactory.visitorReason;
        PickerUtil.alertBottomWheelOption(mContext, visitorReason, new PickerUtil.OnWheelViewClick() {

            @Override
            public void onClick(View view, int postion) {
                if (visitorReason != null) {
                    ChooseUtil.showChoose(mContext, new DocumentPre() {
                        @Override
                        public void isContent(boolean content) {
                            if (content) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("visitRefused", (String) visitorReason.get(postion));
                                map.put("id", id);
                                // Status "3" marks the record as refused; success posts the list
                                // event and closes the screen, as the other actions do.
                                map.put("status", "3");
                                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://visitor-app.example/service/visitorRecordAppController/updateVisitorReceptionStatusRefuse", map, BaseModel.class, new HttpInterface() {

                                    @Override
                                    public void onSuccess(Object o) {
                                        showToast("拒绝成功");
                                        EventBus.getDefault().post(new ListNotiflyEvn(8));
                                        finish();
                                    }
                                });
                            }
                        }
                    }, "您确定因 " + (String) visitorReason.get(postion) + " 而拒绝对方？");
                }
            }
        });
    }

    /**
     * 离校
     */
    private void visitorLevel() {
        // Sends only the record id; the server sets the leave status, and this button is shown
        // only under the conditions checked in upView.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://visitor-app.example/service/visitorRecordAppController/updateVisitorLeaveSchoolStatus", map, BaseModel.class, new HttpInterface() {

            @Override
            public void onSuccess(Object o) {
                showToast("已确认离校");
                EventBus.getDefault().post(new ListNotiflyEvn(8));
                finish();
            }
        });
    }

    /**
     * Downloads the recording to the app's external files directory and plays it; the button text
     * also serves as the "playing" flag.
     */
    private void playAudio() {
        if (TextUtils.isEmpty(audioUrl)) {
            showToast("没有音频文件");
            return;
        }
        // While the button reads "播放中...", further taps are ignored; the error, completion and
        // failure paths reset the text, which allows playback again.
        if (btnAudioVisitorsMes.getText().toString().equals("播放中...")) {
            return;
        }
        btnAudioVisitorsMes.setText("播放中...");
        showToast("正在加载音频文件...");

        // Every download reuses the name "audioFile", so the old copy is deleted first and the new
        // file is written in its place.
        File file = new File(getExternalFilesDir("").getAbsolutePath(), "audioFile");
        if (file.exists()) {
            file.delete();
        }

        OkHttpUtils.get().url(audioUrl).build().execute(new FileCallBack(getExternalFilesDir("").getAbsolutePath(), "audioFile") {

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed download resets the button and shows a toast; no player has been
                // created at this point.
                btnAudioVisitorsMes.setText("播放录音");
                showToast("音频文件加载失败");
            }

            @Override
            public void onResponse(File file, int id) {
                try {
                    // isDestroyed() exists only from API 17, so the check is skipped on older
                    // devices, and the isFinishing check below covers both.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) { // 4.2或者以上版本
                        if (VisitorMessageActivity.this.isDestroyed()) {
                            return;
                        }
                    }
                    if (mContext == null || mContext.isFinishing()) {
                        // 不存在或者已关闭，则不进行任何操作
                        return;
                    }
                    // A new player is built for each successful download; the button guard above
                    // keeps two downloads from playing at once.
                    mediaPlayer = new MediaPlayer();
                    timer = new Timer();
                    mediaPlayer.setDataSource(file.getAbsolutePath());
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    //准备完成后开始播放
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mp.start();
                        }
                    });
                    //异步准备
                    mediaPlayer.prepareAsync();
                    //设置播放器的监听器
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // On completion the player is stopped, released and cleared, and the
                            // button text is restored so the recording can be played again.
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                            if (mediaPlayer != null) {
                                mediaPlayer.stop();
                                mediaPlayer.release();
                                mediaPlayer = null;
                                btnAudioVisitorsMes.setText("播放录音");
                            }
                        }
                    });

                    mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                            if (mediaPlayer != null) {
                                mediaPlayer.stop();
                                mediaPlayer.release();
                                mediaPlayer = null;
                                btnAudioVisitorsMes.setText("播放录音");
                            }
                            // Returning true marks the error as handled, so MediaPlayer does not
                            // also call the completion listener.
                            return true;
                        }
                    });
                } catch (Exception e) {
                    // Catches failures such as setDataSource rejecting the file; the button is
                    // reset and any partly built player is released.
                    btnAudioVisitorsMes.setText("播放录音");
                    showToast("音频文件加载失败");
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked with @BindView stay null until this bind call runs.
        ButterKnife.bind(this);//绑定ButterKnife
    }

    @Override
    protected void onDestroy() {
        // Releasing here stops any playback when the screen closes, and the download callback's
        // isDestroyed check keeps a late download from starting a new player.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        // No views are listed.
        return null;
    }

    /***
     * 加载布局
     */
    @Override
    protected int getLayout() {
        // Supplies the layout that holds every view bound above.
        return R.layout.activity_visitor_message;
    }

}
