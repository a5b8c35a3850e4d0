/*
 * Loads a school's photo album and builds one collapsible section per picture category inside a
 * LinearLayout container. The school id comes from the fragment arguments or from setData, which
 * also reloads. After the album request succeeds, entries are grouped by type name, and for each
 * category an item layout is inflated with a title, a two-column grid of pictures and a header
 * that toggles the grid. Tapping a picture opens the full-screen viewer on that category's
 * pictures, and the first section is always open and cannot be collapsed.
 */
package com.lanvaria.ssmphx731433.view.module.securityinformation.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.PictureAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.BasicInfoGetAlbumModel;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.UIUtils;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 展示学校的图片
 */
public class SchoolPictureFragment2 extends BaseFragment {


    @BindView(R.id.ll_container)
    LinearLayout llContainer;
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
    }

    @Override
    protected void initData() {
        String url = (String) SpUtils.get(mContext, "url", "");
        HashMap<String, String> params = new HashMap<>();
        params.put("schoolId", schoolId);
        // The context is cast to BaseActivity, so the host must be a BaseActivity subclass or the
        // cast throws ClassCastException.
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://api.example/service/schoolSafeBasicInfoAppController/getAlbum", params
                , BasicInfoGetAlbumModel.class, new HttpInterface<BasicInfoGetAlbumModel>() {

                    @Override
                    public void onSuccess(BasicInfoGetAlbumModel basicInfoAlbum) {
                        // A null model leaves the existing sections on screen.
                        if (basicInfoAlbum != null) {
                            List<BasicInfoGetAlbumModel.AlbumListBean> albumList = basicInfoAlbum.getAlbumList();
                            ArrayList<String> typeNameList = new ArrayList<>();
                            ArrayList<ArrayList<String>> allPicList = new ArrayList<>();
                            // Example: entries typed A, B, A with paths p1, p2, p3 give
                            // typeNameList [A, B] and allPicList [[p1, p3], [p2]], so section i
                            // shows typeNameList.get(i) over allPicList.get(i).
                            if (albumList != null && albumList.size() > 0) {
                                //保存picture的分类
                                for (BasicInfoGetAlbumModel.AlbumListBean album : albumList) {
                                    if (!typeNameList.contains(album.getTypeName())) {
                                        typeNameList.add(album.getTypeName());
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
                            // Cleared before building, so an empty album leaves the container
                            // empty rather than showing an earlier school's sections.
                            llContainer.removeAllViews();
                            for (int i = 0; i < typeNameList.size(); i++) {
                                // Inflated with no parent; the container supplies layout params
                                // when the view is added below.
                                View inflate = View.inflate(mContext, R.layout.item_school_pic, null);
                                RecyclerView rcyInfo1 = inflate.findViewById(R.id.rcy_info1);
                                RelativeLayout rl2 = inflate.findViewById(R.id.rl1);
                                LinearLayout ll2Pic1 = inflate.findViewById(R.id.ll_pic1);
                                TextView tvPicName = inflate.findViewById(R.id.tv_pic_name);
                                tvPicName.setText(typeNameList.get(i));
                                PictureAdapter pictureAdapter1 = new PictureAdapter(mContext, allPicList.get(i));
                                // Two columns; vertical scrolling is turned off so the grid does
                                // not scroll by itself inside its section.
                                rcyInfo1.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                });
                                // Only the first section is forced open; the others keep the
                                // visibility that the item layout gives ll_pic1.
                                if (i == 0) {
                                    ll2Pic1.setVisibility(View.VISIBLE);
                                }
                                // Every picture gets a 10dp bottom and left offset, for even and
                                // odd positions alike.
                                rcyInfo1.addItemDecoration(new RecyclerView.ItemDecoration() {
                                    @Override
                                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                        super.getItemOffsets(outRect, view, parent, state);
                                        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                                        if (itemPosition % 2 == 0) {
                                            outRect.bottom = UIUtils.dp2px(10.0F);
                                            outRect.left = UIUtils.dp2px(10.0F);
                                        } else {
                                            outRect.bottom = UIUtils.dp2px(10.0F);
                                            outRect.left = UIUtils.dp2px(10.0F);
                                        }
                                    }
                                });
                                rcyInfo1.setItemAnimator(new DefaultItemAnimator());
                                rcyInfo1.setAdapter(pictureAdapter1);
                                // Effectively final copy of the loop index so the anonymous
                                // listeners below can capture it.
                                int finalI = i;
                                pictureAdapter1.setOnItemClickListener(new PictureAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position, String item) {
                                        //跳转至大图界面
                                        ArrayList<String> listForBigImage = new ArrayList<>();
                                        // The viewer gets a fresh list built from this section's
                                        // URLs, so position is an index within this category only.
                                        for (String picUrl : allPicList.get(finalI)) {
                                            String bigImageUrl = "" + picUrl;
                                            listForBigImage.add(bigImageUrl);
                                        }
                                        PhotoActivity.start(mContext, listForBigImage, position);
                                    }
                                });
                                rl2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // 8 is View.GONE, so a hidden grid is shown and any other
                                        // state hides it; section 0 never toggles and shows a
                                        // toast saying the category cannot be collapsed.
                                        if (finalI != 0) {
                                            if (8 == ll2Pic1.getVisibility()) {
                                                ll2Pic1.setVisibility(View.VISIBLE);
                                            } else ll2Pic1.setVisibility(View.GONE);
                                        } else {
                                            ToastUtil.showShortToast("'" + typeNameList.get(0) + "'不能折叠");
                                        }
                                    }
                                });
                                // Sections are appended in typeNameList order, which is the order
                                // in which each category first appears in the album.
                                llContainer.addView(inflate);
                            }
                        }
                    }
                });

    }

}
