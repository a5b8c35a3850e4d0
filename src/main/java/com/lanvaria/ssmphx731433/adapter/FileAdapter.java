/*
 * Lists the answer files attached to a special-campaign notice. Each row shows its remark and
 * school, with an icon chosen from the file name held in answer.
 */
package com.lanvaria.ssmphx731433.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.model.getbean.SpecialActiviesMessageBean;

import java.util.List;

public class FileAdapter extends BaseQuickAdapter<SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean,BaseViewHolder> {
    private Context context;
    public FileAdapter(Context context, int layoutResId, List<SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean> data) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialActiviesMessageBean.SpecialCampaignNoticeAnswerssBean answerssBean) {
        helper.setText(R.id.tv1_fileItem, App.checkText(answerssBean.getRemark()));
        helper.setText(R.id.tv2_fileItem, App.checkText(answerssBean.getSchool()));
        // The checks run in order and the first match wins. They are case-sensitive substring
        // tests, so "a.docx" gets file1 and "plan.xlsx" gets file2, while "a.DOC" or "b.jpeg"
        // falls through to file4. answer must be non-null, because contains is called on it.
        if (answerssBean.getAnswer().contains(".doc")){
            helper.setImageResource(R.id.iv_fileItem,R.drawable.file1);
        }else if (answerssBean.getAnswer().contains(".xls")){
            helper.setImageResource(R.id.iv_fileItem,R.drawable.file2);
        }else if (answerssBean.getAnswer().contains(".ppt")){
            helper.setImageResource(R.id.iv_fileItem,R.drawable.file3);
        }else if (answerssBean.getAnswer().contains(".png")||answerssBean.getAnswer().contains(".jpg")){
            helper.setImageResource(R.id.iv_fileItem,R.drawable.file5);
        }else {
            helper.setImageResource(R.id.iv_fileItem,R.drawable.file4);
        }

     }
}
