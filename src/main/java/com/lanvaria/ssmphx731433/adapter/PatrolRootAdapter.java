/*
 * Builds an expandable list of groups, each with a header row holding the group name and a
 * checked/total count, over a four-column grid of patrol records drawn by PatrolChildAdapter. The
 * parallel lists passed in are all read at the same position, and typeNameList sets the item
 * count, so each must be at least that long. Tapping a header flips that group's flag in the
 * shared Boolean list and rebinds the row. Tapping a record opens PatrolTakePhotoActivity with
 * that record when the context is a BaseActivity. The setters only swap references, so nothing is
 * redrawn until the caller notifies the adapter.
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
import com.lanvaria.ssmphx731433.patrol.entity.local.PatrolRecordLocalEntity;
import com.lanvaria.ssmphx731433.patrol.startpatrol.PatrolTakePhotoActivity;
import com.lanvaria.ssmphx731433.utils.HtmlFormatUtil;
import com.lanvaria.ssmphx731433.utils.UIUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PatrolRootAdapter extends RecyclerView.Adapter<PatrolRootAdapter.PatrolRootViewHolder> {

    private int sum;
    private Context mContext;
    private final LayoutInflater inflater;
    private ArrayList<String> typeNameList;
    /**
     * Records per group, indexed like typeNameList; each group's grid shows its inner list, and a
     * tapped record is fetched from here by group and child position.
     */
    private List<List<PatrolRecordLocalEntity>> picListList;
    /**
     * Only the size of each inner list is used here, as the total in the header count.
     */
    private List<List<PatrolRecordLocalEntity>> picListListTotal;
    /**
     * Only the size of each inner list is used here, as the checked number in the header count.
     */
    private List<List<PatrolRecordLocalEntity>> picListListChecked;
    /**
     * Expanded flag per group; header taps change it in place, so the caller's list sees every
     * toggle.
     */
    private List<Boolean> showPicBooList;

    public PatrolRootAdapter(Context context,
                             ArrayList<String> typeNameList,
                             List<List<PatrolRecordLocalEntity>> picListList,
                             List<List<PatrolRecordLocalEntity>> picListListTotal,
                             List<List<PatrolRecordLocalEntity>> picListListChecked,
                             List<Boolean> showPicBooList) {
        mContext = context;
        this.typeNameList = typeNameList;
        this.picListList = picListList;
        this.picListListTotal = picListListTotal;
        this.picListListChecked = picListListChecked;
        this.showPicBooList = showPicBooList;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Each setter replaces the reference only and makes no notify call.
     */
    public void setLineName(ArrayList<String> typeNameList) {
        this.typeNameList = typeNameList;
    }

    public void setPicListList(List<List<PatrolRecordLocalEntity>> picListList) {
        this.picListList = picListList;
    }

    public void setPicListListTotal(List<List<PatrolRecordLocalEntity>> picListListTotal) {
        this.picListListTotal = picListListTotal;
    }

    public void setPicListListChecked(List<List<PatrolRecordLocalEntity>> picListListChecked) {
        this.picListListChecked = picListListChecked;
    }

    public void setShowPicBooList(List<Boolean> showPicBooList) {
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

        // A new child adapter is built on every bind, so rebinding a group, for example after a
        // header toggle, rebuilds its grid from the current inner list.
        final PatrolChildAdapter adapter = new PatrolChildAdapter(mContext, picListList.get(position));
        // The grid is stopped from scrolling on its own, so vertical scrolling is left to the
        // outer list.
        holder.rcyInfo1.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });


        // The checked count comes before the closing font tag and the total after it; with 3
        // checked and 8 total, the count part of the string is 3</font>/8, which Html.fromHtml
        // turns into styled text.
        String checkInfo = "巡检状态:" + HtmlFormatUtil.getColorBegin("#107CEA") + picListListChecked.get(position).size() + "</font>/" + picListListTotal.get(position).size();
        holder.tvCheckCountSum.setText(Html.fromHtml(checkInfo));

        holder.rcyInfo1.setAdapter(adapter);
        adapter.setOnItemClickListener(new PatrolChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position1, PatrolRecordLocalEntity itemEntity) {

                // A tap only opens the photo screen when the context is a BaseActivity; with any
                // other context the tap is ignored.
                if (mContext instanceof BaseActivity) {

                    BaseActivity activity = (BaseActivity) mContext;

                    Intent intent = new Intent(activity, PatrolTakePhotoActivity.class);
                    // position picks the group and position1 the record in it; the record is cast
                    // to Serializable for the "data" extra, so the cast throws ClassCastException
                    // unless PatrolRecordLocalEntity implements Serializable.
                    intent.putExtra("data", (Serializable) picListList.get(position).get(position1));
                    activity.startActivity(intent);

                }

            }
        });


        // Expanded groups show the grid area, and collapsed ones use GONE so the area takes no
        // space in the row.
        if (showPicBooList.get(position)) {
            holder.llPic1.setVisibility(View.VISIBLE);
        } else {
            holder.llPic1.setVisibility(View.GONE);
        }

        holder.rlLineName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag in the shared list and rebinds only this row, so the visibility
                // check above runs again with the new value.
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

            // The decoration is added once, when the holder is created, and not on each bind, so
            // recycled holders do not pile up extra offsets; every grid item gets 10dp on its left
            // and bottom.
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
