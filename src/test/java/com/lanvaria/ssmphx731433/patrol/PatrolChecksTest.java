/*
 * Checks the refusals of the patrol menu and the upload screen. Each case waits for one exact
 * toast text and then asserts that no activity was started.
 */
package com.lanvaria.ssmphx731433.patrol;

import android.widget.TextView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.patrol.entity.local.PatrolRecordLocalEntity;
import com.lanvaria.ssmphx731433.patrol.notSync.BatchUploadProgressActivity;
import com.lanvaria.ssmphx731433.testutil.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PatrolChecksTest {

    private static PatrolSelectMenuActivity menuOf(int account) throws Exception {
        PatrolSupport.login(account);
        ShadowToast.reset();  // a toast of an earlier menu is no answer to this one's look-up
        PatrolSelectMenuActivity menu = Robolectric.buildActivity(PatrolSelectMenuActivity.class).setup().get();
        // The group look-up ends one of two ways: a toast for an account without a group, or
        // propertyPatrolGroupId being set. The wait accepts either.
        StubServer.await(() -> ShadowToast.shownToastCount() > 0 || menu.propertyPatrolGroupId != null);
        return menu;
    }

    private static void tapAndExpect(PatrolSelectMenuActivity menu, int card, String toast) {
        // Cleared before every tap so that an earlier toast with the same text cannot satisfy the
        // wait.
        ShadowToast.reset();
        menu.findViewById(card).performClick();
        StubServer.await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        // The refusal must open nothing, so no intent may have been started.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void withoutAGroupNoCardOpens() throws Exception {
        PatrolSelectMenuActivity menu = menuOf(5);
        assertNull(menu.propertyPatrolGroupId);
        for (int card : new int[]{R.id.wrap_root_cardview1, R.id.wrap_root_cardview2, R.id.wrap_root_cardview3, R.id.wrap_root_cardview4}) {
            tapAndExpect(menu, card, "未设置巡检小组");
        }
    }

    @Test
    public void noPatrolStartsWithoutAPlanNowOrWithAnEarlierOneNotSent() throws Exception {
        // Account 6 has no plan for the current time, so the first card refuses with a toast.
        tapAndExpect(menuOf(6), R.id.wrap_root_cardview1, "当前时间段无巡更任务!");

        PatrolSelectMenuActivity menu = menuOf(1);
        // A checked but unsent record (checkStatus 1, syncCount 0) of a plan that has already
        // ended is saved after menuOf returns. Only the tap sees it, and that tap must refuse
        // until such data is sent.
        PatrolRecordLocalEntity earlier = new PatrolRecordLocalEntity();
        earlier.setSchoolId("SCH-T1");
        earlier.setCheckStatus("1");
        earlier.setSyncCount("0");
        earlier.setPlanEndTime("2024-03-01 23:59:59");
        earlier.save();
        tapAndExpect(menu, R.id.wrap_root_cardview1, "请先提交未上传数据!");
    }

    @Test
    public void nothingToUploadSendsNothing() throws Exception {
        PatrolSupport.login(3);
        ShadowToast.reset();
        BatchUploadProgressActivity upload = Robolectric.buildActivity(BatchUploadProgressActivity.class).setup().get();
        StubServer.await(() -> "没有未上传的点位".equals(ShadowToast.getTextOfLatestToast()));
        // With no unsent points, the screen only toasts and leaves its progress text empty.
        assertEquals("", ((TextView) upload.findViewById(R.id.tv_upload_percent)).getText().toString());
    }
}
