package com.lanvaria.ssmphx731433.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.model.getbean.VisitorListBean;

import java.util.List;

/**
 * One row binder for four list layouts picked by type. Types 1 and 2 show school, visitor and
 * time. Type 3 adds the unread marker and a split date and time. Type 4 adds the approval state as
 * well.
 */
public class VistorAdapter extends BaseQuickAdapter<VisitorListBean.RowsBean, BaseViewHolder> {
    private Context context;
    private int type;
    public VistorAdapter(Context context, int type, int layoutResId, List<VisitorListBean.RowsBean> data) {
        super(layoutResId, data);
        this.context=context;
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitorListBean.RowsBean item) {
        // Any exception ends this row's binding silently. Views set before it keep the new values,
        // and the rest keep whatever the recycled holder last showed.
        try {
            // A type other than 1 to 4 binds nothing.
            switch (type){
                case 1:
                    helper.setText(R.id.tv_name,App.checkText(item.getSchoolName()));
                    helper.setText(R.id.tv_time,App.checkText(item.getVisitorName()));
                    if (item.getVisitTime()!=null){
                        if (item.getVisitTime().contains(" ")){
                            String[] split = item.getVisitTime().split(" ");
                            // Only the first two space-separated parts are used, put on two lines.
                            // For example "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd\nHH:mm".
                            helper.setText(R.id.tv_state,split[0]+"\n"+split[1]);
                        }
                    }
                    break;
                case 2:
                    helper.setText(R.id.tv_name,App.checkText(item.getSchoolName()));
                    helper.setText(R.id.tv_time,App.checkText(item.getVisitorName()));
                    if (item.getVisitTime()!=null){
                        if (item.getVisitTime().contains(" ")){
                            String[] split = item.getVisitTime().split(" ");
                            helper.setText(R.id.tv_state,split[0]+"\n"+split[1]);
                        }
                    }
                    break;
                case 3:
                    // IsRead "0" means unread and shows the marker. Any other value or null hides
                    // it, so a recycled row never keeps an old marker.
                    if (item.getIsRead()!=null){
                        if (item.getIsRead().equals("0")){
                            helper.setVisible(R.id.view_isRead,true);
                        }else {
                            helper.setVisible(R.id.view_isRead,false);
                        }
                    }else {
                        helper.setVisible(R.id.view_isRead,false);
                    }
                    helper.setText(R.id.tv_name,App.checkText(item.getVisitorName()));
                    if (item.getVisitTime()!=null){
                        if (item.getVisitTime().contains(" ")){
                            String[] split = item.getVisitTime().split(" ");
                            helper.setText(R.id.tv_date,split[0]);
                            helper.setText(R.id.tv_time,split[1]);
                        }
                    }
                    break;
                case 4:
                    if (item.getIsRead()!=null){
                        if (item.getIsRead().equals("0")){
                            helper.setVisible(R.id.view_isRead,true);
                        }else {
                            helper.setVisible(R.id.view_isRead,false);
                        }
                    }else {
                        helper.setVisible(R.id.view_isRead,false);
                    }
                    helper.setText(R.id.tv_name,App.checkText(item.getVisitorName()));
                    if (item.getVisitTime()!=null){
                        if (item.getVisitTime().contains(" ")){
                            String[] split = item.getVisitTime().split(" ");
                            helper.setText(R.id.tv_date,split[0]);
                            helper.setText(R.id.tv_time,split[1]);
                        }
                    }
                    // Status codes 1 to 5 map to labels, and an unknown code leaves the state
                    // blank. A null status throws and is caught above, so tv_state is not set.
                    String state="";
                    switch (item.getStatus()){
                        case "1":
                            state = "同意";
                            break;
                        case "2":
                            state = "推迟";
                            break;
                        case "3":
                            state = "拒绝";
                            break;
                        case "4":
                            state = "待离校";
                            break;
                        case "5":
                            state = "已离校";
                            break;
                    }
                    helper.setText(R.id.tv_state,state);
                    break;
            }
        } catch (Exception e) {

        }
    }

}
