/*
 * Plays the video named by the "url" extra in a VideoView with the platform MediaController.
 * Tapping the back icon closes the page.
 */
package com.lanvaria.ssmphx731433.view.module.appnew;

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
 * A test page of the new home (MainNewHomePageActivity's "btn_playvideo"): a video player with
 * its controls, playing the address in the "url" extra when one is given.
 */
public class VideoPlayTestActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.videoView)
    VideoView videoView;

    @Override
    protected int getLayout() {
        return R.layout.activity_video_play_test;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("视频播放");
        // The controller is attached before playback so the controls can show. With a blank or
        // missing url nothing is loaded, and the player stays empty.
        videoView.setMediaController(new MediaController(this));
        String url = getIntent().getStringExtra("url");
        if (App.isNotBlank(url)) {
            videoView.setVideoURI(Uri.parse(url));
            videoView.start();
        }
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.iv_left_includeTitle})
    public void onViewClicked(View view) {
        // Only the back icon is bound to this method, so every click that reaches it finishes the
        // page.
        finish();
    }
}
