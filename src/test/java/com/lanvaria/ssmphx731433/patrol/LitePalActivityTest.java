/*
 * Presses LitePalActivity's buttons one after another on the local store that PatrolSupport.login
 * emptied, checking the rows and the tv_result text after each press. The order matters: every
 * later step works on the ten rows btn_add wrote and compares against the uuid of the first of
 * them.
 */
package com.lanvaria.ssmphx731433.patrol;

import android.widget.TextView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.patrol.entity.local.PatrolRecordLocalEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LitePalActivityTest {

    @Test
    public void theStoreTestScreenAddsFindsConvertsAndUpdatesRows() throws Exception {
        PatrolSupport.login(1);
        LitePalActivity screen = Robolectric.buildActivity(LitePalActivity.class).setup().get();
        TextView result = screen.findViewById(R.id.tv_result);

        // btn_add writes ten rows whose notes end in 1 to 10, so index 9 carries
        // patrolPositionNote10.
        screen.findViewById(R.id.btn_add).performClick();
        List<PatrolRecordLocalEntity> rows = LitePal.findAll(PatrolRecordLocalEntity.class);
        assertEquals(10, rows.size());
        assertEquals("patrolPositionNote10", rows.get(9).getPatrolPositionNote());

        screen.findViewById(R.id.btn_search).performClick();
        // btn_search prints one JSON line per row, giving ten lines.
        assertEquals(10, result.getText().toString().split("\n").length);
        assertTrue(result.getText().toString().contains("\"patrolPositionNote\":\"patrolPositionNote1\""));

        // dated a day back and on: all ten are after the cut-off, the newest first
        screen.findViewById(R.id.btn_search2).performClick();
        assertTrue(result.getText().toString().startsWith("{") && result.getText().toString().split("\n")[0].contains("\"uuid\":\"" + rows.get(0).getUuid()));

        // After btn_convert1, the first row's uuid appears as the value of an id key.
        screen.findViewById(R.id.btn_convert1).performClick();
        assertTrue(result.getText().toString().contains("\"id\":\"" + rows.get(0).getUuid() + "\""));

        screen.findViewById(R.id.btn_convert2).performClick();
        // btn_convert2 adds one row, taking the count from 10 to 11.
        assertEquals(11, LitePal.findAll(PatrolRecordLocalEntity.class).size());

        // btn_convert3 changes the first row's updater but keeps its uuid, so this is an update in
        // place, not a new row.
        screen.findViewById(R.id.btn_convert3).performClick();
        PatrolRecordLocalEntity first = LitePal.findFirst(PatrolRecordLocalEntity.class);
        assertEquals("张三", first.getUpdater());
        assertEquals(rows.get(0).getUuid(), first.getUuid());
    }
}
