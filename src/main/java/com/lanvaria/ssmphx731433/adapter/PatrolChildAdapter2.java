/*
 * Shows the points of a patrol plan as square cells, each labelled with its position note. A tap
 * on either the label or the image is passed to OnItemClickListener together with the row's data
 * bean. Every label is drawn gray, because this adapter reads no status. The list from the
 * constructor is kept by reference and drives the item count.
 */
package com.lanvaria.ssmphx731433.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.model.getbean.PropertyPatrolRecordAppGetPatrolPlanModel;
import com.lanvaria.ssmphx731433.utils.UIUtils;

import java.util.ArrayList;

public class PatrolChildAdapter2 extends RecyclerView.Adapter<PatrolChildAdapter2.PictureViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private final LayoutInflater inflater;
    private final Context context;
    private ArrayList<PropertyPatrolRecordAppGetPatrolPlanModel.DataBean> mTables;

    public PatrolChildAdapter2(Context context, ArrayList<PropertyPatrolRecordAppGetPatrolPlanModel.DataBean> pictures) {
        this.context = context;
        this.mTables = pictures;
        inflater = LayoutInflater.from(context);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public PatrolChildAdapter2.PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_child_point, parent, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Each cell is square, with a side of (screen width − 50dp) / 4 in whole pixels. For
        // example, on a 1080 px screen where 50dp is 150 px, the side is 930 / 4 = 232 px.
        layoutParams.width = (App.screenWidth - UIUtils.dp2px(50)) / 4;
        layoutParams.height = (App.screenWidth - UIUtils.dp2px(50)) / 4;
        view.setLayoutParams(layoutParams);
        return new PictureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PatrolChildAdapter2.PictureViewHolder holder, int position) {
        final PropertyPatrolRecordAppGetPatrolPlanModel.DataBean entity = mTables.get(position);
        holder.tvPoint.setText(entity.getPatrolPositionNote());
        // The label and the image both report the whole cell view and the holder's position at the
        // moment of the tap.
        holder.tvPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(), entity);
                }
            }
        });
        holder.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(), entity);
                }
            }
        });

        // No status is read here, so every point gets the same gray background.
        holder.tvPoint.setBackgroundResource(R.drawable.shape_circle_gray);

    }


    @Override
    public int getItemCount() {
        return mTables.size();
    }

    public class PictureViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImageView;
        private TextView tvPoint;

        private RelativeLayout rlRoot;


        public PictureViewHolder(View itemView) {
            super(itemView);
            rlRoot = (RelativeLayout) itemView.findViewById(R.id.rl_root);
            mImageView = (ImageView) itemView.findViewById(R.id.iv_pic);
            tvPoint = (TextView) itemView.findViewById(R.id.tv_point);

        }
    }


    /**
     * Receives taps from the label or the image, along with the plan bean captured when the row
     * was bound.
     */
    public interface OnItemClickListener {

        void onItemClick(View view, int position, PropertyPatrolRecordAppGetPatrolPlanModel.DataBean entity);
    }

}
