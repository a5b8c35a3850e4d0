/*
 * Shows channel tiles, each with an icon, a name, a count badge and a corner add/remove icon, and
 * lets the user reorder them by dragging. isShow switches between two modes. In normal mode,
 * tapping a tile reports onItemClick and badges show counts. In edit mode, badges are hidden, the
 * corner icon appears, and a touch listener turns drag on long press on. During a drag, the
 * ItemDragHelperCallback calls onItemMove, which reorders the shared list in place and saves it to
 * ACache under a key built from the stored id.
 */
package com.lanvaria.ssmphx731433.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.model.showbean.IndexChannelTable;
import com.lanvaria.ssmphx731433.utils.ACache;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.widget.ItemDragHelperCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewsChannelAdapter extends RecyclerView.Adapter<NewsChannelAdapter.ChannelViewHolder> implements ItemDragHelperCallback.OnItemMoveListener {
    private OnItemClickListener mOnItemClickListener;
    private ItemDragHelperCallback mItemDragHelperCallback;
    private final LayoutInflater inflater;
    private final Context context;
    private List<IndexChannelTable> mTables;
    /**
     * Chooses the corner icon in edit mode. "1" shows the delete icon, and "2" shows the select or
     * add icon depending on entity.isSelect(). Any other value leaves the icon's background as it
     * was before.
     */
    public String type;
    /**
     * Read once in the constructor, so the cache key written by onItemMove stays the same for this
     * adapter's lifetime.
     */
    String id;
    /**
     * Read at bind time and again on every click and touch, so change it through setShow so that
     * the rows are redrawn.
     */
    public boolean isShow;


    public void setShow(boolean show) {
        isShow = show;
        notifyDataSetChanged();
    }

    public NewsChannelAdapter(String type, Context context, List<IndexChannelTable> channels) {
        this.type = type;
        this.context = context;
        this.mTables = channels;
        inflater = LayoutInflater.from(context);
        id = (String) SpUtils.get(context, "id", "");
    }

    /**
     * Only swaps the reference and redraws nothing, so the caller must notify the adapter
     * afterwards.
     */
    public void setDataList(List<IndexChannelTable> channels) {
        this.mTables = channels;
    }

    /**
     * Must be set before rows are bound, because handleLongPress adds its touch listener only when
     * this is non-null.
     */
    public void setItemDragHelperCallback(ItemDragHelperCallback callback) {
        mItemDragHelperCallback = callback;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, IndexChannelTable entity);

        void onItemAddRemoveClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_channel_card_withdel, parent, false);
        return new ChannelViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ChannelViewHolder holder, int position) {
        final IndexChannelTable entity = mTables.get(position);
        holder.mTextView.setText(entity.getMenuName());
        holder.mImageView.setImageResource(entity.getImgRes());
        // A count of 0 hides the badge. The special menu name shows "1" in red. Any other count
        // shows in white, capped at "99+": a count of 5 shows "5" and 150 shows "99+". The zero
        // test runs first, so the special name with a count of 0 gets no badge.
        if (holder.mImageView instanceof BGABadgeImageView) {
            BGABadgeImageView messageDot = (BGABadgeImageView) holder.mImageView;
            if (entity.getNum() == 0) {
                messageDot.hiddenBadge();
            } else if ("一键报警".equals(entity.getMenuName())) {
                messageDot.showTextBadge("1");
                messageDot.getBadgeViewHelper().setBadgeTextColorInt(Color.parseColor("#ff0000"));
            } else {
                if (entity.getNum() <= 99) {
                    messageDot.showTextBadge(entity.getNum() + "");
                } else {
                    messageDot.showTextBadge("99+");
                }
                messageDot.getBadgeViewHelper().setBadgeTextColorInt(Color.parseColor("#ffffff"));
            }
        }
        handleLongPress(holder, entity);
        handleOnClick(holder, entity);
        // Edit mode hides every badge and shows the corner icon. Normal mode makes the corner icon
        // INVISIBLE, so it keeps its space, and applies the badge rule again.
        if (isShow) {
            if ("1".equals(type)) {
                holder.ivAddOrDel.setBackgroundResource(R.mipmap.menu_del);
            } else if ("2".equals(type)) {
                if (entity.isSelect()) {
                    holder.ivAddOrDel.setBackgroundResource(R.mipmap.menu_select);
                } else {
                    holder.ivAddOrDel.setBackgroundResource(R.mipmap.menu_add);
                }
            }
            holder.ivAddOrDel.setVisibility(View.VISIBLE);
            if (holder.mImageView instanceof BGABadgeImageView) {
                BGABadgeImageView messageDot = (BGABadgeImageView) holder.mImageView;
                messageDot.hiddenBadge();

            }
        } else {
            holder.ivAddOrDel.setVisibility(View.INVISIBLE);
            if (holder.mImageView instanceof BGABadgeImageView) {
                BGABadgeImageView messageDot = (BGABadgeImageView) holder.mImageView;
                messageDot.hiddenBadge();
                if (entity.getNum() == 0) {
                    messageDot.hiddenBadge();
                } else if ("一键报警".equals(entity.getMenuName())) {
                    messageDot.showTextBadge("1");
                    messageDot.getBadgeViewHelper().setBadgeTextColorInt(Color.parseColor("#ff0000"));
                } else {
                    if (entity.getNum() <= 99) {
                        messageDot.showTextBadge(entity.getNum() + "");
                    } else {
                        messageDot.showTextBadge("99+");
                    }
                    messageDot.getBadgeViewHelper().setBadgeTextColorInt(Color.parseColor("#ffffff"));
                }
            }
        }
        // Set again on each bind so it captures this row's entity. Taps on fixed channels are
        // ignored. The position is read at click time, so it stays correct after a drag.
        holder.ivAddOrDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null && !entity.getNewsChannelFixed()) {
                    mOnItemClickListener.onItemAddRemoveClick(holder.mLayout, holder.getLayoutPosition());
                }
            }
        });

    }

    /**
     * Reports the holder's current layout position rather than the position at bind time, and
     * ignores clicks in edit mode.
     */
    private void handleOnClick(ChannelViewHolder holder, IndexChannelTable entity) {
        holder.mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isShow && mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.mLayout, holder.getLayoutPosition(), entity);
                }
            }
        });
    }

    public void setLongPressDragEnabled(boolean canDrag) {
        if (mItemDragHelperCallback != null) {
            mItemDragHelperCallback.setLongPressEnabled(canDrag);
        }
    }

    /**
     * On every touch, long-press drag is switched to match isShow, so dragging only works in edit
     * mode. Returning false lets the click listener still receive the event.
     */
    private void handleLongPress(ChannelViewHolder holder, final IndexChannelTable table) {
        if (mItemDragHelperCallback != null) {
            holder.mLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    if (isShow) {
                        mItemDragHelperCallback.setLongPressEnabled(true);
                    } else {
                        mItemDragHelperCallback.setLongPressEnabled(false);
                    }
                    return false;
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return mTables.size();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        if (isChannelFixed(fromPosition, toPosition)) return false;
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(getAdapterData(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(getAdapterData(), i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        System.out.println("发送移动的消息");

        ACache.get(App.getInstance()).put("CHANNEL_MINE" + id, (ArrayList<IndexChannelTable>) getAdapterData());
        return true;
    }

    // No channel is treated as fixed; every move is allowed.
    private boolean isChannelFixed(int fromPosition, int toPosition) {
        return false;
    }

    /**
     * The item_channel_card_withdel layout must contain all four of these ids.
     */
    public class ChannelViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImageView;
        private TextView mTextView;
        private View mLayout;
        private ImageView ivAddOrDel;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.iv_channel_logo);
            mTextView = (TextView) itemView.findViewById(R.id.tv_channel_name);
            mLayout = itemView.findViewById(R.id.rl_root);
            ivAddOrDel = (ImageView) itemView.findViewById(R.id.iv_addOrDel);
        }
    }

    /**
     * Returns the live list itself, so changing it changes what the adapter shows and what
     * onItemMove saves.
     */
    public List<IndexChannelTable> getAdapterData() {
        return mTables;
    }


}
