/*
 * Loads a school's photo album from the server and shows it grouped by category in a RecyclerView.
 * The school id comes from the fragment arguments when the view is set up, or from setData when
 * the parent screen switches schools. initData posts that id, groups the returned entries by type
 * name into parallel lists and hands them to PictureRootAdapter, which replaces the list's
 * previous adapter.
 */
package com.lanvaria.ssmphx731433.view.module.securityinformation.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.PictureRootAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.BasicInfoGetAlbumModel;
import com.lanvaria.ssmphx731433.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 展示学校的图片
 */
public class SchoolPictureFragment extends BaseFragment {

    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.rcy_infoPic)
    RecyclerView rcyInfoPic;
    View emptyView;
    /**
     * Sent as the only request parameter; empty when the arguments lack the key and setData has
     * not been called.
     */
    private String schoolId;
    private String type;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_school_picture;
    }

    /**
     * Requires an arguments bundle; schoolId falls back to an empty string when the key is
     * missing, while type stays null.
     */
    private void receiveData() {
        Bundle bundle = getArguments();
        type = bundle.getString("Activity");
        schoolId = bundle.getString("schoolId", "");
    }

    //供父布局调用的方法
    public void setData(String schoolId) {
        this.schoolId = schoolId;
        initData();
    }

    @Override
    protected void initView() {
        receiveData();
        //添加当有数据为空是显示的View
        emptyView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(mContext);
        rcyInfoPic.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData() {
        String url = (String) SpUtils.get(mContext, "url", "");
        HashMap<String, String> params = new HashMap<>();
        params.put("schoolId", schoolId);
        // The context is cast to BaseActivity, so this fragment must be hosted by a BaseActivity
        // subclass or the cast throws ClassCastException.
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://api.example/service/schoolSafeBasicInfoAppController/getAlbum", params
                , BasicInfoGetAlbumModel.class, new HttpInterface<BasicInfoGetAlbumModel>() {

                    @Override
                    public void onSuccess(BasicInfoGetAlbumModel basicInfoAlbum) {
                        // A null model leaves whatever the list already shows.
                        if (basicInfoAlbum != null) {
                            List<BasicInfoGetAlbumModel.AlbumListBean> albumList = basicInfoAlbum.getAlbumList();
                            ArrayList<String> typeNameList = new ArrayList<>();
                            ArrayList<ArrayList<String>> allPicList = new ArrayList<>();
                            ArrayList<Boolean> ISchecked = new ArrayList<>();
                            // Example: entries typed A, B, A with paths p1, p2, p3 give
                            // typeNameList [A, B], allPicList [[p1, p3], [p2]] and ISchecked
                            // [true, true]; the same index refers to the same category in all
                            // three lists.
                            if (albumList != null && albumList.size() > 0) {
                                //保存picture的分类
                                for (BasicInfoGetAlbumModel.AlbumListBean album : albumList) {
                                    if (!typeNameList.contains(album.getTypeName())) {
                                        typeNameList.add(album.getTypeName());
                                        // One flag per distinct category, added only with a new
                                        // name, so the flags stay aligned with typeNameList.
                                        ISchecked.add(true);
                                    }
                                }
                                //把每个分类下图片url的保存在集合中
                                for (String typeName : typeNameList) {
                                    ArrayList<String> picList = new ArrayList<>();
                                    for (BasicInfoGetAlbumModel.AlbumListBean album : albumList) {
                                        if (typeName.equals(album.getTypeName())) {
                                            // The attachment path from the server is relative and
                                            // is appended to the media base address.
                                            String picUrl = "https://media.example/" + album.getAttachmentUrl();
                                            picList.add(picUrl);
                                        }
                                    }
                                    allPicList.add(picList);
                                }
                            }
                            // With an empty or null album list the adapter gets three empty lists,
                            // which clears pictures shown for an earlier school.
                            PictureRootAdapter pictureRootAdapter = new PictureRootAdapter(mContext, typeNameList, allPicList, ISchecked);
                            rcyInfoPic.setAdapter(pictureRootAdapter);
                        }
                    }
                });

    }

}
