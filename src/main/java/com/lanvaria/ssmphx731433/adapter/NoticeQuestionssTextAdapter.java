/*
 * Binds each question to a numbered label and an editable answer field. Every edit is copied back
 * into the item, so the data list holds the user's answers.
 */
package com.lanvaria.ssmphx731433.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.model.getbean.SpecialActiviesMessageBean;

import java.util.List;

public class NoticeQuestionssTextAdapter extends BaseQuickAdapter<SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean, BaseViewHolder> {


    public NoticeQuestionssTextAdapter(int layoutResId, List<SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean> data) {
        super(layoutResId, data);
    }


    public NoticeQuestionssTextAdapter(List<SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean> data) {
        super(data);
    }


    public NoticeQuestionssTextAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean item) {
        // Holders are never reused. Each bind adds another TextWatcher, so a reused holder would
        // keep old watchers that write into other items.
        helper.setIsRecyclable(false);
        // The number is the position plus one, so the first item reads "1." followed by the
        // question text.
        helper.setText(R.id.tv_problem,
                helper.getLayoutPosition() + 1 + "." + App.checkText(item.getQuestion()));
        EditText et_answer = helper.getView(R.id.et_answer);
        // Set before the watcher is added, so filling the field here does not write back into the
        // item.
        et_answer.setText(App.checkText(item.getAnswer()));
        et_answer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trims the text before storing it, so leading and trailing spaces never reach the
                // item.
                item.setAnswer(et_answer.getText().toString().trim());
            }
        });
    }
}
