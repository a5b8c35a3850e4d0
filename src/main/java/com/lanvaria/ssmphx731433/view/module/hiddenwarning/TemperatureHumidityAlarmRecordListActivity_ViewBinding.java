/*
 * Connects the record-list activity's annotated fields to views in its layout and routes clicks on
 * the back arrow and the two date rows to onViewClicked. The constructor looks up each id in a
 * source view and stores the typed view on the activity. It also keeps the three clickable views
 * in its own fields. unbind later clears both the activity's fields and those listeners, and it
 * can succeed only once.
 */
package com.lanvaria.ssmphx731433.view.module.hiddenwarning;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TemperatureHumidityAlarmRecordListActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private TemperatureHumidityAlarmRecordListActivity target;

  /**
   * Kept only so unbind can remove the back arrow's click listener. The two fields below do the
   * same for the start and end date rows.
   */
  private View view7f0a025e;

  private View view7f0a044d;

  private View view7f0a042d;

  public TemperatureHumidityAlarmRecordListActivity_ViewBinding(
      TemperatureHumidityAlarmRecordListActivity target) {
    // Binding to an activity searches its whole decor view, so any view in the window with a
    // matching id is found.
    this(target, target.getWindow().getDecorView());
  }

  public TemperatureHumidityAlarmRecordListActivity_ViewBinding(
      final TemperatureHumidityAlarmRecordListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not found in source, and its message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f0a025e = view;
    // The debouncing listener forwards clicks to onViewClicked while dropping rapid repeats, so a
    // double tap cannot open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_starttime, "field 'rlStarttime' and method 'onViewClicked'");
    target.rlStarttime = Utils.castView(view, R.id.rl_starttime, "field 'rlStarttime'", RelativeLayout.class);
    view7f0a044d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlStartTimeBelow is typed as a plain View, so it is looked up without a cast.
    target.rlStartTimeBelow = Utils.findRequiredView(source, R.id.rl_start_time_below, "field 'rlStartTimeBelow'");
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_endtime, "field 'rlEndtime' and method 'onViewClicked'");
    target.rlEndtime = Utils.castView(view, R.id.rl_endtime, "field 'rlEndtime'", RelativeLayout.class);
    view7f0a042d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearchCondition = Utils.findRequiredViewAsType(source, R.id.ll_search_condition, "field 'llSearchCondition'", LinearLayout.class);
    target.rcyLeave = Utils.findRequiredViewAsType(source, R.id.rcy_leave, "field 'rcyLeave'", RecyclerView.class);
    target.srfLeave = Utils.findRequiredViewAsType(source, R.id.srf_leave, "field 'srfLeave'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TemperatureHumidityAlarmRecordListActivity target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the activity no longer holds references to its views.
    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tvStartTime = null;
    target.rlStarttime = null;
    target.rlStartTimeBelow = null;
    target.tvEndTime = null;
    target.rlEndtime = null;
    target.llSearchCondition = null;
    target.rcyLeave = null;
    target.srfLeave = null;

    // Listeners are removed through the views kept in this class, because the activity's own
    // fields for them were just cleared.
    view7f0a025e.setOnClickListener(null);
    view7f0a025e = null;
    view7f0a044d.setOnClickListener(null);
    view7f0a044d = null;
    view7f0a042d.setOnClickListener(null);
    view7f0a042d = null;
  }
}
