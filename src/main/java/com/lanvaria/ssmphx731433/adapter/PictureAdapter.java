/*
 * Lays out picture tiles in two columns from a list of picture strings. Each tile is sized from
 * the screen width when its view is created. On bind, the string at that position goes to
 * GlideUtils.load together with a placeholder resource. A tap on the image goes to the listener
 * from setOnItemClickListener, if one is set. The listener receives the tile's position and its
 * string.
 */
package com.lanvaria.ssmphx731433.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.utils.GlideUtils;
import com.lanvaria.ssmphx731433.utils.UIUtils;

import java.util.ArrayList;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PictureViewHolder> {

    private final LayoutInflater inflater;
    private final Context context;
    int rate = 90;
    /**
     * Indexed directly by adapter position, and getItemCount returns its size, so the list passed
     * in decides the tile count.
     */
    private ArrayList<String> mTables;


    public PictureAdapter(final Context context, ArrayList<String> tables) {
        this.context = context;
        this.mTables = tables;
        inflater = LayoutInflater.from(context);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public PictureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_round_pic, parent, false);
        // two columns, each with a 240:178 aspect ratio
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Integer math: if screenWidth minus dp2px(30) is 990 px, each tile is 990/2 = 495 px
        // wide.
        layoutParams.width=(App.screenWidth-UIUtils.dp2px(30))/2;
        // The halving happens before the scaling, so with the same 990 px the height is
        // 495*178/240 = 88110/240, truncated to 367 px.
        layoutParams.height=(App.screenWidth-UIUtils.dp2px(30))/2*178/240;
        itemView.setLayoutParams(layoutParams);
        return new PictureViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PictureViewHolder holder, int position) {
        // Captured once per bind, so a tap reports the string this tile was bound with.
        final String entity = mTables.get(position);
        GlideUtils.load(R.mipmap.placeholderimage,entity, holder.mImageView);
        holder.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read when the tap happens, through getLayoutPosition rather
                    // than the bound index, so it gives the holder's place in the layout at that
                    // moment.
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(), entity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mTables.size();
    }

    public class PictureViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlRoot;
        private ImageView mImageView;

        public PictureViewHolder(@NonNull View itemView) {
            super(itemView);
            rlRoot = itemView.findViewById(R.id.rl_root);
            mImageView = itemView.findViewById(R.id.iv_pic);
        }


    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String entity);
    }
}
