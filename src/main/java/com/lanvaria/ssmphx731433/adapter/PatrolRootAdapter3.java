/*
 * Shows patrol record entries grouped under named headers. Each header shows a checked/total count
 * read from a per-group map, over a collapsible four-column grid drawn by PatrolChildAdapter3.
 * Tapping an entry opens ServerPointDetailActivity with that entry's id. Tapping a header flips
 * that group's flag in the shared Boolean list and rebinds the row. Every per-group list is read
 * at the same position, and typeNameList sets the item count, so each must be at least that long.
 * The setters only replace references and never notify.
 */
package com.lanvaria.ssmphx731433.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Html;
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
import com.lanvaria.ssmphx731433.model.getbean.PropertyPatrolRecordAppGetPatrolRecordListModel;
import com.lanvaria.ssmphx731433.patrol.patrolRecord.ServerPointDetailActivity;
import com.lanvaria.ssmphx731433.utils.HtmlFormatUtil;
import com.lanvaria.ssmphx731433.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class PatrolRootAdapter3 extends RecyclerView.Adapter<PatrolRootAdapter3.PatrolRootViewHolder> {

    private Context mContext;
    private final LayoutInflater inflater;
    private ArrayList<String> typeNameList;
    /**
     * One map per group, holding the header numbers under the keys "check" and "sum"; a missing
     * key gives null, which string concatenation writes out as the text "null".
     */
    private ArrayList<HashMap<String, String>> mapArrayList;
    /**
     * Record entries per group, indexed like typeNameList; a tapped entry is fetched from here by
     * group and child position.
     */
    private ArrayList<ArrayList<PropertyPatrolRecordAppGetPatrolRecordListModel.DataBean>> picListList;
    /**
     * Expanded flag per group; header taps change it in place, so the caller's list sees every
     * toggle.
     */
    private ArrayList<Boolean> showPicBooList;


    public PatrolRootAdapter3(Context context,
                              ArrayList<String> typeNameList,
                              ArrayList<HashMap<String, String>> mapArrayList,
                              ArrayList<ArrayList<PropertyPatrolRecordAppGetPatrolRecordListModel.DataBean>> picListList,
                              ArrayList<Boolean> showPicBooList) {
        mContext = context;
        this.typeNameList = typeNameList;
        this.mapArrayList = mapArrayList;
        this.picListList = picListList;
        this.showPicBooList = showPicBooList;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The setters swap references only; the caller must notify the adapter for the change to show.
     */
    public void setTypeNameList(ArrayList<String> typeNameList) {
        this.typeNameList = typeNameList;
    }

    public void setMapArrayList(ArrayList<HashMap<String, String>> mapArrayList) {
        this.mapArrayList = mapArrayList;
    }

    public void setPicListList(ArrayList<ArrayList<PropertyPatrolRecordAppGetPatrolRecordListModel.DataBean>> picListList) {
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

        // A new child adapter is built on every bind, so a rebind after a toggle rebuilds the grid
        // from the current inner list.
        final PatrolChildAdapter3 adapter = new PatrolChildAdapter3(mContext, picListList.get(position));
        // The grid is stopped from scrolling on its own, so vertical scrolling is left to the
        // outer list.
        holder.rcyInfo1.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // With a map of check = 2 and sum = 5, the count part of the string is 2</font>/5; the
        // values are used as stored, with no parsing or checks.
        String checkInfo = "巡检状态:" + HtmlFormatUtil.getColorBegin("#107CEA") + mapArrayList.get(position).get("check") + "</font>/" + mapArrayList.get(position).get("sum");
        holder.tvCheckCountSum.setText(Html.fromHtml(checkInfo));

        holder.rcyInfo1.setAdapter(adapter);
        adapter.setOnItemClickListener(new PatrolChildAdapter3.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position1, PropertyPatrolRecordAppGetPatrolRecordListModel.DataBean itemEntity) {

                // A tap only opens the detail screen when the context is a BaseActivity; with any
                // other context it is ignored.
                if (mContext instanceof BaseActivity) {

                    BaseActivity activity = (BaseActivity) mContext;

                    //进入详情
                    Intent intent = new Intent(activity, ServerPointDetailActivity.class);
                    // position picks the group and position1 the entry in it; only the entry's id
                    // goes into the Intent, under the key "id".
                    intent.putExtra("id", picListList.get(position).get(position1).getId());
                    activity.startActivity(intent);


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
                // check runs again.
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
