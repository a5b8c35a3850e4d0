/*
 * Shows teacher gate passage records, one row per record. Each row has a name line carrying the
 * recorded temperature and a direction line. When the sign time has a date part and an HH:mm:ss
 * part, the direction line gains the hour and minute.
 */
package com.lanvaria.ssmphx731433.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppIotTeacherDoorRecordController_listModel;

import java.util.List;

public class TeacherChannelAdapter extends BaseQuickAdapter<AppIotTeacherDoorRecordController_listModel.RowsBean, BaseViewHolder> {
    private Context context;

    public TeacherChannelAdapter(Context context, int layoutResId, @Nullable List<AppIotTeacherDoorRecordController_listModel.RowsBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AppIotTeacherDoorRecordController_listModel.RowsBean bean) {

        ImageView imageView = holder.getView(R.id.iv_icon);

        // The teacher name and temperature both go through App.checkText; the temperature sits in
        // parentheses with a degree sign.
        holder.setText(R.id.tv_name, App.checkText(bean.getTeacherName())+"("+App.checkText(bean.getTemperature())+"°)");

        String outInFlag = bean.getOutInFlag();
        // This sets the bare direction label first, so it remains when the sign time can't be
        // parsed. An unknown flag writes nothing here.
        if ("IN".equals(outInFlag)) {
            holder.setText(R.id.tv_info, "进入 ");
        } else if ("OUT".equals(outInFlag)) {
            holder.setText(R.id.tv_info, "离开 ");
        }

        String signTime = bean.getSignTime();

        // append HH:mm from a "date HH:mm:ss" sign time
        if (App.isNotBlank(signTime) && signTime.contains(" ")) {
            // Parsing needs exactly two space-separated parts and exactly three colon-separated
            // time fields. For example, a time part of 17:40:05 yields the suffix 17:40.
            String[] split = signTime.split(" ");
            if (split != null && split.length == 2) {
                String[] split1 = split[1].contains(":") ? split[1].split(":") : null;
                if (split1 != null && split1.length == 3) {
                    if ("IN".equals(outInFlag)) {
                        holder.setText(R.id.tv_info, "进入 " + App.checkText(split1[0] + ":" + split1[1]));
                    } else if ("OUT".equals(outInFlag)) {
                        holder.setText(R.id.tv_info, "离开 " + App.checkText(split1[0] + ":" + split1[1]));
                    }
                }
            }
        }
    }
}
