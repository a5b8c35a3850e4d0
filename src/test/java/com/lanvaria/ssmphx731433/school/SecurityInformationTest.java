/*
 * Exercises the school's security basic-information screens end to end under Robolectric, against
 * a stub server. The tab screen loads the school's details and album. Its title button leads
 * through a chooser screen into the album upload screen, where the picture and album-type checks
 * run before a save. The server's album is then read directly, and a freshly built tab screen must
 * list the new picture. Robolectric only records started activities, so each next screen is built
 * by hand from the Intent its predecessor recorded.
 */
package com.lanvaria.ssmphx731433.school;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.view.module.securityinformation.SecurityInformationTabLayoutActivity;
import com.lanvaria.ssmphx731433.view.module.uploadpic.UploadPicAlbumActivity;
import com.lanvaria.ssmphx731433.view.module.uploadpic.UploadPicBasicInformationOrAlbumActivity;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 安全基本信息 from the workbench: the school's information and album; a picture uploaded into the album, then shown. */
@RunWith(RobolectricTestRunner.class)
public class SecurityInformationTest {
    /**
     * Runs before the test so every screen built afterwards finds a logged-in school user.
     */
    @Before
    public void login() {
        SchoolLogin.asSchoolUser();
    }

    @Test
    public void showsInformationAndAlbumAndStoresAnUploadedPicture() throws Exception {
        ActivityController<SecurityInformationTabLayoutActivity> controller = Robolectric.buildActivity(SecurityInformationTabLayoutActivity.class).setup();
        SecurityInformationTabLayoutActivity activity = controller.get();
        // Child 0 of the pager is the information page. Its fields fill in after an asynchronous
        // load, so the test polls until the school name shows before reading the other fields.
        View info = ((ViewPager) activity.findViewById(R.id.vp_security_information)).getChildAt(0);
        SchoolLogin.await(() -> "测试第一小学".equals(SchoolLogin.text(info, R.id.tv1_basicSecurity1)));
        assertEquals("王主任", SchoolLogin.text(info, R.id.tv3_basicSecurity1));
        assertEquals("1200", SchoolLogin.text(info, R.id.tv6_basicSecurity1));
        RecyclerView album = activity.findViewById(R.id.rcy_infoPic);
        // Waits for both the single seeded album entry and its laid-out row view, because the row
        // must exist before its name can be read.
        SchoolLogin.await(() -> SchoolLogin.count(album) == 1 && album.getChildAt(0) != null);
        assertEquals("校园全景", SchoolLogin.text(album.getChildAt(0), R.id.tv_pic_name));

        assertEquals("图片上传", SchoolLogin.text(activity.getWindow().getDecorView(), R.id.tv_right_includeTitle));
        Screens.click(activity.findViewById(R.id.tv_right_includeTitle));
        // The click only records the start, so the chooser is built from that recorded Intent and
        // gets the extras the caller put in it.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        UploadPicBasicInformationOrAlbumActivity or = Robolectric.buildActivity(UploadPicBasicInformationOrAlbumActivity.class, chooser).setup().get();
        Screens.click(or.findViewById(R.id.bt_album_upload));
        UploadPicAlbumActivity upload = Robolectric.buildActivity(UploadPicAlbumActivity.class, shadowOf(or).getNextStartedActivity()).setup().get();

        // Submitting with nothing chosen must be refused with the picture toast. With a picture
        // but no album type, the type toast follows, so each check is met in turn.
        Screens.click(upload.findViewById(R.id.tv_right_includeTitle));
        assertEquals("请选择一张图片", ShadowToast.getTextOfLatestToast());
        SchoolLogin.pickPicture(upload, R.id.iv_picture_album);
        Screens.click(upload.findViewById(R.id.tv_right_includeTitle));
        assertEquals("请选择图册类型", ShadowToast.getTextOfLatestToast());

        Screens.click(upload.findViewById(R.id.rl_albumType2));
        // The album types come in a dialog list that loads asynchronously. Row index 1 is 消防设施,
        // which the screen's type label then shows.
        RecyclerView types = SchoolLogin.dialog(upload).findViewById(R.id.rcy_floor);
        SchoolLogin.await(() -> types.getChildAt(1) != null);
        Screens.click(types.getChildAt(1));
        assertEquals("消防设施", SchoolLogin.text(upload.getWindow().getDecorView(), R.id.tv_albumType2));
        Screens.click(upload.findViewById(R.id.tv_right_includeTitle));
        // The save is asynchronous, so the test polls for the success toast instead of asserting
        // at once.
        SchoolLogin.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // Reads the album straight from the stub server: the seeded picture plus the upload make
        // 2, with the new one second. Its stored path is a relative upload/….jpg, and the file
        // served at that path must be 7 long.
        JSONArray pictures = Screens.post("/service/schoolSafeBasicInfoAppController/getAlbum", "schoolId=SCH-T1").getJSONArray("albumList");
        assertEquals(2, pictures.length());
        assertEquals("消防设施", pictures.getJSONObject(1).getString("typeName"));
        String path = pictures.getJSONObject(1).getString("attachmentUrl");
        assertTrue(path, path.startsWith("upload/") && path.endsWith(".jpg"));
        assertEquals(7, StubServer.get("/" + path).length());

        // Tears the first screen down and builds a new one so the album is loaded from the server
        // again, not taken from the first screen's state. It must now show two entries with the
        // upload second.
        controller.pause().stop().destroy();
        SecurityInformationTabLayoutActivity again = Robolectric.buildActivity(SecurityInformationTabLayoutActivity.class).setup().get();
        RecyclerView album2 = again.findViewById(R.id.rcy_infoPic);
        SchoolLogin.await(() -> SchoolLogin.count(album2) == 2 && album2.getChildAt(1) != null);
        assertEquals("消防设施", SchoolLogin.text(album2.getChildAt(1), R.id.tv_pic_name));
    }
}
