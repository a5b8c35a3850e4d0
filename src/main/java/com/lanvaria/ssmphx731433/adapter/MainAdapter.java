/*
 * Renders the main module grid from parallel title and image arrays, using one of two tile layouts
 * chosen by a type string. For type "1", each tile can carry a count badge whose stored key is
 * picked by matching the tile's title. For type "3", the icon is replaced by an image that Glide
 * loads from a parallel array of logo sources. Counts are read through SpUtils on every bind, so
 * badges reflect the stored values at that moment. Clicks go to an OnItemClickListener with the
 * tile position, and that listener must be set before any click arrives.
 */
package com.lanvaria.ssmphx731433.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.mode.OnNoDoubleClickListener;
import com.lanvaria.ssmphx731433.utils.ScreenUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.MyViewHolder> {
    /**
     * Holds the image sources for type "3" tiles, indexed by position. getItemCount does not
     * consider this array, so it needs at least as many entries as the shorter of modules and
     * moduleImages.
     */
    private String[] logoImages;
    /**
     * Selects both the layout and the binding mode. It is compared with equals, so it must be
     * non-null. Only "1" and "3" get extra binding beyond icon, title and click.
     */
    private String type;
    private Context context;
    private OnItemClickListener mItemClickListener;
    private int[] moduleImages;
    private String[] modules;

    public MainAdapter(String type, Context context, String[] modules, int[] moduleImages, String[] logoImages) {
        this.context = context;
        this.moduleImages = moduleImages;
        this.modules = modules;
        this.type = type;
        this.logoImages = logoImages;
    }

    /**
     * The stored listener is invoked directly from every tile click.
     */
    public void setOnViewItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Type "1" inflates layout_modules_item and any other value inflates layout_modules_item2.
     * viewType is ignored, so every row in one adapter uses the same layout.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate;
        if (type.equals("1")) {
            inflate = LayoutInflater.from(context).inflate(R.layout.layout_modules_item, null);
        } else {
            inflate = LayoutInflater.from(context).inflate(R.layout.layout_modules_item2, null);
        }
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The resource image is set first; for type "3", Glide later loads the logo into this same
        // view.
        holder.ivModulesItem.setImageResource(moduleImages[position]);
        holder.tvModulesItem.setText(modules[position]);
        holder.ll_modulesItem.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mItemClickListener.onItemClick(v, position);
            }
        });

        // The badge is reset to 20 by 20 dp on each bind because the 99+ branches widen it to 28
        // dp. Without the reset, a recycled holder would keep that width for a smaller count.
        if (type.equals("1")) {
            // The cast requires the type "1" layout to place tv_redCircle inside a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.tv_redCircle.getLayoutParams();
            layoutParams.width = ScreenUtils.dp2px(context, 20);
            layoutParams.height = ScreenUtils.dp2px(context, 20);
            holder.tv_redCircle.setLayoutParams(layoutParams);

            // Each title branch follows the same pattern with its own stored key: show the badge,
            // read the count with a default of 0, hide it for 0, show the number up to 99, and
            // show 99+ in the widened badge above that. Titles are matched exactly, so a tile
            // whose title differs by any character gets no badge.
            if (modules[position].equals("随手拍管理")) {
                holder.tv_redCircle.setVisibility(View.VISIBLE);
                int snapshotCount = (int) SpUtils.get(context, "snapshotCount", 0);
                if (snapshotCount == 0) {
                    holder.tv_redCircle.setVisibility(View.GONE);
                } else if (snapshotCount <= 99) {
                    holder.tv_redCircle.setText("" + snapshotCount);
                } else {
                    // For example, a stored count of 120 shows 99+, and the badge becomes 28 dp
                    // wide by 20 dp high to fit the longer text.
                    holder.tv_redCircle.setText("99+");
                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) holder.tv_redCircle.getLayoutParams();
                    layoutParams1.width = ScreenUtils.dp2px(context, 28);
                    layoutParams1.height = ScreenUtils.dp2px(context, 20);
                    holder.tv_redCircle.setLayoutParams(layoutParams1);
                }
            } else if (modules[position].equals("访客管理")) {
                holder.tv_redCircle.setVisibility(View.VISIBLE);
                int visitorRecordCount = (int) SpUtils.get(context, "visitorRecordCount", 0);
                if (visitorRecordCount == 0) {
                    holder.tv_redCircle.setVisibility(View.GONE);
                } else if (visitorRecordCount <= 99) {
                    holder.tv_redCircle.setText("" + visitorRecordCount);
                } else {
                    holder.tv_redCircle.setText("99+");
                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) holder.tv_redCircle.getLayoutParams();
                    layoutParams1.width = ScreenUtils.dp2px(context, 28);
                    layoutParams1.height = ScreenUtils.dp2px(context, 20);
                    holder.tv_redCircle.setLayoutParams(layoutParams1);
                }
            } else if (modules[position].equals("津湖智控")) {
                holder.tv_redCircle.setVisibility(View.VISIBLE);
                int smartControlCount = (int) SpUtils.get(context, "smartControlCount", 0);
                if (smartControlCount == 0) {
                    holder.tv_redCircle.setVisibility(View.GONE);
                } else if (smartControlCount <= 99) {
                    holder.tv_redCircle.setText("" + smartControlCount);
                } else {
                    holder.tv_redCircle.setText("99+");
                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) holder.tv_redCircle.getLayoutParams();
                    layoutParams1.width = ScreenUtils.dp2px(context, 28);
                    layoutParams1.height = ScreenUtils.dp2px(context, 20);
                    holder.tv_redCircle.setLayoutParams(layoutParams1);
                }
            } else if (modules[position].equals("物联预警")) {
                holder.tv_redCircle.setVisibility(View.VISIBLE);
                int wlyjCount = (int) SpUtils.get(context, "wlyjCount", 0);
                if (wlyjCount == 0) {
                    holder.tv_redCircle.setVisibility(View.GONE);
                } else if (wlyjCount <= 99) {
                    holder.tv_redCircle.setText("" + wlyjCount);
                } else {
                    holder.tv_redCircle.setText("99+");
                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) holder.tv_redCircle.getLayoutParams();
                    layoutParams1.width = ScreenUtils.dp2px(context, 28);
                    layoutParams1.height = ScreenUtils.dp2px(context, 20);
                    holder.tv_redCircle.setLayoutParams(layoutParams1);
                }
            } else if (modules[position].equals("自检自查")) {
                holder.tv_redCircle.setVisibility(View.VISIBLE);
                int hiddenTroubleCount = (int) SpUtils.get(context, "hiddenTroubleCount", 0);
                if (hiddenTroubleCount == 0) {
                    holder.tv_redCircle.setVisibility(View.GONE);
                } else if (hiddenTroubleCount <= 99) {
                    holder.tv_redCircle.setText("" + hiddenTroubleCount);
                } else {
                    holder.tv_redCircle.setText("99+");
                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) holder.tv_redCircle.getLayoutParams();
                    layoutParams1.width = ScreenUtils.dp2px(context, 28);
                    layoutParams1.height = ScreenUtils.dp2px(context, 20);
                    holder.tv_redCircle.setLayoutParams(layoutParams1);
                }
            } else if (modules[position].equals("津湖体检")) {
                holder.tv_redCircle.setVisibility(View.VISIBLE);
                int securitySuperviseCount = (int) SpUtils.get(context, "securitySuperviseCount", 0);
                if (securitySuperviseCount == 0) {
                    holder.tv_redCircle.setVisibility(View.GONE);
                } else if (securitySuperviseCount <= 99) {
                    holder.tv_redCircle.setText("" + securitySuperviseCount);
                } else {
                    holder.tv_redCircle.setText("99+");
                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) holder.tv_redCircle.getLayoutParams();
                    layoutParams1.width = ScreenUtils.dp2px(context, 28);
                    layoutParams1.height = ScreenUtils.dp2px(context, 20);
                    holder.tv_redCircle.setLayoutParams(layoutParams1);
                }
            } else if (modules[position].equals("专项活动")) {
                holder.tv_redCircle.setVisibility(View.VISIBLE);
                int specialNum = (int) SpUtils.get(context, "specialNum", 0);
                if (specialNum == 0) {
                    holder.tv_redCircle.setVisibility(View.GONE);
                } else if (specialNum <= 99) {
                    holder.tv_redCircle.setText("" + specialNum);
                } else {
                    holder.tv_redCircle.setText("99+");
                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) holder.tv_redCircle.getLayoutParams();
                    layoutParams1.width = ScreenUtils.dp2px(context, 28);
                    layoutParams1.height = ScreenUtils.dp2px(context, 20);
                    holder.tv_redCircle.setLayoutParams(layoutParams1);
                }
            } else {
                // Titles without a count key always hide the badge, so a recycled holder doesn't
                // keep another tile's number.
                holder.tv_redCircle.setVisibility(View.GONE);
            }
        } else if (type.equals("3")) {
            // Loads logoImages[position] into the same icon view that was given the resource image
            // at the start of this bind.
            Glide.with(context).load(logoImages[position]).into(holder.ivModulesItem);
        }
    }

    @Override
    public int getItemCount() {
        if (modules == null || moduleImages == null) {
            return 0;
        }
        // Returns the shorter of the two lengths, so 8 titles and 6 images give 6 tiles. It
        // returns 0 when either array is null.
        return modules.length > moduleImages.length ? moduleImages.length : modules.length;
    }

    /**
     * Looks up the icon, title, clickable container and badge once for each inflated tile, for
     * both layouts, so both layouts need all four ids.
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

    /**
     * Callback for tile clicks that receives the clicked view and its adapter position.
     * HiddenWarningAdapter also takes this type for its own listener.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
