/*
 * ButterKnife binding for OrderPayActivity. The constructor finds seven order text views and the
 * confirm-pay button in the view tree, assigns them to the activity's fields and sends debounced
 * button clicks to onViewClicked. unbind nulls those eight fields and removes the click listener.
 * The constructor must run before unbind, and unbind works only once.
 */
package com.dorlelor.oil.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.oil.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
  private OrderPayActivity target;

  /**
   * Keeps the button reference so unbind can detach the listener from that exact view.
   */
  private View viewConfirmPay;

  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView. The quoted text names
    // the field in that error.
    target.tvGasName = Utils.findRequiredViewAsType(source, R.id.tv_gas_name, "field 'tvGasName'", TextView.class);
    target.tvOilNo = Utils.findRequiredViewAsType(source, R.id.tv_oil_no, "field 'tvOilNo'", TextView.class);
    target.tvGunNo = Utils.findRequiredViewAsType(source, R.id.tv_gun_no, "field 'tvGunNo'", TextView.class);
    target.tvOilLiter = Utils.findRequiredViewAsType(source, R.id.tv_oil_liter, "field 'tvOilLiter'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvFallPrice = Utils.findRequiredViewAsType(source, R.id.tv_fall_price, "field 'tvFallPrice'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    // Fetches the button once as a plain View, then casts it into btnConfirmPay and gives it the
    // listener, so both use the same object.
    view = Utils.findRequiredView(source, R.id.btn_confirm_pay, "field 'btnConfirmPay' and method 'onViewClicked'");
    target.btnConfirmPay = Utils.castView(view, R.id.btn_confirm_pay, "field 'btnConfirmPay'", Button.class);
    viewConfirmPay = view;
    // The debouncing listener ignores a click that arrives before the previous one has reset, so a
    // fast double tap opens only one pay dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPayActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGasName = null;
    target.tvOilNo = null;
    target.tvGunNo = null;
    target.tvOilLiter = null;
    target.tvOrderPrice = null;
    target.tvFallPrice = null;
    target.tvPayPrice = null;
    target.btnConfirmPay = null;

    // Removes the listener so the button no longer refers to the activity through it.
    viewConfirmPay.setOnClickListener(null);
    viewConfirmPay = null;
  }
}
