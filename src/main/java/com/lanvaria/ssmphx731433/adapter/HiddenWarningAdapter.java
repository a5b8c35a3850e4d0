/*
 * Builds a grid of module tiles from two parallel arrays, holding a title and an image resource
 * for each position, and puts a numeric badge on the first three tiles. The Context is used both
 * to inflate each tile and to read the stored badge counts on every bind. A badge therefore shows
 * the value that was stored when its row was last bound. Clicks are forwarded with the tile's
 * position to a listener of MainAdapter's OnItemClickListener type, set through
 * setOnViewItemClickListener.
 */
package com.lanvaria.ssmphx731433.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.mode.OnNoDoubleClickListener;
import com.lanvaria.ssmphx731433.utils.SpUtils;

public class HiddenWarningAdapter extends RecyclerView.Adapter<HiddenWarningAdapter.MyViewHolder> {
    private Context context;
    private MainAdapter.OnItemClickListener mItemClickListener;
    private int[] moduleImages;
    private String[] modules;

    public HiddenWarningAdapter(Context context, String[] modules, int[] moduleImages) {
        this.context = context;
        this.moduleImages = moduleImages;
        this.modules = modules;
    }

    /**
     * Must be called before any tile is clicked, because the click handler invokes the stored
     * listener directly.
     */
    public void setOnViewItemClickListener(MainAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_modules_item_hiddenwarn, null);
        return new MyViewHolder(inflate);
    }

    /**
     * Position indexes both arrays directly; getItemCount keeps it below the shorter array's
     * length.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.ivModulesItem.setImageResource(moduleImages[position]);
        holder.tvModulesItem.setText(modules[position]);
        holder.ll_modulesItem.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mItemClickListener.onItemClick(v, position);
            }
        });

        // 红点处理逻辑
        holder.tv_redCircle.setVisibility(View.VISIBLE);
        // Positions beyond 2 keep count at 0, so their badge ends up hidden.
        int count = 0;

        // 根据位置设置不同的计数值
        if (position == 0) {
            count = (int) SpUtils.get(context, "zdbw_count", 0);
        } else if (position == 1) {
            count = (int) SpUtils.get(context, "zndz_count", 0);
        } else if (position == 2) {
            count = (int) SpUtils.get(context, "rdjf_count", 0);
        }

        // A count of 0 hides the badge, 1 to 99 shows the number, and anything above 99, such as
        // 150, shows 99+.
        if (count == 0) {
            holder.tv_redCircle.setVisibility(View.GONE);
        } else if (count <= 99) {
            holder.tv_redCircle.setText("" + count);
        } else {
            holder.tv_redCircle.setText("99+");
        }
    }

    @Override
    public int getItemCount() {
        if (modules == null || moduleImages == null){
            return 0;
        }
        // Returns the shorter of the two lengths, so 4 titles and 3 images give 3 tiles and
        // onBindViewHolder never indexes past either array.
        return modules.length > moduleImages.length ? moduleImages.length : modules.length;
    }

    /**
     * Looks up the icon, title, clickable container and badge views once for each inflated tile,
     * so binding does no further lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivModulesItem;
        private TextView tvModulesItem;
        private LinearLayout ll_modulesItem;
        private final TextView tv_redCircle;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivModulesItem = (ImageView) itemView.findViewById(R.id.iv_modulesItem);
            tvModulesItem = (TextView) itemView.findViewById(R.id.tv_modulesItem);
            ll_modulesItem = (LinearLayout) itemView.findViewById(R.id.ll_modulesItem);
            tv_redCircle = (TextView) itemView.findViewById(R.id.tv_redCircle);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
