package com.lanvaria.ssmphx731433.view.main.fragment;

import android.view.View;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.NewsChannelAdapter;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.model.showbean.IndexChannelTable;
import com.lanvaria.ssmphx731433.utils.ACache;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import java.util.ArrayList;

/**
 * Builds three five-column "more channels" grids (groups 5, 6 and 7) and caches each list. Tapping
 * add on a grid item appends that channel to the mine list, which is capped at 10.
 */
public class WorkbenchFragment extends BaseFragment {
    private NewsChannelAdapter mMineAdapter;
    private NewsChannelAdapter mMoreAdapter5;
    @BindView(R.id.news_channel_more5)
    RecyclerView mNewsChannelMoreRv5;
    private NewsChannelAdapter mMoreAdapter6;
    @BindView(R.id.news_channel_more6)
    RecyclerView mNewsChannelMoreRv6;
    private NewsChannelAdapter mMoreAdapter7;
    @BindView(R.id.news_channel_more7)
    RecyclerView mNewsChannelMoreRv7;
    String id;

    private void returnMoreNewsChannels5ToAdapter(ArrayList<IndexChannelTable> moreNewsChannels) {
        // Holds only the count last read. Each matching branch overwrites it before use, so the
        // starting 0 is never shown.
        Integer i = 0;
        // When vocation is "1", the first six alarm channels below are forced to 0 instead of
        // reading their stored counts. The last four read stored counts in both branches.
        if ("1".equals(App.getInstance().getVocation())) {
            for (int j = 0; j < moreNewsChannels.size(); j++) {
                if ("一键报警".equals(moreNewsChannels.get(j).getMenuName())) {
                    moreNewsChannels.get(j).setNum(0);
                    // Sends the same count to the mine list's badge, so a channel shows the same
                    // number in both grids.
                    updateMineRedDot("一键报警", 0);
                }
                if ("周界".equals(moreNewsChannels.get(j).getMenuName())) {
                    moreNewsChannels.get(j).setNum(0);
                    updateMineRedDot("周界", 0);
                }

                if ("人员密集".equals(moreNewsChannels.get(j).getMenuName())) {
                    moreNewsChannels.get(j).setNum(0);
                    updateMineRedDot("人员密集", 0);
                }

                if ("离岗".equals(moreNewsChannels.get(j).getMenuName())) {
                    moreNewsChannels.get(j).setNum(0);
                    updateMineRedDot("离岗", 0);
                }

                if ("消防预警".equals(moreNewsChannels.get(j).getMenuName())) {
                    moreNewsChannels.get(j).setNum(0);
                    updateMineRedDot("消防预警", 0);
                }

                if ("霸凌预警".equals(moreNewsChannels.get(j).getMenuName())) {
                    moreNewsChannels.get(j).setNum(0);
                    updateMineRedDot("霸凌预警", 0);
                }

                if ("重点部位".equals(moreNewsChannels.get(j).getMenuName())) {
                    // The stored value is cast to Integer, so the value under this key must be an
                    // Integer. A missing key falls back to 0.
                    i = (Integer) SpUtils.get(mContext, "zdbw_count", 0);
                    moreNewsChannels.get(j).setNum(i);
                    updateMineRedDot("重点部位", i);
                }
                if ("温湿度".equals(moreNewsChannels.get(j).getMenuName())) {
                    i = (Integer) SpUtils.get(mContext, "rdjf_count", 0);
                    moreNewsChannels.get(j).setNum(i);
                    updateMineRedDot("温湿度", i);
                }
                if ("智能电闸".equals(moreNewsChannels.get(j).getMenuName())) {
                    i = (Integer) SpUtils.get(mContext, "ZndzWarningCount", 0);
                    moreNewsChannels.get(j).setNum(i);
                    updateMineRedDot("智能电闸", i);
                }
                if ("吸烟预警".equals(moreNewsChannels.get(j).getMenuName())) {
                    i = (Integer) SpUtils.get(mContext, "smokeWarningRecordAppCount", 0);
                    moreNewsChannels.get(j).setNum(i);
                    updateMineRedDot("吸烟预警", i);
                }
            }
        } else {
            for (int j = 0; j < moreNewsChannels.size(); j++) {
                if ("一键报警".equals(moreNewsChannels.get(j).getMenuName())) {
                    i = (Integer) SpUtils.get(mContext, "alarmCallOfflineRecord", 0);
                    moreNewsChannels.get(j).setNum(i);
                    updateMineRedDot("一键报警", i);
                }
                if ("周界".equals(moreNewsChannels.get(j).getMenuName())) {
                    i = (Integer) SpUtils.get(mContext, "wall_warning_record", 0);
                    moreNewsChannels.get(j).setNum(i);
                    updateMineRedDot("周界", i);
                }

                if ("人员密集".equals(moreNewsChannels.get(j).getMenuName())) {
                    i = (Integer) SpUtils.get(mContext, "dense_warning_record", 0);
                    moreNewsChannels.get(j).setNum(i);
                    updateMineRedDot("人员密集", i);
                }

                if ("离岗".equals(moreNewsChannels.get(j).getMenuName())) {
                    i = (Integer) SpUtils.get(mContext, "leave_post_warning_record", 0);
                    moreNewsChannels.get(j).setNum(i);
                    updateMineRedDot("离岗", i);
                }

                if ("消防预警".equals(moreNewsChannels.get(j).getMenuName())) {
                    i = (Integer) SpUtils.get(mContext, "xfyj_count", 0);
                    moreNewsChannels.get(j).setNum(i);
                    updateMineRedDot("消防预警", i);
                }

                if ("霸凌预警".equals(moreNewsChannels.get(j).getMenuName())) {
                    i = (Integer) SpUtils.get(mContext, "iotKeyWordDiscernRecordCount", 0);
                    moreNewsChannels.get(j).setNum(i);
                    updateMineRedDot("霸凌预警", i);
                }

                if ("重点部位".equals(moreNewsChannels.get(j).getMenuName())) {
                    i = (Integer) SpUtils.get(mContext, "zdbw_count", 0);
                    moreNewsChannels.get(j).setNum(i);
                    updateMineRedDot("重点部位", i);
                }
                if ("温湿度".equals(moreNewsChannels.get(j).getMenuName())) {
                    i = (Integer) SpUtils.get(mContext, "rdjf_count", 0);
                    moreNewsChannels.get(j).setNum(i);
                    updateMineRedDot("温湿度", i);
                }
                if ("智能电闸".equals(moreNewsChannels.get(j).getMenuName())) {
                    i = (Integer) SpUtils.get(mContext, "ZndzWarningCount", 0);
                    moreNewsChannels.get(j).setNum(i);
                    updateMineRedDot("智能电闸", i);
                }
                if ("吸烟预警".equals(moreNewsChannels.get(j).getMenuName())) {
                    i = (Integer) SpUtils.get(mContext, "smokeWarningRecordAppCount", 0);
                    moreNewsChannels.get(j).setNum(i);
                    updateMineRedDot("吸烟预警", i);
                }
            }
        }

        // Cached only after the counts are set, so the cached list carries the badge numbers. The
        // list is cached and shown whether or not it is empty.
        ACache.get(App.getInstance()).put("CHANNEL_MORE5", moreNewsChannels);
        mMoreAdapter5 = new NewsChannelAdapter("2", mContext, moreNewsChannels);
        // Falls back to a direct lookup when the bound field is still null. If both are null, the
        // adapter and listener are still created but never attached to a view.
        if (mNewsChannelMoreRv5 == null && mView != null) {
            mNewsChannelMoreRv5 = mView.findViewById(R.id.news_channel_more5);
        }
        if (mNewsChannelMoreRv5 != null) {
            // Five columns with vertical scrolling turned off, so the grid never scrolls by
            // itself. For example, 12 channels fill 3 rows (5 + 5 + 2).
            mNewsChannelMoreRv5.setLayoutManager(new GridLayoutManager(mContext, 5, RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mNewsChannelMoreRv5.setItemAnimator(new DefaultItemAnimator());
            mNewsChannelMoreRv5.setAdapter(mMoreAdapter5);
        }
        appTemperatureHumidityMonitor();
        appIotPerimeterDeviceController();
        mMoreAdapter5.setOnItemClickListener(new NewsChannelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, IndexChannelTable dataBean) {
                itemClick(view, position, dataBean);
            }

            @Override
            public void onItemAddRemoveClick(View view, int position) {
                // Checked before the selected flag. When the mine list already holds 10, the toast
                // shows even for a channel that is already added. Only equality is tested, and
                // each click adds at most one item.
                if (mMineAdapter.getAdapterData().size() == 10) {
                    ToastUtil.showShortToast("最多只能添加10个");
                    return;
                }
                // The position indexes this grid's own data, not the mine list.
                IndexChannelTable moreNewsChannel = mMoreAdapter5.getAdapterData().get(position);
                // Already-selected channels are ignored, so one tap can't add the same entry
                // twice.
                if (!moreNewsChannel.isSelect()) {
                    moreNewsChannel.setSelect(true);
                    mMoreAdapter5.notifyDataSetChanged();
                    // The same object goes into both lists, so its selected flag is shared between
                    // the two grids.
                    mMineAdapter.getAdapterData().add(moreNewsChannel);
                    mMineAdapter.notifyDataSetChanged();
                    for (IndexChannelTable p : mMineAdapter.getAdapterData()) {
                        System.out.println(p);
                    }
                    //将更新之后的频道重新缓存
                    ACache.get(App.getInstance()).put("CHANNEL_MINE" + id, (ArrayList) mMineAdapter.getAdapterData());//我的频道缓存自己的

                    // The more list is re-cached as well, so the selected flags survive the next
                    // load. The mine key ends with id; when id is null, string concatenation makes
                    // it "CHANNEL_MINEnull".
                    ACache.get(App.getInstance()).put("CHANNEL_MORE5", (ArrayList) mMoreAdapter5.getAdapterData());
                }

            }

        });
    }

    /**
     * Group 6 has no badge counts. Its list is cached and shown as passed in.
     */
    private void returnMoreNewsChannels6ToAdapter(ArrayList<IndexChannelTable> moreNewsChannels) {
        ACache.get(App.getInstance()).put("CHANNEL_MORE6", moreNewsChannels);
        mMoreAdapter6 = new NewsChannelAdapter("2", mContext, moreNewsChannels);

        if (mNewsChannelMoreRv6 == null && mView != null) {
            mNewsChannelMoreRv6 = mView.findViewById(R.id.news_channel_more6);
        }
        if (mNewsChannelMoreRv6 != null) {
            mNewsChannelMoreRv6.setLayoutManager(new GridLayoutManager(mContext, 5, RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mNewsChannelMoreRv6.setItemAnimator(new DefaultItemAnimator());
            mNewsChannelMoreRv6.setAdapter(mMoreAdapter6);
        }

        mMoreAdapter6.setOnItemClickListener(new NewsChannelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, IndexChannelTable dataBean) {
                itemClick(view, position, dataBean);
            }

            @Override
            public void onItemAddRemoveClick(View view, int position) {
                // Same 10-item cap as group 5, checked before the selected flag.
                if (mMineAdapter.getAdapterData().size() == 10) {
                    ToastUtil.showShortToast("最多只能添加10个");
                    return;
                }
                // The position indexes group 6's own data.
                IndexChannelTable moreNewsChannel = mMoreAdapter6.getAdapterData().get(position);
                if (!moreNewsChannel.isSelect()) {
                    moreNewsChannel.setSelect(true);
                    mMoreAdapter6.notifyDataSetChanged();
                    mMineAdapter.getAdapterData().add(moreNewsChannel);
                    mMineAdapter.notifyDataSetChanged();
                    for (IndexChannelTable p : mMineAdapter.getAdapterData()) {
                        System.out.println(p);
                    }
                    //将更新之后的频道重新缓存
                    ACache.get(App.getInstance()).put("CHANNEL_MINE" + id, (ArrayList) mMineAdapter.getAdapterData());//我的频道缓存自己的

                    // Group 6's list is re-cached so its selected flags persist.
                    ACache.get(App.getInstance()).put("CHANNEL_MORE6", (ArrayList) mMoreAdapter6.getAdapterData());
                }
            }

        });
    }

    private void returnMoreNewsChannels7ToAdapter(ArrayList<IndexChannelTable> moreNewsChannels) {
        Integer i = 0;
        for (int j = 0; j < moreNewsChannels.size(); j++) {
            if ("津湖体检".equals(moreNewsChannels.get(j).getMenuName())) {
                // Read from a stored count with a default of 0. The stored value must be an
                // Integer.
                i = (Integer) SpUtils.get(mContext, "securitySuperviseCount", 0);
                moreNewsChannels.get(j).setNum(i);
                updateMineRedDot("津湖体检", i);
            }
            if ("津湖管家".equals(moreNewsChannels.get(j).getMenuName())) {
                i = (Integer) SpUtils.get(mContext, "waitEvaluateCount", 0);
                int k = (Integer) SpUtils.get(mContext, "checkRepairCount", 0);
                // The badge is the sum of two stored counts. For example, 2 awaiting evaluation
                // plus 3 repair checks shows 5.
                moreNewsChannels.get(j).setNum(i + k);
                updateMineRedDot("津湖管家", i + k);
            }
        }
        // Cached after the counts are set, so the cached list keeps the badge numbers.
        ACache.get(App.getInstance()).put("CHANNEL_MORE7", moreNewsChannels);
        mMoreAdapter7 = new NewsChannelAdapter("2", mContext, moreNewsChannels);

        // Same fallback lookup as the other groups. If nothing is found, nothing is attached.
        if (mNewsChannelMoreRv7 == null && mView != null) {
            mNewsChannelMoreRv7 = mView.findViewById(R.id.news_channel_more7);
        }
        if (mNewsChannelMoreRv7 != null) {
            mNewsChannelMoreRv7.setLayoutManager(new GridLayoutManager(mContext, 5, RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mNewsChannelMoreRv7.setItemAnimator(new DefaultItemAnimator());
            mNewsChannelMoreRv7.setAdapter(mMoreAdapter7);
        }

        mMoreAdapter7.setOnItemClickListener(new NewsChannelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, IndexChannelTable dataBean) {
                itemClick(view, position, dataBean);
            }

            @Override
            public void onItemAddRemoveClick(View view, int position) {
                // Same 10-item cap shared by all three grids, since they all add to one mine list.
                if (mMineAdapter.getAdapterData().size() == 10) {
                    ToastUtil.showShortToast("最多只能添加10个");
                    return;
                }
                // The position indexes group 7's own data.
                IndexChannelTable moreNewsChannel = mMoreAdapter7.getAdapterData().get(position);
                if (!moreNewsChannel.isSelect()) {
                    moreNewsChannel.setSelect(true);
                    mMoreAdapter7.notifyDataSetChanged();
                    mMineAdapter.getAdapterData().add(moreNewsChannel);
                    mMineAdapter.notifyDataSetChanged();
                    for (IndexChannelTable p : mMineAdapter.getAdapterData()) {
                        System.out.println(p);
                    }
                    //将更新之后的频道重新缓存
                    ACache.get(App.getInstance()).put("CHANNEL_MINE" + id, (ArrayList) mMineAdapter.getAdapterData());//我的频道缓存自己的

                    // Group 7's list is re-cached so its selected flags persist.
                    ACache.get(App.getInstance()).put("CHANNEL_MORE7", (ArrayList) mMoreAdapter7.getAdapterData());
                }
            }

        });
    }
}
