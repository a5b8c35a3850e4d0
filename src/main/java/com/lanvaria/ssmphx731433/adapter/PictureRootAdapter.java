/*
 * Renders a vertical list of named picture groups, each with a collapsible two-column
 * PictureAdapter grid. Three parallel lists from the constructor share the row index: names give
 * the title and the item count, the nested lists feed the grids, and the Boolean list decides
 * whether each grid section shows. Tapping a row header flips its Boolean in place and rebinds
 * only that row. Tapping a picture opens PhotoActivity with a copy of that group's strings and the
 * tapped index. The Boolean list is kept by reference, so the caller's list sees every toggle.
 */
package com.lanvaria.ssmphx731433.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.utils.UIUtils;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;

import java.util.ArrayList;

public class PictureRootAdapter extends RecyclerView.Adapter<PictureRootAdapter.PictureRootViewHolder> {

    private final LayoutInflater inflater;

    private ArrayList<String> typeNameList;
    private ArrayList<ArrayList<String>> picListList;
    private ArrayList<Boolean> showPicBooList;
    private Context mContext;

    /**
     * picListList and showPicBooList need at least as many entries as typeNameList, because
     * getItemCount uses the names' size and bind indexes all three with the same position.
     */
    public PictureRootAdapter(Context context, ArrayList<String> typeNameList, ArrayList<ArrayList<String>> picListList, ArrayList<Boolean> showPicBooList) {
        this.typeNameList = typeNameList;
        this.picListList = picListList;
        this.showPicBooList = showPicBooList;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public PictureRootViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_school_pic, parent, false);
        return new PictureRootViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PictureRootViewHolder holder, int position) {
        holder.tvPicName.setText(typeNameList.get(position));
        // A new child adapter and layout manager are built on every bind, so a recycled holder
        // shows the group for its current position rather than the one it held last.
        PictureAdapter pictureAdapter = new PictureAdapter(mContext, picListList.get(position));
        // Vertical scrolling is turned off so the nested grid doesn't scroll by itself inside the
        // outer list row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        holder.rcyInfo1.setLayoutManager(gridLayoutManager);
        holder.rcyInfo1.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(new PictureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position1, String entity) {
                // Each string is copied as item + "", so a null entry becomes the text "null". The
                // copy, not the group list held here, is what PhotoActivity receives.
                ArrayList<String> nonPlaceholderList = new ArrayList<>();
                ArrayList<String> list = picListList.get(position);
                for (String item : list) {
                    nonPlaceholderList.add(item + "");
                }
                // position1 is the tapped tile's index within this group and serves as the start
                // index into the copied list.
                PhotoActivity.start(mContext, nonPlaceholderList, position1);
            }
        });


        // The visibility is set from the flag on every bind, which is what lets notifyItemChanged
        // below show or hide the section.
        if (showPicBooList.get(position)) {
            holder.llPic1.setVisibility(View.VISIBLE);
        } else {
            holder.llPic1.setVisibility(View.GONE);
        }
        // toggles the picture section of this group
        holder.rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position is the index captured at bind time; flipping its flag and calling
                // notifyItemChanged reruns onBindViewHolder for this row alone.
                showPicBooList.set(position, !showPicBooList.get(position));
                notifyItemChanged(position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return typeNameList.size();
    }

    public class PictureRootViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView rcyInfo1;
        private RelativeLayout rl1;
        private LinearLayout llPic1;
        private TextView tvPicName;

        public PictureRootViewHolder(@NonNull View itemView) {
            super(itemView);
            rcyInfo1 = itemView.findViewById(R.id.rcy_info1);
            rl1 = itemView.findViewById(R.id.rl1);
            llPic1 = itemView.findViewById(R.id.ll_pic1);
            tvPicName = itemView.findViewById(R.id.tv_pic_name);
            // Added in the holder constructor rather than in bind, so each child list gets exactly
            // one decoration; adding it on every bind would stack the offsets.
            rcyInfo1.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                    // Both branches set the same values, so every tile gets 10dp below it and 10dp
                    // on its left, whichever column it falls in.
                    if (params.getViewLayoutPosition() % 2 == 0) {
                        outRect.bottom = UIUtils.dp2px(10);
                        outRect.left = UIUtils.dp2px(10);
                    } else {
                        outRect.bottom = UIUtils.dp2px(10);
                        outRect.left = UIUtils.dp2px(10);
                    }
                }
            });
            rcyInfo1.setItemAnimator(new DefaultItemAnimator());
        }


    }


}
