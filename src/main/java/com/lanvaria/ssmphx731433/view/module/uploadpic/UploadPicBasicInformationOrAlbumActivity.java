/*
 * Presents a picture-upload menu titled 图片上传 with two buttons. One opens the basic-information
 * upload screen and the other the album upload screen; the back icon closes the menu.
 */
package com.lanvaria.ssmphx731433.view.module.uploadpic;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;

import java.util.List;

public class UploadPicBasicInformationOrAlbumActivity extends BaseActivity {
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.bt_basicpic_upload)
    Button btBasicpicUpload;
    @BindView(R.id.bt_album_upload)
    Button btAlbumUpload;

    @Override
    protected int getLayout() {
        return R.layout.activity_upload_pic_basic_information_or_album;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("图片上传");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finds the @BindView fields and the @OnClick targets in the activity's window, so the
        // layout must already be inflated when this runs. A missing id throws here.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.bt_album_upload, R.id.bt_basicpic_upload})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. Each id handled here must also be listed in the
        // @OnClick annotation, or clicks on that view never reach this method.
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.bt_basicpic_upload:
                openActivity(UploadPicBasicInformationActivity.class);
                break;
            case R.id.bt_album_upload:
                openActivity(UploadPicAlbumActivity.class);
                break;
        }
    }
    @Override
    protected void initData() {
    }
}
