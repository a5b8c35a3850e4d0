// Stand-in for com.stx.xhb.androidx.XBanner (XBanner library, served by no registry here): an
// androidx ViewPager that pages through the models given to setBannerData, one page per model
// (the item layout inflated, or a plain ImageView), filled by the XBannerAdapter, reporting taps to
// the OnItemClickListener and moving on by itself while auto play runs.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    /**
     * The auto-play delay is fixed at 5000 ms in this stub, while the library's XBanner lets it be
     * set through an attribute or a setter.
     */
    private static final long AUTO_PLAY_INTERVAL = 5000;

    protected final ViewPager pager;
    protected List<?> models = new ArrayList<>();
    private int itemLayoutId;
    private final SparseArray<View> pages = new SparseArray<>();
    private XBannerAdapter adapter;
    private OnItemClickListener itemClickListener;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = models.size();
            if (count > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows one page per model; each page is layoutResId inflated (an ImageView when 0). */
    public void setBannerData(int layoutResId, List<?> models) {
        this.itemLayoutId = layoutResId;
        this.models = models == null ? new ArrayList<>() : models;
        pages.clear();
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return XBanner.this.models.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = itemLayoutId != 0
                        ? LayoutInflater.from(getContext()).inflate(itemLayoutId, container, false)
                        : newImagePage();
                page.setOnClickListener(v -> onPageClick(v, position));
                pages.put(position, page);
                onBindPage(page, position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                pages.remove(position);
                container.removeView((View) object);
            }
        });
    }

    private View newImagePage() {
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return image;
    }

    /** Fills the pages already made again, for an adapter set after the data. */
    protected void rebindPages() {
        for (int i = 0; i < pages.size(); i++) onBindPage(pages.valueAt(i), pages.keyAt(i));
    }

    protected void onBindPage(View page, int position) {
        if (adapter != null) adapter.loadBanner(this, models.get(position), page, position);
    }

    protected void onPageClick(View page, int position) {
        if (itemClickListener != null) itemClickListener.onItemClick(this, models.get(position), page, position);
    }

    public void setmAdapter(XBannerAdapter adapter) {
        this.adapter = adapter;
        rebindPages();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void startAutoPlay() {
        removeCallbacks(next);
        postDelayed(next, AUTO_PLAY_INTERVAL);
    }

    public void stopAutoPlay() {
        removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }
}
