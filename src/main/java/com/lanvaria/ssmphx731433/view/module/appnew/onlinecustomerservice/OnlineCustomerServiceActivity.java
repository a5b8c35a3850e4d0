/*
 * Shows a customer-service screen with a title, a QR image loaded from a fixed remote address, and
 * three rows that place a phone call or open the question list or the operation-video screen. A
 * long press on the image downloads a fresh copy into the app's external files directory, then
 * hands that file's path to PicturesUtils.saveBmp2Gallery. Storage permission is checked through
 * XXPermissions twice: once before the download starts and again before the gallery save. Each
 * check requests the permission when it is missing. Clicks on the title's back icon and on the
 * three rows go through one handler bound by ButterKnife.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.onlinecustomerservice;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.view.dialog.utils.CallPhoneUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.PicturesUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class OnlineCustomerServiceActivity extends BaseActivity {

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
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_weixin_qrcode)
    ImageView ivWeixinQrcode;
    @BindView(R.id.ll_tel)
    LinearLayout llTel;
    @BindView(R.id.ll_problem)
    LinearLayout llProblem;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;

    @Override
    protected int getLayout() {
        return R.layout.activity_online_customer_service;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click listeners through the generated
        // OnlineCustomerServiceActivity_ViewBinding. Any listed id that is absent from the
        // window's view makes this call throw.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("在线客服");

        // The current time in milliseconds is appended as a query value, so each opening of the
        // screen requests a distinct URL and Glide cannot serve an older cached copy of the image.
        Glide.with(mContext).load("http://news.vendor.example/img/code.jpg?time=" + (new Date()).getTime()).into(ivWeixinQrcode);

        ivWeixinQrcode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                //获取存储权限
                if (XXPermissions.isGranted(mContext, Permission.Group.STORAGE)) {
                    downloadWithUrl("http://news.vendor.example/img/code.jpg");
                } else {
                    //重新申请存储权限
                    XXPermissions.with(mContext)
                            .permission(Permission.Group.STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // The download runs only when all requested permissions were
                                    // granted; a partial grant does nothing and shows no message.
                                    if (all) {
                                        downloadWithUrl("http://news.vendor.example/img/code.jpg");
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    Toast.makeText(mContext, "授权失败,请开启存储权限", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
                // Returning false leaves the long press unconsumed, as Android's long-click
                // listener contract defines.
                return false;
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.ll_tel, R.id.ll_problem, R.id.ll_video})
    public void onViewClicked(View view) {
        // One handler serves the four ids listed in @OnClick; any other id falls through the
        // switch and does nothing.
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.ll_tel:
                // The dial number is fixed here and passed with the context to
                // CallPhoneUtil.showCall.
                CallPhoneUtil.showCall(mContext, "4001234567");
                break;
            case R.id.ll_problem:
                openActivity(QuestionListActivity.class);
                break;
            case R.id.ll_video:
                openActivity(OperationVideoActivity.class);
                break;
        }
    }

    /**
     * Downloads url into the app-specific external files directory under a name built from the
     * current time, then saves it to the gallery once storage permission is held. For example, a
     * timestamp of 12345 gives wechatqr12345.jpg. A failed request only shows a toast.
     */
    private void downloadWithUrl(String url) {
        long timeStamp = System.currentTimeMillis();  //获取当前时间戳
        // The same directory and name are passed to FileCallBack below, so the file checked here
        // is the one the download writes.
        File file = new File(getExternalFilesDir("").getAbsolutePath(), "wechatqr" + timeStamp + ".jpg");
        if (file.exists()) {
            //如果文件存在，则删除
            file.delete();
        }
        OkHttpUtils.get()
                .url(url + "?time=" + (new Date()).getTime())
                .build()
                .execute(new FileCallBack(getExternalFilesDir("").getAbsolutePath(), "wechatqr" + timeStamp + ".jpg") {
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, "保存失败,请检查网络后重试", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(File response, int id) {

                        //获取写入相册的存储权限
                        if (XXPermissions.isGranted(mContext, Permission.Group.STORAGE)) {
                            PicturesUtils.saveBmp2Gallery(mContext, response.getAbsolutePath(), "wechatqr");
                        } else {
                            //重新申请存储权限
                            XXPermissions.with(mContext)
                                    .permission(Permission.Group.STORAGE)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            if (all) {
                                                PicturesUtils.saveBmp2Gallery(mContext, response.getAbsolutePath(), "wechatqr");
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            Toast.makeText(mContext, "授权失败,请开启存储权限", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                        }

                    }
                });
    }

}
