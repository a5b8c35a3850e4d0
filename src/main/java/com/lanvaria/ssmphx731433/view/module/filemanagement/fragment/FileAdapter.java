/*
 * Binds each attachment row of a file list: the row text is the attachment name passed through
 * App.checkText, and the icon is chosen from the name's extension. BaseQuickAdapter calls convert
 * once for each item it draws, passing that row's view holder.
 */
package com.lanvaria.ssmphx731433.view.module.filemanagement.fragment;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.model.getbean.FileMessageBean;

import java.util.ArrayList;

class FileAdapter extends BaseQuickAdapter<FileMessageBean.SecurityRulesAndDocumentAttachmentsBean, BaseViewHolder> {
    private Context context;
    public FileAdapter(Context context,int layoutResId, ArrayList<FileMessageBean.SecurityRulesAndDocumentAttachmentsBean> data) {
        super(layoutResId, data);
        this.context=context;
    }


    @Override
    protected void convert(BaseViewHolder helper, FileMessageBean.SecurityRulesAndDocumentAttachmentsBean item) {
        helper.setText(R.id.tv1_fileItem, App.checkText(item.getAttachmentName()));
        // The checks run in this order and the first match wins. They use contains, not endsWith,
        // so "plan.docx" gets file1 and "a.xls.png" gets file2. A null name, or one that matches
        // none of them such as "notes.txt", gets file4.
        if (item.getAttachmentName() == null){
            helper.setImageResource(R.id.iv_fileItem,R.drawable.file4);
        }else if (item.getAttachmentName().contains(".doc")){
            helper.setImageResource(R.id.iv_fileItem,R.drawable.file1);
        }else if(item.getAttachmentName().contains(".xls")){
            helper.setImageResource(R.id.iv_fileItem,R.drawable.file2);
        }else if(item.getAttachmentName().contains(".ppt")){
            helper.setImageResource(R.id.iv_fileItem,R.drawable.file3);
        }else if(item.getAttachmentName().contains(".png")||item.getAttachmentName().contains(".jpg")){
            helper.setImageResource(R.id.iv_fileItem,R.drawable.file5);
        }else {
            helper.setImageResource(R.id.iv_fileItem,R.drawable.file4);
        }
    }
}
