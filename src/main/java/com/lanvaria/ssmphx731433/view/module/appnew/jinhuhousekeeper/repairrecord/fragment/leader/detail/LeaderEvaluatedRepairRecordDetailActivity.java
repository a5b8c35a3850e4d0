/*
 * Shows a read-only detail page for one evaluated repair ticket. initView sets up the header,
 * locks the evaluation inputs and builds two five-column image grids, then reads the "id" extra
 * and, if it is not blank, requests the ticket. The response callback fills in the report fields,
 * the handling fields from the first PROCESSED record, and the customer's suggestion and score. It
 * also appends two attachment lists to selectList and selectList2, which back the report grid and
 * the handling grid. Tapping an image thumbnail opens it in PhotoActivity, and pausing the page
 * sets an app-wide flag that asks the previous screen to reload.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.leader.detail;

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

public class LeaderEvaluatedRepairRecordDetailActivity extends BaseActivity {

    @BindView(R.id.rb_default_style)
    RadioButton rbDefaultStyle;
    @BindView(R.id.rb_num_style)
    RadioButton rbNumStyle;
    @BindView(R.id.rb_sina_style)
    RadioButton rbSinaStyle;
    @BindView(R.id.rb_white_style)
    RadioButton rbWhiteStyle;
    @BindView(R.id.rgb_style)
    RadioGroup rgbStyle;
    @BindView(R.id.cb_showCropFrame)
    CheckBox cbShowCropFrame;
    @BindView(R.id.cb_showCropGrid)
    CheckBox cbShowCropGrid;
    @BindView(R.id.rb_crop_default)
    RadioButton rbCropDefault;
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
    @BindView(R.id.cb_styleCrop)
    CheckBox cbStyleCrop;
    @BindView(R.id.cb_crop)
    CheckBox cbCrop;
    @BindView(R.id.cb_compress)
    CheckBox cbCompress;
    @BindView(R.id.cb_mode)
    CheckBox cbMode;
    @BindView(R.id.cb_hide)
    CheckBox cbHide;
    @BindView(R.id.cb_voice)
    CheckBox cbVoice;
    @BindView(R.id.cb_crop_circular)
    CheckBox cbCropCircular;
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
    @BindView(R.id.cb_choose_mode)
    CheckBox cbChooseMode;
    @BindView(R.id.btn_upload)
    Button btnUpload;
    @BindView(R.id.btn_getcontract)
    Button btnGetcontract;
    @BindView(R.id.btn_savecontract)
    Button btnSavecontract;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.view_line1)
    View viewLine1;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    /**
     * The views from here on are the ones the ticket response writes into; until a response
     * arrives they keep whatever the layout defines.
     */
    @BindView(R.id.tv_report_datetime)
    TextView tvReportDatetime;
    @BindView(R.id.tv_question_type)
    TextView tvQuestionType;
    @BindView(R.id.text_question_desc)
    TextView textQuestionDesc;
    @BindView(R.id.recycler_deal)
    RecyclerView recyclerDeal;
    @BindView(R.id.view_line2)
    View viewLine2;
    @BindView(R.id.tv_deal_datetime)
    TextView tvDealDatetime;
    @BindView(R.id.tv_dealer)
    TextView tvDealer;
    @BindView(R.id.tv_deal_description)
    TextView tvDealDescription;
    @BindView(R.id.rb_score)
    RatingBar rbScore;
    @BindView(R.id.edit_suggestion)
    EditText editSuggestion;
    @BindView(R.id.bt_commit_evaluate)
    Button btCommitEvaluate;
    @BindView(R.id.tv_reporter)
    TextView tvReporter;
    @BindView(R.id.ll_reporter)
    LinearLayout llReporter;
    @BindView(R.id.tv_question_position)
    TextView tvQuestionPosition;

    /**
     * adapter draws the report attachments held in selectList, and adapter2 draws the handling
     * attachments held in selectList2.
     */
    private GridImageReViewAdapter adapter;
    private GridImageReViewAdapter adapter2;

    /**
     * These lists are filled only by the response callback, and the click listeners use the
     * adapter position as an index into them, so each list must stay in step with what its grid
     * shows.
     */
    private List<LocalMedia> selectList=new ArrayList<>();
    private List<LocalMedia> selectList2=new ArrayList<>();
    /**
     * Passed as the selection limit to both adapters; this page never picks images, so it has no
     * effect on the loaded attachments.
     */
    private int maxSelectNum=9;
    /**
     * The ticket id taken from the launching intent's "id" extra; it is only read here and sent as
     * the request parameter.
     */
    String id;



    @Override
    protected int getLayout() {
        return R.layout.activity_evaluated_repair_record_detail;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("详情");
        llReporter.setVisibility(View.VISIBLE);
        // Both divider lines start INVISIBLE, which keeps their space; the callback switches a
        // line to GONE once its grid has images.
        viewLine1.setVisibility(View.INVISIBLE);
        viewLine2.setVisibility(View.INVISIBLE);
        // Hiding the commit button, disabling the suggestion box and making the rating bar an
        // indicator together turn the evaluation area into display-only output.
        btCommitEvaluate.setVisibility(View.GONE);
        editSuggestion.setEnabled(false);
        rbScore.setIsIndicator(true);


        llReporter.setVisibility(View.VISIBLE);
        // Five columns per row, scrolling vertically; the handling grid below uses the same
        // settings.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        // Turning off change animations stops a thumbnail from cross-fading when its item is
        // redrawn; the null check covers a RecyclerView with no animator set.
        RecyclerView.ItemAnimator itemAnimator = recycler.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // Spacing is 8dp converted to pixels for this screen's density, and false leaves no
        // spacing on the outer edges of the grid.
        recycler.addItemDecoration(new GridSpacingItemDecoration(5, DensityUtil.dip2px(this, 8), false));

        adapter = new GridImageReViewAdapter(this, null);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageReViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The empty check guards the very first taps before the response has added
                // anything; the position is then used directly as an index into selectList.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    // Only media whose MIME type reports an image opens the full-screen viewer,
                    // which receives the media's available path.
                    if (PictureMimeType.isHasImage(pictureType)){
                        PhotoActivity.start(mContext,media.getAvailablePath());
                    }

                }
            }
        });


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
        adapter2.setOnItemClickListener(new GridImageReViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Same handling as the report grid, but indexed into selectList2 for the handling
                // images.
                if (selectList2.size() > 0) {
                    LocalMedia media = selectList2.get(position);
                    String pictureType = media.getMimeType();
                        if (PictureMimeType.isHasImage(pictureType)){
                            PhotoActivity.start(mContext,media.getAvailablePath());
                        }

                }
            }
        });

        // With a missing or blank id no request is made, and the page stays open showing only the
        // layout's defaults.
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            if (App.isNotBlank(id)) {
                getAftermarketTicket(id);
            }
        }

    }

    @Override
    protected void initData() {

    }

    /**
     * Sends a single-entry map {"id": id} as the request body; the model class tells the helper
     * how to parse the reply before onSuccess runs.
     */
    private void getAftermarketTicket(String id) {
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        OkhttpGsonUtils.getInstance().postJsonDataErp(mContext, "https://api.example/service/erpCheckRepairAppController/getAftermarketTicket", map, ErpCheckRepairAppController_getAftermarketTicketModel.class, new HttpInterface<ErpCheckRepairAppController_getAftermarketTicketModel>() {
            @Override
            public void onSuccess(ErpCheckRepairAppController_getAftermarketTicketModel m) {
                // A null model does nothing, so the page keeps its current content.
                if (m!=null){
                    if (m.getData()!=null){
                        // createDate is reformatted to the pattern "yyyy/MM/dd HH:mm" for display.
                        tvReportDatetime.setText(DateUtils.getYMDHMByPattern(m.getData().getCreateDate(),"yyyy/MM/dd HH:mm"));
                        // Text fields go through App.checkText before being shown.
                        tvQuestionType.setText(App.checkText(m.getData().getTypeNote()));
                        textQuestionDesc.setText(App.checkText(m.getData().getProblem()));
                         tvReporter.setText(App.checkText(m.getData().getSubmitterName()));

                        // The handling section comes from the first record whose operate type code
                        // is "PROCESSED". The break ignores any later PROCESSED records, and if
                        // none exists the handling fields stay unfilled.
                        List<ErpCheckRepairAppController_getAftermarketTicketModel.DataBean.RecordListBean> recordList = m.getData().getRecordList();
                        if (recordList!=null&&recordList.size()>0){
                            for (int i = 0; i <recordList.size() ; i++) {
                                ErpCheckRepairAppController_getAftermarketTicketModel.DataBean.RecordListBean bean = recordList.get(i);
                                if ("PROCESSED".equals(bean.getOperateTypeCode())){
                                    tvDealDatetime.setText(DateUtils.getYMDHMByPattern(bean.getCreateDate(),"yyyy/MM/dd HH:mm"));
                                    tvDealer.setText(App.checkText(bean.getEmpName()));
                                    tvDealDescription.setText(App.checkText(bean.getRemark()));
                                    break;
                                }
                            }
                        }
                        // The customer's suggestion is shown in the disabled edit box.
                        editSuggestion.setText(App.checkText(m.getData().getCustomerAdvise()));
                        // The score must be a whole-number string: "4" shows four of five stars. A
                        // value such as "4.5" or null shows no stars.
                        rbScore.setNumStars(5);
                        try {
                            rbScore.setRating(Integer.parseInt(m.getData().getScore()));
                        } catch (NumberFormatException e) {
                            rbScore.setRating(0);
                        }

                        // If newList is null, the grid and its divider keep the state set in
                        // initView. An empty list hides the grid and leaves the divider INVISIBLE.
                        if (m.getData().getNewList()!=null){
                            if (m.getData().getNewList().size()>0){
                                for (int i = 0; i < m.getData().getNewList().size(); i++) {
                                    ErpCheckRepairAppController_getAftermarketTicketModel.DataBean.NewListBean bean = m.getData().getNewList().get(i);
                                    LocalMedia media = new LocalMedia();
                                    // Each full image address is the prefix stored in
                                    // SharedPreferences under "url" (default "") joined with
                                    // attachUrl. For example, prefix "P" and attachUrl "a.png"
                                    // give "Pa.png".
                                    String url = (String) SpUtils.get(mContext,"url","");
                                    // The same address is stored as cut, original and compressed
                                    // path, so whichever of them getAvailablePath returns, the
                                    // viewer gets that address.
                                    media.setCutPath(url+bean.getAttachUrl());
                                    media.setPath(url+bean.getAttachUrl());
                                    media.setCompressPath(url+bean.getAttachUrl());
                                    // Every attachment is marked image/png regardless of its real
                                    // type, so the click handler's image check treats each one as
                                    // an image.
                                    media.setMimeType("image/png");
                                    selectList.add(media);
                                }
                                // notifyDataSetChanged redraws the grid with the appended items;
                                // showing the grid removes the divider line beneath it.
                                adapter.notifyDataSetChanged();
                                if (selectList.size()==0){
                                    recycler.setVisibility(View.GONE);
                                    viewLine1.setVisibility(View.INVISIBLE);
                                }else {
                                    recycler.setVisibility(View.VISIBLE);
                                    viewLine1.setVisibility(View.GONE);
                                }
                            }else {
                                recycler.setVisibility(View.GONE);
                                viewLine1.setVisibility(View.INVISIBLE);
                            }
                        }

                        // The edit list uses the same item type as newList and goes through the
                        // same steps, but into selectList2 and the handling grid and divider.
                        if (m.getData().getEditList()!=null){
                            if (m.getData().getEditList().size()>0){
                                for (int i = 0; i < m.getData().getEditList().size(); i++) {
                                    ErpCheckRepairAppController_getAftermarketTicketModel.DataBean.NewListBean bean = m.getData().getEditList().get(i);
                                    LocalMedia media = new LocalMedia();
                                    String url = (String) SpUtils.get(mContext,"url","");
                                    media.setCutPath(url+bean.getAttachUrl());
                                    media.setPath(url+bean.getAttachUrl());
                                    media.setCompressPath(url+bean.getAttachUrl());
                                    media.setMimeType("image/png");
                                    selectList2.add(media);
                                }
                                adapter2.notifyDataSetChanged();
                                if (selectList2.size()==0){
                                    recyclerDeal.setVisibility(View.GONE);
                                    viewLine2.setVisibility(View.INVISIBLE);
                                }else {
                                    recyclerDeal.setVisibility(View.VISIBLE);
                                    viewLine2.setVisibility(View.GONE);
                                }
                            }else {
                                recyclerDeal.setVisibility(View.GONE);
                                viewLine2.setVisibility(View.INVISIBLE);
                            }
                        }

                    }else {
                        // When data is null, only a code of 200 shows the server message and
                        // closes the page; any other code leaves the page open with no feedback.
                        if (m.getCode()==200){
                            ToastUtil.showShortToast(m.getMsg());
                            finish();
                        }

                    }
                }
            }
        });
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding runs after super.onCreate has returned, and every @BindView field is set from
        // the views found under the current content view.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.bt_commit_evaluate})
    public void onViewClicked(View view) {
        // Only the title back icon has a case, and it closes the page; a click on the commit
        // button reaches this method but falls through the switch.
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        // This runs on every pause, including when a thumbnail opens PhotoActivity, so the flag is
        // set even when the user later returns to this page.
        super.onPause();
        //标记页面刷新
        App.getInstance().setPreActivityReLoadData(true);
    }
}
