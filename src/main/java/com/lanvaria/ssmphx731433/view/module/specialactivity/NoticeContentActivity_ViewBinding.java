/*
 * Connects NoticeContentActivity to its layout. The constructor finds each annotated view by id,
 * casts it to the field's type and stores it on the activity, and it wires the left title icon to
 * onViewClicked. unbind undoes this once: it clears the fields and the listener, so the views no
 * longer hold the activity.
 */
package com.lanvaria.ssmphx731433.view.module.specialactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class NoticeContentActivity_ViewBinding implements Unbinder {
  private NoticeContentActivity target;

  /**
   * Keeps the left title icon so unbind can detach its click listener after the activity's fields
   * are cleared.
   */
  private View view7f0a025e;

  public NoticeContentActivity_ViewBinding(NoticeContentActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NoticeContentActivity_ViewBinding(final NoticeContentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f0a025e = view;
    // The debouncing listener drops rapid repeat clicks before doClick runs, so a quick double tap
    // calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeContentActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.ivRight = null;
    target.tvNoticeContent = null;

    // The anonymous listener captures the activity, so removing it is what breaks the last link
    // from the view back to the activity.
    view7f0a025e.setOnClickListener(null);
    view7f0a025e = null;
  }
}
