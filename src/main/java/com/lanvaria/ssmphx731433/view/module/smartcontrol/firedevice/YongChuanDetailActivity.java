/*
 * Shows one fire device's fault time, type, location and floor picture in two passes. initView
 * reads the list row from the data extra and renders it at once with show. It then fetches a cloud
 * token and, in that token's callback, requests the device record by the row's id. A parseable
 * reply with an entity is rendered by show again, overwriting the row's values. The image path
 * prefix comes from the url preference, read before either pass, and onViewClicked prefers the
 * server record's picture over the row's.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.accutil.HttpClientUtil;
import com.lanvaria.ssmphx731433.http.accutil.JhAcClient;
import com.lanvaria.ssmphx731433.model.getbean.BuildingFoorInfosModel;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.FireDeviceAppGetModel;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.FireDeviceAppListModel;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;

import java.util.HashMap;
import java.util.List;

/**
 * Detail screen for one fire device (用传, the user information transmission device), opened from
 * the YongChuan lists with the row under "data". It shows the row first, then the server record
 * from fireDeviceApp/get once it arrives: fault time, device type, place and floor picture.
 */
public class YongChuanDetailActivity extends BaseActivity {
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_line1_content)
    TextView tvLine1Content;
    @BindView(R.id.tv_line2_title)
    TextView tvLine2Title;
    @BindView(R.id.tv_line2_content)
    TextView tvLine2Content;
    @BindView(R.id.tv_line3_content)
    TextView tvLine3Content;
    @BindView(R.id.iv_detail_pic)
    ImageView ivDetailPic;

    /**
     * Prefix for floor picture paths, read from the url preference with an empty default.
     */
    String ossUrl;
    /**
     * Row passed in by the list. It stays null when the extra is missing, and then nothing is
     * shown or fetched.
     */
    FireDeviceAppListModel.RowsBean rowsListBean;
    /**
     * Server record. It is set only after the request returns non-blank JSON, and onViewClicked
     * checks it first.
     */
    FireDeviceAppGetModel mFireDeviceAppGetModel;

    @Override
    protected int getLayout() {
        return R.layout.activity_yong_chuan_detail;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("详情");
        // The location line's title is drawn in red.
        tvLine2Title.setTextColor(Color.parseColor("#E42E2E"));
        ossUrl = (String) SpUtils.get(mContext, "url", "");
        Intent intent = getIntent();
        if (intent != null) {
            rowsListBean = (FireDeviceAppListModel.RowsBean) intent.getSerializableExtra("data");
            if (rowsListBean != null) {
                show(rowsListBean.getUpdateDate(), rowsListBean.getFireDeviceTypeName(), rowsListBean.getBuildingName(),
                        rowsListBean.getFloor(), rowsListBean.getInstallPosition(), rowsListBean.getFloorPicUrl());
                final HashMap<String, String> paramMap = new HashMap<>();
                paramMap.put("id", App.checkText(rowsListBean.getId()));
                // The token is obtained first; the record request is sent only from inside its
                // callback, with the token passed along.
                JhAcClient.getAcCloudToken(new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(String appToken) {
                        HttpClientUtil.sendHttpRequestByFormData(JhAcClient.fireDeviceApp_get, appToken, paramMap, new DialogUtil.OnEndListener() {
                            @Override
                            public void onEnd(String resultJson) {
                                // A blank reply is ignored, as is a reply without an entity, and
                                // in both cases the row's values stay on screen.
                                if (App.isNotBlank(resultJson)) {
                                    mFireDeviceAppGetModel = new Gson().fromJson(resultJson, FireDeviceAppGetModel.class);
                                    if (mFireDeviceAppGetModel != null && mFireDeviceAppGetModel.getEntity() != null) {
                                        FireDeviceAppGetModel.EntityBean e = mFireDeviceAppGetModel.getEntity();
                                        show(e.getUpdateDate(), e.getFireDeviceTypeName(), e.getBuildingName(),
                                                e.getFloor(), e.getInstallPosition(), e.getFloorPicUrl());
                                    }
                                }
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Fault time as "yyyy/MM/dd HH:mm", the device type, "building+floor-position" (the position
     * alone when there is no building or floor), and the floor picture.
     */
    private void show(String date, String typeName, String buildingName, String floor, String position, String picUrl) {
        // Only text containing a colon is used. Swapping each - for / keeps the length, so the
        // last colon's position in the original string is still valid in the new one. Cutting
        // there drops the seconds: yyyy-MM-dd HH:mm:ss becomes yyyy/MM/dd HH:mm. Text without a
        // colon leaves the line unchanged, so the row's time remains after the server pass.
        if (date != null && date.contains(":")) {
            tvLine1Content.setText(date.replaceAll("-", "/").substring(0, date.lastIndexOf(":")));
        }
        tvLine3Content.setText(App.checkText(typeName));
        // Building name and converted floor are joined before the blank test, so either one being
        // present is enough to add the - separator before the position.
        String building = App.checkText(buildingName) + BuildingFoorInfosModel.convert(floor);
        if (App.isNotBlank(building)) {
            tvLine2Content.setText(building + "-" + App.checkText(position));
        } else {
            tvLine2Content.setText(App.checkText(position));
        }
        // An empty picture path leaves the image unchanged, so a picture loaded from the row
        // survives a server record that has none.
        if (!TextUtils.isEmpty(picUrl)) {
            Glide.with(mContext).load(ossUrl + picUrl).into(ivDetailPic);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the @OnClick handler after the base onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_left_includeTitle, R.id.iv_detail_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.iv_detail_pic:
                // Uses the server picture when a record with an entity has arrived, even if that
                // path is empty while the row has one; otherwise it uses the row's picture. An
                // empty chosen path opens nothing.
                String picUrl = null;
                if (mFireDeviceAppGetModel != null && mFireDeviceAppGetModel.getEntity() != null) {
                    picUrl = mFireDeviceAppGetModel.getEntity().getFloorPicUrl();
                } else if (rowsListBean != null) {
                    picUrl = rowsListBean.getFloorPicUrl();
                }
                if (!TextUtils.isEmpty(picUrl)) {
                    PhotoActivity.start(mContext, ossUrl + picUrl);
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Raises the app-wide reload flag on every pause, not only when the screen finishes.
        App.getInstance().setPreActivityReLoadData(true);
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }
}
