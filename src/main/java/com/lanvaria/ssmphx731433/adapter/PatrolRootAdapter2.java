/*
 * Lays out patrol plan entries as expandable groups: each row shows a group name and a collapsible
 * four-column grid drawn by PatrolChildAdapter2. The header count is hidden with INVISIBLE.
 * Tapping a header flips that group's flag in the shared Boolean list and rebinds the row.
 * typeNameList sets the item count, and picListList and showPicBooList are read at the same
 * positions, so both must be at least as long.
 */
package com.lanvaria.ssmphx731433.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.model.getbean.PropertyPatrolRecordAppGetPatrolPlanModel;
import com.lanvaria.ssmphx731433.utils.UIUtils;

import java.util.ArrayList;

public class PatrolRootAdapter2 extends RecyclerView.Adapter<PatrolRootAdapter2.PatrolRootViewHolder> {

    private Context mContext;
    private final LayoutInflater inflater;
    private ArrayList<String> typeNameList;
    /**
     * Plan entries per group, indexed like typeNameList; each inner list feeds one group's grid.
     */
    private ArrayList<ArrayList<PropertyPatrolRecordAppGetPatrolPlanModel.DataBean>> picListList;
    /**
     * Expanded flag per group; header taps change it in place, so the caller's list sees every
     * toggle.
     */
    private ArrayList<Boolean> showPicBooList;

    public PatrolRootAdapter2(Context context,
                              ArrayList<String> typeNameList,
                              ArrayList<ArrayList<PropertyPatrolRecordAppGetPatrolPlanModel.DataBean>> picListList,
                              ArrayList<Boolean> showPicBooList) {
        mContext = context;
        this.typeNameList = typeNameList;
        this.picListList = picListList;
        this.showPicBooList = showPicBooList;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The setters replace the reference only; the caller must notify the adapter for the rows to
     * be redrawn.
     */
    public void setTypeNameList(ArrayList<String> typeNameList) {
        this.typeNameList = typeNameList;
    }

    public void setPicListList(ArrayList<ArrayList<PropertyPatrolRecordAppGetPatrolPlanModel.DataBean>> picListList) {
        this.picListList = picListList;
    }

    public void setShowPicBooList(ArrayList<Boolean> showPicBooList) {
        this.showPicBooList = showPicBooList;
    }

    @Override
    public PatrolRootViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_parent_patrol, parent, false);
        return new PatrolRootViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PatrolRootViewHolder holder, final int position) {
        holder.tvLineName.setText(typeNameList.get(position));

        // A new child adapter is built on every bind, so each rebind shows the group's current
        // inner list.
        final PatrolChildAdapter2 adapter = new PatrolChildAdapter2(mContext, picListList.get(position));
        // The grid is stopped from scrolling on its own, so vertical scrolling is left to the
        // outer list.
        holder.rcyInfo1.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // INVISIBLE keeps the count view's space in the header, so the header row lays out the
        // same as when a count is shown.
        holder.tvCheckCountSum.setVisibility(View.INVISIBLE);

        holder.rcyInfo1.setAdapter(adapter);
        adapter.setOnItemClickListener(new PatrolChildAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position1, PropertyPatrolRecordAppGetPatrolPlanModel.DataBean itemEntity) {

                if (mContext instanceof BaseActivity) {

                    BaseActivity activity = (BaseActivity) mContext;

                }

            }
        });


        // Expanded groups show the grid area, and collapsed ones use GONE so it takes no space.
        if (showPicBooList.get(position)) {
            holder.llPic1.setVisibility(View.VISIBLE);
        } else {
            holder.llPic1.setVisibility(View.GONE);
        }

        holder.rlLineName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag in the shared list and rebinds only this row, so the visibility
                // check runs again with the new value.
                showPicBooList.set(position, !showPicBooList.get(position));
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return typeNameList.size();
    }


    public class PatrolRootViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rlLineName;
        private TextView tvLineName;
        private TextView tvCheckCountSum;
        private LinearLayout llPic1;
        private RecyclerView rcyInfo1;

        public PatrolRootViewHolder(View itemView) {
            super(itemView);
            rlLineName = itemView.findViewById(R.id.rl_lineName);
            tvLineName = itemView.findViewById(R.id.tv_lineName);
            tvCheckCountSum = itemView.findViewById(R.id.tv_checkCountSum);
            llPic1 = itemView.findViewById(R.id.ll_pic1);
            rcyInfo1 = itemView.findViewById(R.id.rcy_info1);

            // Added once per holder at creation, not on bind, so recycled holders do not pile up
            // offsets; every grid item gets 10dp on its left and bottom.
            rcyInfo1.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    if (((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() % 2 == 0) {
                        //为item设置左、下的间隔
                        outRect.bottom = UIUtils.dp2px(10);
                        outRect.left = UIUtils.dp2px(10);
                    } else {
                        //为item设置左、下的间隔
                        outRect.bottom = UIUtils.dp2px(10);
                        outRect.left = UIUtils.dp2px(10);
                    }
                }
            });

            rcyInfo1.setItemAnimator(new DefaultItemAnimator());

        }
    }
}
