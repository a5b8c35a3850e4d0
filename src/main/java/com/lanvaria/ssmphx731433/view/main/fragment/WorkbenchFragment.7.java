package com.lanvaria.ssmphx731433.view.main.fragment;

import android.view.View;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.NewsChannelAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.showbean.IndexChannelTable;
import com.lanvaria.ssmphx731433.utils.ACache;
import com.lanvaria.ssmphx731433.utils.ImageResUtil;
import com.lanvaria.ssmphx731433.utils.NetworkUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.module.appnew.IndexChannelTableManager;
import com.lanvaria.ssmphx731433.view.widget.ItemDragHelperCallback;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WorkbenchFragment extends BaseFragment {

    @BindView(R.id.news_channel_mine_rv)
    RecyclerView mNewsChannelMineRv;
    @BindView(R.id.news_channel_more1)
    RecyclerView mNewsChannelMoreRv1;
    @BindView(R.id.news_channel_more2)
    RecyclerView mNewsChannelMoreRv2;
    String id;

    private NewsChannelAdapter mMineAdapter;
    private NewsChannelAdapter mMoreAdapter1;
    private NewsChannelAdapter mMoreAdapter2;
    private NewsChannelAdapter mMoreAdapter3;
    private NewsChannelAdapter mMoreAdapter4;
    private NewsChannelAdapter mMoreAdapter5;
    private NewsChannelAdapter mMoreAdapter6;
    private NewsChannelAdapter mMoreAdapter7;
    public boolean isShow=false;


    /**
     * Whatever the cache holds, the list used is always the one from loadNewsChannelsMore7(), and
     * that list is written back under "CHANNEL_MORE7" first.
     */
    private void getMoreChannel7(ArrayList<IndexChannelTable> mMineChannelList){
        ArrayList<IndexChannelTable> mMoreChannelList=(ArrayList<IndexChannelTable>) ACache.get(App.getInstance()).getAsObject("CHANNEL_MORE7");
        ArrayList<IndexChannelTable> mMoreNotNullChannelList= (ArrayList<IndexChannelTable>) IndexChannelTableManager.loadNewsChannelsMore7();
        if(mMoreChannelList==null){
            ACache.get(App.getInstance()).put("CHANNEL_MORE7",mMoreNotNullChannelList);
            mMoreChannelList=mMoreNotNullChannelList;
        }else{
            if(mMoreChannelList.size()!=mMoreNotNullChannelList.size()){
                ACache.get(App.getInstance()).put("CHANNEL_MORE7",mMoreNotNullChannelList);
            }else{
                ACache.get(App.getInstance()).put("CHANNEL_MORE7",mMoreNotNullChannelList);
            }
            mMoreChannelList=mMoreNotNullChannelList;
        }
        // The image resource is looked up by menu name. Every flag is cleared here first, so an
        // entry that is no longer in the "mine" list does not stay selected.
        for (int r=0;r<mMoreChannelList.size();r++){
            mMoreChannelList.get(r).setImgRes(ImageResUtil.getResIdByName(mMoreChannelList.get(r).getMenuName()));
            mMoreChannelList.get(r).setSelect(false);
        }
        // Entries are matched by menu name, not by object. Because of the break, only the first
        // "more" entry with a given name is marked. A null menu name on a "more" entry throws
        // here.
        for(int r=0;r<mMineChannelList.size();r++){
            for(int y=0;y<mMoreChannelList.size();y++){
                if(mMoreChannelList.get(y).getMenuName().equals(mMineChannelList.get(r).getMenuName())){
                    mMoreChannelList.get(y).setSelect(true);
                    break;
                }
            }
        }

        returnMoreNewsChannels7ToAdapter(mMoreChannelList);
    }

    /**
     * The entries are copied into a new list, so removing the statistics entry leaves the caller's
     * list unchanged. The copy is shallow, so the entry objects are still shared.
     */
    public void returnMineNewsChannels(ArrayList<IndexChannelTable> mChannelList) {
        ArrayList<IndexChannelTable> mDataList = new ArrayList<>();
        for (IndexChannelTable channel : mChannelList) {
            mDataList.add(channel);
        }

        // The "app:Statistics" entry is only kept when the branch campus flag is on and the vocation is "2"
        int deleteFlag=-1;
        for(int z=0;z<mDataList.size();z++){
            // A null menu code on any entry throws here.
            if(mDataList.get(z).getMenuCode().equals("app:Statistics")){
                deleteFlag=z;
                break;
            }
        }

        // Only the first "app:Statistics" entry is removed. If branchCampusFlag is unset it
        // defaults to "0", which removes the entry. Flag "1" with vocation "2" keeps it, and flag
        // "1" with any other vocation removes it.
        if(deleteFlag!=-1){
            if("1".equals(SpUtils.get(mContext,"branchCampusFlag","0"))){
                if(!"2".equals(App.getInstance().getVocation())){
                    mDataList.remove(deleteFlag);
                }
            }else{
                mDataList.remove(deleteFlag);
            }
        }

        // The first call creates the adapter and attaches drag support. Later calls reuse that
        // adapter and do not attach a second ItemTouchHelper.
        if (mMineAdapter == null) {
            mMineAdapter = new NewsChannelAdapter("1", mContext, mDataList);
            // The grid has five columns and vertical scrolling is disabled, so it never scrolls by
            // itself.
            mNewsChannelMineRv.setLayoutManager(new GridLayoutManager(mContext, 5, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mNewsChannelMineRv.setItemAnimator(new DefaultItemAnimator());
            mNewsChannelMineRv.setAdapter(mMineAdapter);
            ItemDragHelperCallback itemDragHelperCallback = new ItemDragHelperCallback(mMineAdapter);
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragHelperCallback);
            itemTouchHelper.attachToRecyclerView(mNewsChannelMineRv);
            mMineAdapter.setItemDragHelperCallback(itemDragHelperCallback);


        } else {
            mMineAdapter.setDataList(mDataList);
            // If the bound field is null, the view is looked up again from mView. If that lookup
            // also fails, the adapter keeps the new data but is not attached to any view.
            if(mNewsChannelMineRv==null&&mView!=null){
                mNewsChannelMineRv=mView.findViewById(R.id.news_channel_mine_rv);
            }
            if(mNewsChannelMineRv!=null){
                mNewsChannelMineRv.setLayoutManager(new GridLayoutManager(mContext, 5, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                mNewsChannelMineRv.setItemAnimator(new DefaultItemAnimator());
                mNewsChannelMineRv.setAdapter(mMineAdapter);
            }
            // isShow is passed to the adapter only on later calls, not when the adapter is first
            // created.
            mMineAdapter.setShow(isShow);
        }

        // This listener replaces the one set by any earlier call.
        mMineAdapter.setOnItemClickListener(new NewsChannelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, IndexChannelTable mIndexChannelTable) {
                itemClick(view, position, mIndexChannelTable);
            }

            // All seven "more" adapters must exist before a remove is tapped, because each one is
            // used without a null check.
            @Override
            public void onItemAddRemoveClick(View view, int position) {
                IndexChannelTable dataBean = mMineAdapter.getAdapterData().get(position);
                List<IndexChannelTable> mListt1 = mMoreAdapter1.getAdapterData();
                // Every entry with the same menu name is deselected, with no break, so duplicate
                // names in any "more" list are all freed.
                for (int i = 0; i < mListt1.size(); i++) {
                    if (dataBean.getMenuName().equals(mListt1.get(i).getMenuName())) {
                        mListt1.get(i).setSelect(false);
                    }
                }
                mMoreAdapter1.notifyDataSetChanged();

                List<IndexChannelTable> mListtt1 = mMoreAdapter2.getAdapterData();
                for (int i = 0; i < mListtt1.size(); i++) {
                    if (dataBean.getMenuName().equals(mListtt1.get(i).getMenuName())) {
                        mListtt1.get(i).setSelect(false);
                    }
                }
                mMoreAdapter2.notifyDataSetChanged();

                List<IndexChannelTable> mListts1 = mMoreAdapter3.getAdapterData();
                for (int i = 0; i < mListts1.size(); i++) {
                    if (dataBean.getMenuName().equals(mListts1.get(i).getMenuName())) {
                        mListts1.get(i).setSelect(false);
                    }
                }
                mMoreAdapter3.notifyDataSetChanged();


                List<IndexChannelTable> mListtts1 = mMoreAdapter4.getAdapterData();
                for (int i = 0; i < mListtts1.size(); i++) {
                    if (dataBean.getMenuName().equals(mListtts1.get(i).getMenuName())) {
                        mListtts1.get(i).setSelect(false);
                    }
                }
                mMoreAdapter4.notifyDataSetChanged();

                List<IndexChannelTable> mListtfs1 = mMoreAdapter5.getAdapterData();
                for (int i = 0; i < mListtfs1.size(); i++) {
                    if (dataBean.getMenuName().equals(mListtfs1.get(i).getMenuName())) {
                        mListtfs1.get(i).setSelect(false);
                    }
                }
                mMoreAdapter5.notifyDataSetChanged();


                List<IndexChannelTable> mListtfss1 = mMoreAdapter6.getAdapterData();
                for (int i = 0; i < mListtfss1.size(); i++) {
                    if (dataBean.getMenuName().equals(mListtfss1.get(i).getMenuName())) {
                        mListtfss1.get(i).setSelect(false);
                    }
                }
                mMoreAdapter6.notifyDataSetChanged();

                List<IndexChannelTable> mListttsfs1 = mMoreAdapter7.getAdapterData();
                for (int i = 0; i < mListttsfs1.size(); i++) {
                    if (dataBean.getMenuName().equals(mListttsfs1.get(i).getMenuName())) {
                        mListttsfs1.get(i).setSelect(false);
                    }
                }
                mMoreAdapter7.notifyDataSetChanged();


                // The entry is read by position before this removal, so the deselect loops above
                // match against the right item. The "more" lists 1 to 3 are saved through helpers,
                // and lists 4 to 7 go straight to fixed keys.
                mMineAdapter.getAdapterData().remove(position);
                mMineAdapter.notifyDataSetChanged();
                // If id was never set, string concatenation makes this key "CHANNEL_MINEnull".
                ACache.get(App.getInstance()).put("CHANNEL_MINE" + id, (ArrayList<IndexChannelTable>) mMineAdapter.getAdapterData());
                saveMore1((ArrayList<IndexChannelTable>) mMoreAdapter1.getAdapterData());
                saveMore2((ArrayList<IndexChannelTable>) mMoreAdapter2.getAdapterData());
                saveMore3((ArrayList<IndexChannelTable>) mMoreAdapter3.getAdapterData());
                ACache.get(App.getInstance()).put("CHANNEL_MORE4", (ArrayList<IndexChannelTable>) mMoreAdapter4.getAdapterData());
                ACache.get(App.getInstance()).put("CHANNEL_MORE5", (ArrayList<IndexChannelTable>) mMoreAdapter5.getAdapterData());
                ACache.get(App.getInstance()).put("CHANNEL_MORE6", (ArrayList<IndexChannelTable>) mMoreAdapter6.getAdapterData());
                ACache.get(App.getInstance()).put("CHANNEL_MORE7", (ArrayList<IndexChannelTable>) mMoreAdapter7.getAdapterData());
            }
        });

    }

    /**
     *  保存设置好的codeMenu
     *
     * @param mDataList 需要保存的数据
     */
    private void httpSaveCodeMenu(ArrayList<IndexChannelTable> mDataList){
        // The request is sent only when the network is available. Otherwise a toast is shown and
        // nothing is queued. mContext must be a BaseActivity, or the cast below throws.
        if (NetworkUtils.isAvailable(mContext)) {
            HashMap<String, String> map = new HashMap<String, String>();
            // The server receives the list's toString() output, so its format depends on
            // IndexChannelTable.toString().
            map.put("menusStr",mDataList.toString());
            OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://server.example/service/appCustomizeMenuController/addMenus", map, BaseModel.class,
                    new HttpInterface<BaseModel>() {
                        @Override
                        public void onSuccess(BaseModel model) {
                        }
                    });
        } else
            ToastUtil.showShortToast("请联网后再试!");

    }

    /**
     * Each badge count is read from SpUtils with a default of 0 and must be stored as an Integer.
     * It is also copied onto the "mine" entry with the same name, so mMineAdapter must already
     * exist, which means returnMineNewsChannels has run first.
     */
    private void returnMoreNewsChannels1ToAdapter(ArrayList<IndexChannelTable> mDataList) {
        for (int i=0;i<mDataList.size();i++){

            if("访客管理".equals(mDataList.get(i).getMenuName())){
                Integer num = (Integer) SpUtils.get(mContext,"visitorRecordCount",0);
                mDataList.get(i).setNum(num);
                updateMineRedDot("访客管理",num);

            }else if("预约管理".equals(mDataList.get(i).getMenuName())){
                Integer num = (Integer) SpUtils.get(mContext,"predictVisitCount",0);
                mDataList.get(i).setNum(num);
                updateMineRedDot("预约管理",num);

            }else if("车辆出入".equals(mDataList.get(i).getMenuName())){
                Integer num = (Integer) SpUtils.get(mContext,"emp_car",0);
                mDataList.get(i).setNum(num);
                updateMineRedDot("车辆出入",num);
            }

        }

        // The list is saved after the counts are applied, so the cache holds the current badges. A
        // new adapter is built on every call, unlike the "mine" adapter.
        saveMore1(mDataList);
        mMoreAdapter1 = new NewsChannelAdapter("2", mContext, mDataList);
        if(mNewsChannelMoreRv1==null&&mView!=null){
            mNewsChannelMoreRv1=mView.findViewById(R.id.news_channel_more1);
        }
        if(mNewsChannelMoreRv1!=null){
            mNewsChannelMoreRv1.setLayoutManager(new GridLayoutManager(mContext, 5, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mNewsChannelMoreRv1.setItemAnimator(new DefaultItemAnimator());
            mNewsChannelMoreRv1.setAdapter(mMoreAdapter1);
        }

        getPredictVisitController_count();
        mMoreAdapter1.setOnItemClickListener(new NewsChannelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, IndexChannelTable mIndexChannelTable) {
                itemClick(view, position, mIndexChannelTable);
            }

            @Override
            public void onItemAddRemoveClick(View view, int position) {
                // The "mine" list is capped at 10. The toast shows at the cap even when the tapped
                // entry is already selected.
                if (mMineAdapter.getAdapterData().size() == 10) {
                    ToastUtil.showShortToast("最多只能添加10个");
                } else {
                    IndexChannelTable dataBean = mMoreAdapter1.getAdapterData().get(position);
                    // An entry that is already selected is ignored, so it is never added to the
                    // "mine" list twice. The same object ends up in both lists, so later changes
                    // to its flag or count show in both.
                    if (!dataBean.isSelect()) {
                        dataBean.setSelect(true);
                        mMoreAdapter1.notifyDataSetChanged();
                        mMineAdapter.getAdapterData().add(dataBean);
                        mMineAdapter.notifyDataSetChanged();
                        for (IndexChannelTable mLe:mMineAdapter.getAdapterData()){
                            System.out.println(mLe);
                        }
                        ACache.get(App.getInstance()).put("CHANNEL_MINE" + id, (ArrayList<IndexChannelTable>) mMineAdapter.getAdapterData());
                        saveMore1((ArrayList<IndexChannelTable>) mMoreAdapter1.getAdapterData());
                    }
                }
            }
        });
    }

    /**
     * Every "mine" entry with this name gets the count, and the list is persisted after each
     * match. If nothing matches, nothing is written.
     */
    private void updateMineRedDot(String menuName,int num){
        ArrayList<IndexChannelTable> mineList = (ArrayList<IndexChannelTable>)mMineAdapter.getAdapterData();
        for (int i =0;i<mineList.size();i++){
            if(menuName.equals(mineList.get(i).getMenuName())){
                mineList.get(i).setNum(num);
                mMineAdapter.notifyDataSetChanged();
                ACache.get(App.getInstance()).put("CHANNEL_MINE" + id, mineList);
            }
        }
    }

    /**
     * Vocation "1" stores its list under the _JYJ key and every other vocation uses the plain key,
     * so the two sets are kept apart. getVocation() must not return null here.
     */
    private void saveMore1(ArrayList<IndexChannelTable> more1){
        if(App.getInstance().getVocation().equals("1")){
            ACache.get(App.getInstance()).put("CHANNEL_MORE_JYJ",more1);
        }else{
            ACache.get(App.getInstance()).put("CHANNEL_MORE",more1);
        }
    }

    private void returnMoreNewsChannels2ToAdapter(ArrayList<IndexChannelTable> mDataList) {

        for (int i =0;i<mDataList.size();i++){
            // An entry named 随手拍 is left as it is. Only 随手拍管理 and 自检自查 receive counts.
            if("随手拍".equals(mDataList.get(i).getMenuName())){

            }else if("随手拍管理".equals(mDataList.get(i).getMenuName())){

                Integer num = (Integer) SpUtils.get(mContext,"snapshotCount",0);
                mDataList.get(i).setNum(num);
                updateMineRedDot("随手拍管理",num);

            }else if("自检自查".equals(mDataList.get(i).getMenuName())){
                Integer num = (Integer) SpUtils.get(mContext,"hiddenTroubleCount",0);
                mDataList.get(i).setNum(num);
                updateMineRedDot("自检自查",num);
            }

        }

        saveMore2(mDataList);
        mMoreAdapter2 = new NewsChannelAdapter("2", mContext, mDataList);
        if(mNewsChannelMoreRv2==null&&mView!=null){
            mNewsChannelMoreRv2=mView.findViewById(R.id.news_channel_more2);
        }
        if(mNewsChannelMoreRv2!=null){
            mNewsChannelMoreRv2.setLayoutManager(new GridLayoutManager(mContext, 5, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mNewsChannelMoreRv2.setItemAnimator(new DefaultItemAnimator());
            mNewsChannelMoreRv2.setAdapter(mMoreAdapter2);
        }
        mMoreAdapter2.setOnItemClickListener(new NewsChannelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, IndexChannelTable mIndexChannelTable) {
                itemClick(view, position, mIndexChannelTable);
            }

            @Override
            public void onItemAddRemoveClick(View view, int position) {
                if (mMineAdapter.getAdapterData().size() == 10) {
                    ToastUtil.showShortToast("最多只能添加10个");
                } else {
                    IndexChannelTable dataBean = mMoreAdapter2.getAdapterData().get(position);
                    if (!dataBean.isSelect()) {
                        dataBean.setSelect(true);
                        mMoreAdapter2.notifyDataSetChanged();
                        mMineAdapter.getAdapterData().add(dataBean);
                        mMineAdapter.notifyDataSetChanged();
                        for (IndexChannelTable mLe:mMineAdapter.getAdapterData()){
                            System.out.println(mLe);
                        }
                        ACache.get(App.getInstance()).put("CHANNEL_MINE" + id, (ArrayList<IndexChannelTable>) mMineAdapter.getAdapterData());
                        saveMore2((ArrayList<IndexChannelTable>) mMoreAdapter2.getAdapterData());
                    }
                }
            }
        });
    }

    private void saveMore2(ArrayList<IndexChannelTable> more2){
        if(App.getInstance().getVocation().equals("1")){
            ACache.get(App.getInstance()).put("CHANNEL_MORE2_JYJ",more2);
        }else{
            ACache.get(App.getInstance()).put("CHANNEL_MORE2",more2);
        }
    }


}
