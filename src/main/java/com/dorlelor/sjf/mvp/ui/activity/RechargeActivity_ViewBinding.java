/*
 * Finds the recharge screen's views inside a source view, stores them in the activity's fields and
 * relays the pager's page selections to the activity. The view and listener are kept here so that
 * unbind can undo each step: it clears the fields and detaches that same listener. A binding can
 * be unbound once; a second call throws.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlelor.sjf.R;

/**
 * Binds the radio buttons, radio group and pager of a RechargeActivity, and forwards page
 * selections to its onPageChange.
 */
public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View viewPagerView;

  private ViewPager.OnPageChangeListener viewPagerOnPageChangeListener;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // The decor view is the search root, so the activity's layout must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.rd0 = Utils.findRequiredViewAsType(source, R.id.rd_0, "field 'rd0'", RadioButton.class);
    target.rd1 = Utils.findRequiredViewAsType(source, R.id.rd_1, "field 'rd1'", RadioButton.class);
    target.rdGroup = Utils.findRequiredViewAsType(source, R.id.rd_group, "field 'rdGroup'", RadioGroup.class);
    // Looked up as a plain View and cast separately, so the same reference can be kept for
    // detaching the listener later.
    view = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager' and method 'onPageChange'");
    target.viewPager = Utils.castView(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    viewPagerView = view;
    // Of the three callbacks, only page selection reaches the activity; scroll progress and state
    // changes are ignored.
    viewPagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.onPageChange(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerOnPageChangeListener);
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so a repeated unbind hits the check above instead
    // of running twice.
    this.target = null;

    target.rd0 = null;
    target.rd1 = null;
    target.rdGroup = null;
    target.viewPager = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerOnPageChangeListener);
    viewPagerOnPageChangeListener = null;
    viewPagerView = null;
  }
}
