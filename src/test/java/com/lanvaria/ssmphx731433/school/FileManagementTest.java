/*
 * Tests the school's safety-document screens under Robolectric. Before each test the school user
 * logs in and storage permissions are granted. The first test waits for the two-document list and
 * opens the second document, checking the id that the intent carries. It then builds the message
 * screen, checks the text and that the server now reports the document RECEIVED, taps the
 * attachment, and waits for the downloaded file and its content. The second test opens a document
 * whose attachment has no name and checks the failure toast.
 */
package com.lanvaria.ssmphx731433.school;

import android.Manifest;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.view.module.filemanagement.FileManagementActivity;
import com.lanvaria.ssmphx731433.view.module.filemanagement.FileMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 安全文件 from the workbench: the school's documents; one opened (the server marks it received) and its attachment downloaded. */
@RunWith(RobolectricTestRunner.class)
public class FileManagementTest {
    @Before
    public void login() {
        SchoolLogin.asSchoolUser();
        // Storage permissions are granted up front because the attachment is written under the
        // external files dir.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void listsOpensReceivesAndDownloads() throws Exception {
        FileManagementActivity activity = Robolectric.buildActivity(FileManagementActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcy_FileManagement);
        // Waits for both the adapter count and a laid-out second row, since getChildAt(1) is used
        // next.
        SchoolLogin.await(() -> SchoolLogin.count(list) == 2 && list.getChildAt(1) != null);
        assertEquals("制度名称：消防应急预案", SchoolLogin.text(list.getChildAt(0), R.id.tv1_fileManagement));
        assertEquals("制度名称：校园安全管理制度", SchoolLogin.text(list.getChildAt(1), R.id.tv1_fileManagement));

        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FileMessageActivity.class.getName(), next.getComponent().getClassName());
        // The second row carries document id RD1 to the message screen.
        assertEquals("RD1", next.getStringExtra("id"));

        FileMessageActivity message = Robolectric.buildActivity(FileMessageActivity.class, next).setup().get();
        SchoolLogin.await(() -> message.findViewById(R.id.tv1_fileMes1) != null
                && "校园安全管理制度".equals(SchoolLogin.text(message.getWindow().getDecorView(), R.id.tv1_fileMes1)));
        assertEquals("各部门落实安全责任。", SchoolLogin.text(message.getWindow().getDecorView(), R.id.tv1_fileMes4));
        // Row 1 of the server's first page is the document just opened, so its RECEIVED status
        // shows that opening it told the server.
        assertEquals("RECEIVED", Screens.post("/service/securityRulesAndDocumentAppController/listAppRulesAndDocument",
                "schoolId=SCH-T1&page=1").getJSONArray("rows").getJSONObject(1).getString("status"));

        RecyclerView files = message.findViewById(R.id.rcy_file);
        SchoolLogin.await(() -> files.getChildAt(0) != null);
        assertEquals("安全制度.txt", SchoolLogin.text(files.getChildAt(0), R.id.tv1_fileItem));
        // The download is expected under the external files dir, named after the attachment.
        File target = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(""), "安全制度.txt");
        files.getChildAt(0).performClick();
        // The download finishes asynchronously, so the test polls until the file exists.
        SchoolLogin.await(target::isFile);
        assertEquals("校园安全管理制度全文", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void anAttachmentWithoutANameIsListedAndNotOpened() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FileMessageActivity.class).putExtra("id", "RD-E1");
        FileMessageActivity message = Robolectric.buildActivity(FileMessageActivity.class, open).setup().get();
        SchoolLogin.await(() -> message.findViewById(R.id.tv1_fileMes1) != null
                && "二中门禁制度".equals(SchoolLogin.text(message.getWindow().getDecorView(), R.id.tv1_fileMes1)));
        RecyclerView files = message.findViewById(R.id.rcy_file);
        SchoolLogin.await(() -> files.getChildAt(0) != null);
        // An attachment without a name is still listed, with empty text.
        assertEquals("", SchoolLogin.text(files.getChildAt(0), R.id.tv1_fileItem));
        files.getChildAt(0).performClick();
        // The toast is read right after the click, so the failure is raised synchronously.
        assertEquals("文件打开失败", ShadowToast.getTextOfLatestToast());
    }
}
