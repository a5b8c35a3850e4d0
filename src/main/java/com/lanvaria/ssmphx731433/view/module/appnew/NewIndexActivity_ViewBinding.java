/*
 * Binds the title bar, the list views, the scrolling text, the banner and three clickable views of
 * an index activity's layout to its fields. Most views are only looked up and stored, while the
 * back icon, the save text and the notice text also get a debounced listener that passes the
 * clicked view to the activity's onViewClicked. References to those three clickable views are kept
 * here so unbind can detach their listeners. unbind nulls every field it set and throws if called
 * again.
 */
package com.lanvaria.ssmphx731433.view.module.appnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.view.widget.MarqueeTextView;
import com.stx.xhb.androidx.XBanner;

public class NewIndexActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a second unbind throw.
   */
  private NewIndexActivity target;

  /**
   * Only the three views with click listeners are kept here; views that are only looked up need no
   * cleanup beyond nulling the activity's field.
   */
  private View ivLeftIncludeTitleView;
  private View tvManageSaveView;
  private View tvToNoticeView;

  /**
   * Looks up views from the window's decor view, so the activity's layout must already be in
   * place.
   */
  public NewIndexActivity_ViewBinding(NewIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewIndexActivity_ViewBinding(final NewIndexActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, with the quoted text naming the field and method
    // in the message.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    // castView checks that the view is an ImageView before assigning it.
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // The clicked view is passed on, so the activity's single handler can tell the back icon, the
    // save text and the notice text apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for views that need no click
    // listener.
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_manage_save, "field 'tvManageSave' and method 'onViewClicked'");
    target.tvManageSave = Utils.castView(view, R.id.tv_manage_save, "field 'tvManageSave'", TextView.class);
    tvManageSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Eight RecyclerViews are bound: one for the "mine" list and seven numbered "more" lists, each
    // with its own id.
    target.mNewsChannelMineRv = Utils.findRequiredViewAsType(source, R.id.news_channel_mine_rv, "field 'mNewsChannelMineRv'", RecyclerView.class);
    target.mNewsChannelMoreRv1 = Utils.findRequiredViewAsType(source, R.id.news_channel_more1, "field 'mNewsChannelMoreRv1'", RecyclerView.class);
    target.mNewsChannelMoreRv2 = Utils.findRequiredViewAsType(source, R.id.news_channel_more2, "field 'mNewsChannelMoreRv2'", RecyclerView.class);
    target.mNewsChannelMoreRv3 = Utils.findRequiredViewAsType(source, R.id.news_channel_more3, "field 'mNewsChannelMoreRv3'", RecyclerView.class);
    target.mNewsChannelMoreRv4 = Utils.findRequiredViewAsType(source, R.id.news_channel_more4, "field 'mNewsChannelMoreRv4'", RecyclerView.class);
    target.mNewsChannelMoreRv5 = Utils.findRequiredViewAsType(source, R.id.news_channel_more5, "field 'mNewsChannelMoreRv5'", RecyclerView.class);
    target.mNewsChannelMoreRv6 = Utils.findRequiredViewAsType(source, R.id.news_channel_more6, "field 'mNewsChannelMoreRv6'", RecyclerView.class);
    target.mNewsChannelMoreRv7 = Utils.findRequiredViewAsType(source, R.id.news_channel_more7, "field 'mNewsChannelMoreRv7'", RecyclerView.class);
    target.marqueeTextView = Utils.findRequiredViewAsType(source, R.id.marqueeTextView, "field 'marqueeTextView'", MarqueeTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_notice, "field 'tvToNotice' and method 'onViewClicked'");
    target.tvToNotice = Utils.castView(view, R.id.tv_to_notice, "field 'tvToNotice'", TextView.class);
    tvToNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The banner is bound by the id xbanner_workBenck as written in the layout, so renaming either
    // side breaks the lookup.
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xbanner_workBenck, "field 'xBanner'", XBanner.class);
  }

  @Override
  public void unbind() {
    NewIndexActivity target = this.target;
    // A second unbind reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every one of the activity's nineteen bound fields is nulled, so the activity must not touch
    // these views after unbind.
    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.ivRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvManageSave = null;
    target.mNewsChannelMineRv = null;
    target.mNewsChannelMoreRv1 = null;
    target.mNewsChannelMoreRv2 = null;
    target.mNewsChannelMoreRv3 = null;
    target.mNewsChannelMoreRv4 = null;
    target.mNewsChannelMoreRv5 = null;
    target.mNewsChannelMoreRv6 = null;
    target.mNewsChannelMoreRv7 = null;
    target.marqueeTextView = null;
    target.tvToNotice = null;
    target.xBanner = null;

    // The listeners capture the activity, so they are removed before the view references are
    // dropped.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvManageSaveView.setOnClickListener(null);
    tvManageSaveView = null;
    tvToNoticeView.setOnClickListener(null);
    tvToNoticeView = null;
  }
}
