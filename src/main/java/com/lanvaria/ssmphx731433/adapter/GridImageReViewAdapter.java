/*
 * Holds a reference to a caller-supplied list of LocalMedia and binds at most selectMax cells of
 * it, reusing the form grid's cell layout with its delete mark always hidden. Each bind loads the
 * picture with Glide and passes taps on the whole cell to the item listener.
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
import java.util.List;

/**
 * A read-only picture grid for detail screens: shows up to selectMax pictures of the list set by
 * setList (the caller's own list: after it changes, notifyDataSetChanged shows it), and reports a
 * tapped picture to the OnItemClickListener. Nothing is added or deleted here.
 */
public class GridImageReViewAdapter extends RecyclerView.Adapter<GridImageReViewAdapter.ViewHolder> {
    private final LayoutInflater mInflater;
    private final Context mContext;
    /**
     * Starts as an empty list, so the grid shows nothing before setList. setList(null) also gives
     * 0 cells through getItemCount's null check.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private final onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageReViewAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    @Override
    public int getItemCount() {
        // Pictures past selectMax are not shown: 12 pictures with selectMax 9 give 9 cells,
        // positions 0 to 8.
        return list == null ? 0 : Math.min(list.size(), selectMax);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.gv_filter_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The shared cell layout carries a delete mark. GONE removes both the mark and its space
        // on every bind, including for recycled holders.
        holder.mIvDel.setVisibility(View.GONE);
        LocalMedia media = list.get(position);
        Glide.with(mContext).load(media.getAvailablePath()).centerCrop().into(holder.mImg);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // getAdapterPosition is read at tap time and may be NO_POSITION (-1) if the
                    // cell is being removed. The listener receives it as is.
                    mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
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
