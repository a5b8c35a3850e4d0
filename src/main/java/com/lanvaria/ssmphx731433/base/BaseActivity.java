/*
 * Gives every screen of the app a shared base that inflates the subclass layout, applies or
 * cancels screen adaptation, binds views, registers the activity with App and then runs the
 * initView and initData hooks in a fixed order. It also holds a set of helpers that subclasses
 * call directly: Intent launching, toasts, two independent loading-dialog slots, file download and
 * open, photo upload path selection, string masking and weak-password checks. The in-app update
 * runs as one chain: checkVersion, then checkLevelUpdate, then an update dialog, checkPermission,
 * downloadBackground, a signature check and finally installation. The progress-dialog fields are
 * shared between showDownloadProgressDialog and the download callbacks, which clear them again
 * when the download ends.
 */
package com.lanvaria.ssmphx731433.base;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.http.HttpAbstractSub;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.OnNoDoubleClickListener;
import com.lanvaria.ssmphx731433.model.getbean.AppVersionBean;
import com.lanvaria.ssmphx731433.utils.ApkUtils;
import com.lanvaria.ssmphx731433.utils.DisplayUtils;
import com.lanvaria.ssmphx731433.utils.FileUtils;
import com.lanvaria.ssmphx731433.utils.MyExceptionHandler;
import com.lanvaria.ssmphx731433.utils.NetworkUtils;
import com.lanvaria.ssmphx731433.utils.OpenFileTipDialog;
import com.lanvaria.ssmphx731433.utils.OssManager;
import com.lanvaria.ssmphx731433.utils.ScreenUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.UIUtils;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.main.activity.baoan.ScanReadVisitorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import okhttp3.Call;

/**
 * Abstract base activity; subclasses supply the layout through getLayout and the views exempt from
 * keyboard hiding through getExcludeTouchHideInputViews, and override whichever initView and
 * initData hooks they need.
 */
public abstract class BaseActivity extends SupportActivity {

    /**
     * Holds the ButterKnife binding made in onCreate, so onDestroy can release it.
     */
    private Unbinder bind;
    /**
     * Set to this in onCreate; the dialog, preference and toast helpers use it as their Context,
     * so it is null until onCreate has run.
     */
    protected BaseActivity mContext;
    /**
     * Static and overwritten by every activity that passes through onCreate, so it refers to the
     * most recently created instance, not necessarily the one now in front.
     */
    public static BaseActivity currentActivity;
    /**
     * Resource id of the layout that onCreate inflates and sets as the content view before
     * anything else runs.
     */
    protected abstract int getLayout();
    /**
     * Queried on every touch dispatch; touches inside these views do not trigger the
     * keyboard-hiding logic in DisplayUtils.
     */
    protected abstract List<View> getExcludeTouchHideInputViews();
    /**
     * Support fragment manager, cached in onCreate for subclasses.
     */
    public FragmentManager fm;

    /**
     * Static switch that starts false; it is not read anywhere in this class.
     */
    public static  boolean isShowDebugAliPush=false;

    /**
     * Refreshed from the "url" preference on every onCreate and shared statically across all
     * activities; it is the empty string when nothing is stored.
     */
    public static String DOMAIN_URL = "";

    /**
     * Makes the list ignore touches while the given refresh layout is refreshing, so it cannot be
     * scrolled or tapped halfway through a reload.
     */
    public void setTouchListener(RecyclerView recyclerView,final SmartRefreshLayout srfInfo){
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, which happens only in the Refreshing state;
                // in any other state the touch reaches the RecyclerView as usual.
                return srfInfo.getState() == RefreshState.Refreshing;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The super call must come first so that the fragmentation support and the window are set
        // up before the content view is replaced.
        super.onCreate(savedInstanceState);

        // Inflating with a null parent hands the root view back directly, so it can be scanned
        // before setContentView.
        View contentView = View.inflate(this, getLayout(), null);
        setContentView(contentView);

        // App decides the strategy by walking the inflated view tree; only a result of 0 turns
        // adaptation on, and any other value cancels it for this activity.
        int screenAdaptStrategy = App.traverseViewGroup(contentView);
        if (screenAdaptStrategy == 0) {
            //使用屏篇适配
            setActivityScreen();
        } else {
            //取消屏幕适配
            ScreenUtils.cancelAdaptScreen(this);
        }

        // Lets the global exception handler know which activity is current.
        MyExceptionHandler.getInstance().setActivity(this);
        // ButterKnife has to bind after setContentView, because it looks up the annotated views in
        // the content that has just been set.
        bind = ButterKnife.bind(this);
        mContext = this;
        currentActivity = this;
        fm=getSupportFragmentManager();
        // Cast directly to String, so whatever is stored under "url" must be a String or the cast
        // fails.
        DOMAIN_URL = (String) SpUtils.get(mContext, "url", "");
        // ADJUST_RESIZE shrinks the window when the keyboard opens, and STATE_HIDDEN keeps the
        // keyboard closed when the screen first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Hook order is initView(Bundle), initView(), registration with App, initData(Bundle),
        // initData(); views are ready before data loading starts, and the activity is already
        // registered by the time data code runs.
        initView(savedInstanceState);
        initView();
        App.getInstance().addActivity(this);
        initData(savedInstanceState);
        initData();
    }

    /**
     * Empty default hooks; subclasses override the overload they need, and savedInstanceState is
     * null on a fresh start.
     */
    protected void initView(Bundle savedInstanceState) {}
    protected void initView() {}
    protected void initData(Bundle savedInstanceState) {}
    protected void initData() {}

    //销毁
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the first loading dialog so it does not stay attached to a destroyed window;
        // dialog2 is not touched here.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        // Undoes screen adaptation whichever branch onCreate took.
        ScreenUtils.cancelAdaptScreen(this);
        App.getInstance().removeActivity(this);
        // Releases the view bindings; bind is always set in onCreate, so this relies on onCreate
        // having completed.
        bind.unbind();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before normal dispatch, so the keyboard is hidden even when a child view goes on to
        // consume the touch.
        DisplayUtils.hideInputWhenTouchOtherView(this, ev, getExcludeTouchHideInputViews());
        // Any exception thrown during dispatch is printed and swallowed; the method then returns
        // false, which reports the event as not handled instead of crashing.
        try {
            return super.dispatchTouchEvent(ev);
        }catch (IllegalArgumentException e){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Chooses vertical or horizontal adaptation by the current orientation, passing 360 in both
     * cases; any exception is swallowed so onCreate can go on.
     */
    private void setActivityScreen() {
        try{
            if(ScreenUtils.isPortrait()){
                ScreenUtils.adaptScreen4VerticalSlide(this, 360);
            }else{
                ScreenUtils.adaptScreen4HorizontalSlide(this, 360);
            }
        }catch (Exception e){
        }
    }

    //根据当前用户类型来跳首页
    public void openMainActivity(Class<?> cls){
        // The key spelling "jobPisiton" must match the one used wherever the value is saved.
        String auth = (String) SpUtils.get(mContext, "jobPisiton", "");
        String s = App.checkText(auth);
        // When the stored value, after App.checkText, equals "0010", the requested class is
        // ignored and ScanReadVisitorActivity opens instead; any other value, including the empty
        // default, opens cls.
        if("0010".equals(s)){
            startActivity(new Intent(this, ScanReadVisitorActivity.class));
        }else {
            startActivity(new Intent(this, cls));
        }

    }

    //跳转Activity
    public void openActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    //跳转Activity(带Bundle参数)
    public void openActivity(Class<?> cls, Bundle bundle) {
        // putExtras copies every entry of the bundle into the Intent; the bundle must not be null.
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //跳转Activity(带参数)
    public void openActivity(Class<?> cls, String key, String value) {
        // The multi-pair overloads below put each pair in order; if two keys are the same, the
        // later value overwrites the earlier one in the Intent extras.
        Intent intent = new Intent(this, cls);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    //跳转Activity(带参数)
    public void openActivity(Class<?> cls, String key, String value, String key2, String value2) {
        Intent intent = new Intent(this, cls);
        intent.putExtra(key, value);
        intent.putExtra(key2, value2);
        startActivity(intent);
    }

    //跳转Activity(带参数)
    public void openActivity(Class<?> cls, String key, String value, String key2, String value2, String key3, String value3) {
        Intent intent = new Intent(this, cls);
        intent.putExtra(key, value);
        intent.putExtra(key2, value2);
        intent.putExtra(key3, value3);
        startActivity(intent);
    }

    //跳转Activity(带参数)
    public void openActivity(Class<?> cls, String key, String value, String key2, String value2, String key3, String value3, String key4, String value4) {
        Intent intent = new Intent(this, cls);
        intent.putExtra(key, value);
        intent.putExtra(key2, value2);
        intent.putExtra(key3, value3);
        intent.putExtra(key4, value4);
        startActivity(intent);
    }

    //跳转Activity(带参数)
    public void openActivity(Class<?> cls, String key, String value, String key2, String value2, String key3, String value3, String key4, String value4, String key5, String value5) {
        Intent intent = new Intent(this, cls);
        intent.putExtra(key, value);
        intent.putExtra(key2, value2);
        intent.putExtra(key3, value3);
        intent.putExtra(key4, value4);
        intent.putExtra(key5, value5);
        startActivity(intent);
    }

    //展示Toast
    public void showToast(String str){
        // Plain short toast through ToastUtil, with no deduplication.
        ToastUtil.showShortToast( str );
    }

    //展示Toast
    public void showToastDebug(String str){
        // Shows the toast only while isShowDebug0304 is true; that flag starts false and nothing
        // in this class sets it.
        if(isShowDebug0304){
            ToastUtil.showShortToast( str );
        }
    }

    //展示Toast(防止重复触发)
    public void showToastSingle(String str){
        // Delegates to ToastUtil's single-instance variant, meant to stop repeated triggers from
        // stacking toasts.
        ToastUtil.showShortToastSingle(str);
    }

    //展示Toast(防止重复触发)
    public void showToastSingle(BaseActivity activity,String str){
        // Hides the second loading dialog of the given activity first, but only when that activity
        // is non-null and not finishing; the toast is shown in either case.
        if(activity!=null&&!activity.isFinishing()){
            activity.hideDialog2();
        }
        ToastUtil.showShortToastSingle(activity,str);
    }

    //自定义一个加载弹出框
    private Dialog dialog;
    /**
     * Uses the dialog field as the first loading-dialog slot: any earlier dialog is dismissed and
     * cleared, so at most one is held; no new dialog is created while the activity is finishing;
     * isCancelable controls both the back key and touches outside the dialog.
     */
    public void showDialog(String msg, boolean isCancelable) {//控制加载弹出框的显示
        if(dialog!=null){
            dialog.dismiss();
            dialog=null;
        }
        if (mContext.isFinishing()||mContext==null)
            return;
        // The layout must contain a TextView with id tv_dialog, because the message is written
        // into it without a null check.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_loading, null);
        TextView tv_msg = (TextView) view.findViewById(R.id.tv_dialog);//提示文字
        tv_msg.setText(msg);//设置加载信息
        dialog = new Dialog(mContext, R.style.MyDialogStyle);//创建自定义样式的dialog
        dialog.setCancelable(isCancelable);//是否可以按“返回键”消失
        dialog.setCanceledOnTouchOutside(isCancelable);//点击加载框以外的区域
        // Sizes the content to match the parent; how it actually looks depends on MyDialogStyle.
        dialog.setContentView(view, new LinearLayout.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));//将布局设置给Dialog
        if(!dialog.isShowing()){
            dialog.show();//显示加载框
        }
    }

    /**
     * Only affects the first slot; a dialog shown with showDialog2 stays up.
     */
    public void hideDialog() {
        if(dialog!=null){
            dialog.dismiss();//关闭加载框
            dialog=null;
        }
    }

    /**
     * Second loading-dialog slot, independent of dialog, so two operations can each show and hide
     * their own indicator; showToastSingle(activity, str) hides this one.
     */
    private Dialog dialog2;
    /**
     * Same steps as showDialog, applied to the dialog2 slot.
     */
    public void showDialog2(String msg, boolean isCancelable) {//控制加载弹出框的显示
        if(dialog2!=null){
            dialog2.dismiss();
            dialog2=null;
        }
        if (mContext.isFinishing()||mContext==null)
            return;
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_loading, null);
        TextView tv_msg = (TextView) view.findViewById(R.id.tv_dialog);//提示文字
        tv_msg.setText(msg);//设置加载信息
        dialog2 = new Dialog(mContext, R.style.MyDialogStyle);//创建自定义样式的dialog
        dialog2.setCancelable(isCancelable);//是否可以按“返回键”消失
        dialog2.setCanceledOnTouchOutside(isCancelable);//点击加载框以外的区域
        dialog2.setContentView(view, new LinearLayout.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));//将布局设置给Dialog
        if(!dialog2.isShowing()){
            dialog2.show();//显示加载框
        }
    }

    /**
     * Dismisses and clears only dialog2; calling it again when it is already null does nothing.
     */
    public void hideDialog2() {
        if(dialog2!=null){
            dialog2.dismiss();//关闭加载框
            dialog2=null;
        }
    }

    // 复制内容到剪贴板
    public void copyContentToClipboard(String content, Context context){
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", content);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }


    // 检查app版本更新情况
    protected void checkVersion() {
        // Posts appType=ANDROID and expects an AppVersionBean; only onSuccess is handled here, so
        // a failed request leaves the user with no dialog at all.
        HashMap<String, String> params = new HashMap<>();
        params.put("appType", "ANDROID");
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://app.example/service/appManagerController/listAppManager", params, AppVersionBean.class, new HttpInterface<AppVersionBean>() {
            @Override
            public void onSuccess(AppVersionBean bean) {
                // 获取服务器最新版本的更新说明信息
                AppVersionBean.AppManagerBean appManagerBean = bean.getAppManager();
                // 获取服务器最新版本号, 如果服务器的版本号 > 手机本地的版本号, 更新
                Double versionCode = Double.parseDouble(appManagerBean.getVersionCode());
                // The comparison is numeric: for example a server value "1.3" against a local
                // versionName "1.2" gives 1.3 > 1.2, so the update branch runs; equal or lower
                // server values do nothing.
                Double localVersionCode = getVersionCode(mContext);
                if (versionCode <= localVersionCode) {
                    // 不需要更新
                } else {
                    // An empty download URL means a newer version exists but cannot be fetched, so
                    // a blocking alert is shown instead of an update dialog.
                    if (TextUtils.isEmpty(appManagerBean.getUrl())) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The only button exits the whole app through App; since the alert
                                // cannot be cancelled, this is the only way to leave it.
                                App.getInstance().exitApp();
                                dialog.dismiss();
                            }
                        });
                        // Both cancel routes are turned off, so back presses and outside touches
                        // cannot close the alert.
                        final AlertDialog dialog = builder.setTitle("版本更新提示").setMessage("请等候服务器发布新版本App！").create();
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    }else {
                        // A non-empty URL hands off to checkLevelUpdate, which picks the dialog
                        // from updateLevel.
                        checkLevelUpdate(appManagerBean);
                    }
                }
            }
        });
    }

    // 检查app版本更新情况
    protected <T> void checkVersion(final DialogUtil.OnEndEntityListener onEndEntityListener) {
        // Variant that only reports the server entry to the caller instead of comparing versions
        // itself; the decision is left to onEndEntityListener.
        HashMap<String, String> params = new HashMap<>();
        params.put("appType", "ANDROID");
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://app.example/service/appManagerController/listAppManager", params, AppVersionBean.class, new HttpAbstractSub<AppVersionBean>() {
            @Override
            public void onSuccess(AppVersionBean bean) {
                // 获取服务器最新版本的更新说明信息
                AppVersionBean.AppManagerBean appManagerBean = bean.getAppManager();
                // The listener receives the raw server entry; it is called exactly once, on
                // success or on error.
                onEndEntityListener.onEnd(appManagerBean);
            }

            @Override
            public void onError(Exception e) {
                AppVersionBean.AppManagerBean appManagerBean =new AppVersionBean.AppManagerBean();
                appManagerBean.setVersionCode(""+getVersionCode(mContext));;
                onEndEntityListener.onEnd(appManagerBean);
            }
        });
    }


    /**
     * 获取本地软件版本号
     */
    public static Double getVersionCode(Context ctx) {
        // Falls back to 0 when the package lookup fails.
        int versionCode = 0;
        try {
            // Reads versionName, not versionCode, and parses it as a double, so a name such as
            // "2.5" becomes 2.5; the name must be a plain decimal number for parseDouble to
            // succeed.
            String version = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
            return Double.parseDouble(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Only reached after NameNotFoundException, and returns 0.0.
        return (double) versionCode;
    }

    // 下载apk, 弹出更新提示对话框
    protected void checkLevelUpdate(AppVersionBean.AppManagerBean appManagerBean) {

        // 获取应用更新类型: 1 普通更新; 2 强制更新;
        int updateLevel = appManagerBean.getUpdateLevel();

        // Level 0 and any value other than 1 or 2 show nothing; 1 offers an optional update and 2
        // a forced one.
        switch (updateLevel) {
            case 0:
                break;

            case 1:
                // 普通更新
                showUpdateDialog(appManagerBean);
                break;

            case 2:
                // 强制更新
                showForceUpdateDialog(appManagerBean);
                break;
        }
    }

    // 普通更新
    private void showUpdateDialog(final AppVersionBean.AppManagerBean appManagerBean) {
        // Optional update: the dialog cannot be dismissed by back or an outside tap, only by its
        // own two buttons.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_update, null);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView tv_version_desc = view.findViewById(R.id.tv_app_version);
        // 应用更新说明
        tv_version_desc.setText(appManagerBean.getDescription());
        Button btn_update = view.findViewById(R.id.btn_update);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        // Update closes the dialog first, then goes on to the storage-permission check and the
        // download.
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 下载更新
                dialog.dismiss();
                checkPermission(appManagerBean);

            }
        });
        // Cancel uses OnNoDoubleClickListener, so rapid double taps do not trigger a second
        // dismiss.
        btn_cancel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
    }

    // 强制更新
    private void showForceUpdateDialog(final AppVersionBean.AppManagerBean appManagerBean) {
        // Forced update: the layout offers only an update button and the dialog is not
        // cancellable, so the user cannot leave it except by starting the update.
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_force_update, null);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView tv_version_desc = view.findViewById(R.id.tv_app_version);
        // 应用更新说明
        tv_version_desc.setText(appManagerBean.getDescription());
        Button btn_update = view.findViewById(R.id.btn_update);
        // Shares the download path with the optional dialog: dismiss, then checkPermission.
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                checkPermission(appManagerBean);
            }
        });
    }

    /**
     * Starts the download only when the whole storage permission group is available, either
     * already granted or granted now.
     */
    private void checkPermission(final AppVersionBean.AppManagerBean appManagerBean) {
        if (XXPermissions.isGranted(this, Permission.Group.STORAGE)) {
            downloadBackground(appManagerBean.getUrl(), appManagerBean.getVersionCode());
        } else {
            // Requests the storage group through XXPermissions; the result arrives asynchronously
            // in the callbacks below.
            XXPermissions.with(this)
                    .permission(Permission.Group.STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permission, boolean all) {
                            // all is false when only some of the group was granted; in that case
                            // the user is told and the download does not start.
                            if (!all) {
                                ToastUtils.showToast(mContext, "获取部分权限成功，但部分权限未正常授予");
                                return;
                            }
                            ToastUtils.showToast(mContext, "获取存储权限成功");
                            downloadBackground(appManagerBean.getUrl(), appManagerBean.getVersionCode());
                        }

                        @Override
                        public void onDenied(List<String> permission, boolean never) {
                            // never means the user denied permanently, so the system permission
                            // settings page for those permissions is opened; an ordinary denial
                            // only shows a toast.
                            if (never) {
                                ToastUtils.showToast(mContext, "被永久拒绝授权，请手动授予存储权限");
                                XXPermissions.startPermissionActivity(mContext, permission);
                            } else {
                                ToastUtils.showToast(mContext, "授权失败,请开启存储权限");
                            }
                        }
                    });
        }
    }

    // 后台静默下载
    private void downloadBackground(final String url, final String versionCode) {

        // Target name is package name plus "_" plus the server version plus ".apk" under the jinhu
        // folder of the app's external files directory; an old copy is deleted first so a previous
        // file is never installed by mistake.
        File targetFile = new File(UIUtils.getContext().getExternalFilesDir("") + "/jinhu/", getPackageName() + "_" + versionCode + ".apk");
        if (targetFile.exists()) {
            targetFile.delete();
        }
        // The progress dialog is shown before the request starts, so the progress fields are set
        // by the time the first inProgress callback arrives.
        showDownloadProgressDialog();
        // The file is downloaded under a ".temp" name in the same folder and becomes the ".apk"
        // only after it completes, so a partial download never sits at the install path.
        OkHttpUtils.get()//
                .url(url)//
                .build()//
                .execute(new FileCallBack(UIUtils.getContext().

                        getExternalFilesDir("").getAbsolutePath()

                        + "/jinhu/", getPackageName() + "_" + versionCode + ".temp") {
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        // Fetches the text views again from dialogView if they have been cleared,
                        // so progress can still be written.
                        if (mTvDownloadPercent == null) {
                            mTvDownloadPercent = dialogView.findViewById(R.id.tv_download_percent);
                        }
                        // progress runs from 0 to 1; for example 0.456 times 100 gives 45.6,
                        // truncated to 45, shown as "45%", and the same integer goes to the
                        // progress bar.
                        mTvDownloadPercent.setText((int) (progress * 100) + "%");
                        // Shows the total size, not the bytes received so far, formatted for the
                        // current locale, for example "12.34 MB".
                        String downloadSize = Formatter.formatFileSize(mContext, total);
                        mProgressBar.setProgress((int) (progress * 100));
                        if (mTvDownloadProgress == null) {
                            mTvDownloadProgress = dialogView.findViewById(R.id.tv_progress);
                        }
                        mTvDownloadProgress.setText(downloadSize);
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Clears every progress field after dismissing, so the next download
                        // starts fresh and the dialog views are not held.
                        mDownloadProgressDialog.dismiss();
                        mDownloadProgressDialog = null;
                        mProgressBar = null;
                        mTvDownloadProgress = null;
                        mTvDownloadPercent = null;
                        showToast("更新失败");
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        // Same teardown as onError, done before the file is handled.
                        mDownloadProgressDialog.dismiss();
                        mDownloadProgressDialog = null;
                        mProgressBar = null;
                        mTvDownloadProgress = null;
                        mTvDownloadPercent = null;
                        // Renames name_version.temp to name_version.apk in the jinhu folder; if
                        // the rename fails, nothing further happens and no message is shown.
                        boolean isRenameSuc = FileUtils.renameFile(UIUtils.getContext().

                                getExternalFilesDir("")
                                        + "/jinhu", getPackageName() + "_" + versionCode + ".temp",
                                getPackageName() + "_" + versionCode + ".apk");
                        if (isRenameSuc) {
                            String apkPath = UIUtils.getContext().
                                    getExternalFilesDir("")
                                    + "/jinhu/" + getPackageName() + "_" + versionCode + ".apk";
                            // Installs only an archive whose package name and signatures match the
                            // running app; anything else is deleted and reported as a failed
                            // update.
                            if (isSignedLikeInstalledApp(apkPath)) {
                                ApkUtils.installApk(BaseActivity .this, apkPath);
                            } else {
                                new File(apkPath).delete();
                                showToast("更新失败");
                            }
                        }
                    }
                });
    }

    // 校验安装包的包名和签名与当前应用一致
    private boolean isSignedLikeInstalledApp(String apkPath) {
        try {
            PackageManager pm = getPackageManager();
            // GET_SIGNATURES reads the signing certificates of the downloaded archive, and the
            // second lookup reads those of the installed package for comparison.
            PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Requires a parsable archive, the same package name, at least one signature and an
            // Arrays.equals match, which compares element by element in order; for example one
            // matching signature on both sides passes, while an archive with no signatures fails.
            return archive != null && getPackageName().equals(archive.packageName)
                    && archive.signatures != null && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the installed package counts as a mismatch.
            return false;
        }
    }

    // 下载弹出进度条
    private ProgressBar mProgressBar;
    /**
     * Progress views and the dialog that holds them, set by showDownloadProgressDialog and set
     * back to null when the download ends with success or error.
     */
    private TextView mTvDownloadPercent;
    private TextView mTvDownloadProgress;
    private AlertDialog mDownloadProgressDialog;
    /**
     * Root view of the progress dialog, kept so inProgress can look up text views that have been
     * cleared.
     */
    private View dialogView;

    /**
     * 显示下载进度的对话框
     */
    private void showDownloadProgressDialog() {
        // The layout must provide the ids progressBar, tv_download_percent and tv_progress.
        dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_download_progress, null);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .create();
        // Stored in a field so the download callbacks, which run later, can dismiss it.
        mDownloadProgressDialog = dialog;
        dialog.show();
        // Made non-cancellable after show; the setting still takes effect, so the user cannot
        // close the dialog while the download runs.
        dialog.setCancelable(false);
        mProgressBar = dialogView.findViewById(R.id.progressBar);
        mTvDownloadPercent = (TextView) dialogView.findViewById(R.id.tv_download_percent);
        mTvDownloadProgress = (TextView) dialogView.findViewById(R.id.tv_progress);
    }

   //控制Dialog弹出的位置
    public Dialog getDialog(int resId, boolean cancelable, boolean isWidthFill,
                            boolean bottom, boolean openAnim,
                            HashMap<String, String> params) {
        // Builds a dialog whose content comes from the initDialogView hook; it returns null when
        // the hook supplies no view, which is the default.
        Dialog dialog = new Dialog(mContext);

        // Back-key cancelling is always on here; the cancelable argument only controls touches
        // outside the dialog.
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Subclasses inflate and fill the view here, using params; the dialog is passed in so
        // their listeners can dismiss it.
        View view = initDialogView(dialog, resId, params);
        if (view == null) return null;

        dialog.setContentView(view);
        dialog.closeOptionsMenu();

        // A transparent window background lets the inflated layout decide the visible shape.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);

        WindowManager.LayoutParams wl = window.getAttributes();

        // When bottom is true the y offset is set to the full display height, otherwise it stays
        // 0; the window manager then places the window from that offset.
        if (bottom) {
            wl.y = mContext.getWindowManager().getDefaultDisplay()
                    .getHeight();

        } else {
            wl.y = 0;
        }

        wl.x = 0;
        // FILL_PARENT spans the window across the full width; otherwise the width wraps the
        // content, and the height always wraps.
        if (isWidthFill) {
            wl.width = WindowManager.LayoutParams.FILL_PARENT;
        } else {
            wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Applies the changed layout params to the window that already exists.
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(cancelable);

        // When openAnim is set, the window uses the main_menu_animstyle enter and exit animations.
        if (openAnim) {
            window.setWindowAnimations(R.style.main_menu_animstyle);// 添加动画
        }

        return dialog;
    }

    /**
     * Default hook returns null, so getDialog yields null unless a subclass overrides this.
     */
    protected View initDialogView(Dialog dialog, int resId, HashMap<String, String> params) {
        return null;
    }


   //打开文件
    public  void openFile(final BaseActivity activity, final String attach, final String fileName) {
        String url1 = (String) SpUtils.get(activity, "url", "");
        // The loading dialog is cancellable, so the user can dismiss it while the download
        // continues.
        activity.showDialog("正在打开文件中",true);
        // An existing file with the same name is deleted first so an earlier download is not
        // opened by mistake.
        final File targetFile = new File(UIUtils.getContext().getExternalFilesDir("").getAbsolutePath(),fileName);
        if (targetFile.exists()){
            targetFile.delete();
        }
        // The download URL is OssManager.IMAGEURL followed by attach, saved under fileName in the
        // app's external files directory.
        OkHttpUtils.get()//
                .url(OssManager.IMAGEURL + attach)
                .build()//
                .execute(new FileCallBack(UIUtils.getContext().getExternalFilesDir("").getAbsolutePath(),fileName){
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Hides the loading dialog of the activity passed in, which may differ
                        // from this one; the toast is shown through this instance.
                        activity.hideDialog();
                        showToast("文件加载失败，请检查网络");
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        activity.hideDialog();
                        try{
                            // Any exception while opening the file, for example no app able to
                            // show it, is turned into a toast.
                            OpenFileTipDialog.openFile(activity,response);
                        }catch (Exception e){
                            showToast("文件打开失败");
                        }

                    }
                });
    }

    //字符串处理，隐藏部分时间字符串
    public String hideYMD(String date){
        // Strings of 14 characters or fewer, and null, are returned unchanged.
        if(date!=null&&date.length()>14){
            // Replaces indices 6 to 13 with eight asterisks, so the length stays the same:
            // "ABCDEF12345678WXYZ" becomes "ABCDEF********WXYZ".
            StringBuilder replace = new StringBuilder(date).replace(6, 14, "********");
            return replace.toString();
        }
        return date;
    }

    //字符串处理，隐藏部分时间字符串
    public String hideCityYMD(String date){
        if(date!=null&&date.length()>14){
            // Replaces indices 3 to 13, eleven characters, with eight asterisks, so the result is
            // three shorter: "ABCDEF12345678WXYZ" becomes "ABC********WXYZ".
            StringBuilder replace = new StringBuilder(date).replace(3, 14, "********");
            return replace.toString();
        }
        return date;
    }

    // 上传照片
    public void uploadMultiplePic(final BaseActivity activity, List<LocalMedia> selectList, final OssManager.OnUpCallbackListener listener) {
        // A null or empty selection skips the upload and reports success at once with an empty
        // map, so callers always receive a callback.
        if (selectList != null && selectList.size() > 0) {
            // 上传图片
            final ArrayList<String> paths = new ArrayList<>();
            // Picks one path per item: cropped and uncompressed gives the crop path, uncompressed
            // gives the original, compressed gives the compressed path.
            for (int i = 0; i < selectList.size(); i++) {

                // 裁剪且未压缩, 上传裁剪后的
                if (selectList.get(i).isCut() && !selectList.get(i).isCompressed()) {
                    paths.add(selectList.get(i).getCutPath());

                    // 未压缩, 上传原图
                } else if (!selectList.get(i).isCompressed()) {
                    paths.add(selectList.get(i).getPath());

                    // 已压缩, 上传压缩后的
                } else {
                    // Compression wins over cropping: a cropped item that was also compressed
                    // uploads its compressed file.
                    paths.add(selectList.get(i).getCompressPath());
                }
            }
            // 调用OSS的上传文件方法，并设置上传成功和失败的回调 (上传完成,再向后台传值)
            OssManager.getInstance().uploadPicList(activity, 0, paths, listener, new HashMap<>());
        } else {
            // Calls the listener synchronously on the caller's thread.
            listener.onUpSuccessListener(new HashMap<>());
        }
    }

    // 获取map中的网络url
    public static ArrayList<String> getMapHttpValue(HashMap<Integer, String> files) {
        // Order follows HashMap iteration, not key order; the map must be non-null.
        ArrayList<String> webUrl = new ArrayList<>();
        for (HashMap.Entry<Integer, String> entry : files.entrySet()) {
            // Entries whose value is exactly "0" are skipped; all other values, including empty
            // strings, are kept. For example {1:"a", 2:"0"} gives ["a"].
            if (!"0".equals(entry.getValue())) {
                webUrl.add(entry.getValue());
            }
        }
        return webUrl;
    }

    /**
     * Chooses the message from connectivity: with a network available it reports poor conditions,
     * without one a connection problem.
     */
    public void showNoDataTip(){
        if(NetworkUtils.isAvailable(mContext)){
            ToastUtil.showShortToast("网络环境欠佳，请稍后再试");
        }else {
            ToastUtil.showShortToast("网络连接似乎有问题，请检查网络");
        }
    }

    /**
     * Same as showNoDataTip(), checking connectivity through the given activity instead of
     * mContext.
     */
    public void showNoDataTip(BaseActivity activity){
        if(NetworkUtils.isAvailable(activity)){
            ToastUtil.showShortToast("网络环境欠佳，请稍后再试");
        }else {
            ToastUtil.showShortToast("网络连接似乎有问题，请检查网络");
        }
    }

    /**
     * Returns true when pwd contains any run of three consecutive ascending digits or letters in
     * one case, for example "ab123x" contains "123"; "a1b2c3" and "cba" return false.
     */
    public boolean isSimplePwd2(String pwd){
        boolean flag=false;
        //012 123 234 345 456 567 678 789
        String valadataCode1 = "012";
        String valadataCode2 = "123";
        String valadataCode3 = "234";
        String valadataCode4 = "345";
        String valadataCode5 = "456";
        String valadataCode6 = "567";
        String valadataCode7 = "678";
        String valadataCode8 = "789";


        //abc bcd cde def efg fgh ghi hij ijk jkl klm lmn  mno nop opq pqr qrs rst stu tuv uvw vwx wxy xyz
        String valadataCode9 = "abc";
        String valadataCode10 = "bcd";
        String valadataCode11 = "cde";
        String valadataCode12 = "def";
        String valadataCode13 = "efg";
        String valadataCode14 = "fgh";
        String valadataCode15 = "ghi";
        String valadataCode16 = "hij";
        String valadataCode17 = "ijk";
        String valadataCode18= "jkl";
        String valadataCode19 = "klm";
        String valadataCode20 = "lmn";
        String valadataCode21 = "mno";
        String valadataCode22 = "nop";
        String valadataCode23 = "opq";
        String valadataCode24 = "pqr";
        String valadataCode25 = "qrs";
        String valadataCode26 = "rst";
        String valadataCode27= "stu";
        String valadataCode28 = "tuv";
        String valadataCode29 = "uvw";
        String valadataCode30 = "vwx";
        String valadataCode31= "wxy";
        String valadataCode32 = "xyz";


        //ABC BCD CDE DEF EFG FGH GHI HIJ IJK JKL KLM LMN  MNO NOP OPQ PQR QRS RST STU TUV UVW VWX WXY XYZ
        String valadataCode33 = "ABC";
        String valadataCode34 = "BCD";
        String valadataCode35= "CDE";
        String valadataCode36 = "DEF";
        String valadataCode37 = "EFG";
        String valadataCode38 = "FGH";
        String valadataCode39 = "GHI";
        String valadataCode40 = "HIJ";
        String valadataCode41 = "IJK";
        String valadataCode42= "JKL";
        String valadataCode43 = "KLM";
        String valadataCode44 = "LMN";
        String valadataCode45 = "MNO";
        String valadataCode46 = "NOP";
        String valadataCode47 = "OPQ";
        String valadataCode48 = "PQR";
        String valadataCode49 = "QRS";
        String valadataCode50 = "RST";
        String valadataCode51= "STU";
        String valadataCode52 = "TUV";
        String valadataCode53 = "UVW";
        String valadataCode54 = "VWX";
        String valadataCode55= "WXY";
        String valadataCode56 = "XYZ";

        // pwd must be non-null, since contains is called on it directly; the matching is
        // case-sensitive, so "aBc" does not match.
        if(pwd.contains(valadataCode1)||pwd.contains(valadataCode2)||pwd.contains(valadataCode3) ||pwd.contains(valadataCode4)
                ||pwd.contains(valadataCode5)||pwd.contains(valadataCode6) ||pwd.contains(valadataCode7)|| pwd.contains(valadataCode8) ||pwd.contains(valadataCode9)
                ||pwd.contains(valadataCode10)||pwd.contains(valadataCode11)||pwd.contains(valadataCode12) ||pwd.contains(valadataCode13)|| pwd.contains(valadataCode14)
                || pwd.contains(valadataCode15)|| pwd.contains(valadataCode16)|| pwd.contains(valadataCode17) ||pwd.contains(valadataCode18)||pwd.contains(valadataCode19)
                || pwd.contains(valadataCode20)||pwd.contains(valadataCode21)||pwd.contains(valadataCode22) ||pwd.contains(valadataCode23)|| pwd.contains(valadataCode24)
                || pwd.contains(valadataCode25)||pwd.contains(valadataCode26)||pwd.contains(valadataCode27) || pwd.contains(valadataCode28)|| pwd.contains(valadataCode29)
                || pwd.contains(valadataCode30) ||pwd.contains(valadataCode31)||pwd.contains(valadataCode32)  ||pwd.contains(valadataCode33)|| pwd.contains(valadataCode34)
                || pwd.contains(valadataCode35)|| pwd.contains(valadataCode36)||pwd.contains(valadataCode37) ||pwd.contains(valadataCode38)|| pwd.contains(valadataCode39)
                || pwd.contains(valadataCode40)||pwd.contains(valadataCode41)||pwd.contains(valadataCode42) ||pwd.contains(valadataCode43)|| pwd.contains(valadataCode44)
                || pwd.contains(valadataCode45)||pwd.contains(valadataCode46)|| pwd.contains(valadataCode47)
                ||pwd.contains(valadataCode48)||pwd.contains(valadataCode49)|| pwd.contains(valadataCode50)||pwd.contains(valadataCode51)|| pwd.contains(valadataCode52)
                ||pwd.contains(valadataCode53)||pwd.contains(valadataCode54) ||pwd.contains(valadataCode55)|| pwd.contains(valadataCode56)){
            flag=true;
        }
        return  flag;
    }

    /**
     * Wider check than isSimplePwd2: also true for any three identical digits or same-case
     * letters, such as "x777y" or "AAA".
     */
    public boolean isSimplePwd(String pwd){

        //000 111 222 333 444 555 666 777 888 999
        String valadataCode1 = "000";
        String valadataCode2 = "111";
        String valadataCode3 = "222";
        String valadataCode4 = "333";
        String valadataCode5 = "444";
        String valadataCode6 = "555";
        String valadataCode7 = "666";
        String valadataCode8 = "777";
        String valadataCode9 = "888";
        String valadataCode10 = "999";

        // aaa bbb ccc ddd eee fff ggg hhh iii jjj kkk lll mmm nnn ooo ppp qqq rrr sss ttt uuu vvv www xxx yyy zzz
        String valadataCode11 = "aaa";
        String valadataCode12 = "bbb";
        String valadataCode13 = "ccc";
        String valadataCode14 = "ddd";
        String valadataCode15 = "eee";
        String valadataCode16 = "fff";
        String valadataCode17 = "ggg";
        String valadataCode18= "hhh";
        String valadataCode19 = "iii";
        String valadataCode20 = "jjj";
        String valadataCode21= "kkk";
        String valadataCode22 = "lll";
        String valadataCode23 = "mmm";
        String valadataCode24 = "nnn";
        String valadataCode25 = "ooo";
        String valadataCode26 = "ppp";
        String valadataCode27 = "qqq";
        String valadataCode28 = "rrr";
        String valadataCode29= "sss";
        String valadataCode30 = "ttt";
        String valadataCode31 = "uuu";
        String valadataCode32= "vvv";
        String valadataCode33 = "www";
        String valadataCode34 = "xxx";
        String valadataCode35= "yyy";
        String valadataCode36= "zzz";

        //AAA  BBB CCC DDD EEE FFF GGG HHH III JJJ KKK LLL MMM NNN OOO PPP QQQ RRR SSS TTT UUU VVV WWW XXX YYY ZZZ
        String valadataCode37= "AAA";
        String valadataCode38 = "BBB";
        String valadataCode39= "CCC";
        String valadataCode40= "DDD";
        String valadataCode41 = "EEE";
        String valadataCode42 = "FFF";
        String valadataCode43= "GGG";
        String valadataCode44 = "HHH";
        String valadataCode45= "III";
        String valadataCode46 = "JJJ";
        String valadataCode47 = "KKK";
        String valadataCode48= "LLL";
        String valadataCode49= "MMM";
        String valadataCode50 = "NNN";
        String valadataCode51= "OOO";
        String valadataCode52 = "PPP";
        String valadataCode53= "QQQ";
        String valadataCode54= "RRR";
        String valadataCode55= "SSS";
        String valadataCode56 = "TTT";
        String valadataCode57= "UUU";
        String valadataCode58 = "VVV";
        String valadataCode59 = "WWW";
        String valadataCode60 = "XXX";
        String valadataCode61 = "YYY";
        String valadataCode62 = "ZZZ";


        //012 123 234 345 456 567 678 789
        String valadataCode63 = "012";
        String valadataCode64= "123";
        String valadataCode65 = "234";
        String valadataCode66= "345";
        String valadataCode67= "456";
        String valadataCode68 = "567";
        String valadataCode69= "678";
        String valadataCode70= "789";

        //abc bcd cde def efg fgh ghi hij ijk jkl klm lmn  mno nop opq pqr qrs rst stu tuv uvw vwx wxy xyz
        String valadataCode71= "abc";
        String valadataCode72= "bcd";
        String valadataCode73 = "cde";
        String valadataCode74 = "def";
        String valadataCode75 = "efg";
        String valadataCode76= "fgh";
        String valadataCode77 = "ghi";
        String valadataCode78= "hij";
        String valadataCode79 = "ijk";
        String valadataCode80= "jkl";
        String valadataCode81 = "klm";
        String valadataCode82= "lmn";
        String valadataCode83 = "mno";
        String valadataCode84= "nop";
        String valadataCode85 = "opq";
        String valadataCode86= "pqr";
        String valadataCode87 = "qrs";
        String valadataCode88= "rst";
        String valadataCode89 = "stu";
        String valadataCode90= "tuv";
        String valadataCode91 = "uvw";
        String valadataCode92 = "vwx";
        String valadataCode93= "wxy";
        String valadataCode94= "xyz";

        //ABC BCD CDE DEF EFG FGH GHI HIJ IJK JKL KLM LMN  MNO NOP OPQ PQR QRS RST STU TUV UVW VWX WXY XYZ
        String valadataCode95 = "ABC";
        String valadataCode96= "BCD";
        String valadataCode97 = "CDE";
        String valadataCode98 = "DEF";
        String valadataCode99 = "EFG";
        String valadataCode100= "FGH";
        String valadataCode101 = "GHI";
        String valadataCode102 = "HIJ";
        String valadataCode103 = "IJK";
        String valadataCode104= "JKL";
        String valadataCode105 = "KLM";
        String valadataCode106= "LMN";
        String valadataCode107= "MNO";
        String valadataCode108 = "NOP";
        String valadataCode109= "OPQ";
        String valadataCode110 = "PQR";
        String valadataCode111= "QRS";
        String valadataCode112= "RST";
        String valadataCode113 = "STU";
        String valadataCode114= "TUV";
        String valadataCode115 = "UVW";
        String valadataCode116 = "VWX";
        String valadataCode117 = "WXY";
        String valadataCode118= "XYZ";

        boolean flag= false ;

        // Any single match is enough; for example "Pass999" matches "999", while "a1a1" has no
        // triple and no ascending run and returns false.
        if(pwd.contains(valadataCode1)|| pwd.contains(valadataCode2)|| pwd.contains(valadataCode3)
                || pwd.contains(valadataCode4)|| pwd.contains(valadataCode5)|| pwd.contains(valadataCode6)||
              pwd.contains(valadataCode7)|| pwd.contains(valadataCode8)|| pwd.contains(valadataCode9)
                ||  pwd.contains(valadataCode10)|| pwd.contains(valadataCode11)||  pwd.contains(valadataCode12)
                ||  pwd.contains(valadataCode13)||  pwd.contains(valadataCode14)||  pwd.contains(valadataCode15)
                ||  pwd.contains(valadataCode16)||  pwd.contains(valadataCode17)||  pwd.contains(valadataCode18)
                ||  pwd.contains(valadataCode19)||  pwd.contains(valadataCode20)||  pwd.contains(valadataCode21)||  pwd.contains(valadataCode22)
                ||  pwd.contains(valadataCode23)||  pwd.contains(valadataCode24)||  pwd.contains(valadataCode25)
                ||  pwd.contains(valadataCode26)||  pwd.contains(valadataCode27)||  pwd.contains(valadataCode28)
                ||  pwd.contains(valadataCode29)||  pwd.contains(valadataCode30)||  pwd.contains(valadataCode31)||  pwd.contains(valadataCode32)
                ||  pwd.contains(valadataCode33)||  pwd.contains(valadataCode34)||  pwd.contains(valadataCode35)||  pwd.contains(valadataCode36)
                ||  pwd.contains(valadataCode37)||  pwd.contains(valadataCode38)||  pwd.contains(valadataCode39)||  pwd.contains(valadataCode40)
                ||  pwd.contains(valadataCode41)||  pwd.contains(valadataCode42)||  pwd.contains(valadataCode43)||  pwd.contains(valadataCode44)
                ||  pwd.contains(valadataCode45)||  pwd.contains(valadataCode46)||  pwd.contains(valadataCode47)
                ||  pwd.contains(valadataCode48)||  pwd.contains(valadataCode49)||  pwd.contains(valadataCode50)||  pwd.contains(valadataCode51)
                ||  pwd.contains(valadataCode52)||  pwd.contains(valadataCode53)||  pwd.contains(valadataCode54)||  pwd.contains(valadataCode55)
                ||  pwd.contains(valadataCode56)||  pwd.contains(valadataCode57)||  pwd.contains(valadataCode58)||  pwd.contains(valadataCode59)
                ||  pwd.contains(valadataCode60)||  pwd.contains(valadataCode61)||  pwd.contains(valadataCode62)
                ||  pwd.contains(valadataCode63)||  pwd.contains(valadataCode64)||  pwd.contains(valadataCode65)||  pwd.contains(valadataCode66)
                ||  pwd.contains(valadataCode67)||  pwd.contains(valadataCode68)||  pwd.contains(valadataCode69)
                || pwd.contains(valadataCode70) || pwd.contains(valadataCode71)|| pwd.contains(valadataCode72)|| pwd.contains(valadataCode73)
                ||  pwd.contains(valadataCode74)||  pwd.contains(valadataCode75)||  pwd.contains(valadataCode76)||  pwd.contains(valadataCode77)
                ||  pwd.contains(valadataCode78)||  pwd.contains(valadataCode79)||  pwd.contains(valadataCode80)
                ||  pwd.contains(valadataCode81)||  pwd.contains(valadataCode82)||  pwd.contains(valadataCode83)||  pwd.contains(valadataCode84)
                ||  pwd.contains(valadataCode85)||  pwd.contains(valadataCode86)||  pwd.contains(valadataCode87)||  pwd.contains(valadataCode88)
                ||  pwd.contains(valadataCode89)||  pwd.contains(valadataCode90)||  pwd.contains(valadataCode91)||  pwd.contains(valadataCode92)
                ||  pwd.contains(valadataCode93)||  pwd.contains(valadataCode94)||  pwd.contains(valadataCode95)||  pwd.contains(valadataCode96)
                ||  pwd.contains(valadataCode97)||  pwd.contains(valadataCode98)||  pwd.contains(valadataCode99)||  pwd.contains(valadataCode100)
                ||  pwd.contains(valadataCode101)||  pwd.contains(valadataCode102)||  pwd.contains(valadataCode103)||  pwd.contains(valadataCode104)
                ||  pwd.contains(valadataCode105)||  pwd.contains(valadataCode106)||  pwd.contains(valadataCode107)||  pwd.contains(valadataCode108)
                ||  pwd.contains(valadataCode109)||  pwd.contains(valadataCode110)||  pwd.contains(valadataCode111)
                ||  pwd.contains(valadataCode112)||  pwd.contains(valadataCode113)||  pwd.contains(valadataCode114)||  pwd.contains(valadataCode115)
                ||  pwd.contains(valadataCode116)||  pwd.contains(valadataCode117)||  pwd.contains(valadataCode118)

                ){
            flag=true;
        }
        return  flag;
    }

    /**
     * Copies patrol.db from the app's databases folder into its files folder and reports the
     * outcome with a toast; the paths are fixed strings.
     */
    public void copyDb() {
        File dirsFile = new File("/storage/emulated/0/Android/data/com.lanvaria.ssmphx731433/files/databases");
        // Creates the source folder if it does not exist, so that on a first run the check below
        // simply finds no file.
        if(!dirsFile.exists()){
            dirsFile.mkdirs();
        }

        File file = new File("/storage/emulated/0/Android/data/com.lanvaria.ssmphx731433/files/databases", "patrol.db");
        if(file.exists()){
            // Copies into the parent files directory under the same name.
            FileUtils.copyFile(file.getAbsolutePath(),"/storage/emulated/0/Android/data/com.lanvaria.ssmphx731433/files/"+"patrol.db");
            ToastUtil.showShortToast("已拷贝");
        }else {
            // Shown when the source database does not exist; nothing is copied.
            ToastUtil.showShortToast("patrol.db这个文件");
        }
    }

    //屏蔽0304
    boolean isShowDebug0304 =false;

}
