/*
 * Shows a school's QR code image and lets the user share it to a WeChat friend or save it to the
 * gallery. initView takes the school id from the launching intent and wires a long press on the
 * image, and initData posts that id to the QR endpoint. On success, initData keeps the relative
 * qrCodeUrl and the base ossUrl from SpUtils, then loads their concatenation into ivShare. Every
 * share or save path checks that both parts are non-blank, so it does nothing useful until that
 * response has arrived. Each action downloads the image to a timestamped file under the app's
 * external files directory and then hands it to ShareUtil or PicturesUtils, asking for storage
 * permission where the save path needs it.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.customerbook.share;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppSchoolAppletQrcodeController_getQrBySchoolIdModel;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.sharepic.ShareUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.PicturesUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class ShareImageActivity extends BaseActivity {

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
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.bt_sharetoweixin)
    Button btSharetoweixin;
    /**
     * Replaced in initView by the "schoolId" intent extra, which is null when the extra is absent,
     * and then sent unchanged in the request body.
     */
    private String schoolId = "";

    /**
     * Base address read from shared preferences under the key "url"; the full image address is
     * always ossUrl+qrCodeUrl, and both stay null until a successful response.
     */
    String ossUrl;
    /**
     * Relative image path taken from the QR response; blank here makes every share or save path
     * show a toast instead of downloading.
     */
    String qrCodeUrl;
    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_share_image;
    }

    @Override
    protected void initView() {
        schoolId = getIntent().getStringExtra("schoolId");
        tvCenterIncludeTitle.setText("分享登记");
        ivShare.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Same guard as the share button, so a long press before the response arrives does
                // nothing; returning false leaves the long click unconsumed.
                if(App.isNotBlank(ossUrl) && App.isNotBlank(qrCodeUrl))
                    downloadWithUrl(ossUrl+qrCodeUrl);
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("schoolId", schoolId);
        map.put("teamFlag","0");
        // The JSON reply is parsed into the model class and delivered to onSuccess; only success
        // is handled here, so on failure the image stays empty and both URLs stay null.
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/appSchoolAppletQrcodeController/getQrBySchoolId", map, AppSchoolAppletQrcodeController_getQrBySchoolIdModel.class, new HttpInterface<AppSchoolAppletQrcodeController_getQrBySchoolIdModel>() {
            @Override
            public void onSuccess(AppSchoolAppletQrcodeController_getQrBySchoolIdModel model) {
                if(model != null){
                    qrCodeUrl = model.getQrCodeUrl();
                    // Read at response time with a default of "", so a missing preference makes
                    // the loaded address just qrCodeUrl.
                    ossUrl= (String) SpUtils.get(mContext,"url","");
                    if (App.isNotBlank(qrCodeUrl)) {
                        Glide.with(mContext).load(ossUrl+qrCodeUrl).into(ivShare);
                    }else{
                        // Falls back to the app icon; qrCodeUrl is blank on this branch, so the
                        // buttons still refuse to share or save.
                        Glide.with(mContext).load(R.mipmap.ic_icon).into(ivShare);
                    }
                }
            }
        });
    }

    /**
     * 下载二维码图片并分享给微信好友
     * @param qrcodeShareUrl 二维码图片地址
     */
    private void downloadWithUrl(String qrcodeShareUrl) {
        // The millisecond time makes the name unique per call, giving share<millis>.jpg; the same
        // name is built again for the FileCallBack so the download lands at that path.
        long time = System.currentTimeMillis();
        File fileName = new File(mContext.getExternalFilesDir("").getAbsolutePath(), "share"+time+".jpg");
        if (fileName.exists()) {
            fileName.delete();
        }
        // FileCallBack writes the response body to the given directory and name, then reports
        // through onError or onResponse.
        OkHttpUtils.get().url(qrcodeShareUrl).build().execute(new FileCallBack(mContext.getExternalFilesDir("").getAbsolutePath(), "share"+time+".jpg") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showShortToast("二维码下载失败,无法分享");
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
            }

            @Override
            public void onResponse(File response, int id) {
                ToastUtil.showShortToast("已下载二维码");
               // The downloaded file is passed with a caption to ShareUtil, which sends it to a
               // WeChat friend.
               ShareUtil.shareWechatFriend(mContext,"分享登记二维码",response);
            }
        });

    }

    /**
     * Saves rather than shares: downloads the same image and copies it into the gallery under the
     * "shareBook" name.
     */
    public void downloadWithUrlSaveGallery(String qrcodeShareUrl) {
        long time = System.currentTimeMillis();
        File fileName = new File(mContext.getExternalFilesDir("").getAbsolutePath(), "share"+time+".jpg");
        if (fileName.exists()) {
            fileName.delete();
        }
        // Appending "?time=" with the current millis makes every request URL differ, for example
        // ".../qr.png" becomes ".../qr.png?time=<millis>".
        OkHttpUtils.get().url(qrcodeShareUrl+"?time="+new Date().getTime()).build().execute(new FileCallBack(mContext.getExternalFilesDir("").getAbsolutePath(), "share"+time+".jpg") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showShortToast("二维码下载失败,保存失败");
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
            }

            @Override
            public void onResponse(File response, int id) {
                // Storage permission is checked again after the download finishes; if it is not
                // held, it is requested, and the save happens only in onGranted.
                if (XXPermissions.isGranted(mContext, Permission.Group.STORAGE)) {
                    PicturesUtils.saveBmp2Gallery(mContext, response.getAbsolutePath(), "shareBook");
                }else{
                    XXPermissions.with(mContext)
                            .permission(Permission.Group.STORAGE)
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // all is true only when every permission in the storage group
                                    // was granted; a partial grant saves nothing and shows no
                                    // message.
                                    if (all) {
                                        PicturesUtils.saveBmp2Gallery(mContext, response.getAbsolutePath(), "shareBook");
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects the @OnClick methods through
        // ShareImageActivity_ViewBinding, using this activity's window as the view root.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_left_includeTitle)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.bt_sharetoweixin)
    public void onViewClicked2() {
        // Shares only when both URL parts are present, otherwise it shows a toast explaining the
        // missing link.
        if (App.isNotBlank(ossUrl) && App.isNotBlank(qrCodeUrl)) {
            downloadWithUrl(ossUrl+qrCodeUrl);
        }else{
            ToastUtil.showShortToast("没有二维码链接,无法分享");
        }
    }

    @OnClick(R.id.bt_savegallery)
    public void onViewClicked3() {
        if (App.isNotBlank(ossUrl) && App.isNotBlank(qrCodeUrl)) {
            // Permission is asked for before the download here and checked again after it in
            // downloadWithUrlSaveGallery.
            if (XXPermissions.isGranted(mContext, Permission.Group.STORAGE)) {
                downloadWithUrlSaveGallery(ossUrl+qrCodeUrl);
            }else{
                XXPermissions.with(mContext)
                        .permission(Permission.Group.STORAGE)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    downloadWithUrlSaveGallery(ossUrl+qrCodeUrl);
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                Toast.makeText(mContext, "授权失败,请开启存储权限", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        }else {
            ToastUtil.showShortToast("没有二维码链接,保存失败");
        }
    }
}
