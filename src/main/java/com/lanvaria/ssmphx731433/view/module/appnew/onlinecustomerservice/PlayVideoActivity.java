/*
 * Plays a single video whose address arrives in the "url" extra, with platform MediaController
 * controls, and stops playback when the activity is destroyed.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.onlinecustomerservice;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;

import java.util.List;

/**
 * Plays one operation video: "title" is the screen's title, "tip" the video's name and "url" its
 * address (opened from OperationVideoActivity).
 */
public class PlayVideoActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_video_title)
    TextView tvVideoTitle;
    @BindView(R.id.videoView)
    VideoView videoView;

    @Override
    protected int getLayout() {
        return R.layout.activity_play_video;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        // A missing "title" or "tip" extra is passed through App.checkText before being shown.
        tvCenterIncludeTitle.setText(App.checkText(getIntent().getStringExtra("title")));
        tvVideoTitle.setText(App.checkText(getIntent().getStringExtra("tip")));
        String url = getIntent().getStringExtra("url");
        // If no usable url is supplied, nothing is played and the video area stays empty.
        if (App.isNotBlank(url)) {
            // The MediaController adds the standard play, pause and seek controls on top of the
            // VideoView.
            videoView.setMediaController(new MediaController(this));
            videoView.setVideoURI(Uri.parse(url));
            videoView.start();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped before super.onDestroy so the player is released with the screen.
        videoView.stopPlayback();
        super.onDestroy();
    }

    @OnClick({R.id.iv_left_includeTitle})
    public void onViewClicked(View view) {
        // Only the back view is bound to this handler, so no id check is needed.
        finish();
    }
}
