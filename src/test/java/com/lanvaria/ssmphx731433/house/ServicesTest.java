/*
 * Robolectric tests for the online customer service, the satisfaction survey and the electronic
 * signatures screens, each backed by StubServer and a HouseSupport login. They repeat one pattern:
 * build a screen, click, take the intent it started, build the next screen from that intent, then
 * wait for server data with awaitText or StubServer.await. Server-side effects are checked by
 * posting to StubServer directly and reading the response text. The survey test needs StubServer's
 * stored appraisal to change only after the valid submit.
 */
package com.lanvaria.ssmphx731433.house;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.model.PermisstionData;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.view.main.activity.WebViewHttpActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.WebViewDownloadActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.onlinecustomerservice.OnlineCustomerServiceActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.onlinecustomerservice.OperationVideoActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.onlinecustomerservice.PlayVideoActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.onlinecustomerservice.QuestionListActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.satisfactionsurvey.SatisfactionSurveyActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.satisfactionsurvey.SatisfactionSurveyDetailActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.signatures.SignaturesContractTabLayoutActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.signatures.SignaturesMainSelectActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.signatures.TeacherListActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.signatures.fragment.SignaturesContractLeftFragment;
import com.lanvaria.ssmphx731433.view.module.appnew.signatures.fragment.SignaturesContractRightFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static com.lanvaria.ssmphx731433.house.HouseSupport.awaitText;
import static com.lanvaria.ssmphx731433.house.HouseSupport.clickRow;
import static com.lanvaria.ssmphx731433.house.HouseSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    @Before
    public void server() {
        StubServer.start();
    }

    /**
     * Takes the next activity that from started and asserts its class, then returns the intent so
     * the caller can read its extras. If nothing was started, the getComponent call throws
     * NullPointerException.
     */
    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The activity's content root, so texts and awaitText search the whole screen and not a single
     * view.
     */
    private static View content(Activity a) {
        return a.findViewById(android.R.id.content);
    }

    @Test
    public void onlineServiceListsQuestionsAndVideos() throws Exception {
        HouseSupport.login("house01", "Passw0rd5", "TIH1", "3");
        OnlineCustomerServiceActivity service = Robolectric.buildActivity(OnlineCustomerServiceActivity.class).setup().get();
        Screens.click(service.findViewById(R.id.ll_problem));
        QuestionListActivity questions = Screens.next(service, QuestionListActivity.class);
        RecyclerView qa = questions.findViewById(R.id.rcy_leave);
        // The list fills from a server response, so the test waits for a known question before
        // tapping rows.
        awaitText(qa, "如何上报隐患？");
        clickRow(qa, 0);  // no page of its own
        // Row 0 opens no screen: the screen shows this toast.
        assertEquals("没有详细信息!", ShadowToast.getTextOfLatestToast());
        clickRow(qa, 1);
        Intent answer = next(questions, WebViewDownloadActivity.class);
        assertEquals("https://help.example/help/qa/1.html", answer.getStringExtra("url"));
        // The answer page is built from the intent row 1 started, which confirms it opens with
        // that intent's extras.
        Robolectric.buildActivity(WebViewDownloadActivity.class, answer).setup();

        Screens.click(service.findViewById(R.id.ll_video));
        OperationVideoActivity videos = Screens.next(service, OperationVideoActivity.class);
        RecyclerView list = videos.findViewById(R.id.rcy_leave);
        awaitText(list, "登录操作视频");
        ((EditText) videos.findViewById(R.id.edit_title)).setText("巡更");
        videos.findViewById(R.id.iv_zxhd_search).performClick();
        StubServer.await(() -> !texts(list).contains("登录操作视频"));
        clickRow(list, 0);
        Intent play = next(videos, PlayVideoActivity.class);
        PlayVideoActivity player = Robolectric.buildActivity(PlayVideoActivity.class, play).setup().get();
        assertEquals("https://help.example/video/2.mp4", play.getStringExtra("url"));
        // The expected text places the detail label and the video title one after another with a
        // newline, as texts reports neighbouring views.
        assertTrue(texts(content(player)).contains("视频详情\n巡更操作视频"));
    }

    @Test
    public void surveyAnswersAreSentAndStored() throws Exception {
        HouseSupport.login("house01", "Passw0rd5", "TIH1", "2");
        Calendar now = Calendar.getInstance();
        // Builds the query for the current month with the month zero-padded, for example month 3
        // becomes "month=03"; Calendar months count from 0, hence the +1.
        String month = String.format("year=%d&month=%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        // Flag "0" before anything is sent: no appraisal is stored for this month yet.
        assertTrue(StubServer.post("/service/appSchoolAppraiseController/check", month).contains("\"flag\": \"0\""));
        SatisfactionSurveyActivity survey = Robolectric.buildActivity(SatisfactionSurveyActivity.class).setup().get();
        RatingBar score = survey.findViewById(R.id.rb_score);
        EditText suggestion = survey.findViewById(R.id.edit_suggestion);
        // the code's own checks: nothing is sent
        Screens.click(survey.findViewById(R.id.btn_commit));
        assertEquals("请您对我们的服务进行评价！", ShadowToast.getTextOfLatestToast());
        score.setRating(2);
        Screens.click(survey.findViewById(R.id.btn_commit));
        assertEquals("请填写您的建议！", ShadowToast.getTextOfLatestToast());
        suggestion.setText("不太好");
        Screens.click(survey.findViewById(R.id.btn_commit));
        assertEquals("建议过于精简，您的建议对我们非常重要，请您再多说几句！", ShadowToast.getTextOfLatestToast());
        // Still "0", so none of the three refused submits reached the server.
        assertTrue(StubServer.post("/service/appSchoolAppraiseController/check", month).contains("\"flag\": \"0\""));

        suggestion.setText("门卫值班时有时不在岗，希望加强巡查。");
        Screens.click(survey.findViewById(R.id.btn_commit));
        // The valid submit goes through the server, and the test waits until the survey finishes.
        StubServer.await(survey::isFinishing);
        assertEquals("感谢您的评价", ShadowToast.getTextOfLatestToast());
        Screens.next(survey, SatisfactionSurveyDetailActivity.class);
        // Flag "1" now, so the appraisal is stored for the month.
        assertTrue(StubServer.post("/service/appSchoolAppraiseController/check", month).contains("\"flag\": \"1\""));
    }

    @Test
    public void signaturesListTheContractsAndOpenTheSigningAddress() throws Exception {
        HouseSupport.login("house01", "Passw0rd5", "TIH1", "2", PermisstionData.signatureAppController_mySignatoryList);
        SignaturesMainSelectActivity main = Robolectric.buildActivity(SignaturesMainSelectActivity.class).setup().get();
        // The main screen's count of files waiting for this user's signature, read as label,
        // number and a newline.
        awaitText(content(main), "需要我签章的文件\n1\n");
        // the school's signatory is chosen among its staff; an unverified phone is refused
        Screens.click(main.findViewById(R.id.btn_set_signature_name));
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(TeacherListActivity.class.getName(), pick.getComponent().getClassName());
        TeacherListActivity teachers = Robolectric.buildActivity(TeacherListActivity.class, pick).setup().get();
        RecyclerView staff = teachers.findViewById(R.id.rcy_info);
        awaitText(staff, "未验证老师");
        clickRow(staff, 2);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(teachers).getResultIntent());
        assertEquals("该老师手机号码未验证，不能设置为经办人", ShadowToast.getTextOfLatestToast());
        // A fresh picker is built from the same request intent for the second choice.
        teachers = Robolectric.buildActivity(TeacherListActivity.class, pick).setup().get();
        RecyclerView staff2 = teachers.findViewById(R.id.rcy_info);
        awaitText(staff2, "管家老师");
        clickRow(staff2, 1);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(teachers).getResultIntent());
        // Setting the signatory goes through the server, so the test waits for the success toast.
        StubServer.await(() -> "设置成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("管家老师", ((TextView) main.findViewById(R.id.tv_signature_name)).getText().toString());
        // The server now stores the chosen teacher's phone as the school's signatory.
        assertTrue(StubServer.post("/service/signatureAppController/getSchoolSafeBasicInfo", "schoolId=SCH-HK1")
                .contains("\"signatoryEmpPhone\": \"13900000052\""));

        Screens.click(main.findViewById(R.id.btn_1));
        SignaturesContractTabLayoutActivity files = Screens.next(main, SignaturesContractTabLayoutActivity.class);
        View mine = null, school = null;
        // The two tab fragments are found by type, whatever their order in the fragment manager.
        for (Fragment f : files.getSupportFragmentManager().getFragments()) {
            if (f instanceof SignaturesContractLeftFragment) mine = f.getView();
            if (f instanceof SignaturesContractRightFragment) school = f.getView();
        }
        awaitText(mine, "文件共2份");
        assertTrue(texts(mine).contains("安全责任书\n待签署") && texts(mine).contains("消防维保合同\n已签署"));
        awaitText(school, "文件共3份");
        assertTrue(texts(school).contains("食堂承包协议") && texts(school).contains("管家老师"));
        // only the pending ones
        mine.findViewById(R.id.radioGroupButton1).performClick();
        // mine is assigned inside the loop, so it is not effectively final and the lambda below
        // cannot use it. This final copy can be used.
        View pendingList = mine;
        StubServer.await(() -> texts(pendingList).contains("未签署1份"));
        assertFalse(texts(mine).contains("消防维保合同"));
        clickRow(mine.findViewById(R.id.rcy_activities), 0);
        // Opening the row waits on the server, so the test polls with peek, which leaves the
        // intent for next() to take.
        StubServer.await(() -> shadowOf(files).peekNextStartedActivity() != null);
        Intent sign = next(files, WebViewHttpActivity.class);
        assertEquals("https://sign.example/sign/SG-1", sign.getStringExtra("url"));
        assertEquals("1", sign.getStringExtra("goToWeChat"));
    }
}
