/*
 * Binds the refund list screen's radio buttons, radio group and ViewPager to the activity's
 * fields. It also registers a page-change listener that calls the activity's onPageChange when a
 * page is selected. The pager view and listener are kept so unbind can remove that exact listener
 * after nulling the fields. unbind may run only once.
 */
package com.dorlelor.oil.mvp.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlelor.oil.R;

public class RefundListActivity_ViewBinding implements Unbinder {
  private RefundListActivity target;

  /**
   * Kept so unbind can reach the pager after the activity's viewPager field has been cleared.
   */
  private View viewPagerView;

  private ViewPager.OnPageChangeListener viewPagerOnPageChangeListener;

  public RefundListActivity_ViewBinding(RefundListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundListActivity_ViewBinding(final RefundListActivity target, View source) {
    this.target = target;

    View view;
    target.rdWaitRefund = Utils.findRequiredViewAsType(source, R.id.rd_wait_refund, "field 'rdWaitRefund'", RadioButton.class);
    target.rdFinishRefund = Utils.findRequiredViewAsType(source, R.id.rd_finish_refund, "field 'rdFinishRefund'", RadioButton.class);
    target.rdFail = Utils.findRequiredViewAsType(source, R.id.rd_fail, "field 'rdFail'", RadioButton.class);
    target.rdGroup = Utils.findRequiredViewAsType(source, R.id.rdGroup, "field 'rdGroup'", RadioGroup.class);
    // One lookup serves both the field and the page-change method, so the view is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager' and method 'onPageChange'");
    target.viewPager = Utils.castView(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    viewPagerView = view;
    // Only onPageSelected forwards to the activity, so each settled page selection reaches it once
    // and scroll progress and state changes are ignored.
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
    RefundListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdWaitRefund = null;
    target.rdFinishRefund = null;
    target.rdFail = null;
    target.rdGroup = null;
    target.viewPager = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerOnPageChangeListener);
    viewPagerOnPageChangeListener = null;
    viewPagerView = null;
  }
}
