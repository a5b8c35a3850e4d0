// Stand-in for com.stx.xhb.xbanner.XBanner (the older XBanner package, served by no registry here):
// the same ViewPager banner as com.stx.xhb.androidx.XBanner, fed by setData with one ImageView page
// per model, with this package's XBannerAdapter and OnItemClickListener.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public class XBanner extends com.stx.xhb.androidx.XBanner {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private XBannerAdapter adapter;
    private OnItemClickListener itemClickListener;

    public XBanner(Context context) {
        super(context);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One ImageView page per model; tips are the page titles (not drawn by this stand-in). */
    public void setData(List<?> models, List<String> tips) {
        setBannerData(0, models);
    }

    @Override
    protected void onBindPage(View page, int position) {
        if (adapter != null) adapter.loadBanner(this, models.get(position), page, position);
    }

    @Override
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
}
