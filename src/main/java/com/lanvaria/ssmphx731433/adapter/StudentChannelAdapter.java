/*
 * Shows student gate passage records, one row per record. Each row has a name line with the
 * temperature and a direction line. The sign time's hour and minute are appended to the direction
 * label when the time string has the expected shape.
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
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppIotStudentDoorRecordController_listModel;

import java.util.List;

public class StudentChannelAdapter extends BaseQuickAdapter<AppIotStudentDoorRecordController_listModel.RowsBean, BaseViewHolder> {
    private Context context;

    public StudentChannelAdapter(Context context, int layoutResId, @Nullable List<AppIotStudentDoorRecordController_listModel.RowsBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AppIotStudentDoorRecordController_listModel.RowsBean bean) {


        ImageView imageView = holder.getView(R.id.iv_icon);


        // Name and temperature both pass through App.checkText, with the temperature in
        // parentheses followed by a degree sign.
        holder.setText(R.id.tv_name, App.checkText(bean.getRealName())+"("+App.checkText(bean.getTemperature())+"°)");
        String outInFlag = bean.getOutInFlag();
        // A flag other than IN or OUT leaves tv_info as it was.
        if ("IN".equals(outInFlag)) {
            holder.setText(R.id.tv_info, "进入 ");
        } else if ("OUT".equals(outInFlag)) {
            holder.setText(R.id.tv_info, "离开 ");
        }

        String signTime = bean.getSignTime();

        // append HH:mm from a "date HH:mm:ss" sign time
        if (App.isNotBlank(signTime) && signTime.contains(" ")) {
            // The sign time must split into exactly two parts on a space, and the second part into
            // exactly three on colons; otherwise only the bare direction label stays. A time part
            // of 08:15:30 ends the line in 08:15.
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
