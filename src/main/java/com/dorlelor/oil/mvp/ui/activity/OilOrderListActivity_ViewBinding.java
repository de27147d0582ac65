/*
 * Binds OilOrderListActivity's three radio buttons, radio group, pager and option text, and wires
 * up two callbacks. One is a page-change listener whose onPageSelected forwards to onPageChange;
 * the other is a debounced click listener on the option text that forwards to onViewClicked. The
 * pager view, its listener and the option view are kept in fields so unbind can detach exactly
 * what was attached before it clears the activity's fields.
 */
package com.dorlelor.oil.mvp.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.oil.R;

public class OilOrderListActivity_ViewBinding implements Unbinder {
  private OilOrderListActivity target;

  /**
   * Kept so unbind can reach the same pager after the activity's viewPager field has been nulled.
   */
  private View viewPagerView;

  /**
   * The same listener instance must be passed to removeOnPageChangeListener, so it is stored here.
   */
  private ViewPager.OnPageChangeListener viewPagerOnPageChangeListener;

  private View tvOptionView;

  @UiThread
  public OilOrderListActivity_ViewBinding(OilOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilOrderListActivity_ViewBinding(final OilOrderListActivity target, View source) {
    this.target = target;

    View view;
    target.rdWaitPay = Utils.findRequiredViewAsType(source, R.id.rd_wait_pay, "field 'rdWaitPay'", RadioButton.class);
    target.rdFinishPay = Utils.findRequiredViewAsType(source, R.id.rd_finish_pay, "field 'rdFinishPay'", RadioButton.class);
    target.rdCancel = Utils.findRequiredViewAsType(source, R.id.rd_cancel, "field 'rdCancel'", RadioButton.class);
    target.rdGroup = Utils.findRequiredViewAsType(source, R.id.rdGroup, "field 'rdGroup'", RadioGroup.class);
    // A lookup failure names both the field and the method, because this view also carries the
    // onPageChange callback.
    view = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager' and method 'onPageChange'");
    target.viewPager = Utils.castView(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    viewPagerView = view;
    // Only onPageSelected reaches the activity; the scroll callbacks do nothing.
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
    view = Utils.findRequiredView(source, R.id.tv_option, "field 'tvOption' and method 'onViewClicked'");
    target.tvOption = Utils.castView(view, R.id.tv_option, "field 'tvOption'", TextView.class);
    tvOptionView = view;
    // The debouncing listener drops repeat clicks until it re-enables on the main thread, so a
    // quick double tap opens the refund list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OilOrderListActivity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdWaitPay = null;
    target.rdFinishPay = null;
    target.rdCancel = null;
    target.rdGroup = null;
    target.viewPager = null;
    target.tvOption = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerOnPageChangeListener);
    viewPagerOnPageChangeListener = null;
    viewPagerView = null;

    // Removing the click listener stops a late click from calling into an activity that has been
    // unbound.
    tvOptionView.setOnClickListener(null);
    tvOptionView = null;
  }
}
