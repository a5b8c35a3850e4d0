/*
 * Shows one or more images full screen in a swipeable pager, with a title and a current/total
 * counter. Callers launch it through one of the start overloads. These pack the URL list, the
 * starting index and an optional title into the intent, and set the static mResourceId that every
 * page passes to GlideUtils. onCreate reads those extras back and attaches VpAdapter, which
 * creates a PhotoView for each page on demand. It also keeps the counter in step with the selected
 * page, and the back area closes the screen.
 */
package com.lanvaria.ssmphx731433.view.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.utils.GlideUtils;
import com.lanvaria.ssmphx731433.view.widget.PressableTextView;
import com.lanvaria.ssmphx731433.view.widget.SlideViewPager;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.ArrayList;

public class ImageDetailActivity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.back_colse_view)
    LinearLayout backColseView;
    @BindView(R.id.id_img_detail_title)
    TextView mTitleTv;
    @BindView(R.id.ptv_right)
    PressableTextView ptvRight;
    @BindView(R.id.id_img_detail_topview)
    RelativeLayout idImgDetailTopview;
    @BindView(R.id.id_img_detail_vp)
    SlideViewPager viewPager;
    @BindView(R.id.id_img_detail_count)
    TextView mIndexTv;

    private ArrayList<String> images;
    private int position;
    //当前资源图片id，加载图片时传给GlideUtils
    public static int mResourceId = R.mipmap.ic_icon;

    /**
     * 启动图片详情界面
     *
     * @param context   上下文
     * @param imageUrl  单张图片
     * @param title     标题，不需要则传null，将显示"照片详情"
     */
    public static void start(Context context, String imageUrl, String title) {
        // Reset first, so an id passed by an earlier call does not carry over to this launch.
        ImageDetailActivity.mResourceId = R.mipmap.ic_icon;
        ArrayList<String> imageList = new ArrayList<>();
        // The single URL is wrapped in a one-element list, so onCreate handles one image and many
        // the same way, starting at index 0.
        imageList.add(imageUrl);
        Intent intent = new Intent(context, ImageDetailActivity.class);
        intent.putStringArrayListExtra("images", imageList);
        // When no title is added, onCreate shows 照片详情 instead.
        if (App.isNotBlank(title)) {
            intent.putExtra("title", title);
        }
        intent.putExtra("position", 0);
        context.startActivity(intent);
    }

    /**
     * 启动图片详情界面
     *
     * @param context    上下文
     * @param imageUrls  多张图片
     * @param position   从第几张图片开始显示
     * @param title      标题，不需要则传null，将显示"照片详情"
     */
    public static void start(Context context, ArrayList<String> imageUrls, int position, String title) {
        ImageDetailActivity.mResourceId = R.mipmap.ic_icon;
        ArrayList<String> imageList = new ArrayList<>();
        // Copied into a fresh ArrayList, as putStringArrayListExtra requires; later changes to the
        // caller's list do not reach this intent.
        imageList.addAll(imageUrls);
        Intent intent = new Intent(context, ImageDetailActivity.class);
        intent.putStringArrayListExtra("images", imageList);
        if (App.isNotBlank(title)) {
            intent.putExtra("title", title);
        }
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * 启动图片详情界面
     *
     * @param context     上下文
     * @param imageUrl    单张图片
     * @param title       标题，不需要则传null，将显示"照片详情"
     * @param mResourceId 当前资源图片id (比如R.mipmap.ic_icon)
     */
    public static void start(Context context, String imageUrl, String title, int mResourceId) {
        // The given id replaces the shared value and stays until another start call changes it.
        ImageDetailActivity.mResourceId = mResourceId;
        ArrayList<String> imageList = new ArrayList<>();
        imageList.add(imageUrl);
        Intent intent = new Intent(context, ImageDetailActivity.class);
        intent.putStringArrayListExtra("images", imageList);
        if (App.isNotBlank(title)) {
            intent.putExtra("title", title);
        }
        intent.putExtra("position", 0);
        context.startActivity(intent);
    }


    /**
     * 启动图片详情界面
     *
     * @param context     上下文
     * @param imageUrls   多张图片
     * @param position    从第几张图片开始显示
     * @param title       标题，不需要则传null，将显示"照片详情"
     * @param mResourceId 当前资源图片id (比如R.mipmap.ic_icon)
     */
    public static void start(Context context, ArrayList<String> imageUrls, int position, String title, int mResourceId) {
        // Same as the four-argument list overload, but it keeps the caller's resource id for
        // GlideUtils.
        ImageDetailActivity.mResourceId = mResourceId;
        ArrayList<String> imageList = new ArrayList<>();
        imageList.addAll(imageUrls);
        Intent intent = new Intent(context, ImageDetailActivity.class);
        intent.putStringArrayListExtra("images", imageList);
        if (App.isNotBlank(title)) {
            intent.putExtra("title", title);
        }
        intent.putExtra("position", position);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail);
        ButterKnife.bind(this);

        String title = getIntent().getStringExtra("title");
        // Falls back to the default title when the title extra is absent.
        mTitleTv.setText(title == null ? "照片详情" : title);
        images = getIntent().getStringArrayListExtra("images");
        position = getIntent().getIntExtra("position", 0);
        viewPager.setAdapter(new VpAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pages are 0-based and the counter is 1-based: with 3 images, selecting index 1
                // shows 2/3.
                mIndexTv.setText((position + 1) + "/" + images.size());

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Jumps to the requested start page before the counter text is set.
        viewPager.setCurrentItem(position);
        // Set directly because setCurrentItem fires no selection callback when the pager is
        // already on that index, as it is for index 0.
        mIndexTv.setText((position + 1) + "/" + images.size());
    }

    /**
     * Creates pages lazily. Each page's key object is its own PhotoView, so isViewFromObject
     * compares by identity.
     */
    class VpAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // With an empty list there are no pages, and the counter reads 1/0.
            return images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView view = new PhotoView(ImageDetailActivity.this);
            // Loads the URL at this index into a new PhotoView and passes the shared resource id
            // through.
            GlideUtils.load(mResourceId, images.get(position), view);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes pages the pager has dropped; instantiateItem rebuilds them if the user
            // swipes back.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


    /**
     * Only the back/close area is wired; ivBack and ptvRight have no click handler in this
     * activity.
     */
    @OnClick(R.id.back_colse_view)
    public void onViewClicked() {
        finish();
    }
}
