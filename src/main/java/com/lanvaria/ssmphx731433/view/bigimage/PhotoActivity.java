/*
 * Full-screen image viewer: callers pass a list of URLs or paths and a start index through the
 * static start methods, and initView reads them back from the intent and feeds a ViewPager whose
 * adapter builds one PhotoView per page, loaded with Glide. A page counter is updated on each page
 * change and hidden for a single image, and a tap on any image finishes the activity.
 */
package com.lanvaria.ssmphx731433.view.bigimage;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.view.widget.SlideViewPager;
import com.luck.picture.lib.photoview.OnViewTapListener;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图: shows the picture(s) it is given full screen, zoomable, one page a picture, starting at
 * the given position, with "n/total" when there are several. A tap on a picture closes it.
 */
public class PhotoActivity extends BaseActivity {
    /**
     * Extra keys shared by start and initView; both must use the same names.
     */
    private static final String EXTRA_URLS = "urls";
    private static final String EXTRA_POSITION = "position";

    private ArrayList<String> urls;

    /** Opens one picture (a URL or a local path). */
    public static void start(Context context, String url) {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);
        start(context, urls, 0);
    }

    /** Opens several pictures, starting at position. */
    public static void start(Context context, ArrayList<String> urls, int position) {
        Intent intent = new Intent(context, PhotoActivity.class);
        intent.putStringArrayListExtra(EXTRA_URLS, urls);
        intent.putExtra(EXTRA_POSITION, position);
        // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_photo;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        // A missing extra gives an empty list: the adapter shows no pages and the counter text is
        // "1/0", but it is hidden.
        if (urls == null) {
            urls = new ArrayList<>();
        }
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        SlideViewPager viewPager = findViewById(R.id.view_pager);
        final TextView tvNum = findViewById(R.id.tv_num);
        viewPager.setAdapter(new PhotoPagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvNum.setText((position + 1) + "/" + urls.size());
            }
        });
        // An out-of-range start, e.g. position 5 with 3 URLs, leaves the pager on page 0 and
        // resets position so the counter reads "1/3"; false skips the scroll animation.
        if (position >= 0 && position < urls.size()) {
            viewPager.setCurrentItem(position, false);
        } else {
            position = 0;
        }
        tvNum.setVisibility(urls.size() > 1 ? View.VISIBLE : View.GONE);
        // Set here as well as in the listener so the counter is right before any page change is
        // reported.
        tvNum.setText((position + 1) + "/" + urls.size());
    }

    private class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page gets a new PhotoView, and destroyItem removes it again, so only the pages
            // the pager keeps stay in the container.
            PhotoView photoView = new PhotoView(PhotoActivity.this);
            photoView.setOnViewTapListener(new OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    finish();
                }
            });
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Glide is bound to this activity, so loads stop with its lifecycle.
            Glide.with(PhotoActivity.this).load(urls.get(position)).into(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so the match is by
            // identity.
            return view == object;
        }
    }
}
