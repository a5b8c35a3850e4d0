/*
 * Tests the home screen's editable function menu. The user's menus come from StubServer's getMenus
 * answer, edit mode adds or removes entries through their icons, and leaving edit mode saves the
 * new order, which a fresh screen then shows. A second test covers an account whose module string
 * in moduleSp is empty. addOrRemove finds an entry by its shown name, and names() turns a server
 * answer into a comma list that can be compared with the screen.
 */
package com.lanvaria.ssmphx731433.house;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.view.module.appnew.MainNewHomePageActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.NewIndexActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.lanvaria.ssmphx731433.house.HouseSupport.awaitText;
import static com.lanvaria.ssmphx731433.house.HouseSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewHomeTest {

    @Before
    public void server() {
        StubServer.start();
    }

    /** Lays the grid out and taps the add/remove icon of the entry named name. */
    private static void addOrRemove(RecyclerView grid, String name) {
        // Measured with AT_MOST 4000 so that every item fits and is created as a child.
        // RecyclerView only creates children for rows that get laid out, so an unmeasured grid
        // would have none to search.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        // Laid out at its own measured height rather than at a fixed screen size.
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            if (name.equals(((TextView) item.findViewById(R.id.tv_channel_name)).getText().toString())) {
                item.findViewById(R.id.iv_addOrDel).performClick();
                return;
            }
        }
        // Fails with the grid's texts, so a missing name shows what was actually there.
        throw new AssertionError(name + " not in the grid: " + texts(grid));
    }

    /**
     * Joins the menuName of each element of data, each followed by a comma; for example, three
     * menus give "A,B,C,". The trailing comma lets one name be removed with a plain replace.
     */
    private static String names(String answer) throws Exception {
        JSONArray data = new JSONObject(answer).getJSONArray("data");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length(); i++) sb.append(data.getJSONObject(i).getString("menuName")).append(',');
        return sb.toString();
    }

    @Test
    public void theServersMenusShowAndAnEditedOrderIsSaved() throws Exception {
        HouseSupport.login("house02", "Passw0rd6", "TIH2", "3");
        // the module names login keeps for an account whose functions hold the school notices
        RuntimeEnvironment.getApplication().getSharedPreferences("moduleSp", Context.MODE_PRIVATE).edit()
                .putString("moduleStrV2", "学校公告").commit();
        MainNewHomePageActivity home = Robolectric.buildActivity(MainNewHomePageActivity.class).setup().get();
        Screens.click(home.findViewById(R.id.btn_index));
        // The index screen is built from the intent the home screen's button started.
        NewIndexActivity index = Robolectric.buildActivity(NewIndexActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView mine = index.findViewById(R.id.news_channel_mine_rv);
        awaitText(mine, "签到详情");
        String before = names(StubServer.post("/service/appCustomizeMenuController/getMenus", ""));
        // The server's menu order must be exactly these three names, in this order.
        assertEquals("学校公告,上岗签到,签到详情,", before);
        assertTrue(texts(index.findViewById(R.id.news_channel_more7)).contains("津湖管家"));

        // edit: 上岗签到 out, 津湖管家 in, 上岗签到 in again at the end; leaving edit mode saves
        Screens.click(index.findViewById(R.id.tv_manage_save));
        // In edit mode the manage button shows the done label; a second click leaves edit mode and
        // saves.
        assertEquals("完成", ((TextView) index.findViewById(R.id.tv_manage_save)).getText().toString());
        addOrRemove(mine, "上岗签到");
        addOrRemove(index.findViewById(R.id.news_channel_more7), "津湖管家");
        // 上岗签到 is added back from another category grid (more3), so it lands at the end of the
        // user's list.
        addOrRemove(index.findViewById(R.id.news_channel_more3), "上岗签到");
        Screens.click(index.findViewById(R.id.tv_manage_save));
        // Worked example: "学校公告,上岗签到,签到详情," minus "上岗签到," gives "学校公告,签到详情,", and appending the
        // two additions gives "学校公告,签到详情,津湖管家,上岗签到,".
        String after = before.replace("上岗签到,", "") + "津湖管家,上岗签到,";
        // Polls the server until the saved order matches; a failed post counts as not yet saved.
        StubServer.await(() -> {
            try {
                return after.equals(names(StubServer.post("/service/appCustomizeMenuController/getMenus", "")));
            } catch (Exception e) {
                return false;
            }
        });
        // a new start shows the saved order
        NewIndexActivity again = Robolectric.buildActivity(NewIndexActivity.class).setup().get();
        RecyclerView mine2 = again.findViewById(R.id.news_channel_mine_rv);
        awaitText(mine2, "津湖管家");
        // texts() separates names with newlines; turning those into commas lets the saved order be
        // matched as one substring.
        assertTrue(texts(mine2).replace("\n", ",").contains(after));
    }

    @Test
    public void anAccountWithoutStoredModulesCanManageAndRemoveEntries() throws Exception {
        HouseSupport.login("house02", "Passw0rd6", "TIH2", "3");
        // An empty module string covers accounts with no modules kept at login; the grid is still
        // expected to show the school notices entry.
        RuntimeEnvironment.getApplication().getSharedPreferences("moduleSp", Context.MODE_PRIVATE).edit()
                .putString("moduleStrV2", "").commit();
        NewIndexActivity index = Robolectric.buildActivity(NewIndexActivity.class).setup().get();
        RecyclerView mine = index.findViewById(R.id.news_channel_mine_rv);
        awaitText(mine, "学校公告");
        Screens.click(index.findViewById(R.id.tv_manage_save));
        assertEquals("完成", ((TextView) index.findViewById(R.id.tv_manage_save)).getText().toString());
        addOrRemove(mine, "学校公告");
        // Lets the removal take effect before the grid's texts are read.
        Screens.settle();
        assertFalse(texts(mine).contains("学校公告"));
    }
}
