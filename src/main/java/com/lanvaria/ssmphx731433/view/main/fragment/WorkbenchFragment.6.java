package com.lanvaria.ssmphx731433.view.main.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.adapter.NewsChannelAdapter;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.model.showbean.IndexChannelTable;
import com.lanvaria.ssmphx731433.utils.ACache;
import com.lanvaria.ssmphx731433.utils.ImageResUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.module.appnew.IndexChannelTableManager;
import java.util.ArrayList;

/**
 * Each getMoreChannelN loads one group of "more" menu entries and writes it to ACache under that
 * group's key. It then sets each entry's icon from its menu name and marks as selected the entries
 * whose menu name also appears in the caller's list. A vocation of exactly "1" switches groups 1,
 * 2, 3 and 5 to the _JYJ keys and loaders.
 */
public class WorkbenchFragment extends BaseFragment {

    private NewsChannelAdapter mMoreAdapter1;

    /** 刷新“预约管理”的待办数 */
    private void shuaxinMore1() {
        ArrayList<IndexChannelTable> adapterData;
        // A count that was never stored reads as 0, which clears the number and the red dot.
        int predictVisitCount = (Integer) SpUtils.get(mContext, "predictVisitCount", 0);
        // With no adapter yet, nothing happens: neither the count nor the red dot is updated, and
        // nothing is saved.
        if (mMoreAdapter1 != null) {
            // The adapter's own list is edited in place and must be an ArrayList, or the cast
            // throws.
            adapterData = (ArrayList<IndexChannelTable>) mMoreAdapter1.getAdapterData();
            for (int i = 0; i < adapterData.size(); i++) {
                // There is no break, so every entry named 预约管理 gets the count, not just the first.
                if ("预约管理".equals(adapterData.get(i).getMenuName())) {
                    adapterData.get(i).setNum(predictVisitCount);
                    updateMineRedDot("预约管理", predictVisitCount);
                }
            }
            // One notify after the loop redraws all changed rows; saveMore1 then persists the same
            // list object the adapter shows.
            mMoreAdapter1.notifyDataSetChanged();
            saveMore1(adapterData);
        }
    }

    /** 加载更多1 */
    private void getMoreChannel1(ArrayList<IndexChannelTable> mList) {
        if ("1".equals(App.getInstance().getVocation())) {
            ArrayList<IndexChannelTable> localNewsChannels = (ArrayList<IndexChannelTable>) ACache.get(App.getInstance())
                    .getAsObject("CHANNEL_MORE_JYJ");
            ArrayList<IndexChannelTable> listMore;

            // The cached list is only tested for null and compared by size. Every path loads a
            // fresh list and writes it over the key, so the list handed to the adapter is always
            // the freshly loaded one, never the cached copy.
            if (localNewsChannels == null) {
                listMore = (ArrayList<IndexChannelTable>) IndexChannelTableManager.loadNewsChannelsMore_JYJ();
                ACache.get(App.getInstance()).put("CHANNEL_MORE_JYJ", listMore);
            } else {
                listMore = (ArrayList<IndexChannelTable>) IndexChannelTableManager.loadNewsChannelsMore_JYJ();
                if (listMore.size() != localNewsChannels.size()) {
                    ACache.get(App.getInstance()).put("CHANNEL_MORE_JYJ", listMore);
                } else {
                    ACache.get(App.getInstance()).put("CHANNEL_MORE_JYJ", listMore);
                }
            }

            // Every entry is cleared before matching, so after the next loop the selection
            // reflects only matches against mList, whatever flags the loader set.
            for (int i = 0; i < listMore.size(); i++) {
                listMore.get(i).setImgRes(ImageResUtil.getResIdByName(listMore.get(i).getMenuName()));
                listMore.get(i).setSelect(false);
            }
            // Matching is by exact menu name. The break marks only the first entry with a given
            // name, so for listMore A, B, B and mList B the flags end up false, true, false. An
            // entry in listMore with a null menu name throws NullPointerException here. An empty
            // mList leaves everything unselected.
            for (int i = 0; i < mList.size(); i++) {
                for (int j = 0; j < listMore.size(); j++) {
                    if (listMore.get(j).getMenuName().equals(mList.get(i).getMenuName())) {
                        listMore.get(j).setSelect(true);
                        break;
                    }
                }
            }
            // listMore is the same list object passed to put above. The icon and select changes
            // are made on it after that call.
            returnMoreNewsChannels1ToAdapter(listMore);
        } else {
            // Any vocation other than "1", including null, uses the plain CHANNEL_MORE key and the
            // loader that takes a context.
            ArrayList<IndexChannelTable> localNewsChannels = (ArrayList<IndexChannelTable>) ACache.get(App.getInstance())
                    .getAsObject("CHANNEL_MORE");
            ArrayList<IndexChannelTable> listMore;

            if (localNewsChannels == null) {
                listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore(mContext));
                ACache.get(App.getInstance()).put("CHANNEL_MORE", listMore);
            } else {
                listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore(mContext));
                if (localNewsChannels.size() != listMore.size()) {
                    ACache.get(App.getInstance()).put("CHANNEL_MORE", listMore);
                } else {
                    ACache.get(App.getInstance()).put("CHANNEL_MORE", listMore);
                }
            }

            for (int i = 0; i < listMore.size(); i++) {
                listMore.get(i).setImgRes(ImageResUtil.getResIdByName(listMore.get(i).getMenuName()));
                listMore.get(i).setSelect(false);
            }
            for (int i = 0; i < mList.size(); i++) {
                for (int j = 0; j < listMore.size(); j++) {
                    if (listMore.get(j).getMenuName().equals(mList.get(i).getMenuName())) {
                        listMore.get(j).setSelect(true);
                        break;
                    }
                }
            }
            returnMoreNewsChannels1ToAdapter(listMore);
        }
    }

    /** 加载更多2 */
    private void getMoreChannel2(ArrayList<IndexChannelTable> mList) {
        if ("1".equals(App.getInstance().getVocation())) {
            ArrayList<IndexChannelTable> localNewsChannels = (ArrayList<IndexChannelTable>) ACache.get(App.getInstance())
                    .getAsObject("CHANNEL_MORE2_JYJ");
            ArrayList<IndexChannelTable> listMore;

            if (localNewsChannels == null) {
                listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore2_JYJ());
                ACache.get(App.getInstance()).put("CHANNEL_MORE2_JYJ", listMore);
            } else {
                listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore2_JYJ());
                if (listMore.size() != localNewsChannels.size()) {
                    ACache.get(App.getInstance()).put("CHANNEL_MORE2_JYJ", listMore);
                } else {
                    ACache.get(App.getInstance()).put("CHANNEL_MORE2_JYJ", listMore);
                }
            }

            for (int i = 0; i < listMore.size(); i++) {
                listMore.get(i).setImgRes(ImageResUtil.getResIdByName(listMore.get(i).getMenuName()));
                listMore.get(i).setSelect(false);
            }
            for (int i = 0; i < mList.size(); i++) {
                for (int j = 0; j < listMore.size(); j++) {
                    if (listMore.get(j).getMenuName().equals(mList.get(i).getMenuName())) {
                        listMore.get(j).setSelect(true);
                        break;
                    }
                }
            }
            returnMoreNewsChannels2ToAdapter(listMore);
        } else {
            ArrayList<IndexChannelTable> localNewsChannels = (ArrayList<IndexChannelTable>) ACache.get(App.getInstance()).getAsObject("CHANNEL_MORE2");
            ArrayList<IndexChannelTable> listMore;
            if (localNewsChannels == null) {
                listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore2());
                ACache.get(App.getInstance()).put("CHANNEL_MORE2", listMore);
            } else {
                listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore2());
                if (localNewsChannels.size() != listMore.size()) {
                    ACache.get(App.getInstance()).put("CHANNEL_MORE2", listMore);
                } else {
                    ACache.get(App.getInstance()).put("CHANNEL_MORE2", listMore);
                }
            }
            for (int i = 0; i < listMore.size(); i++) {
                listMore.get(i).setImgRes(ImageResUtil.getResIdByName(listMore.get(i).getMenuName()));
                listMore.get(i).setSelect(false);
            }
            for (int i = 0; i < mList.size(); i++) {
                for (int j = 0; j < listMore.size(); j++) {
                    if (listMore.get(j).getMenuName().equals(mList.get(i).getMenuName())) {
                        listMore.get(j).setSelect(true);
                        break;
                    }
                }
            }
            returnMoreNewsChannels2ToAdapter(listMore);
        }
    }

    /** 加载更多3 */
    private void getMoreChannel3(ArrayList<IndexChannelTable> mList) {
        if ("1".equals(App.getInstance().getVocation())) {
            ArrayList<IndexChannelTable> localNewsChannels = (ArrayList<IndexChannelTable>) ACache.get(App.getInstance())
                    .getAsObject("CHANNEL_MORE3_JYJ");
            ArrayList<IndexChannelTable> listMore;

            if (localNewsChannels == null) {
                listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore3_JYJ());
                ACache.get(App.getInstance()).put("CHANNEL_MORE3_JYJ", listMore);
            } else {
                listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore3_JYJ());
                if (localNewsChannels.size() != listMore.size()) {
                    ACache.get(App.getInstance()).put("CHANNEL_MORE3_JYJ", listMore);
                } else {
                    ACache.get(App.getInstance()).put("CHANNEL_MORE3_JYJ", listMore);
                }
            }

            for (int i = 0; i < listMore.size(); i++) {
                listMore.get(i).setImgRes(ImageResUtil.getResIdByName(listMore.get(i).getMenuName()));
                listMore.get(i).setSelect(false);
            }
            for (int i = 0; i < mList.size(); i++) {
                for (int j = 0; j < listMore.size(); j++) {
                    if (listMore.get(j).getMenuName().equals(mList.get(i).getMenuName())) {
                        listMore.get(j).setSelect(true);
                        break;
                    }
                }
            }
            returnMoreNewsChannels3ToAdapter(listMore);
        } else {
            // 用户自定义模块中包含考勤记录时，使用带 XQ 的更多模块列表
            SharedPreferences moduleSp = mContext.getSharedPreferences("moduleSp", Context.MODE_PRIVATE);
            String moduleStr = moduleSp.getString("moduleStrV2", "");
            // A missing or empty moduleStrV2 returns before the adapter is called, so for any
            // vocation other than "1" group 3 stays as it was.
            if (moduleStr == null || moduleStr.equals("")) {
                return;
            }
            // Items are split on commas and trimmed, so "a, 考勤记录" counts, but a name that only
            // contains 考勤记录 does not.
            String[] moduleStrs = moduleStr.split(",");
            boolean isContainsAttendance = false;
            for (String s : moduleStrs){
                if (s.trim().equals("考勤记录")){
                    isContainsAttendance = true;
                }
            }
            if (isContainsAttendance) {
                // A missing branchCampusFlag defaults to "0" and is passed to the loader. The XQ
                // list and the plain list are cached under separate keys, CHANNEL_MORE3_XQ and
                // CHANNEL_MORE3.
                String branchCampusFlag = (String) SpUtils.get(mContext, "branchCampusFlag", "0");
                ArrayList<IndexChannelTable> localNewsChannels = (ArrayList<IndexChannelTable>) ACache.get(App.getInstance()).getAsObject("CHANNEL_MORE3_XQ");
                ArrayList<IndexChannelTable> listMore;
                if (localNewsChannels == null) {
                    listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore3WithXq(branchCampusFlag));
                    ACache.get(App.getInstance()).put("CHANNEL_MORE3_XQ", listMore);

                } else {
                    listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore3WithXq(branchCampusFlag));
                    if (listMore.size() != localNewsChannels.size()) {
                        ACache.get(App.getInstance()).put("CHANNEL_MORE3_XQ", listMore);
                    } else {
                        ACache.get(App.getInstance()).put("CHANNEL_MORE3_XQ", listMore);
                    }
                }
                for (int i = 0; i < listMore.size(); i++) {
                    listMore.get(i).setImgRes(ImageResUtil.getResIdByName(listMore.get(i).getMenuName()));
                    listMore.get(i).setSelect(false);
                }
                for (int i = 0; i < mList.size(); i++) {
                    for (int j = 0; j < listMore.size(); j++) {
                        if (listMore.get(j).getMenuName().equals(mList.get(i).getMenuName())) {
                            listMore.get(j).setSelect(true);
                            break;
                        }
                    }
                }
                returnMoreNewsChannels3ToAdapter(listMore);
            } else {
                String branchCampusFlag = (String) SpUtils.get(mContext, "branchCampusFlag", "0");
                ArrayList<IndexChannelTable> localNewsChannels = (ArrayList<IndexChannelTable>) ACache.get(App.getInstance()).getAsObject("CHANNEL_MORE3");
                ArrayList<IndexChannelTable> listMore;

                if (localNewsChannels == null) {
                    listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore3(branchCampusFlag));
                    ACache.get(App.getInstance()).put("CHANNEL_MORE3", listMore);
                } else {
                    listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore3(branchCampusFlag));
                    if (listMore.size() != localNewsChannels.size()) {
                        ACache.get(App.getInstance()).put("CHANNEL_MORE3", listMore);
                    } else {
                        ACache.get(App.getInstance()).put("CHANNEL_MORE3", listMore);
                    }
                }

                for (int i = 0; i < listMore.size(); i++) {
                    listMore.get(i).setImgRes(ImageResUtil.getResIdByName(listMore.get(i).getMenuName()));
                    listMore.get(i).setSelect(false);
                }
                for (int i = 0; i < mList.size(); i++) {
                    for (int j = 0; j < listMore.size(); j++) {
                        if (listMore.get(j).getMenuName().equals(mList.get(i).getMenuName())) {
                            listMore.get(j).setSelect(true);
                            break;
                        }
                    }
                }
                returnMoreNewsChannels3ToAdapter(listMore);
            }
        }
    }

    /** 加载更多4 */
    private void getMoreChannel4(ArrayList<IndexChannelTable> mList) {
        // Group 4 has no vocation-specific key. The full list, including 设备管理, is what gets
        // cached; the filtering below only affects what is shown.
        ArrayList<IndexChannelTable> localNewsChannels = (ArrayList<IndexChannelTable>) ACache.get(App.getInstance())
                .getAsObject("CHANNEL_MORE4");
        ArrayList<IndexChannelTable> listMore;
        if (localNewsChannels == null) {
            listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore4());
            ACache.get(App.getInstance()).put("CHANNEL_MORE4", listMore);
        } else {
            listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore4());
            if (localNewsChannels.size() != listMore.size()) {
                ACache.get(App.getInstance()).put("CHANNEL_MORE4", listMore);
            } else {
                ACache.get(App.getInstance()).put("CHANNEL_MORE4", listMore);
            }
        }
        // vocation 为 "1" 或终端设备非 VIP 时不显示设备管理
        ArrayList<IndexChannelTable> list = new ArrayList<>();
        if ("1".equals(App.getInstance().getVocation())) {
            for (int i = 0; i < listMore.size(); i++) {
                if (!"设备管理".equals(listMore.get(i).getMenuName())) {
                    list.add(listMore.get(i));
                }
            }

        } else {
            // Only the exact string "1" shows 设备管理. A missing value defaults to "0" and hides it,
            // as does vocation "1" above.
            String terminalDeviceVip = (String) SpUtils.get(mContext, "TERMINAL_DEVICE_VIP", "0");
            if ("1".equals(terminalDeviceVip)) {
                for (int i = 0; i < listMore.size(); i++) {
                    list.add(listMore.get(i));
                }
            } else {
                for (int i = 0; i < listMore.size(); i++) {
                    if (!"设备管理".equals(listMore.get(i).getMenuName())) {
                        list.add(listMore.get(i));
                    }
                }
            }
        }

        // list holds the same entry objects as listMore, so icons and flags set here also change
        // listMore's entries. Selection is matched only against the filtered list, so a 设备管理 name
        // in mList selects nothing while it is hidden.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setImgRes(ImageResUtil.getResIdByName(list.get(i).getMenuName()));
            list.get(i).setSelect(false);
        }
        for (int i = 0; i < mList.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).getMenuName().equals(mList.get(i).getMenuName())) {
                    list.get(j).setSelect(true);
                    break;
                }
            }
        }

        returnMoreNewsChannels4ToAdapter(list);
    }

    /** 加载更多5（旧版） */
    private void getMoreChannel5_old(ArrayList<IndexChannelTable> mList) {

        // This shares the CHANNEL_MORE5 key with the non-"1" branch of getMoreChannel5, so
        // whichever runs last replaces the other's cached list.
        ArrayList<IndexChannelTable> localNewsChannels = (ArrayList<IndexChannelTable>) ACache.get(App.getInstance())
                .getAsObject("CHANNEL_MORE5");

        ArrayList<IndexChannelTable> listMore;
        if (localNewsChannels == null) {
            listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore5());
            ACache.get(App.getInstance()).put("CHANNEL_MORE5", listMore);
        } else {
            listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore5());
            if (localNewsChannels.size() != listMore.size()) {
                ACache.get(App.getInstance()).put("CHANNEL_MORE5", listMore);
            } else {
                ACache.get(App.getInstance()).put("CHANNEL_MORE5", listMore);
            }
        }
        for (int i = 0; i < listMore.size(); i++) {
            listMore.get(i).setImgRes(ImageResUtil.getResIdByName(listMore.get(i).getMenuName()));
            listMore.get(i).setSelect(false);
        }
        for (int i = 0; i < mList.size(); i++) {
            for (int j = 0; j < listMore.size(); j++) {
                if (listMore.get(j).getMenuName().equals(mList.get(i).getMenuName())) {
                    listMore.get(j).setSelect(true);
                    break;
                }
            }
        }
        returnMoreNewsChannels5ToAdapter(listMore);
    }

    /** 加载更多5 */
    private void getMoreChannel5(ArrayList<IndexChannelTable> mList) {

        if ("1".equals(App.getInstance().getVocation())) {
            ArrayList<IndexChannelTable> localNewsChannels = (ArrayList<IndexChannelTable>) ACache.get(App.getInstance())
                    .getAsObject("CHANNEL_MORE5_JYJ");
            ArrayList<IndexChannelTable> listMore;

            if (localNewsChannels == null) {
                listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore5_JYJ());
                ACache.get(App.getInstance()).put("CHANNEL_MORE5_JYJ", listMore);
            } else {
                listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore5_JYJ());
                if (listMore.size() != localNewsChannels.size()) {
                    ACache.get(App.getInstance()).put("CHANNEL_MORE5_JYJ", listMore);
                } else {
                    ACache.get(App.getInstance()).put("CHANNEL_MORE5_JYJ", listMore);
                }
            }

            for (int i = 0; i < listMore.size(); i++) {
                listMore.get(i).setImgRes(ImageResUtil.getResIdByName(listMore.get(i).getMenuName()));
                listMore.get(i).setSelect(false);
            }
            for (int i = 0; i < mList.size(); i++) {
                for (int j = 0; j < listMore.size(); j++) {
                    if (listMore.get(j).getMenuName().equals(mList.get(i).getMenuName())) {
                        listMore.get(j).setSelect(true);
                        break;
                    }
                }
            }
            returnMoreNewsChannels5ToAdapter(listMore);
        } else {
            ArrayList<IndexChannelTable> localNewsChannels = (ArrayList<IndexChannelTable>) ACache.get(App.getInstance())
                    .getAsObject("CHANNEL_MORE5");
            ArrayList<IndexChannelTable> listMore;
            if (localNewsChannels == null) {
                listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore5());
                ACache.get(App.getInstance()).put("CHANNEL_MORE5", listMore);
            } else {
                listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore5());
                if (localNewsChannels.size() != listMore.size()) {
                    ACache.get(App.getInstance()).put("CHANNEL_MORE5", listMore);
                } else {
                    ACache.get(App.getInstance()).put("CHANNEL_MORE5", listMore);
                }
            }
            for (int i = 0; i < listMore.size(); i++) {
                listMore.get(i).setImgRes(ImageResUtil.getResIdByName(listMore.get(i).getMenuName()));
                listMore.get(i).setSelect(false);
            }
            for (int i = 0; i < mList.size(); i++) {
                for (int j = 0; j < listMore.size(); j++) {
                    if (listMore.get(j).getMenuName().equals(mList.get(i).getMenuName())) {
                        listMore.get(j).setSelect(true);
                        break;
                    }
                }
            }
            returnMoreNewsChannels5ToAdapter(listMore);
        }
    }

    /** 加载更多6 */
    private void getMoreChannel6(ArrayList<IndexChannelTable> mList) {
        ArrayList<IndexChannelTable> localNewsChannels = (ArrayList<IndexChannelTable>) ACache.get(App.getInstance())
                .getAsObject("CHANNEL_MORE6");
        ArrayList<IndexChannelTable> listMore;
        if (localNewsChannels == null) {
            listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore6());
            ACache.get(App.getInstance()).put("CHANNEL_MORE6", listMore);
        } else {
            listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore6());
            if (localNewsChannels.size() != listMore.size()) {
                ACache.get(App.getInstance()).put("CHANNEL_MORE6", listMore);
            } else {
                ACache.get(App.getInstance()).put("CHANNEL_MORE6", listMore);
            }
        }
        for (int i = 0; i < listMore.size(); i++) {
            listMore.get(i).setImgRes(ImageResUtil.getResIdByName(listMore.get(i).getMenuName()));
            listMore.get(i).setSelect(false);
        }
        for (int i = 0; i < mList.size(); i++) {
            for (int j = 0; j < listMore.size(); j++) {
                if (listMore.get(j).getMenuName().equals(mList.get(i).getMenuName())) {
                    listMore.get(j).setSelect(true);
                    break;
                }
            }
        }
        returnMoreNewsChannels6ToAdapter(listMore);
    }


}
