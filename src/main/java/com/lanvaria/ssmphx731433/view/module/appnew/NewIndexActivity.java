/*
 * Builds a customizable home screen from a banner carousel, a scrolling notice title, a mine grid
 * of at most ten menu entries and seven catalogue grids that supply them. initView reads the user
 * id and starts three independent loads. The menu load fills the mine list from the server, from
 * ACache, or as an empty list; each moreChannelN then marks catalogue entries named in it and
 * passes them to returnMoreNewsChannelsN, which applies badge counts and binds an adapter. Add and
 * remove handlers keep the select flags in step and write every list back to ACache, while leaving
 * edit mode posts the mine list. Taps go through itemClick, which checks the chosen area and the
 * stored module list before opening a screen.
 */
package com.lanvaria.ssmphx731433.view.module.appnew;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Outline;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.NewsChannelAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.getbean.DataBeanModel;
import com.lanvaria.ssmphx731433.model.getbean.RotationChartBean;
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppCustomizeMenuController_GetMenusModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppJlakeNoticeAndNewsController_listModel;
import com.lanvaria.ssmphx731433.model.showbean.IndexChannelTable;
import com.lanvaria.ssmphx731433.utils.ACache;
import com.lanvaria.ssmphx731433.utils.ImageResUtil;
import com.lanvaria.ssmphx731433.utils.NetworkUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.html.QuestionActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.AntiEpidemicPassageMainActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.student.StudentAntiEpidemicFragmentActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.environmentequipment.EnvironmentEquipmentFragmentActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.jinhunotice.JinHuNoticeActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.kaijiang.KaiJiangListActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.morningnews.MorningNewsListActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.onlinecustomerservice.OnlineCustomerServiceActivity;
import com.lanvaria.ssmphx731433.view.module.attendance.AttendanceRecordActivity;
import com.lanvaria.ssmphx731433.view.module.bulletin.SchoolBulletinActivity;
import com.lanvaria.ssmphx731433.view.module.engineering.EngineeringManagementActivity;
import com.lanvaria.ssmphx731433.view.module.filemanagement.FileManagementActivity;
import com.lanvaria.ssmphx731433.view.module.freetoshoot.FreeToShootActivity;
import com.lanvaria.ssmphx731433.view.module.freetoshoot.FreeToShootManagementActivity;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.HiddenDangerActivity;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.SchoolListActivity;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.HiddenWarningOriginalActivity;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.TemperatureHumidityListActivity;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.ZndzWebViewActivity;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.warning.KeyPartsWarningActivity;
import com.lanvaria.ssmphx731433.view.module.reservation.leaveActivity;
import com.lanvaria.ssmphx731433.view.module.responsibilityzone.ResponsibilityZoneActivity;
import com.lanvaria.ssmphx731433.view.module.safetyInspector.SafetyInspectorActivity;
import com.lanvaria.ssmphx731433.view.module.safetyInspector.SafetyInspectorManagementActivity;
import com.lanvaria.ssmphx731433.view.module.securityinformation.SecurityInformationActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.SmartControlMainActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firefightequipmentwarning.FireFightEquipmentWarningActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarning.MonitorEquipmentWarningActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.smartswitchwarning.SmartSwitchWarningActivity;
import com.lanvaria.ssmphx731433.view.module.specialactivity.SpecialBureauActivityActivity;
import com.lanvaria.ssmphx731433.view.module.specialactivity.SpecialSchoolActivityActivity;
import com.lanvaria.ssmphx731433.view.module.visitor.VisitorManagementActivity;
import com.lanvaria.ssmphx731433.view.widget.ItemDragHelperCallback;
import com.lanvaria.ssmphx731433.view.widget.MarqueeTextView;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewIndexActivity extends BaseActivity {

    /**
     * Grid for the user's own entries; its adapter is the only one wired for drag reordering and
     * for removal, and its contents are what httpSaveCodeMenu sends.
     */
    @BindView(R.id.news_channel_mine_rv)
    RecyclerView mNewsChannelMineRv;
    /**
     * The seven catalogue grids below each pair with the mMoreAdapter field of the same number;
     * entries move from them into the mine grid but are never removed from them, only flagged as
     * selected.
     */
    @BindView(R.id.news_channel_more1)
    RecyclerView mNewsChannelMoreRv1;
    @BindView(R.id.news_channel_more2)
    RecyclerView mNewsChannelMoreRv2;
    @BindView(R.id.news_channel_more3)
    RecyclerView mNewsChannelMoreRv3;
    @BindView(R.id.news_channel_more4)
    RecyclerView mNewsChannelMoreRv4;
    @BindView(R.id.news_channel_more5)
    RecyclerView mNewsChannelMoreRv5;
    @BindView(R.id.news_channel_more6)
    RecyclerView mNewsChannelMoreRv6;
    @BindView(R.id.news_channel_more7)
    RecyclerView mNewsChannelMoreRv7;
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    /**
     * Carousel filled by loadRotationChart; autoplay is started in onResume and stopped in onStop
     * so it only cycles while the screen is in front.
     */
    @BindView(R.id.xbanner_workBenck)
    XBanner xBanner;
    /**
     * Shows only the title of the first row returned by loadNotice; it keeps its layout text when
     * the response has no rows.
     */
    @BindView(R.id.marqueeTextView)
    MarqueeTextView marqueeTextView;
    /**
     * Doubles as the edit-mode toggle through onViewClicked; its label is switched by setShow to
     * show which action the next tap performs.
     */
    @BindView(R.id.tv_manage_save)
    TextView tvManageSave;
    //我的模块列表适配器
    private NewsChannelAdapter mMineAdapter;
    /**
     * Each catalogue adapter is created anew whenever its returnMoreNewsChannels method runs, and
     * the anonymous listeners read these fields at tap time, so they always act on the latest
     * instance.
     */
    private NewsChannelAdapter mMoreAdapter1;
    private NewsChannelAdapter mMoreAdapter2;
    private NewsChannelAdapter mMoreAdapter3;
    private NewsChannelAdapter mMoreAdapter4;
    private NewsChannelAdapter mMoreAdapter5;
    private NewsChannelAdapter mMoreAdapter6;
    private NewsChannelAdapter mMoreAdapter7;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    /**
     * Tapping this view opens JinHuNoticeActivity through onViewClicked.
     */
    @BindView(R.id.tv_to_notice)
    TextView tvToNotice;

    /**
     * User id read from SpUtils in initView. It is appended to the "CHANNEL_MINE" cache key, so
     * each user keeps a separate mine list, and it must be set before httpGetMenu writes or reads
     * that key.
     */
    String id;
    /**
     * Edit-mode flag: false on start, inverted by each call to setShow, and pushed into all
     * adapters so they can show their add and remove controls.
     */
    public boolean isShow = false;

    /**
     * Toggles edit mode for every grid. It returns early while the menu load has not yet produced
     * the mine adapter, so tapping the button before then changes neither the label nor the flag.
     * Entering edit mode only relabels the button; leaving it posts the current mine list to the
     * server, which is the only place the server copy is updated, since each add or remove only
     * rewrites ACache.
     */
    public void setShow() {
        if (mMineAdapter == null) {
            return;
        }
        isShow = !isShow;
        if (isShow) {
            tvManageSave.setText("完成");
        } else {
            tvManageSave.setText("管理");
            // The mine adapter's data list is what the add and remove handlers mutate, so this is
            // the order and content the user ended edit mode with.
            ArrayList<IndexChannelTable> datas = (ArrayList<IndexChannelTable>) mMineAdapter.getAdapterData();
            httpSaveCodeMenu(datas);
        }
        // The adapters are created by the returnMineNewsChannels and returnMoreNewsChannels
        // methods while initView loads the channels. The third more adapter is missing when
        // moduleStrV2 is empty.
        mMineAdapter.setShow(isShow);
        mMoreAdapter1.setShow(isShow);
        mMoreAdapter2.setShow(isShow);
        if (mMoreAdapter3 != null) {
            mMoreAdapter3.setShow(isShow);
        }
        mMoreAdapter4.setShow(isShow);
        mMoreAdapter5.setShow(isShow);
        mMoreAdapter6.setShow(isShow);
        mMoreAdapter7.setShow(isShow);
    }

    /**
     * Paired with onStop: the banner resumes cycling whenever the activity returns to the
     * foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        xBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        xBanner.stopAutoPlay();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_index;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }


    /**
     * Left empty; all loading is started from initView instead.
     */
    @Override
    protected void initData() {

    }

    /**
     * The id must be read first because the menu load builds its cache key from it. The banner,
     * menu and notice requests are independent, so their callbacks may arrive in any order.
     */
    @Override
    protected void initView() {
        id = (String) SpUtils.get(mContext, "id", "");
        loadRotationChart();
        lodeChannelsRequest();
        loadNotice();
    }

    /**
     * Posts page 1 with 20 rows of article type "JLAKE_NOTICE" and shows the first row's title in
     * the marquee. A null body or an empty or null row list leaves the marquee unchanged; later
     * rows are fetched but not displayed.
     */
    private void loadNotice() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", "1");
        paramsMap.put("rows", "20");
        paramsMap.put("articleTypeCode", "JLAKE_NOTICE");
        OkhttpGsonUtils.getInstance().postJsonData(mContext,
                "https://api.example/service/appJlakeNoticeAndNewsController/list",
                paramsMap, AppJlakeNoticeAndNewsController_listModel.class,
                new HttpInterface<AppJlakeNoticeAndNewsController_listModel>() {

                    @Override
                    public void onSuccess(AppJlakeNoticeAndNewsController_listModel list) {
                        if (list != null) {
                            List<AppJlakeNoticeAndNewsController_listModel.RowsBean> rows = list.getRows();
                            if (rows != null && rows.size() > 0) {
                                AppJlakeNoticeAndNewsController_listModel.RowsBean rowsBean = rows.get(0);
                                marqueeTextView.setText(App.checkText(rowsBean.getArticleTitle()));
                            }
                        }
                    }
                });
    }

    /**
     * Thin wrapper kept as the single entry point that initView uses for the menu load.
     */
    private void lodeChannelsRequest() {
        httpGetMenu();
    }

    /**
     * Chooses the mine list source by connectivity. Online, the server list is converted and
     * cached; offline, the cached list for this user is used, or an empty list if none exists.
     * Only onSuccess is handled in the online path, so until it runs no adapter exists and setShow
     * does nothing. In every path all eight builders run with the same list.
     */
    private void httpGetMenu() {
        if (NetworkUtils.isAvailable(mContext)) {
            HashMap<String, String> paramMap = new HashMap<>();
            OkhttpGsonUtils.getInstance().postJsonData(mContext,
                    "https://api.example/service/appCustomizeMenuController/getMenus",
                    paramMap, AppCustomizeMenuController_GetMenusModel.class,
                    new HttpInterface<AppCustomizeMenuController_GetMenusModel>() {

                        @Override
                        public void onSuccess(AppCustomizeMenuController_GetMenusModel bean) {
                            if (bean != null) {
                                List<AppCustomizeMenuController_GetMenusModel.DataBean> data = bean.getData();
                                ArrayList<IndexChannelTable> menList = new ArrayList<IndexChannelTable>();
                                // Each server entry becomes a channel carrying its name, an icon
                                // resource looked up by menu code, and the code itself; entries
                                // keep the server's order.
                                for (AppCustomizeMenuController_GetMenusModel.DataBean dataBean : data) {
                                    IndexChannelTable channel = new IndexChannelTable(dataBean.getMenuName(), "", "", ImageResUtil.getResId(dataBean.getMenuCode()), false, dataBean.getMenuCode());
                                    // Entries in the mine list are by definition chosen, so each
                                    // is flagged selected before it is stored or shown.
                                    channel.setSelect(true);
                                    menList.add(channel);
                                }
                                // Caching the fresh list here is what makes the offline branch
                                // below show the last server result for the same user.
                                ACache.get(App.getInstance()).put("CHANNEL_MINE" + id, menList);
                                // The mine adapter must be built before any catalogue, because
                                // returnMoreNewsChannels1, 2, 3, 4, 5 and 7 call updateMineRedDot,
                                // which reads mMineAdapter; reordering these calls would hit a
                                // null adapter.
                                returnMineNewsChannels(menList);
                                moreChannel1(menList);
                                moreChannel2(menList);
                                moreChannel3(menList);
                                moreChannel4(menList);
                                moreChannel5(menList);
                                moreChannel6(menList);
                                moreChannel7(menList);
                            }
                        }
                    });
        } else {
            // The cached object is cast straight to the list type; it is whatever the last put
            // under this key stored, which in this file is always a list of IndexChannelTable.
            Object asObject = ACache.get(App.getInstance()).getAsObject("CHANNEL_MINE" + id);
            if (asObject != null) {
                ArrayList<IndexChannelTable> menList = (ArrayList<IndexChannelTable>) asObject;
                returnMineNewsChannels(menList);
                moreChannel1(menList);
                moreChannel2(menList);
                moreChannel3(menList);
                moreChannel4(menList);
                moreChannel5(menList);
                moreChannel6(menList);
                moreChannel7(menList);
            } else {
                // With neither network nor cache the mine grid is empty, but the catalogues are
                // still built so every entry shows as unselected and can be added.
                ArrayList<IndexChannelTable> arrayList = new ArrayList();
                returnMineNewsChannels(arrayList);
                moreChannel1(arrayList);
                moreChannel2(arrayList);
                moreChannel3(arrayList);
                moreChannel4(arrayList);
                moreChannel5(arrayList);
                moreChannel6(arrayList);
                moreChannel7(arrayList);
            }
        }

    }

    /**
     * Builds catalogue 1. When getVocation() is "1" it uses the cache key "CHANNEL_MORE_JYJ" and
     * the matching default list, otherwise "CHANNEL_MORE". A missing cache entry is filled from
     * IndexChannelTableManager and stored, so later runs reuse the stored list with its badge
     * counts. Selection is recomputed from scratch by exact menu name: with mine [A, B] and
     * catalogue [B, C, A] the flags become true, false, true.
     */
    private void moreChannel1(ArrayList<IndexChannelTable> menList) {
        if (App.getInstance().getVocation().equals("1")) {
            ArrayList<IndexChannelTable> more1List;
            Object asObject = ACache.get(App.getInstance()).getAsObject("CHANNEL_MORE_JYJ");
            if (asObject != null) {
                more1List = (ArrayList<IndexChannelTable>) asObject;
            } else {
                more1List = (ArrayList<IndexChannelTable>) IndexChannelTableManager.loadNewsChannelsMore_JYJ();
                ACache.get(App.getInstance()).put("CHANNEL_MORE_JYJ", more1List);
            }
            // Every flag is cleared first so an entry removed from the mine list since the cache
            // was written does not stay marked.
            for (int i = 0; i < more1List.size(); i++) {
                more1List.get(i).setSelect(false);
            }

            // For each mine entry the inner loop stops at the first catalogue entry with the same
            // name, so if a catalogue held two entries with one name only the earlier one would be
            // marked.
            for (int i = 0; i < menList.size(); i++) {
                for (int j = 0; j < more1List.size(); j++) {
                    if (more1List.get(j).getMenuName().equals(menList.get(i).getMenuName())) {
                        more1List.get(j).setSelect(true);
                        break;
                    }
                }
            }
            returnMoreNewsChannels1(more1List);
        } else {
            ArrayList<IndexChannelTable> more1List;
            Object asObject = ACache.get(App.getInstance()).getAsObject("CHANNEL_MORE");
            if (asObject != null) {
                more1List = (ArrayList<IndexChannelTable>) asObject;
            } else {
                more1List = (ArrayList<IndexChannelTable>) IndexChannelTableManager.loadNewsChannelsMore();
                ACache.get(App.getInstance()).put("CHANNEL_MORE", more1List);
            }
            for (int i = 0; i < more1List.size(); i++) {
                more1List.get(i).setSelect(false);
            }

            for (int i = 0; i < menList.size(); i++) {
                for (int j = 0; j < more1List.size(); j++) {
                    if (more1List.get(j).getMenuName().equals(menList.get(i).getMenuName())) {
                        more1List.get(j).setSelect(true);
                        break;
                    }
                }
            }
            returnMoreNewsChannels1(more1List);
        }
    }

    /**
     * Same procedure as moreChannel1 for catalogue 2, with the keys "CHANNEL_MORE2_JYJ" and
     * "CHANNEL_MORE2"; saveMore2 picks its key by the same test, so reads and writes stay on the
     * same entry.
     */
    private void moreChannel2(ArrayList<IndexChannelTable> menList) {
        if (App.getInstance().getVocation().equals("1")) {
            ArrayList<IndexChannelTable> more2List;
            Object asObject = ACache.get(App.getInstance()).getAsObject("CHANNEL_MORE2_JYJ");
            if (asObject != null) {
                more2List = (ArrayList<IndexChannelTable>) asObject;
            } else {
                more2List = (ArrayList<IndexChannelTable>) IndexChannelTableManager.loadNewsChannelsMore2_JYJ();
                ACache.get(App.getInstance()).put("CHANNEL_MORE2_JYJ", more2List);
            }
            for (int i = 0; i < more2List.size(); i++) {
                more2List.get(i).setSelect(false);
            }

            for (int i = 0; i < menList.size(); i++) {
                for (int j = 0; j < more2List.size(); j++) {
                    if (more2List.get(j).getMenuName().equals(menList.get(i).getMenuName())) {
                        more2List.get(j).setSelect(true);
                        break;
                    }
                }
            }
            returnMoreNewsChannels2(more2List);
        } else {
            ArrayList<IndexChannelTable> more2List;
            Object asObject = ACache.get(App.getInstance()).getAsObject("CHANNEL_MORE2");
            if (asObject != null) {
                more2List = (ArrayList<IndexChannelTable>) asObject;
            } else {
                more2List = (ArrayList<IndexChannelTable>) IndexChannelTableManager.loadNewsChannelsMore2();
                ACache.get(App.getInstance()).put("CHANNEL_MORE2", more2List);
            }
            for (int i = 0; i < more2List.size(); i++) {
                more2List.get(i).setSelect(false);
            }

            for (int i = 0; i < menList.size(); i++) {
                for (int j = 0; j < more2List.size(); j++) {
                    if (more2List.get(j).getMenuName().equals(menList.get(i).getMenuName())) {
                        more2List.get(j).setSelect(true);
                        break;
                    }
                }
            }
            returnMoreNewsChannels2(more2List);
        }
    }

    /**
     * Builds catalogue 3. When getVocation() is "1" it follows the moreChannel1 pattern with
     * "CHANNEL_MORE3_JYJ"; otherwise the cache key and default list depend on whether the stored
     * module list names "考勤记录". saveMore3 repeats this test, so both must change together.
     */
    private void moreChannel3(ArrayList<IndexChannelTable> menList) {
        if (App.getInstance().getVocation().equals("1")) {
            ArrayList<IndexChannelTable> more3List;
            Object asObject = ACache.get(App.getInstance()).getAsObject("CHANNEL_MORE3_JYJ");
            if (asObject != null) {
                more3List = (ArrayList<IndexChannelTable>) asObject;
            } else {
                more3List = (ArrayList<IndexChannelTable>) IndexChannelTableManager.loadNewsChannelsMore3_JYJ();
                ACache.get(App.getInstance()).put("CHANNEL_MORE3_JYJ", more3List);
            }
            for (int i = 0; i < more3List.size(); i++) {
                more3List.get(i).setSelect(false);
            }

            for (int i = 0; i < menList.size(); i++) {
                for (int j = 0; j < more3List.size(); j++) {
                    if (more3List.get(j).getMenuName().equals(menList.get(i).getMenuName())) {
                        more3List.get(j).setSelect(true);
                        break;
                    }
                }
            }
            returnMoreNewsChannels3(more3List);
        } else {
            //学校：按是否勾选了“考勤记录”区分缓存
            SharedPreferences preferences = mContext.getSharedPreferences("moduleSp", Context.MODE_PRIVATE);
            // The module list is a comma-separated string in the "moduleSp" preferences, also read
            // by saveMore3 and itemClick.
            String moduleStrV2 = preferences.getString("moduleStrV2", "");
            // When the string is empty neither inner branch runs, so returnMoreNewsChannels3 is
            // not called and mNewsChannelMoreRv3 is left without a new adapter.
            if (moduleStrV2 != null && !moduleStrV2.equals("")) {
                // Names are compared after trimming, so "随手拍, 考勤记录" counts as containing "考勤记录"
                // despite the space after the comma.
                String[] split1 = moduleStrV2.split(",");
                boolean isContain = false;
                for (String moduleNameStr : split1) {
                    if (moduleNameStr.trim().equals("考勤记录")) {
                        isContain = true;
                    }
                }
                if (isContain) {
                    ArrayList<IndexChannelTable> more3List;
                    Object asObject = ACache.get(App.getInstance()).getAsObject("CHANNEL_MORE3_XQ");
                    if (asObject != null) {
                        more3List = (ArrayList<IndexChannelTable>) asObject;
                    } else {
                        // The "CHANNEL_MORE3_XQ" variant is loaded with the argument "0" and the
                        // "CHANNEL_MORE3" variant below with "1"; the two lists are cached under
                        // separate keys, so switching the module setting swaps lists instead of
                        // overwriting one.
                        more3List = (ArrayList<IndexChannelTable>) IndexChannelTableManager.loadNewsChannelsMore3WithXq("0");
                        ACache.get(App.getInstance()).put("CHANNEL_MORE3_XQ", more3List);
                    }
                    for (int i = 0; i < more3List.size(); i++) {
                        more3List.get(i).setSelect(false);
                    }

                    for (int i = 0; i < menList.size(); i++) {
                        for (int j = 0; j < more3List.size(); j++) {
                            if (more3List.get(j).getMenuName().equals(menList.get(i).getMenuName())) {
                                more3List.get(j).setSelect(true);
                                break;
                            }
                        }
                    }
                    returnMoreNewsChannels3(more3List);
                } else {
                    ArrayList<IndexChannelTable> more3List;
                    Object asObject = ACache.get(App.getInstance()).getAsObject("CHANNEL_MORE3");
                    if (asObject != null) {
                        more3List = (ArrayList<IndexChannelTable>) asObject;
                    } else {
                        more3List = (ArrayList<IndexChannelTable>) IndexChannelTableManager.loadNewsChannelsMore3("1");
                        ACache.get(App.getInstance()).put("CHANNEL_MORE3", more3List);
                    }
                    for (int i = 0; i < more3List.size(); i++) {
                        more3List.get(i).setSelect(false);
                    }

                    for (int i = 0; i < menList.size(); i++) {
                        for (int j = 0; j < more3List.size(); j++) {
                            if (more3List.get(j).getMenuName().equals(menList.get(i).getMenuName())) {
                                more3List.get(j).setSelect(true);
                                break;
                            }
                        }
                    }
                    returnMoreNewsChannels3(more3List);
                }
            }
        }
    }

    /**
     * Catalogue 4 uses the single key "CHANNEL_MORE4" whatever getVocation() returns, so unlike
     * catalogues 1 to 3 both cases share one cached list; the selection pass is the same as in
     * moreChannel1.
     */
    private void moreChannel4(ArrayList<IndexChannelTable> menList) {
        ArrayList<IndexChannelTable> more4List;
        Object asObject = ACache.get(App.getInstance()).getAsObject("CHANNEL_MORE4");
        if (asObject != null) {
            more4List = (ArrayList<IndexChannelTable>) asObject;
        } else {
            more4List = (ArrayList<IndexChannelTable>) IndexChannelTableManager.loadNewsChannelsMore4();
            ACache.get(App.getInstance()).put("CHANNEL_MORE4", more4List);
        }
        for (int i = 0; i < more4List.size(); i++) {
            more4List.get(i).setSelect(false);
        }

        for (int i = 0; i < menList.size(); i++) {
            for (int j = 0; j < more4List.size(); j++) {
                if (more4List.get(j).getMenuName().equals(menList.get(i).getMenuName())) {
                    more4List.get(j).setSelect(true);
                    break;
                }
            }
        }
        returnMoreNewsChannels4(more4List);

    }

    /**
     * Catalogue 5 follows the moreChannel4 pattern with "CHANNEL_MORE5"; its badge counts are set
     * later by shuaxinMore5 and not here.
     */
    private void moreChannel5(ArrayList<IndexChannelTable> menList) {
        ArrayList<IndexChannelTable> more5List;
        Object asObject = ACache.get(App.getInstance()).getAsObject("CHANNEL_MORE5");
        if (asObject != null) {
            more5List = (ArrayList<IndexChannelTable>) asObject;
        } else {
            more5List = (ArrayList<IndexChannelTable>) IndexChannelTableManager.loadNewsChannelsMore5();
            ACache.get(App.getInstance()).put("CHANNEL_MORE5", more5List);
        }
        for (int i = 0; i < more5List.size(); i++) {
            more5List.get(i).setSelect(false);
        }

        for (int i = 0; i < menList.size(); i++) {
            for (int j = 0; j < more5List.size(); j++) {
                if (more5List.get(j).getMenuName().equals(menList.get(i).getMenuName())) {
                    more5List.get(j).setSelect(true);
                    break;
                }
            }
        }
        returnMoreNewsChannels5(more5List);
    }

    /**
     * Catalogue 6 follows the moreChannel4 pattern with "CHANNEL_MORE6"; its builder sets no
     * badges.
     */
    private void moreChannel6(ArrayList<IndexChannelTable> mineList) {
        ArrayList<IndexChannelTable> more6List;
        Object asObject = ACache.get(App.getInstance()).getAsObject("CHANNEL_MORE6");
        if (asObject != null) {
            more6List = (ArrayList<IndexChannelTable>) asObject;
        } else {
            more6List = (ArrayList<IndexChannelTable>) IndexChannelTableManager.loadNewsChannelsMore6();
            ACache.get(App.getInstance()).put("CHANNEL_MORE6", more6List);
        }
        for (int i = 0; i < more6List.size(); i++) {
            more6List.get(i).setSelect(false);
        }

        for (int i = 0; i < mineList.size(); i++) {
            for (int j = 0; j < more6List.size(); j++) {
                if (more6List.get(j).getMenuName().equals(mineList.get(i).getMenuName())) {
                    more6List.get(j).setSelect(true);
                    break;
                }
            }
        }
        returnMoreNewsChannels6(more6List);

    }

    /**
     * Catalogue 7 follows the moreChannel4 pattern with "CHANNEL_MORE7".
     */
    private void moreChannel7(ArrayList<IndexChannelTable> mineList) {
        ArrayList<IndexChannelTable> more7List;
        Object asObject = ACache.get(App.getInstance()).getAsObject("CHANNEL_MORE7");
        if (asObject != null) {
            more7List = (ArrayList<IndexChannelTable>) asObject;
        } else {
            more7List = (ArrayList<IndexChannelTable>) IndexChannelTableManager.loadNewsChannelsMore7();
            ACache.get(App.getInstance()).put("CHANNEL_MORE7", more7List);
        }
        for (int i = 0; i < more7List.size(); i++) {
            more7List.get(i).setSelect(false);
        }

        for (int i = 0; i < mineList.size(); i++) {
            for (int j = 0; j < more7List.size(); j++) {
                if (more7List.get(j).getMenuName().equals(mineList.get(i).getMenuName())) {
                    more7List.get(j).setSelect(true);
                    break;
                }
            }
        }
        returnMoreNewsChannels7(more7List);
    }

    /**
     * Creates the mine adapter with type "1" (every catalogue uses "2") over the given list, which
     * from then on is the list the handlers below mutate. The grid has five columns and never
     * scrolls vertically on its own.
     */
    public void returnMineNewsChannels(final ArrayList<IndexChannelTable> mineChannels) {
        mMineAdapter = new NewsChannelAdapter("1", mContext, mineChannels);
        mNewsChannelMineRv.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mNewsChannelMineRv.setItemAnimator(new DefaultItemAnimator());
        mNewsChannelMineRv.setAdapter(mMineAdapter);

        // The touch helper drives drag reordering in the mine grid, and the adapter also keeps the
        // callback; no catalogue grid gets one.
        ItemDragHelperCallback callback = new ItemDragHelperCallback(mMineAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mNewsChannelMineRv);
        mMineAdapter.setItemDragHelperCallback(callback);

        mMineAdapter.setOnItemClickListener(new NewsChannelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, IndexChannelTable channel) {
                itemClick(view, position, channel);

            }

            // Removes the tapped mine entry. Every catalogue entry with the same name loses its
            // selected flag, so it can be added again. The seven catalogues are checked separately
            // because the name may appear in any of them.
            @Override
            public void onItemAddRemoveClick(View view, int position) {
                //            加号$减号
                IndexChannelTable remove = mMineAdapter.getAdapterData().get(position);
                List<IndexChannelTable> data1 = mMoreAdapter1.getAdapterData();
                for (int i = 0; i < data1.size(); i++) {
                    if (remove.getMenuName().equals(data1.get(i).getMenuName())) {
                        data1.get(i).setSelect(false);
                    }
                }
                mMoreAdapter1.notifyDataSetChanged();

                List<IndexChannelTable> data2 = mMoreAdapter2.getAdapterData();
                for (int i = 0; i < data2.size(); i++) {
                    if (remove.getMenuName().equals(data2.get(i).getMenuName())) {
                        data2.get(i).setSelect(false);
                    }
                }
                mMoreAdapter2.notifyDataSetChanged();

                List<IndexChannelTable> data3 = mMoreAdapter3 != null ? mMoreAdapter3.getAdapterData() : new ArrayList<IndexChannelTable>();
                for (int i = 0; i < data3.size(); i++) {
                    if (remove.getMenuName().equals(data3.get(i).getMenuName())) {
                        data3.get(i).setSelect(false);
                    }
                }
                if (mMoreAdapter3 != null) {
                    mMoreAdapter3.notifyDataSetChanged();
                }

                List<IndexChannelTable> data4 = mMoreAdapter4.getAdapterData();
                for (int i = 0; i < data4.size(); i++) {
                    if (remove.getMenuName().equals(data4.get(i).getMenuName())) {
                        data4.get(i).setSelect(false);
                    }
                }
                mMoreAdapter4.notifyDataSetChanged();

                List<IndexChannelTable> data5 = mMoreAdapter5.getAdapterData();
                for (int i = 0; i < data5.size(); i++) {
                    if (remove.getMenuName().equals(data5.get(i).getMenuName())) {
                        data5.get(i).setSelect(false);
                    }
                }
                mMoreAdapter5.notifyDataSetChanged();

                List<IndexChannelTable> data6 = mMoreAdapter6.getAdapterData();
                for (int i = 0; i < data6.size(); i++) {
                    if (remove.getMenuName().equals(data6.get(i).getMenuName())) {
                        data6.get(i).setSelect(false);
                    }
                }
                mMoreAdapter6.notifyDataSetChanged();

                List<IndexChannelTable> data7 = mMoreAdapter7.getAdapterData();
                for (int i = 0; i < data7.size(); i++) {
                    if (remove.getMenuName().equals(data7.get(i).getMenuName())) {
                        data7.get(i).setSelect(false);
                    }
                }
                mMoreAdapter7.notifyDataSetChanged();

                // Removal happens only after all catalogue flags are cleared, since the loops
                // above compare against the removed entry's name.
                mMineAdapter.getAdapterData().remove(position);
                mMineAdapter.notifyDataSetChanged();
                // All eight lists are written back so a later start, online or not, sees the same
                // selection. Catalogues 1 to 3 go through saveMore1 to saveMore3, which pick the
                // same role-dependent key their loaders read; catalogues 4 to 7 use fixed keys.
                ACache.get(App.getInstance()).put("CHANNEL_MINE" + id, (ArrayList<IndexChannelTable>) mMineAdapter.getAdapterData());
                saveMore1((ArrayList<IndexChannelTable>) mMoreAdapter1.getAdapterData());
                saveMore2((ArrayList<IndexChannelTable>) mMoreAdapter2.getAdapterData());
                if (mMoreAdapter3 != null) {
                    saveMore3((ArrayList<IndexChannelTable>) mMoreAdapter3.getAdapterData());
                }
                ACache.get(App.getInstance()).put("CHANNEL_MORE4", (ArrayList<IndexChannelTable>) mMoreAdapter4.getAdapterData());
                ACache.get(App.getInstance()).put("CHANNEL_MORE5", (ArrayList<IndexChannelTable>) mMoreAdapter5.getAdapterData());
                ACache.get(App.getInstance()).put("CHANNEL_MORE6", (ArrayList<IndexChannelTable>) mMoreAdapter6.getAdapterData());
                ACache.get(App.getInstance()).put("CHANNEL_MORE7", (ArrayList<IndexChannelTable>) mMoreAdapter7.getAdapterData());

            }
        });
    }

    /**
     * Sends the mine list as the single field "menusStr", built from the list's toString, which
     * joins each entry's toString inside square brackets separated by ", ". The response is
     * ignored, so a failed save leaves only the local cache updated.
     */
    private void httpSaveCodeMenu(ArrayList<IndexChannelTable> mineChannels) {
        HashMap<String, String> dateMap = new HashMap<>();

        dateMap.put("menusStr", mineChannels.toString());
        OkhttpGsonUtils.getInstance().postJsonData(mContext,
                "https://api.example/service/appCustomizeMenuController/addMenus",
                dateMap, BaseModel.class,
                new HttpInterface<BaseModel>() {

                    @Override
                    public void onSuccess(BaseModel bean) {

                    }
                });

    }

    /**
     * Click dispatcher bound by ButterKnife for the back icon, the manage button and the notice
     * link; any other id falls through unhandled.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_manage_save, R.id.tv_to_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
//                返回
                finish();
                break;
            case R.id.tv_manage_save:
                setShow();
                break;
            case R.id.tv_to_notice:
//                前往公告活动列表
                openActivity(JinHuNoticeActivity.class);
                break;
        }
    }

    /**
     * Sets the badge on "访客管理" from the stored "visitorRecordCount" (0 when absent) and mirrors it
     * into the mine grid. The count is cast to int, so the stored value must be an Integer. The
     * list is cached before the adapter is built, so the badge survives into the next offline
     * start.
     */
    private void returnMoreNewsChannels1(final ArrayList<IndexChannelTable> moreChannels) {
        for (int i = 0; i < moreChannels.size(); i++) {
            if ("访客管理".equals(moreChannels.get(i).getMenuName())) {
                int visitorRecordCount = (int) SpUtils.get(mContext, "visitorRecordCount", 0);
                moreChannels.get(i).setNum(visitorRecordCount);
                updateMineRedDot("访客管理", visitorRecordCount);
            }
        }
        saveMore1(moreChannels);
        mMoreAdapter1 = new NewsChannelAdapter("2", mContext, moreChannels);
        mNewsChannelMoreRv1.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mNewsChannelMoreRv1.setItemAnimator(new DefaultItemAnimator());
        mNewsChannelMoreRv1.setAdapter(mMoreAdapter1);
        mMoreAdapter1.setOnItemClickListener(new NewsChannelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, IndexChannelTable channel) {
                itemClick(view, position, channel);
            }

            // Adds the tapped catalogue entry to the mine list. The cap test is equality with 10,
            // so a list of 9 accepts one more and reaches 10, after which every further tap only
            // shows the toast. An entry already flagged selected is ignored, which keeps
            // duplicates out of the mine list.
            @Override
            public void onItemAddRemoveClick(View view, int position) {
                if (mMineAdapter.getAdapterData().size() == 10) {
                    ToastUtil.showShortToast("最多只能添加10个");
                } else {
                    IndexChannelTable more = mMoreAdapter1.getAdapterData().get(position);
//                    根据位置获取频道
                    if (!more.isSelect()) {
//                        判断是否已经在我的频道中
                        more.setSelect(true);
                        mMoreAdapter1.notifyDataSetChanged();
                        // The entry object taken from the catalogue is appended as-is, and both
                        // lists are then cached, so the mine list and the catalogue store entries
                        // with the same name and flags.
                        mMineAdapter.getAdapterData().add(more);
                        mMineAdapter.notifyDataSetChanged();
                        List<IndexChannelTable> adapterData = mMineAdapter.getAdapterData();
                        // Writes each mine entry's toString to standard output after every
                        // successful add.
                        for (IndexChannelTable channel : adapterData) {
                            System.out.println(channel);
                        }
                        ACache.get(App.getInstance()).put("CHANNEL_MINE" + id, (ArrayList<IndexChannelTable>) mMineAdapter.getAdapterData());
                        saveMore1((ArrayList<IndexChannelTable>) mMoreAdapter1.getAdapterData());
                    }
                }
            }
        });
    }

    /**
     * Copies a badge count onto every mine entry with the given name, refreshing and re-caching
     * the mine list once per match; with no match nothing is written. It needs mMineAdapter to
     * exist, which is why httpGetMenu builds the mine grid before any catalogue.
     */
    private void updateMineRedDot(String menuName, int num) {
        List<IndexChannelTable> adapterData = mMineAdapter.getAdapterData();
        for (int i = 0; i < adapterData.size(); i++) {
            if (menuName.equals(adapterData.get(i).getMenuName())) {
                adapterData.get(i).setNum(num);
                mMineAdapter.notifyDataSetChanged();
                ACache.get(App.getInstance()).put("CHANNEL_MINE" + id, (ArrayList<IndexChannelTable>) adapterData);
            }
        }
    }

    /**
     * Writes catalogue 1 under the key moreChannel1 reads for the current getVocation() value;
     * both places must use the same test or the saved list would never be read back.
     */
    private void saveMore1(ArrayList<IndexChannelTable> moreList) {
        if (App.getInstance().getVocation().equals("1")) {
            ACache.get(App.getInstance()).put("CHANNEL_MORE_JYJ", moreList);
        } else {
            ACache.get(App.getInstance()).put("CHANNEL_MORE", moreList);
        }
    }

    /**
     * Applies two badges: "随手拍管理" from "snapshotCount" and "自检自查" from "hiddenTroubleCount", each
     * defaulting to 0 and mirrored into the mine grid. "随手拍" itself never gets a count here. The
     * rest mirrors returnMoreNewsChannels1.
     */
    private void returnMoreNewsChannels2(final ArrayList<IndexChannelTable> moreChannels) {
        for (int i = 0; i < moreChannels.size(); i++) {
            if (!"随手拍".equals(moreChannels.get(i).getMenuName())) {
                if ("随手拍管理".equals(moreChannels.get(i).getMenuName())) {
                    int snapshotCount = (int) SpUtils.get(mContext, "snapshotCount", 0);
                    moreChannels.get(i).setNum(snapshotCount);
                    updateMineRedDot("随手拍管理", snapshotCount);
                } else if ("自检自查".equals(moreChannels.get(i).getMenuName())) {
                    int hiddenTroubleCount = (int) SpUtils.get(mContext, "hiddenTroubleCount", 0);
                    moreChannels.get(i).setNum(hiddenTroubleCount);
                    updateMineRedDot("自检自查", hiddenTroubleCount);
                }
            }
        }
        saveMore2(moreChannels);
        mMoreAdapter2 = new NewsChannelAdapter("2", mContext, moreChannels);
        mNewsChannelMoreRv2.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mNewsChannelMoreRv2.setItemAnimator(new DefaultItemAnimator());
        mNewsChannelMoreRv2.setAdapter(mMoreAdapter2);
        mMoreAdapter2.setOnItemClickListener(new NewsChannelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, IndexChannelTable channel) {
                itemClick(view, position, channel);
            }

            @Override
            public void onItemAddRemoveClick(View view, int position) {
                // Same add rule as catalogue 1: refused at exactly ten mine entries, ignored when
                // the entry is already selected, and followed by caching both lists.
                if (mMineAdapter.getAdapterData().size() == 10) {
                    ToastUtil.showShortToast("最多只能添加10个");
                } else {
                    IndexChannelTable more = mMoreAdapter2.getAdapterData().get(position);
//                    根据位置获取频道
                    if (!more.isSelect()) {
//                        判断是否已经在我的频道中
                        more.setSelect(true);
                        mMoreAdapter2.notifyDataSetChanged();
                        mMineAdapter.getAdapterData().add(more);
                        mMineAdapter.notifyDataSetChanged();
                        List<IndexChannelTable> adapterData = mMineAdapter.getAdapterData();
                        for (IndexChannelTable channel : adapterData) {
                            System.out.println(channel);
                        }
                        ACache.get(App.getInstance()).put("CHANNEL_MINE" + id, (ArrayList<IndexChannelTable>) mMineAdapter.getAdapterData());
                        saveMore2((ArrayList<IndexChannelTable>) mMoreAdapter2.getAdapterData());
                    }
                }
            }
        });
    }

    /**
     * Key choice matches moreChannel2, so the list written here is the one read on the next load.
     */
    private void saveMore2(ArrayList<IndexChannelTable> moreList) {
        if (App.getInstance().getVocation().equals("1")) {
            ACache.get(App.getInstance()).put("CHANNEL_MORE2_JYJ", moreList);
        } else {
            ACache.get(App.getInstance()).put("CHANNEL_MORE2", moreList);
        }
    }

    /**
     * Applies the "专项活动" badge from "specialNum" (0 when absent) and mirrors it into the mine
     * grid. This is the only place mMoreAdapter3 is assigned, so it stays null whenever
     * moreChannel3 skips this call.
     */
    private void returnMoreNewsChannels3(final ArrayList<IndexChannelTable> moreChannels) {
        for (int i = 0; i < moreChannels.size(); i++) {
            if ("专项活动".equals(moreChannels.get(i).getMenuName())) {
                int specialNum = (int) SpUtils.get(mContext, "specialNum", 0);
                moreChannels.get(i).setNum(specialNum);
                updateMineRedDot("专项活动", specialNum);
            }
        }
        saveMore3(moreChannels);
        mMoreAdapter3 = new NewsChannelAdapter("2", mContext, moreChannels);
        mNewsChannelMoreRv3.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mNewsChannelMoreRv3.setItemAnimator(new DefaultItemAnimator());
        mNewsChannelMoreRv3.setAdapter(mMoreAdapter3);
        mMoreAdapter3.setOnItemClickListener(new NewsChannelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, IndexChannelTable channel) {
                itemClick(view, position, channel);
            }

            @Override
            public void onItemAddRemoveClick(View view, int position) {

                // Same add rule as the other catalogues; saving goes through saveMore3 so the
                // module-dependent key is kept.
                if (mMineAdapter.getAdapterData().size() == 10) {
                    ToastUtil.showShortToast("最多只能添加10个");
                } else {
                    IndexChannelTable more = mMoreAdapter3.getAdapterData().get(position);
//                    根据位置获取频道
                    if (!more.isSelect()) {
//                       判断是否已经在我的频道中
                        more.setSelect(true);
                        mMoreAdapter3.notifyDataSetChanged();
                        mMineAdapter.getAdapterData().add(more);
                        mMineAdapter.notifyDataSetChanged();
                        List<IndexChannelTable> adapterData = mMineAdapter.getAdapterData();
                        for (IndexChannelTable channel : adapterData) {
                            System.out.println(channel);
                        }
                        ACache.get(App.getInstance()).put("CHANNEL_MINE" + id, (ArrayList<IndexChannelTable>) mMineAdapter.getAdapterData());
                        saveMore3((ArrayList<IndexChannelTable>) mMoreAdapter3.getAdapterData());
                    }
                }
            }
        });
    }

    /**
     * Writes catalogue 3 under the same key moreChannel3 reads: "CHANNEL_MORE3_JYJ" when
     * getVocation() is "1", otherwise "CHANNEL_MORE3_XQ" or "CHANNEL_MORE3" depending on "考勤记录".
     * When the module string is empty and getVocation() is not "1", nothing is written.
     */
    private void saveMore3(ArrayList<IndexChannelTable> moreList) {
        if (App.getInstance().getVocation().equals("1")) {
            ACache.get(App.getInstance()).put("CHANNEL_MORE3_JYJ", moreList);
        } else {
            //            学校：按是否勾选了“考勤记录”区分缓存
            SharedPreferences preferences = mContext.getSharedPreferences("moduleSp", Context.MODE_PRIVATE);
            String moduleStrV2 = preferences.getString("moduleStrV2", "");
            if (moduleStrV2 != null && !moduleStrV2.equals("")) {
                String[] split1 = moduleStrV2.split(",");
                boolean isContain = false;
                for (String moduleNameStr : split1) {
                    if (moduleNameStr.trim().equals("考勤记录")) {
                        isContain = true;
                    }
                }
                if (isContain) {
                    ACache.get(App.getInstance()).put("CHANNEL_MORE3_XQ", moreList);
                } else {
                    ACache.get(App.getInstance()).put("CHANNEL_MORE3", moreList);
                }
            }
        }
    }

    /**
     * Sets the badges of the four device entries. When getVocation() is "1" all four are forced to
     * 0 so no stale count shows; otherwise each comes from its own stored key
     * ("iotCameraDeviceCount", "iotFireEquipmentCount", "iotSwitchDeviceCount",
     * "iotTemperatureHumidityDeviceCount"), defaulting to 0. Every value is also mirrored into the
     * mine grid.
     */
    private void returnMoreNewsChannels4(final ArrayList<IndexChannelTable> moreChannels) {
        if (App.getInstance().getVocation().equals("1")) {
            for (int i = 0; i < moreChannels.size(); i++) {
                if ("监控设备".equals(moreChannels.get(i).getMenuName())) {
                    moreChannels.get(i).setNum(0);
                    updateMineRedDot("监控设备", 0);
                } else if ("消防设备".equals(moreChannels.get(i).getMenuName())) {
                    moreChannels.get(i).setNum(0);
                    updateMineRedDot("消防设备", 0);
                } else if ("用电设备".equals(moreChannels.get(i).getMenuName())) {
                    moreChannels.get(i).setNum(0);
                    updateMineRedDot("用电设备", 0);
                } else {
                    if ("环境设备".equals(moreChannels.get(i).getMenuName())) {
                        moreChannels.get(i).setNum(0);
                        updateMineRedDot("环境设备", 0);
                    }
                }
            }
        } else {
            for (int i = 0; i < moreChannels.size(); i++) {
                if ("监控设备".equals(moreChannels.get(i).getMenuName())) {
                    int cameraDeviceCount = (int) SpUtils.get(mContext, "iotCameraDeviceCount", 0);
                    moreChannels.get(i).setNum(cameraDeviceCount);
                    updateMineRedDot("监控设备", cameraDeviceCount);
                } else if ("消防设备".equals(moreChannels.get(i).getMenuName())) {
                    int fireEquipmentCount = (int) SpUtils.get(mContext, "iotFireEquipmentCount", 0);
                    moreChannels.get(i).setNum(fireEquipmentCount);
                    updateMineRedDot("消防设备", fireEquipmentCount);
                } else if ("用电设备".equals(moreChannels.get(i).getMenuName())) {
                    int switchDeviceCount = (int) SpUtils.get(mContext, "iotSwitchDeviceCount", 0);
                    moreChannels.get(i).setNum(switchDeviceCount);
                    updateMineRedDot("用电设备", switchDeviceCount);
                } else {
                    if ("环境设备".equals(moreChannels.get(i).getMenuName())) {
                        int temperatureHumidityDeviceCount = (int) SpUtils.get(mContext, "iotTemperatureHumidityDeviceCount", 0);
                        moreChannels.get(i).setNum(temperatureHumidityDeviceCount);
                        updateMineRedDot("环境设备", temperatureHumidityDeviceCount);
                    }
                }
            }
        }
        // Catalogue 4 is always cached under the single key its loader reads, whatever
        // getVocation() returns.
        ACache.get(App.getInstance()).put("CHANNEL_MORE4", moreChannels);
        mMoreAdapter4 = new NewsChannelAdapter("2", mContext, moreChannels);
        mNewsChannelMoreRv4.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mNewsChannelMoreRv4.setItemAnimator(new DefaultItemAnimator());
        mNewsChannelMoreRv4.setAdapter(mMoreAdapter4);
        mMoreAdapter4.setOnItemClickListener(new NewsChannelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, IndexChannelTable channel) {
                itemClick(view, position, channel);
            }

            @Override
            public void onItemAddRemoveClick(View view, int position) {

                // Same add rule as catalogue 1, caching the mine list and "CHANNEL_MORE4" after a
                // successful add.
                if (mMineAdapter.getAdapterData().size() == 10) {
                    ToastUtil.showShortToast("最多只能添加10个");
                } else {
                    IndexChannelTable more = mMoreAdapter4.getAdapterData().get(position);
//                    根据位置获取频道
                    if (!more.isSelect()) {
//                       判断是否已经在我的频道中
                        more.setSelect(true);
                        mMoreAdapter4.notifyDataSetChanged();
                        mMineAdapter.getAdapterData().add(more);
                        mMineAdapter.notifyDataSetChanged();
                        List<IndexChannelTable> adapterData = mMineAdapter.getAdapterData();
                        for (IndexChannelTable channel : adapterData) {
                            System.out.println(channel);
                        }
                        ACache.get(App.getInstance()).put("CHANNEL_MINE" + id, (ArrayList<IndexChannelTable>) mMineAdapter.getAdapterData());
                        ACache.get(App.getInstance()).put("CHANNEL_MORE4", (ArrayList<IndexChannelTable>) mMoreAdapter4.getAdapterData());
                    }
                }
            }
        });
    }

    /**
     * Caches and binds catalogue 5 without badges, then starts the two count updates that fill
     * them in through shuaxinMore5.
     */
    private void returnMoreNewsChannels5(final ArrayList<IndexChannelTable> moreChannels) {
        ACache.get(App.getInstance()).put("CHANNEL_MORE5", moreChannels);
        mMoreAdapter5 = new NewsChannelAdapter("2", mContext, moreChannels);
        mNewsChannelMoreRv5.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mNewsChannelMoreRv5.setItemAnimator(new DefaultItemAnimator());
        mNewsChannelMoreRv5.setAdapter(mMoreAdapter5);

        // These calls must follow the adapter assignment, because when getVocation() is "1" (or
        // for the perimeter count, when "wisdomVip" is not "1") they call shuaxinMore5 at once,
        // and it reads mMoreAdapter5.
        appTemperatureHumidityMonitor();
        appIotPerimeterDeviceController();
        mMoreAdapter5.setOnItemClickListener(new NewsChannelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, IndexChannelTable channel) {
                itemClick(view, position, channel);
            }

            @Override
            public void onItemAddRemoveClick(View view, int position) {

                // Same add rule as catalogue 1, caching the mine list and "CHANNEL_MORE5".
                if (mMineAdapter.getAdapterData().size() == 10) {
                    ToastUtil.showShortToast("最多只能添加10个");
                } else {
                    IndexChannelTable more = mMoreAdapter5.getAdapterData().get(position);
//                    根据位置获取频道
                    if (!more.isSelect()) {
//                       判断是否已经在我的频道中
                        more.setSelect(true);
                        mMoreAdapter5.notifyDataSetChanged();
                        mMineAdapter.getAdapterData().add(more);
                        mMineAdapter.notifyDataSetChanged();
                        List<IndexChannelTable> adapterData = mMineAdapter.getAdapterData();
                        for (IndexChannelTable channel : adapterData) {
                            System.out.println(channel);
                        }
                        ACache.get(App.getInstance()).put("CHANNEL_MINE" + id, (ArrayList<IndexChannelTable>) mMineAdapter.getAdapterData());
                        ACache.get(App.getInstance()).put("CHANNEL_MORE5", (ArrayList<IndexChannelTable>) mMoreAdapter5.getAdapterData());
                    }
                }
            }
        });
    }

    /**
     * Catalogue 6 gets no badge counts; it is cached and bound with the common add and tap
     * handlers.
     */
    private void returnMoreNewsChannels6(final ArrayList<IndexChannelTable> moreChannels) {
        ACache.get(App.getInstance()).put("CHANNEL_MORE6", moreChannels);
        mMoreAdapter6 = new NewsChannelAdapter("2", mContext, moreChannels);
        mNewsChannelMoreRv6.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mNewsChannelMoreRv6.setItemAnimator(new DefaultItemAnimator());
        mNewsChannelMoreRv6.setAdapter(mMoreAdapter6);
        mMoreAdapter6.setOnItemClickListener(new NewsChannelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, IndexChannelTable channel) {
                itemClick(view, position, channel);
            }

            @Override
            public void onItemAddRemoveClick(View view, int position) {

                // Same add rule as catalogue 1, caching the mine list and "CHANNEL_MORE6".
                if (mMineAdapter.getAdapterData().size() == 10) {
                    ToastUtil.showShortToast("最多只能添加10个");
                } else {
                    IndexChannelTable more = mMoreAdapter6.getAdapterData().get(position);
//                    根据位置获取频道
                    if (!more.isSelect()) {
//                       判断是否已经在我的频道中
                        more.setSelect(true);
                        mMoreAdapter6.notifyDataSetChanged();
                        mMineAdapter.getAdapterData().add(more);
                        mMineAdapter.notifyDataSetChanged();
                        List<IndexChannelTable> adapterData = mMineAdapter.getAdapterData();
                        for (IndexChannelTable channel : adapterData) {
                            System.out.println(channel);
                        }
                        ACache.get(App.getInstance()).put("CHANNEL_MINE" + id, (ArrayList<IndexChannelTable>) mMineAdapter.getAdapterData());
                        ACache.get(App.getInstance()).put("CHANNEL_MORE6", (ArrayList<IndexChannelTable>) mMoreAdapter6.getAdapterData());
                    }
                }
            }
        });
    }

    /**
     * Applies the "津湖体检" badge from "securitySuperviseCount" (0 when absent) and mirrors it into
     * the mine grid.
     */
    private void returnMoreNewsChannels7(final ArrayList<IndexChannelTable> moreChannels) {
        for (int i = 0; i < moreChannels.size(); i++) {
            if ("津湖体检".equals(moreChannels.get(i).getMenuName())) {
                int securitySuperviseCount = (int) SpUtils.get(mContext, "securitySuperviseCount", 0);
                moreChannels.get(i).setNum(securitySuperviseCount);
                updateMineRedDot("津湖体检", securitySuperviseCount);
            }
        }
        ACache.get(App.getInstance()).put("CHANNEL_MORE7", moreChannels);
        mMoreAdapter7 = new NewsChannelAdapter("2", mContext, moreChannels);
        mNewsChannelMoreRv7.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mNewsChannelMoreRv7.setItemAnimator(new DefaultItemAnimator());
        mNewsChannelMoreRv7.setAdapter(mMoreAdapter7);
        mMoreAdapter7.setOnItemClickListener(new NewsChannelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, IndexChannelTable channel) {
                itemClick(view, position, channel);
            }

            @Override
            public void onItemAddRemoveClick(View view, int position) {

                // Same add rule as catalogue 1, caching the mine list and "CHANNEL_MORE7".
                if (mMineAdapter.getAdapterData().size() == 10) {
                    ToastUtil.showShortToast("最多只能添加10个");
                } else {
                    IndexChannelTable more = mMoreAdapter7.getAdapterData().get(position);
//                    根据位置获取频道
                    if (!more.isSelect()) {
//                       判断是否已经在我的频道中
                        more.setSelect(true);
                        mMoreAdapter7.notifyDataSetChanged();
                        mMineAdapter.getAdapterData().add(more);
                        mMineAdapter.notifyDataSetChanged();
                        List<IndexChannelTable> adapterData = mMineAdapter.getAdapterData();
                        for (IndexChannelTable channel : adapterData) {
                            System.out.println(channel);
                        }
                        ACache.get(App.getInstance()).put("CHANNEL_MINE" + id, (ArrayList<IndexChannelTable>) mMineAdapter.getAdapterData());
                        ACache.get(App.getInstance()).put("CHANNEL_MORE7", (ArrayList<IndexChannelTable>) mMoreAdapter7.getAdapterData());
                    }
                }
            }
        });
    }

    /**
     * Routes a tap from any grid. Both the application's eduId and the stored "eduId" must be
     * non-empty, otherwise the user is told to choose an area first. The menu name is then looked
     * up in the comma-separated module list: a direct match goes to toTargetAty, and otherwise the
     * switch below handles names that depend on a parent module or need no module. With an empty
     * module list a tap does nothing.
     */
    private void itemClick(View view, int position, IndexChannelTable channel) {

        if (!App.getInstance().getEduId().equals("") && !((String) SpUtils.get(mContext, "eduId", "")).equals("")) {
            SharedPreferences preferences = mContext.getSharedPreferences("moduleSp", Context.MODE_PRIVATE);
            String moduleStrV2 = preferences.getString("moduleStrV2", "");
            if (moduleStrV2 != null && !moduleStrV2.equals("")) {
                String[] split1 = moduleStrV2.split(",");
                boolean isContain = false;
                // A match calls toTargetAty inside the loop, so the module string is searched in
                // full rather than stopping at the first hit.
                for (String moduleNameStr : split1) {
                    if (moduleNameStr.trim().equals(channel.getMenuName())) {
                        String menuName = channel.getMenuName();
                        toTargetAty(menuName);
                        isContain = true;
                    }
                }
                // isContain is known to be false here and is reused by the cases below to record
                // whether the parent module, such as "物联预警" or "津湖智控", appears in the list.
                if (!isContain) {
                    String menuName = channel.getMenuName();
                    switch (menuName) {
                        // "温湿度" needs "物联预警" in the module list; without it the tap gives no
                        // feedback. When getVocation() is not "1", the server decides:
                        // is_temperature "1" opens the list, "0" shows a toast, and any other
                        // value or null body does nothing.
                        case "温湿度":
                            for (String moduleNameStr : split1) {
                                if (moduleNameStr.trim().equals("物联预警")) {
                                    isContain = true;
                                }
                            }
                            if (isContain) {
                                String eduId = "";
                                String userId = "";
                                if ("1".equals(App.getInstance().getVocation())) {
                                    eduId = (String) SpUtils.get(mContext, "eduId", "");
                                    userId = (String) SpUtils.get(mContext, "id", "");
                                } else {
                                    eduId = (String) SpUtils.get(mContext, "schoolId", "");
                                    userId = (String) SpUtils.get(mContext, "id", "");
                                }
                                HashMap<String, String> paramsMap = new HashMap<>();
                                paramsMap.put("deptId", eduId);
                                paramsMap.put("empIdentityId", userId);
                                // Only this branch sends the request; deptId is the stored
                                // "schoolId" and empIdentityId the stored "id".
                                if (!"1".equals(App.getInstance().getVocation())) {
                                    OkhttpGsonUtils.getInstance().postGsonData(mContext,
                                            "https://api.example/service/appTemperatureHumidityMonitor/isTemperature",
                                            paramsMap,
                                            HiddenWarningOriginalActivity.AppTemperatureHumidityMonitorisTemperatureModel.class,
                                            new HttpInterface<HiddenWarningOriginalActivity.AppTemperatureHumidityMonitorisTemperatureModel>() {

                                                @Override
                                                public void onSuccess(HiddenWarningOriginalActivity.AppTemperatureHumidityMonitorisTemperatureModel bean) {
                                                    if (bean != null) {
                                                        String is_temperature = bean.is_temperature;
                                                        if ("1".equals(is_temperature)) {
                                                            openActivity(TemperatureHumidityListActivity.class);
                                                        } else if ("0".equals(is_temperature)) {
                                                            ToastUtil.showShortToast("负责人员可管理此模块");
                                                        }
                                                    }
                                                }
                                            });
                                } else {
                                    // When getVocation() is "1" access comes from the stored
                                    // "IotAlarmNotifyObject" list instead of the server: for
                                    // example "A,TEMPERATURE_HUMIDITY_ALARM" opens the list, while
                                    // an empty value shows the not-applied toast.
                                    boolean contains = false;
                                    String iotAlarmNotifyObject = (String) SpUtils.get(mContext, "IotAlarmNotifyObject", "");
                                    if (!TextUtils.isEmpty(iotAlarmNotifyObject)) {
                                        String[] split = iotAlarmNotifyObject.split(",");
                                        if (split != null && split.length > 0) {
                                            for (String s : split) {
                                                if ("TEMPERATURE_HUMIDITY_ALARM".equals(s)) {
                                                    contains = true;
                                                }
                                            }
                                        }
                                    }
                                    if (contains) {
                                        openActivity(TemperatureHumidityListActivity.class);
                                    } else {
                                        ToastUtil.showShortToast("贵校尚未应用");
                                    }
                                }
                            }
                            break;
                        // Both names need "物联预警" in the module list and the stored "wisdomVip"
                        // equal to "1". When getVocation() is "1" the user goes through
                        // SchoolListActivity with the target's class name in the "activity" extra;
                        // otherwise KeyPartsWarningActivity opens directly.
                        case "防跳楼":
                        case "重点部位":
                            for (String moduleNameStr : split1) {
                                if (moduleNameStr.trim().equals("物联预警")) {
                                    isContain = true;
                                }
                            }
                            if (isContain) {
                                if ("1".equals(SpUtils.get(mContext, "wisdomVip", ""))) {
                                    if ("1".equals(App.getInstance().getVocation())) {
                                        openActivity(SchoolListActivity.class, "activity", "KeyPartsWarningActivity");
                                    } else {
                                        openActivity(KeyPartsWarningActivity.class);
                                    }
                                } else {
                                    ToastUtil.showShortToast("贵校尚未应用");
                                }
                            } else {
                                ToastUtil.showShortToast("暂未应用");
                            }
                            break;
                        case "在线客服":
                            openActivity(OnlineCustomerServiceActivity.class);
                            break;
                        // Needs "物联预警" and a stored "electriUid". The id is wrapped in double
                        // quotes before it is appended as the "wd" query parameter, so uid abc
                        // becomes wd="abc" in the page address passed in the "url" extra.
                        case "智能电闸":
                            for (String moduleNameStr : split1) {
                                if (moduleNameStr.trim().equals("物联预警")) {
                                    isContain = true;
                                }
                            }
                            if (isContain) {
                                String electriUid = (String) SpUtils.get(mContext, "electriUid", "");
                                if (!TextUtils.isEmpty(electriUid)) {
                                    electriUid = "\"" + electriUid + "\"";
                                    openActivity(ZndzWebViewActivity.class, "url", "http://203.0.113.10:8100/webinfo/monitor/monitoringMain.html?wd=" + electriUid);
                                } else {
                                    ToastUtil.showShortToast("贵校尚未应用");
                                }
                            } else {
                                ToastUtil.showShortToast("暂未应用");
                            }
                            break;
                        // Three names share one target that depends on getVocation(): "1" goes
                        // through SchoolListActivity, "2" opens the passage screen, and "3" opens
                        // the student screen with the stored "schoolId". Any other value does
                        // nothing.
                        case "校园通行":
                        case "防疫通行":
                        case "防疫通道":
                            if (App.getInstance().getVocation().equals("1")) {
                                openActivity(SchoolListActivity.class, "activity", "AntiEpidemicPassageMainActivity");
                            } else if (App.getInstance().getVocation().equals("2")) {
                                openActivity(AntiEpidemicPassageMainActivity.class);
                            } else if (App.getInstance().getVocation().equals("3"))
                                openActivity(StudentAntiEpidemicFragmentActivity.class, "schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                            break;
                        case "津湖开讲":
                            openActivity(KaiJiangListActivity.class);
                            break;
                        // The four device cases share one rule: "津湖智控" must be in the module list
                        // and the stored "jhzk" string must hold the case's permission. Because
                        // "jhzk" is split only when it contains a comma, "wisdom:iotFireEquipment"
                        // alone is not found, while "wisdom:iotFireEquipment,x" is. When
                        // getVocation() is "1" the target is reached through SchoolListActivity.
                        case "消防设备":
                            for (String moduleNameStr : split1) {
                                if (moduleNameStr.trim().equals("津湖智控")) {
                                    isContain = true;
                                }
                            }
                            if (isContain) {
                                boolean hasPermission = false;
                                String jhzk = (String) SpUtils.get(mContext, "jhzk", "");
                                if (!TextUtils.isEmpty(jhzk) && jhzk.contains(",")) {
                                    String[] split = jhzk.split(",");
                                    if (split != null && split.length > 0) {
                                        for (String s : split) {
                                            if ("wisdom:iotFireEquipment".equals(s)) {
                                                hasPermission = true;
                                            }
                                        }
                                    }
                                }
                                if (hasPermission) {
                                    if (App.getInstance().getVocation().equals("1")) {
                                        openActivity(SchoolListActivity.class, "activity", "FireFightEquipmentWarningActivity");
                                    } else {
                                        openActivity(FireFightEquipmentWarningActivity.class);
                                    }
                                } else {
                                    ToastUtil.showShortToast("暂未应用");
                                }
                            } else {
                                ToastUtil.showShortToast("暂未应用");
                            }
                            break;
                        case "津湖九点半":
                            openActivity(MorningNewsListActivity.class);
                            break;
                        // Same rule as "消防设备" with the permission
                        // "wisdom:iotTemperatureHumidityDevice".
                        case "环境设备":
                            for (String moduleNameStr : split1) {
                                if (moduleNameStr.trim().equals("津湖智控")) {
                                    isContain = true;
                                }
                            }
                            if (isContain) {
                                boolean hasPermission = false;
                                String jhzk = (String) SpUtils.get(mContext, "jhzk", "");
                                if (!TextUtils.isEmpty(jhzk) && jhzk.contains(",")) {
                                    String[] split = jhzk.split(",");
                                    if (split != null && split.length > 0) {
                                        for (String s : split) {
                                            if ("wisdom:iotTemperatureHumidityDevice".equals(s)) {
                                                hasPermission = true;
                                            }
                                        }
                                    }
                                }
                                if (hasPermission) {
                                    if (App.getInstance().getVocation().equals("1")) {
                                        openActivity(SchoolListActivity.class, "activity", "EnvironmentEquipmentFragmentActivity");
                                    } else {
                                        openActivity(EnvironmentEquipmentFragmentActivity.class);
                                    }
                                } else {
                                    ToastUtil.showShortToast("暂未应用");
                                }
                            } else {
                                ToastUtil.showShortToast("暂未应用");
                            }
                            break;
                        // Same rule as "消防设备" with the permission "wisdom:iotSwitchDevice".
                        case "用电设备":
                            for (String moduleNameStr : split1) {
                                if (moduleNameStr.trim().equals("津湖智控")) {
                                    isContain = true;
                                }
                            }
                            if (isContain) {
                                boolean hasPermission = false;
                                String jhzk = (String) SpUtils.get(mContext, "jhzk", "");
                                if (!TextUtils.isEmpty(jhzk) && jhzk.contains(",")) {
                                    String[] split = jhzk.split(",");
                                    if (split != null && split.length > 0) {
                                        for (String s : split) {
                                            if ("wisdom:iotSwitchDevice".equals(s)) {
                                                hasPermission = true;
                                            }
                                        }
                                    }
                                }
                                if (hasPermission) {
                                    if (App.getInstance().getVocation().equals("1")) {
                                        openActivity(SchoolListActivity.class, "activity", "SmartSwitchWarningActivity");
                                    } else {
                                        openActivity(SmartSwitchWarningActivity.class);
                                    }
                                } else {
                                    ToastUtil.showShortToast("暂未应用");
                                }
                            } else {
                                ToastUtil.showShortToast("暂未应用");
                            }
                            break;
                        // Same rule as "消防设备" with the permission "wisdom:iotCameraDevice".
                        case "监控设备":
                            for (String moduleNameStr : split1) {
                                if (moduleNameStr.trim().equals("津湖智控")) {
                                    isContain = true;
                                }
                            }
                            if (isContain) {
                                boolean hasPermission = false;
                                String jhzk = (String) SpUtils.get(mContext, "jhzk", "");
                                if (!TextUtils.isEmpty(jhzk) && jhzk.contains(",")) {
                                    String[] split = jhzk.split(",");
                                    if (split != null && split.length > 0) {
                                        for (String s : split) {
                                            if ("wisdom:iotCameraDevice".equals(s)) {
                                                hasPermission = true;
                                            }
                                        }
                                    }
                                }
                                if (hasPermission) {
                                    if (App.getInstance().getVocation().equals("1")) {
                                        openActivity(SchoolListActivity.class, "activity", "MonitorEquipmentWarningActivity");
                                    } else {
                                        openActivity(MonitorEquipmentWarningActivity.class);
                                    }
                                } else {
                                    ToastUtil.showShortToast("暂未应用");
                                }
                            } else {
                                ToastUtil.showShortToast("暂未应用");
                            }
                            break;
                        case "预约管理":
                            ToastUtil.showShortToast("开发中");
                            break;
                        // Any other name not in the module list only shows a not-applied toast.
                        default:
                            ToastUtil.showShortToast("暂未应用");
                            break;
                    }
                }
            }

        } else {
            showToast("请先点击右上角进行区域选择");
        }

    }

    /**
     * Maps a menu name that appears in the module list to its screen, with several names sharing
     * one screen. Where getVocation() is "1" some targets go through SchoolListActivity, passing
     * the target's simple class name in the "activity" extra. An unknown name opens nothing and
     * shows no message.
     */
    private void toTargetAty(String menuName) {
        switch (menuName) {
            case "专业安全体检管理":
            case "安全督察管理":
            case "津湖体检":
                openActivity(SafetyInspectorManagementActivity.class);
                break;
            case "专业安全体检":
            case "安全督察":
                openActivity(SafetyInspectorActivity.class);
                break;
            case "日常安全隐患管理":
            case "安全隐患管理":
            case "自检自查":
                openActivity(HiddenDangerActivity.class);
                break;
            case "安全基本信息":
            case "安全基本信息查看":
            case "基本信息":
                if (App.getInstance().getVocation().equals("1")) {
                    openActivity(SchoolListActivity.class, "activity", "SecurityInformationActivity");
                } else {
                    openActivity(SecurityInformationActivity.class);
                }
                break;
            case "安全文件查看":
            case "安全文件":
            case "文件管理":
                if (App.getInstance().getVocation().equals("1")) {
                    openActivity(SchoolListActivity.class, "activity", "FileManagementActivity");
                } else {
                    openActivity(FileManagementActivity.class);
                }
                break;
            case "第三方施工":
            case "第三方施工及运维管理":
            case "第三方施工及管理":
                openActivity(EngineeringManagementActivity.class);
                break;
            case "随手拍":
                openActivity(FreeToShootActivity.class);
                break;
            case "专项活动":
                if (App.getInstance().getVocation().equals("1")) {
                    openActivity(SpecialBureauActivityActivity.class);
                } else {
                    openActivity(SpecialSchoolActivityActivity.class);
                }
                break;
            case "学校公告":
                openActivity(SchoolBulletinActivity.class);
                break;
            case "安全责任区":
                openActivity(ResponsibilityZoneActivity.class);
                break;
            case "津湖智控":
                if (App.getInstance().getVocation().equals("1")) {
                    openActivity(SchoolListActivity.class, "activity", "SmartControlMainActivity");
                } else {
                    openActivity(SmartControlMainActivity.class);
                }
                break;
            case "物联预警":
            case "隐患预警":
                if ("1".equals(App.getInstance().getVocation())) {
                    openActivity(HiddenWarningOriginalActivity.class);
                } else {
                    openActivity(HiddenWarningOriginalActivity.class);
                }
                break;
            case "考勤记录":
                openActivity(AttendanceRecordActivity.class);
                break;
            case "请假管理":
                openActivity(leaveActivity.class);
                break;
            case "访客管理":
                openActivity(VisitorManagementActivity.class);
                break;
            case "随手拍管理":
                openActivity(FreeToShootManagementActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the "zdbw_count" badge and refreshes catalogue 5. A server count is fetched only when
     * getVocation() is not "1" and the stored "wisdomVip" is "1"; every other case stores 0 and
     * refreshes at once. A null response body leaves the previously stored count and skips the
     * refresh.
     */
    private void appIotPerimeterDeviceController() {
        if (!App.getInstance().getVocation().equals("1")) {
            String schoolId = (String) SpUtils.get(mContext, "schoolId", "");
            if ("1".equals(SpUtils.get(mContext, "wisdomVip", ""))) {
                HashMap<String, String> paramsMap = new HashMap<>();
                paramsMap.put("schoolId", schoolId);
                OkhttpGsonUtils.getInstance().postJsonData(mContext,
                        "https://api.example/service/appIotPerimeterDeviceController/count",
                        paramsMap, DataBeanModel.class,
                        new HttpInterface<DataBeanModel>() {

                            @Override
                            public void onSuccess(DataBeanModel bean) {
                                if (bean != null) {
                                    // The count is stored rather than applied directly because
                                    // shuaxinMore5 reads both counts back from SpUtils.
                                    SpUtils.put(mContext, "zdbw_count", bean.getData());
                                    shuaxinMore5();
                                }
                            }
                        });
            } else {
                SpUtils.put(mContext, "zdbw_count", 0);
                shuaxinMore5();
            }
        } else {
            SpUtils.put(mContext, "zdbw_count", 0);
            shuaxinMore5();
        }
    }

    /**
     * Stores the "rdjf_count" badge from a count request keyed by the stored "schoolId" as deptId
     * when getVocation() is not "1"; otherwise it stores 0 and refreshes immediately.
     */
    private void appTemperatureHumidityMonitor() {
        if (!App.getInstance().getVocation().equals("1")) {
            String schoolId = (String) SpUtils.get(mContext, "schoolId", "");
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("deptId", schoolId);
            OkhttpGsonUtils.getInstance().postJsonData(mContext,
                    "https://api.example/service/appTemperatureHumidityMonitor/count",
                    paramsMap, DataBeanModel.class,
                    new HttpInterface<DataBeanModel>() {

                        @Override
                        public void onSuccess(DataBeanModel bean) {
                            if (bean != null) {
                                SpUtils.put(mContext, "rdjf_count", bean.getData());
                                shuaxinMore5();
                            }

                        }
                    });
        } else {
            SpUtils.put(mContext, "rdjf_count", 0);
            shuaxinMore5();
        }
    }

    /**
     * Applies both stored counts to "防跳楼" and "温湿度" in catalogue 5 and in the mine grid, then
     * re-caches catalogue 5. It runs once per count source, and each run reads both values, so
     * whichever response arrives second leaves both badges current. The first run may show the
     * other count as stored by an earlier session.
     */
    private void shuaxinMore5() {
        int zdbw_count = (int) SpUtils.get(mContext, "zdbw_count", 0);
        int rdjf_count = (int) SpUtils.get(mContext, "rdjf_count", 0);
        ArrayList<IndexChannelTable> moreChannels = (ArrayList<IndexChannelTable>) mMoreAdapter5.getAdapterData();
        for (int i = 0; i < moreChannels.size(); i++) {
            if ("防跳楼".equals(moreChannels.get(i).getMenuName())) {
                moreChannels.get(i).setNum(zdbw_count);
                updateMineRedDot("防跳楼", zdbw_count);
            } else if ("温湿度".equals(moreChannels.get(i).getMenuName())) {
                moreChannels.get(i).setNum(rdjf_count);
                updateMineRedDot("温湿度", rdjf_count);
            }
        }
        mMoreAdapter5.notifyDataSetChanged();
        ACache.get(App.getInstance()).put("CHANNEL_MORE5", moreChannels);
    }

    /**
     * Loads banner images. Each attachment's URL is collected in order, and the same position
     * indexes both the URL list and the attachment list, so image, target address and title stay
     * aligned. A response without attachments leaves the banner unchanged.
     */
    private void loadRotationChart() {
        HashMap<String, String> map = new HashMap<String, String>();
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://api.example/service/adColumnManageController/listAdColumnManage", map, RotationChartBean.class, new HttpInterface<RotationChartBean>() {

            @Override
            public void onSuccess(RotationChartBean bean) {
                List<RotationChartBean.AdColumnAttachmentsBean> adColumnAttachments = bean.getAdColumnAttachments();
                if (adColumnAttachments != null && adColumnAttachments.size() != 0) {
                    final ArrayList<String> imgesUrl = new ArrayList<>();
                    for (int i = 0; i < adColumnAttachments.size(); i++) {
                        imgesUrl.add(adColumnAttachments.get(i).getAttachmentUrl());
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {  //兼容性处理
                        xBanner.setOutlineProvider(new ViewOutlineProvider() {
                            @Override
                            public void getOutline(View view, Outline outline) {
                                // Clips the banner to a rectangle with 30-pixel corner radii sized
                                // to the view's current width and height.
                                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30);
                            }
                        });
                        xBanner.setClipToOutline(true);
                    }
                    // The item layout is inflated once per URL; loadBanner then fills each
                    // inflated view by position.
                    xBanner.setBannerData(R.layout.xbanner_item_image_index,
                            imgesUrl);
                    xBanner.setmAdapter(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            Glide.with(mContext)
                                    .load(imgesUrl.get(position))
                                    .into((ImageView) view);
                        }
                    });
                    xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                        @Override
                        public void onItemClick(XBanner banner, Object model, View view, int position) {
                            // The size check keeps a position from the carousel from indexing past
                            // the attachment list.
                            if (adColumnAttachments != null && adColumnAttachments.size() > position) {
                                Intent intent = new Intent(mContext, QuestionActivity.class);
                                // The target page opens in QuestionActivity with the attachment's
                                // link address in "url" and its name in "title".
                                intent.putExtra("url", adColumnAttachments.get(position).getGoToUrl());
                                intent.putExtra("title", adColumnAttachments.get(position).getAttachmentName());
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        });
    }


}
