/*
 * Entry screen for campus passage that shows a student entry, a teacher entry, both or neither,
 * depending on two stored flags. It opens the matching student or teacher screen and passes along
 * a school id. initView picks the school id from the launching intent when the app's vocation is
 * "1", and otherwise from stored preferences, then sets the visibility of the entries and spacer
 * views. initView reads fields filled by ButterKnife.bind, so binding must have happened before it
 * runs.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.student.StudentAntiEpidemicFragmentActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.teacher.TeacherAntiEpidemicFragmentActivity;

import java.util.List;

/**
 * 抗疫-通行信息
 * 学生、教师
 */
public class AntiEpidemicPassageMainActivity extends BaseActivity {
    /**
     * Starts as "" and is replaced in initView. If the launching intent has no "schoolId" extra,
     * getStringExtra gives null, and that null is passed on to the next screen.
     */
    String schoolId = "";
    @BindView(R.id.ll_anti_epidemic_container)
    LinearLayout llAntiEpidemicContainer;
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_student_passagemsg)
    TextView tvStudentPassagemsg;
    @BindView(R.id.tv_student_passage_num)
    TextView tvStudentPassageNum;
    @BindView(R.id.rl_student_passage)
    RelativeLayout rlStudentPassage;
    @BindView(R.id.tv_teacher_passagemsg)
    TextView tvTeacherPassagemsg;
    @BindView(R.id.tv_teacher_passage_num)
    TextView tvTeacherPassageNum;
    @BindView(R.id.rl_teacher_passage)
    RelativeLayout rlTeacherPassage;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_anti_epidemic_passage_main;
    }

    @Override
    protected void initView() {
        // The title text, "校园通行", means "campus passage".
        tvCenterIncludeTitle.setText("校园通行");
        // Only vocation "1" takes the id from the intent. Any other value, including null, reads
        // the saved "schoolId" preference with "" as the default.
        if ("1".equals(App.getInstance().getVocation())) {
            Intent intent = getIntent();
            schoolId = intent.getStringExtra("schoolId");
        } else {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        }
        // 0:表示没有打开 1：表示打开了
        String doorStudent = (String) SpUtils.get(mContext, "door_student", "");
        String doorTeacher = (String) SpUtils.get(mContext, "door_teacher", "");
        // Only the exact string "1" turns an entry on, so a missing preference ("") counts as off.
        // Example: student "1" and teacher "0" shows the student entry, hides the teacher entry,
        // and makes rl3 INVISIBLE so it still takes up space. rl3 is GONE only when both entries
        // are shown.
        if ("1".equals(doorStudent)) {
            rlStudentPassage.setVisibility(View.VISIBLE);
            if ("1".equals(doorTeacher)) {
                rlTeacherPassage.setVisibility(View.VISIBLE);
                rl3.setVisibility(View.GONE);
            } else {
                rlTeacherPassage.setVisibility(View.GONE);
                rl3.setVisibility(View.INVISIBLE);

            }
        } else {
            rlStudentPassage.setVisibility(View.GONE);
            // view1 is hidden only in this branch. view2 is set to INVISIBLE whichever teacher
            // value follows, and neither spacer is touched when the student flag is on.
            view1.setVisibility(View.GONE);
            if ("1".equals(doorTeacher)) {
                rlTeacherPassage.setVisibility(View.VISIBLE);
                view2.setVisibility(View.INVISIBLE);
                rl3.setVisibility(View.INVISIBLE);
            } else {
                rlTeacherPassage.setVisibility(View.GONE);
                view2.setVisibility(View.INVISIBLE);
                rl3.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick method below.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.rl_student_passage, R.id.rl_teacher_passage})
    public void onViewClicked(View view) {
        // Ids other than the three listed fall through and do nothing.
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.rl_student_passage:
                // Both entries pass the school id under the key "schoolId", so the target screens
                // read the same key.
                openActivity(StudentAntiEpidemicFragmentActivity.class, "schoolId", schoolId);
                break;
            case R.id.rl_teacher_passage:
                openActivity(TeacherAntiEpidemicFragmentActivity.class, "schoolId", schoolId);
                break;
        }
    }
}
