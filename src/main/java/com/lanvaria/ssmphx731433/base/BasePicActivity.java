/*
 * Base for activities that pick media through the picture selector library. It supplies sandbox
 * output directories and ready-made listeners: a file engine that copies media into the sandbox, a
 * result listener that passes the chosen items to the subclass's analyticalSelectResults, a custom
 * preview launcher and a tip for the video limit. getPreviewInterceptListener and
 * getNotSupportCrop both return null here, and subclasses may override them.
 */
package com.lanvaria.ssmphx731433.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.lanvaria.ssmphx731433.CustomPreviewFragment;
import com.lanvaria.ssmphx731433.R;
import com.luck.picture.lib.basic.FragmentInjectManager;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectLimitType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.engine.SandboxFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackIndexListener;
import com.luck.picture.lib.interfaces.OnPreviewInterceptListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.luck.picture.lib.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;

public abstract class BasePicActivity extends BaseActivity {

    public static final String TAG ="PictureSelectorTag";

    public String getSandboxCameraOutputPath() {
        // Resolves the "Sandbox" folder under the app's external files directory and creates it if
        // needed; the returned path ends with a separator, so callers can append a file name
        // directly.
        File externalFilesDir = mContext.getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }

    public String getSandboxAudioOutputPath() {
        // Same scheme as the camera path, using a "Sound" folder.
        File externalFilesDir = mContext.getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sound");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }

    /**
     * 沙盒目录转换存为另一个目录
     */
    public static class MeSandboxFileEngine implements SandboxFileEngine {

        @Override
        public void onStartSandboxFileTransform(Context context, boolean isOriginal, int index, LocalMedia media, OnCallbackIndexListener<LocalMedia> call) {
            // A content-URI path is copied into the sandbox so the media also carries a plain file
            // path.
            if (PictureMimeType.isContent(media.getAvailablePath())) {
                String sandboxPath = SandboxTransformUtils.copyPathToSandbox(
                        context, media.getPath(), media.getMimeType());
                media.setSandboxPath(sandboxPath);
            }
            // When originals are requested, a second copy is made, and the original flag is set
            // only if that copy returned a non-empty path.
            if (isOriginal) {
                // 原图状态下另存一份原图路径
                String originalPath = SandboxTransformUtils.copyPathToSandbox(
                        context, media.getPath(), media.getMimeType());
                media.setOriginalPath(originalPath);
                media.setOriginal(!TextUtils.isEmpty(originalPath));
            }
            // 返回处理结果的LocalMedia对象
            call.onCall(media, index);
        }
    }

    /**
     * 全局预览界面拦截，默认不拦截
     */
    public OnPreviewInterceptListener getPreviewInterceptListener() {
        // Returning null means the library uses its own preview screen.
        return null;
    }

    /**
     * Receives the selected media from MeOnResultCallbackListener.onResult.
     */
    public abstract void analyticalSelectResults(ArrayList<LocalMedia> result);

    /**
     * An inner class rather than a static one, so it can call the enclosing activity's
     * analyticalSelectResults.
     */
    public class MeOnResultCallbackListener implements OnResultCallbackListener<LocalMedia> {

        public MeOnResultCallbackListener() {
            // 相册选择结果回调
        }

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            analyticalSelectResults(result);
        }

        @Override
        public void onCancel() {
            // A cancel is only logged; the subclass gets no callback.
            Log.i(TAG, "PictureSelector Cancel");
        }
    }

    /**
     * 使用自定义预览界面进行预览
     */
    private static class MeOnPreviewInterceptListener implements OnPreviewInterceptListener {

        public MeOnPreviewInterceptListener() {

        }

        @Override
        public void onPreview(Context context, int currentPosition, int maxSelectNumber, int selectorViewStyle, long animationDuration, String directory, boolean isActivePreview, ArrayList<LocalMedia> dataSource, boolean isInternalPreview) {
            // Builds the custom preview with the library's preview state and injects it into the
            // calling activity under CustomPreviewFragment.TAG; the context must be a
            // FragmentActivity or the cast fails.
            CustomPreviewFragment externalPreviewFragment = CustomPreviewFragment.newInstance();
            externalPreviewFragment.setInternalPreviewData(isInternalPreview, directory,
                    isActivePreview, currentPosition, maxSelectNumber, selectorViewStyle, animationDuration, dataSource);
            FragmentInjectManager.injectFragment((FragmentActivity) context, CustomPreviewFragment.TAG, externalPreviewFragment);
        }
    }

    public String[] getNotSupportCrop(){
        return null;
    }


    public static class MeOnSelectLimitTipsListener implements OnSelectLimitTipsListener {

        @Override
        public boolean onSelectLimitTips(Context context, LocalMedia media, SelectorConfig config, int limitType) {
            // Only the video-count limit is handled here. The library's tip is replaced by one
            // that shows config.maxVideoSelectNum (for example "3"), and returning true suppresses
            // the default; every other limit type returns false and keeps the library's tip.
            if (limitType == SelectLimitType.SELECT_MAX_VIDEO_SELECT_LIMIT) {
                // 视频选择达到上限时显示自定义提示，并拦截默认提示
                ToastUtils.showToast(context, context.getString(R.string.ps_message_video_max_num, String.valueOf(config.maxVideoSelectNum)));
                return true;
            }
            return false;
        }
    }
}
