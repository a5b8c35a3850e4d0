/*
 * Shows a two-level checklist, with the same adapter class used for both levels. A type 1 adapter
 * lists groups, and for each group it builds a nested type 2 adapter over that group's
 * `getCheckTest()` items inside the row's `RecyclerView`. Item rows show the name with its check
 * period and a colored status label. Checking items writes `isChecked` into the shared model
 * objects and posts a `CheckBoxEvn` tagged with the group position when the group becomes fully
 * checked, or stops being so. A group's checkbox sets all its items' flags and refreshes the
 * nested adapter, and tapping a group row toggles its expanded flag. Tapping a hazard item opens
 * `TroubleInvestigationActivity`.
 */
package com.lanvaria.ssmphx731433.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.event.CheckBoxEvn;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.CheckTest;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.TroubleInvestigationActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TroubleCheckAdapter extends RecyclerView.Adapter<TroubleCheckAdapter.MyViewHolder> {

    /**
     * `type` is 1 for the group list and 2 for an item list. For a type 2 adapter, `level1` is the
     * group's row position in the outer list and is sent in each `CheckBoxEvn`.
     */
    private int type, level1;
    /**
     * Stored and handed to each nested item adapter; the four-argument constructor leaves it null.
     */
    private String OwnOrAll;
    private BaseActivity context;
    /**
     * The adapter keeps the list it is given and writes `isChecked` and `isShow` into its
     * elements, so the caller's objects see every change.
     */
    private List<CheckTest> checkList;

    public TroubleCheckAdapter(int level1, BaseActivity context, List<CheckTest> checkList, int type) {
        this.level1 = level1;
        this.type = type;
        this.context = context;
        this.checkList = checkList;
    }

    public TroubleCheckAdapter(int level1, BaseActivity context, List<CheckTest> checkList, int type, String OwnOrAll) {
        this.level1 = level1;
        this.type = type;
        this.context = context;
        this.checkList = checkList;
        this.OwnOrAll = OwnOrAll;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View itemView = null;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        switch (this.type) {
            case 1:
                itemView = layoutInflater.inflate(R.layout.layout_trouble_check_item, null);
                break;
            case 2:
                itemView = layoutInflater.inflate(R.layout.layout_trouble_check_item2, null);
                break;
        }
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        switch (this.type) {
            case 2:
                // `period` stays "" for an unknown check period, giving e.g. "name()". A null
                // check period would make the string switch throw `NullPointerException`.
                String period = "";
                switch (checkList.get(position).getCheckPeriod()) {
                    case "DAY":
                        period = "日检";
                        break;
                    case "WEEK":
                        period = "周检";
                        break;
                    case "MONTH":
                        period = "月检";
                        break;
                    case "QUARTER":
                        period = "季检";
                        break;
                    case "YEAR":
                        period = "年检";
                        break;
                }
                // The null test must come first, since switching on a null string throws. A null
                // status is shown the same as "": unchecked, in grey.
                if (null != checkList.get(position).getStatus()) {
                    switch (checkList.get(position).getStatus()) {
                        // "" means not checked (grey), "NORMAL" or "SAFE" mean normal (blue), and
                        // any other non-null value, e.g. "TROUBLE", is shown as a hazard in red.
                        case "":
                            holder.tv_status.setText("未排查");
                            holder.tv_status.setTextColor(Color.parseColor("#999999"));
                            break;
                        case "NORMAL":
                        case "SAFE":
                            holder.tv_status.setText("正常");
                            holder.tv_status.setTextColor(Color.parseColor("#5188C8"));
                            break;
                        default:
                            holder.tv_status.setTextColor(Color.parseColor("#FF4444"));
                            holder.tv_status.setText("隐患");
                            break;
                    }
                    holder.tvName.setText(checkList.get(position).getName() + "(" + period + ")");
                } else {
                    holder.tv_status.setText("未排查");
                    holder.tv_status.setTextColor(Color.parseColor("#999999"));
                    holder.tvName.setText(checkList.get(position).getName() + "(" + period + ")");
                }
                // The stored state is applied before the listener is attached; `setChecked` does
                // not fire a click listener, so binding never posts an event.
                holder.cbAll.setChecked(checkList.get(position).isChecked());
                holder.cbAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The count is taken after this item's new state is written into the
                        // model.
                        int sum = 0;
                        CheckTest checkItem = checkList.get(position);
                        final CheckBox cb = (CheckBox) v;
                        checkItem.setChecked(cb.isChecked());
                        for (int i = 0; i < checkList.size(); i++) {
                            if (checkList.get(i).isChecked()) {
                                sum++;
                            }
                        }
                        // Events fire only at the all-checked boundary. With 3 items all checked,
                        // unchecking one gives sum 2 = 3 − 1, so `false` is posted; checking the
                        // last of 3 gives sum 3, so `true` is posted. Any other change posts
                        // nothing.
                        if (!cb.isChecked() && sum == checkList.size() - 1) {
                            EventBus.getDefault().post(new CheckBoxEvn(level1, false));
                        } else if (cb.isChecked() && sum == checkList.size()) {
                            EventBus.getDefault().post(new CheckBoxEvn(level1, true));
                        }
                    }
                });
                holder.rlLevel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // "NORMAL", "SAFE", "" and null are skipped, matching the rows labelled
                        // normal or unchecked above. Only hazard rows open the detail
                        // screen.
                        String status = checkList.get(position).getStatus();
                        if (null == status || "NORMAL".equals(status) || "SAFE".equals(status) || "".equals(status)) {
                            return;
                        }
                        // The detail screen receives the item's id and name as the "id" and "name"
                        // extras.
                        Intent intent = new Intent(context, TroubleInvestigationActivity.class);
                        intent.putExtra("id", checkList.get(position).getId());
                        intent.putExtra("name", checkList.get(position).getName());
                        context.startActivity(intent);
                    }
                });
                break;
            case 1:
                holder.tvName.setText(App.checkText(checkList.get(position).getName()));
                holder.rcyItem.setLayoutManager(new MyLinearLayoutManager(context));
                // A new nested adapter is built on every bind, with `level1` set to this row's
                // position, so its `CheckBoxEvn`s identify this group.
                final TroubleCheckAdapter troubleCheckAdapter = new TroubleCheckAdapter(position, context, checkList.get(position).getCheckTest(), 2, OwnOrAll);
                holder.rcyItem.setAdapter(troubleCheckAdapter);
                // `isShow` decides whether the row is expanded: the down arrow with the item list
                // visible, or the next arrow with the list gone.
                if (checkList.get(position).isShow()) {
                    holder.ivLogo.setImageResource(R.mipmap.list_down);
                    holder.rcyItem.setVisibility(View.VISIBLE);
                } else {
                    holder.ivLogo.setImageResource(R.mipmap.list_next);
                    holder.rcyItem.setVisibility(View.GONE);
                }
                holder.rlLevel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the model flag is flipped; `notifyItemChanged` rebinds just this
                        // row, and that rebind re-runs the expand/collapse code above.
                        if (checkList.get(position).isShow()) {
                            checkList.get(position).setShow(false);
                            notifyItemChanged(position);
                        } else {
                            checkList.get(position).setShow(true);
                            notifyItemChanged(position);
                        }
                    }
                });
                // checking a group checks or unchecks all of its items
                holder.cbAll.setChecked(checkList.get(position).isChecked());
                // Each item's flag is set directly, and `notifyDataSetChanged` redraws the nested
                // checkboxes. Because the item click listener is bypassed, no `CheckBoxEvn` is
                // posted from here.
                holder.cbAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CheckTest checkItem = checkList.get(position);
                        final CheckBox cb = (CheckBox) v;
                        checkItem.setChecked(cb.isChecked());
                        for (int i = 0; i < checkList.get(position).getCheckTest().size(); i++) {
                            checkList.get(position).getCheckTest().get(i).setChecked(cb.isChecked());
                        }
                        troubleCheckAdapter.notifyDataSetChanged();
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One row per element of `checkList`, whether groups (type 1) or items (type 2).
        return checkList.size();
    }

    /**
     * An inner class, so that it can read the adapter's `type` field to know which views its
     * layout holds.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_status;
        RecyclerView rcyItem;
        ImageView ivLogo;
        TextView tvName;
        CheckBox cbAll;
        RelativeLayout rlLevel;

        public MyViewHolder(View view) {
            super(view);
            // Type 1 rows have the nested list and arrow icon, and other types have the status
            // label. Fields whose view is absent from the layout stay null, so each bind branch
            // uses only its own fields.
            if (type == 1) {
                rcyItem = view.findViewById(R.id.rcy_item);
                ivLogo = view.findViewById(R.id.iv_logo);
            } else {
                tv_status = view.findViewById(R.id.tv_status);
            }
            tvName = view.findViewById(R.id.tv_name);
            cbAll = view.findViewById(R.id.cb_all);
            rlLevel = view.findViewById(R.id.rl_level);
        }
    }
}
