/*
 * Shows a paged, pull-to-refresh list of warning records filtered by the school, time range and
 * install position held in static fields of BullyWarningListActivity. It also lets the user open a
 * record's handling result in a dialog or play its attached audio clip. initView builds the
 * refresh layout and then the adapter, and initData requests one page whose rows onSuccess writes
 * into the list the adapter already wraps. Refresh and load-more change page and call initData
 * again. Audio goes through the activity's static MediaPlayer and the shared UIUtils handler, so
 * playback and queued progress updates are state shared with any other code that uses them.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.bullywarning.fragment;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.appnew.IotKeyWordDiscernRecordAppController_listModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.UIUtils;
import com.lanvaria.ssmphx731433.view.module.appnew.bullywarning.BullyWarningListActivity;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TreatedBullyWarningFragment extends BaseFragment {

    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;
    /**
     * One-based page index sent with each request; reset to 1 by refresh, by initDataWithDate and
     * by setsrf, and incremented only by load-more.
     */
    private int page = 1;

    /**
     * Value of getTotal from the last non-null response, compared with page in onLoadMore; it
     * stays 0 until a response arrives, so a load-more before then only shows the toast.
     */
    private int total;
    /**
     * Created in setsrf and handed to the adapter by reference, so it is only changed in place
     * with clear and addAll; assigning a new list would leave the adapter showing the old one.
     */
    private List<IotKeyWordDiscernRecordAppController_listModel.RowsBean> datas;
    private BullyWarnRecordAdapter bullyWarnRecordAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activities_fragment1;
    }

    @Override
    protected void initView() {
        // setsrf must run first because it creates datas; the adapter built in setAdapter would
        // otherwise be given null.
        setsrf();
        setAdapter();

    }

    @Override
    protected void initData() {
        loadDataList();
    }

    private void loadDataList() {
        // A reload can clear or replace rows, so a clip that is playing is stopped and the shared
        // player released first; a player that exists but is not playing is left as it is.
        if (BullyWarningListActivity.mediaPlayer != null && BullyWarningListActivity.mediaPlayer.isPlaying()) {
            // Cancels the pending 50 ms progress loop, along with any other callback queued on the
            // shared handler.
            UIUtils.getHandler().removeCallbacksAndMessages(null);
            BullyWarningListActivity.mediaPlayer.stop();
            BullyWarningListActivity.mediaPlayer.release();
            BullyWarningListActivity.mediaPlayer = null;
            // Clears every row's playing flag so that rows rebound later hide their time bar.
            for (IotKeyWordDiscernRecordAppController_listModel.RowsBean rowsBean : datas) {
                rowsBean.setPlayAudio(false);
            }
        }
        HashMap hashMap = new HashMap<>();
        // schoolId, installPosition and status are always sent; startTime and endTime are added
        // only when non-empty, so an empty filter leaves the key out instead of sending an empty
        // value.
        hashMap.put("schoolId",BullyWarningListActivity.schoolId);
        if (!TextUtils.isEmpty(BullyWarningListActivity.startTime)){
            hashMap.put("startTime",BullyWarningListActivity.startTime);
        }
        if (!TextUtils.isEmpty(BullyWarningListActivity.endTime)){
            hashMap.put("endTime",BullyWarningListActivity.endTime);
        }
        // Paging values travel as strings, e.g. the second page sends page "2" with rows "20".
        hashMap.put("page", "" + page);
        hashMap.put("rows", "20");
        hashMap.put("installPosition",BullyWarningListActivity.installPosition);
        hashMap.put("status","ACTIVITY");

        if(mContext instanceof BaseActivity){
            ((BaseActivity) mContext).showDialog("加载中",true);
        }

        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext,
                "https://api.example/service/iotKeyWordDiscernRecordAppController/list", hashMap,
                IotKeyWordDiscernRecordAppController_listModel.class,
                new HttpInterface<IotKeyWordDiscernRecordAppController_listModel>() {
                    @Override
                    public void onSuccess(IotKeyWordDiscernRecordAppController_listModel model) {
                        // Page 1 replaces the list and later pages append to it; the clearing
                        // happens here in the callback, so the old rows stay visible until the
                        // response arrives.
                        if (page == 1 && datas != null) {
                            datas.clear();
                        }
                        // A null model leaves total unchanged and adds nothing, but the adapter is
                        // still notified, so a cleared first page shows the empty view.
                        if (model != null) {
                            total = model.getTotal();
                            List<IotKeyWordDiscernRecordAppController_listModel.RowsBean> rows = model.getRows();
                            datas.addAll(rows);
                        }
                        // A full refresh is used because the list may have been cleared as well as
                        // appended to.
                        bullyWarnRecordAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);//当在刷新的时候禁止列表的操作
        // With auto-load disabled, more pages are fetched only when the user pulls up past the
        // end.
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // The end of the data is detected when page reaches total. Otherwise page is
                // advanced before the request is sent.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                    return;
                }
                page++;
                // The request runs asynchronously, so the load-more indicator below is finished
                // without waiting for the response.
                initData();
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                page = 1;
                // Resets to the first page so that onSuccess clears the list before adding the new
                // rows.
                initData();
                refreshLayout.finishRefresh(true);

            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    private void setAdapter() {
        bullyWarnRecordAdapter = new BullyWarnRecordAdapter(R.layout.item_treated_bully, datas);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(manager);
        //空视图
        View empty_view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        empty_view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bullyWarnRecordAdapter.setEmptyView(empty_view);
        rcyInfo.setAdapter(bullyWarnRecordAdapter);

        bullyWarnRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * Public entry that restarts from page 1 and reloads using whatever filter values the
     * activity's static fields currently hold.
     */
    public void initDataWithDate() {
        page = 1;
        initData();
    }


    /**
     * Binds each record's date, position, handling result and audio controls, and drives audio
     * playback for a row through the activity's shared player.
     */
    class BullyWarnRecordAdapter extends BaseQuickAdapter<IotKeyWordDiscernRecordAppController_listModel.RowsBean, BaseViewHolder> {

        public BullyWarnRecordAdapter(int layoutResId, List<IotKeyWordDiscernRecordAppController_listModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public BullyWarnRecordAdapter(List<IotKeyWordDiscernRecordAppController_listModel.RowsBean> data) {
            super(data);
        }

        public BullyWarnRecordAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Maps a record to the holder currently showing it, using its index in the adapter data as
         * the adapter position; it returns null when the record is no longer in the list or its
         * row is not laid out, and callers must handle that.
         */
        private BaseViewHolder findHolder(IotKeyWordDiscernRecordAppController_listModel.RowsBean item) {
            int index = getData().indexOf(item);
            if (index < 0 || rcyInfo == null) {
                return null;
            }
            RecyclerView.ViewHolder holder = rcyInfo.findViewHolderForAdapterPosition(index);
            return holder instanceof BaseViewHolder ? (BaseViewHolder) holder : null;
        }

        @Override
        protected void convert(BaseViewHolder helper, final IotKeyWordDiscernRecordAppController_listModel.RowsBean item) {

            helper.setText(R.id.tv_warning_datetime, DateUtils.getYMDHMByPattern(App.checkText(item.getCreateDate()), "yyyy/MM/dd HH:mm"));
            helper.setText(R.id.tv_warning_position, "" + App.checkText(item.getWarningPositionNote()));
            // Picks the result label: status BROKEN gives a fixed label; otherwise a non-blank
            // handleResult is shown as is, else a fixed fallback. The dialog repeats the same
            // text.
            String tipMsg = "";
            if ("BROKEN".equals(item.getStatus())) {
                helper.setText(R.id.tv_handle_result, "未处理");
                tipMsg = "未处理";
            }else {
                if (App.isNotBlank(item.getHandleResult())) {
                    helper.setText(R.id.tv_handle_result, App.checkText(item.getHandleResult()));
                    tipMsg = App.checkText(item.getHandleResult());
                }else{
                    helper.setText(R.id.tv_handle_result, "已处理");
                    tipMsg = "已处理";
                }
            }
            // Effectively final copy so the anonymous click listener can read it.
            String finalTipMsg = tipMsg;
            helper.setOnClickListener(R.id.tv_handle_result, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog needs a support FragmentManager, so nothing opens unless the host
                    // is a FragmentActivity; setOutCancel(false) means only the button can close
                    // it.
                    if (mActivity instanceof FragmentActivity) {
                        FragmentActivity mSupportActivity = (FragmentActivity) mActivity;
                        NiceDialog.init()
                                .setLayoutId(R.layout.confirm_layout_onebtn)
                                .setConvertListener(new ViewConvertListener() {
                                    @Override
                                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                        holder.setText(R.id.title, "处理结果");
                                        holder.setText(R.id.message, finalTipMsg);
                                        holder.setText(R.id.ok, "我知道了");
                                        holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                    }
                                })
                                .setMargin(60)
                                .setOutCancel(false)
                                .show(mSupportActivity.getSupportFragmentManager());
                    }
                }
            });

            LinearLayout ll_time = helper.getView(R.id.ll_time);
            ImageView ivPlay = helper.getView(R.id.iv_play);
            // INVISIBLE rather than GONE keeps the icon's space in the row, so rows with and
            // without audio keep the same layout.
            if (App.isNotBlank(item.getWarningAttachUrl())) {
                ivPlay.setVisibility(View.VISIBLE);
            } else {
                ivPlay.setVisibility(View.INVISIBLE);
            }
            // Visibility comes from the record's flag, not the holder, so a recycled holder shows
            // the time bar only for the record that is playing.
            if (item.isPlayAudio()) {
                ll_time.setVisibility(View.VISIBLE);
            } else {
                ll_time.setVisibility(View.GONE);
            }

            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Created lazily because loadDataList may have released the player and set
                        // the field to null.
                        if (BullyWarningListActivity.mediaPlayer == null) {
                            BullyWarningListActivity.mediaPlayer = new MediaPlayer();//初始化播放器MediaPlayer
                        }
                        // While any clip is playing, a new tap is refused instead of switching
                        // clips.
                        if (BullyWarningListActivity.mediaPlayer.isPlaying()) {
                            //正在播放中
                            ToastUtil.showShortToast("正在播放中,请稍后再试");
                            return;
                        }
                        // reset returns the player to the idle state, which setDataSource requires
                        // after an earlier completion or error.
                        BullyWarningListActivity.mediaPlayer.reset();//重置为初始状态
                        BullyWarningListActivity.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        BullyWarningListActivity.mediaPlayer.setDataSource(
                                "http://media.example:8000/alarm/IMAGE/"+item.getWarningAttachUrl());//设置数据源
                        // Runs once prepareAsync finishes: it starts playback, marks the record as
                        // playing and begins the progress loop.
                        BullyWarningListActivity.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                ToastUtil.showShortToast("开始播放");
                                BullyWarningListActivity.mediaPlayer.start();
                                item.setPlayAudio(true);
                                // The row's views are looked up on every update, since its view
                                // holder may be recycled while the clip plays.
                                final SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
                                    @Override
                                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                        // setProgress in the loop also triggers this callback,
                                        // with fromUser false; skipping those calls stops the
                                        // player from seeking to the position it has just
                                        // reported.
                                        if (fromUser) {
                                            BullyWarningListActivity.mediaPlayer.seekTo(progress);
                                        }
                                    }

                                    @Override
                                    public void onStartTrackingTouch(SeekBar seekBar) {

                                    }

                                    @Override
                                    public void onStopTrackingTouch(SeekBar seekBar) {

                                    }
                                };

                                // Polls every 50 ms, about 20 times a second. Positions are in
                                // milliseconds, so a 3000 ms clip gives a bar of max 3000, and at
                                // 1500 ms the bar is half full. The loop stops when the position
                                // reaches the duration, or silently once the player field is null.
                                UIUtils.getHandler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (BullyWarningListActivity.mediaPlayer != null) {
                                            int currentPosition = BullyWarningListActivity.mediaPlayer.getCurrentPosition();
                                            int duration = BullyWarningListActivity.mediaPlayer.getDuration();
                                            BaseViewHolder holder = findHolder(item);
                                            if (holder != null) {
                                                TextView tvTime = holder.getView(R.id.tv_time);
                                                SeekBar seekbarAudio = holder.getView(R.id.seekbar_audio);
                                                holder.getView(R.id.ll_time).setVisibility(View.VISIBLE);
                                                // The max and listener are set again on every tick
                                                // because the holder found may be a different
                                                // recycled one.
                                                seekbarAudio.setMax(duration);
                                                seekbarAudio.setOnSeekBarChangeListener(seekListener);
                                                tvTime.setText(UIUtils.stringForTime(currentPosition) + "/" + UIUtils.stringForTime(duration));
                                                seekbarAudio.setProgress(currentPosition);
                                            }
                                            if (currentPosition < duration) {
                                                //延时更新
                                                UIUtils.getHandler().postDelayed(this, 50);
                                            } else {
                                                // Clears every callback queued on the shared
                                                // handler, not only this loop.
                                                UIUtils.getHandler().removeCallbacksAndMessages(null);
                                                if (holder != null) {
                                                    holder.getView(R.id.ll_time).setVisibility(View.GONE);
                                                }
                                                item.setPlayAudio(false);
                                            }
                                        }
                                    }
                                });

                            }
                        });
                        // On completion the row's time bar is hidden, its flag cleared and the
                        // polling loop cancelled, whether or not the loop has already seen the
                        // end.
                        BullyWarningListActivity.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                ToastUtil.showShortToast("播放完成");
                                BaseViewHolder done = findHolder(item);
                                if (done != null) {
                                    done.getView(R.id.ll_time).setVisibility(View.GONE);
                                }
                                item.setPlayAudio(false);
                                UIUtils.getHandler().removeCallbacksAndMessages(null);
                            }
                        });
                        // Returns immediately, so both listeners must be registered before this
                        // call; exceptions thrown up to this point, such as from setDataSource,
                        // reach the catch below.
                        BullyWarningListActivity.mediaPlayer.prepareAsync();
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showShortToast("播放失败");
                    }
                }
            });

        }
    }
}
