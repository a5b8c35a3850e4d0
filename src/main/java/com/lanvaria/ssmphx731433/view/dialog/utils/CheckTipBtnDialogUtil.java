/*
 * Shows a bottom dialog that pages through a list of CheckTest entries in a ViewPager, one page
 * per entry with its name, period and standard text. Two labelled buttons and a cancel button sit
 * below the pager. The "n/total" label is kept in step from two places: onPageSelected, and the
 * left/right text clicks that also move the pager. The first two buttons dismiss the dialog and
 * report true or false to DocumentPre. Cancel or an outside tap just closes it.
 */
package com.lanvaria.ssmphx731433.view.dialog.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.mode.OnNoDoubleClickListener;
import com.lanvaria.ssmphx731433.model.getbean.CheckTest;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.CheckTipBtnDialogFragment;
import com.lanvaria.ssmphx731433.view.dialog.presenter.DocumentPre;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.util.List;

/**
 * 检查单
 */
public class CheckTipBtnDialogUtil {
    /**
     * 显示检查标准对话框
     *
     * @param context 上下文环境
     */
    public static void showDocument(FragmentActivity context, List<CheckTest> checkTestList, DocumentPre documentPre, String btn1Text, String btn2Text) {
        // Passes the same key 1008 as DocumentUtil.showDocument, so both dialogs go through the
        // same XClickUtil check.
        if (XClickUtil.isFastDoubleClick(1008, 1000L)) {
            return;
        }
        CheckTipBtnDialogFragment.getInstance("2")
                .setConvertListener(new CheckTipBtnDialogFragment.ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        TextView tv_left = (TextView) holder.getView(R.id.tv_left);
                        TextView tv_right = (TextView) holder.getView(R.id.tv_right);
                        TextView tv_index_total = (TextView) holder.getView(R.id.tv_index_total);

                        // The initial label is fixed at page 1, so with an empty list it reads
                        // "1/0" while the pager shows nothing.
                        tv_left.setText("<向左滑动");
                        tv_right.setText("向右滑动>");
                        //默认从第一个开始
                        tv_index_total.setText("1/" + checkTestList.size());

                        ViewPager view_pager = (ViewPager) holder.getView(R.id.view_pager);
                        // The adapter keeps the caller's list reference, so getCount and the label
                        // both read the same list's size.
                        MyAdapter myAdapter = new MyAdapter(context, checkTestList);
                        view_pager.setAdapter(myAdapter);
                        //滑动监听
                        view_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int i, float v, int i1) {

                            }

                            // Fires for swipes and for setCurrentItem. i is 0-based, so selecting
                            // index 2 of 5 shows "3/5".
                            @Override
                            public void onPageSelected(int i) {
                                tv_index_total.setText((i + 1) + "/" + checkTestList.size());
                            }

                            @Override
                            public void onPageScrollStateChanged(int i) {

                            }
                        });

                        tv_left.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The new 1-based label equals the old 0-based index. From item 2
                                // the pager moves to 1 and the label becomes "2/n", the same text
                                // onPageSelected writes.
                                int currentItem = view_pager.getCurrentItem();
                                // Does nothing on the first page, so the index never goes below 0.
                                if (currentItem > 0){
                                    view_pager.setCurrentItem(currentItem - 1);
                                    tv_index_total.setText(currentItem + "/" + checkTestList.size());
                                }
                            }
                        });
                        tv_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int currentItem = view_pager.getCurrentItem();
                                // Stops at size - 1. From item 0 of 3 it moves to 1 and shows
                                // "2/3", which is currentItem + 2.
                                if (currentItem < checkTestList.size() - 1){
                                    view_pager.setCurrentItem(currentItem + 1);
                                    tv_index_total.setText((currentItem + 2) + "/" + checkTestList.size());
                                }
                            }
                        });

                        Button content_dialog = (Button) holder.getView(R.id.content_dialog);
                        // Null button texts are shown as empty strings rather than "null".
                        content_dialog.setText(btn1Text == null ? "" : btn1Text);
                        Button delete_dialog = (Button) holder.getView(R.id.delete_dialog);
                        delete_dialog.setText(btn2Text == null ? "" : btn2Text);

                        //第一个选项
                        holder.getView(R.id.content_dialog).setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                // Dismiss runs before the callback, so the dialog is already
                                // closing when the caller handles true, or false from the second
                                // button.
                                dialog.dismiss();
                                documentPre.isContent(true);
                            }
                        });
                        //第二个选项
                        holder.getView(R.id.delete_dialog).setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                dialog.dismiss();
                                documentPre.isContent(false);
                            }
                        });
                        //退出
                        holder.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancel uses a plain click listener and reports nothing to
                                // documentPre.
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.2f)
                .setShowBottom(true)
                .setMargin(0)
                .setHeight(415)
                .setOutCancel(true)
                .setAnimStyle(R.style.EnterExitAnimation)
                .show(context.getSupportFragmentManager());
    }

    /**
     * Builds one page per CheckTest on demand. instantiateItem returns the inflated view itself as
     * the page key, which is why isViewFromObject compares by identity and destroyItem casts the
     * key back to a View.
     */
    static class MyAdapter extends PagerAdapter {
        FragmentActivity context;
        List<CheckTest> checkTestList;

        /**
         * Leaves context and checkTestList null; only the two-argument constructor is used here.
         */
        public MyAdapter() {
        }

        public MyAdapter(FragmentActivity context, List<CheckTest> checkTestList) {
            this.context = context;
            this.checkTestList = checkTestList;
        }

        @Override
        public int getCount() {
            return checkTestList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view is inflated with a null parent and then added by hand, so layout_
            // attributes on the item root are not applied from XML.
            View view = LayoutInflater.from(context).inflate(R.layout.item_check_standard, null);
            TextView tv_check_item_title = (TextView) view.findViewById(R.id.tv_check_item_title);
            TextView tv_check_standard = (TextView) view.findViewById(R.id.tv_check_standard);
            CheckTest checkTest = checkTestList.get(position);
            String checkPeriod = checkTest.getCheckPeriod();
            String s = "";
            // A string switch throws NullPointerException when checkPeriod is null. Any other
            // unmatched value leaves s empty, so the title reads "name()", while "WEEK" gives
            // "name(周检)".
            switch (checkPeriod) {
                case "DAY":
                    s = "日检";
                    break;
                case "MONTH":
                    s = "月检";
                    break;
                case "QUARTER":
                    s = "季检";
                    break;
                case "YEAR":
                    s = "年检";
                    break;
                case "WEEK":
                    s = "周检";
                    break;
            }
            // getName() is concatenated directly, so a null name appears as "null" in the title.
            tv_check_item_title.setText(checkTest.getName() + "(" + s + ")");
            // 检查标准
            tv_check_standard.setText(App.isBlank(checkTest.getCheckStandard()) ? "无内容" : checkTest.getCheckStandard());

            // PagerAdapter expects the page to be added to the container here, and destroyItem
            // removes it again.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
