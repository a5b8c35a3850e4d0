/*
 * Two-tab version of the approval screen: a click on rl1 selects position 0 and shows fragment 15,
 * and a click on rl3 selects position 1 and shows fragment 17 in frame_approval. setButton resizes
 * the labels, sets the row heights, swaps the icons and fragments, and then records the position
 * in preSelectedTabPosition. Each step compares against that field to skip reselection. initView
 * must build the two-entry view lists before setCheckFrame loads both fragments.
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

public class ApprovalTeacherActivity extends BaseActivity {
    /**
     * Holds 0 or 1 once setCheckFrame has run. Positions index the two-entry lists and icon
     * arrays, not the three layout rows.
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
    @BindView(R.id.tv3)
    TextView tv3;


    /**
     * Index 0 belongs to the rl1 tab and index 1 to the rl3 tab, so each array has two icons.
     */
    int[] lightPics = {R.drawable.icb_new_approval,R.drawable.icb_submitted};
    int[] greyPics = {R.drawable.ic_new_approval,R.drawable.ic_submitted};
    List<ImageView> imageViews = new ArrayList<>();
    List<TextView> textViews = new ArrayList<>();

    public ApprovalTeacherActivity() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_approval_teacher;
    }

    @Override
    protected void initView() {
        // iv3 takes index 1, so position 1 drives the third row's icon.
        imageViews.add(iv1);
        imageViews.add(iv3);

        textViews.add(tv1);
        textViews.add(tv3);

        setCheckFrame();
    }

    /**
     * The new label becomes 16 and the previous one 14, in scaled pixels. Equal positions leave
     * both sizes as they are.
     */
    public void setTextColor(List<TextView> list, int position){
        if(position != preSelectedTabPosition) {
            list.get(position).setTextSize(16);
            if (preSelectedTabPosition != -1)
                list.get(preSelectedTabPosition).setTextSize(14);
        }
    }
    /**
     * Position 1 means the third row: rl3 gets the height that ScreenUtils.dp2px returns for 90,
     * while rl1 and rl2 become -1 (MATCH_PARENT). rl2 is -1 in both branches.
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
                layoutParams.height = -1;
                rl2.setLayoutParams(layoutParams);

                layoutParams = (LinearLayout.LayoutParams) rl3.getLayoutParams();
                layoutParams.height = ScreenUtils.dp2px(mContext,90);
                rl3.setLayoutParams(layoutParams);
            }
            imageViews.get(position).setImageDrawable(getResources().getDrawable(lightPics[position]));
            if(preSelectedTabPosition != -1) imageViews.get(preSelectedTabPosition).setImageDrawable(getResources().getDrawable(greyPics[preSelectedTabPosition]));
        }
    }
    /**
     * The two tabs map to fragments 15 and 17, so the fragments are picked by branch instead of by
     * offset. Example: on tab 0, a click on rl3 passes 1, which shows 17, hides 15 and then stores
     * 1.
     */
    public void setButton(int position){
        setTextColor(textViews,position);
        setBackgroud(position);

        if(preSelectedTabPosition!=position) {
            if(position==0) {
                showHideFragment(FragmentFactory.getFragment(15),
                        FragmentFactory.getFragment(17));
            }else if(position==1) {
                showHideFragment(FragmentFactory.getFragment(17),
                        FragmentFactory.getFragment(15));
            }
        }

        // Set last because the three steps above need the previous position.
        preSelectedTabPosition = position;
    }


    @Override
    protected void initData() {

    }

    @OnClick({R.id.rl1, R.id.rl2, R.id.rl3,R.id.iv_face})
    public void onViewClicked(View view) {
        // Only rl1 and rl3 select tabs, and they send positions 0 and 1 to match the two-entry
        // lists.
        switch (view.getId()) {
            case R.id.rl1:
                setButton(0);
                break;
            case R.id.rl3:
                setButton(1);
                break;
            case R.id.iv_face:

                break;
        }
    }

    private void setCheckFrame() {
        // Marks tab 0 as selected without calling setButton. A first click on rl1 therefore does
        // nothing, while a first click on rl3 enlarges tv3 and shrinks tv1.
        preSelectedTabPosition = 0;
        // Loads fragments 15 and 17 together, so later switches only show and hide them.
        loadMultipleRootFragment(R.id.frame_approval, 0, FragmentFactory.getFragment(15),
                FragmentFactory.getFragment(17));
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

}
