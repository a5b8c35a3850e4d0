/*
 * Fills the detail activity's annotated fields with views found by id under a root view, and sends
 * clicks on the back icon, the right title text and the save button to its onViewClicked. Those
 * three views are also kept in fields so that unbind can remove their listeners. unbind clears
 * every field set here and may run only once.
 */
package com.lanvaria.ssmphx731433.view.module.hiddenwarning;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class TemperatureHumidityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private TemperatureHumidityDetailActivity target;

  /**
   * Kept only so that unbind can detach this view's click listener.
   */
  private View view2131362398;

  private View view2131363450;

  private View view2131362022;

  public TemperatureHumidityDetailActivity_ViewBinding(
      TemperatureHumidityDetailActivity target) {
    // The activity's window decor view is the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  public TemperatureHumidityDetailActivity_ViewBinding(
      final TemperatureHumidityDetailActivity target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field and method when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view2131362398 = view;
    // The debouncing listener filters rapid repeated clicks before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in a single call.
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    view2131363450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.etTemperature = Utils.findRequiredViewAsType(source, R.id.et_temperature, "field 'etTemperature'", EditText.class);
    target.etHumidity = Utils.findRequiredViewAsType(source, R.id.et_humidity, "field 'etHumidity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view2131362022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TemperatureHumidityDetailActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tvPoint = null;
    target.etTemperature = null;
    target.etHumidity = null;
    target.btnSave = null;

    // Removing the listeners drops the views' references back to the activity held through the
    // forwarding listeners.
    view2131362398.setOnClickListener(null);
    view2131362398 = null;
    view2131363450.setOnClickListener(null);
    view2131363450 = null;
    view2131362022.setOnClickListener(null);
    view2131362022 = null;
  }
}
