/*
 * Binds the customer booking screen's views into the activity's fields and sends clicks on the
 * back icon, the share tile and the book-list tile to onViewClicked. The constructor finds each id
 * under source and casts it to the field's type. It keeps each clickable view in a private field
 * so unbind can detach its listener. unbind clears every field and throws if called a second time.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.customerbook;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.lanvaria.ssmphx731433.R;

public class CustomerBookMainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeat call is detected.
   */
  private CustomerBookMainActivity target;

  /**
   * Each of the three View fields keeps one clickable view so unbind can later remove its
   * listener.
   */
  private View view7f0a025e;

  private View view7f0a0305;

  private View view7f0a02b4;

  public CustomerBookMainActivity_ViewBinding(CustomerBookMainActivity target) {
    // The decor view is the window's root, so every id in the content layout is under it.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerBookMainActivity_ViewBinding(final CustomerBookMainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if source lacks this id. The text names the field and the method, so the error points
    // at what needed it.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f0a025e = view;
    // The listener captures target and passes on the tapped view, and onViewClicked picks the
    // action by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    // The right title text is bound without a listener, unlike the back icon and the two tiles.
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", BGABadgeImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    view7f0a0305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Must be a BGABadgeImageView because the activity shows and hides its count badge after each
    // resume. A view of another class makes this cast throw.
    target.ivBookList = Utils.findRequiredViewAsType(source, R.id.iv_book_list, "field 'ivBookList'", BGABadgeImageView.class);
    target.tvBookList = Utils.findRequiredViewAsType(source, R.id.tv_book_list, "field 'tvBookList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_book_list, "field 'llBookList' and method 'onViewClicked'");
    target.llBookList = Utils.castView(view, R.id.ll_book_list, "field 'llBookList'", LinearLayout.class);
    view7f0a02b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerBookMainActivity target = this.target;
    // A second call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call stops at the guard.
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.ivRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.ivShare = null;
    target.tvShare = null;
    target.llShare = null;
    target.ivBookList = null;
    target.tvBookList = null;
    target.llBookList = null;

    // Each listener holds target, so removing it keeps these views from reaching or calling into
    // the activity after unbind.
    view7f0a025e.setOnClickListener(null);
    view7f0a025e = null;
    view7f0a0305.setOnClickListener(null);
    view7f0a0305 = null;
    view7f0a02b4.setOnClickListener(null);
    view7f0a02b4 = null;
  }
}
