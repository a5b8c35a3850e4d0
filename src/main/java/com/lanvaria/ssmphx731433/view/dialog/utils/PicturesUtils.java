/*
 * Shows bottom-sheet menus for viewing, shooting or picking a picture, checks storage and camera
 * permissions before the camera or gallery opens, and copies images into the system gallery. The
 * public show methods build a NiceDialog or PicturesFragment whose buttons lead to takePhoto or
 * takeGallery. Those two configure PictureSelector and pass the caller's OnResultCallbackListener
 * through unchanged; viewing goes to PhotoActivity or OpenFileTipDialog instead. The selector
 * setup reads private static settings that no method in the class reassigns, so every caller
 * shares one configuration. The save methods use a MediaStore insert on Android Q and later, a
 * direct file write under DCIM on older releases, and report the outcome with a toast.
 */
package com.lanvaria.ssmphx731433.view.dialog.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.CustomPreviewFragment;
import com.lanvaria.ssmphx731433.GlideEngine;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.mode.OnNoDoubleClickListener;
import com.lanvaria.ssmphx731433.utils.CloseUtils;
import com.lanvaria.ssmphx731433.utils.OpenFileTipDialog;
import com.lanvaria.ssmphx731433.utils.SdkVersionUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;
import com.lanvaria.ssmphx731433.view.dialog.PicturesFragment;
import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.basic.FragmentInjectManager;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectLimitType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.SandboxFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackIndexListener;
import com.luck.picture.lib.interfaces.OnPreviewInterceptListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener;
import com.luck.picture.lib.language.LanguageConfig;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.luck.picture.lib.utils.ToastUtils;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stateless apart from the static settings below, so all entry points are static and take the
 * hosting BaseActivity, whose support FragmentManager hosts every dialog shown here.
 */
public class PicturesUtils {


    /**
     * Media type for both camera and gallery; since it stays ofImage, each chooseMode == ofAudio()
     * test in takeGallery is false and the camera branch is taken.
     */
    private static int chooseMode = SelectMimeType.ofImage();
    /**
     * Selects how forSelectResult delivers gallery results; with the value 2 it equals
     * CALLBACK_RESULT, so model.forResult(listener) is the path that runs.
     */
    private static int resultMode = 2;
    /**
     * A default-constructed style shared by every gallery launch; changing it here restyles all
     * pickers opened through this class.
     */
    private static PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
    private static ImageEngine imageEngine = GlideEngine.createGlideEngine();
    /**
     * Candidate values for resultMode; only CALLBACK_RESULT is tested, in forSelectResult, and any
     * other value there launches nothing.
     */
    private static final int ACTIVITY_RESULT = 1;
    private static final int CALLBACK_RESULT = 2;
    private static final int LAUNCHER_RESULT = 3;
    /**
     * Passed unchanged to setLanguage; UNKNOWN_LANGUAGE sets no explicit language for the
     * selector.
     */
    private static int language = LanguageConfig.UNKNOWN_LANGUAGE;
    /**
     * Cap passed to setMaxSelectNum; although takeGallery uses MULTIPLE selection mode, a value of
     * 1 still limits each pick to one item.
     */
    private static int maxSelectNum = 1;
    /**
     * Item animation for the gallery grid, passed to setRecyclerAnimationMode.
     */
    private static int animationMode = AnimationType.DEFAULT_ANIMATION;


    /**
     * 查看原图或拍照或从相册选择
     *
     * @param mContext
     * @param file
     */
    public static void showPictureDetailOrTakePhotoOrOpenGalleryTip(BaseActivity mContext, File file, String toastMsg1, String toastMsg2, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        // Same three-action sheet as the overload without messages, except that picking or
        // shooting can be blocked: a non-blank toastMsg1 or toastMsg2 is shown instead and the
        // sheet stays open.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_type)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        // The view button ignores both messages, so an existing file can still be
                        // opened while picking and shooting are blocked.
                        final Button viewBigPicBtn = (Button) holder.getView(R.id.btn1_dialog);
                        viewBigPicBtn.setText("查看");
                        viewBigPicBtn.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                showPictureDetailWithFile(mContext, file);
                                dialog.dismiss();
                            }
                        });
                        final Button chooseGalleryBtn = (Button) holder.getView(R.id.btn2_dialog);
                        chooseGalleryBtn.setText("从相册选择");
                        chooseGalleryBtn.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                // toastMsg1 is checked before toastMsg2, and only the first
                                // non-blank one is shown. Example: toastMsg1 "" and toastMsg2 "x"
                                // show "x" and return before dismiss, so no picker opens.
                                if( App.isNotBlank( toastMsg1 )){
                                    ToastUtil.showShortToast( toastMsg1 );
                                    return;
                                }
                                if( App.isNotBlank( toastMsg2 )){
                                    ToastUtil.showShortToast( toastMsg2 );
                                    return;
                                }
                                // A fresh empty list means no earlier choice is preselected; the
                                // permission check happens inside showTakeGallery, not here.
                                showTakeGallery(mContext, new ArrayList<>(), onResultCallbackListener);
                                dialog.dismiss();
                            }
                        });
                        final Button takePhotoBtn = (Button) holder.getView(R.id.btn3_dialog);
                        takePhotoBtn.setText("拍照");
                        takePhotoBtn.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                if( App.isNotBlank( toastMsg1 )){
                                    ToastUtil.showShortToast( toastMsg1 );
                                    return;
                                }
                                if( App.isNotBlank( toastMsg2 )){
                                    ToastUtil.showShortToast( toastMsg2 );
                                    return;
                                }
                                showTakePhoto(mContext, new ArrayList<>(), onResultCallbackListener);
                                dialog.dismiss();
                            }
                        });
                        // With setOutCancel(true) below, a tap outside the sheet also closes it,
                        // so the cancel button is not the only way out.
                        View viewCancelDialog = holder.getView(R.id.btn_cancel);
                        viewCancelDialog.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.2f)
                .setShowBottom(true)
                .setOutCancel(true)
                .setAnimStyle(R.style.EnterExitAnimation)
                .show(mContext.getSupportFragmentManager());
    }

    /**
     * 查看原图或拍照或从相册选择
     *
     * @param mContext
     * @param file
     */
    public static void showPictureDetailOrTakePhotoOrOpenGallery(BaseActivity mContext, File file, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        // Shows view, gallery and camera choices for a local File with no blocking messages; the
        // String overload further down has the same parameter count, so a bare null second
        // argument is ambiguous and will not compile.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_type)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        final Button viewBigPicBtn = (Button) holder.getView(R.id.btn1_dialog);
                        viewBigPicBtn.setText("查看");
                        viewBigPicBtn.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                // Viewing dispatches on the file's extension (see
                                // showPictureDetailWithFile), so a non-image file opens through
                                // the system rather than PhotoActivity.
                                showPictureDetailWithFile(mContext, file);
                                dialog.dismiss();
                            }
                        });
                        // Each action dismisses the sheet after starting its flow; the permission
                        // dialog that showTakeGallery may raise is a separate NiceDialog, so
                        // dismissing this one does not affect it.
                        final Button chooseGalleryBtn = (Button) holder.getView(R.id.btn2_dialog);
                        chooseGalleryBtn.setText("从相册选择");
                        chooseGalleryBtn.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                showTakeGallery(mContext, new ArrayList<>(), onResultCallbackListener);
                                dialog.dismiss();
                            }
                        });
                        final Button takePhotoBtn = (Button) holder.getView(R.id.btn3_dialog);
                        takePhotoBtn.setText("拍照");
                        takePhotoBtn.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                showTakePhoto(mContext, new ArrayList<>(), onResultCallbackListener);
                                dialog.dismiss();
                            }
                        });
                        View viewCancelDialog = holder.getView(R.id.btn_cancel);
                        viewCancelDialog.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.2f)
                .setShowBottom(true)
                .setOutCancel(true)
                .setAnimStyle(R.style.EnterExitAnimation)
                .show(mContext.getSupportFragmentManager());
    }

    /**
     * 查看原图或拍照或从相册选择
     *
     * @param mContext
     * @param url
     */
    public static void showPictureDetailOrTakePhotoOrOpenGalleryUrl(BaseActivity mContext, String url, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        // Same layout and order of actions as the File overload, but viewing hands the url string
        // straight to PhotoActivity through showPictureDetailWithUrl.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_type)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        // The url is not checked for blankness here, unlike in
                        // showPictureDetailOrTakePhoto.
                        final Button viewBigPicBtn = (Button) holder.getView(R.id.btn1_dialog);
                        viewBigPicBtn.setText("查看");
                        viewBigPicBtn.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                showPictureDetailWithUrl(mContext, url);
                                dialog.dismiss();
                            }
                        });
                        final Button chooseGalleryBtn = (Button) holder.getView(R.id.btn2_dialog);
                        chooseGalleryBtn.setText("从相册选择");
                        chooseGalleryBtn.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                showTakeGallery(mContext, new ArrayList<>(), onResultCallbackListener);
                                dialog.dismiss();
                            }
                        });
                        final Button takePhotoBtn = (Button) holder.getView(R.id.btn3_dialog);
                        takePhotoBtn.setText("拍照");
                        takePhotoBtn.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                showTakePhoto(mContext, new ArrayList<>(), onResultCallbackListener);
                                dialog.dismiss();
                            }
                        });
                        View viewCancelDialog = holder.getView(R.id.btn_cancel);
                        viewCancelDialog.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.2f)
                .setShowBottom(true)
                .setOutCancel(true)
                .setAnimStyle(R.style.EnterExitAnimation)
                .show(mContext.getSupportFragmentManager());
    }

    /**
     * 查看原图或拍照(不打开相册)
     *
     * @param mContext
     * @param url
     */
    public static void showPictureDetailOrTakePhoto(BaseActivity mContext, String url, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        // Two-action variant: btn1 opens the camera and btn2 views the picture, while btn3 is
        // hidden so the gallery cannot be reached from this sheet.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_type)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        final Button takePhotoBtn = (Button) holder.getView(R.id.btn1_dialog);
                        takePhotoBtn.setText("拍照");
                        takePhotoBtn.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                showTakePhoto(mContext, new ArrayList<>(), onResultCallbackListener);
                                dialog.dismiss();
                            }
                        });
                        final Button viewBigPicBtn = (Button) holder.getView(R.id.btn2_dialog);
                        viewBigPicBtn.setText("查看");
                        viewBigPicBtn.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                // A blank url shows "无照片" instead of opening the viewer; the sheet
                                // is dismissed in both cases.
                                if (App.isBlank(url)) {
                                    ToastUtil.showShortToast("无照片");
                                } else {
                                    showPictureDetailWithUrl(mContext, url);
                                }
                                dialog.dismiss();
                            }
                        });
                        // btn3 exists in the shared dialog_type layout, so it is hidden with GONE
                        // and still given a dismissing listener.
                        final Button btn3 = (Button) holder.getView(R.id.btn3_dialog);
                        btn3.setVisibility(View.GONE);
                        btn3.setText("");
                        btn3.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        View viewCancelDialog = holder.getView(R.id.btn_cancel);
                        viewCancelDialog.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.2f)
                .setShowBottom(true)
                .setOutCancel(true)
                .setAnimStyle(R.style.EnterExitAnimation)
                .show(mContext.getSupportFragmentManager());
    }


    /**
     * 拍照
     *
     * @param context
     * @param getData
     */
    public static void showTakePhoto(final BaseActivity context, final ArrayList<LocalMedia> getData, final OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        // Opens the camera at once only when both the storage group and CAMERA are already
        // granted; otherwise an explanation dialog asks first and the camera opens only after a
        // full grant.
        if (XXPermissions.isGranted(context, Permission.Group.STORAGE) && XXPermissions.isGranted(context, Manifest.permission.CAMERA)) {
            takePhoto(context, getData, onResultCallbackListener);
        } else {
            // The explanation dialog cannot be closed by tapping outside it (setOutCancel(false)),
            // so the user must choose btn_ok or btn_no.
            NiceDialog.init()
                    .setLayoutId(R.layout.dialog_permissions1)
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                            Button btn_ok = (Button) holder.getView(R.id.btn_ok);
                            btn_ok.setOnClickListener(new OnNoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View view) {
                                    // The explanation is dismissed before the system request so
                                    // the permission prompt is not shown over it.
                                    dialog.dismiss();
                                    XXPermissions.with(context)
                                            .permission(Permission.Group.STORAGE)
                                            .permission(Manifest.permission.CAMERA)
                                            .request(new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                    // A partial grant (all == false) shows a toast and
                                                    // does not open the camera, because both storage and
                                                    // camera are needed.
                                                    if (!all) {
                                                        ToastUtils.showToast(context, "获取部分权限成功，但部分权限未正常授予");
                                                        return;
                                                    }
                                                    ToastUtils.showToast(context, "获取存储和拍照权限成功");
                                                    takePhoto(context, getData, onResultCallbackListener);
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean never) {
                                                    // never == true means the system will no longer
                                                    // prompt, so the only remaining route is the app's
                                                    // settings page opened by startPermissionActivity.
                                                    if (never) {
                                                        ToastUtils.showToast(context, "被永久拒绝授权，请手动授予存储和拍照权限");
                                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                                        XXPermissions.startPermissionActivity(context, permissions);
                                                    } else {
                                                        ToastUtils.showToast(context, "获取存储和拍照权限失败");
                                                    }
                                                }
                                            });
                                }
                            });
                            // Declining just closes the dialog; no result reaches
                            // onResultCallbackListener in that case.
                            Button btn_no = (Button) holder.getView(R.id.btn_no);
                            btn_no.setOnClickListener(new OnNoDoubleClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    })
                    .setDimAmount(0.2f)              //调整灰色背景浓度
                    .setMargin(50)
                    .setOutCancel(false)            //是否允许点击Dialog外来关闭Dialog
                    .setAnimStyle(R.style.Animation_Design_BottomSheetDialog)
                    .show(context.getSupportFragmentManager());
        }
    }

    private static void takePhoto(BaseActivity activity, ArrayList<LocalMedia> getData, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        // Opens the camera directly with no crop or compress engine; forResultActivity delivers
        // the captured media to the listener instead of going through forSelectResult, so
        // resultMode does not affect photos. MeSandboxFileEngine copies content-URI media into app
        // storage, and the audio output dir is the Sound folder from getSandboxAudioOutputPath.
        PictureSelector.create(activity)
                .openCamera(chooseMode)
                .setCameraInterceptListener(null)
                .setCropEngine((CropFileEngine) null)
                .setCompressEngine((CompressFileEngine) null)
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .isOriginalControl(false)
                .setOutputAudioDir(getSandboxAudioOutputPath(activity))
                .setSelectedData(getData)
                .forResultActivity(onResultCallbackListener);
    }

    /**
     * 图库
     *
     * @param context
     * @param getData
     */
    public static void showTakeGallery(final BaseActivity context, final ArrayList<LocalMedia> getData, final OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        // Same gate as showTakePhoto, and it also requires CAMERA even though only the gallery is
        // opened, so a user who refuses the camera cannot pick from the gallery either.
        if (XXPermissions.isGranted(context, Permission.Group.STORAGE) && XXPermissions.isGranted(context, Manifest.permission.CAMERA)) {
            takeGallery(context, getData, onResultCallbackListener);
        } else {
            NiceDialog.init()
                    .setLayoutId(R.layout.dialog_permissions1)
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                            Button btn_ok = (Button) holder.getView(R.id.btn_ok);
                            btn_ok.setOnClickListener(new OnNoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View view) {
                                    dialog.dismiss();
                                    // Requests the same pair of permissions as showTakePhoto,
                                    // naming the camera through XXPermissions' Permission.CAMERA
                                    // constant rather than Manifest.permission.CAMERA.
                                    XXPermissions.with(context)
                                            .permission(Permission.Group.STORAGE)
                                            .permission(Permission.CAMERA)
                                            .request(new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                    // As in showTakePhoto, a partial grant stops with a
                                                    // toast and the gallery stays closed.
                                                    if (!all) {
                                                        ToastUtils.showToast(context, "获取部分权限成功，但部分权限未正常授予");
                                                        return;
                                                    }
                                                    ToastUtils.showToast(context, "获取存储和拍照权限成功");
                                                    takeGallery(context, getData, onResultCallbackListener);
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean never) {
                                                    if (never) {
                                                        ToastUtils.showToast(context, "被永久拒绝授权，请手动授予存储和拍照权限");
                                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                                        XXPermissions.startPermissionActivity(context, permissions);
                                                    } else {
                                                        ToastUtils.showToast(context, "获取存储和拍照权限失败");
                                                    }
                                                }
                                            });
                                }
                            });
                            Button btn_no = (Button) holder.getView(R.id.btn_no);
                            btn_no.setOnClickListener(new OnNoDoubleClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    })
                    .setDimAmount(0.2f)              //调整灰色背景浓度
                    .setMargin(50)
                    .setOutCancel(false)            //是否允许点击Dialog外来关闭Dialog
                    .setAnimStyle(R.style.Animation_Design_BottomSheetDialog)
                    .show(context.getSupportFragmentManager());
        }
    }

    private static void takeGallery(BaseActivity activity, ArrayList<LocalMedia> getData, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        // Builds the full gallery configuration from the static settings: images only, no crop or
        // compression, a sandbox copy step, a custom limit tip, paged loading with a time axis, a
        // camera tile inside the grid, and image-only preview. With chooseMode left at ofImage,
        // the output camera dir, output audio dir and sandbox query dir all resolve to the Sandbox
        // folder. setSelectedData receives the caller's list, which every caller in this class
        // passes as a new empty ArrayList.
        PictureSelectionModel model = PictureSelector.create(activity)
                .openGallery(chooseMode)
                .setSelectorUIStyle(selectorStyle)
                .setImageEngine(imageEngine)
                .setCropEngine((CropFileEngine) null)
                .setCompressEngine((CompressFileEngine) null)
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .setCameraInterceptListener(null)
                .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                .setEditMediaInterceptListener(null)
                .setPreviewInterceptListener(getPreviewInterceptListener())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setLanguage(language)
                .setQuerySortOrder("")
                .setOutputCameraDir(chooseMode == SelectMimeType.ofAudio() ? getSandboxAudioOutputPath(activity) : getSandboxCameraOutputPath(activity))
                .setOutputAudioDir(chooseMode == SelectMimeType.ofAudio() ? getSandboxAudioOutputPath(activity) : getSandboxCameraOutputPath(activity))
                .setQuerySandboxDir(chooseMode == SelectMimeType.ofAudio() ? getSandboxAudioOutputPath(activity) : getSandboxCameraOutputPath(activity))
                .isDisplayTimeAxis(true) //显示相册时间轴样式
                .isOnlyObtainSandboxDir(false)
                .isPageStrategy( true)//分页模式
                .isOriginalControl(false)
                .isDisplayCamera( true )
                .isOpenClickSound( true )
                .setSkipCropMimeType(getNotSupportCrop())
                .isFastSlidingSelect( true )
                .isWithSelectVideoImage(false)
                .isPreviewFullScreenMode( true )
                .isPreviewZoomEffect( true )
                .isPreviewImage( true )
                .isPreviewVideo( false )
                .isPreviewAudio(false)
                .isMaxSelectEnabledMask( true )
                .isDirectReturnSingle( false )
                .setMaxSelectNum(maxSelectNum)
                .setRecyclerAnimationMode( animationMode )
                .isGif(false)
                .setSelectedData(getData);
        // Launching is delegated so that resultMode decides how the result is delivered; building
        // the model alone opens nothing.
        forSelectResult(model, onResultCallbackListener);
    }
    /**
     * Null is passed to setSkipCropMimeType, so no MIME types are listed to skip; with no crop
     * engine set, nothing is cropped anyway.
     */
    private static String[] getNotSupportCrop() {
        return null;
    }

    /**
     * Null here means setPreviewInterceptListener gets no interceptor, so the selector uses its
     * own preview instead of MeOnPreviewInterceptListener.
     */
    private static OnPreviewInterceptListener getPreviewInterceptListener() {
            return null;
    }
    /**
     * Copies picked or captured media into app-private storage before it is returned, so callers
     * can read a file path instead of a content URI.
     */
    private static class MeSandboxFileEngine implements SandboxFileEngine {

        @Override
        public void onStartSandboxFileTransform(Context context, boolean isOriginPath, int index, LocalMedia media, OnCallbackIndexListener< LocalMedia > listener) {
            // Only content-scheme media needs the copy; media whose available path is already a
            // file path keeps sandboxPath unset.
            if (PictureMimeType.isContent( media.getAvailablePath())) {
                String sandboxPath = SandboxTransformUtils.copyPathToSandbox(context, media.getPath(), media.getMimeType( ));
                media.setSandboxPath( sandboxPath);
            }
            // When the original-image option applies, the path is copied again and stored as
            // originalPath; setOriginal becomes true only if that copy returned a non-empty path.
            if (isOriginPath) {
                String originPath = SandboxTransformUtils.copyPathToSandbox(context, media.getPath(), media.getMimeType( ));
                media.setOriginalPath(originPath);
                // 拷贝成功才标记为原图
                media.setOriginal(!TextUtils.isEmpty(originPath));
            }
            // Reached on every path, including when a copy returns an empty path. The incoming
            // index is passed back unchanged so the selector can match the result to its
            // request.
            listener.onCall(media, index);
        }
    }

    /**
     * Replaces the selector's preview screen with CustomPreviewFragment, passing every paging and
     * album argument through unchanged.
     */
    private static class MeOnPreviewInterceptListener implements OnPreviewInterceptListener {
        @Override
        public void onPreview(Context context, int currentPosition, int currentPage, int pageSize, long currentBucketId, String currentAlbumTitle
                , boolean isBottomPreview, ArrayList<LocalMedia> localMedias, boolean isExternalPreview) {
            // A new fragment per preview call; setInternalPreviewData must run before injection so
            // the fragment has its data when it is shown.
            CustomPreviewFragment fragment = CustomPreviewFragment.newInstance();
            fragment.setInternalPreviewData(isExternalPreview
                    , currentAlbumTitle
                    , isBottomPreview
                    , currentPosition
                    , currentPage
                    , pageSize
                    , currentBucketId,
                    localMedias
            );

            // The cast assumes the preview is requested from a FragmentActivity, which holds here
            // because every launch starts from a BaseActivity with a support FragmentManager.
            FragmentInjectManager.injectFragment(((FragmentActivity) context), CustomPreviewFragment.TAG, fragment);
        }
    }

    /**
     * Customizes the text shown when a selection limit is hit; only the video-count limit is
     * handled here.
     */
    private static class MeOnSelectLimitTipsListener implements OnSelectLimitTipsListener {
        @Override
        public boolean onSelectLimitTips(Context context, LocalMedia media, SelectorConfig config, int limitType) {
            // 6: 视频选择数量超限
            if (limitType == SelectLimitType.SELECT_MAX_VIDEO_SELECT_LIMIT) {
                // The message fills the library's ps_message_video_max_num string with
                // config.maxVideoSelectNum, e.g. a limit of 2 gives that text with "2" inserted.
                ToastUtils.showToast(context, context.getString(R.string.ps_message_video_max_num, String.valueOf( config.maxVideoSelectNum)));
                return true;
            }
            // Returning false for every other limit type leaves those tips to the selector.
            return false;
        }
    }

    /**
     * 跳转图片详情
     *
     * @param pictureUrl
     */
    public static void showPictureDetailWithUrl(BaseActivity activity, String pictureUrl) {
        // Passes the string as is; PhotoActivity receives both remote urls and local paths from
        // this class.
        PhotoActivity.start(activity, pictureUrl);
    }

    public static void showPictureDetailWithFile(BaseActivity activity, File file) {
        // The path is lowercased for each extension test, so "IMG.JPG" matches ".jpg" and opens in
        // PhotoActivity.
        String path=file.getAbsolutePath();

        // Only jpg, jpeg and png open in the in-app viewer; any other image type such as gif falls
        // to the last branch.
        if(path.toLowerCase().endsWith(".jpg") || path.toLowerCase().endsWith(".jpeg") || path.toLowerCase().endsWith(".png")){
            PhotoActivity.start(activity, path);
        }else if(path.toLowerCase().endsWith(".zip") || path.toLowerCase().endsWith(".rar") ){
            ToastUtil.showShortToast("压缩文件请到PC端查看");
        }else{
            // Other types go to OpenFileTipDialog.openFile, and any exception it throws becomes a
            // "文件打开失败" toast rather than a crash.
            try {
                OpenFileTipDialog.openFile( activity,file);
            }catch (Exception ex){
                activity.showToast("文件打开失败");
            }
        }
    }

    /**
     * 拍照替换、从相册替换或查看原图
     *
     * @param mContext
     * @param ossPictureUrl
     */
    public static void showPictureDetailOrTakePhotoOrOpenGallery(BaseActivity mContext, String ossPictureUrl, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        // Replacement variant: camera and gallery come first with "替换" labels and viewing is last;
        // the chosen media still goes to the same listener, and applying it as a replacement is up
        // to the caller.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_type)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        // Lays out camera, gallery and view on btn1 to btn3, the reverse of the
                        // order used by the File and Url variants.
                        final Button takePhotoToBtn = (Button) holder.getView(R.id.btn1_dialog);
                        takePhotoToBtn.setText("拍照替换");
                        takePhotoToBtn.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                showTakePhoto(mContext, new ArrayList<>(), onResultCallbackListener);
                                dialog.dismiss();
                            }
                        });
                        final Button phoneBookBtn = (Button) holder.getView(R.id.btn2_dialog);
                        phoneBookBtn.setText("从手机相册替换");
                        phoneBookBtn.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                showTakeGallery(mContext, new ArrayList<>(), onResultCallbackListener);
                                dialog.dismiss();
                            }
                        });
                        final Button viewBigPicBtn = (Button) holder.getView(R.id.btn3_dialog);
                        viewBigPicBtn.setText("查看");
                        viewBigPicBtn.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                // Opens PhotoActivity directly, skipping showPictureDetailWithUrl
                                // and any blank check, so an empty ossPictureUrl still reaches the
                                // viewer.
                                PhotoActivity.start(mContext, ossPictureUrl);
                                dialog.dismiss();
                            }
                        });
                        View viewCancelDialog = holder.getView(R.id.btn_cancel);
                        viewCancelDialog.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.2f)
                .setShowBottom(true)
                .setOutCancel(true)
                .setAnimStyle(R.style.EnterExitAnimation)
                .show(mContext.getSupportFragmentManager());
    }


    /**
     * Permission gate in front of the two-button picker sheet built by shouDiglog; with both
     * permissions granted the sheet appears immediately.
     */
    public static void showPictures(final BaseActivity context, final OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        if (XXPermissions.isGranted(context, Permission.Group.STORAGE) && XXPermissions.isGranted(context, Manifest.permission.CAMERA)) {
            shouDiglog(context, onResultCallbackListener);
        } else {
            NiceDialog.init()
                    .setLayoutId(R.layout.dialog_permissions1)
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                            Button btn_ok = (Button) holder.getView(R.id.btn_ok);
                            btn_ok.setOnClickListener(new OnNoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View view) {
                                    dialog.dismiss();
                                    XXPermissions.with(context)
                                            .permission(Permission.Group.STORAGE)
                                            .permission(Manifest.permission.CAMERA)
                                            .request(new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                    // Unlike showTakePhoto, a partial grant here is
                                                    // silent: no toast and no sheet.
                                                    if (all) {
                                                        shouDiglog(context, onResultCallbackListener);
                                                    }
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean never) {
                                                    // A single toast covers both temporary and permanent
                                                    // denial; the settings page is not opened here.
                                                    Toast.makeText(context, "授权失败,请同意存储和拍照权限", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                }
                            });
                            Button btn_no = (Button) holder.getView(R.id.btn_no);
                            btn_no.setOnClickListener(new OnNoDoubleClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    })
                    .setDimAmount(0.2f)              //调整灰色背景浓度
                    .setMargin(50)
                    .setOutCancel(false)            //是否允许点击Dialog外来关闭Dialog
                    .setAnimStyle(R.style.Animation_Design_BottomSheetDialog)
                    .show(context.getSupportFragmentManager());
        }
    }

    // 拍照（只有拍照和取消按钮）
    public static void showTakePhotoAndCancelBtn(final BaseActivity context, final OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        // Permission gate in front of the camera-only sheet; the same two permissions are checked
        // and requested as in showPictures.
        if (XXPermissions.isGranted(context, Permission.Group.STORAGE) && XXPermissions.isGranted(context, Manifest.permission.CAMERA)) {
            takePhotoAndCancel(context, onResultCallbackListener);
        } else {
            NiceDialog.init()
                    .setLayoutId(R.layout.dialog_permissions1)
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                            Button btn_ok = (Button) holder.getView(R.id.btn_ok);
                            btn_ok.setOnClickListener(new OnNoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View view) {
                                    dialog.dismiss();
                                    XXPermissions.with(context)
                                            .permission(Permission.Group.STORAGE)
                                            .permission(Manifest.permission.CAMERA)
                                            .request(new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                    // Only a full grant opens the sheet; a partial grant
                                                    // does nothing.
                                                    if (all) {
                                                        takePhotoAndCancel(context, onResultCallbackListener);
                                                    }
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean never) {
                                                    Toast.makeText(context, "授权失败,请同意存储和拍照权限", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                }
                            });
                            Button btn_no = (Button) holder.getView(R.id.btn_no);
                            btn_no.setOnClickListener(new OnNoDoubleClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    })
                    .setDimAmount(0.2f)              //调整灰色背景浓度
                    .setMargin(50)
                    .setOutCancel(false)            //是否允许点击Dialog外来关闭Dialog
                    .setAnimStyle(R.style.Animation_Design_BottomSheetDialog)
                    .show(context.getSupportFragmentManager());
        }
    }

    /**
     * Reuses the two-button PicturesFragment but hides the choosePhoto button, leaving only camera
     * and cancel.
     */
    private static void takePhotoAndCancel(BaseActivity context, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        PicturesFragment.getInstance("1")
                .setConvertListener(new PicturesFragment.ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        // The text is set even though the button is hidden with GONE in the next
                        // line, so it never appears in this sheet.
                        Button bt = (Button) holder.getView(R.id.choosePhoto);
                        bt.setText("查看大图");
                        bt.setVisibility(View.GONE);
                        holder.getView(R.id.takePhoto).setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                takePhoto(context, new ArrayList<>(), onResultCallbackListener);
                                dialog.dismiss();
                            }
                        });

                        // Cancel uses a plain OnClickListener, unlike the action buttons, which
                        // use OnNoDoubleClickListener.
                        holder.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                    }
                })
                .setDimAmount(0.2f)
                .setShowBottom(true)
                .setHeight(106)
                .setOutCancel(true)
                .setAnimStyle(R.style.EnterExitAnimation)
                .show(context.getSupportFragmentManager());
    }


    //拍照，查看大图
    public static void showTakePhotoAndReView(final BaseActivity context, String path, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        // Same permission gate as showPictures, then the camera-or-view sheet; path is carried
        // through the permission callback unchanged.
        if (XXPermissions.isGranted(context, Permission.Group.STORAGE) && XXPermissions.isGranted(context, Manifest.permission.CAMERA)) {
            takePhotoAndReView(context, path, onResultCallbackListener);
        } else {
            NiceDialog.init()
                    .setLayoutId(R.layout.dialog_permissions1)
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                            Button btn_ok = (Button) holder.getView(R.id.btn_ok);
                            btn_ok.setOnClickListener(new OnNoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View view) {
                                    dialog.dismiss();
                                    XXPermissions.with(context)
                                            .permission(Permission.Group.STORAGE)
                                            .permission(Manifest.permission.CAMERA)
                                            .request(new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                    if (all) {
                                                        takePhotoAndReView(context, path, onResultCallbackListener);
                                                    }
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean never) {
                                                    Toast.makeText(context, "授权失败,请同意存储和拍照权限", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                }
                            });
                            Button btn_no = (Button) holder.getView(R.id.btn_no);
                            btn_no.setOnClickListener(new OnNoDoubleClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    })
                    .setDimAmount(0.2f)              //调整灰色背景浓度
                    .setMargin(50)
                    .setOutCancel(false)            //是否允许点击Dialog外来关闭Dialog
                    .setAnimStyle(R.style.Animation_Design_BottomSheetDialog)
                    .show(context.getSupportFragmentManager());
        }
    }

    //展示选择照片弹窗，拍照和查看大图
    private static void takePhotoAndReView(BaseActivity context, String path, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        // Returns before building anything when XClickUtil reports a repeat; shouDiglog passes the
        // same arguments, so both sheets are checked with identical values.
        if (XClickUtil.isFastDoubleClick(1009, 1000L)) {
            return;
        }
        PicturesFragment.getInstance("1")
                .setConvertListener(new PicturesFragment.ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        // The choosePhoto slot is relabelled to open the viewer on path, so this
                        // sheet offers camera and view but no gallery.
                        Button choosePhotoBtn = (Button) holder.getView(R.id.choosePhoto);
                        choosePhotoBtn.setText("查看大图");
                        choosePhotoBtn.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                //看图
                                PhotoActivity.start( context,path);
                                dialog.dismiss();
                            }
                        });
                        holder.getView(R.id.takePhoto).setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                // A new empty list is passed, so no earlier selection is
                                // preselected in the camera flow.
                                takePhoto(context, new ArrayList<>(), onResultCallbackListener);
                                dialog.dismiss();
                            }
                        });

                        holder.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                    }
                })
                .setDimAmount(0.2f)
                .setShowBottom(true)
                .setHeight(154)
                .setOutCancel(true)
                .setAnimStyle(R.style.EnterExitAnimation)
                .show(context.getSupportFragmentManager());
    }

    /**
     * 选择照片弹窗：从相册选择或拍照
     *
     */

    private static void shouDiglog(BaseActivity context, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        //防止重复触发
        if (XClickUtil.isFastDoubleClick(1009, 1000L)) {
            // Returning here drops the request entirely; the caller gets no callback and no toast.
            return;
        }

        // Offers gallery and camera; both call the private launchers directly because the
        // permission gate has already run in showPictures.
        PicturesFragment.getInstance("1")
                .setConvertListener(new PicturesFragment.ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.getView(R.id.choosePhoto).setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                takeGallery(context, new ArrayList<>(), onResultCallbackListener);
                                dialog.dismiss();
                            }
                        });
                        holder.getView(R.id.takePhoto).setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                takePhoto(context, new ArrayList<>(), onResultCallbackListener);
                                dialog.dismiss();
                            }
                        });

                        holder.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                    }
                })
                .setDimAmount(0.2f)
                .setShowBottom(true)
                .setHeight(154)
                .setOutCancel(true)
                .setAnimStyle(R.style.EnterExitAnimation)
                .show(context.getSupportFragmentManager());

    }


    private static void forSelectResult(PictureSelectionModel model, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        // resultMode is 2, which equals CALLBACK_RESULT, so the model is launched with forResult
        // and the listener gets the selection; with any other value the model would be built but
        // never shown.
        if (resultMode == CALLBACK_RESULT) {
            model.forResult(onResultCallbackListener);
        }
    }


    /**
     * 获取沙盒相机输出路径
     *
     * @return
     */
    private static String getSandboxCameraOutputPath(BaseActivity activity) {
        // getExternalFilesDir("") returns the app's own external files directory, so no storage
        // permission is needed to write under it.
        File externalFilesDir = activity.getExternalFilesDir("");
        // Example: a files dir of /x/files gives /x/files/Sandbox, returned as "/x/files/Sandbox/"
        // with a trailing separator.
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        // mkdirs creates any missing parents; its result is not checked, so the path is returned
        // whether or not the folder was created.
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }

    /**
     * Same as getSandboxCameraOutputPath but for a "Sound" subfolder, used as the audio output dir
     * by takePhoto and by takeGallery in audio mode.
     */
    private static String getSandboxAudioOutputPath(BaseActivity activity) {
        File externalFilesDir = activity.getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sound");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }


    /**
     * Copies the file at filePath into the shared gallery. On Q and later it inserts a MediaStore
     * row and streams into it; on earlier releases it writes a new file under DCIM and sends a
     * media scan broadcast. Either way the source file is left unchanged.
     */
    public static void saveBmp2Gallery(BaseActivity activity, String filePath, String fileName) {
        File newFile = null;
        if (SdkVersionUtils.isQ()) {
            File oldFile = new File(filePath);
            // The name returned here is discarded; the display name is built from fileName
            // instead.
            oldFile.getName();
            ContentValues values = new ContentValues();
            // A timestamp suffix keeps repeated saves from colliding: fileName "a" at 1000 ms
            // gives "a_T1000". The MIME type is fixed to image/jpeg whatever the source format.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName + "_T" + System.currentTimeMillis());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.TITLE, "Image.jpg");
            // RELATIVE_PATH puts the entry directly in DCIM; this column exists only on Q and
            // later, which is why it sits inside this branch.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);

            Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver resolver = activity.getContentResolver();
            // insert can return null; the stream is then left null and the copy below is skipped
            // without a toast.
            Uri insertUri = resolver.insert(external, values);
            BufferedInputStream inputStream = null;
            OutputStream os = null;
            try {
                // The source is opened before the insertUri check, so a missing source file throws
                // here and goes to the catch.
                inputStream = new BufferedInputStream(new FileInputStream(oldFile));
                if (insertUri != null) {
                    os = resolver.openOutputStream(insertUri);
                }
                // Copies in 4096-byte chunks until read returns -1; the success toast comes after
                // flush, so it follows only a full copy.
                if (os != null) {
                    byte[] buffer = new byte[4096];
                    int len;
                    while ((len = inputStream.read(buffer)) != -1) {
                        os.write(buffer, 0, len);
                    }
                    os.flush();
                    ToastUtil.showShortToast("保存成功");
                    // The scan broadcast carries the source file's Uri, not the new MediaStore
                    // entry, which the insert has already registered.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(oldFile));
                    activity.sendBroadcast(intent);
                }
            } catch (Exception e) {
                // On this branch failures are only printed; no failure toast is shown, unlike the
                // pre-Q branch.
                e.printStackTrace();
            } finally {
                // closeIO gets both streams; either may still be null if an earlier step failed.
                CloseUtils.closeIO(os, inputStream);
            }
        } else {
            FileInputStream inputStream = null;
            FileOutputStream outputStream = null;
            // The legacy public DCIM folder under external storage root; writing here needs
            // storage permission on these older releases.
            File dir = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator);
            try {
                // Example: fileName "a" at 5000 ms gives DCIM/a_5000.jpg, always with a .jpg
                // extension whatever the source type.
                newFile = new File(dir, fileName + "_" + System.currentTimeMillis() + ".jpg");
                outputStream = new FileOutputStream(newFile.toString());
                inputStream = new FileInputStream(filePath);
                byte[] buf = new byte[1024];
                int ch = 0;
                while ((ch = inputStream.read(buf)) != -1) {
                    outputStream.write(buf, 0, ch);
                }
            } catch (Exception ex) {
                // getStackTrace only builds the array and logs nothing; the user sees the failure
                // toast, and return skips the scan and success message.
                ex.getStackTrace();
                ToastUtil.showShortToast("保存失败");
                return;
            } finally {
                // Runs before the return in the catch as well, so the streams are closed on both
                // success and failure.
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Asks the media scanner to index the new file so it appears in gallery apps.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(newFile));
            activity.sendBroadcast(intent);
            String savedPath = newFile.getAbsolutePath();

            // Shows the primary storage root under a friendly label:
            // "/storage/emulated/0/DCIM/a_5.jpg" becomes "内部存储/DCIM/a_5.jpg"; other paths are
            // shown unchanged.
            if (savedPath.contains("storage/emulated/0")) {
                ToastUtil.showShortToast("图片保存成功,位置:" + savedPath.replace("/storage/emulated/0", "内部存储"));
            } else {
                ToastUtil.showShortToast("图片保存成功,位置:" + savedPath);
            }
        }
    }


    /**
     * 添加指定Bitmap到系统相册
     *
     * @param activity
     * @param bmp
     * @param bmpName
     * @param mineType
     * @param format
     */
    public static void addBitmapToAlbum(Activity activity, Bitmap bmp, String bmpName, String mineType, Bitmap.CompressFormat format) {
        // Writes a Bitmap into the gallery. On Q and later mineType and format decide how the
        // image is stored; on earlier releases the bytes always come from saveFile's JPEG whatever
        // those arguments say.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            // bmpName is used as the display name as given, with no timestamp added, so uniqueness
            // is left to the caller.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, bmpName);
            values.put(MediaStore.Images.Media.MIME_TYPE, mineType);
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
            ContentResolver resolver = activity.getContentResolver();
            //执行insert()方法后，返回图片的uri
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);


            try {
                // A null uri from insert means nothing is written and no toast appears.
                if (uri != null) {
                    OutputStream outputStream = resolver.openOutputStream(uri);
                    // Quality 100 is passed, which lossless formats such as PNG ignore; the toast
                    // shows only when compress reports success.
                    boolean saved = bmp.compress(format, 100, outputStream);
                    outputStream.close();
                    // A failed compress is silent: the MediaStore row created by insert remains,
                    // and no failure toast is shown.
                    if (saved) {
                        ToastUtil.showShortToast("已保存到相册");
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Legacy path: the bitmap is first encoded to a temporary JPEG in the app's own files
            // dir and then copied into DCIM under bmpName.
            File dir = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator);
            FileOutputStream outputStream = null;
            FileInputStream inputStream = null;
            File newFile = null;
            try {
                // The destination is opened before the temp file is written, so an unwritable DCIM
                // fails before any encoding work.
                newFile = new File(dir, bmpName);
                outputStream = new FileOutputStream(newFile.toString());
                long timeStamp = System.currentTimeMillis();
                // The timestamp keeps temp names distinct, e.g. "temp5000.jpg".
                File file = saveFile(bmp, activity.getExternalFilesDir("").getAbsolutePath(), "temp" + timeStamp + ".jpg");
                inputStream = new FileInputStream(file.getAbsolutePath());
                byte[] buf = new byte[1024];
                int ch = 0;
                while ((ch = inputStream.read(buf)) != -1) {
                    outputStream.write(buf, 0, ch);
                }
                // The temp file is deleted only after a complete copy; an exception earlier in the
                // try leaves it in the app files dir.
                file.delete();
            } catch (Exception ex) {
                // As in saveBmp2Gallery, getStackTrace logs nothing; the toast and early return
                // stop the scan and success message, and finally still closes both streams.
                ex.getStackTrace();
                ToastUtil.showShortToast("保存失败");
                return;
            } finally {
                try {
                    if (outputStream != null)
                        outputStream.close();
                    if (inputStream != null)
                        inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // newFile is non-null here because reaching this line means the try block finished
            // without an exception.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(newFile));
            activity.sendBroadcast(intent);
            String savedPath = newFile.getAbsolutePath();

            // Same path labelling as in saveBmp2Gallery: the primary storage prefix is shown as
            // "内部存储".
            if (savedPath.contains("storage/emulated/0")) {
                ToastUtil.showShortToast("图片保存成功,位置:" + savedPath.replace("/storage/emulated/0", "内部存储"));
            } else {
                ToastUtil.showShortToast("图片保存成功,位置:" + savedPath);
            }
        }
    }


    /**
     * 将图片保存到指定目录
     *
     * @param bm
     * @param dirName
     * @param fileName
     * @return
     * @throws IOException
     */
    public static File saveFile(Bitmap bm, String dirName, String fileName)
            throws IOException {
        // Encodes bm as a full-quality JPEG named fileName inside dirName and returns that File;
        // any IOException goes to the caller.
        File dir = new File(dirName);
        // mkdir creates only the last directory level, so dirName's parent must already exist; its
        // result is not checked, and a missing folder surfaces as an exception when the stream
        // opens.
        if (!dir.exists()) {
            dir.mkdir();
        }
        //创建file
        File file = new File(dirName, fileName);
        // An existing file with the same name is overwritten.
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
        //以JPEG格式、质量100写入
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);

        // Flushing and closing before returning ensures all bytes are on disk when the caller
        // reads the file back, as addBitmapToAlbum does next.
        bos.flush();
        bos.close();
        return file;
    }
}
