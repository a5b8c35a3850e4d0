/*
 * Shows each question with its saved answer in a field that looks like an input but cannot be
 * typed into. While the field is pressed, it keeps the parent from taking over the touch gesture.
 */
package com.lanvaria.ssmphx731433.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.model.getbean.SpecialActiviesMessageBean;

import java.util.List;

public class NoticeQuestionssTextUnEditableAdapter extends BaseQuickAdapter<SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean, BaseViewHolder> {


    public NoticeQuestionssTextUnEditableAdapter(int layoutResId, List<SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean> data) {
        super(layoutResId, data);
    }


    public NoticeQuestionssTextUnEditableAdapter(List<SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean> data) {
        super(data);
    }


    public NoticeQuestionssTextUnEditableAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, SpecialActiviesMessageBean.SpecialCampaignNoticeQuestionssBean item) {
        // The number shown is the position plus one, so the first row reads "1." followed by the
        // question.
        helper.setIsRecyclable(false);
        helper.setText(R.id.tv_problem,
                helper.getLayoutPosition() + 1 + "." + App.checkText(item.getQuestion()));
        EditText et_answer = helper.getView(R.id.et_answer);
        et_answer.setText(App.checkText(item.getAnswer()));
        // Removing the key listener and focus makes the field read-only without disabling it, so
        // it still receives touch events.
        et_answer.setKeyListener(null);
        et_answer.setFocusable(false);
        et_answer.setCursorVisible(false);
        // On press the parent is asked not to intercept the gesture, and on lift that request is
        // released. Returning false leaves the field's own touch handling in place.
        et_answer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (MotionEvent.ACTION_UP == event.getAction()) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
    }
}
