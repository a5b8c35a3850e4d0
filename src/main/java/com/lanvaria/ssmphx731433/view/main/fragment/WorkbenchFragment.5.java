package com.lanvaria.ssmphx731433.view.main.fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Outline;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.HttpInterfaceSub;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.ChooseAreaBean;
import com.lanvaria.ssmphx731433.model.getbean.RotationChartBean;
import com.lanvaria.ssmphx731433.model.getbean.SignInBean;
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppCustomizeMenuController_GetMenusModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppJlakeNoticeAndNewsController_listModel;
import com.lanvaria.ssmphx731433.model.showbean.IndexChannelTable;
import com.lanvaria.ssmphx731433.utils.ACache;
import com.lanvaria.ssmphx731433.utils.ImageResUtil;
import com.lanvaria.ssmphx731433.utils.NetworkUtils;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.PicturesUtils;
import com.lanvaria.ssmphx731433.view.html.QuestionActivity;
import com.lanvaria.ssmphx731433.view.widget.MarqueeTextView;
import com.lanvaria.ssmphx731433.view.widget.PressableImageView;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.stx.xhb.androidx.XBanner;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Workbench tab that loads the banner, the notice marquee, the area picker, sign-in and the menu
 * channels. Every request casts mContext to BaseActivity, so it must be hosted by one.
 */
public class WorkbenchFragment extends BaseFragment {

    @BindView(R.id.xbanner_workBenck)
    XBanner xbannerWorkBenck;

    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;

    @BindView(R.id.marqueeTextView)
    MarqueeTextView marqueeTextView;

    String id;

    /**
     * Fills the banner from the ad column list. If the list is null or empty the banner is left as
     * it was.
     */
    private void loadRotationChart() {
        if (NetworkUtils.isAvailable(mContext)) {
            OkhttpGsonUtils.getInstance().postGsonData((BaseActivity) mContext, "https://school.example/service/adColumnManageController/listAdColumnManage", new HashMap<>()
                    , RotationChartBean.class
                    , new HttpInterface<RotationChartBean>() {
                        @Override
                        public void onSuccess(RotationChartBean bean) {
                            List<RotationChartBean.AdColumnAttachmentsBean> adColumnAttachments = bean.getAdColumnAttachments();
                            if (null == adColumnAttachments || adColumnAttachments.size() == 0) {
                            } else {
                                // Holds the image URLs in the same order as adColumnAttachments,
                                // so one banner position indexes both lists.
                                ArrayList imgesUrl = new ArrayList<>();
                                for (int i = 0; i < adColumnAttachments.size(); i++) {
                                    imgesUrl.add(adColumnAttachments.get(i).getAttachmentUrl());
                                }
                                // setOutlineProvider and setClipToOutline exist only from API 21,
                                // so older devices get square corners.
                                if (Build.VERSION.SDK_INT >= 21) {
                                    xbannerWorkBenck.setOutlineProvider(new ViewOutlineProvider() {
                                        @Override
                                        public void getOutline(View view, Outline outline) {
                                            // The corner radius is 30 pixels, not dp, so it looks
                                            // smaller on denser screens.
                                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30.0F);
                                        }
                                    });
                                    xbannerWorkBenck.setClipToOutline(true);
                                }
                                xbannerWorkBenck.setBannerData(R.layout.xbanner_item_image_index, imgesUrl);
                                xbannerWorkBenck.setmAdapter(new XBanner.XBannerAdapter() {
                                    @Override
                                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                                        // Loads by position from the URL list rather than from the
                                        // model object the banner hands back.
                                        Glide.with((Context) mContext).load(imgesUrl.get(position)).into((ImageView) view);
                                    }
                                });
                                xbannerWorkBenck.setOnItemClickListener(new XBanner.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                                        // Guards the index against a click position beyond the
                                        // attachment list.
                                        if (null != adColumnAttachments && adColumnAttachments.size() > position) {
                                            // Only this exact go-to URL opens the QR-code poster
                                            // dialog. Any other URL opens in QuestionActivity.
                                            if (adColumnAttachments.get(position).getGoToUrl().equals("http://news.example/appCode.html")) {
                                                FragmentActivity activity = null;
                                                // The dialog needs a FragmentActivity's support
                                                // fragment manager. Other hosts get no dialog on
                                                // this banner.
                                                if (mActivity instanceof FragmentActivity) {
                                                    activity = (FragmentActivity) mActivity;
                                                    NiceDialog.init()
                                                            .setLayoutId(R.layout.dialog_qrcode)
                                                            .setConvertListener(new ViewConvertListener() {
                                                                @Override
                                                                public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                                                    RelativeLayout rlQRCodePoster = holder.getView(R.id.rl_qrCode_poster);
                                                                    rlQRCodePoster.setOnLongClickListener(new View.OnLongClickListener() {
                                                                        @Override
                                                                        public boolean onLongClick(View v) {
                                                                            // 长按将二维码图片保存到相册
                                                                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_jhgzh);
                                                                            // The timestamp makes each saved copy a new file
                                                                            // name, so repeated long presses don't overwrite
                                                                            // each other.
                                                                            String picName = "示例公众号_" + System.currentTimeMillis() + ".jpg";
                                                                            String type = "image/jpeg";
                                                                            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                                                                            // The album is written only once the storage group
                                                                            // is granted. It is written now if already granted,
                                                                            // otherwise from the request callback.
                                                                            if (XXPermissions.isGranted(mContext, Permission.Group.STORAGE)) {
                                                                                PicturesUtils.addBitmapToAlbum(mActivity, bitmap, picName, type, format);
                                                                            } else {
                                                                                XXPermissions.with(mActivity).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
                                                                                    @Override
                                                                                    public void onGranted(List<String> permissions, boolean all) {
                                                                                        // A partial grant saves nothing and shows no toast.
                                                                                        // Only onDenied shows the message.
                                                                                        if (all) {
                                                                                            PicturesUtils.addBitmapToAlbum(mActivity, bitmap, picName, type, format);
                                                                                        }
                                                                                    }

                                                                                    @Override
                                                                                    public void onDenied(List<String> permissions, boolean never) {
                                                                                        Toast.makeText(mContext, "授权失败,请开启存储权限", Toast.LENGTH_SHORT).show();
                                                                                    }
                                                                                });
                                                                            }
                                                                            // The dialog closes as soon as the save or the
                                                                            // permission request starts. The save itself runs
                                                                            // later, using the captured bitmap and name.
                                                                            if (dialog != null) {
                                                                                dialog.dismiss();
                                                                            }
                                                                            // Returning false leaves the long click unconsumed.
                                                                            return false;
                                                                        }
                                                                    });
                                                                    final PressableImageView ivClose = holder.getView(R.id.iv_close);
                                                                    ivClose.setOnClickListener(new View.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View v) {
                                                                            if (dialog != null) {
                                                                                dialog.dismiss();
                                                                            }
                                                                        }
                                                                    });
                                                                }
                                                            })
                                                            .setDimAmount(0.3f)
                                                            .setMargin(0)
                                                            .setWidth((int) DensityUtil.px2dp(App.screenWidth - DensityUtil.dp2px(50)))
                                                            .setHeight((int) DensityUtil.px2dp(App.screenWidth - DensityUtil.dp2px(50)) * 493 / 327 + 70)
                                                            .setOutCancel(true)
                                                            .setAnimStyle(R.style.EnterExitAnimation)
                                                            .show(activity.getSupportFragmentManager());
                                                }
                                            } else {
                                                // Title and URL come from the same attachment as the
                                                // clicked slide.
                                                Intent intent = new Intent(mContext, QuestionActivity.class);
                                                intent.putExtra("url", adColumnAttachments.get(position).getGoToUrl());
                                                intent.putExtra("title", adColumnAttachments.get(position).getAttachmentName());
                                                startActivity(intent);
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    });
        }
    }


    /**
     * Last department list from the server. The picker maps a wheel position back into this list,
     * so it must not change while the picker is open.
     */
    private List<ChooseAreaBean.DepartmentsBean> departments;

    /**
     * Fetches the area tree and opens the picker only after it arrives. Without a network nothing
     * happens.
     */
    private void chooseArea() {
        if (NetworkUtils.isAvailable(mContext)) {
            OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://school.example/service/employeeAppController/getEduTree", new HashMap<>()
                    , ChooseAreaBean.class
                    , new HttpInterface<ChooseAreaBean>() {
                        @Override
                        public void onSuccess(ChooseAreaBean bean) {
                            departments = bean.getDepartments();
                            chooseAreaData();
                        }
                    });
        }
    }

    /**
     * The names are added in list order, so the wheel position equals the department index.
     */
    private void chooseAreaData() {
        if (null != departments && departments.size() > 0) {
            ArrayList<String> arr = new ArrayList<>();
            for (int i = 0; i < departments.size(); i++) {
                arr.add(departments.get(i).getDeptName());
            }
            PickerUtil.alertBottomWheelOption(mContext, arr, new PickerUtil.OnWheelViewClick() {
                @Override
                public void onClick(View view, int position) {
                    String eduId = departments.get(position).getId();
                    String deptName = departments.get(position).getDeptName();
                    String deptType = departments.get(position).getDeptType();
                    tvRightIncludeTitle.setText(deptName);
                    // The same id is stored under both "eduId" and "departmentId". Code reading
                    // either key sees the chosen area.
                    SpUtils.put(mContext, "eduId", eduId);
                    SpUtils.put(mContext, "departmentId", eduId);
                    SpUtils.put(mContext, "areaName", deptName);
                    SpUtils.put(mContext, "deptType", deptType);
                    // Also updates the in-memory value on App, so readers of App don't have to
                    // wait for a preference read.
                    App.getInstance().setEduId(eduId);
                }
            });
        } else {
            showToast("没有区域可选");
        }
    }

    /**
     * Unlike the other requests, this is sent without checking the network first.
     */
    private void signIn() {
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://school.example/service/appSignController/appSign", new HashMap<>()
                , SignInBean.class
                , new HttpInterface<SignInBean>() {
                    @Override
                    public void onSuccess(SignInBean bean) {
                        // A count of 0 shows the centred "signed in" image toast. A count of 1
                        // shows the already-signed text. Any other count shows nothing.
                        if (bean.getCount() == 0) {
                            Toast toast = new Toast(mContext);

                            // Inflated with a null parent because a Toast view has no parent, so
                            // layout params from the root are dropped.
                            View tView = LayoutInflater.from(mContext).inflate(R.layout.toast_qian, null);
                            ImageView iv_sign = tView.findViewById(R.id.iv_sign);
                            iv_sign.setImageResource(R.drawable.sign_yes);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.setView(tView);
                            toast.show();
                        } else {
                            if (bean.getCount() == 1) {
                                ToastUtil.showShortToast("今天已签到");
                            }
                        }
                    }
                });
    }

    /**
     * Asks for the first page of up to 20 notices, but only the first row reaches the marquee.
     */
    private void loadNotice() {
        if (NetworkUtils.isAvailable(mContext)) {
            HashMap<String, String> tempMap = new HashMap<>();
            tempMap.put("page", "1");
            tempMap.put("rows", "20");
            tempMap.put("articleTypeCode", "JLAKE_NOTICE");
            OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://school.example/service/appJlakeNoticeAndNewsController/list", tempMap
                    , AppJlakeNoticeAndNewsController_listModel.class
                    , new HttpInterface<AppJlakeNoticeAndNewsController_listModel>() {
                        @Override
                        public void onSuccess(AppJlakeNoticeAndNewsController_listModel model) {
                            if (model != null) {
                                List<AppJlakeNoticeAndNewsController_listModel.RowsBean> rows = model.getRows();
                                if (rows != null && rows.size() > 0) {
                                    AppJlakeNoticeAndNewsController_listModel.RowsBean rowsBean = rows.get(0);
                                    String articleTitle = rowsBean.getArticleTitle();
                                    // The title goes through App.checkText before display.
                                    String newTitle = App.checkText(articleTitle);
                                    marqueeTextView.setText(newTitle);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Same as lodeChannelsRequest(false): the menu loads without refreshing the counts.
     */
    private void lodeChannelsRequest() {
        if (mContext instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) mContext;
            // Hides the host's dialog before the menu request starts.
            baseActivity.hideDialog2();
        }
        httpGetMenu(false);
    }

    private void lodeChannelsRequest(boolean isHttpCount) {
        if (mContext instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) mContext;
            baseActivity.hideDialog2();
        }
        httpGetMenu(isHttpCount);
    }

    /**
     * Builds the channel list and passes the same list instance, in this order, to
     * returnMineNewsChannels and getMoreChannel1 to 7. When the list comes from the server it is
     * cached first. On error or with no network it comes from the cache, or is empty if nothing is
     * cached.
     */
    private void httpGetMenu(boolean isHttpCount) {
        if (NetworkUtils.isAvailable(mContext)) {
            HashMap<String, String> tempMap = new HashMap<>();
            OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext,
                    "https://school.example/service/appCustomizeMenuController/getMenus", tempMap
                    , AppCustomizeMenuController_GetMenusModel.class
                    , new HttpInterfaceSub<AppCustomizeMenuController_GetMenusModel>() {
                        @Override
                        public void onError(Exception e) {
                            // The cache key is "CHANNEL_MINE" plus id. If id is null, Java
                            // concatenation makes the key "CHANNEL_MINEnull", and that key is
                            // shared.
                            if (ACache.get(App.getInstance()).getAsObject("CHANNEL_MINE" + id) != null) {
                                ArrayList<IndexChannelTable> channelList = (ArrayList<IndexChannelTable>) ACache.get(App.getInstance()).getAsObject("CHANNEL_MINE" + id);
                                returnMineNewsChannels(channelList);
                                getMoreChannel1(channelList);
                                getMoreChannel2(channelList);
                                getMoreChannel3(channelList);
                                getMoreChannel4(channelList);
                                getMoreChannel5(channelList);
                                getMoreChannel6(channelList);
                                getMoreChannel7(channelList);
                            } else {
                                ArrayList<IndexChannelTable> channelList = new ArrayList<>();
                                returnMineNewsChannels(channelList);
                                getMoreChannel1(channelList);
                                getMoreChannel2(channelList);
                                getMoreChannel3(channelList);
                                getMoreChannel4(channelList);
                                getMoreChannel5(channelList);
                                getMoreChannel6(channelList);
                                getMoreChannel7(channelList);
                            }

                            // Counts refresh only after the channels are rendered, and only on
                            // request. initSmartControlCount runs when getAllCountSync ends.
                            if (isHttpCount) {
                                getAllCountSync(new DialogUtil.OnEndListener() {
                                    @Override
                                    public void onEnd(String nothing) {
                                        initSmartControlCount();
                                    }
                                });
                            }

                        }

                        @Override
                        public void onResponse(String response) {

                        }

                        @Override
                        public void onSuccess(AppCustomizeMenuController_GetMenusModel model) {
                            if (model != null) {
                                List<AppCustomizeMenuController_GetMenusModel.DataBean> data = model.getData();
                                ArrayList<IndexChannelTable> channelList = new ArrayList<>();
                                // An unset visitorPlan reads as "", which is not "0", so the
                                // appointment menu stays hidden until "0" is stored.
                                String visitorPlan = (String) SpUtils.get(mContext, "visitorPlan","");
                                for (AppCustomizeMenuController_GetMenusModel.DataBean bean : data) {
                                    /*拜访计划*/
                                    if("预约管理".equals(bean.getMenuName()) && !"0".equals(visitorPlan)){
                                        continue;
                                    }
                                    // The rename happens before the filter and before the cache
                                    // write. Both old names show, and are cached, as the new one.
                                    if ("防疫通道".equals(bean.getMenuName())||"防疫通行".equals(bean.getMenuName())) {
                                        bean.setMenuName("校园通行");
                                    }
                                    /*以菜单名称过滤不显示的菜单*/
                                   if("危险源管理".equals(bean.getMenuName())||"门禁".equals(bean.getMenuName())){
                                       continue;
                                   }

                                    // The menu code picks the icon through ImageResUtil and is
                                    // kept with the entry.
                                    IndexChannelTable indexChannelTable = new IndexChannelTable(bean.getMenuName(), "", ""
                                            , ImageResUtil.getResId(bean.getMenuCode())
                                            , false, bean.getMenuCode());
                                    // Every server menu counts as selected.
                                    indexChannelTable.setSelect(true);
                                    channelList.add(indexChannelTable);
                                }
                                // Only the filtered, renamed list is cached, so offline starts
                                // show exactly what was last shown online.
                                ACache.get(App.getInstance()).put("CHANNEL_MINE" + id, channelList);
                                returnMineNewsChannels(channelList);
                                getMoreChannel1(channelList);
                                getMoreChannel2(channelList);
                                getMoreChannel3(channelList);
                                getMoreChannel4(channelList);
                                getMoreChannel5(channelList);
                                getMoreChannel6(channelList);
                                getMoreChannel7(channelList);

                                if (isHttpCount) {
                                    getAllCountSync(new DialogUtil.OnEndListener() {
                                        @Override
                                        public void onEnd(String nothing) {
                                            initSmartControlCount();
                                        }
                                    });
                                }
                            }
                        }

                        // A failure or caught error leaves the current channels and counts as they
                        // are. Only onError falls back to the cache.
                        @Override
                        public void onFailure(AppCustomizeMenuController_GetMenusModel model) {

                        }

                        @Override
                        public void onCatch(String code, Exception e) {

                        }
                    });
        } else {
            // Offline path: shows the cached channel list, or an empty list if nothing is cached
            // for this id. Counts refresh the same way as online.
            if (ACache.get(App.getInstance()).getAsObject("CHANNEL_MINE" + id) != null) {
                ArrayList<IndexChannelTable> channelList = (ArrayList<IndexChannelTable>) ACache.get(App.getInstance()).getAsObject("CHANNEL_MINE" + id);
                returnMineNewsChannels(channelList);
                getMoreChannel1(channelList);
                getMoreChannel2(channelList);
                getMoreChannel3(channelList);
                getMoreChannel4(channelList);
                getMoreChannel5(channelList);
                getMoreChannel6(channelList);
                getMoreChannel7(channelList);

                if (isHttpCount) {
                    getAllCountSync(new DialogUtil.OnEndListener() {
                        @Override
                        public void onEnd(String nothing) {
                            initSmartControlCount();
                        }
                    });
                }
            } else {
                ArrayList<IndexChannelTable> channelList = new ArrayList<>();
                returnMineNewsChannels(channelList);
                getMoreChannel1(channelList);
                getMoreChannel2(channelList);
                getMoreChannel3(channelList);
                getMoreChannel4(channelList);
                getMoreChannel5(channelList);
                getMoreChannel6(channelList);
                getMoreChannel7(channelList);

                if (isHttpCount) {
                    getAllCountSync(new DialogUtil.OnEndListener() {
                        @Override
                        public void onEnd(String nothing) {
                            initSmartControlCount();
                        }
                    });
                }
            }

        }
    }


}
