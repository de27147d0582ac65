/*
 * Binds SelectAddressActivity's four level tabs, its radio group and its view pager. It also
 * attaches debouncing click listeners to the cancel view and the empty layout, and both call
 * onViewClick. The activity has no fields for those two views, so they are kept here only so
 * unbind can remove their listeners. unbind also nulls the six fields and throws if called twice.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.sjf.R;

public class SelectAddressActivity_ViewBinding implements Unbinder {
  private SelectAddressActivity target;

  /**
   * Held only here, since the activity has no matching field; unbind needs it to clear the
   * listener.
   */
  private View vCancelView;

  private View emptyLayoutView;

  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    // The search runs in the window decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    this.target = target;

    View view;
    target.radioBtn = Utils.findRequiredViewAsType(source, R.id.radioBtn, "field 'radioBtn'", RadioButton.class);
    target.radioBtn1 = Utils.findRequiredViewAsType(source, R.id.radioBtn1, "field 'radioBtn1'", RadioButton.class);
    target.radioBtn2 = Utils.findRequiredViewAsType(source, R.id.radioBtn2, "field 'radioBtn2'", RadioButton.class);
    target.radioBtn3 = Utils.findRequiredViewAsType(source, R.id.radioBtn3, "field 'radioBtn3'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // The pager is bound only as a field. Page changes come from the radio group's listener in the
    // activity, not from here.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The description names only the method, because this view has no field. It appears in the
    // exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.v_cancel, "method 'onViewClick'");
    vCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.empty_layout, "method 'onViewClick'");
    emptyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a second unbind into the exception above.
    this.target = null;

    target.radioBtn = null;
    target.radioBtn1 = null;
    target.radioBtn2 = null;
    target.radioBtn3 = null;
    target.radioGroup = null;
    target.viewPager = null;

    // Listeners are removed before their views are dropped, so later taps cannot reach onViewClick
    // on an unbound activity.
    vCancelView.setOnClickListener(null);
    vCancelView = null;
    emptyLayoutView.setOnClickListener(null);
    emptyLayoutView = null;
  }
}
