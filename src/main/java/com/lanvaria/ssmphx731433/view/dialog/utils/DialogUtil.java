/*
 * Shows bottom-sheet pick-list dialogs built on ChooseFloorFragment and reports the row the user
 * picks. Each static show method gets a dialog from ChooseFloorFragment.getInstance("1") and sets
 * its convert listener. Inside convertView it fills the title and fills the rcy_floor RecyclerView
 * through one of the nested BaseQuickAdapter subclasses, then wires row clicks and the btn_close
 * button. The chained settings then show the sheet at the bottom of the BaseActivity's support
 * fragment manager. A pick is reported by writing the row's name into an optional TextView and by
 * calling an optional OnEndListener or OnEndEntityListener. The adapters draw the iv_gou check
 * mark by comparing each row to a stored name, id or comma-joined id list, and DataBean is the row
 * model most of them share.
 */
package com.lanvaria.ssmphx731433.view.dialog.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.SnapshotAppController_getSnapShotSchoolCountModel;
import com.lanvaria.ssmphx731433.model.getbean.SortModel;
import com.lanvaria.ssmphx731433.utils.JsonUtil;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.ChooseFloorFragment;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members: the dialog builders, the adapters, the callback interfaces and the
 * row bean they pass around. No instance state is kept between calls.
 */
public class DialogUtil {
    /**
     * 显示请求类别数据框
     *
     * @param finalWorkTypeBeanList 数据源
     */
    public static <T> void showSchoolDialogWithCount(String rightMsg, String title, final BaseActivity mContext, final TextView targetTextView, final ArrayList<DataBean> finalWorkTypeBeanList, Class<T> zclass, OnEndEntityListener onEndEntityListener) {
        // Single-choice list in which each row can show a count label. When
        // XClickUtil.isFastDoubleClick reports a repeated tap, the method returns without opening
        // anything, so a quick double tap cannot stack two sheets.
        if (!XClickUtil.isFastDoubleClick(1004, 1000)) {
            // All view work happens inside convertView. It receives the dialog's ViewHolder and
            // the BaseNiceDialog, so the click handlers below can dismiss the same dialog they
            // belong to.
            ChooseFloorFragment.getInstance("1").setConvertListener(new ChooseFloorFragment.ViewConvertListener() {
                @Override
                public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                    //显示标题
                    TextView title_tv = holder.getView(R.id.tv_choose_title);
                    title_tv.setText(title);

                    RecyclerView rcy_floor = holder.getView(R.id.rcy_floor);
                    // A layout manager must be set or the RecyclerView lays out no rows. Each show
                    // method sets a fresh one on this dialog's list.
                    rcy_floor.setLayoutManager(new MyLinearLayoutManager(mContext));

                    SchoolCountAdapter adapter = new SchoolCountAdapter(R.layout.layout_school_count, finalWorkTypeBeanList);
                    // The rightMsg text is placed in front of every count that SchoolCountAdapter
                    // shows, for example "Total " plus count "3" gives "Total 3".
                    adapter.setRightMsg(rightMsg);

                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The size check keeps get(position) inside the list if the click
                            // arrives after the data has shrunk. A null adapter or null data list
                            // skips the whole body.
                            if (adapter != null && adapter.getData() != null && adapter.getData().size() > position) {
                                if (targetTextView != null) {
                                    // The target TextView only gets the row's name when the row is
                                    // a non-null DataBean. Other row types leave the text
                                    // unchanged.
                                    if (adapter.getData().get(position)!=null&&adapter.getData().get(position) instanceof DataBean) {
                                        DataBean dataBean = (DataBean) adapter.getData().get(position);
                                        targetTextView.setText(dataBean.getName());
                                    }
                                }
                                if (onEndEntityListener != null) {
                                    if (adapter.getData().get(position)!=null&&adapter.getData().get(position) instanceof DataBean) {
                                        DataBean dataBean = (DataBean) adapter.getData().get(position);
                                        // The cast to T is unchecked. A caller whose listener
                                        // expects a type other than DataBean or one of its
                                        // supertypes fails only when the listener uses the value,
                                        // not here.
                                        onEndEntityListener.onEnd((T) dataBean);
                                    }
                                }
                                if (adapter.getData().get(position)!=null&&adapter.getData().get(position) instanceof DataBean) {
                                    DataBean dataBean = (DataBean) adapter.getData().get(position);
                                    // This dialog closes on a row tap only when the row carries
                                    // non-blank json or a non-blank count. A row with neither
                                    // still updates the TextView and the listener but leaves the
                                    // sheet open.
                                    if (App.isNotBlank(dataBean.getJson())) {
                                        dialog.dismiss();
                                    }
                                }
                                if (adapter.getData().get(position)!=null&&adapter.getData().get(position) instanceof DataBean) {
                                    DataBean dataBean = (DataBean) adapter.getData().get(position);
                                    // This is the second of the two closing conditions. A row with
                                    // both json and a count reaches dismiss from both checks.
                                    if (App.isNotBlank(dataBean.getCount())) {
                                        dialog.dismiss();
                                    }
                                }
                            }
                        }
                    });
                    // The close button dismisses without touching targetTextView or the listener,
                    // so the earlier choice stays in place.
                    holder.setOnClickListener(R.id.btn_close, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    // The adapter is attached after its click listener and rightMsg are set, so
                    // the first bind already uses them.
                    rcy_floor.setAdapter(adapter);

                }
            }).setDimAmount(0.4f)
                    .setMargin(1)
                    .setHeight(342)
                    .setAnimStyle(R.style.EnterExitAnimation)
                    .setShowBottom(true)
                    .setOutCancel(true)
                    .show(mContext.getSupportFragmentManager());
        }
    }

    /**
     * Single-choice list whose check mark is matched by id instead of name. The row whose id
     * equals selectDataBean's id shows iv_gou, and a null selectDataBean leaves every row
     * unmarked.
     */
    public static <T> void showAlbumTypeEntityDialogReviewId(String title, final BaseActivity mContext, final TextView targetTextView, final List<DataBean> finalWorkTypeBeanList, Class<T> zclass,DataBean selectDataBean, OnEndEntityListener onEndEntityListener) {
        // Uses the same repeat-tap guard and key as showSchoolDialogWithCount. A second call
        // inside the guard's window does nothing.
        if (!XClickUtil.isFastDoubleClick(1004, 1000)) {
            ChooseFloorFragment.getInstance("1").setConvertListener(new ChooseFloorFragment.ViewConvertListener() {
                @Override
                public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                    //显示标题
                    TextView title_tv = holder.getView(R.id.tv_choose_title);
                    title_tv.setText(title);

                    RecyclerView rcy_floor = holder.getView(R.id.rcy_floor);
                    rcy_floor.setLayoutManager(new MyLinearLayoutManager(mContext));

                    CompanyReviewIdAdapter adapter = new CompanyReviewIdAdapter(R.layout.item_floor_list, finalWorkTypeBeanList);
                    if (selectDataBean!=null){
                        // setOriginalDataId is called only when selectDataBean is non-null.
                        // Otherwise targetDataId stays null and CompanyReviewIdAdapter hides every
                        // mark.
                        adapter.setOriginalDataId(selectDataBean.getId());
                    }
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The TextView and the listener are updated only for an in-range
                            // DataBean row. The dismiss below runs for any tap.
                            if (adapter != null && adapter.getData() != null && adapter.getData().size() > position) {
                                if (targetTextView != null) {
                                    if (adapter.getData().get(position)!=null&&adapter.getData().get(position) instanceof DataBean) {
                                        DataBean dataBean = (DataBean) adapter.getData().get(position);
                                        targetTextView.setText(dataBean.getName());
                                    }
                                }
                                if (onEndEntityListener != null) {
                                    if (adapter.getData().get(position)!=null&&adapter.getData().get(position) instanceof DataBean) {
                                        DataBean dataBean = (DataBean) adapter.getData().get(position);
                                        onEndEntityListener.onEnd((T) dataBean);
                                    }
                                }
                            }
                            // Unlike showSchoolDialogWithCount, every row tap closes this dialog,
                            // even one whose position fails the range check.
                            dialog.dismiss();
                        }
                    });
                    holder.setOnClickListener(R.id.btn_close, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    rcy_floor.setAdapter(adapter);

                }
            }).setDimAmount(0.4f)
                    .setMargin(1)
                    .setHeight(342)
                    .setAnimStyle(R.style.EnterExitAnimation)
                    .setShowBottom(true)
                    .setOutCancel(true)
                    .show(mContext.getSupportFragmentManager());
        }
    }

    /**
     * 显示请求类别数据框
     *
     * @param finalWorkTypeBeanList 数据源
     */
    public static <T> void showAlbumTypeEntityDialog(String title, final BaseActivity mContext, final TextView targetTextView, final List<DataBean> finalWorkTypeBeanList, Class<T> zclass, OnEndEntityListener onEndEntityListener) {
        // Single-choice list that pre-marks the row whose name equals the target TextView's
        // current text. A row tap reports the row and always closes the sheet.
        if (!XClickUtil.isFastDoubleClick(1004, 1000)) {
            ChooseFloorFragment.getInstance("1").setConvertListener(new ChooseFloorFragment.ViewConvertListener() {
                @Override
                public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                    //显示标题
                    TextView title_tv = holder.getView(R.id.tv_choose_title);
                    title_tv.setText(title);

                    RecyclerView rcy_floor = holder.getView(R.id.rcy_floor);
                    rcy_floor.setLayoutManager(new MyLinearLayoutManager(mContext));

                    CompanyAdapter adapter = new CompanyAdapter(R.layout.item_floor_list, finalWorkTypeBeanList);
                    // The trimmed text is the match key, for example a TextView showing " Sales "
                    // marks the row named "Sales". If two rows share that name, both show the
                    // check mark.
                    if (targetTextView != null && !TextUtils.isEmpty(targetTextView.getText().toString().trim())) {
                        adapter.setOriginalData(targetTextView.getText().toString().trim());
                    }
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (adapter != null && adapter.getData() != null && adapter.getData().size() > position) {
                                if (targetTextView != null) {
                                    if (adapter.getData().get(position)!=null&&adapter.getData().get(position) instanceof DataBean) {
                                        DataBean dataBean = (DataBean) adapter.getData().get(position);
                                        targetTextView.setText(dataBean.getName());
                                    }
                                }
                                if (onEndEntityListener != null) {
                                    if (adapter.getData().get(position)!=null&&adapter.getData().get(position) instanceof DataBean) {
                                        DataBean dataBean = (DataBean) adapter.getData().get(position);
                                        onEndEntityListener.onEnd((T) dataBean);
                                    }
                                }
                            }
                            // Dismissal is unconditional here, just as in
                            // showAlbumTypeEntityDialogReviewId.
                            dialog.dismiss();
                        }
                    });
                    holder.setOnClickListener(R.id.btn_close, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    rcy_floor.setAdapter(adapter);

                }
            }).setDimAmount(0.4f)
                    .setMargin(1)
                    .setHeight(342)
                    .setAnimStyle(R.style.EnterExitAnimation)
                    .setShowBottom(true)
                    .setOutCancel(true)
                    .show(mContext.getSupportFragmentManager());
        }
    }

    public static <T> void showAlbumTypeEntityDialogWithCloseTxt(String closeTitle, String title, final BaseActivity mContext, final TextView targetTextView, final ArrayList<DataBean> finalWorkTypeBeanList, Class<T> zclass, OnEndEntityListener onEndEntityListener) {
        // Same behaviour as showAlbumTypeEntityDialog except for the button caption. It passes
        // 1003 rather than 1004 as the guard's first argument.
        if (!XClickUtil.isFastDoubleClick(1003, 1000)) {
            ChooseFloorFragment.getInstance("1").setConvertListener(new ChooseFloorFragment.ViewConvertListener() {
                @Override
                public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                    // The close button's caption is replaced by closeTitle before anything else is
                    // bound. The button keeps its dismiss-only handler.
                    Button closeBtn = holder.getView(R.id.btn_close);
                    closeBtn.setText(closeTitle);
                    //显示标题
                    TextView title_tv = holder.getView(R.id.tv_choose_title);
                    title_tv.setText(title);

                    RecyclerView rcy_floor = holder.getView(R.id.rcy_floor);
                    rcy_floor.setLayoutManager(new MyLinearLayoutManager(mContext));

                    // Rows are matched against the target TextView's trimmed text, just as in
                    // showAlbumTypeEntityDialog.
                    CompanyAdapter adapter = new CompanyAdapter(R.layout.item_floor_list, finalWorkTypeBeanList);
                    if (targetTextView != null && !TextUtils.isEmpty(targetTextView.getText().toString().trim())) {
                        adapter.setOriginalData(targetTextView.getText().toString().trim());
                    }
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (adapter != null && adapter.getData() != null && adapter.getData().size() > position) {
                                if (targetTextView != null) {
                                    if (adapter.getData().get(position)!=null&&adapter.getData().get(position) instanceof DataBean) {
                                        DataBean dataBean = (DataBean) adapter.getData().get(position);
                                        targetTextView.setText(dataBean.getName());
                                    }
                                }
                                if (onEndEntityListener != null) {
                                    if (adapter.getData().get(position)!=null&&adapter.getData().get(position) instanceof DataBean) {
                                        DataBean dataBean = (DataBean) adapter.getData().get(position);
                                        onEndEntityListener.onEnd((T) dataBean);
                                    }
                                }
                            }
                            dialog.dismiss();
                        }
                    });
                    holder.setOnClickListener(R.id.btn_close, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    rcy_floor.setAdapter(adapter);

                }
            }).setDimAmount(0.4f)
                    .setMargin(1)
                    .setHeight(342)
                    .setAnimStyle(R.style.EnterExitAnimation)
                    .setShowBottom(true)
                    .setOutCancel(true)
                    .show(mContext.getSupportFragmentManager());
        }
    }

    /**
     * 显示请求类别数据框
     *
     * @param finalWorkTypeBeanList 数据源
     */
    public static void showStatisticsTypeAppListDialog(String statisticsTypeCode, String title, boolean showEditText, final BaseActivity mContext, final TextView targetTextView, final ArrayList<DataBean> finalWorkTypeBeanList, OnEndListener onEndListener) {
        // Multi-choice list. A null or empty source shows a toast and returns before any dialog is
        // built. This method has no repeat-tap guard, and the sheet can only be closed by tapping
        // outside when showEditText is false.
        if (finalWorkTypeBeanList == null || finalWorkTypeBeanList.size() == 0) {
            ToastUtil.showShortToast("无类别数据");
            return;
        }
        // The selection state lives in arrays local to this convertView call. The row handler and
        // the confirm handler share them, and nothing else in the class can see them.
        ChooseFloorFragment.getInstance("1").setConvertListener(new ChooseFloorFragment.ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                // The two arrays run parallel to the source list: index i holds row i's id and
                // name when selected, or "-1" when not.
                String[] typeCodeArr = new String[finalWorkTypeBeanList.size()];
                String[] typeNoteArr = new String[finalWorkTypeBeanList.size()];
                for (int i = 0; i < finalWorkTypeBeanList.size(); i++) {
                    typeCodeArr[i] = "-1";
                    typeNoteArr[i] = "-1";
                }
                String[] typetemp = null;
                //表示选中类别
                    if (!TextUtils.isEmpty(statisticsTypeCode)) {
                        // statisticsTypeCode is a comma-separated id list. A null or empty value
                        // leaves typetemp null, so nothing starts selected.
                        typetemp = statisticsTypeCode.split(",");
                    }

                    if (typetemp != null && typetemp.length > 0) {
                        for (int i = 0; i < finalWorkTypeBeanList.size(); i++) {
                            for (int j = 0; j < typetemp.length; j++) {
                                // Every id from the code that matches a row's id marks that row.
                                // For example, rows with ids a, b, c and code "c,a" give
                                // typeCodeArr [a, -1, c]. Ids in the code that match no row are
                                // ignored.
                                if (typetemp[j].equals(finalWorkTypeBeanList.get(i).getId())) {
                                    typeCodeArr[i] = finalWorkTypeBeanList.get(i).getId();//存当前选中类别的id
                                    typeNoteArr[i] = finalWorkTypeBeanList.get(i).getName();//存当前选中类别的名称
                                }
                            }
                        }
                    }

                    // The input box is shown or hidden by showEditText. When it is hidden, the
                    // keyboard-hiding call in the confirm handler still runs against it.
                    final EditText editText = holder.getView(R.id.edit_input);
                    if (showEditText) {
                        editText.setVisibility(View.VISIBLE);
                        // post defers the keyboard request until after the current pass on the UI
                        // thread, by which time the box belongs to the dialog's window. Calling
                        // showSoftInput directly in convertView could come too early.
                        editText.post(new Runnable() {
                            @Override
                            public void run() {
                                InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                inputManager.showSoftInput(editText, 0);
                            }
                        });
                    } else {
                        editText.setVisibility(View.GONE);
                    }

                    //显示标题
                    TextView title_tv = holder.getView(R.id.tv_choose_title);
                    title_tv.setText(title);
                    // The close button is relabelled as a confirm button. Its handler below writes
                    // the result before dismissing.
                    holder.setText(R.id.btn_close,"确定");

                    RecyclerView rcy_floor = holder.getView(R.id.rcy_floor);
                    rcy_floor.setLayoutManager(new MyLinearLayoutManager(mContext));

                    CompanyStatisticsTypeApp_listAdapter adapter = new CompanyStatisticsTypeApp_listAdapter(R.layout.item_floor_list, finalWorkTypeBeanList);
                    if (targetTextView != null && !TextUtils.isEmpty(targetTextView.getText().toString().trim())) {
                        // The adapter's check marks start from statisticsTypeCode only when the
                        // target TextView shows non-blank text. The arrays above are seeded from
                        // the code either way.
                        adapter.setStatisticsTypeCode(statisticsTypeCode);
                    }
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                            // A tap toggles the tapped row between its id and "-1". The position
                            // is checked against the source list, not against the adapter's data.
                            if (finalWorkTypeBeanList != null && finalWorkTypeBeanList.size() > position) {
                                //若点击的某一行类别原先未被选中
                                if ("-1".equals(typeCodeArr[position])) {
                                    typeCodeArr[position] = finalWorkTypeBeanList.get(position).getId();//存当前选中类别的id
                                    typeNoteArr[position] = finalWorkTypeBeanList.get(position).getName();//存当前选中类别的名称
                                } else {
                                    typeCodeArr[position] = "-1";
                                    typeNoteArr[position] = "-1";
                                }

                                // The adapter's code is rebuilt from the arrays in list order
                                // after each toggle. For example, [a, b, -1] builds "a,b," and
                                // then "a,b".
                                StringBuilder typeCode = new StringBuilder();
                                if (typeCodeArr != null && typeCodeArr.length > 0) {
                                    for (int i = 0; i < typeCodeArr.length; i++) {
                                        if (!"-1".equals(typeCodeArr[i])) {
                                            typeCode = typeCode.append(typeCodeArr[i] + ",");
                                        }
                                    }
                                }
                                String typeCodeTemp = typeCode.toString();
                                // A comma is present only if at least one row is selected. In that
                                // case the trailing comma is cut off. Otherwise the adapter gets
                                // an empty code and hides every mark.
                                if (typeCodeTemp.indexOf(",") != -1) {
                                    adapter.setStatisticsTypeCode(typeCodeTemp.substring(0, typeCodeTemp.length() - 1));
                                    // The whole list is redrawn because the check mark of each row
                                    // depends on the shared code string.
                                    adapter.notifyDataSetChanged();
                                } else {
                                    adapter.setStatisticsTypeCode("");
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    });
                    // Confirm: hides the keyboard, then writes the selected names and reports the
                    // selected ids, then dismisses. A null target TextView or a null listener
                    // simply skips its step.
                    holder.setOnClickListener(R.id.btn_close, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                            // The keyboard is hidden before dismissal so it does not stay up after
                            // the sheet goes away.
                            inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                            if (targetTextView != null) {
                                StringBuilder typeNote = new StringBuilder();
                                if (typeNoteArr != null && typeNoteArr.length > 0) {
                                    for (int i = 0; i < typeNoteArr.length; i++) {
                                        if (!"-1".equals(typeNoteArr[i])) {
                                            // Names are joined with the full-width semicolon "；".
                                            // The final one is cut off, so names X and Y give
                                            // "X；Y", and no selection clears the TextView.
                                            typeNote = typeNote.append(typeNoteArr[i] + "；");
                                        }
                                    }
                                }
                                String typeNoteTemp = typeNote.toString();
                                if (typeNoteTemp.indexOf("；") != -1) {
                                    targetTextView.setText(typeNoteTemp.substring(0, typeNoteTemp.length() - 1));
                                } else {
                                    targetTextView.setText("");
                                }
                            }
                            if (onEndListener != null) {
                                StringBuilder typeCode = new StringBuilder();
                                if (typeCodeArr != null && typeCodeArr.length > 0) {
                                    for (int i = 0; i < typeCodeArr.length; i++) {
                                        if (!"-1".equals(typeCodeArr[i])) {
                                            typeCode = typeCode.append(typeCodeArr[i] + ",");
                                        }
                                    }
                                }
                                String typeCodeTemp = typeCode.toString();
                                if (typeCodeTemp.indexOf(",") != -1) {
                                    // The ids reach the listener in list order, not in the order
                                    // of the incoming statisticsTypeCode. For example, code "c,a"
                                    // left unchanged comes back as "a,c", and no selection gives
                                    // "".
                                    onEndListener.onEnd(typeCodeTemp.substring(0, typeCodeTemp.length() - 1));
                                } else {
                                    onEndListener.onEnd("");
                                }
                            }
                            dialog.dismiss();
                        }
                    });

                    rcy_floor.setAdapter(adapter);

            }
        }).setDimAmount(0.4f)
                .setMargin(1)
                .setHeight(342)
                .setAnimStyle(R.style.EnterExitAnimation)
                .setShowBottom(true)
                .setOutCancel(!showEditText)
                .show(mContext.getSupportFragmentManager());
    }

    /**
     * 显示部门列表
     */
    public static <T> void showDepartmentDialogNew(String title, boolean showEditText, final BaseActivity mContext, final TextView targetTextView, final ArrayList<SortModel> finalWorkTypeBeanList, Class<T> zclass, OnEndEntityListener onEndEntityListener) {
        // Single-choice list over SortModel rows, with no repeat-tap guard. Touching outside never
        // closes it; a row tap or the close button does, and each of them hides the keyboard
        // first.
        ChooseFloorFragment.getInstance("1").setConvertListener(new ChooseFloorFragment.ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                // Uses the same show-and-post keyboard handling as
                // showStatisticsTypeAppListDialog.
                final EditText editText = holder.getView(R.id.edit_input);
                if (showEditText) {
                    editText.setVisibility(View.VISIBLE);
                    editText.post(new Runnable() {
                        @Override
                        public void run() {
                            InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.showSoftInput(editText, 0);
                        }
                    });
                } else {
                    editText.setVisibility(View.GONE);
                }

                //显示标题
                TextView title_tv = holder.getView(R.id.tv_choose_title);
                title_tv.setText(title);

                RecyclerView rcy_floor = holder.getView(R.id.rcy_floor);
                rcy_floor.setLayoutManager(new MyLinearLayoutManager(mContext));

                // Rows are pre-marked when a SortModel's name equals the target TextView's trimmed
                // text.
                DepartmentAdapter adapter = new DepartmentAdapter(R.layout.item_floor_list, finalWorkTypeBeanList);
                if (targetTextView != null && !TextUtils.isEmpty(targetTextView.getText().toString().trim())) {
                    adapter.setOriginalData(targetTextView.getText().toString().trim());
                }
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Range-checks against the source list, then reports that list's element
                        // directly. No instanceof test is needed because the list is typed as
                        // SortModel.
                        if (finalWorkTypeBeanList != null && finalWorkTypeBeanList.size() > position) {
                            if (targetTextView != null) {
                                targetTextView.setText(finalWorkTypeBeanList.get(position).getName());
                            }
                            if (onEndEntityListener != null) {
                                SortModel sortModel = finalWorkTypeBeanList.get(position);
                                // The cast to T is unchecked, so the listener must expect
                                // SortModel or one of its supertypes.
                                onEndEntityListener.onEnd((T) sortModel);
                            }
                        }
                        // Runs for every row tap, including an out-of-range one, so any tap closes
                        // the sheet without leaving the keyboard up.
                        InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                        dialog.dismiss();
                    }
                });
                // The close button only hides the keyboard and dismisses. It reports nothing.
                holder.setOnClickListener(R.id.btn_close, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                        dialog.dismiss();
                    }
                });

                rcy_floor.setAdapter(adapter);

            }
        }).setDimAmount(0.4f)
                .setMargin(1)
                .setHeight(342)
                .setAnimStyle(R.style.EnterExitAnimation)
                .setShowBottom(true)
                .setOutCancel(false)
                .show(mContext.getSupportFragmentManager());
    }

    /**
     * Binds SortModel rows and shows iv_gou only on rows whose name equals targetData.
     */
    public static class DepartmentAdapter extends BaseQuickAdapter<SortModel, BaseViewHolder> {
        /**
         * The name to mark. When it is null or empty, no row is marked.
         */
        String targetData;

        public void setOriginalData(String targetData) {
            this.targetData = targetData;
        }


        public DepartmentAdapter(int layoutResId, @Nullable List<SortModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SortModel item) {
            // The name is passed through App.checkText before display. The comparison below uses
            // the raw name.
            helper.setText(R.id.tv_floorName, App.checkText(item.getName()));
            ImageView imageView = helper.getView(R.id.iv_gou);
            // Both branches set visibility explicitly because RecyclerView reuses row views, and a
            // reused view would otherwise keep the mark of the row it showed before.
            if (!TextUtils.isEmpty(targetData)) {
                if (targetData.equals(item.getName())) {
                    imageView.setVisibility(View.VISIBLE);
                }else {
                    imageView.setVisibility(View.GONE);
                }
            }else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds DataBean rows and marks the row whose id equals targetDataId.
     */
    public static class CompanyReviewIdAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {
        String targetDataId;

        public void setOriginalDataId(String targetDataId) {
            this.targetDataId = targetDataId;
        }


        public CompanyReviewIdAdapter(int layoutResId, @Nullable List<DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DataBean item) {
            helper.setText(R.id.tv_floorName, item.getName());
            ImageView imageView = helper.getView(R.id.iv_gou);
            if (!TextUtils.isEmpty(targetDataId)) {
                // An exact String.equals on ids, so a null row id is never marked.
                if (targetDataId.equals(item.getId())) {
                    imageView.setVisibility(View.VISIBLE);
                }else {
                    imageView.setVisibility(View.GONE);
                }
            }else {
                imageView.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Binds DataBean rows and marks each row whose name equals targetData. The comparison is
     * exact, with no trimming of row names.
     */
    public static class CompanyAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {
        String targetData;

        public void setOriginalData(String targetData) {
            this.targetData = targetData;
        }


        public CompanyAdapter(int layoutResId, @Nullable List<DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DataBean item) {
            helper.setText(R.id.tv_floorName, item.getName());
            ImageView imageView = helper.getView(R.id.iv_gou);
            if (!TextUtils.isEmpty(targetData)) {
                // Every row whose name matches is marked, so duplicate names each show iv_gou.
                if (targetData.equals(item.getName())) {
                    imageView.setVisibility(View.VISIBLE);
                }else {
                    imageView.setVisibility(View.GONE);
                }
            }else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

   /**
    * Binds DataBean rows with a name and an optional count line. The count comes from the row's
    * json when that is non-blank, otherwise from its count field.
    */
   public static class SchoolCountAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {
        /**
         * rightMsg is the prefix placed before a count.
         */
        String targetid,rightMsg;

        public void setRightMsg(String rightMsg) {
            this.rightMsg = rightMsg;
        }

        public void setOriginalDataId(String targetid) {
            this.targetid = targetid;
        }


        public SchoolCountAdapter(int layoutResId, @Nullable List<DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DataBean item) {
            helper.setText(R.id.tv1_name, item.getName());
            LinearLayout ll = helper.getView(R.id.ll_broken_count);
            // Non-blank json takes precedence: any count field on the same row is ignored.
            String json = item.getJson();
            if (App.isNotBlank(json)){
                ll.setVisibility(View.VISIBLE);
                // The json text is parsed as a SchoolListBean, and that bean's getCount supplies
                // the number that follows rightMsg.
                SnapshotAppController_getSnapShotSchoolCountModel.SchoolListBean schoolListBean = (SnapshotAppController_getSnapShotSchoolCountModel.SchoolListBean) JsonUtil.toBean(json, SnapshotAppController_getSnapShotSchoolCountModel.SchoolListBean.class);
                helper.setText(R.id.tv_broken_count,rightMsg+schoolListBean.getCount());
            }else {
                // With blank json, a non-blank count shows the line. With neither, the
                // ll_broken_count row is hidden, and it is set explicitly so a reused view drops a
                // stale count.
                if (App.isNotBlank(item.getCount())) {
                    ll.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_broken_count,rightMsg+item.getCount());
                } else {
                    ll.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Multi-choice adapter. A row is marked when its id appears in the comma-separated
     * statisticsTypeCode.
     */
    public static class CompanyStatisticsTypeApp_listAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {
        /**
         * Set by showStatisticsTypeAppListDialog after every toggle. An empty value hides every
         * mark.
         */
        String statisticsTypeCode;

        public void setStatisticsTypeCode(String statisticsTypeCode) {
            this.statisticsTypeCode = statisticsTypeCode;
        }


        public CompanyStatisticsTypeApp_listAdapter(int layoutResId, @Nullable List<DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DataBean item) {
            helper.setText(R.id.tv_floorName, App.checkText(item.getName()));
            ImageView imageView = helper.getView(R.id.iv_gou);
            boolean gouVisible = false;
            // The split always returns an array, so the length test is what decides the branch.
            // For example, "a,c" gives [a, c], and a row with id "c" is marked.
            if (!TextUtils.isEmpty(statisticsTypeCode)) {
                String[] typetemp = statisticsTypeCode.split(",");
                if (typetemp != null && typetemp.length > 0) {
                    for (int i = 0; i < typetemp.length; i++) {
                        // The loop keeps scanning after a match. The flag only ever goes from
                        // false to true.
                        if (typetemp[i].equals(item.getId())) {
                            gouVisible = true;
                        }
                    }
                }
                else {
                    // Reached only when the split yields no parts, for example a code made only of
                    // commas. The whole code is then compared to the id.
                    if (statisticsTypeCode.equals(item.getId()))
                        gouVisible = true;
                }
                if (gouVisible) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called with the chosen ids joined by commas, or with "" when none is chosen.
     */
    public interface OnEndListener {
        public abstract void onEnd(String ids);
    }

    /**
     * Called with the tapped row, cast to the caller's T without a runtime check.
     */
    public interface OnEndEntityListener<T> {
        public abstract void onEnd(T t);
    }

    public interface onEndListListener {
        public abstract void onEnd(List<String> ids);
    }

    /**
     * Row model shared by most of the adapters and dialogs. Being Serializable lets instances go
     * through standard Java serialization.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String name;
        /**
         * Raw JSON text that SchoolCountAdapter parses for a count. When it is non-blank, it also
         * makes a row tap close showSchoolDialogWithCount.
         */
        private String json;
        /**
         * Count text shown after rightMsg when json is blank. When it is non-blank, it also makes
         * a row tap close that dialog.
         */
        private String count;

        public String getJson() {
            return json;
        }

        public void setJson(String json) {
            this.json = json;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Leaves json and count null, so SchoolCountAdapter hides the count line for such rows.
         */
        public DataBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Sets json for SchoolCountAdapter rows and leaves count null.
         */
        public DataBean(String id, String name,String json) {
            this.id = id;
            this.name = name;
            this.json = json;
        }

        /**
         * Leaves every field null. Callers must fill id and name through the setters before the
         * row is matched or displayed.
         */
        public DataBean() {

        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
