/*
 * Lets a user pick one local image, choose an album type from a list fetched from the server, and
 * save both as an album entry. Picking an image sets the shared file field and shows a preview.
 * Tapping the type row fetches the types and opens a selection dialog, which writes pInnerCode and
 * pInnerName. Save needs a picked file and both type values. It then uploads the file through
 * OssManager2, and only in that upload's success callback posts the returned URL with school and
 * bureau ids read from SpUtils. When the post succeeds, the file, preview, type fields and label
 * are reset, so the next entry starts empty.
 */
package com.lanvaria.ssmphx731433.view.module.uploadpic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.utils.OssManager2;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.PicturesUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UploadPicAlbumActivity extends BaseActivity {


    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.iv_picture_album)
    ImageView ivPictureAlbum;
    /**
     * Set only by the picker callback. Null means no image has been chosen: save refuses to run
     * and a successful save sets it back to null.
     */
    private File file;
    /**
     * The path reported by the picked media; the file field is built from it.
     */
    private String imgPath;
    @BindView(R.id.tv_albumType2)
    TextView tvAlbumType2;
    @BindView(R.id.rl_albumType2)
    RelativeLayout rlAlbumType2;

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("图册照片上传");
        tvRightIncludeTitle.setText("保存");
        // Clears any earlier type choice when the views are set up, so save refuses until the
        // dialog supplies both values.
        pInnerCode = "";
        pInnerName = "";
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        // Returns null rather than a list, so no views are handed to the base class here.
        return null;
    }

    @Override
    protected void initData() {

    }

    /**
     * Album type code and name picked in the dialog. Save requires both to be non-empty. They are
     * reset to empty strings in initView and after a successful save.
     */
    String pInnerCode = "";
    String pInnerName = "";
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.iv_picture_album, R.id.rl_albumType2})
    public void onViewClicked(View view) {
        // Dispatches on the id of the four views whose clicks are bound to this handler.
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_right_includeTitle:
                if(file == null){
                    showToast("请选择一张图片");
                }else{
                    // TextUtils.isEmpty is true for null as well as "", so a type with a missing
                    // code or name also blocks saving.
                    if(!TextUtils.isEmpty(pInnerCode)&&!TextUtils.isEmpty(pInnerName)){
                        String id = (String) SpUtils.get(mContext, "id", "");
                        // The name is the current time in milliseconds followed by the stored user
                        // id. For example, time 1000 with id "7" gives "10007". The same value is
                        // sent as attachmentName, and with ".jpg" appended it is the uploaded
                        // object name.
                        String picName = System.currentTimeMillis()+id;
                        // The album entry is posted only from this upload's onSuccess, so the
                        // server never receives an entry without the URL returned by the upload.
                        OssManager2.getInstance().upload(mContext, 0, file.getAbsolutePath(), picName + ".jpg", new OssManager2.OnUploadListener() {
                            @Override
                            public void onSuccess(int type, String path, String url) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("attachmentUrl", url);
                                map.put("attachmentName", picName);
                                map.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                                map.put("educationBureauId", (String) SpUtils.get(mContext, "eduId", ""));
                                // typeId and typeName read the fields when the upload finishes,
                                // not when save was tapped. A type picked during the upload is
                                // therefore the one sent.
                                map.put("typeId", pInnerCode);
                                map.put("typeName", pInnerName);
                                // Only onSuccess is overridden, so this screen changes none of its
                                // state when the post does not succeed.
                                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/schoolSafeBasicInfoAppController/addAlbumApp", map, BaseModel.class, new HttpInterface() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        // Resetting the file makes the next save tap ask for a new
                                        // image instead of posting the same picture again.
                                        file = null;
                                        ivPictureAlbum.setImageResource(R.drawable.add_img);
                                        pInnerName = "";
                                        pInnerCode = "";
                                        // Restores the type row's prompt text to match the
                                        // now-empty type fields.
                                        tvAlbumType2.setText("请选择");
                                        showToast("保存成功");
                                    }
                                });
                            }

                            @Override
                            public void onProgress(int type, long currentSize, long totalSize) {

                            }

                            @Override
                            public void onFailure(int type) {
                                // Nothing is reset on failure, so the user can tap save again with
                                // the same image and type.
                                showToast("图片上传失败");
                                hideDialog();
                            }
                        });
                    }else{
                        showToast("请选择图册类型");
                    }

                }
                break;
            case R.id.iv_picture_album:
                PicturesUtils.showPictures(mContext, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first selected item is used; any further items in the result
                        // are ignored.
                        imgPath = result.get(0).getAvailablePath();
                        file = new File(imgPath);
                        // Any exception from loading the preview is swallowed. The file is already
                        // set by then, so save still works even without a preview.
                        try {
                            Glide.with(mContext).load(result.get(0).getAvailablePath()).into(ivPictureAlbum);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case R.id.rl_albumType2:
                // The type list request is sent with an empty map as its body.
                HashMap<String, String> map = new HashMap<>();
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/schoolSafeBasicInfoAppController/albumTypeListApp", map, AlbumTypeListAppModel.class, new HttpInterface<AlbumTypeListAppModel>() {
                    @Override
                    public void onSuccess(AlbumTypeListAppModel o) {
                        // If the response or its list is null, no dialog opens and the current
                        // type choice stays as it is.
                        if(o!=null){
                            if(o.getAlbumTypeList()!=null){
                                ArrayList<DialogUtil.DataBean> dataBeans = new ArrayList<>();
                                List<AlbumTypeListAppModel.AlbumTypeListBean> lesson = o.getAlbumTypeList();
                                for (int i = 0; i < lesson.size(); i++) {
                                    AlbumTypeListAppModel.AlbumTypeListBean bean = lesson.get(i);
                                    // These locals shadow the fields of the same names. The fields
                                    // change only when the dialog reports a choice in onEnd.
                                    String pInnerCode = bean.getPInnerCode();
                                    String pInnerName = bean.getPInnerName();
                                    // Each type becomes a DataBean built from its code and name.
                                    // The dialog later returns one of these beans, and its getId
                                    // and getName are stored in the fields.
                                    DialogUtil.DataBean dataBean = new DialogUtil.DataBean(pInnerCode, pInnerName);
                                    dataBeans.add(dataBean);
                                }
                                DialogUtil.showAlbumTypeEntityDialog("图册类型",mContext , tvAlbumType2, dataBeans, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                    @Override
                                    public void onEnd(DialogUtil.DataBean o) {
                                        // The chosen bean's id becomes the code and its name
                                        // becomes the name, which together unlock saving.
                                        pInnerCode = o.getId();
                                        pInnerName = o.getName();
                                    }
                                });
                            }
                        }
                    }
                });
                break;
        }
    }

    /**
     * Response model for the type list request; this screen reads only albumTypeList from it.
     */
    public static class AlbumTypeListAppModel extends BaseModel {
        private List<AlbumTypeListBean> albumTypeList;

        public List<AlbumTypeListBean> getAlbumTypeList() {
            return albumTypeList;
        }

        public void setAlbumTypeList(List<AlbumTypeListBean> albumTypeList) {
            this.albumTypeList = albumTypeList;
        }

        /**
         * One album type as received. This screen reads only pInnerCode and pInnerName; the other
         * fields are carried but not used here.
         */
        public static class AlbumTypeListBean {

            private String id;
            private String creatorId;
            private String creatorName;
            private String createDeptId;
            private String createDeptNumber;
            private String createDeptName;
            private String createDate;
            private String updater;
            private String updateDate;
            private boolean delFlag;
            private String pCode;
            private String pName;
            private String pInnerCode;
            private String pInnerName;
            private String orderNumber;
            private String reamrk;
            private String status;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCreatorId() {
                return creatorId;
            }

            public void setCreatorId(String creatorId) {
                this.creatorId = creatorId;
            }

            public String getCreatorName() {
                return creatorName;
            }

            public void setCreatorName(String creatorName) {
                this.creatorName = creatorName;
            }

            public String getCreateDeptId() {
                return createDeptId;
            }

            public void setCreateDeptId(String createDeptId) {
                this.createDeptId = createDeptId;
            }

            public String getCreateDeptNumber() {
                return createDeptNumber;
            }

            public void setCreateDeptNumber(String createDeptNumber) {
                this.createDeptNumber = createDeptNumber;
            }

            public String getCreateDeptName() {
                return createDeptName;
            }

            public void setCreateDeptName(String createDeptName) {
                this.createDeptName = createDeptName;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getUpdater() {
                return updater;
            }

            public void setUpdater(String updater) {
                this.updater = updater;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public boolean isDelFlag() {
                return delFlag;
            }

            public void setDelFlag(boolean delFlag) {
                this.delFlag = delFlag;
            }

            public String getPCode() {
                return pCode;
            }

            public void setPCode(String pCode) {
                this.pCode = pCode;
            }

            public String getPName() {
                return pName;
            }

            public void setPName(String pName) {
                this.pName = pName;
            }

            public String getPInnerCode() {
                return pInnerCode;
            }

            public void setPInnerCode(String pInnerCode) {
                this.pInnerCode = pInnerCode;
            }

            public String getPInnerName() {
                return pInnerName;
            }

            public void setPInnerName(String pInnerName) {
                this.pInnerName = pInnerName;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(String orderNumber) {
                this.orderNumber = orderNumber;
            }

            public String getReamrk() {
                return reamrk;
            }

            public void setReamrk(String reamrk) {
                this.reamrk = reamrk;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
    @Override
    protected int getLayout() {
        // Supplies this screen's layout to the base class.
        return R.layout.activity_upload_pic_album;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click handler to views in this activity's window. The
        // layout must already be inflated at this point, or the lookups fail.
        ButterKnife.bind(this);
    }

}
