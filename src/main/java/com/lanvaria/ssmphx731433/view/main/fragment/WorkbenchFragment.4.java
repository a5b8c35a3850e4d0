package com.lanvaria.ssmphx731433.view.main.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.event.NotificationEvn;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.OnNoDoubleClickListener;
import com.lanvaria.ssmphx731433.model.getbean.CheckVipBean;
import com.lanvaria.ssmphx731433.model.getbean.ChooseAreaBean;
import com.lanvaria.ssmphx731433.model.getbean.EmployeeAppController_getVipDescribeModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils2;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.UIUtils;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.PicturesUtils;
import com.lanvaria.ssmphx731433.view.module.appnew.jinhunotice.JinHuNoticeActivity;
import com.lanvaria.ssmphx731433.view.widget.PressableImageView;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.stx.xhb.androidx.XBanner;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Workbench tab. It is subscribed to EventBus from onCreate to onDestroy, and it shows the VIP
 * dialog, the follow-reminder sheet and the QR-code poster dialog.
 */
public class WorkbenchFragment extends BaseFragment {

    private List<ChooseAreaBean.DepartmentsBean> departments;
    String id;
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.xbanner_workBenck)
    XBanner xbannerWorkBenck;
    private boolean isArea;


    // 判断是否需要弹窗
    private void checkVipIsShow(DialogUtil.OnEndListener onEndListener) {
        HashMap<String, String> map = new HashMap<>();
        String schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        map.put("schoolId", schoolId);//学校ID
        // The cast requires the host context to be a BaseActivity; any other host throws
        // ClassCastException before the request is sent. When no school ID has been stored, the
        // request is sent with an empty schoolId.
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext,
                "https://api.example/service/employeeAppController/checkVip",
                map,
                CheckVipBean.class,
                new HttpInterface<CheckVipBean>() {
                    @Override
                    public void onSuccess(CheckVipBean bean) {
                        // Comparing with "1".equals keeps a null isVip from throwing; null or any
                        // value other than "1" hides the star icon.
                        if ("1".equals(bean.getIsVip())) {
                            ivVip.setVisibility(View.VISIBLE);
                            Glide.with((Activity) mActivity).load(R.mipmap.star).into(ivVip);
                        } else {
                            ivVip.setVisibility(View.GONE);
                        }
                        // 保存星级
                        SpUtils.put(mContext, "starCount", App.isBlank(bean.getStarCount()) ? "0" : bean.getStarCount());
                        // The star count must be stored before showVipDialog runs, because the
                        // dialog reads "starCount" back from SpUtils to build its title. A blank
                        // count is stored as "0". This path calls onEndListener without a null
                        // check, so callers must pass a non-null listener. End codes: "10" means
                        // no dialog, "20" means the countdown closed it, "30" means the close icon
                        // closed it.
                        if ("1".equals(bean.getIsShow())) {//1 开启弹窗
                            showVipDialog(true, true, onEndListener);
                        } else {
                            onEndListener.onEnd("10");
                        }
                    }
                });
    }


    // 获取弹窗的文本数据
    public void getVipMsg(DialogUtil.onEndListListener onEndListListener) {
        // Collects pInnerName from each data entry in server order. The first entry becomes the
        // dialog title and the rest become body lines.
        List<String> arrayList = new ArrayList<>();
        HashMap<String, String> map = new HashMap<>();
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext,
                "https://api.example/service/employeeAppController/getVipDescribe",
                map,
                EmployeeAppController_getVipDescribeModel.class,
                new HttpInterface<EmployeeAppController_getVipDescribeModel>() {
                    @Override
                    public void onSuccess(EmployeeAppController_getVipDescribeModel bean) {
                        if (bean != null) {
                            List<EmployeeAppController_getVipDescribeModel.DataBean> beanData = bean.getData();
                            if (beanData != null && beanData.size() > 0) {
                                for (int i = 0; i < beanData.size(); i++) {
                                    EmployeeAppController_getVipDescribeModel.DataBean dataBean = beanData.get(i);
                                    arrayList.add(dataBean.getPInnerName());
                                }
                            }
                        }
                        // Called on every successful response, even with a null bean or no data.
                        // In that case the list is empty and the dialog opens with its default
                        // title and body text.
                        onEndListListener.onEnd(arrayList);
                    }
                });
    }

    /**
     * @param isShowWebView 是否显示焰火
     * @param showDJS       是否显示倒计时
     */
    private void showVipDialog(boolean isShowWebView, boolean showDJS, DialogUtil.OnEndListener onEndListener) {
        // The text is fetched first and the dialog is built in the callback. If mActivity is not a
        // FragmentActivity, no dialog is shown and onEndListener is never called.
        getVipMsg(new DialogUtil.onEndListListener() {
            @Override
            public void onEnd(List<String> stringList) {
                if (mActivity instanceof FragmentActivity) {
                    FragmentActivity activity = (FragmentActivity) mActivity;
                    NiceDialog.init()
                            .setLayoutId(R.layout.dialog_webview)     //设置dialog布局文件
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                public void convertView(ViewHolder holder, BaseNiceDialog dialog) {

                                    RelativeLayout rl_qrCode_poster = holder.getView(R.id.rl_qrCode_poster);
                                    TextView tvSecond = holder.getView(R.id.tv_second);
                                    WebView web_question = holder.getView(R.id.web_question);
                                    TextView tv_vipMsg = holder.getView(R.id.tv_vipMsg);
                                    TextView tv_vipMsgTitle = holder.getView(R.id.tv_vipMsgTitle);

                                    /**
                                     *  根据比例设置弹窗的高度和宽度。
                                     */
                                    App.screenWidth = UIUtils.getScreenWidth(mActivity);
                                    // These globals are written when the dialog view is built. The
                                    // setWidth/setHeight arguments further down are evaluated
                                    // while the builder chain is created, before this method runs,
                                    // so they use whatever App.screen* values existed at that
                                    // moment.
                                    App.screenHeight = UIUtils.getScreenHeight(mActivity);
                                    ViewGroup.LayoutParams layoutParams = rl_qrCode_poster.getLayoutParams();
                                    layoutParams.width = App.screenWidth;
                                    // The poster keeps a 750:1014 width-to-height ratio. For
                                    // example, a 1080 px wide screen gives 1080 × 1014 / 750 =
                                    // 1460 px of height.
                                    layoutParams.height = (int) (App.screenWidth * 1014.0 / 750.0);
                                    rl_qrCode_poster.setLayoutParams(layoutParams);

                                    // "1" to "5" replace the "AA" placeholder with that many
                                    // stars. Any other value, including "0" and the "" default,
                                    // removes the placeholder. "AA" has no regex metacharacters,
                                    // so replaceAll matches it literally.
                                    String star = (String) SpUtils.get(mContext, "starCount", "");
                                    if (stringList != null && stringList.size() > 0) {
                                        switch (star) {
                                            case "1":
                                                tv_vipMsgTitle.setText(stringList.get(0).replaceAll("AA", "★"));
                                                break;
                                            case "2":
                                                tv_vipMsgTitle.setText(stringList.get(0).replaceAll("AA", "★★"));
                                                break;
                                            case "3":
                                                tv_vipMsgTitle.setText(stringList.get(0).replaceAll("AA", "★★★"));
                                                break;
                                            case "4":
                                                tv_vipMsgTitle.setText(stringList.get(0).replaceAll("AA", "★★★★"));
                                                break;
                                            case "5":
                                                tv_vipMsgTitle.setText(stringList.get(0).replaceAll("AA", "★★★★★"));
                                                break;
                                            default:
                                                tv_vipMsgTitle.setText(stringList.get(0).replaceAll("AA", ""));
                                                break;
                                        }
                                        tv_vipMsgTitle.setTextColor(Color.parseColor("#e0a435"));
                                    }

                                    // Body text is the entries after the first, each on its own
                                    // line, with one leading newline and no trailing one. For
                                    // example, ["T","a","b"] gives "\na\nb".
                                    if (stringList != null && stringList.size() > 1) {
                                        StringBuilder builder = new StringBuilder();
                                        builder.append("\n");
                                        for (int i = 1; i < stringList.size(); i++) {
                                            if (i == stringList.size() - 1) {
                                                builder.append(stringList.get(i));
                                            } else {
                                                builder.append(stringList.get(i) + "\n");
                                            }
                                        }
                                        tv_vipMsg.setText(builder.toString());
                                    }

                                    WebSettings settings = web_question.getSettings();
                                    settings.setJavaScriptEnabled(true);
                                    settings.setDomStorageEnabled(true);
                                    settings.setAllowFileAccess(false);
                                    settings.setAllowFileAccessFromFileURLs(false);
                                    settings.setAllowUniversalAccessFromFileURLs(false);
                                    settings.setJavaScriptCanOpenWindowsAutomatically(false);
                                    settings.setSupportMultipleWindows(false);
                                    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                                    web_question.setBackgroundColor(Color.TRANSPARENT);
                                    web_question.getBackground().setAlpha(0);

                                    // The page is loaded even when fireworks are off. INVISIBLE,
                                    // unlike GONE, keeps the view's space, so the layout is the
                                    // same in both modes.
                                    web_question.loadUrl("file:///android_asset/fireWorks.html");
                                    if (isShowWebView) {
                                        web_question.setVisibility(View.VISIBLE);
                                    } else {
                                        web_question.setVisibility(View.INVISIBLE);
                                    }


                                    if (showDJS) {
                                        tvSecond.setVisibility(View.VISIBLE);
                                        tvSecond.setText("5s");
                                        // A 6 s timer ticking every 1 s. Integer division turns
                                        // about 5999 ms into "5s", matching the initial label.
                                        // onFinish closes the dialog and reports "20".
                                        new CountDownTimer(6 * 1000, 1000) {
                                            //调用CountDownTimer的构造方法
                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                                tvSecond.setText(millisUntilFinished / 1000 + "s");
                                            }

                                            @Override
                                            public void onFinish() {
                                                if (dialog != null) {
                                                    dialog.dismiss();
                                                    if (onEndListener != null) {
                                                        onEndListener.onEnd("20");// 自动关闭弹窗
                                                    }
                                                }
                                            }
                                        }.start();
                                    } else {
                                        tvSecond.setVisibility(View.GONE);
                                    }

                                    //设置dialog逻辑处理
                                    ImageView iv_close_dialog = holder.getView(R.id.iv_close_dialog);
                                    iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (dialog != null) {
                                                dialog.dismiss();
                                                if (onEndListener != null) {
                                                    onEndListener.onEnd("30");// 手动关闭弹窗
                                                }
                                            }
                                        }
                                    });

                                    // This close control only dismisses the dialog and reports no
                                    // end code.
                                    PressableImageView iv_close = holder.getView(R.id.iv_close);
                                    iv_close.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (dialog != null) {
                                                dialog.dismiss();
                                            }
                                        }
                                    });
                                }
                            })
                            .setDimAmount(0.3f)         // 调节灰色背景透明度[0-1]
                            .setMargin(0)         // dialog左右两边到屏幕边缘的距离（单位：dp）
                            .setWidth((int) DensityUtil.px2dp(App.screenWidth))         // dialog宽度（单位：dp）
                            .setHeight((int) DensityUtil.px2dp(App.screenHeight - DensityUtil.dp2px(100)))        // dialog高度（单位：dp）
                            .setOutCancel(true)     // 点击dialog外是否可取消
                            .setAnimStyle(R.style.EnterExitAnimation)
                            .show(activity.getSupportFragmentManager());   // 显示dialog
                }
            }
        });

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops banner auto-play while the fragment is not visible.
        xbannerWorkBenck.stopAutoPlay();
    }

    @OnClick({R.id.iv_gzgzh_close, R.id.tv_show_qrCode_container,})
    public void onViewClicked1(View view) {
        switch (view.getId()) {
            // Bottom sheet for the follow reminder. Its choices are stored in SpUtils2, not
            // SpUtils.
            case R.id.iv_gzgzh_close:
                if (mActivity instanceof FragmentActivity) {
                    FragmentActivity activity = (FragmentActivity) mActivity;
                    NiceDialog.init()
                            .setLayoutId(R.layout.dialog_type)     //设置dialog布局文件
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                    Button btn1_dialog = (Button) holder.getView(R.id.btn1_dialog);
                                    btn1_dialog.setText("本月不再显示");
                                    btn1_dialog.setOnClickListener(new OnNoDoubleClickListener() {
                                        @Override
                                        public void onNoDoubleClick(View view) {
                                            // 关闭本月不再显示
                                            SpUtils2.put(mContext, "year_month", DateUtils.getCurrentYM());
                                            animationHideView();
                                            if (dialog != null) {
                                                dialog.dismiss();
                                            }
                                        }
                                    });
                                    Button btn2_dialog = (Button) holder.getView(R.id.btn2_dialog);
                                    btn2_dialog.setText("我已关注（永久关闭此按钮）");
                                    btn2_dialog.setOnClickListener(new OnNoDoubleClickListener() {
                                        @Override
                                        protected void onNoDoubleClick(View v) {
                                            // 关注
                                            SpUtils2.put(mContext, "followed", "1");
                                            animationHideView();
                                            if (dialog != null) {
                                                dialog.dismiss();
                                            }
                                        }
                                    });
                                    // Only two choices are offered, so the third button is hidden.
                                    Button btn3_dialog = (Button) holder.getView(R.id.btn3_dialog);
                                    btn3_dialog.setVisibility(View.GONE);
                                    /**
                                     * 取消
                                     */
                                    holder.getView(R.id.btn_cancel).setOnClickListener(new OnNoDoubleClickListener() {
                                        @Override
                                        public void onNoDoubleClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            })
                            .setDimAmount(0.2f)          // 调节灰色背景透明度[0-1]
                            .setShowBottom(true)         // 在底部显示dialog
                            .setOutCancel(true)           // 可以点击Dialog外区域以取消Dialog
                            .setAnimStyle(R.style.EnterExitAnimation)
                            .show(activity.getSupportFragmentManager());
                }
                break;
            case R.id.tv_show_qrCode_container:
                if (mActivity instanceof FragmentActivity) {
                    FragmentActivity activity = (FragmentActivity) mActivity;
                    NiceDialog.init()
                            .setLayoutId(R.layout.dialog_qrcode)
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                    /**
                                     * 长摁保存图片到相册
                                     */
                                    RelativeLayout rl_qrCode_poster = holder.getView(R.id.rl_qrCode_poster);
                                    rl_qrCode_poster.setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            //downLoadImage
                                            Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.img_jhgzh);
                                            // The timestamp keeps repeated saves from producing
                                            // the same file name.
                                            String fileName = "示例公众号_" + System.currentTimeMillis() + ".jpg";
                                            String mimeType = "image/jpeg";
                                            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

                                            // If the storage group is already granted, the image
                                            // is saved at once. Otherwise it is saved only when
                                            // every requested permission is granted; a partial
                                            // grant saves nothing and shows no message.
                                            if (XXPermissions.isGranted(mContext, Permission.Group.STORAGE)) {
                                                PicturesUtils.addBitmapToAlbum(mActivity, bitmap1, fileName, mimeType, format);
                                            } else {
                                                XXPermissions.with(mActivity)
                                                        .permission(Permission.Group.STORAGE)
                                                        .request(new OnPermissionCallback() {
                                                            @Override
                                                            public void onGranted(List<String> permissions, boolean allGranted) {
                                                                if (allGranted) {
                                                                    PicturesUtils.addBitmapToAlbum(mActivity, bitmap1, fileName, mimeType, format);
                                                                }
                                                            }

                                                            @Override
                                                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                                                Toast.makeText(mContext, "授权失败,请开启存储权限", Toast.LENGTH_SHORT).show();
                                                            }
                                                        });
                                            }
                                            // The dialog closes right after the save or permission
                                            // request starts, without waiting for the user's
                                            // answer.
                                            if (dialog != null) {
                                                dialog.dismiss();
                                            }
                                            // Returning false leaves the long press unconsumed.
                                            return false;
                                        }
                                    });

                                    PressableImageView iv_close = holder.getView(R.id.iv_close);
                                    iv_close.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (dialog != null) {
                                                dialog.dismiss();
                                            }
                                        }
                                    });
                                }
                            })
                            .setDimAmount(0.3f)         // 调节灰色背景透明度[0-1]
                            .setMargin(0)         // dialog左右两边到屏幕边缘的距离（单位：dp）
                            .setWidth((int) DensityUtil.px2dp((App.screenWidth - DensityUtil.dp2px(50))))         // dialog宽度（单位：dp）
                            .setHeight((int) DensityUtil.px2dp(((App.screenWidth - DensityUtil.dp2px(50)))) * 493 / 327 + 70)        // dialog高度（单位：dp）
                            .setOutCancel(true)     // 点击dialog外是否可取消
                            .setAnimStyle(R.style.EnterExitAnimation)
                            .show(activity.getSupportFragmentManager());   // 显示dialog
                }
                break;
        }
    }

    /**
     * Inserts an image into MediaStore and writes the bitmap into it. From Android Q the file goes
     * under DCIM through RELATIVE_PATH; below Q an absolute DATA path under external storage is
     * used.
     */
    private void addBitmapToAlbum(Bitmap bitmap, String displayName,
                                  String mimeType, Bitmap.CompressFormat format) {
        //设置保存参数到ContentValues中
        ContentValues contentValues = new ContentValues();
        //设置文件名
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        //兼容Android Q和以下版本
        //android Q中不再使用DATA字段，而用RELATIVE_PATH代替
        //RELATIVE_PATH是相对路径不是绝对路径
        //储存的是相对于主目录的路径
        //"Environment.DIRECTORY_DCIM"
        //会创建一个“DCIM”文件
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
        } else {
            contentValues.put(MediaStore.Images.Media.DATA, Environment.getExternalStorageDirectory().getPath() + "/" + Environment.DIRECTORY_DCIM + "/" + displayName);
        }
        //设置文件类型
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        //执行insert操作，向系统文件夹中添加文件
        ContentResolver resolver = mActivity.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        // The toast is shown as soon as insert returns, before the bitmap is written and whether
        // or not a URI was created.
        ToastUtil.showShortToast("已保存到相册");
        if (uri != null) {
            try {
                //若生成了uri，则表示该文件添加成功
                //使用流将内容写入该uri中即可
                OutputStream outputStream = resolver.openOutputStream(uri);
                // Quality 100 is the highest JPEG quality; it has no effect on lossless formats.
                bitmap.compress(format, 100, outputStream);
                outputStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.iv_vip, R.id.tv_to_notice, R.id.tv_right_includeTitle, R.id.tv_manage_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_manage_save:
                // Clicks on this button within 1000 ms of the last accepted one are ignored.
                if (!XClickUtil.isFastDoubleClick(R.id.tv_manage_save, 1000)) {
                    setShow();
                }
                break;
            case R.id.iv_vip:
                // Opened from the star icon, the dialog shows no fireworks and no countdown. A
                // null listener means no end code is reported.
                showVipDialog(false, false, null);
                break;
            case R.id.tv_to_notice:
                openActivity(JinHuNoticeActivity.class);
                break;
            case R.id.tv_right_includeTitle:
                // 已有区域数据时直接选择，否则先获取区域
                if (isArea) {
                    if (departments != null && departments.size() > 0) {
                        chooseAreaData();
                    } else {
                        chooseArea();
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here must stay paired with the unregister in onDestroy. EventBus throws
        // when the same subscriber is registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationEvent(NotificationEvn event) {
        UIUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Counts are fetched first, and initSmartControlCount runs only after that fetch
                // reports its end.
                getAllCountSync(new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(String choose) {
                        initSmartControlCount();
                    }
                });
            }
        });
    }

    private void setTitle() {
        ivLeftIncludeTitle.setVisibility(View.INVISIBLE);
        tvCenterIncludeTitle.setText("示例数据-校园安全守护者");
        tvCenterIncludeTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

}
