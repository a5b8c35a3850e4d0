/*
 * Runs a three-tab approval screen in which tapping row rl1, rl2 or rl3 selects position 0, 1 or
 * 2. For each new position, setButton enlarges that tab's label, gives its row a fixed height,
 * swaps the icons and shows fragment 15, 16 or 17 from FragmentFactory in frame_approval. All of
 * these steps share preSelectedTabPosition, and each skips work when the position is unchanged.
 * initView must fill the image and text lists before setCheckFrame loads the fragments, because
 * later clicks index those lists by position.
 */
package com.lanvaria.ssmphx731433.view.module.attendance;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ApprovalActivity extends BaseActivity {
    /**
     * Index of the selected tab, 0 to 2, and -1 only until setCheckFrame runs. setTextColor and
     * setBackgroud read it as the old tab, so it may change only after they finish.
     */
    int preSelectedTabPosition = -1;
    @BindView(R.id.frame_approval)
    FrameLayout frameApproval;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.rl3)
    RelativeLayout rl3;

    @BindView(R.id.iv_face)
    ImageView ivFace;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;


    /**
     * Selected-state icon per position, while greyPics holds the unselected icon at the same
     * index. Both arrays and imageViews must keep the same order.
     */
    int[] lightPics = {R.drawable.icb_new_approval,R.drawable.icb_my_approval,R.drawable.icb_submitted};
    int[] greyPics = {R.drawable.ic_new_approval,R.drawable.ic_my_approval,R.drawable.ic_submitted};
    List<ImageView> imageViews = new ArrayList<>();
    List<TextView> textViews = new ArrayList<>();

    public ApprovalActivity() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_approval;
    }

    @Override
    protected void initView() {
        // Order gives iv1 index 0, iv2 index 1 and iv3 index 2, matching the positions sent by
        // onViewClicked.
        imageViews.add(iv1);
        imageViews.add(iv2);
        imageViews.add(iv3);

        textViews.add(tv1);
        textViews.add(tv2);
        textViews.add(tv3);

        setCheckFrame();
    }

    /**
     * Changes text size, not colour: the new tab's label becomes 16 and the previous label returns
     * to 14, in scaled pixels, TextView's default unit. Reselecting the current tab changes
     * nothing.
     */
    public void setTextColor(List<TextView> list, int position){
        if(position != preSelectedTabPosition) {
            list.get(position).setTextSize(16);
            if (preSelectedTabPosition != -1)
                list.get(preSelectedTabPosition).setTextSize(14);
        }
    }
    /**
     * The selected row gets the height that ScreenUtils.dp2px returns for 90, and the other two
     * get -1, which is LayoutParams.MATCH_PARENT. The cast requires the rows to sit inside a
     * LinearLayout.
     */
    public void setBackgroud(int position){
        if(position!=preSelectedTabPosition) {
            if (position == 0){
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl1.getLayoutParams();
                layoutParams.height = ScreenUtils.dp2px(mContext,90);
                rl1.setLayoutParams(layoutParams);

                layoutParams = (LinearLayout.LayoutParams) rl2.getLayoutParams();
                layoutParams.height = -1;
                rl2.setLayoutParams(layoutParams);

                layoutParams = (LinearLayout.LayoutParams) rl3.getLayoutParams();
                layoutParams.height = -1;
                rl3.setLayoutParams(layoutParams);
            }else if(position == 1){
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl1.getLayoutParams();
                layoutParams.height = -1;
                rl1.setLayoutParams(layoutParams);

                layoutParams = (LinearLayout.LayoutParams) rl2.getLayoutParams();
                layoutParams.height = ScreenUtils.dp2px(mContext,90);
                rl2.setLayoutParams(layoutParams);

                layoutParams = (LinearLayout.LayoutParams) rl3.getLayoutParams();
                layoutParams.height = -1;
                rl3.setLayoutParams(layoutParams);
            }else if(position == 2){
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl1.getLayoutParams();
                layoutParams.height = -1;
                rl1.setLayoutParams(layoutParams);

                layoutParams = (LinearLayout.LayoutParams) rl2.getLayoutParams();
                layoutParams.height = -1;
                rl2.setLayoutParams(layoutParams);

                layoutParams = (LinearLayout.LayoutParams) rl3.getLayoutParams();
                layoutParams.height = ScreenUtils.dp2px(mContext,90);
                rl3.setLayoutParams(layoutParams);
            }
            imageViews.get(position).setImageDrawable(getResources().getDrawable(lightPics[position]));
            // On -1 no tab was selected before, so there is no icon to grey out.
            if(preSelectedTabPosition != -1) imageViews.get(preSelectedTabPosition).setImageDrawable(getResources().getDrawable(greyPics[preSelectedTabPosition]));
        }
    }
    /**
     * Example: with tab 0 selected, a click on rl3 calls this with 2. Label 3 grows to 16 and
     * label 1 shrinks to 14, row 3 gets the fixed height, fragment 17 is shown and 15 hidden, and
     * then 2 is stored.
     */
    public void setButton(int position){
        setTextColor(textViews,position);
        setBackgroud(position);

        if(preSelectedTabPosition!=position) {
            // Positions map to fragments as 0→15, 1→16, 2→17. The hidden fragment uses the old
            // position, which setCheckFrame has already set to a value from 0 to 2.
            showHideFragment(FragmentFactory.getFragment(position+15), FragmentFactory.getFragment(preSelectedTabPosition+15));
        }

        preSelectedTabPosition = position;
    }


    @Override
    protected void initData() {

    }

    @OnClick({R.id.rl1, R.id.rl2, R.id.rl3,R.id.iv_face})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl1:
                setButton(0);
                break;
            case R.id.rl2:
                setButton(1);
                break;
            case R.id.rl3:
                setButton(2);
                break;
            case R.id.iv_face:

                break;
        }
    }

    private void setCheckFrame() {
        // Marks tab 0 as selected without calling setButton. Tab 0's label, row height and icon
        // keep their layout values, and a first click on rl1 does nothing.
        preSelectedTabPosition = 0;
        // Loads all three fragments into frame_approval together, so later tab switches only show
        // and hide them.
        loadMultipleRootFragment(R.id.frame_approval, 0, FragmentFactory.getFragment(15), FragmentFactory.getFragment(16), FragmentFactory.getFragment(17));
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

}
