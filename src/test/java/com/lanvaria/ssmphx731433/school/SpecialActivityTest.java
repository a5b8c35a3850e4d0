/*
 * Follows one special activity from the school's side to the bureau's side, against a stub server.
 * The school opens the not-yet-fed-back activity, which marks it read. Submits that fail the
 * screen's own checks change nothing on the server. A full submit stores the answers and the
 * picture and moves the tab counts. Logged in as the bureau, the test then finds the feedback
 * ratio and lists of fed-back and not-fed-back schools. A second test scrolls the bureau list
 * while a pull-to-refresh is still loading.
 */
package com.lanvaria.ssmphx731433.school;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.view.module.specialactivity.SpecialBureauActivityActivity;
import com.lanvaria.ssmphx731433.view.module.specialactivity.SpecialSchoolActivityActivity;
import com.lanvaria.ssmphx731433.view.module.specialactivity.bureau.SpecialBureauActivityFragmentActivity;
import com.lanvaria.ssmphx731433.view.module.specialactivity.fragment.detail.NoFeedBackDetailActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 专项活动: the bureau's published activity reaches the school, which feeds back (answers and a picture, after the
 * code's own checks); the bureau then sees the fed-back and the not-fed-back schools.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialActivityTest {
    /**
     * Endpoint returning an activity's whole record by id. The test reads it directly to check
     * what the screens really stored: per-school status and the answer list.
     */
    private static final String GET = "/service/specialCampaignNoticeAppController/getAppSpecial";

    @Test
    public void schoolFeedsBackAndBureauSeesIt() throws Exception {
        SchoolLogin.asSchoolUser();
        ActivityController<SpecialSchoolActivityActivity> schoolSide = Robolectric.buildActivity(SpecialSchoolActivityActivity.class).setup();
        SpecialSchoolActivityActivity activity = schoolSide.get();
        ViewPager pager = activity.findViewById(R.id.vp_freeToShoot);
        RecyclerView open = pager.getChildAt(0).findViewById(R.id.rcy_activities);
        // Page 0 of the pager is the not-fed-back list. The test waits for its first row and the
        // row's title view, because the rows bind after an asynchronous load.
        SchoolLogin.await(() -> open.getChildAt(0) != null && open.getChildAt(0).findViewById(R.id.tv_specialItem1) != null);
        assertEquals("标题：消防安全专项检查", SchoolLogin.text(open.getChildAt(0), R.id.tv_specialItem1));
        TabLayout tabs = activity.findViewById(R.id.tab_freeToShoot);
        // Tab labels carry counts from the server, one activity in each state, so the test polls
        // until both show.
        SchoolLogin.await(() -> "未反馈(1)".equals("" + tabs.getTabAt(0).getText()) && "已反馈(1)".equals("" + tabs.getTabAt(1).getText()));

        open.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoFeedBackDetailActivity.class.getName(), next.getComponent().getClassName());
        NoFeedBackDetailActivity detail = Robolectric.buildActivity(NoFeedBackDetailActivity.class, next).setup().get();
        View root = detail.getWindow().getDecorView();
        RecyclerView questions = detail.findViewById(R.id.rcy_question_answer);
        SchoolLogin.await(() -> "消防安全专项检查".equals(SchoolLogin.text(root, R.id.tv1_noticeTitle1)) && questions.getChildAt(1) != null);
        // Opening the detail changes the school's status on the server to "1", checked straight
        // from the endpoint.
        assertEquals("1", school(Screens.post(GET, "id=SN1"), 0).getString("status"));  // opened: read
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_submit_feedback).getVisibility());

        Screens.click(detail.findViewById(R.id.btn_submit_feedback));
        // With no answers and no picture, the refusal names the missing attachment.
        assertEquals("请上传反馈附件", ShadowToast.getTextOfLatestToast());
        ((EditText) questions.getChildAt(0).findViewById(R.id.et_answer)).setText("24");
        Screens.click(detail.findViewById(R.id.btn_submit_feedback));
        // With only the first answer filled, the refusal names question 2, the first unanswered
        // one.
        assertEquals("请回答第2道问题", ShadowToast.getTextOfLatestToast());
        // A refused submit sends nothing, so the status stays "1".
        assertEquals("1", school(Screens.post(GET, "id=SN1"), 0).getString("status"));  // nothing sent

        ((EditText) questions.getChildAt(1).findViewById(R.id.et_answer)).setText("已完成");
        SchoolLogin.pickPicture(detail, R.id.iv_feedback_pic);
        Screens.click(detail.findViewById(R.id.btn_submit_feedback));
        // A successful submit finishes the detail screen, so the test waits on isFinishing before
        // reading the toast and the server.
        SchoolLogin.await(detail::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        JSONObject sn1 = Screens.post(GET, "id=SN1");
        assertEquals("2", school(sn1, 0).getString("status"));
        // Three answer entries are stored: the two typed answers in question order, then a FILE
        // entry whose answer is the stored picture's path. The file at that path must be 7 long.
        JSONArray answers = sn1.getJSONArray("specialCampaignNoticeAnswerss");
        assertEquals(3, answers.length());
        assertEquals("24", answers.getJSONObject(0).getString("answer"));
        assertEquals("已完成", answers.getJSONObject(1).getString("answer"));
        assertEquals("FILE", answers.getJSONObject(2).getString("questionType"));
        assertEquals(7, StubServer.get("/" + answers.getJSONObject(2).getString("answer")).length());
        // Waits until the school's open list and tab label reflect the feedback, polling because
        // they refresh asynchronously.
        SchoolLogin.await(() -> SchoolLogin.count(open) == 1 && "未反馈(0)".equals("" + tabs.getTabAt(0).getText()));  // the lists follow
        schoolSide.pause().stop().destroy();

        // Switches to the bureau login after destroying the school screen, so only bureau screens
        // read the new login.
        SchoolLogin.asBureauUser();
        SpecialBureauActivityActivity bureau = Robolectric.buildActivity(SpecialBureauActivityActivity.class).setup().get();
        RecyclerView published = bureau.findViewById(R.id.rcy_activities);
        SchoolLogin.await(() -> SchoolLogin.count(published) == 2 && published.getChildAt(0) != null);
        // The first published activity reports 1 of its 2 schools fed back.
        assertEquals("反馈学校：1/2", SchoolLogin.text(published.getChildAt(0), R.id.tv_specialItem5));
        // Tapping a row opens an options dialog instead of a screen. The chosen option's start is
        // recorded and then built by hand.
        published.getChildAt(0).performClick();
        SchoolLogin.clickInDialog(bureau, R.id.delete_dialog);  // 反馈情况
        Intent feedback = shadowOf(bureau).getNextStartedActivity();
        assertEquals(SpecialBureauActivityFragmentActivity.class.getName(), feedback.getComponent().getClassName());
        SpecialBureauActivityFragmentActivity schools = Robolectric.buildActivity(SpecialBureauActivityFragmentActivity.class, feedback).setup().get();
        TabLayout schoolTabs = schools.findViewById(R.id.tab_specialMessageActivity);
        // The bureau's tabs put fed-back first and not-fed-back second, each with a count of
        // schools. Both labels come from an asynchronous load.
        SchoolLogin.await(() -> schoolTabs.getTabCount() == 2 && "已反馈(1所)".equals("" + schoolTabs.getTabAt(0).getText())
                && "未反馈(1所)".equals("" + schoolTabs.getTabAt(1).getText()));
        ViewPager schoolPager = schools.findViewById(R.id.vp_specialMessageActivity);
        // Each pager page has its own list under the same id, so the lists are looked up inside
        // page 0 and page 1 separately.
        RecyclerView fed = schoolPager.getChildAt(0).findViewById(R.id.rcy_special);
        RecyclerView notFed = schoolPager.getChildAt(1).findViewById(R.id.rcy_special);
        SchoolLogin.await(() -> fed.getChildAt(0) != null && notFed.getChildAt(0) != null);
        assertEquals("测试第一小学", SchoolLogin.text(fed.getChildAt(0), R.id.tv1_special));
        assertEquals("测试第二中学", SchoolLogin.text(notFed.getChildAt(0), R.id.tv1_special));
        assertTrue(Screens.texts(notFed.getChildAt(0)).contains("否"));  // not even read
    }

    @Test
    public void bureauListScrollsWhileItRefreshes() throws Exception {
        SchoolLogin.asBureauUser();
        SpecialBureauActivityActivity bureau = Robolectric.buildActivity(SpecialBureauActivityActivity.class).setup().get();
        RecyclerView published = bureau.findViewById(R.id.rcy_activities);
        SchoolLogin.await(() -> SchoolLogin.count(published) == 2 && published.getChildAt(0) != null);
        // Half a row high means only one child is laid out, which the next await confirms before
        // the scrolling starts.
        published.getLayoutParams().height = published.getChildAt(0).getHeight() / 2;  // a row at a time, as on a small phone
        published.requestLayout();
        SchoolLogin.await(() -> published.getChildCount() == 1);
        published.scrollBy(0, 10000);
        published.scrollBy(0, -10000);  // back at the first row, the second kept for reuse
        SchoolLogin.refresh(bureau.findViewById(R.id.srf_activities));
        published.scrollBy(0, 10000);  // before the answer is back
        SchoolLogin.await(() -> SchoolLogin.count(published) == 2);
    }

    /**
     * Returns the i-th entry of the activity's per-school list. The JSON calls throw if the key or
     * index is missing, which fails the test.
     */
    private static JSONObject school(JSONObject special, int i) throws Exception {
        return special.getJSONArray("specialCampaignNoticeSchools").getJSONObject(i);
    }
}
