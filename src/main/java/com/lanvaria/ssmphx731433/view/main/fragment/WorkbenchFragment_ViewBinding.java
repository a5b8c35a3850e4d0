/*
 * Binds the workbench fragment's layout views to its fields and wires six of them to click
 * handlers. The constructor resolves each id in the given root view, casts it and stores it on the
 * target. Clicks on the close icon and the QR-code text go to onViewClicked1, and the other four
 * go to onViewClicked, each through a debouncing listener that passes the clicked view. unbind can
 * be called once; it nulls all 26 bound fields and detaches the six listeners kept in this class.
 */
package com.lanvaria.ssmphx731433.view.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.view.widget.LazyScrollView;
import com.lanvaria.ssmphx731433.view.widget.MarqueeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

/**
 * target is non-null from construction until unbind. The six View fields mirror the clickable
 * views so their listeners can be removed later.
 */
public class WorkbenchFragment_ViewBinding implements Unbinder {
  private WorkbenchFragment target;

  private View rightClickView;
  private View toNoticeClickView;
  private View manageSaveClickView;
  private View gzgzhCloseClickView;
  private View qrCodeContainerClickView;
  private View vipClickView;

  public WorkbenchFragment_ViewBinding(WorkbenchFragment target, View source) {
    this.target = target;

    View view;
    // Any missing id or wrong view type makes these lookups throw, so the inflated layout must
    // carry every id bound here.
    target.ivLeftIncludeTitle = Utils.findRequiredViewAsType(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    // The right title text is fetched as a View first, so the same object can be cast for the
    // field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.xbannerWorkBenck = Utils.findRequiredViewAsType(source, R.id.xbanner_workBenck, "field 'xbannerWorkBenck'", XBanner.class);
    target.marqueeTextView = Utils.findRequiredViewAsType(source, R.id.marqueeTextView, "field 'marqueeTextView'", MarqueeTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_notice, "field 'tvToNotice' and method 'onViewClicked'");
    target.tvToNotice = Utils.castView(view, R.id.tv_to_notice, "field 'tvToNotice'", TextView.class);
    toNoticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewLine is stored as a plain View, so no cast or type check is applied to it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.tv_manage_save, "field 'tvManageSave' and method 'onViewClicked'");
    target.tvManageSave = Utils.castView(view, R.id.tv_manage_save, "field 'tvManageSave'", TextView.class);
    manageSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The eight RecyclerViews are only bound here. They show nothing until the fragment gives them
    // an adapter and layout manager.
    target.mNewsChannelMineRv = Utils.findRequiredViewAsType(source, R.id.news_channel_mine_rv, "field 'mNewsChannelMineRv'", RecyclerView.class);
    target.mNewsChannelMoreRv1 = Utils.findRequiredViewAsType(source, R.id.news_channel_more1, "field 'mNewsChannelMoreRv1'", RecyclerView.class);
    target.mNewsChannelMoreRv2 = Utils.findRequiredViewAsType(source, R.id.news_channel_more2, "field 'mNewsChannelMoreRv2'", RecyclerView.class);
    target.mNewsChannelMoreRv3 = Utils.findRequiredViewAsType(source, R.id.news_channel_more3, "field 'mNewsChannelMoreRv3'", RecyclerView.class);
    target.mNewsChannelMoreRv4 = Utils.findRequiredViewAsType(source, R.id.news_channel_more4, "field 'mNewsChannelMoreRv4'", RecyclerView.class);
    target.mNewsChannelMoreRv5 = Utils.findRequiredViewAsType(source, R.id.news_channel_more5, "field 'mNewsChannelMoreRv5'", RecyclerView.class);
    target.mNewsChannelMoreRv6 = Utils.findRequiredViewAsType(source, R.id.news_channel_more6, "field 'mNewsChannelMoreRv6'", RecyclerView.class);
    target.mNewsChannelMoreRv7 = Utils.findRequiredViewAsType(source, R.id.news_channel_more7, "field 'mNewsChannelMoreRv7'", RecyclerView.class);
    target.svWorkBenck = Utils.findRequiredViewAsType(source, R.id.sv_workBenck, "field 'svWorkBenck'", LazyScrollView.class);
    target.srfWorkBench = Utils.findRequiredViewAsType(source, R.id.srf_workBench, "field 'srfWorkBench'", SmartRefreshLayout.class);
    // The container is bound without a listener; taps are handled only through the close icon and
    // the QR-code text bound next.
    target.ll_gzgzh = Utils.findRequiredViewAsType(source, R.id.ll_gzgzh, "field 'll_gzgzh'", LinearLayout.class);
    // Closing uses the second handler, onViewClicked1, which the QR-code text below also uses. It
    // receives the clicked view, so the two sources can be told apart.
    view = Utils.findRequiredView(source, R.id.iv_gzgzh_close, "field 'ivGzgzhClose' and method 'onViewClicked1'");
    target.ivGzgzhClose = Utils.castView(view, R.id.iv_gzgzh_close, "field 'ivGzgzhClose'", ImageView.class);
    gzgzhCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_qrCode_container, "field 'tvShowQrCodeContainer' and method 'onViewClicked1'");
    target.tvShowQrCodeContainer = Utils.castView(view, R.id.tv_show_qrCode_container, "field 'tvShowQrCodeContainer'", TextView.class);
    qrCodeContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    // The VIP icon goes back to the first handler. onViewClicked therefore serves four views: the
    // title's right text, the notice text, the manage-save text and this icon.
    view = Utils.findRequiredView(source, R.id.iv_vip, "field 'ivVip' and method 'onViewClicked'");
    target.ivVip = Utils.castView(view, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    vipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears this.target before the fields, so a repeated call fails on the null check instead of
   * clearing a fragment that was already released.
   */
  @Override
  public void unbind() {
    WorkbenchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, including those that also have listeners, so the fragment holds
    // no view references after this returns.
    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.ivRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.xbannerWorkBenck = null;
    target.marqueeTextView = null;
    target.tvToNotice = null;
    target.viewLine = null;
    target.tvManageSave = null;
    target.mNewsChannelMineRv = null;
    target.mNewsChannelMoreRv1 = null;
    target.mNewsChannelMoreRv2 = null;
    target.mNewsChannelMoreRv3 = null;
    target.mNewsChannelMoreRv4 = null;
    target.mNewsChannelMoreRv5 = null;
    target.mNewsChannelMoreRv6 = null;
    target.mNewsChannelMoreRv7 = null;
    target.svWorkBenck = null;
    target.srfWorkBench = null;
    target.ll_gzgzh = null;
    target.ivGzgzhClose = null;
    target.tvShowQrCodeContainer = null;
    target.ivVip = null;

    // Each anonymous listener holds the fragment, so detaching them from the views breaks that
    // link. The kept references are then dropped.
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    toNoticeClickView.setOnClickListener(null);
    toNoticeClickView = null;
    manageSaveClickView.setOnClickListener(null);
    manageSaveClickView = null;
    gzgzhCloseClickView.setOnClickListener(null);
    gzgzhCloseClickView = null;
    qrCodeContainerClickView.setOnClickListener(null);
    qrCodeContainerClickView = null;
    vipClickView.setOnClickListener(null);
    vipClickView = null;
  }
}
