/*
 * Shows one bureau special-campaign notice: its title, content, publisher, times, one optional
 * attachment and the list of target schools. initView reads the notice id from the intent extras
 * and posts a read mark for it. initData then posts the same id to fetch a
 * SpecialActiviesMessageBean, and the callback fills the bound views. initView must run before
 * initData, because httpGetData uses the id field that setTitle assigns. Tapping the attachment
 * refuses archive files. Other files open once storage permission is granted, and the callback
 * also stores an overdue flag in SpUtils.
 */
package com.lanvaria.ssmphx731433.view.module.specialactivity.bureau;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.getbean.SpecialActiviesMessageBean;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: (局通知通告详情)
 */
public class SpecialBureauActivityDetailActivity extends BaseActivity {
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
    @BindView(R.id.iv4_fileItem4)
    ImageView iv4FileItem4;
    @BindView(R.id.tv4_specialMes4)
    TextView tv4SpecialMes4;
    @BindView(R.id.tv3_publisher3)
    TextView tv3Publisher3;
    @BindView(R.id.tv5_publicTime5)
    TextView tv5PublicTime5;
    @BindView(R.id.tv6_feedbackTime6)
    TextView tv6FeedbackTime6;
    @BindView(R.id.ll_schoolListSpecial)
    LinearLayout llSchoolListSpecial;
    @BindView(R.id.tv1_specialMes6)
    TextView tv1SpecialMes6;
    /**
     * Notice id from the intent extra "id". It is sent as "id" when fetching details and as relId
     * in the read mark.
     */
    private String id;
    private String activity;
    @Override
    protected void initView() {

        // Besides the title, setTitle reads the extras and fires the read request, so this step
        // also prepares id for initData.
        setTitle();
    }



    @Override
    protected void initData() {
        // Sends the id captured in initView, and the views fill in only when the request succeeds.
        httpGetData();

    }


    private void setTitle() {
        tvCenterIncludeTitle.setText("详情内容");
        id = getIntent().getStringExtra("id");
        activity = getIntent().getStringExtra("activity");


        // Marks the notice as read for the current user, using the fixed push type
        // SPECIAL_CAMPAIGN_NOTICE, this notice's id, and the user id that SpUtils stores under
        // "id".
        readMessage("SPECIAL_CAMPAIGN_NOTICE", id, (String) SpUtils.get(mContext, "id", ""));


    }

    private void httpGetData() {
        Map<String, String> parms = new HashMap<>();
        parms.put("id", id);
        // Only onSuccess is overridden, so nothing in this class reacts to a failed request.
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://api.example/service/specialCampaignNoticeAppController/getAppSpecial", parms, SpecialActiviesMessageBean.class, new HttpInterface<SpecialActiviesMessageBean>() {

            @Override
            public void onSuccess(SpecialActiviesMessageBean data) {
                // With no data or no major section, the method returns early and every view keeps
                // its layout defaults, so the overdue flag is not written either.
                if (data == null) return;
                if (data.getSpecialCampaignNoticeMajor() == null) return;
                tv1NoticeTitle1.setText(App.checkText(data.getSpecialCampaignNoticeMajor().getTitle()));
                tv2NoticeContent2.setText(App.checkText(data.getSpecialCampaignNoticeMajor().getNoticeContent()));
                tv3Publisher3.setText(App.checkText(data.getSpecialCampaignNoticeMajor().getPublisher()));



                List<SpecialActiviesMessageBean.SpecialCampaignNoticePublishFilesBean> specialCampaignNoticePublishFiles = data.getSpecialCampaignNoticePublishFiles();
                // The attachment row is filled only when exactly one file is listed. With no
                // files, a null list or two or more files, the text is cleared and no click
                // listener is attached.
                if (specialCampaignNoticePublishFiles != null && specialCampaignNoticePublishFiles.size() == 1) {
                    if (App.isNotBlank(specialCampaignNoticePublishFiles.get(0).getFileUrl())) {
                        // The icon comes from the first extension found anywhere in the lowercased
                        // URL, checked in the order doc, xls, ppt, png/jpg, pdf, rar, zip, with
                        // file4 as the fallback. For example, "Plan.DOCX" becomes "plan.docx" and
                        // matches ".doc", giving file1. "a.doc.pdf" also gives file1, because
                        // ".doc" is tested before ".pdf".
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

                        // One listener serves both the icon and the label. It reads the file from
                        // the list captured in this callback, so it always opens that first and
                        // only entry.
                        View.OnClickListener onClickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Like the icon choice above, this test lowercases the URL and
                                // looks for ".rar" or ".zip", so "A.RAR" is refused too.
                                if (specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".rar") || specialCampaignNoticePublishFiles.get(0).getFileUrl().toLowerCase().contains(".zip")) {
                                    ToastUtil.showShortToast("压缩文件请到PC端查看");
                                } else {
                                    // When storage permission is already granted, the file opens
                                    // at once. Otherwise the storage group is requested, and
                                    // opening waits for the callback.
                                    if (XXPermissions.isGranted(mContext, Permission.Group.STORAGE)) {
                                        openFile(mContext, specialCampaignNoticePublishFiles.get(0).getFileUrl(), specialCampaignNoticePublishFiles.get(0).getFileName());
                                    } else {
                                        XXPermissions.with(mContext)
                                                .permission(Permission.Group.STORAGE)
                                                .request(new OnPermissionCallback() {
                                                    @Override
                                                    public void onGranted(List<String> permissions, boolean all) {
                                                        // 仅在所有存储权限都已授予时打开文件
                                                        if (all) {
                                                            openFile(mContext, specialCampaignNoticePublishFiles.get(0).getFileUrl(), specialCampaignNoticePublishFiles.get(0).getFileName());
                                                        }
                                                    }

                                                    @Override
                                                    public void onDenied(List<String> permissions, boolean never) {
                                                        // A denial only shows a toast, and the file is not
                                                        // opened.
                                                        Toast.makeText(mContext, "授权失败,请开启存储权限", Toast.LENGTH_SHORT).show();
                                                    }

                                                });
                                    }
                                }
                            }
                        };
                        // The label is set only when a URL exists. A blank URL leaves it empty,
                        // and then neither the label nor the icon gets a listener.
                        tv4SpecialMes4.setText("查看");
                        iv4FileItem4.setOnClickListener(onClickListener);
                        tv4SpecialMes4.setOnClickListener(onClickListener);
                    } else {
                        tv4SpecialMes4.setText("");
                    }
                } else {
                    tv4SpecialMes4.setText("");
                }
                // Publish and feedback times are shown as they arrive, each passed through
                // App.checkText.
                tv5PublicTime5.setText(App.checkText(data.getSpecialCampaignNoticeMajor().getPublicTime()));
                tv6FeedbackTime6.setText(App.checkText(data.getSpecialCampaignNoticeMajor().getFeedbackTime()));


                List<SpecialActiviesMessageBean.SpecialCampaignNoticeSchoolsBean> specialCampaignNoticeSchools = data.getSpecialCampaignNoticeSchools();
                // Every school name is followed by a newline, so ["A", "B"] becomes "A\nB\n", and
                // a null or empty list gives "".
                String schools = "";
                if (specialCampaignNoticeSchools != null && specialCampaignNoticeSchools.size() > 0) {
                    for (int i = 0; i < specialCampaignNoticeSchools.size(); i++) {
                        schools = schools + specialCampaignNoticeSchools.get(i).getSchoolName() + "\n";
                    }
                }
                tv1SpecialMes6.setText(schools);
                // Converts the feedback deadline to a timestamp string, parses it as a double and
                // compares it with the response's getTime(). A deadline strictly earlier stores
                // "是" under "overDue". An equal or later deadline stores "否".
                if (Double.parseDouble(DateUtils.dateToStamp(data.getSpecialCampaignNoticeMajor().getFeedbackTime())) < data.getTime()) {
                    SpUtils.put(mContext, "overDue", "是");
                } else {
                    SpUtils.put(mContext, "overDue", "否");
                }

            }
        });
    }


    /**
     * Posts the read mark. The response is parsed as BaseModel and then ignored, so a failure does
     * not change this screen.
     */
    private void readMessage(String pushTypeId, String relId, String receiverIdentityId) {
        Map<String, String> parms = new HashMap<>();
        parms.put("pushTypeId", App.checkText(pushTypeId));
        parms.put("relId", App.checkText(relId));
        parms.put("receiverIdentityId", App.checkText(receiverIdentityId));
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://api.example/service/weixinPushRecordAppController/updataWeixinPush", parms, BaseModel.class, new HttpInterface() {
            @Override
            public void onSuccess(Object data) {

            }
        });
    }


    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        // The layout supplies every id that the companion binding class looks up, so renaming an
        // id here requires the same change there.
        return R.layout.activity_specialbureauactivitydetail;
    }

    /**
     * The back icon closes the screen. This no-argument handler is the one the binding's listener
     * calls.
     */
    @OnClick({R.id.iv_left_includeTitle})
    public void onViewClicked() {
        finish();
    }

}
