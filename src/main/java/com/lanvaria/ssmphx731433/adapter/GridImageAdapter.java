/*
 * Drives a RecyclerView of picture cells over a list the caller owns. getItemCount and
 * getItemViewType use list.size() and selectMax to decide whether one extra add cell follows the
 * pictures. Binding wires each cell's taps either to the listener or to an in-place delete. A
 * delete mark changes the shared list directly and notifies the grid, while remove() changes the
 * list without notifying.
 */
package com.lanvaria.ssmphx731433.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvaria.ssmphx731433.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * The grid of chosen pictures on a form: one cell a picture with a delete mark, and while fewer
 * than selectMax are chosen, a last "add" cell that asks the listener to open the picker. The list
 * is the caller's own (getData returns it), so the caller and the grid share one selection.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    private final Context mContext;
    private final ArrayList<LocalMedia> list;
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        /** A picture cell was tapped. */
        void onItemClick(View v, int position);

        /** The add cell was tapped. */
        void openPicture();
    }

    public GridImageAdapter(Context context, ArrayList<LocalMedia> result) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // The list is stored, not copied, so the caller's later additions show once it notifies
        // the grid.
        list = result;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public ArrayList<LocalMedia> getData() {
        return list;
    }

    /** Takes the picture at position out of the list; the caller notifies the grid. */
    public void remove(int position) {
        if (position >= 0 && position < list.size()) {
            list.remove(position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, 3 pictures give 4 cells (the last is the add cell), and 9 pictures
        // give 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the last picture is the add cell. When the list is full that
        // position is never bound, so every cell is a picture.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.gv_filter_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.mImg.setImageResource(R.drawable.ic_add_image);
            // Views are recycled, so the delete mark is hidden here and shown again for picture
            // cells. INVISIBLE keeps the add cell the same size as a picture cell.
            holder.mIvDel.setVisibility(View.INVISIBLE);
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.openPicture();
                    }
                }
            });
            return;
        }
        holder.mIvDel.setVisibility(View.VISIBLE);
        holder.mIvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, not captured at bind, because earlier
                // deletions shift the cells. NO_POSITION, or an index past the list end from a
                // stale holder, is ignored.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, list.size());
                }
            }
        });
        LocalMedia media = list.get(position);
        Glide.with(mContext).load(media.getAvailablePath()).centerCrop().into(holder.mImg);
        holder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;

        ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
        }
    }
}
