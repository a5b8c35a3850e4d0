package com.lanvaria.ssmphx731433.view.main.fragment;

import android.content.Context;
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

public class WorkbenchFragment  extends BaseFragment {
    String id ;

    /**
     * 我的栏目的 adapter
     */
    private NewsChannelAdapter mMineAdapter;
    /**
3、4 更多栏目的 RecyclerView
     */
    @BindView(R.id.news_channel_more3)
    RecyclerView mNewsChannelMoreRv3;
    @BindView(R.id.news_channel_more4)
    RecyclerView mNewsChannelMoreRv4;
    /**
     * 更多栏目的 adapter
     */
    private NewsChannelAdapter mMoreAdapter3, mMoreAdapter4;

    /**
     * Sets the badge counts of the "more" channel group 3 from stored values, copies each count to
     * the same channel in "my" channels, caches the list and binds it to its grid. The list is
     * changed in place and kept as the adapter's data.
     */
    private void returnMoreNewsChannels3ToAdapter(ArrayList<IndexChannelTable> menuBeans) {
        for (int i = 0; i < menuBeans.size(); i++) {
            if("专项活动".equals(menuBeans.get(i).getMenuName())){
                // The stored value is unboxed by the cast, so it must be an Integer; 0 is used
                // when nothing is stored.
                int specialNum = (int) SpUtils.get(mContext,"specialNum", 0);
                menuBeans.get(i).setNum(specialNum);
                updateMineRedDot("专项活动",specialNum);
            } else  if("学校公告".equals(menuBeans.get(i).getMenuName())){
                int newNotice = (int) SpUtils.get(mContext,"newNotice", 0);
                menuBeans.get(i).setNum(newNotice);
                updateMineRedDot("学校公告", newNotice);
            }
        }
        // Saved after the counts are set, so the cache holds the badge numbers too.
        saveMore3(menuBeans);
        mMoreAdapter3 = new NewsChannelAdapter("2", mContext, menuBeans);
        // Falls back to looking up the view when the bound field is still null; if the root view
        // is missing too, the adapter is built but not attached.
        if (mNewsChannelMoreRv3 == null && mView != null) {
            mNewsChannelMoreRv3 = (RecyclerView) mView.findViewById(R.id.news_channel_more3);
        }
        if (mNewsChannelMoreRv3 != null) {
            // Five columns, and the grid never scrolls on its own.
            mNewsChannelMoreRv3.setLayoutManager(new GridLayoutManager(mContext, 5, RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mNewsChannelMoreRv3.setItemAnimator(new DefaultItemAnimator());
            mNewsChannelMoreRv3.setAdapter(mMoreAdapter3);
        }

        mMoreAdapter3.setOnItemClickListener(new NewsChannelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, IndexChannelTable dataBean) {
                itemClick(view, position, dataBean);
            }

            @Override
            public void onItemAddRemoveClick(View view, int position) {
                // Adding is refused once "my" channels hold 10 entries.
                if (mMineAdapter.getAdapterData().size() == 10) {
                    ToastUtil.showShortToast("最多只能添加10个");
                    return;
                }
                // The same object goes into "my" list, so its selected flag is shared by both
                // grids.
                IndexChannelTable moreItem = (IndexChannelTable) mMoreAdapter3.getAdapterData().get(position);
                //如果已经添加，直接返回，不进行任何操作
                if (moreItem.isSelect()) {
                    return;
                }
                //设置该栏目为已选择
                moreItem.setSelect(true);
                //更多栏目的适配器刷新数据
                mMoreAdapter3.notifyDataSetChanged();
                // "My" adapter's data is expected to be an ArrayList, because both cache writes
                // below cast it.
                mMineAdapter.getAdapterData().add(moreItem);
                mMineAdapter.notifyDataSetChanged();
                for(IndexChannelTable mineItem:mMineAdapter.getAdapterData()){
                    System.out.println(mineItem);
                }
                // The key of "my" channels ends with id, so each id gets its own saved list.
                ACache.get(App.getInstance()).put("CHANNEL_MINE"+id, (ArrayList<IndexChannelTable>) mMineAdapter.getAdapterData());
                saveMore3((ArrayList<IndexChannelTable>) mMoreAdapter3.getAdapterData());

            }
        });
    }

    /**
     * Picks the cache key for group 3. If vocation is "1", "_JYJ" is used. Otherwise the key
     * depends on the comma-separated module list: "_XQ" if it holds 考勤记录, the plain key if it does
     * not. An empty or missing list saves nothing.
     */
    private void saveMore3(ArrayList<IndexChannelTable> menuBeans){
        if (App.getInstance().getVocation().equals("1")) {
            ACache.get(App.getInstance()).put("CHANNEL_MORE3_JYJ", menuBeans);
        }else{
            String moduleStrV2=mContext.getSharedPreferences("moduleSp",Context.MODE_PRIVATE).getString("moduleStrV2","");
            if(moduleStrV2 == null || moduleStrV2.equals("")){ return; }
            // Entries are trimmed before comparing, so "通知, 考勤记录" still matches.
            String moduleArr[]=moduleStrV2.split(",");
            boolean isHasRecord=false;//是否含 考勤记录
            for(String module:moduleArr){
                if(module.trim().equals("考勤记录")){
                    isHasRecord=true;
                }
            }
            if(isHasRecord==true){
                ACache.get(App.getInstance()).put("CHANNEL_MORE3_XQ", menuBeans);
            }
            else{
                ACache.get(App.getInstance()).put("CHANNEL_MORE3", menuBeans);
            }
        }
    }
    /**
     * Same as group 3, but for the device channels. If vocation is "1", every device badge is set
     * to 0. Otherwise each count is read from its own stored key.
     */
    private void returnMoreNewsChannels4ToAdapter(ArrayList<IndexChannelTable> menuBeans) {
        // Only the seven names below are touched; other entries keep their counts.
        if (App.getInstance().getVocation().equals("1")) {
            for (int i = 0; i < menuBeans.size(); i++) {
                if("监控设备".equals(menuBeans.get(i).getMenuName())){
                    menuBeans.get(i).setNum(0);
                    updateMineRedDot("监控设备",0);
                } else  if("灭火器设备".equals(menuBeans.get(i).getMenuName())){
                    menuBeans.get(i).setNum(0);
                    updateMineRedDot("灭火器设备",0);
                }else if("用电设备".equals(menuBeans.get(i).getMenuName())){
                    menuBeans.get(i).setNum(0);
                    updateMineRedDot("用电设备",0);
                }else if("环境设备".equals(menuBeans.get(i).getMenuName())){
                    menuBeans.get(i).setNum(0);
                    updateMineRedDot("环境设备",0);
                }
                else if("防霸凌设备".equals(menuBeans.get(i).getMenuName())){
                    menuBeans.get(i).setNum(0);
                    updateMineRedDot("防霸凌设备",0);
                } else if("消防设备".equals(menuBeans.get(i).getMenuName())){
                    menuBeans.get(i).setNum(0);
                    updateMineRedDot("消防设备",0);
                }else if("周界设备".equals(menuBeans.get(i).getMenuName())){
                    menuBeans.get(i).setNum(0);
                    updateMineRedDot("周界设备",0);
                }
            }

        } else {
            for (int i = 0; i < menuBeans.size(); i++) {
                if("监控设备".equals(menuBeans.get(i).getMenuName())){
                    int iotCameraDeviceCount = (int) SpUtils.get(mContext,"iotCameraDeviceCount", 0);
                    menuBeans.get(i).setNum(iotCameraDeviceCount);
                    updateMineRedDot("监控设备",iotCameraDeviceCount);
                } else  if("灭火器设备".equals(menuBeans.get(i).getMenuName())){
                    int iotFireEquipmentCount = (int) SpUtils.get(mContext,"iotFireEquipmentCount", 0);
                    menuBeans.get(i).setNum(iotFireEquipmentCount);
                    updateMineRedDot("灭火器设备",iotFireEquipmentCount);
                }else if("用电设备".equals(menuBeans.get(i).getMenuName())){
                    int iotSwitchDeviceCount = (int) SpUtils.get(mContext,"iotSwitchDeviceCount", 0);
                    menuBeans.get(i).setNum(iotSwitchDeviceCount);
                    updateMineRedDot("用电设备",iotSwitchDeviceCount);
                }else if("环境设备".equals(menuBeans.get(i).getMenuName())){
                    int iotTemperatureHumidityDeviceCount = (int) SpUtils.get(mContext,"iotTemperatureHumidityDeviceCount", 0);
                    menuBeans.get(i).setNum(iotTemperatureHumidityDeviceCount);
                    updateMineRedDot("环境设备",iotTemperatureHumidityDeviceCount);
                }
                else if("防霸凌设备".equals(menuBeans.get(i).getMenuName())){
                    int iotKeyWordDiscernDeviceCount = (int) SpUtils.get(mContext,"iotKeyWordDiscernDeviceCount", 0);
                    menuBeans.get(i).setNum(iotKeyWordDiscernDeviceCount);
                    updateMineRedDot("防霸凌设备",iotKeyWordDiscernDeviceCount);
                } else if("消防设备".equals(menuBeans.get(i).getMenuName())){
                    int fireDeviceAbNormalCount = (int) SpUtils.get(mContext,"fireDeviceAbNormalCount", 0);
                    menuBeans.get(i).setNum(fireDeviceAbNormalCount);
                    updateMineRedDot("消防设备",fireDeviceAbNormalCount);
                }else if("周界设备".equals(menuBeans.get(i).getMenuName())){
                    int perimeterDeviceAbNormalCount = (int) SpUtils.get(mContext,"perimeterDeviceAbNormalCount", 0);
                    menuBeans.get(i).setNum(perimeterDeviceAbNormalCount);
                    updateMineRedDot("周界设备",perimeterDeviceAbNormalCount);
                }
            }

        }
        // Unlike group 3, this list has a single cache key whatever the vocation.
        ACache.get(App.getInstance()).put("CHANNEL_MORE4", menuBeans);

        mMoreAdapter4 = new NewsChannelAdapter("2", mContext, menuBeans);
        if (mNewsChannelMoreRv4 == null && mView != null) {
            mNewsChannelMoreRv4 = (RecyclerView) mView.findViewById(R.id.news_channel_more4);
        }
        if (mNewsChannelMoreRv4 != null) {
            mNewsChannelMoreRv4.setLayoutManager(new GridLayoutManager(mContext, 5, RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mNewsChannelMoreRv4.setItemAnimator(new DefaultItemAnimator());
            mNewsChannelMoreRv4.setAdapter(mMoreAdapter4);
        }

        mMoreAdapter4.setOnItemClickListener(new NewsChannelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, IndexChannelTable dataBean) {
                itemClick(view, position, dataBean);
            }

            @Override
            public void onItemAddRemoveClick(View view, int position) {
                if (mMineAdapter.getAdapterData().size() == 10) {
                    ToastUtil.showShortToast("最多只能添加10个");
                    return;
                }
                IndexChannelTable moreItem = (IndexChannelTable) mMoreAdapter4.getAdapterData().get(position);
                //如果已经添加，直接返回，不进行任何操作
                if (moreItem.isSelect()) {
                    return;
                }
                //设置该栏目为已选择
                moreItem.setSelect(true);
                //更多栏目的适配器刷新数据
                mMoreAdapter4.notifyDataSetChanged();
                mMineAdapter.getAdapterData().add(moreItem);
                mMineAdapter.notifyDataSetChanged();
                for(IndexChannelTable mineItem:mMineAdapter.getAdapterData()){
                    System.out.println(mineItem);
                }
                ACache.get(App.getInstance()).put("CHANNEL_MINE"+id, (ArrayList<IndexChannelTable>) mMineAdapter.getAdapterData());
                ACache.get(App.getInstance()).put("CHANNEL_MORE4", (ArrayList<IndexChannelTable>) mMoreAdapter4.getAdapterData());

            }
        });
    }

}
