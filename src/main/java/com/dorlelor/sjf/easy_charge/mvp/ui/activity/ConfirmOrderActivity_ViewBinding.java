/*
 * Finds the seven labels of ConfirmOrderActivity in a view tree, stores them in the activity's
 * fields and routes clicks on the submit button to onViewClicked. The one-argument constructor
 * searches the activity window's decor view. unbind works only once; a second call throws.
 */
package com.dorlelor.sjf.easy_charge.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.sjf.easy_charge.R;

/**
 * Binds ConfirmOrderActivity's labels and its submit button. unbind clears everything set here.
 */
public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there relies on this to detect a repeated call.
   */
  private ConfirmOrderActivity target;

  /**
   * Kept only so unbind can detach the listener it set on the submit button.
   */
  private View tvConfirmOrderView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not a TextView, so a
    // layout change fails at bind time rather than on a later setText.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_ec_name, "field 'tvName'", TextView.class);
    target.tvBuyDetails = Utils.findRequiredViewAsType(source, R.id.tv_buy_details, "field 'tvBuyDetails'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_order, "method 'onViewClicked'");
    tvConfirmOrderView = view;
    // The debouncing listener drops a click that follows another too closely, in addition to the
    // ClickUtil check inside onViewClicked.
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
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvBuyDetails = null;
    target.tvAccount = null;
    target.tvDuration = null;
    target.tvOrderPrice = null;
    target.tvPayPrice = null;
    target.tvAllPrice = null;

    // Removing the listener lets the button drop its reference to the activity.
    tvConfirmOrderView.setOnClickListener(null);
    tvConfirmOrderView = null;
  }
}
