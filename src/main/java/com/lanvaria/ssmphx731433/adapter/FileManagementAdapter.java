/*
 * Binds file-management rows to list items as three labelled lines: the rules name, the creator's
 * name and the creation date, each passed through App.checkText first.
 */
package com.lanvaria.ssmphx731433.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.model.getbean.FileManagementBean;

import java.util.List;

public class FileManagementAdapter extends BaseQuickAdapter<FileManagementBean.RowsBean,BaseViewHolder> {
    private Context context;
    public FileManagementAdapter(Context context, int layoutResId, List<FileManagementBean.RowsBean> data) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FileManagementBean.RowsBean rowsBean) {
        helper.setText(R.id.tv1_fileManagement, "制度名称："+ App.checkText(rowsBean.getRulesName()));
        helper.setText(R.id.tv2_fileManagement, "创建人："+ App.checkText(rowsBean.getCreatorName()));
        // Unlike in EngineeringMessageAdapter, the creation date is shown whole, with no substring
        // or reformatting, exactly as App.checkText returns it.
        helper.setText(R.id.tv3_fileManagement, "创建时间："+ App.checkText(rowsBean.getCreateDate()));
    }
}
