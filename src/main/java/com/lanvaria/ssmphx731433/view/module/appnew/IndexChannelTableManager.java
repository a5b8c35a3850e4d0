/*
 * Builds the lists of entries for the home page grid, each an IndexChannelTable made from a name,
 * an id, an icon and, in most loaders, a code. Each loader reads parallel string arrays from the
 * app's resources through App.getInstance() and pairs the entries at each position. The icons come
 * from a hard-coded list, so the order of that list must match the order of the names array. One
 * loader drops its third entry depending on a value read through SpUtils, and two others may drop
 * the "统计" entry depending on a flag. The methods share no state, so they can be called in any
 * order.
 */
package com.lanvaria.ssmphx731433.view.module.appnew;

import android.content.Context;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.model.showbean.IndexChannelTable;
import com.lanvaria.ssmphx731433.utils.SpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * All members are static and the class keeps no fields; each call rebuilds its list from
 * resources.
 */
public class IndexChannelTableManager {

    /**
     * 获取首页块列表，这是静态的几个项
     */
    public static List<IndexChannelTable> loadNewsChannelsStatic() {

        // Names, ids and icons are matched by position, so the id array must be at least as long
        // as the names array. The five icons below limit the names to five; a sixth name would
        // throw IndexOutOfBoundsException at icons.get(5).
        List<String> names = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_name_static));
        System.out.println(names);
        List<String> ids = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_id_static));
        // Entry i gets icons.get(i), so this order must follow the order of
        // news_channel_name_static.
        List<Integer> icons = new ArrayList<>();
        icons.add(R.mipmap.icon_index_fkgl);
        icons.add(R.mipmap.icon_index_qjgl);
        icons.add(R.mipmap.icon_index_yygl);
        icons.add(R.mipmap.icon_index_fytd);
        icons.add(R.mipmap.icon_index_clcr);
        ArrayList<IndexChannelTable> channelTables = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            System.out.println(names.get(i));
            System.out.println(ids.get(i));
            System.out.println(icons.get(i));
            // This loader uses the five-argument constructor with no code, and it takes the id
            // from the same position as the name.
            IndexChannelTable channelTable = new IndexChannelTable(names.get(i), ids.get(i), "",icons.get(i), false);
            // Static entries come back selected, while every other loader here sets select to
            // false.
            channelTable.setSelect(true);
            channelTables.add(channelTable);
        }
        // A new ArrayList is built on each call, so a caller can change the returned list without
        // affecting later calls.
        return channelTables;
    }


    /**
     * 获取首页块列表，这是静动态的项
     */
    public static List<IndexChannelTable> loadNewsChannelsMore() {

        // Reads the same name, id and code arrays as the Context overload below but never removes
        // an entry; the id is still taken position by position.
        List<String> names = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_more1));
        List<String> ids = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_id));
        List<String> codes =Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_code_more1));
        // These are the same five icons as the static list, so news_channel_more1 can hold at most
        // five names.
        List<Integer> icons = new ArrayList<>();
        icons.add(R.mipmap.icon_index_fkgl);
        icons.add(R.mipmap.icon_index_qjgl);
        icons.add(R.mipmap.icon_index_yygl);
        icons.add(R.mipmap.icon_index_fytd);
        icons.add(R.mipmap.icon_index_clcr);
        ArrayList<IndexChannelTable> channelTables = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            // The six-argument constructor adds the code at the same index, so the code array must
            // be at least as long as the names array.
            IndexChannelTable channelTable = new IndexChannelTable(names.get(i), ids.get(i), "",icons.get(i), false,codes.get(i));
            channelTable.setSelect(false);
            channelTables.add(channelTable);
        }
        return channelTables;
    }


    /**
     * 获取首页块列表，这是静动态的项
     */
    public static List<IndexChannelTable> loadNewsChannelsMore(Context context) {

        // Builds exactly the list that loadNewsChannelsMore() builds, then may trim it according
        // to a stored value.
        List<String> names = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_more1));
        List<String> ids = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_id));
        List<String> codes =Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_code_more1));
        List<Integer> icons = new ArrayList<>();
        icons.add(R.mipmap.icon_index_fkgl);
        icons.add(R.mipmap.icon_index_qjgl);
        icons.add(R.mipmap.icon_index_yygl);
        icons.add(R.mipmap.icon_index_fytd);
        icons.add(R.mipmap.icon_index_clcr);
        ArrayList<IndexChannelTable> channelTables = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            IndexChannelTable channelTable = new IndexChannelTable(names.get(i), ids.get(i), "",icons.get(i), false,codes.get(i));
            channelTable.setSelect(false);
            channelTables.add(channelTable);
        }
        // visitorPlan 不为 "0" 时去掉第三项
        if(!"0".equals((String) SpUtils.get(context,"visitorPlan",""))){
            // Removal is by position, not by name. The entry built from names[2], ids[2] and
            // icon_index_yygl goes, and later entries shift down by one.
            channelTables.remove(2);
        }
        return channelTables;
    }


    /**
     * 获取首页块列表，这是静动态的项JYJ
     */
    public static List<IndexChannelTable> loadNewsChannelsMore_JYJ() {

        // Uses the JYJ name and code arrays with the shared id array. Its three icons (fkgl, fytd,
        // clcr) skip the second and third icons of the five-icon loaders, so the JYJ names must
        // follow that order and number at most three.
        List<String> names = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_more1_JYJ));
        List<String> ids = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_id));
        List<String> codes =Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_code_more1_JYJ));
        List<Integer> icons = new ArrayList<>();
        icons.add(R.mipmap.icon_index_fkgl);
        icons.add(R.mipmap.icon_index_fytd);
        icons.add(R.mipmap.icon_index_clcr);
        ArrayList<IndexChannelTable> channelTables = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            IndexChannelTable channelTable = new IndexChannelTable(names.get(i), ids.get(i), "",icons.get(i), false,codes.get(i));
            channelTable.setSelect(false);
            channelTables.add(channelTable);
        }
        return channelTables;
    }




    /**
     * Unlike the loaders above, every entry here takes ids.get(0), so all entries share the first
     * id and only the name, icon and code vary by position. The three icons allow at most three
     * names.
     */
    public static List<IndexChannelTable> loadNewsChannelsMore2() {

        List<String> names = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_more2));
        List<String> ids = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_id));
        List<String> codes = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_code_more2));
        List<Integer> icons = new ArrayList<>();
        icons.add(R.mipmap.icon_index_ssp);
        icons.add(R.mipmap.icon_index_sspgl);
        icons.add(R.mipmap.icon_index_zjzc);
        ArrayList<IndexChannelTable> channelTables = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            IndexChannelTable channelTable = new IndexChannelTable(names.get(i), ids.get(0), "",icons.get(i), false,codes.get(i));
            channelTable.setSelect(false);
            channelTables.add(channelTable);
        }
        return channelTables;
    }

    //JYJ
    public static List<IndexChannelTable> loadNewsChannelsMore2_JYJ() {

        // Same flow as loadNewsChannelsMore2, but with the JYJ arrays and without icon_index_ssp.
        // That leaves two icons, so at most two names.
        List<String> names = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_more2_JYJ));
        List<String> ids = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_id));
        List<String> codes = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_code_more2_JYJ));
        List<Integer> icons = new ArrayList<>();
        icons.add(R.mipmap.icon_index_sspgl);
        icons.add(R.mipmap.icon_index_zjzc);
        ArrayList<IndexChannelTable> channelTables = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            IndexChannelTable channelTable = new IndexChannelTable(names.get(i), ids.get(0), "",icons.get(i), false,codes.get(i));
            channelTable.setSelect(false);
            channelTables.add(channelTable);
        }
        return channelTables;
    }



    /**
     * Only the exact string "1" for signaturesNeedApproval keeps the "统计" entry; null or any other
     * value takes the removal branch below.
     */
    public static List<IndexChannelTable> loadNewsChannelsMore3(String signaturesNeedApproval) {

        List<String> names_static = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_more3));
        List<String> ids = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_id));
        List<String> codes = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_code_more3));
        // Arrays.asList returns a fixed-size list whose remove throws
        // UnsupportedOperationException. Names and codes are therefore copied into ArrayLists that
        // the removal can shrink, while names_static stays unchanged for the index search.
        List<String> names = new ArrayList<>();
        names.addAll(names_static);
        List<String> codes1 = new ArrayList<>();
        codes1.addAll(codes);
        // There are nine icons in name order, with icon_index_tongji last. The removal takes out
        // the icon at the same index as the "统计" name, so that name and this icon must sit at the
        // same position.
        List<Integer> icons = new ArrayList<>();
        icons.add(R.mipmap.icon_index_sgqd);
        icons.add(R.mipmap.icon_index_qdxq);
        icons.add(R.mipmap.icon_index_jbxx);
        icons.add(R.mipmap.icon_index_xxgg);
        icons.add(R.mipmap.icon_index_zxhd);
        icons.add(R.mipmap.icon_index_aqwj);
        icons.add(R.mipmap.icon_index_dsfsg);
        icons.add(R.mipmap.icon_index_signatures);
        icons.add(R.mipmap.icon_index_tongji);
        // 参数不为 "1" 时去掉“统计”项
        if((!"1".equals(signaturesNeedApproval))){
            // Linear search for the first name exactly equal to "统计". If the loop runs to the end,
            // i equals the size and becomes -1, so nothing is removed. Example: with nine names
            // and "统计" at index 8, i stops at 8 and index 8 is removed from names, codes1 and
            // icons, leaving eight entries.
            int  i = 0;
            for(; i < names_static.size(); i++){
                if(names_static.get(i).equals("统计")){
                    break;
                }
            }
            if(i == names_static.size()){
                i = -1;
            }
            if(i!=-1){
                // Removing the same index from all three lists keeps them aligned, so entry i
                // still pairs name i, code i and icon i.
                names.remove(i);
                codes1.remove(i);
                icons.remove(i);
            }
        }
        // The loop bound is the possibly reduced name count, not names_static.size(), so no
        // removed slot is read.
        int min = names.size();
        ArrayList<IndexChannelTable> channelTables = new ArrayList<>();
        for (int i = 0; i < min; i++) {
            IndexChannelTable channelTable = new IndexChannelTable(names.get(i), ids.get(0), "",icons.get(i), false,codes1.get(i));
            channelTable.setSelect(false);
            channelTables.add(channelTable);
        }
        return channelTables;
    }

    /**
     * Same flow as loadNewsChannelsMore3 over the _xq arrays, with one extra icon,
     * icon_index_kqdk, placed between dsfsg and signatures. The xq name array must put its extra
     * entry at that same position for names and icons to stay paired.
     */
    public static List<IndexChannelTable> loadNewsChannelsMore3WithXq(String signaturesNeedApproval) {

        List<String> names_static = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_more3_xq));
        List<String> ids = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_id));
        List<String> codes = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_code_more3_xq));
        List<String> names = new ArrayList<>();
        names.addAll(names_static);
        List<String> codes1 = new ArrayList<>();
        codes1.addAll(codes);
        List<Integer> icons = new ArrayList<>();
        icons.add(R.mipmap.icon_index_sgqd);
        icons.add(R.mipmap.icon_index_qdxq);
        icons.add(R.mipmap.icon_index_jbxx);
        icons.add(R.mipmap.icon_index_xxgg);
        icons.add(R.mipmap.icon_index_zxhd);
        icons.add(R.mipmap.icon_index_aqwj);
        icons.add(R.mipmap.icon_index_dsfsg);

        icons.add(R.mipmap.icon_index_kqdk);
        icons.add(R.mipmap.icon_index_signatures);
        icons.add(R.mipmap.icon_index_tongji);
        // 参数不为 "1" 时去掉“统计”项
        if((!"1".equals(signaturesNeedApproval))){
            int  i = 0;
            for(; i < names_static.size(); i++){
                if(names_static.get(i).equals("统计")){
                    break;
                }
            }
            if(i == names_static.size()){
                i = -1;
            }
            if(i!=-1){
                names.remove(i);
                codes1.remove(i);
                icons.remove(i);
            }
        }
        // When the flag is "1", nothing is removed, so the xq name array can hold up to ten
        // entries, one per icon.
        int min = names.size();
        ArrayList<IndexChannelTable> channelTables = new ArrayList<>();
        for (int i = 0; i < min; i++) {
            IndexChannelTable channelTable = new IndexChannelTable(names.get(i), ids.get(0), "",icons.get(i), false,codes1.get(i));
            channelTable.setSelect(false);
            channelTables.add(channelTable);
        }
        return channelTables;
    }



    //JYJ
    public static List<IndexChannelTable> loadNewsChannelsMore3_JYJ() {
        // Takes no flag and removes nothing. Its six icons leave out xxgg, dsfsg and tongji from
        // the nine-icon list, so the JYJ names must follow that reduced order and number at most
        // six.
        List<String> names = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_more3_JYJ));
        List<String> ids = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_id));
        List<String> codes = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_code_more3_JYJ));
        List<Integer> icons = new ArrayList<>();
        icons.add(R.mipmap.icon_index_sgqd);
        icons.add(R.mipmap.icon_index_qdxq);
        icons.add(R.mipmap.icon_index_jbxx);
        icons.add(R.mipmap.icon_index_zxhd);
        icons.add(R.mipmap.icon_index_aqwj);
        icons.add(R.mipmap.icon_index_signatures);
        ArrayList<IndexChannelTable> channelTables = new ArrayList<>();
        int min = names.size();
        for (int i = 0; i < min; i++) {
            IndexChannelTable channelTable = new IndexChannelTable(names.get(i), ids.get(0), "",icons.get(i), false,codes.get(i));
            channelTable.setSelect(false);
            channelTables.add(channelTable);
        }
        return channelTables;
    }




    /**
     * Eight icons in name order; all entries share ids.get(0) and take the code at their own
     * position.
     */
    public static List<IndexChannelTable> loadNewsChannelsMore4() {

        List<String> names = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_more4));
        List<String> ids = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_id));
        List<String> codes = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_code_more4));
        List<Integer> icons = new ArrayList<>();
        icons.add(R.mipmap.icon_index_jksb);
        icons.add(R.mipmap.icon_index_xfsb);
        icons.add(R.mipmap.icon_index_xfsb2);

        icons.add(R.mipmap.icon_index_ydsb);
        icons.add(R.mipmap.icon_index_zjsb);
        icons.add(R.mipmap.icon_index_hjsb);
        icons.add(R.mipmap.icon_index_antibully);
        icons.add(R.mipmap.icon_index_device);
        ArrayList<IndexChannelTable> channelTables = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            IndexChannelTable channelTable = new IndexChannelTable(names.get(i), ids.get(0), "",icons.get(i), false,codes.get(i));
            channelTable.setSelect(false);
            channelTables.add(channelTable);
        }
        return channelTables;
    }

    /**
     * Ten icons in name order, so news_channel_more5 can hold up to ten names; each entry shares
     * ids.get(0).
     */
    public static List<IndexChannelTable> loadNewsChannelsMore5() {

        List<String> names = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_more5));
        List<String> ids = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_id));
        List<String> codes = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_code_more5));
        List<Integer> icons = new ArrayList<>();
        icons.add(R.mipmap.icon_index_zdbw);
        icons.add(R.mipmap.icon_index_zndz);
        icons.add(R.mipmap.icon_index_zj);
        icons.add(R.mipmap.icon_index_rymj);
        icons.add(R.mipmap.icon_index_wsd);
        icons.add(R.mipmap.icon_index_lg);
        icons.add(R.mipmap.icon_index_jjyj);
        icons.add(R.mipmap.icon_index_xfyj);
        icons.add(R.mipmap.icon_index_bullywarning);
        icons.add(R.mipmap.icon_smokewarning);
        ArrayList<IndexChannelTable> channelTables = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            IndexChannelTable channelTable = new IndexChannelTable(names.get(i), ids.get(0), "",icons.get(i), false,codes.get(i));
            channelTable.setSelect(false);
            channelTables.add(channelTable);
        }
        return channelTables;
    }


    //JYJ
    public static List<IndexChannelTable> loadNewsChannelsMore5_JYJ() {

        // These nine icons are those of loadNewsChannelsMore5 without icon_index_jjyj. From the
        // seventh entry on, each JYJ name pairs with the icon one place earlier than in the other
        // list; for example, icon_index_xfyj sits at index 6 here and at index 7 there.
        List<String> names = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_more5_JYJ));
        List<String> ids = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_id));
        List<String> codes = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_code_more5_JYJ));
        List<Integer> icons = new ArrayList<>();
        icons.add(R.mipmap.icon_index_zdbw);
        icons.add(R.mipmap.icon_index_zndz);
        icons.add(R.mipmap.icon_index_zj);
        icons.add(R.mipmap.icon_index_rymj);
        icons.add(R.mipmap.icon_index_wsd);
        icons.add(R.mipmap.icon_index_lg);
        icons.add(R.mipmap.icon_index_xfyj);
        icons.add(R.mipmap.icon_index_bullywarning);
        icons.add(R.mipmap.icon_smokewarning);
        ArrayList<IndexChannelTable> channelTables = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            IndexChannelTable channelTable = new IndexChannelTable(names.get(i), ids.get(0), "",icons.get(i), false,codes.get(i));
            channelTable.setSelect(false);
            channelTables.add(channelTable);
        }
        return channelTables;
    }



    /**
     * Eight icons, with icon_index_styc repeated at positions 4 to 7, so the fifth through eighth
     * entries show the same icon.
     */
    public static List<IndexChannelTable> loadNewsChannelsMore6() {

        List<String> names = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_more6));
        List<String> ids = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_id));
        List<String> codes = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_code_more6));
        List<Integer> icons = new ArrayList<>();
        icons.add(R.mipmap.icon_index_ssgl);
        icons.add(R.mipmap.icon_index_xg);
        icons.add(R.mipmap.icon_index_wxygl);
        icons.add(R.mipmap.icon_index_mj);
        icons.add(R.mipmap.icon_index_styc);
         icons.add(R.mipmap.icon_index_styc);
        icons.add(R.mipmap.icon_index_styc);
        icons.add(R.mipmap.icon_index_styc);
        ArrayList<IndexChannelTable> channelTables = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            IndexChannelTable channelTable = new IndexChannelTable(names.get(i), ids.get(0), "",icons.get(i), false,codes.get(i));
            channelTable.setSelect(false);
            channelTables.add(channelTable);
        }
        return channelTables;
    }


    /**
     * Six icons in name order; as in every loader from loadNewsChannelsMore2 on, each entry uses
     * ids.get(0).
     */
    public static List<IndexChannelTable> loadNewsChannelsMore7() {

        List<String> names = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_more7));
        List<String> ids = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_id));
        List<String> codes = Arrays.asList(App.getInstance().getResources().getStringArray(R.array.news_channel_code_more7));
        List<Integer> icons = new ArrayList<>();
        icons.add(R.mipmap.icon_index_jhtj);
        icons.add(R.mipmap.icon_index_jhgj);
        icons.add(R.mipmap.icon_index_zxkf);
        icons.add(R.mipmap.icon_index_jhkj);
        icons.add(R.mipmap.icon_index_news);
        icons.add(R.mipmap.icon_index_myd);
        ArrayList<IndexChannelTable> channelTables = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            IndexChannelTable channelTable = new IndexChannelTable(names.get(i), ids.get(0), "",icons.get(i), false,codes.get(i));
            channelTable.setSelect(false);
            channelTables.add(channelTable);
        }
        return channelTables;
    }


}
