/*
 * Shows one repair ticket's details and lets the customer rate the service and submit the rating
 * with an optional suggestion. initView sets up two five-column photo grids, reads the ticket id
 * from the intent and calls getAftermarketTicket. The response fills the text fields, takes
 * handling details from the first PROCESSED record, and fills the grids with images built from a
 * stored base URL plus each attachment path. The commit button checks the rating, throttles repeat
 * taps, rechecks permission and posts the evaluation; on success a dialog closes the activity.
 * onPause sets a flag on App asking the previous screen to reload its data.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.detail;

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

/*客户评价报修记录详情*/
public class EvaluatingRepairRecordDetailActivity extends BaseActivity {

    /**
     * The fields below are bound by ButterKnife.bind in onCreate, so they are null until that call
     * has run.
     */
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
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tv_reporter)
    TextView tvReporter;
    @BindView(R.id.tv_report_datetime)
    TextView tvReportDatetime;
    @BindView(R.id.tv_question_position)
    TextView tvQuestionPosition;
    @BindView(R.id.tv_question_type)
    TextView tvQuestionType;
    @BindView(R.id.text_question_desc)
    TextView textQuestionDesc;
    @BindView(R.id.rb_score)
    RatingBar rbScore;
    @BindView(R.id.edit_suggestion)
    EditText editSuggestion;
    @BindView(R.id.bt_commit_evaluate)
    Button btCommitEvaluate;
    @BindView(R.id.ll_reporter)
    LinearLayout llReporter;
    /**
     * Ticket id taken from the intent extra "id". It is used for the detail request and sent again
     * as "id" when the evaluation is submitted; it stays null if the extra is absent.
     */
    String id;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Grid adapter for the photos in the response's newList. selectList is handed to it by
     * reference in initView, so items appended to selectList show up after notifyDataSetChanged.
     */
    private GridImageReViewAdapter adapter;
    private List<LocalMedia> selectList = new ArrayList<>();
    @BindView(R.id.recycler_deal)
    RecyclerView recyclerDeal;
    /**
     * Second grid adapter, for the response's editList. Its backing list selectList2 is shared
     * with it the same way as selectList.
     */
    private GridImageReViewAdapter adapter2;
    private List<LocalMedia> selectList2 = new ArrayList<>();
    @BindView(R.id.tv_dealer)
    TextView tvDealer;
    @BindView(R.id.tv_deal_datetime)
    TextView tvDealDatetime;
    @BindView(R.id.tv_deal_description)
    TextView tvDealDescription;
    /**
     * 最大选择图片数量
     */
    private int maxSelectNum = 9;
    @BindView(R.id.view_line1)
    View viewLine1;
    @BindView(R.id.view_line2)
    View viewLine2;
    @BindView(R.id.btn_getcontract)
    Button btnGetcontract;
    @BindView(R.id.btn_savecontract)
    Button btnSavecontract;
    @BindView(R.id.btn_upload)
    Button btnUpload;
    @BindView(R.id.cb_choose_mode)
    CheckBox cbChooseMode;
    @BindView(R.id.cb_compress)
    CheckBox cbCompress;
    @BindView(R.id.cb_crop)
    CheckBox cbCrop;
    @BindView(R.id.cb_crop_circular)
    CheckBox cbCropCircular;
    @BindView(R.id.cb_hide)
    CheckBox cbHide;
    @BindView(R.id.cb_isCamera)
    CheckBox cbIsCamera;
    @BindView(R.id.cb_isGif)
    CheckBox cbIsGif;
    @BindView(R.id.cb_mode)
    CheckBox cbMode;
    @BindView(R.id.cb_preview_audio)
    CheckBox cbPreviewAudio;
    @BindView(R.id.cb_preview_img)
    CheckBox cbPreviewImg;
    @BindView(R.id.cb_preview_video)
    CheckBox cbPreviewVideo;
    @BindView(R.id.cb_showCropFrame)
    CheckBox cbShowCropFrame;
    @BindView(R.id.cb_showCropGrid)
    CheckBox cbShowCropGrid;
    @BindView(R.id.cb_styleCrop)
    CheckBox cbStyleCrop;
    @BindView(R.id.cb_voice)
    CheckBox cbVoice;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_audio)
    RadioButton rbAudio;
    @BindView(R.id.rb_crop_16to9)
    RadioButton rbCrop16to9;
    @BindView(R.id.rb_crop_1to1)
    RadioButton rbCrop1to1;
    @BindView(R.id.rb_crop_3to2)
    RadioButton rbCrop3to2;
    @BindView(R.id.rb_crop_3to4)
    RadioButton rbCrop3to4;
    @BindView(R.id.rb_crop_default)
    RadioButton rbCropDefault;
    @BindView(R.id.rb_default_style)
    RadioButton rbDefaultStyle;
    @BindView(R.id.rb_image)
    RadioButton rbImage;
    @BindView(R.id.rb_num_style)
    RadioButton rbNumStyle;
    @BindView(R.id.rb_sina_style)
    RadioButton rbSinaStyle;
    @BindView(R.id.rb_video)
    RadioButton rbVideo;
    @BindView(R.id.rb_white_style)
    RadioButton rbWhiteStyle;
    @BindView(R.id.rgb_crop)
    RadioGroup rgbCrop;
    @BindView(R.id.rgb_photo_mode)
    RadioGroup rgbPhotoMode;
    @BindView(R.id.rgb_style)
    RadioGroup rgbStyle;

    /**
     * Sets up the title, permission-dependent commit button and both photo grids before the ticket
     * is fetched, so the response handler only has to append items and notify the adapters.
     */
    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("详情");
        // Both dividers start INVISIBLE, so they still take up layout space. The response handler
        // switches a divider to GONE only when its grid has images to show.
        viewLine1.setVisibility(View.INVISIBLE);
        viewLine2.setVisibility(View.INVISIBLE);
        // Hides the commit button for users without the addEvaluated permission. The click handler
        // checks the same permission again before posting.
        if (App.getInstance().isExistPermission(mContext,App.erpCheckRepairAppController_addEvaluated)) {//评价提交按钮权限
            btCommitEvaluate.setVisibility(View.VISIBLE);
        } else {
            btCommitEvaluate.setVisibility(View.GONE);
        }
        // Five columns, vertical. The same setup is repeated below for recyclerDeal.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        // 解决调用 notifyItemChanged 闪烁问题,取消默认动画
        RecyclerView.ItemAnimator itemAnimator = recycler.getItemAnimator();
        // Turning off change animations stops items from flashing when notifyItemChanged is
        // called. The null check covers a RecyclerView whose animator was removed.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // Adds an 8dp gap between cells, converted to pixels for this device, across the five
        // columns.
        recycler.addItemDecoration(new GridSpacingItemDecoration(5,
                DensityUtil.dip2px(this, 8), false));
        // Limits the adapter to maxSelectNum (9) items and gives it the shared list.
        adapter = new GridImageReViewAdapter(this, null);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageReViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards the get(position) call when the list is empty. Only items with an image
                // MIME type open the full-screen viewer. Every item built in this class is typed
                // "image/png", so any tap on a loaded photo opens it.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    if (PictureMimeType.isHasImage(pictureType)) {
                        PhotoActivity.start(mContext,media.getAvailablePath());
                    }
                }
            }
        });
        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        recyclerDeal.setLayoutManager(manager1);
        // 解决调用 notifyItemChanged 闪烁问题,取消默认动画
        RecyclerView.ItemAnimator itemAnimator1 = recyclerDeal.getItemAnimator();
        if (itemAnimator1 != null) {
            ((SimpleItemAnimator) itemAnimator1).setSupportsChangeAnimations(false);
        }
        recyclerDeal.addItemDecoration(new GridSpacingItemDecoration(5,
                DensityUtil.dip2px(this, 8), false));
        adapter2 = new GridImageReViewAdapter(this, null);
        adapter2.setList(selectList2);
        adapter2.setSelectMax(maxSelectNum);
        recyclerDeal.setAdapter(adapter2);
        // Same tap behaviour as the first grid, reading from selectList2.
        adapter2.setOnItemClickListener(new GridImageReViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList2.size() > 0) {
                    LocalMedia media = selectList2.get(position);
                    String pictureType = media.getMimeType();
                    if (PictureMimeType.isHasImage(pictureType)) {
                        PhotoActivity.start(mContext,media.getAvailablePath());
                    }
                }
            }
        });

        // The ticket is fetched only when a non-blank id was passed. Otherwise the text fields
        // keep their layout defaults and both grids stay empty.
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            if (App.isNotBlank(id)) {//获取详情接口
                getAftermarketTicket(id);
            }
        }
    }

    /*查询工单详情*/
    private void getAftermarketTicket(String id) {
        // Posts a body containing only the ticket id and maps the reply to the
        // getAftermarketTicket model.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        OkhttpGsonUtils.getInstance().postJsonDataErp(mContext,"https://erp.example/service/erpCheckRepairAppController/getAftermarketTicket", map, ErpCheckRepairAppController_getAftermarketTicketModel.class, new HttpInterface<ErpCheckRepairAppController_getAftermarketTicketModel>() {
            @Override
            public void onSuccess(ErpCheckRepairAppController_getAftermarketTicketModel erpCheckRepairAppController_getAftermarketTicketModel) {
                // A null model does nothing. When data is null, a response with code 200 shows its
                // message and closes the screen, while any other code leaves the screen unchanged.
                if (erpCheckRepairAppController_getAftermarketTicketModel != null) {
                    if (erpCheckRepairAppController_getAftermarketTicketModel.getData() != null) {
                        // Creation time is formatted with the pattern yyyy/MM/dd HH:mm. The text
                        // fields go through App.checkText before display.
                        tvReportDatetime.setText(DateUtils.getYMDHMByPattern(erpCheckRepairAppController_getAftermarketTicketModel.getData().getCreateDate(), "yyyy/MM/dd HH:mm"));//"申请时间"
                        tvQuestionType.setText(App.checkText(erpCheckRepairAppController_getAftermarketTicketModel.getData().getTypeNote()));//"问题类型"
                        textQuestionDesc.setText(App.checkText(erpCheckRepairAppController_getAftermarketTicketModel.getData().getProblem()));//"异常描述"
                        tvReporter.setText(App.checkText(erpCheckRepairAppController_getAftermarketTicketModel.getData().getCreatorName()));//"姓名"
                        // Records are scanned in list order. The first one whose operate type is
                        // PROCESSED fills the handler name, time and description, and the loop
                        // stops there. If there is none, those three views keep their layout text.
                        List<ErpCheckRepairAppController_getAftermarketTicketModel.DataBean.RecordListBean> list = erpCheckRepairAppController_getAftermarketTicketModel.getData().getRecordList();
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                ErpCheckRepairAppController_getAftermarketTicketModel.DataBean.RecordListBean bean = list.get(i);
                                if ("PROCESSED".equals(bean.getOperateTypeCode())) {//取第一条受理记录
                                    tvDealDatetime.setText(DateUtils.getYMDHMByPattern(bean.getCreateDate(), "yyyy/MM/dd HH:mm"));//"处理时间"
                                    tvDealer.setText(App.checkText(bean.getEmpName()));//处理人姓名
                                    tvDealDescription.setText(App.checkText(bean.getRemark()));//处理描述
                                    break;
                                }
                            }
                        }
                        if (erpCheckRepairAppController_getAftermarketTicketModel.getData().getNewList() != null) {
                            if (erpCheckRepairAppController_getAftermarketTicketModel.getData().getNewList().size() > 0) {
                                for (int value = 0; value < erpCheckRepairAppController_getAftermarketTicketModel.getData().getNewList().size(); value++) {
                                    ErpCheckRepairAppController_getAftermarketTicketModel.DataBean.NewListBean photoUrlBean = erpCheckRepairAppController_getAftermarketTicketModel.getData().getNewList().get(value);
                                    LocalMedia media = new LocalMedia();
                                    // The base URL comes from SpUtils under key "url", with "" as
                                    // the default. It is prefixed to each attachment path, so base
                                    // B and path P give B+P. The same string is set as cut,
                                    // original and compressed path, so whichever path the adapter
                                    // reads gives the same image.
                                    String url = (String) SpUtils.get(EvaluatingRepairRecordDetailActivity.this.mContext, "url", "");
                                    media.setCutPath(url + photoUrlBean.getAttachUrl());
                                    media.setPath(url + photoUrlBean.getAttachUrl());
                                    media.setCompressPath(url + photoUrlBean.getAttachUrl());
                                    // The MIME type is fixed to image/png whatever the file is,
                                    // which makes PictureMimeType.isHasImage true in the tap
                                    // handler.
                                    media.setMimeType("image/png");
                                    // Items are appended to selectList, not replacing it, so its
                                    // contents build up from every response handled.
                                    selectList.add(media);
                                }
                                adapter.notifyDataSetChanged();
                                // Items were just added, so this always takes the second branch:
                                // the grid is shown and its divider removed.
                                if (selectList.size() == 0) {
                                    recycler.setVisibility(View.GONE);
                                    viewLine1.setVisibility(View.INVISIBLE);
                                } else {
                                    recycler.setVisibility(View.VISIBLE);
                                    viewLine1.setVisibility(View.GONE);
                                }
                            } else {
                                // An empty newList hides the grid. A null newList skips this whole
                                // block and keeps the layout's visibility, with the divider
                                // INVISIBLE from initView.
                                recycler.setVisibility(View.GONE);
                                viewLine1.setVisibility(View.INVISIBLE);
                            }
                        }
                        // editList uses the same bean type as newList and feeds recyclerDeal and
                        // viewLine2 in exactly the same way.
                        if (erpCheckRepairAppController_getAftermarketTicketModel.getData().getEditList() != null) {
                            if (erpCheckRepairAppController_getAftermarketTicketModel.getData().getEditList().size() > 0) {
                                for (int value = 0; value < erpCheckRepairAppController_getAftermarketTicketModel.getData().getEditList().size(); value++) {
                                    ErpCheckRepairAppController_getAftermarketTicketModel.DataBean.NewListBean photoUrlBean = erpCheckRepairAppController_getAftermarketTicketModel.getData().getEditList().get(value);
                                    LocalMedia media = new LocalMedia();
                                    String url = (String) SpUtils.get(EvaluatingRepairRecordDetailActivity.this.mContext, "url", "");
                                    media.setCutPath(url + photoUrlBean.getAttachUrl());
                                    media.setPath(url + photoUrlBean.getAttachUrl());
                                    media.setCompressPath(url + photoUrlBean.getAttachUrl());
                                    media.setMimeType("image/png");
                                    selectList2.add(media);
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
                        if (erpCheckRepairAppController_getAftermarketTicketModel.getCode() == 200) {
                            ToastUtil.showShortToast(erpCheckRepairAppController_getAftermarketTicketModel.getMsg());
                            finish();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate attaches every @BindView field and the @OnClick handler to
        // the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
    }

    /**
     * Handles the back arrow, which just finishes, and the evaluation submit button.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.bt_commit_evaluate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.bt_commit_evaluate:
                // Reads the star rating as a double. A rating of 0 means no star was chosen, and
                // the submit stops with a prompt.
                double score = rbScore.getRating();
                String suggestion = editSuggestion.getText().toString().trim();
                if (score == 0) {//未评分
                    ToastUtil.showShortToast("请您对本次服务进行评分！");
                    return;
                }
                // Taps on this button within 10000 ms of the last accepted one are ignored with no
                // feedback.
                if (!XClickUtil.isFastDoubleClick(R.id.bt_commit_evaluate, 10000)) {
                    HashMap<String, String> map = new HashMap<>();
                    // The cast drops any fraction, so a rating of 3.5 is sent as "3".
                    int score1 = (int) score;
                    // The suggestion is sent only if it is non-empty after trimming. The score is
                    // always sent, and the id only when it is not blank.
                    if (!TextUtils.isEmpty(suggestion)) {
                        map.put("customerAdvise", editSuggestion.getText().toString().trim());//评价建议
                    }
                    map.put("score", score1 + "");//评分
                    if (App.isNotBlank(id)) {
                        map.put("id", id + "");//工单id
                    }
                    // Rechecks the permission at click time. Without it a toast is shown and
                    // nothing is posted.
                    if(App.getInstance().isExistPermission(mContext, App.erpCheckRepairAppController_addEvaluated)){
                        OkhttpGsonUtils.getInstance().postJsonDataErp(mContext,"https://erp.example/service/erpCheckRepairAppController/addEvaluated", map, ErpCheckRepairAppController_addEvaluatedModel.class, new HttpInterface<ErpCheckRepairAppController_addEvaluatedModel>() {
                            @Override
                            public void onSuccess(ErpCheckRepairAppController_addEvaluatedModel erpCheckRepairAppController_addEvaluatedModel) {
                                // Any non-null response shows the success dialog; the response
                                // code is not read here.
                                if (erpCheckRepairAppController_addEvaluatedModel != null) {
                                    // confirm_layout dialog with margin 52 that can't be dismissed
                                    // by touching outside. Cancel only dismisses it, and OK
                                    // dismisses it and finishes the activity.
                                    NiceDialog.init().setLayoutId(R.layout.confirm_layout).setConvertListener(new ViewConvertListener() {
                                        @Override
                                        public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                            holder.setText(R.id.title, "反馈成功");
                                            holder.setText(R.id.message, "非常感谢您对星河服务提出的宝贵意见！");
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
                                            // One second after the dialog content is set up, the
                                            // dialog is dismissed and the activity finishes
                                            // anyway. So the activity still closes after Cancel,
                                            // and OK only makes it close sooner.
                                            UIUtils.getHandler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    dialog.dismiss();
                                                    finish();
                                                }
                                            }, 1000);

                                        }
                                    }).setMargin(52).setOutCancel(false).show(mContext.getSupportFragmentManager());
                                }
                            }
                        });
                    }else{
                        ToastUtil.showShortToast("无权限，请联系管理员");
                    }
                }
                break;
        }
    }

    @Override
    protected int getLayout() {
        // Layout inflated by BaseActivity; it must contain every view id bound above.
        return R.layout.activity_evaluating_repair_record_detail;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set on every pause, including when the image viewer opens, so the screen that launched
        // this one reloads its data when the user comes back.
        App.getInstance().setPreActivityReLoadData(true);
    }

}
