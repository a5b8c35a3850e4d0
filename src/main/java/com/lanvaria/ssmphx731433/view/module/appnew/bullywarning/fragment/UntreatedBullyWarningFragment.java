/*
 * Shows a refreshable, pageable list of keyword-recognition warning records fetched with a fixed
 * status filter. The user can mark records handled one at a time or in a batch with a remark, and
 * can play each record's attached audio clip. The refresh listeners change page and call initData,
 * which calls loadDataList. Its success callback clears the list on page 1, appends the returned
 * rows and resets the select-all box. The fragment and its inner adapter share the datas list and
 * a static MediaPlayer held by BullyWarningListActivity, and a successful handle request posts an
 * EventBus event and closes multi-select mode.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.bullywarning.fragment;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.event.BatchOperateEvn;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.IotKeyWordDiscernRecordAppController_listModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.UIUtils;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 *
 *未处理的欺凌预警
 */
public class UntreatedBullyWarningFragment extends BaseFragment {


    /**
     * Refresh container whose pull-down and load-more gestures drive paging; its listeners are
     * wired in setsrf.
     */
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;
    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    /**
     * Backing list for the adapter. setAdapter hands this same reference to the adapter, and the
     * reference is never reassigned after setsrf, so clear/addAll here plus notifyDataSetChanged
     * is how rows reach the screen.
     */
    private List<IotKeyWordDiscernRecordAppController_listModel.RowsBean> datas;

    /**
     * One-based page number sent with each request. It is reset to 1 by refresh and
     * initDataWithDate and incremented by load-more.
     */
    private int page = 1;

    /**
     * getTotal() from the latest successful response, compared with page in onLoadMore. It stays 0
     * until the first response, so an early load-more takes the stop branch, because 0 <= 1.
     */
    private int total;

    private BullyWarnRecordAdapter bullyWarnRecordAdapter;
    /**
     * Header select-all box. Its label switches between two texts and follows whether every row is
     * checked.
     */
    @BindView(R.id.checkbox_all)
    CheckBox checkboxAll;
    @BindView(R.id.tv_deal)
    TextView tvDeal;
    /**
     * Bottom bar with the batch deal action, shown or hidden together with the row checkboxes in
     * setCheckBoxIsShow.
     */
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activities_fragment1_checkboxhandle;
    }

    @Override
    protected void initView() {
        // setsrf must come first because it creates datas, which setAdapter passes to the adapter.
        setsrf();
        setAdapter();
    }

    /**
     * Handles the header select-all box and the batch deal button. Select-all writes the box's new
     * state into every loaded row and redraws. Deal gathers the ids of checked rows and opens the
     * remark dialog, or shows a toast when none are checked.
     */
    @OnClick({R.id.tv_deal, R.id.checkbox_all})
    public void onViewClicked1(View view) {
        switch (view.getId()) {
            case R.id.checkbox_all:
                // The box has already toggled by the time the click fires, so isChecked returns
                // the state the user just chose.
                if (checkboxAll.isChecked()) {

                    // On a null or empty list the loop and redraw are skipped, but the flag and
                    // label below still change.
                    if (!(datas == null || datas.size() <= 0)) {
                        for (int i = 0; i < datas.size(); i++) {
                            datas.get(i).setCheck(true);
                        }
                        bullyWarnRecordAdapter.notifyDataSetChanged();
                    }
                    isCheckAll = true;
                    checkboxAll.setText("取消");
                } else {
                    if (!(datas == null || datas.size() <= 0)) {
                        for (int i = 0; i < datas.size(); i++) {
                            datas.get(i).setCheck(false);
                        }
                        bullyWarnRecordAdapter.notifyDataSetChanged();
                    }
                    isCheckAll = false;
                    checkboxAll.setText("全选");
                }
                break;
            case R.id.tv_deal:
                // Returns early when XClickUtil reports a repeat tap on this id within 1000 ms, so
                // two dialogs are not stacked.
                if (XClickUtil.isFastDoubleClick(R.id.tv_deal, 1000)) return;
                //处理，弹出填写信息
                StringBuilder stringBuilder = new StringBuilder();
                int checkNumber = 0;
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).isCheck()) {
                        checkNumber++;
                        // Each id is followed by a comma, so the string keeps a trailing comma;
                        // rows 7 and 9 checked give "7,9,".
                        stringBuilder.append(datas.get(i).getId() + ",");
                    }
                }
                if (checkNumber == 0) {
                    ToastUtil.showShortToast("请至少勾选一个");
                } else {
                    // The dialog is shown through a FragmentActivity's fragment manager; for any
                    // other host nothing opens.
                    if (mActivity instanceof FragmentActivity) {
                        FragmentActivity fragmentActivity = (FragmentActivity) mActivity;
                        NiceDialog.init()
                                .setLayoutId(R.layout.dialog_input_msg)

                                .setConvertListener(new ViewConvertListener() {
                                    @Override
                                    public void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
                                        final EditText et_remark = holder.getView(R.id.et_remark);
                                        TextView message = holder.getView(R.id.message);
                                        holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Hides the soft keyboard before dismissing, so it
                                                // doesn't stay up over the list once the dialog is
                                                // gone.
                                                InputMethodManager inputMethodManager = (InputMethodManager) fragmentActivity.getSystemService(
                                                        Context.INPUT_METHOD_SERVICE);
                                                inputMethodManager.hideSoftInputFromWindow(
                                                        et_remark.getWindowToken(), 0);

                                                dialog.dismiss();
                                            }
                                        });
                                        holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                                            @Override
                                            public void onClick(final View v) {
                                                // Uses the id string built when the dialog opened,
                                                // so checks changed while the dialog is up are not
                                                // included.
                                                Map<String, String> map = new HashMap<>();
                                                map.put("ids", stringBuilder.toString());
                                                String remark = et_remark.getText().toString().trim();
                                                if (App.isNotBlank(remark)) {
                                                    map.put("remark", remark);

                                                } else {
                                                    // A blank remark is replaced by the stored realName
                                                    // followed by a fixed suffix; with no stored name,
                                                    // the suffix alone is sent.
                                                    map.put("remark", SpUtils.get(mContext, "realName", "") + "已处理");
                                                }
                                                // Posts the batch update; only the success path is
                                                // handled here.
                                                OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://school.example/service/iotKeyWordDiscernRecordAppController/batchUpdateKeyWordDiscernRecordStatus", map, BaseModel.class, new HttpInterface<BaseModel>() {
                                                            @Override
                                                            public void onSuccess(BaseModel baseModel) {
                                                                ToastUtil.showShortToast(baseModel.getMESSAGE());
                                                                // Posts BatchOperateEvn with code 5 to EventBus
                                                                // subscribers; this fragment does not reload its own
                                                                // list in this callback. It then hides the
                                                                // checkboxes and the bottom bar.
                                                                EventBus.getDefault().post(new BatchOperateEvn(5));
                                                                setCheckBoxIsShow(false);
                                                            }
                                                        }
                                                );
                                                // The dialog closes right after the request is sent,
                                                // without waiting for the response.
                                                dialog.dismiss();
                                            }
                                        });
                                    }
                                })

                                .setMargin(15)
                                .setOutCancel(false)
                                .show(fragmentActivity.getSupportFragmentManager());
                    }
                }

                break;

        }
    }

    @Override
    protected void initData() {
        loadDataList();
    }


    /**
     * Select-all state, set by the header box and by row checkboxes, and reset to false after each
     * load.
     */
    boolean isCheckAll = false;

    /**
     * 得到预警记录
     */
    private void loadDataList() {
        // Before any load, a clip that is playing is stopped. Pending handler work is cleared, the
        // shared player is stopped, released and nulled so the next play builds a new one, and the
        // play flags of the current rows are cleared.
        if (BullyWarningListActivity.mediaPlayer != null && BullyWarningListActivity.mediaPlayer.isPlaying()) {//如果在播放中
            // Passing null drops every pending callback and message on the shared UI handler,
            // including the 50 ms progress runnable.
            UIUtils.getHandler().removeCallbacksAndMessages(null);
            BullyWarningListActivity.mediaPlayer.stop();
            BullyWarningListActivity.mediaPlayer.release();
            BullyWarningListActivity.mediaPlayer = null;
            for (IotKeyWordDiscernRecordAppController_listModel.RowsBean rowsBean : datas) {
                rowsBean.setPlayAudio(false);
            }
        }
        Map<String, String> map = new HashMap<>();
        // Filters come from static fields of BullyWarningListActivity. schoolId and
        // installPosition are always sent; start and end times only when non-empty.
        map.put("schoolId", BullyWarningListActivity.schoolId);
        if (!TextUtils.isEmpty(BullyWarningListActivity.startTime)) {
            map.put("startTime", BullyWarningListActivity.startTime);
        }
        if (!TextUtils.isEmpty(BullyWarningListActivity.endTime)) {
            map.put("endTime", BullyWarningListActivity.endTime);
        }
        map.put("page", "" + page);
        // Page size of 20 rows per request.
        map.put("rows", "20");//展示数量
        map.put("installPosition", BullyWarningListActivity.installPosition);
        // Fixed status filter; this list only asks for records with this status value.
        map.put("status", "BROKEN");
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://school.example/service/iotKeyWordDiscernRecordAppController/list", map, IotKeyWordDiscernRecordAppController_listModel.class, new HttpInterface<IotKeyWordDiscernRecordAppController_listModel>() {
            @Override
            public void onSuccess(IotKeyWordDiscernRecordAppController_listModel baseList) {
                // Page 1 replaces the list and later pages append. With 40 rows loaded from two
                // pages, a refresh leaves only the 20 rows of page 1.
                if (page == 1) {
                    if (datas != null) {
                        datas.clear();
                    }
                }
                if (baseList != null) {
                    total = baseList.getTotal();
                    List<IotKeyWordDiscernRecordAppController_listModel.RowsBean> newData = baseList.getRows();
                    datas.addAll(newData);
                }
                bullyWarnRecordAdapter.notifyDataSetChanged();
                // The header box is reset after every load, even when rows from earlier pages are
                // still checked, because appended rows may not be.
                isCheckAll = false;
                checkboxAll.setChecked(false);
                checkboxAll.setText("全选");
            }
        });
    }


    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // Content is blocked while a refresh or load-more runs.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        //是否启用加载更多
        srfInfo.setEnableAutoLoadMore(false);

        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Paging stops once the current page number reaches the stored total. That total is
                // the value the server returned from getTotal().
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshlayout.finishLoadMore(true);
                    return;
                }
                // The page is incremented before the call, so loadDataList sends the next page
                // number. finishLoadMore is called at once rather than when the response arrives.
                page++;
                initData();
                refreshlayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Setting page back to 1 makes the success callback clear the list before adding
                // rows.
                page = 1;
                initData();
                refreshlayout.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    /**
     * Builds the adapter on the shared list, sets the layout manager and attaches a full-size
     * empty view.
     */
    private void setAdapter() {
        bullyWarnRecordAdapter = new BullyWarnRecordAdapter(R.layout.item_untreated_bully, datas);
        final MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(manager);
        // The empty view is inflated without a parent, so its match_parent size is set explicitly;
        // the adapter shows it while the list is empty.
        View v = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bullyWarnRecordAdapter.setEmptyView(v);


        rcyInfo.setAdapter(bullyWarnRecordAdapter);
        bullyWarnRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

    }


    /**
     * Toggles the row checkboxes and the bottom bar together. Both handle callbacks call it with
     * false after a successful request.
     */
    public void setCheckBoxIsShow(boolean isShow) {//显示或关闭多选
        bullyWarnRecordAdapter.setCheckBoxIsShows(isShow);

        if (isShow) {
            rlBottom.setVisibility(View.VISIBLE);
        } else {
            rlBottom.setVisibility(View.GONE);
        }
    }


    /**
     * Binds each warning row: its multi-select checkbox, date and position text, single-record
     * deal dialog and audio playback with a progress bar.
     */
    class BullyWarnRecordAdapter extends BaseQuickAdapter<IotKeyWordDiscernRecordAppController_listModel.RowsBean, BaseViewHolder> {

        //是否显示checkBox
        boolean checkboxIsShow = false;

        /**
         * The same list object as datas, used by the row checkbox click to count checked rows.
         * Only the layout-and-list constructor assigns it, and that is the constructor setAdapter
         * uses.
         */
        List<IotKeyWordDiscernRecordAppController_listModel.RowsBean> data;

        /**
         * Stores the flag and redraws every row so convert applies the new checkbox visibility.
         */
        public void setCheckBoxIsShows(boolean isShow) {//是否显示checkbox
            this.checkboxIsShow = isShow;
            notifyDataSetChanged();
        }

        public BullyWarnRecordAdapter(int layoutResId, @Nullable List<IotKeyWordDiscernRecordAppController_listModel.RowsBean> data) {
            super(layoutResId, data);
            this.data = data;
        }

        public BullyWarnRecordAdapter(@Nullable List<IotKeyWordDiscernRecordAppController_listModel.RowsBean> data) {
            super(data);
        }

        public BullyWarnRecordAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Finds the on-screen holder of a row. It takes the row's index in the adapter data and
         * then the holder at that adapter position. It returns null when the row is not in the
         * data, has no attached holder, or the holder is not a BaseViewHolder.
         */
        private BaseViewHolder findHolder(IotKeyWordDiscernRecordAppController_listModel.RowsBean item) {
            int index = getData().indexOf(item);
            if (index < 0 || rcyInfo == null) {
                return null;
            }
            RecyclerView.ViewHolder holder = rcyInfo.findViewHolderForAdapterPosition(index);
            return holder instanceof BaseViewHolder ? (BaseViewHolder) holder : null;
        }

        /**
         * Holders are recycled, so each bind resets visibility, checked state and listeners from
         * the row's own fields.
         */
        @Override
        protected void convert(final BaseViewHolder helper, final IotKeyWordDiscernRecordAppController_listModel.RowsBean item) {

            final CheckBox checkbox = helper.getView(R.id.checkbox);

            checkbox.setVisibility(checkboxIsShow ? View.VISIBLE : View.GONE);
            // A click listener is used rather than a change listener, so this programmatic
            // setChecked does not count rows or touch the header.
            checkbox.setChecked(item.isCheck());
            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean checked = checkbox.isChecked();
                    item.setCheck(checked);
                    int checkNumber = 0;
                    // Counts checked rows in the shared list. The header box is checked only when
                    // the count equals the list size: with 20 rows and 19 checked, it is
                    // unchecked.
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).isCheck()) {
                            checkNumber++;
                        }
                    }
                    if (checkNumber == datas.size()) {
                        isCheckAll = true;
                        checkboxAll.setChecked(true);
                        checkboxAll.setText("取消");
                    } else {
                        isCheckAll = false;
                        checkboxAll.setChecked(false);
                        checkboxAll.setText("全选");

                    }
                }
            });


            helper.setText(R.id.tv_warning_datetime, DateUtils.getYMDHMByPattern(App.checkText(item.getCreateDate()), "yyyy/MM/dd HH:mm"));
            helper.setText(R.id.tv_warning_position, "" + App.checkText(item.getWarningPositionNote()));

            final TextView deal = helper.getView(R.id.tv_deal);

            final LinearLayout ll_time = helper.getView(R.id.ll_time);
            ImageView iv_play = helper.getView(R.id.iv_play);
            // A missing attachment hides the play icon as INVISIBLE, so the row keeps its layout
            // width.
            if (App.isNotBlank(item.getWarningAttachUrl())) {
                iv_play.setVisibility(View.VISIBLE);
            } else {
                iv_play.setVisibility(View.INVISIBLE);
            }

            // The progress row follows the play flag, so a recycled holder matches the playing
            // state of the row it now shows.
            if (item.isPlayAudio()) {
                ll_time.setVisibility(View.VISIBLE);
            } else {
                ll_time.setVisibility(View.GONE);
            }
            // The deal button is hidden for rows with status ACTIVITY. For other rows it is also
            // hidden when the app's vocation value is "1".
            if ("ACTIVITY".equals(item.getStatus())) {//已经处理的
                deal.setVisibility(View.INVISIBLE);

            } else {//未处理的
                String vocation = App.getInstance().getVocation();
                if ("1".equals(vocation)) {
                    deal.setVisibility(View.INVISIBLE);
                } else {
                    deal.setVisibility(View.VISIBLE);
                }
            }


            //未处理
            deal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same dialog flow as the batch deal, but it sends this row's single id under
                    // key "id" to the single-record endpoint.
                    if (mActivity instanceof FragmentActivity) {
                        FragmentActivity fragmentActivity = (FragmentActivity) mActivity;
                        NiceDialog.init()
                                .setLayoutId(R.layout.dialog_input_msg)
                                .setConvertListener(new ViewConvertListener() {
                                    @Override
                                    public void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
                                        final EditText et_remark = holder.getView(R.id.et_remark);
                                        TextView message = holder.getView(R.id.message);
                                        holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                InputMethodManager inputMethodManager = (InputMethodManager) fragmentActivity.getSystemService(
                                                        Context.INPUT_METHOD_SERVICE);
                                                inputMethodManager.hideSoftInputFromWindow(
                                                        et_remark.getWindowToken(), 0);

                                                dialog.dismiss();
                                            }
                                        });
                                        holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                                            @Override
                                            public void onClick(final View v) {
                                                Map<String, String> map = new HashMap<>();
                                                map.put("id", App.checkText(item.getId()));
                                                String remark = et_remark.getText().toString().trim();
                                                if (App.isNotBlank(remark)) {
                                                    map.put("remark", remark);

                                                } else {
                                                    // With a blank remark the stored realName plus the
                                                    // fixed suffix is sent, as in the batch path.
                                                    map.put("remark", SpUtils.get(mContext, "realName", "") + "已处理");
                                                }
                                                OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://school.example/service/iotKeyWordDiscernRecordAppController/updateKeyWordDiscernRecordStatus", map, BaseModel.class, new HttpInterface<BaseModel>() {
                                                            @Override
                                                            public void onSuccess(BaseModel baseModel) {
                                                                ToastUtil.showShortToast(baseModel.getMESSAGE());
                                                                // Only the success path is handled; on success the
                                                                // event is posted and multi-select closes as in the
                                                                // batch path.
                                                                EventBus.getDefault().post(new BatchOperateEvn(5));//通知加载已经处理的数据。通知重新加载数据
                                                                setCheckBoxIsShow(false);//关闭多选
                                                            }
                                                        }
                                                );
                                                dialog.dismiss();
                                            }
                                        });
                                    }
                                })
                                .setMargin(15)
                                .setOutCancel(false)
                                .show(fragmentActivity.getSupportFragmentManager());
                    }
                }
            });

            // Plays the row's clip on the player shared through BullyWarningListActivity, so one
            // clip at a time can play across all rows.
            iv_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // Created lazily, since loadDataList releases the player and sets the
                        // field to null.
                        if (BullyWarningListActivity.mediaPlayer == null) {
                            BullyWarningListActivity.mediaPlayer = new MediaPlayer();
                        }
                        // A tap while any clip is playing only shows a toast; nothing is queued.
                        if (BullyWarningListActivity.mediaPlayer.isPlaying()) {
                            ToastUtil.showShortToast("正在播放中,请稍后再试");
                        } else {
                            // reset returns the player to its idle state, so setDataSource accepts
                            // a new source after an earlier clip.
                            BullyWarningListActivity.mediaPlayer.reset();
                            BullyWarningListActivity.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            // The attachment path is appended to a fixed media base address.
                            BullyWarningListActivity.mediaPlayer.setDataSource("http://media.example:8000/alarm/IMAGE/" + item.getWarningAttachUrl());
                            // prepareAsync returns at once, and the prepared listener set just
                            // after is called later, once the source is ready.
                            BullyWarningListActivity.mediaPlayer.prepareAsync();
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
                                            // Only drags by the user seek the player. The
                                            // runnable's setProgress calls arrive with fromUser
                                            // false, so they do not seek back.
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


                                    //主线程管理
                                    UIUtils.getHandler().post(new Runnable() {
                                        // Each tick reads position and duration in milliseconds,
                                        // updates the row if it is on screen, then schedules the
                                        // next tick.
                                        @Override
                                        public void run() {
                                            if (BullyWarningListActivity.mediaPlayer != null) {
                                                //获取播放的位置
                                                int currentPosition = BullyWarningListActivity.mediaPlayer.getCurrentPosition();
                                                //总时长
                                                int duration = BullyWarningListActivity.mediaPlayer.getDuration();
                                                BaseViewHolder holder = findHolder(item);
                                                // When the row is scrolled off, the update is
                                                // skipped but ticking goes on, so the bar resumes
                                                // when the row returns.
                                                if (holder != null) {
                                                    TextView tv_time = holder.getView(R.id.tv_time);
                                                    SeekBar seekbar_audio = holder.getView(R.id.seekbar_audio);
                                                    holder.getView(R.id.ll_time).setVisibility(View.VISIBLE);
                                                    // The bar's max is the duration and its progress the
                                                    // position, so 12000 of 30000 ms fills 40 percent.
                                                    seekbar_audio.setMax(duration);
                                                    seekbar_audio.setOnSeekBarChangeListener(seekListener);
                                                    tv_time.setText(UIUtils.stringForTime(currentPosition) + "/" + UIUtils.stringForTime(duration));
                                                    seekbar_audio.setProgress(currentPosition);
                                                }
                                                // The runnable reposts itself every 50 ms until the
                                                // position reaches the duration. At the end it
                                                // clears all handler callbacks, hides the progress
                                                // row and clears the flag. If the player has been
                                                // nulled, it stops without reposting.
                                                if (currentPosition < duration) {
                                                    UIUtils.getHandler().postDelayed(this, 50);
                                                } else {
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

                            // Completion does the same cleanup as the final tick, so whichever
                            // comes first hides the row and clears the flag.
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
                        }

                    } catch (Exception e) {
                        // Any exception from reset, setDataSource or prepareAsync lands here and
                        // only shows a failure toast.
                        e.printStackTrace();
                        ToastUtil.showShortToast("播放失败");
                    }
                }
            });

        }
    }

    /**
     * 从第一页重新加载数据
     */
    public void initDataWithDate() {
        // Starts again from page 1, so the load replaces all rows; filters are read from the
        // activity's static fields when the request is built.
        page = 1;
        initData();
    }
}
