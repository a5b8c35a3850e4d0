/*
 * Shows a read-only detail screen for a repair ticket that has already been evaluated. initView
 * sets up two five-column image grids, locks the rating bar and suggestion field, then reads the
 * "id" extra and, if it is not blank, posts it to fetch the ticket. The response callback fills
 * the report fields and takes the handling details from the first PROCESSED record. It also sets
 * the star rating and appends the newList and editList attachments to selectList and selectList2,
 * which back the two grids. Tapping a grid image opens it in PhotoActivity, the back icon finishes
 * the screen, and every pause sets an App-level flag.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.detail;

import android.os.Bundle;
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
import com.lanvaria.ssmphx731433.model.getbean.appnew.housekeeper.ErpCheckRepairAppController_getAftermarketTicketModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EvaluatedRepairRecordDetailActivity extends BaseActivity {


    @BindView(R.id.btn_savecontract)
    Button btnSavecontract;
    @BindView(R.id.btn_getcontract)
    Button btnGetcontract;
    @BindView(R.id.btn_upload)
    Button btnUpload;
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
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
    @BindView(R.id.view_line1)
    View viewLine1;
    @BindView(R.id.view_line2)
    View viewLine2;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.rb_image)
    RadioButton rbImage;
    @BindView(R.id.rb_video)
    RadioButton rbVideo;
    @BindView(R.id.rb_audio)
    RadioButton rbAudio;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rgb_photo_mode)
    RadioGroup rgbPhotoMode;
    @BindView(R.id.rb_crop_1to1)
    RadioButton rbCrop1to1;
    @BindView(R.id.rb_crop_3to4)
    RadioButton rbCrop3to4;
    @BindView(R.id.rb_crop_3to2)
    RadioButton rbCrop3to2;
    @BindView(R.id.rb_crop_16to9)
    RadioButton rbCrop16to9;
    @BindView(R.id.rb_crop_default)
    RadioButton rbCropDefault;
    @BindView(R.id.rgb_crop)
    RadioGroup rgbCrop;
    @BindView(R.id.rb_num_style)
    RadioButton rbNumStyle;
    @BindView(R.id.rb_sina_style)
    RadioButton rbSinaStyle;
    @BindView(R.id.rb_default_style)
    RadioButton rbDefaultStyle;
    @BindView(R.id.rb_white_style)
    RadioButton rbWhiteStyle;
    @BindView(R.id.rgb_style)
    RadioGroup rgbStyle;
    @BindView(R.id.cb_preview_img)
    CheckBox cbPreviewImg;
    @BindView(R.id.cb_preview_video)
    CheckBox cbPreviewVideo;
    @BindView(R.id.cb_preview_audio)
    CheckBox cbPreviewAudio;
    @BindView(R.id.cb_isCamera)
    CheckBox cbIsCamera;
    @BindView(R.id.cb_isGif)
    CheckBox cbIsGif;
    @BindView(R.id.cb_voice)
    CheckBox cbVoice;
    @BindView(R.id.cb_hide)
    CheckBox cbHide;
    @BindView(R.id.cb_crop)
    CheckBox cbCrop;
    @BindView(R.id.cb_crop_circular)
    CheckBox cbCropCircular;
    @BindView(R.id.cb_styleCrop)
    CheckBox cbStyleCrop;
    @BindView(R.id.cb_showCropFrame)
    CheckBox cbShowCropFrame;
    @BindView(R.id.cb_compress)
    CheckBox cbCompress;
    @BindView(R.id.cb_mode)
    CheckBox cbMode;
    @BindView(R.id.cb_choose_mode)
    CheckBox cbChooseMode;
    @BindView(R.id.rb_score)
    RatingBar rbScore;
    @BindView(R.id.cb_showCropGrid)
    CheckBox cbShowCropGrid;
    @BindView(R.id.tv_question_position)
    TextView tvQuestionPosition;
    @BindView(R.id.tv_question_type)
    TextView tvQuestionType;
    @BindView(R.id.text_question_desc)
    TextView textQuestionDesc;
    @BindView(R.id.tv_deal_description)
    TextView tvDealDescription;
    @BindView(R.id.edit_suggestion)
    EditText editSuggestion;
    @BindView(R.id.ll_reporter)
    LinearLayout llReporter;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.bt_commit_evaluate)
    Button btCommitEvaluate;
    @BindView(R.id.recycler_deal)
    RecyclerView recyclerDeal;
    @BindView(R.id.tv_report_datetime)
    TextView tvReportDatetime;
    @BindView(R.id.tv_deal_datetime)
    TextView tvDealDatetime;
    @BindView(R.id.tv_reporter)
    TextView tvReporter;
    @BindView(R.id.tv_dealer)
    TextView tvDealer;
    /**
     * Attachments from the ticket's newList, shown in the recycler grid; the callback only appends
     * to this list and never clears it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Attachments from the ticket's editList, shown in the recyclerDeal grid; like selectList, it
     * is only ever appended to.
     */
    private List<LocalMedia> selectList2 = new ArrayList<>();
    private GridImageReViewAdapter adapter;
    private GridImageReViewAdapter adapter2;
    /**
     * Passed to both adapters through setSelectMax; nothing here checks it, and the server
     * response decides how many items are added.
     */
    private int maxSelectNum = 9;
    /**
     * Ticket id read from the launching intent in initView, kept here and also passed to
     * getAftermarketTicket.
     */
    String id;

    /**
     * Posts a single "id" field and fills every view from the parsed model in onSuccess; the
     * response has no error branch here, so only onSuccess changes the screen.
     */
    private void getAftermarketTicket(String id) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", id);
        OkhttpGsonUtils.getInstance().postJsonDataErp(mContext, "https://api.example/service/erpCheckRepairAppController/getAftermarketTicket", hashMap, ErpCheckRepairAppController_getAftermarketTicketModel.class, new HttpInterface<ErpCheckRepairAppController_getAftermarketTicketModel>() {
            @Override
            public void onSuccess(ErpCheckRepairAppController_getAftermarketTicketModel model) {
                // A null model or null data leaves the fields empty, apart from the code-200
                // branch further down.
                if (model != null) {
                    if (model.getData() != null) {
                        tvReportDatetime.setText(DateUtils.getYMDHMByPattern(model.getData().getCreateDate(), "yyyy/MM/dd HH:mm"));
                        tvQuestionType.setText(App.checkText(model.getData().getTypeNote()));
                        textQuestionDesc.setText(App.checkText(model.getData().getProblem()));
                        tvReporter.setText(App.checkText(model.getData().getCreatorName()));

                        // The first "PROCESSED" record supplies the handling details
                        List<ErpCheckRepairAppController_getAftermarketTicketModel.DataBean.RecordListBean> recordList = model.getData().getRecordList();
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

                        // The suggestion field was disabled in initView, so this text is shown but
                        // cannot be edited.
                        editSuggestion.setText(App.checkText(model.getData().getCustomerAdvise()));
                        // The score string sets the filled stars out of five: "4" shows four,
                        // "4.5" shows four and a half, and a missing or unreadable score shows none.
                        rbScore.setNumStars(5);
                        String score = model.getData().getScore();
                        try {
                            rbScore.setRating(score != null ? Float.parseFloat(score.trim()) : 0);
                        } catch (NumberFormatException e) {
                            rbScore.setRating(0);
                        }
                        // A null newList skips this block entirely, so the grid and divider keep
                        // the state initView gave them, with the divider invisible.
                        if (model.getData().getNewList() != null) {
                            if (model.getData().getNewList().size() > 0) {
                                for (int i = 0; i < model.getData().getNewList().size(); i++) {
                                    ErpCheckRepairAppController_getAftermarketTicketModel.DataBean.NewListBean newListBean = model.getData().getNewList().get(i);
                                    LocalMedia localMedia = new LocalMedia();
                                    // Reads the stored string under "url" (default empty) and
                                    // prefixes it to each relative attachment path. With an empty
                                    // stored value, the raw attachUrl is used as is.
                                    String url = (String) SpUtils.get(mContext, "url", "");
                                    localMedia.setCutPath(url + newListBean.getAttachUrl());
                                    localMedia.setPath(url + newListBean.getAttachUrl());
                                    localMedia.setCompressPath(url + newListBean.getAttachUrl());
                                    // Every attachment is marked image/png whatever its real type,
                                    // so the grid tap handler's isHasImage check passes for each
                                    // of them.
                                    localMedia.setMimeType("image/png");
                                    selectList.add(localMedia);
                                }
                                // Items were added to selectList, which initView handed to this
                                // adapter, so this asks the grid to redraw with them.
                                adapter.notifyDataSetChanged();
                                // For example, three entries make selectList hold three items, so
                                // the grid is shown and the divider is GONE. An empty list hides
                                // the grid and leaves the divider INVISIBLE, still taking up
                                // space.
                                if (selectList.size() == 0) {
                                    recycler.setVisibility(View.GONE);
                                    viewLine1.setVisibility(View.INVISIBLE);
                                } else {
                                    recycler.setVisibility(View.VISIBLE);
                                    viewLine1.setVisibility(View.GONE);
                                }
                            } else {
                                // The list is present but empty, which gives the same result as a
                                // list that produced no items.
                                recycler.setVisibility(View.GONE);
                                viewLine1.setVisibility(View.INVISIBLE);
                            }
                        }
                        // Same steps as the newList block, but for the handling images in the
                        // second grid and its divider.
                        if (model.getData().getEditList() != null) {
                            if (model.getData().getEditList().size() > 0) {
                                for (int i = 0; i < model.getData().getEditList().size(); i++) {
                                    ErpCheckRepairAppController_getAftermarketTicketModel.DataBean.NewListBean editListBean = model.getData().getEditList().get(i);
                                    LocalMedia localMedia = new LocalMedia();
                                    // The same "url" prefix is fetched again for each edit
                                    // attachment.
                                    String url = (String) SpUtils.get(mContext, "url", "");
                                    localMedia.setCutPath(url + editListBean.getAttachUrl());
                                    localMedia.setPath(url + editListBean.getAttachUrl());
                                    localMedia.setCompressPath(url + editListBean.getAttachUrl());
                                    localMedia.setMimeType("image/png");
                                    selectList2.add(localMedia);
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
                        // No data with code 200 shows the server message and closes the screen;
                        // any other code leaves the empty screen open with no message.
                        if (model.getCode() == 200) {
                            ToastUtil.showShortToast(model.getMsg());
                            finish();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayout() {
        // Layout resource that BaseActivity inflates for this screen.
        return R.layout.activity_evaluated_repair_record_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views; the views
        // in initView and the callback depend on this binding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Puts the screen into read-only mode: the commit button is hidden, the suggestion cannot
        // be edited, and the rating bar only displays a value.
        tvCenterIncludeTitle.setText("详情");
        // Both dividers start INVISIBLE, so they keep their space until a non-empty attachment
        // list switches them to GONE.
        viewLine1.setVisibility(View.INVISIBLE);
        viewLine2.setVisibility(View.INVISIBLE);
        btCommitEvaluate.setVisibility(View.GONE);
        editSuggestion.setEnabled(false);
        rbScore.setIsIndicator(true);
        // Five columns, laid out vertically; the second grid below uses the same settings.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        // Turning off change animations stops items from cross-fading when they are updated. The
        // cast works when the animator is a SimpleItemAnimator, as the RecyclerView default is.
        RecyclerView.ItemAnimator itemAnimator = recycler.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // Converts 8dp to pixels for the gap between the five columns; false leaves no spacing at
        // the outer edges.
        recycler.addItemDecoration(new GridSpacingItemDecoration(5, DensityUtil.dip2px(this, 8), false));
        // The adapter is created with a null second argument and then given selectList as its
        // data.
        adapter = new GridImageReViewAdapter(this, null);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageReViewAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // The size check only guards against an empty list; the position comes straight
                // from the adapter.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    if (PictureMimeType.isHasImage(pictureType)) {
                        // Opens the full-size viewer using the media's available path, which here
                        // is the prefixed attachment URL set in the callback.
                        PhotoActivity.start(mContext, media.getAvailablePath());
                    }
                }
            }
        });

        // The second grid shows the handling images from editList and is built the same way as the
        // first.
        FullyGridLayoutManager manager2 = new FullyGridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        recyclerDeal.setLayoutManager(manager2);
        RecyclerView.ItemAnimator itemAnimator2 = recyclerDeal.getItemAnimator();
        if (itemAnimator2 != null) {
            ((SimpleItemAnimator) itemAnimator2).setSupportsChangeAnimations(false);
        }
        recyclerDeal.addItemDecoration(new GridSpacingItemDecoration(5, DensityUtil.dip2px(this, 8), false));
        adapter2 = new GridImageReViewAdapter(this, null);
        adapter2.setList(selectList2);
        adapter2.setSelectMax(maxSelectNum);
        recyclerDeal.setAdapter(adapter2);
        // Same tap behaviour as the first grid, but it reads from selectList2.
        adapter2.setOnItemClickListener(new GridImageReViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList2.size() > 0) {
                    LocalMedia media = selectList2.get(position);
                    String pictureType = media.getMimeType();
                    if (PictureMimeType.isHasImage(pictureType)) {
                        PhotoActivity.start(mContext, media.getAvailablePath());
                    }
                }
            }
        });
        // Without an intent or with a blank id, no request is made and the screen stays empty in
        // its read-only state.
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            if (App.isNotBlank(id)) {
                getAftermarketTicket(id);
            }
        }
    }

    /**
     * Listens for both the back icon and btn_getcontract, but only the back icon has a case; any
     * other click falls to default and does nothing.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.btn_getcontract})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sets the App-wide flag to true on every pause, whether or not this read-only screen
        // changed anything.
        App.getInstance().setPreActivityReLoadData(true);
    }

    /**
     * Gives BaseActivity no views for this hook; it returns null rather than an empty list.
     */
    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

}
