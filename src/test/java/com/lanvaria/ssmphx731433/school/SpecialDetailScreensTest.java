/*
 * Opens the remaining special-activity screens directly with the extras their callers pass. Each
 * must show activity SN2, SN3 or SN4 as the stub server holds it. School-side and bureau-side
 * detail screens are checked for the title and stored answers. The bureau's per-school screens are
 * fed a Bundle of Parcelables built from the server's JSON, and a plain content screen shows its
 * extra. Other tests cover a resubmit that must keep a stored picture path, a submit with no
 * questions, and a document download.
 */
package com.lanvaria.ssmphx731433.school;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.model.getbean.SpecialActiviesMessageBean;
import com.lanvaria.ssmphx731433.view.module.specialactivity.NoticeContentActivity;
import com.lanvaria.ssmphx731433.view.module.specialactivity.SpecialActivitiesMessageActivity;
import com.lanvaria.ssmphx731433.view.module.specialactivity.bureau.SpecialBureauActivityDetailActivity;
import com.lanvaria.ssmphx731433.view.module.specialactivity.bureau.fragment.detail.SpecialContentBureauDetailActivity;
import com.lanvaria.ssmphx731433.view.module.specialactivity.bureau.fragment.detail.SpecialContentBureauDetailActivityOnePicture;
import com.lanvaria.ssmphx731433.view.module.specialactivity.fragment.detail.FeedBackedDetailActivity;
import com.lanvaria.ssmphx731433.view.module.specialactivity.fragment.detail.FeedBackedDetailActivityOnePicture;
import com.lanvaria.ssmphx731433.view.module.specialactivity.fragment.detail.NoFeedBackDetailActivity;
import com.lanvaria.ssmphx731433.view.module.specialactivity.fragment.detail.NoFeedBackDetailActivityOnePicture;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The other screens of a special activity, opened as their callers open them, show the server's activity SN2. */
@RunWith(RobolectricTestRunner.class)
public class SpecialDetailScreensTest {
    /**
     * Title of activity SN2 as the stub server holds it, expected on every screen that shows SN2.
     */
    private static final String TITLE = "防溺水专项宣传";

    @Test
    public void detailScreensShowTheActivity() throws Exception {
        SchoolLogin.asSchoolUser();
        // These three school-side screens take the same id and "activity" extras, and each must
        // load and show SN2's title.
        for (Class<? extends Activity> c : new Class[]{FeedBackedDetailActivity.class, FeedBackedDetailActivityOnePicture.class,
                NoFeedBackDetailActivityOnePicture.class}) {
            View root = open(c, new Intent().putExtra("id", "SN2").putExtra("activity", "ActivitiesFragment1"));
            SchoolLogin.await(() -> TITLE.equals(SchoolLogin.text(root, R.id.tv1_noticeTitle1)));
        }
        // Opened without the "activity" extra, the fed-back screen shows the stored answer "3" in
        // the first question's edit field.
        RecyclerView answered = open(FeedBackedDetailActivity.class, new Intent().putExtra("id", "SN2")).findViewById(R.id.rcy_question_answer);
        SchoolLogin.await(() -> answered.getChildAt(0) != null);
        assertEquals("3", ((EditText) answered.getChildAt(0).findViewById(R.id.et_answer)).getText().toString());

        SchoolLogin.asBureauUser();
        View detail = open(SpecialBureauActivityDetailActivity.class, new Intent().putExtra("id", "SN2").putExtra("activity", "ActivitiesFragment1"));
        SchoolLogin.await(() -> TITLE.equals(SchoolLogin.text(detail, R.id.tv1_noticeTitle1)));
        View message = open(SpecialActivitiesMessageActivity.class, new Intent().putExtra("id", "SN2").putExtra("activity", "ActivitiesFragment2"));
        SchoolLogin.await(() -> TITLE.equals(SchoolLogin.text(message, R.id.tv1_special)));

        // Converts the server's JSON into the app's bean with Gson so its parts can be put into a
        // Bundle as Parcelables, matching what the bureau screens read.
        SpecialActiviesMessageBean sn2 = new Gson().fromJson(Screens.post("/service/specialCampaignNoticeAppController/getAppSpecial",
                "id=SN2").toString(), SpecialActiviesMessageBean.class);
        Bundle b = new Bundle();  // as SpecialContentBureauFragment hands a fed-back school on
        b.putParcelable("specialActiviesMessageBean1", sn2.getSpecialCampaignNoticeMajor());
        b.putParcelableArrayList("specialActiviesMessageBean2", new ArrayList<>(sn2.getSpecialCampaignNoticeSchools()));
        b.putParcelableArrayList("specialActiviesMessageBean3", new ArrayList<>(sn2.getSpecialCampaignNoticeQuestionss()));
        b.putParcelableArrayList("specialActiviesMessageBean4", new ArrayList<>(sn2.getSpecialCampaignNoticeAnswerss()));
        // The "item" entry is the school whose feedback is shown: the first school, 测试第一小学, which
        // both screens must name.
        b.putParcelable("item", sn2.getSpecialCampaignNoticeSchools().get(0));
        // Both bureau school-detail screens read the same Bundle keys, and each must show the
        // school name and the stored answer "3".
        for (Class<? extends Activity> c : new Class[]{SpecialContentBureauDetailActivity.class, SpecialContentBureauDetailActivityOnePicture.class}) {
            View school = open(c, new Intent().putExtras(b));
            assertEquals("测试第一小学", SchoolLogin.text(school, R.id.tv2_special));
            RecyclerView answers = school.findViewById(R.id.rcy_question_answer);
            SchoolLogin.await(() -> answers.getChildAt(0) != null);
            assertEquals("3", ((EditText) answers.getChildAt(0).findViewById(R.id.et_answer)).getText().toString());
        }
        // This screen just shows the title and content extras it is given, with no server call.
        View notice = open(NoticeContentActivity.class, new Intent().putExtra("title", "学校名称").putExtra("content", "测试第二中学"));
        assertEquals("测试第二中学", SchoolLogin.text(notice, R.id.tv_notice_content));
    }

    /** SN3's stored picture doesn't come down (the file server hasn't it); resubmitting the answers keeps it. */
    @Test
    public void resubmitKeepsAPictureNotDownloaded() throws Exception {
        SchoolLogin.asSchoolUser();
        // Sets the school id before the screen is built so it loads and submits SN3's feedback as
        // school SCH-S1.
        SpUtils.put(RuntimeEnvironment.getApplication(), "schoolId", "SCH-S1");
        Activity edit = Robolectric.buildActivity(FeedBackedDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), FeedBackedDetailActivity.class).putExtra("id", "SN3")).setup().get();
        RecyclerView answers = edit.findViewById(R.id.rcy_question_answer);
        SchoolLogin.await(() -> answers.getChildAt(0) != null);
        // Submits without editing anything. The stored picture was never downloaded, yet the
        // stored answers must come back unchanged.
        Screens.click(edit.findViewById(R.id.btn_submit_feedback));
        SchoolLogin.await(edit::isFinishing);
        JSONArray kept = Screens.post("/service/specialCampaignNoticeAppController/getAppSpecial", "id=SN3").getJSONArray("specialCampaignNoticeAnswerss");
        assertEquals(2, kept.length());
        // Two answers stay stored, the second still the original picture path.
        assertEquals("upload/sn3-flood-check.jpg", kept.getJSONObject(1).getString("answer"));
    }

    /** SN4 asks no questions: submit asks for the attachment. */
    @Test
    public void noQuestionsAsksForTheAttachment() {
        SchoolLogin.asSchoolUser();
        // SN4 has no questions, so the only thing a bare submit can ask for is the attachment.
        View root = open(NoFeedBackDetailActivity.class, new Intent().putExtra("id", "SN4"));
        SchoolLogin.await(() -> "校园安全标语征集".equals(SchoolLogin.text(root, R.id.tv1_noticeTitle1)));
        Screens.click(root.findViewById(R.id.btn_submit_feedback));
        assertEquals("请上传反馈附件", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDocumentWithRarInItsNameOpens() {
        SchoolLogin.asBureauUser();
        // Grants the storage permissions first, so the download runs instead of stopping at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View detail = open(SpecialBureauActivityDetailActivity.class, new Intent().putExtra("id", "SN2").putExtra("activity", "ActivitiesFragment1"));
        SchoolLogin.await(() -> "查看".equals(SchoolLogin.text(detail, R.id.tv4_specialMes4)));
        // The stored path contains the letters rar inside "library" yet ends in .txt. The download
        // is expected under the document's display name in the app's external files directory.
        File target = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(""), "图书馆防溺水宣传.txt");
        Screens.click(detail.findViewById(R.id.tv4_specialMes4));  // upload/library-swim-safety.txt
        SchoolLogin.await(target::isFile);
    }

    /**
     * Points the Intent at class c on the application context, then builds the activity through
     * setup, so it is created, started and resumed. It returns the window's decor view so any view
     * in the window can be looked up, including the title bar.
     */
    private static View open(Class<? extends Activity> c, Intent intent) {
        return Robolectric.buildActivity(c, intent.setClass(RuntimeEnvironment.getApplication(), c)).setup().get().getWindow().getDecorView();
    }
}
