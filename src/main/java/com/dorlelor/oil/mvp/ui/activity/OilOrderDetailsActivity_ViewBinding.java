/*
 * Binds and unbinds the thirteen TextView fields of OilOrderDetailsActivity. The one-argument
 * constructor searches under the activity's window decor view. The two-argument one takes any root
 * view, finds each id with Utils.findRequiredViewAsType and writes the result straight into the
 * activity's package-visible field. unbind drops the target reference and nulls every field, and
 * it can succeed only once per binding.
 */
package com.dorlelor.oil.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlelor.oil.R;

public class OilOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value afterwards marks the bindings as cleared.
   */
  private OilOrderDetailsActivity target;

  @UiThread
  public OilOrderDetailsActivity_ViewBinding(OilOrderDetailsActivity target) {
    // The decor view only holds the activity's views once the layout has been set, so this
    // constructor needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilOrderDetailsActivity_ViewBinding(OilOrderDetailsActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing under source or
    // its view is not a TextView.
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvPayOrderId = Utils.findRequiredViewAsType(source, R.id.tv_pay_orderId, "field 'tvPayOrderId'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvGasName = Utils.findRequiredViewAsType(source, R.id.tv_gas_name, "field 'tvGasName'", TextView.class);
    target.tvOilOrGun = Utils.findRequiredViewAsType(source, R.id.tv_oil_or_gun, "field 'tvOilOrGun'", TextView.class);
    target.tvGasPrice = Utils.findRequiredViewAsType(source, R.id.tv_gas_price, "field 'tvGasPrice'", TextView.class);
    target.tvOilLiter = Utils.findRequiredViewAsType(source, R.id.tv_oil_liter, "field 'tvOilLiter'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvFallPrice = Utils.findRequiredViewAsType(source, R.id.tv_fall_price, "field 'tvFallPrice'", TextView.class);
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'tvServicePrice'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvAmountPay = Utils.findRequiredViewAsType(source, R.id.tv_amount_pay, "field 'tvAmountPay'", TextView.class);
    target.tvGasAddress = Utils.findRequiredViewAsType(source, R.id.tv_gas_address, "field 'tvGasAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilOrderDetailsActivity target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so that even if a later line fails this binding still
    // counts as released.
    this.target = null;

    target.tvOrderStatus = null;
    target.tvPayOrderId = null;
    target.tvOrderDate = null;
    target.tvGasName = null;
    target.tvOilOrGun = null;
    target.tvGasPrice = null;
    target.tvOilLiter = null;
    target.tvOrderPrice = null;
    target.tvFallPrice = null;
    target.tvServicePrice = null;
    target.tvPayType = null;
    target.tvAmountPay = null;
    target.tvGasAddress = null;
  }
}
