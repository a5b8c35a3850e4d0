/*
 * Shows a two-level checklist with one adapter class, whose type selects the level. At type 1,
 * each row is a group with a name, an arrow and a nested list. The row builds a type-2 adapter
 * over its own getCheckList, and isShow expands or collapses that list. At type 2, row 0 is a
 * select-all row. A click toggles a CheckListBean's checked flag and passes the clicked index to
 * the parent through OnCheckAll. The parent then keeps row 0 and the other rows consistent and
 * refreshes the nested list. All state lives in the shared bean objects, which both levels change
 * in place.
 */
package com.lanvaria.ssmphx731433.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.showbean.CheckListBean;

import java.util.List;

public class ThirteenItemsAdapter extends RecyclerView.Adapter<ThirteenItemsAdapter.MyViewHolder> {
    /**
     * Held by reference, so show and checked flags set here change the caller's beans directly.
     */
    private List<CheckListBean> list;
    /**
     * 1 means the group level; any other value binds rows as child checklist rows.
     */
    private int type;
    protected Activity mContext;
    private OnCheckAll onCheckAll;

    /**
     * Lets a child list report the index of a clicked row to the group row that owns it.
     */
    public interface OnCheckAll {
        void checkAll(int position);
    }

    public ThirteenItemsAdapter(Activity mContext, List<CheckListBean> list, int type) {
        this.mContext = mContext;
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The layout follows the level, and both the group and child branches below expect their
        // own layout's views.
        View view = LayoutInflater.from(mContext).inflate(type == 1 ? R.layout.layout_check_item : R.layout.layout_check_item2, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        myViewHolder.tv_text.setText(TextUtils.isEmpty(list.get(i).getName()) ? "" : list.get(i).getName());
        if (type == 1) {
            // A fresh child adapter is built on every bind of a group row, so its callback below
            // always closes over this holder and position.
            ThirteenItemsAdapter adapter = new ThirteenItemsAdapter(mContext, list.get(i).getCheckList(), 2); //子条目
            myViewHolder.rcy_item.setAdapter(adapter);
            // isShow decides both the arrow icon and whether the nested list is laid out at all.
            if (list.get(i).isShow()) {
                myViewHolder.iv_logo.setImageResource(R.mipmap.list_down);
                myViewHolder.rcy_item.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.iv_logo.setImageResource(R.mipmap.list_next);
                myViewHolder.rcy_item.setVisibility(View.GONE);
            }
            // Toggling isShow and then notifying this position rebinds the row, which updates the
            // icon and visibility above.
            myViewHolder.ll_check.setOnClickListener(new View.OnClickListener() { //展开或者收起条目
                @Override
                public void onClick(View v) {
                    if (list.get(i).isShow()) {
                        list.get(i).setShow(false);
                        notifyItemChanged(i);
                    } else {
                        list.get(i).setShow(true);
                        notifyItemChanged(i);
                    }
                }
            });
            adapter.setNotifyAll(new OnCheckAll() {
                @Override
                public void checkAll(int position) {
                    // RecyclerView throws IllegalStateException if notified while it is computing
                    // layout. When it is busy or scrolling, the clicked bean keeps its new state
                    // but the sync and refresh are skipped.
                    if (myViewHolder.rcy_item.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                            && !myViewHolder.rcy_item.isComputingLayout()) {
                        // Row 0 was toggled, so every row, row 0 included, takes row 0's new
                        // state. With 4 rows and row 0 now checked, all 4 become checked.
                        if (position == 0) { //处理全选按钮
                            for (int j = 0; j < list.get(i).getCheckList().size(); j++) {
                                list.get(i).getCheckList().get(j).setChecked(list.get(i).getCheckList().get(0).isChecked());
                            }
                        } else {
                            // Another row was clicked, so checked rows are counted from index 1
                            // on. With 4 rows and rows 1 to 3 checked, checkedCount is 3, which
                            // equals 4 - 1, and select-all becomes checked. Any unchecked row
                            // clears it.
                            int checkedCount = 0;
                            for (int j = 1; j < list.get(i).getCheckList().size(); j++) {
                                if (list.get(i).getCheckList().get(j).isChecked()) {
                                    checkedCount++;
                                }
                            }
                            if (checkedCount == list.get(i).getCheckList().size() - 1) {
                                list.get(i).getCheckList().get(0).setChecked(true); //条目全部选中按钮处理
                            } else {
                                list.get(i).getCheckList().get(0).setChecked(false);
                            }
                        }
                        // Rebinds the whole child list so every checkbox shows the synced flags.
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        } else { //子条目
            // Row 0 is the select-all row, so it gets centred text and a different colour.
            if (i == 0) {
                myViewHolder.tv_text.setGravity(Gravity.CENTER);
                myViewHolder.tv_text.setTextColor(ContextCompat.getColor(mContext, R.color.dialogFont_color));
            }
            // The checkbox always mirrors the bean, which is the single source of truth.
            myViewHolder.check_all.setChecked(list.get(i).isChecked());
            // A click on the row area outside the checkbox toggles this row's flag and reports the
            // index to the parent, and both branches act the same way.
            myViewHolder.ll_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) { //子条目点击事件
                    if (i == 0) { //点击条目部分
                        if (list.get(0).isChecked()) {
                            list.get(0).setChecked(false);
                        } else {
                            list.get(0).setChecked(true);
                        }
                        if (onCheckAll != null) {
                            onCheckAll.checkAll(i);
                        }
                    } else {
                        if (list.get(i).isChecked()) {
                            list.get(i).setChecked(false);
                        } else {
                            list.get(i).setChecked(true);
                        }
                        if (onCheckAll != null) {
                            onCheckAll.checkAll(i);
                        }
                    }
                }
            });
            // A CheckBox takes its own clicks, so it needs a listener that toggles the same bean
            // flag and reports the same index as the row click.
            if (i != 0) { //非全选按钮
                myViewHolder.check_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (list.get(i).isChecked()) {
                            list.get(i).setChecked(false);
                        } else {
                            list.get(i).setChecked(true);
                        }
                        if (onCheckAll != null) {
                            onCheckAll.checkAll(i);
                        }
                    }
                });
            } else { //全选按钮
                myViewHolder.check_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (list.get(0).isChecked()) {
                            list.get(0).setChecked(false);
                        } else {
                            list.get(0).setChecked(true);
                        }
                        if (onCheckAll != null) {
                            onCheckAll.checkAll(i);
                        }
                    }
                });
            }
        }
    }

    /**
     * Set by the group row that owns this child adapter; while it is unset, clicks still toggle
     * flags but nothing syncs.
     */
    public void setNotifyAll(OnCheckAll onCheckAll) {
        this.onCheckAll = onCheckAll;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as an empty one.
        return list == null ? 0 : list.size();
    }

    /**
     * The same holder serves both layouts. Views that exist in only one layout come back null,
     * which is why the optional ones are checked.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_text;
        private final RecyclerView rcy_item;
        private final LinearLayout ll_check;
        private final CheckBox check_all;
        private final ImageView iv_logo, iv_oneUp;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_text = itemView.findViewById(R.id.tv_text);
            rcy_item = itemView.findViewById(R.id.rcy_item);
            ll_check = itemView.findViewById(R.id.ll_check);
            check_all = itemView.findViewById(R.id.check_all);
            iv_oneUp = itemView.findViewById(R.id.iv_oneUp);
            iv_logo = itemView.findViewById(R.id.iv_logo);
            if (iv_oneUp != null) {
                iv_oneUp.setVisibility(View.GONE);
            }
            if (rcy_item != null) {
                // The nested list never scrolls vertically, so it does not take vertical swipes
                // and the outer list does the scrolling.
                rcy_item.setLayoutManager(new MyLinearLayoutManager(mContext) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
            }
        }
    }
}
