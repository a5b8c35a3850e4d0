/*
 * Collects a monthly satisfaction rating and an optional written suggestion, and posts them as
 * JSON to the appraisal service. ButterKnife binds the views in onCreate, initView shows the
 * year-month label, and onViewClicked either closes the screen or validates and submits. The rules
 * depend on the star count: three stars or fewer require a suggestion of 10 to 300 trimmed
 * characters, while more stars allow an empty one but still cap it at 300. A non-null response
 * shows the server message, opens SatisfactionSurveyDetailActivity and closes this screen.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.satisfactionsurvey;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 类描述：满意度调查提交界面
 */
public class SatisfactionSurveyActivity extends BaseActivity {
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tv_feedback_time)
    TextView tvFeedbackTime;
    @BindView(R.id.rb_score)
    RatingBar rbScore;
    @BindView(R.id.edit_suggestion)
    EditText editSuggestion;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Layout for this screen; it must contain every id bound in the fields above, because the
     * binding class uses required lookups that throw when an id is absent.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_satisfaction_survey;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate, and the binding class looks views up in the window's
        // decor view, so the content must be in place by this point.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("满意度调查");
        // Only a date string with exactly three hyphen-separated parts updates the label, which
        // shows the first two parts joined by a hyphen; any other value leaves the layout's own
        // text in place.
        String currentYMD = DateUtils.getCurrentYMD();
        if(currentYMD != null && currentYMD.contains("-")){
            String[] split = currentYMD.split("-");
            if(split != null && split.length == 3){
                tvFeedbackTime.setText(split[0] + "-" + split[1]);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.btn_commit:
                // An untouched RatingBar reports 0, so no submission happens until at least one
                // star is picked; this check runs before the repeat-click check, so the prompt is
                // shown without going through XClickUtil.
                double rating = rbScore.getRating();
                if (rating == 0){
                    ToastUtil.showShortToast("请您对我们的服务进行评价！");
                    return;
                }
                // Drops the submission when XClickUtil.isFastDoubleClick returns true for the
                // commit button id with a 1000L interval, so quick repeated taps do not send the
                // survey twice.
                if(XClickUtil.isFastDoubleClick(R.id.btn_commit, 1000L)){
                    return;
                }
                String suggest = null;
                HashMap<String, Object> params = new HashMap<>();
                // 评分不高于3星时必须填写建议
                if (rating <= 3){
                    if (rating == 0){
                        if (TextUtils.isEmpty(editSuggestion.getText().toString().trim())){
                            ToastUtil.showShortToast("请您对我们的服务进行评价！");
                            return;
                        }
                        suggest = editSuggestion.getText().toString().trim();
                        if(!TextUtils.isEmpty(suggest)){
                            if (suggest.length() < 10){
                                ToastUtil.showShortToast("建议过于精简，您的建议对我们非常重要，请您再多说几句！");
                                return;
                            } else if (suggest.length() > 300){
                                ToastUtil.showShortToast("建议字长超过文本的最大长度，请您缩减！");
                                return;
                            }
                        }
                    }else{
                        // For one to three stars, an empty or whitespace-only suggestion is
                        // refused. Otherwise the trimmed text must be 10 to 300 characters: for
                        // example, 8 characters gives the too-short prompt and 301 gives the
                        // too-long one.
                        if (TextUtils.isEmpty(editSuggestion.getText().toString().trim())){
                            ToastUtil.showShortToast("请填写您的建议！");
                            return;
                        }
                        suggest = editSuggestion.getText().toString().trim();
                        if(!TextUtils.isEmpty(suggest)){
                            if (suggest.length() < 10){
                                ToastUtil.showShortToast("建议过于精简，您的建议对我们非常重要，请您再多说几句！");
                                return;
                            } else if (suggest.length() > 300){
                                ToastUtil.showShortToast("建议字长超过文本的最大长度，请您缩减！");
                                return;
                            }
                        }
                    }
                }else {
                    // Above three stars the suggestion is optional: empty text passes, and only a
                    // trimmed length over 300 is refused.
                    suggest = editSuggestion.getText().toString().trim();
                    if(!TextUtils.isEmpty(suggest)){
                        if (suggest.length() > 300){
                            ToastUtil.showShortToast("建议字长超过文本的最大长度，请您缩减！");
                            return;
                        }
                    }
                }
                // The cast truncates fractional ratings: 3.5 stars is sent as 3, even though the
                // branch above compared the unrounded 3.5 and so treated it as above three.
                int ratingInt = (int) rating;
                String currentYMD = DateUtils.getCurrentYMD();
                if(currentYMD != null && currentYMD.contains("-")){
                    String[] split = currentYMD.split("-");
                    if(split != null && split.length == 3){
                        // Year and month come from the first two parts of the current date string,
                        // and the rating goes under the key store as a string. The suggestion key
                        // is added only when the trimmed text is non-empty.
                        params.put("year", split[0]);
                        params.put("month", split[1]);
                        params.put("store", ratingInt + "");
                        if(!TextUtils.isEmpty(suggest)){
                            params.put("suggestion", editSuggestion.getText().toString().trim());
                        }
                    }
                }
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/appSchoolAppraiseController/add", params, BaseModel.class, new HttpInterface<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel bean) {
                        // Only a non-null parsed response moves on. The server message is shown,
                        // the detail screen is opened, and this activity is finished so that Back
                        // does not return to the submitted form.
                        if (bean != null){
                            ToastUtil.showShortToast(bean.getMESSAGE());
                            openActivity(SatisfactionSurveyDetailActivity.class);
                            finish();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }
}
