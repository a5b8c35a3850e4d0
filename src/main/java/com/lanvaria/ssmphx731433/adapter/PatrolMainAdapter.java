/*
 * Shows patrol point codes as fixed-size tiles, sized from the screen width and coloured by each
 * point's record flag. The list passed to the constructor is kept by reference and read on every
 * bind, so edits to it appear once the adapter is notified. A tap on a tile goes to the listener
 * set through setOnItemClickListener, together with the tapped entity; with no listener set, taps
 * do nothing.
 */
package com.lanvaria.ssmphx731433.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.model.getbean.SecurityPointsListModel;
import com.lanvaria.ssmphx731433.utils.UIUtils;

import java.util.List;

public class PatrolMainAdapter extends RecyclerView.Adapter<PatrolMainAdapter.PatrolMainViewHolder> {

    int rate = 90;
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Kept by reference, not copied: getItemCount and onBindViewHolder both read it directly, so
     * it must be non-null before the adapter is attached.
     */
    private List<SecurityPointsListModel.ListBean> mTables;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, SecurityPointsListModel.ListBean entity);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;

    public PatrolMainAdapter(Context context, List<SecurityPointsListModel.ListBean> mList) {
        this.context = context;
        this.mTables = mList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public PatrolMainAdapter.PatrolMainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_patrol_btn, parent, false);
        // Three tiles share the screen width minus 40dp, and the height keeps a 58:189 ratio to
        // that width; with screenWidth 1080px and dp2px(40) = 120px, the width is (1080 - 120) / 3
        // = 320px and the height is 320 * 58 / 189 = 98px after integer division, the
        // multiplication running before the division.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        //宽度和高度都除以3
        layoutParams.width = (App.screenWidth - UIUtils.dp2px(40)) / 3;
        //宽度和高度都除以3
        layoutParams.height = (App.screenWidth - UIUtils.dp2px(40)) / 3 * 58 / 189;
        view.setLayoutParams(layoutParams);
        return new PatrolMainViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final PatrolMainViewHolder holder, final int position) {
        final SecurityPointsListModel.ListBean entity = mTables.get(position);
        holder.tvPatrol.setText(entity.getPatrolPositionCode());

        //楼层颜色
        if (entity.getIsRecord().equals("YES")) {
            // Only the exact, case-sensitive string "YES" picks the first colour; any other value,
            // "yes" included, gets the second, and getIsRecord must not return null here.
            holder.tvPatrol.setBackgroundColor(Color.parseColor("#3053AF"));
        }else {
            holder.tvPatrol.setBackgroundColor(Color.parseColor("#FF3636"));
        }

        holder.tvPatrol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tile is tapped, not when it is bound, so a
                // listener set after binding still receives taps on rows already shown.
                if (mOnItemClickListener != null) {
                    // The position is read from the holder at tap time, so it gives the row's
                    // current layout position; the entity is the one captured at bind.
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(), entity);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mTables.size();
    }


    public class PatrolMainViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlRoot;
        private TextView tvPatrol;

        public PatrolMainViewHolder(View itemView) {
            super(itemView);
            rlRoot = itemView.findViewById(R.id.rl_root);
            tvPatrol = itemView.findViewById(R.id.tv_patrol);
        }
    }
}
