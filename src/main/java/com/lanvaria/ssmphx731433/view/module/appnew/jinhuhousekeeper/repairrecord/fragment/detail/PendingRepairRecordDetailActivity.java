/*
 * Shows one repair ticket as a read-only detail screen. initView sets up a five-column image grid
 * and reads the "id" extra, then passes it to getAftermarketTicket. That method posts the id to
 * the server, and its onSuccess callback fills the date, type, description and reporter text. It
 * also turns each attachment into a LocalMedia in selectList, the list given to the grid adapter.
 * Tapping an image tile opens PhotoActivity. onPause sets a flag on App asking the previous screen
 * to reload its data.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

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

public class PendingRepairRecordDetailActivity extends BaseActivity {
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tv_report_datetime)
    TextView tvReportDatetime;
    @BindView(R.id.tv_reporter)
    TextView tvReporter;
    @BindView(R.id.ll_reporter)
    LinearLayout llReporter;
    @BindView(R.id.tv_question_type)
    TextView tvQuestionType;
    @BindView(R.id.tv_question_position)
    TextView tvQuestionPosition;
    @BindView(R.id.text_question_desc)
    TextView textQuestionDesc;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.rb_default_style)
    RadioButton rbDefaultStyle;
    @BindView(R.id.rb_white_style)
    RadioButton rbWhiteStyle;
    @BindView(R.id.rb_num_style)
    RadioButton rbNumStyle;
    @BindView(R.id.rb_sina_style)
    RadioButton rbSinaStyle;
    @BindView(R.id.rgb_style)
    RadioGroup rgbStyle;
    @BindView(R.id.cb_voice)
    CheckBox cbVoice;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_image)
    RadioButton rbImage;
    @BindView(R.id.rb_video)
    RadioButton rbVideo;
    @BindView(R.id.rb_audio)
    RadioButton rbAudio;
    @BindView(R.id.rgb_photo_mode)
    RadioGroup rgbPhotoMode;
    @BindView(R.id.cb_mode)
    CheckBox cbMode;
    @BindView(R.id.cb_choose_mode)
    CheckBox cbChooseMode;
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
    @BindView(R.id.cb_compress)
    CheckBox cbCompress;
    @BindView(R.id.cb_crop)
    CheckBox cbCrop;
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
    @BindView(R.id.cb_crop_circular)
    CheckBox cbCropCircular;
    @BindView(R.id.cb_showCropGrid)
    CheckBox cbShowCropGrid;
    @BindView(R.id.cb_showCropFrame)
    CheckBox cbShowCropFrame;
    @BindView(R.id.cb_styleCrop)
    CheckBox cbStyleCrop;
    @BindView(R.id.cb_hide)
    CheckBox cbHide;
    @BindView(R.id.btn_upload)
    Button btnUpload;
    @BindView(R.id.btn_savecontract)
    Button btnSavecontract;
    @BindView(R.id.btn_getcontract)
    Button btnGetcontract;
    @BindView(R.id.view_line)
    View viewLine;

    /**
     * Upper bound handed to the adapter through setSelectMax; nine tiles at most.
     */
    private int maxSelectNum = 9;

    private GridImageReViewAdapter adapter;
    /**
     * Starts empty and is filled only in onSuccess; the item-click handler indexes into it by
     * adapter position, so its order must match what the grid shows.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected void initData() {
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pending_repair_record_detail;
    }

    /**
     * Runs the grid setup before any request is sent, so the adapter already exists when onSuccess
     * calls notifyDataSetChanged.
     */
    @Override
    protected void initView() {
        viewLine.setVisibility(View.INVISIBLE);
        tvCenterIncludeTitle.setText("详情");
        // Five columns, vertical, not reversed; the span count must stay equal to the 5 given to
        // GridSpacingItemDecoration below, or the spacing is computed for the wrong column count.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 5, RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(manager);
        // Turning off change animations stops tiles cross-fading when the list is refreshed; the
        // cast assumes the recycler's animator is a SimpleItemAnimator.
        RecyclerView.ItemAnimator itemAnimator = recycler.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // 8dp is converted to pixels for the current screen, for example 16px at a density of 2.0;
        // false leaves no spacing on the outer edges.
        recycler.addItemDecoration(new GridSpacingItemDecoration(5, DensityUtil.dip2px(this, 8.0F), false));

        // The listener field is set by its initializer, which runs before any method of the
        // activity, so it is non-null here even though it is declared further down.
        adapter = new GridImageReViewAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageReViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Skips the lookup while no attachments have been loaded.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    // Only image types open the viewer; every item built in onSuccess is typed
                    // image/png, so each loaded tile passes this check.
                    if (PictureMimeType.isHasImage(pictureType)) {
                        //查看大图
                        PhotoActivity.start(mContext, media.getAvailablePath());
                    }
                }
            }
        });

        // When the extra is missing or blank no request is made and the screen keeps its empty
        // fields.
        if (getIntent() != null) {
            String idStr = getIntent().getStringExtra("id");
            if (App.isNotBlank(idStr)) {
                getAftermarketTicket(idStr);
            }
        }
    }

    /**
     * Sends the ticket id as a one-entry JSON map and fills the views from the parsed model in the
     * callback; nothing is shown until the response arrives.
     */
    private void getAftermarketTicket(String idStr) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", idStr);
        OkhttpGsonUtils.getInstance().postJsonDataErp(mContext, "https://school.example/service/erpCheckRepairAppController/getAftermarketTicket",
                map, ErpCheckRepairAppController_getAftermarketTicketModel.class, new HttpInterface<ErpCheckRepairAppController_getAftermarketTicketModel>() {
                    @Override
                    public void onSuccess(ErpCheckRepairAppController_getAftermarketTicketModel bean) {
                        if (bean != null) {
                            if (bean.getData() != null) {
                                // The creation date is formatted as year/month/day hour:minute
                                // before display.
                                tvReportDatetime.setText(DateUtils.getYMDHMByPattern(bean.getData().getCreateDate(), "yyyy/MM/dd HH:mm"));
                                tvQuestionType.setText(bean.getData().getTypeNote());
                                textQuestionDesc.setText(bean.getData().getProblem());
                                tvReporter.setText(bean.getData().getCreatorName());

                                if (bean.getData().getNewList() != null) {
                                    if (bean.getData().getNewList().size() > 0) {
                                        for (int i = 0; i < bean.getData().getNewList().size(); i++) {
                                            ErpCheckRepairAppController_getAftermarketTicketModel.DataBean.NewListBean picBean = bean.getData().getNewList().get(i);
                                            LocalMedia media = new LocalMedia();
                                            // The base address is read from SharedPreferences with
                                            // an empty default; each attachment path is appended
                                            // to it, so an unset base leaves only the attachment
                                            // path.
                                            String url = (String) SpUtils.get(mContext, "url", "");
                                            // The same full address goes into the cut, original
                                            // and compressed paths, so whichever path the adapter
                                            // or getAvailablePath chooses points at the remote
                                            // image.
                                            media.setCutPath(url + picBean.getAttachUrl());
                                            media.setPath(url + picBean.getAttachUrl());
                                            media.setCompressPath(url + picBean.getAttachUrl());
                                            // Fixed MIME type so PictureMimeType.isHasImage
                                            // accepts the item when it is tapped.
                                            media.setMimeType("image/png");
                                            selectList.add(media);
                                        }

                                        // One refresh after the whole loop, rather than one per
                                        // added item.
                                        adapter.notifyDataSetChanged();

                                        if (selectList.size() == 0) {
                                            recycler.setVisibility(View.GONE);
                                            viewLine.setVisibility(View.INVISIBLE);
                                        } else {
                                            // GONE removes the divider line and its space, while
                                            // INVISIBLE in the other branches hides it but keeps
                                            // its space.
                                            recycler.setVisibility(View.VISIBLE);
                                            viewLine.setVisibility(View.GONE);
                                        }
                                    } else {
                                        // An empty attachment list hides the grid entirely.
                                        recycler.setVisibility(View.GONE);
                                        viewLine.setVisibility(View.INVISIBLE);
                                    }

                                }

                            } else if (bean.getCode() == 200) {
                                ToastUtil.showShortToast(bean.getMsg());
                                finish();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and click handlers once super.onCreate has returned.
        ButterKnife.bind(this);
    }

    /**
     * Both title views are routed here, but only the back icon acts; a click on the centre title
     * does nothing.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_center_includeTitle})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_left_includeTitle) {
            finish();
        }
    }

    /**
     * Passed to the adapter for its add tile; the empty body means tapping it has no effect on
     * this read-only screen.
     */
    private GridImageReViewAdapter.onAddPicClickListener onAddPicClickListener = new GridImageReViewAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {

        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Set on every pause, including when PhotoActivity opens on top of this screen, not only
        // when the screen closes.
        App.getInstance().setPreActivityReLoadData(true);
    }
}
