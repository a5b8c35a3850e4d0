/*
 * Opens the hidden-warning grid screen, loaded by class name through Class.forName. It waits for
 * eight grid cells and a key-part badge equal to the count the server reports. It then checks that
 * the first cell starts KeyPartsWarningActivity and the fourth shows a toast instead. Loading by
 * name keeps the test's compilation independent of that class.
 */
package com.lanvaria.ssmphx731433.iot;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.warning.KeyPartsWarningActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 物联预警/隐患预警 from the workbench: the module grid with the key-part count. The screen is named
 * by class name: it is in the build once view.module.hiddendanger.SchoolListActivity, which it
 * imports, is.
 */
@RunWith(RobolectricTestRunner.class)
public class IotGridTest {

    @Before
    public void login() {
        Iot.login();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void gridShowsKeyPartCountAndOpensKeyParts() throws Exception {
        // Unchecked cast of the loaded class, covered by the method's SuppressWarnings.
        Class<? extends Activity> screen = (Class<? extends Activity>)
                Class.forName("com.lanvaria.ssmphx731433.view.module.hiddenwarning.HiddenWarningOriginalActivity");
        Activity a = Robolectric.buildActivity(screen).setup().get();
        RecyclerView grid = a.findViewById(R.id.rcy_hidden_warning);
        // The badge value is read from the server's data field, so the expectation follows the
        // stub data.
        int open = Screens.post("/service/appIotPerimeterDeviceController/count", "schoolId=SCH-T1").getInt("data");
        Iot.await(() -> grid.getChildCount() == 8
                && ("" + open).contentEquals(((TextView) grid.getChildAt(0).findViewById(R.id.tv_redCircle)).getText()));
        assertEquals("重点部位预警", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_modulesItem)).getText().toString());
        Screens.click(grid.getChildAt(0));
        assertEquals(KeyPartsWarningActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The fourth cell starts nothing here; it shows a toast saying the school has not applied
        // the module.
        Screens.click(grid.getChildAt(3));
        assertEquals("贵校尚未应用", ShadowToast.getTextOfLatestToast());
    }
}
