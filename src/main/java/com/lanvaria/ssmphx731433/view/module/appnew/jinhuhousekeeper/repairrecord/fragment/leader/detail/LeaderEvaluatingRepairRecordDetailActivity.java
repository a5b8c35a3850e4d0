/*
 * Loads one repair ticket by the "id" launch extra and shows it with a rating form for the leader
 * side. initView sets up two five-column image grids backed by selectList and selectList2, then
 * calls getAftermarketTicket. The ticket callback fills the report text, the first processed
 * record's dealer fields and both image lists, and then decides whether the rating controls stay
 * editable. onViewClicked checks the rating, drops rapid repeat taps and posts the evaluation; a
 * successful reply shows a dialog that closes the screen. onPause sets an App flag that asks the
 * previous screen to reload.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.leader.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.GridImageReViewAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.FullyGridLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.appnew.housekeeper.ErpCheckRepairAppController_addEvaluatedModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.housekeeper.ErpCheckRepairAppController_getAftermarketTicketModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.UIUtils;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DensityUtil;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Detail screen whose only inputs are the ticket id from the intent and the current user's
 * permission and stored id. Many bound views (crop, style and photo-mode controls, contract and
 * upload buttons) are never referenced by the methods of this class.
 */
public class LeaderEvaluatingRepairRecordDetailActivity extends BaseActivity {
    @BindView(R.id.rgb_photo_mode)
    RadioGroup rgbPhotoMode;
    @BindView(R.id.cb_isCamera)
    CheckBox cbIsCamera;
    @BindView(R.id.cb_isGif)
    CheckBox cbIsGif;
    @BindView(R.id.cb_preview_img)
    CheckBox cbPreviewImg;
    @BindView(R.id.cb_preview_video)
    CheckBox cbPreviewVideo;
    @BindView(R.id.cb_preview_audio)
    CheckBox cbPreviewAudio;
    @BindView(R.id.cb_crop)
    CheckBox cbCrop;
    @BindView(R.id.cb_compress)
    CheckBox cbCompress;
    @BindView(R.id.cb_mode)
    CheckBox cbMode;
    @BindView(R.id.cb_voice)
    CheckBox cbVoice;
    @BindView(R.id.cb_hide)
    CheckBox cbHide;
    @BindView(R.id.cb_crop_circular)
    CheckBox cbCropCircular;
    @BindView(R.id.cb_styleCrop)
    CheckBox cbStyleCrop;
    @BindView(R.id.cb_showCropFrame)
    CheckBox cbShowCropFrame;
    @BindView(R.id.cb_showCropGrid)
    CheckBox cbShowCropGrid;
    @BindView(R.id.cb_choose_mode)
    CheckBox cbChooseMode;
    @BindView(R.id.rb_crop_1to1)
    RadioButton rbCrop1to1;
    @BindView(R.id.rb_crop_3to4)
    RadioButton rbCrop3to4;
    @BindView(R.id.rb_crop_3to2)
    RadioButton rbCrop3to2;
    @BindView(R.id.rb_crop_16to9)
    RadioButton rbCrop16to9;
    @BindView(R.id.rgb_crop)
    RadioGroup rgbCrop;
    @BindView(R.id.rb_crop_default)
    RadioButton rbCropDefault;
    @BindView(R.id.rb_white_style)
    RadioButton rbWhiteStyle;
    @BindView(R.id.rb_num_style)
    RadioButton rbNumStyle;
    @BindView(R.id.rb_sina_style)
    RadioButton rbSinaStyle;
    @BindView(R.id.rb_default_style)
    RadioButton rbDefaultStyle;
    @BindView(R.id.rgb_style)
    RadioGroup rgbStyle;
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
    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tv_report_datetime)
    TextView tvReportDatetime;
    @BindView(R.id.tv_question_type)
    TextView tvQuestionType;
    @BindView(R.id.tv_question_position)
    TextView tvQuestionPosition;
    @BindView(R.id.text_question_desc)
    TextView textQuestionDesc;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_reporter)
    TextView tvReporter;
    @BindView(R.id.ll_reporter)
    LinearLayout llReporter;
    @BindView(R.id.view_line1)
    View viewLine1;
    @BindView(R.id.tv_deal_datetime)
    TextView tvDealDatetime;
    @BindView(R.id.tv_dealer)
    TextView tvDealer;
    @BindView(R.id.tv_deal_description)
    TextView tvDealDescription;
    @BindView(R.id.recycler_deal)
    RecyclerView recyclerDeal;
    @BindView(R.id.view_line2)
    View viewLine2;
    @BindView(R.id.edit_suggestion)
    EditText editSuggestion;
    @BindView(R.id.rb_score)
    RatingBar rbScore;
    @BindView(R.id.bt_commit_evaluate)
    Button btCommitEvaluate;
    @BindView(R.id.rb_image)
    RadioButton rbImage;
    @BindView(R.id.rb_video)
    RadioButton rbVideo;
    @BindView(R.id.rb_audio)
    RadioButton rbAudio;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.btn_savecontract)
    Button btnSavecontract;
    @BindView(R.id.btn_getcontract)
    Button btnGetcontract;
    @BindView(R.id.btn_upload)
    Button btnUpload;
    /**
     * Report attachments. getAftermarketTicket appends to this list and the first grid's click
     * listener reads it by position. The adapter is given this same list, so appended items appear
     * after notifyDataSetChanged.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Processing attachments, built from the ticket's editList. It backs recyclerDeal in the same
     * way that selectList backs recycler.
     */
    private List<LocalMedia> selectList2 = new ArrayList<>();
    /**
     * Passed to both adapters as their select limit. The fetched lists are not trimmed to 9 here.
     */
    private int maxSelectNum = 9;
    private GridImageReViewAdapter adapter, adapter2;
    /**
     * Ticket id read from the launch intent. It is sent both when the ticket is fetched and when
     * the evaluation is submitted; if it is blank, no fetch happens and the submit request carries
     * no id.
     */
    String id;

    @Override
    protected int getLayout() {
        return R.layout.activity_evaluating_repair_record_detail;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("详情");
        llReporter.setVisibility(View.VISIBLE);
        // Both separators start INVISIBLE, so they keep their space. They turn GONE later only
        // when the matching image list has entries.
        viewLine1.setVisibility(View.INVISIBLE);
        viewLine2.setVisibility(View.INVISIBLE);
        llReporter.setVisibility(View.VISIBLE);
        // This first gate looks only at the permission. The ticket callback tightens it so that
        // the current user must also be the submitter. Until the response arrives, a permitted
        // user who is not the submitter sees the controls enabled.
        if (App.getInstance().isExistPermission(mContext, App.erpCheckRepairAppController_addEvaluated)) {
            btCommitEvaluate.setVisibility(View.VISIBLE);
            editSuggestion.setEnabled(true);
            rbScore.setIsIndicator(false);
        } else {
            editSuggestion.setEnabled(false);
            rbScore.setIsIndicator(true);
            btCommitEvaluate.setVisibility(View.GONE);
        }
        // Five-column vertical grid for the report images.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        // Turning off change animations keeps notifyDataSetChanged refreshes from cross-fading.
        // The cast assumes the default animator is a SimpleItemAnimator.
        RecyclerView.ItemAnimator itemAnimator = recycler.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // Eight dp between cells; false means the outer edges get no spacing.
        recycler.addItemDecoration(new GridSpacingItemDecoration(5, DensityUtil.dip2px(this, 8), false));
        // The list is shared rather than copied, so the fetch callback can fill selectList
        // directly.
        adapter = new GridImageReViewAdapter(this, null);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageReViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // position indexes selectList directly. The size check avoids a lookup on an empty
                // list. Every fetched entry is tagged image/png, so a tap on any of them opens the
                // large-image viewer.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    if (PictureMimeType.isHasImage(pictureType)) {
                        //打开查看大图
                        PhotoActivity.start(mContext, media.getAvailablePath());
                    }
                }
            }
        });
        // Second grid for processing images, set up the same way as the first but fed by
        // selectList2.
        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        recyclerDeal.setLayoutManager(manager1);
        RecyclerView.ItemAnimator itemAnimator1 = recyclerDeal.getItemAnimator();
        if (itemAnimator1 != null) {
            ((SimpleItemAnimator) itemAnimator1).setSupportsChangeAnimations(false);
        }
        recyclerDeal.addItemDecoration(new GridSpacingItemDecoration(5, DensityUtil.dip2px(this, 8), false));
        adapter2 = new GridImageReViewAdapter(this, null);
        adapter2.setList(selectList2);
        adapter2.setSelectMax(maxSelectNum);
        recyclerDeal.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new GridImageReViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList2.size() > 0) {
                    LocalMedia media = selectList2.get(position);
                    String pictureType = media.getMimeType();
                    if (PictureMimeType.isHasImage(pictureType)) {
                        //打开查看大图
                        PhotoActivity.start(mContext, media.getAvailablePath());
                    }
                }
            }
        });
        // The ticket is fetched only when a non-blank id was passed; otherwise every detail field
        // keeps its layout default.
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            if (App.isNotBlank(id)) {
                getAftermarketTicket(id);
            }
        }
    }

    /**
     * Posts {"id": id} as JSON and fills the screen from the reply. Only onSuccess is overridden,
     * so no handling for a failed request is defined here. Both image lists are appended to and
     * never cleared, so each call adds its images on top of what is already there.
     */
    private void getAftermarketTicket(String id) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("id", id);
        OkhttpGsonUtils.getInstance().postJsonDataErp(mContext, "https://school.example/service/erpCheckRepairAppController/getAftermarketTicket", maps, ErpCheckRepairAppController_getAftermarketTicketModel.class, new HttpInterface<ErpCheckRepairAppController_getAftermarketTicketModel>() {
            @Override
            public void onSuccess(ErpCheckRepairAppController_getAftermarketTicketModel model) {
                // A null reply is dropped silently and the screen stays empty.
                if (model == null) {
                    return;
                }
                if (model.getData() != null) {
                    // createDate is formatted as year/month/day followed by hour:minute.
                    tvReportDatetime.setText(DateUtils.getYMDHMByPattern(model.getData().getCreateDate(), "yyyy/MM/dd HH:mm"));
                    tvQuestionType.setText(App.checkText(model.getData().getTypeNote()));
                    textQuestionDesc.setText(App.checkText(model.getData().getProblem()));
                    tvReporter.setText(App.checkText(model.getData().getSubmitterName()));
                    List<ErpCheckRepairAppController_getAftermarketTicketModel.DataBean.RecordListBean> recordList = model.getData().getRecordList();
                    // Records are scanned in order, and only the first one whose operateTypeCode
                    // is PROCESSED fills the deal time, dealer and description. If no record
                    // matches, those views keep their defaults.
                    if (recordList != null && recordList.size() > 0) {
                        for (int i = 0; i < recordList.size(); i++) {
                            ErpCheckRepairAppController_getAftermarketTicketModel.DataBean.RecordListBean recordListBean = recordList.get(i);
                            if ("PROCESSED".equals(recordListBean.getOperateTypeCode())) {
                                tvDealDatetime.setText(DateUtils.getYMDHMByPattern(recordListBean.getCreateDate(), "yyyy/MM/dd HH:mm"));
                                tvDealer.setText(App.checkText(recordListBean.getEmpName()));
                                tvDealDescription.setText(App.checkText(recordListBean.getRemark()));
                                break;
                            }
                        }
                    }
                    // 评价权限处理：只有提交人本人可以评价
                    if (App.getInstance().isExistPermission(mContext, App.erpCheckRepairAppController_addEvaluated)) {
                        // The user id stored under "id" (default empty) is compared with the
                        // ticket's submitterId. A null submitterId never matches, so the form
                        // stays read-only.
                        String uId = (String) SpUtils.get(mContext, "id", "");
                        if (uId.equals(model.getData().getSubmitterId())) {
                            btCommitEvaluate.setVisibility(View.VISIBLE);
                            editSuggestion.setEnabled(true);
                            rbScore.setIsIndicator(false);
                        } else {
                            editSuggestion.setEnabled(false);
                            rbScore.setIsIndicator(true);
                            btCommitEvaluate.setVisibility(View.GONE);
                        }
                    } else {
                        editSuggestion.setEnabled(false);
                        rbScore.setIsIndicator(true);
                        btCommitEvaluate.setVisibility(View.GONE);
                    }
                    // When newList is null, nothing here changes the grid or separator, so they
                    // keep their initial state. Example: stored base "B" plus attachUrl "p/1.jpg"
                    // gives "Bp/1.jpg" as the cut, original and compressed path. The mime type is
                    // forced to image/png whatever the file really is.
                    if (model.getData().getNewList() != null) {
                        if (model.getData().getNewList().size() > 0) {
                            for (int i = 0; i < model.getData().getNewList().size(); i++) {
                                ErpCheckRepairAppController_getAftermarketTicketModel.DataBean.NewListBean newListBean = model.getData().getNewList().get(i);
                                LocalMedia mLocalMedia = new LocalMedia();
                                // The base address is read from SpUtils again on every pass
                                // through the loop.
                                String url = (String) SpUtils.get(mContext, "url", "");
                                mLocalMedia.setCutPath(url + newListBean.getAttachUrl());
                                mLocalMedia.setPath(url + newListBean.getAttachUrl());
                                mLocalMedia.setCompressPath(url + newListBean.getAttachUrl());
                                mLocalMedia.setMimeType("image/png");
                                selectList.add(mLocalMedia);
                            }
                            adapter.notifyDataSetChanged();
                            // With images, the grid is shown and the separator is removed
                            // completely (GONE). With none, the grid is hidden and the separator
                            // keeps its space as INVISIBLE.
                            if (selectList.size() == 0) {
                                recycler.setVisibility(View.GONE);
                                viewLine1.setVisibility(View.INVISIBLE);
                            } else {
                                recycler.setVisibility(View.VISIBLE);
                                viewLine1.setVisibility(View.GONE);
                            }
                        } else {
                            recycler.setVisibility(View.GONE);
                            viewLine1.setVisibility(View.INVISIBLE);
                        }
                    }
                    // Items in editList use the same NewListBean type as newList. They fill the
                    // processing grid with the same URL-prefix and mime rules.
                    if (model.getData().getEditList() != null) {
                        if (model.getData().getEditList().size() > 0) {
                            for (int i = 0; i < model.getData().getEditList().size(); i++) {
                                ErpCheckRepairAppController_getAftermarketTicketModel.DataBean.NewListBean newListBean = model.getData().getEditList().get(i);
                                LocalMedia mLocalMedia = new LocalMedia();
                                String url = (String) SpUtils.get(mContext, "url", "");
                                mLocalMedia.setCutPath(url + newListBean.getAttachUrl());
                                mLocalMedia.setPath(url + newListBean.getAttachUrl());
                                mLocalMedia.setCompressPath(url + newListBean.getAttachUrl());
                                mLocalMedia.setMimeType("image/png");
                                selectList2.add(mLocalMedia);
                            }
                            adapter2.notifyDataSetChanged();
                            if (selectList2.size() == 0) {
                                recyclerDeal.setVisibility(View.GONE);
                                viewLine2.setVisibility(View.INVISIBLE);
                            } else {
                                recyclerDeal.setVisibility(View.VISIBLE);
                                viewLine2.setVisibility(View.GONE);
                            }
                        } else {
                            recyclerDeal.setVisibility(View.GONE);
                            viewLine2.setVisibility(View.INVISIBLE);
                        }
                    }

                } else {
                    // A reply with no data and code 200 shows the server message and closes the
                    // screen. Any other code leaves the screen open with no message from this
                    // code.
                    if (model.getCode() == 200) {
                        ToastUtil.showShortToast(model.getMsg());
                        finish();
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
    }

    /**
     * Handles the title-bar back icon and the evaluation submit button.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.bt_commit_evaluate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                this.finish();
                break;
            case R.id.bt_commit_evaluate:
                // The float rating is widened to double. A zero rating stops the submit with a
                // prompt.
                double grade = rbScore.getRating();
                String content = editSuggestion.getText().toString().trim();
                if (grade == 0) {
                    ToastUtil.showShortToast("请您对本次服务进行评分！");
                    return;
                }
                // Taps on the submit button within 10000 ms of each other are dropped by
                // XClickUtil, keyed by the button id. Because this check comes after the rating
                // check, a tap rejected for a zero rating never reaches it.
                if (XClickUtil.isFastDoubleClick(R.id.bt_commit_evaluate, 10000)) {
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                // The cast truncates, so a 3.5-star rating is sent as score 3.
                int score = (int) grade;
                // The advice text is re-read and trimmed. It is sent only when it is non-empty, so
                // an empty field leaves customerAdvise out of the request.
                if (!TextUtils.isEmpty(content)) {
                    map.put("customerAdvise", editSuggestion.getText().toString().trim());
                }
                // The score is sent as a string, for example "4".
                map.put("score", "" + score);
                if (App.isNotBlank(id)) {
                    map.put("id", "" + id);
                }
                // The permission is checked again at submit time. Without it, the request is not
                // sent and a toast tells the user to contact an administrator.
                if (App.getInstance().isExistPermission(mContext, App.erpCheckRepairAppController_addEvaluated)) {
                    OkhttpGsonUtils.getInstance().postJsonDataErp(mContext, "https://school.example/service/erpCheckRepairAppController/addEvaluated", map, ErpCheckRepairAppController_addEvaluatedModel.class, new HttpInterface<ErpCheckRepairAppController_addEvaluatedModel>() {
                        @Override
                        public void onSuccess(ErpCheckRepairAppController_addEvaluatedModel model) {
                            // Any non-null reply is treated as success; its code is not checked
                            // before the success dialog is shown.
                            if (model == null) {
                                return;
                            }
                            // The dialog uses confirm_layout with a margin of 40 and cannot be
                            // dismissed by touching outside it.
                            NiceDialog.init()
                                    .setLayoutId(R.layout.confirm_layout)
                                    .setConvertListener(new ViewConvertListener() {
                                        @Override
                                        public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                            holder.setText(R.id.title, "反馈成功");
                                            holder.setText(R.id.message, "非常感谢您对示例服务提出的宝贵意见！");
                                            // Cancel only closes the dialog; ok also closes the
                                            // activity.
                                            holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                    finish();
                                                }
                                            });
                                            // A delayed task on the UIUtils handler closes the
                                            // dialog and the activity 1000 ms after the dialog
                                            // view is built, even if no button was pressed.
                                            UIUtils.getHandler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    //1秒钟之后，需要执行的代码
                                                    dialog.dismiss();
                                                    finish();
                                                }
                                            }, 1000);
                                        }
                                    })
                                    .setMargin(40)
                                    .setOutCancel(false).show(mContext.getSupportFragmentManager());
                        }
                    });
                } else {
                    ToastUtil.showShortToast("无权限，请联系管理员");
                }

                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, not only after a successful evaluation. The flag set on App asks
        // the previous screen to reload its data.
        App.getInstance().setPreActivityReLoadData(true);
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        // Returns null, so this activity gives no views to this base-class hook.
        return null;
    }
}
