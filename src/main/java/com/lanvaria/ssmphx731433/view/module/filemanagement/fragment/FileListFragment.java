/*
 * Lists a record's attachments and opens one when it is tapped. setTitle, called from initView,
 * takes the list from the "fileMessageBean2" Parcelable array argument. initData builds a
 * FileAdapter on that list and sets a click listener. A tap checks storage permission and asks for
 * it when needed. openFile then downloads the attachment into the app's external files directory
 * and passes the saved file to OpenFileTipDialog. The host BaseActivity's progress dialog stays up
 * from the start of the download until it succeeds or fails.
 */
package com.lanvaria.ssmphx731433.view.module.filemanagement.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.model.getbean.FileMessageBean;
import com.lanvaria.ssmphx731433.utils.OpenFileTipDialog;
import com.lanvaria.ssmphx731433.utils.OssManager;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.UIUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FileListFragment extends BaseFragment {
    @BindView(R.id.rcy_file)
    RecyclerView rcyFile;
    private ArrayList<FileMessageBean.SecurityRulesAndDocumentAttachmentsBean> fileMessageBean2;
    @Override
    protected void initView() {
        setTitle();
    }

    @Override
    protected void initData() {
        // A null or empty list leaves the RecyclerView with no layout manager and no adapter, so
        // no rows are drawn.
        if (fileMessageBean2==null||fileMessageBean2.size()==0){
            return;
        }
        // One span gives a single column, and vertical scrolling is turned off so the RecyclerView
        // itself never scrolls.
        rcyFile.setLayoutManager(new GridLayoutManager(getActivity(),1){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        FileAdapter fileAdapter = new FileAdapter(mContext,R.layout.layout_file_item2, fileMessageBean2);
        // The view is inflated with no parent, so match-parent params are set explicitly before it
        // becomes the adapter's empty view.
        View inflate = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        fileAdapter.setEmptyView(inflate);
        rcyFile.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Ignores a position past the end of the list. The no-data tip appears only when
                // the list is empty.
                if (fileMessageBean2==null||fileMessageBean2.size()<=position){
                    if (fileMessageBean2!=null&&fileMessageBean2.size()==0){
                        showNoDataTip(mContext);
                    }
                    return;
                }
                if (!XXPermissions.isGranted(mActivity, Permission.Group.STORAGE)) {
                    XXPermissions.with(mActivity)
                            .permission(Permission.Group.STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // The file opens only when every permission in the storage
                                    // group was granted; a partial grant does nothing.
                                    if (all) {
                                        openFile(fileMessageBean2.get(position).getAttachmentUrl(),fileMessageBean2.get(position).getAttachmentName());
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    showToast("授权失败,请开启存储权限");
                                }
                            });
                    return;
                }
                openFile(fileMessageBean2.get(position).getAttachmentUrl(),fileMessageBean2.get(position).getAttachmentName());
            }
        });
    }

    public void setTitle(){
        Bundle arguments = getArguments();
        fileMessageBean2 = arguments.getParcelableArrayList("fileMessageBean2");
    }
    private void openFile(String url,String filename){
        String ip = (String) SpUtils.get(mContext, "url", "");
        // The target path is the external files directory plus the attachment name. A null name
        // becomes empty, which resolves to the directory itself.
        File baseDir = UIUtils.getContext().getExternalFilesDir("");
        File file1 = new File(baseDir.getAbsolutePath(), filename == null ? "" : filename);
        // Rejects names that resolve outside baseDir, such as "../x" or an empty name, before any
        // file is deleted or written.
        if (!isInsideDir(baseDir, file1)){
            showToast("文件打开失败");
            return;
        }
        ((BaseActivity)mActivity).showDialog("正在打开文件中",true);
        // Removes any earlier copy so the download writes a fresh file under the same name.
        if (file1.exists()){
            file1.delete();
        }
        // The stored url is appended to OssManager.IMAGEURL. The callback saves the response body
        // to the same directory and name that were checked above.
        OkHttpUtils.get()
                .url(OssManager.IMAGEURL+url)
                .build()
                .execute(new FileCallBack(UIUtils.getContext().getExternalFilesDir("").getAbsolutePath(), filename)
                {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showToast("无网络连接，下载失败");
                        ((BaseActivity)mActivity).hideDialog();
                    }

                    @Override
                    public void onResponse(File file, int i) {
                        ((BaseActivity)mActivity).hideDialog();

                        try {
                            // Errors while opening the file are caught and shown as a toast; by
                            // then the dialog has already been hidden.
                            OpenFileTipDialog.openFile(mContext, file);
                        }catch (Exception e){
                            showToast("文件打开失败");
                        }
                    }
                });
    }
    /**
     * Compares canonical paths, so ".." segments are resolved before the check. The trailing
     * separator matters. With base "/d/files/", the name "a.pdf" gives "/d/files/a.pdf" and
     * passes. An empty name gives "/d/files" and fails, and so does "../files2/x", which resolves
     * to "/d/files2/x". An IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_file_list;
    }
}
