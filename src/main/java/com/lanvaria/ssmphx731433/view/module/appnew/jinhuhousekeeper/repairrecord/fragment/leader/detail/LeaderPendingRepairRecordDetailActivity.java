/*
 * Shows the details of one repair ticket whose id comes in through the "id" intent extra. initView
 * builds a five-column image grid over selectList and then, if the id is not blank, calls
 * getAftermarketTicket. That request fills the date, type, description and reporter fields when it
 * succeeds. It also turns each attachment path into a LocalMedia entry, appends it to selectList
 * and refreshes the adapter. Tapping an image entry opens it full size in PhotoActivity, and
 * pausing the screen sets an app-wide flag asking the previous screen to reload its data.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.leader.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import java.util.Map;

public class LeaderPendingRepairRecordDetailActivity extends BaseActivity {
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
     * The item click handler reads selectList.get(position), so the adapter's positions are taken
     * to line up one-to-one with selectList.
     */
    private GridImageReViewAdapter adapter;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * This is passed to the adapter through setSelectMax as its cap on the number of entries.
     */
    private int maxSelectNum = 9;

    @Override
    protected int getLayout() {
        return R.layout.activity_pending_repair_record_detail;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {
        viewLine.setVisibility(View.INVISIBLE);
        tvCenterIncludeTitle.setText("详情");
        llReporter.setVisibility(View.VISIBLE);
        // The grid uses 5 columns, and the item decoration below also uses 5. If you change one
        // count, change the other, or the spacing will not match the columns.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        // Change animations are turned off so that refreshing the list does not cross-fade the
        // images. The cast assumes the animator is a SimpleItemAnimator, and the null check skips
        // this step when the RecyclerView has no animator.
        RecyclerView.ItemAnimator itemAnimator = recycler.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // The 8dp gap is converted to pixels for the current screen density. The false argument
        // leaves no spacing on the outer edges of the grid.
        recycler.addItemDecoration(new GridSpacingItemDecoration(5,
                DensityUtil.dip2px(this, 8), false));

        adapter = new GridImageReViewAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageReViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The size guard stops an empty list from being indexed. Only image MIME types
                // open the preview, and other types are ignored.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    if (PictureMimeType.isHasImage(pictureType)) {
                        PhotoActivity.start(mContext, media.getAvailablePath());
                    }
                }
            }
        });
        // The ticket is loaded only when a non-blank id was passed in. Otherwise the text fields
        // and grid keep their layout defaults.
        if (getIntent() != null) {
            String id = getIntent().getStringExtra("id");
            if (App.isNotBlank(id)) {
                getAftermarketTicket(id);
            }
        }
    }

    /**
     * Posts {"id": id} to the ticket endpoint and parses the reply into the ticket model. All UI
     * updates happen in onSuccess.
     */
    private void getAftermarketTicket(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        OkhttpGsonUtils.getInstance().postJsonDataErp(mContext, "https://portal.example/service/erpCheckRepairAppController/getAftermarketTicket", map, ErpCheckRepairAppController_getAftermarketTicketModel.class, new HttpInterface<ErpCheckRepairAppController_getAftermarketTicketModel>() {
            @Override
            public void onSuccess(ErpCheckRepairAppController_getAftermarketTicketModel response) {
                if (response != null) {
                    if (response.getData() != null) {
                        // The server creation date is reformatted to the year/month/day
                        // hour:minute pattern shown in the string.
                        tvReportDatetime.setText(DateUtils.getYMDHMByPattern(response.getData().getCreateDate(), "yyyy/MM/dd HH:mm"));
                        tvQuestionType.setText(response.getData().getTypeNote());
                        textQuestionDesc.setText(response.getData().getProblem());
                        tvReporter.setText(response.getData().getSubmitterName());
                        if (response.getData().getNewList() != null) {
                            if (response.getData().getNewList().size() > 0) {
                                for (int i = 0; i < response.getData().getNewList().size(); i++) {
                                    ErpCheckRepairAppController_getAftermarketTicketModel.DataBean.NewListBean newListBean = response.getData().getNewList().get(i);
                                    LocalMedia localMedia = new LocalMedia();
                                    // The base address is read from SpUtils under the key "url",
                                    // with "" as the default. Each attachment path is appended to
                                    // it, so with base B and path p the entry becomes "Bp". The
                                    // same string goes into the path, cut path and compress path,
                                    // so the adapter finds it whichever field it reads.
                                    String url = (String) SpUtils.get(mContext, "url", "");
                                    localMedia.setCutPath(url + newListBean.getAttachUrl());
                                    localMedia.setPath(url + newListBean.getAttachUrl());
                                    localMedia.setCompressPath(url + newListBean.getAttachUrl());
                                    // The MIME type is forced to image/png so that every loaded
                                    // attachment passes the isHasImage check in the click handler.
                                    localMedia.setMimeType("image/png");
                                    // Entries are appended rather than replacing the list, so each
                                    // call adds to whatever selectList already holds.
                                    selectList.add(localMedia);
                                }
                                // The adapter is refreshed once, after the loop, rather than once
                                // per added entry.
                                adapter.notifyDataSetChanged();
                                // When there are images, the grid is shown and the divider is
                                // removed with GONE. An empty list hides the grid and keeps the
                                // divider's space as INVISIBLE.
                                if (selectList.size() == 0) {
                                    recycler.setVisibility(View.GONE);
                                    viewLine.setVisibility(View.INVISIBLE);
                                } else {
                                    recycler.setVisibility(View.VISIBLE);
                                    viewLine.setVisibility(View.GONE);
                                }
                            } else {
                                // The server sent an empty attachment list, so the grid is hidden.
                                // If newList is null instead, visibility is left untouched.
                                recycler.setVisibility(View.GONE);
                                viewLine.setVisibility(View.INVISIBLE);
                            }
                        }
                    } else if (response.getCode() == 200) {
                        ToastUtil.showShortToast(response.getMsg());
                        LeaderPendingRepairRecordDetailActivity.this.finish();
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills every @BindView field and routes the @OnClick views, so the other methods
        // can use those fields.
        ButterKnife.bind(this);
    }

    /**
     * Both title views are routed here, but only the back icon has a case. A click on the centre
     * title matches no case and does nothing.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_center_includeTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
        }
    }

    /**
     * 添加照片
     */
    private GridImageReViewAdapter.onAddPicClickListener onAddPicClickListener = new GridImageReViewAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {

        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // This runs on every pause, including when PhotoActivity is opened over this screen, so
        // the flag is set then too.
        App.getInstance().setPreActivityReLoadData(true);
    }
}
