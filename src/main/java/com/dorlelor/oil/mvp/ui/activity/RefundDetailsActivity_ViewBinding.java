/*
 * Connects the refund-details screen's fields to the views in its layout and later clears them.
 * The constructor looks up twenty views by id in the given root, nineteen TextViews and one
 * LinearLayout, and stores each in the matching activity field. unbind must be called at most once
 * after binding; it drops the activity reference and nulls each field so the views are no longer
 * reachable through the activity.
 */
package com.dorlelor.oil.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlelor.oil.R;

public class RefundDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; set by the constructor and nulled by unbind, which is how a second unbind call
   * is detected.
   */
  private RefundDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * window.
   */
  public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call fails, naming the quoted field, if the id is absent under
   * source or the view is not of the given class, so every view here must exist in the layout.
   */
  public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target, View source) {
    this.target = target;

    target.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tvRefundStatus'", TextView.class);
    target.tvPayOrderId = Utils.findRequiredViewAsType(source, R.id.tv_pay_order_id, "field 'tvPayOrderId'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvGasName = Utils.findRequiredViewAsType(source, R.id.tv_gas_name, "field 'tvGasName'", TextView.class);
    target.tvGasAddress = Utils.findRequiredViewAsType(source, R.id.tv_gas_address, "field 'tvGasAddress'", TextView.class);
    target.tvOilOrGun = Utils.findRequiredViewAsType(source, R.id.tv_oil_or_gun, "field 'tvOilOrGun'", TextView.class);
    target.tvGasPrice = Utils.findRequiredViewAsType(source, R.id.tv_gas_price, "field 'tvGasPrice'", TextView.class);
    target.tvOilLiter = Utils.findRequiredViewAsType(source, R.id.tv_oil_liter, "field 'tvOilLiter'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvFallPrice = Utils.findRequiredViewAsType(source, R.id.tv_fall_price, "field 'tvFallPrice'", TextView.class);
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'tvServicePrice'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvAmountPay = Utils.findRequiredViewAsType(source, R.id.tv_amount_pay, "field 'tvAmountPay'", TextView.class);
    target.tvRefundId = Utils.findRequiredViewAsType(source, R.id.tv_refund_id, "field 'tvRefundId'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.tvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'tvCompleteTime'", TextView.class);
    target.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tvRefundPrice'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvRejectReason = Utils.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'tvRejectReason'", TextView.class);
    // The reject-reason container is bound as a LinearLayout, so the activity can handle the whole
    // row and not only its text.
    target.layoutRejectReason = Utils.findRequiredViewAsType(source, R.id.layout_reject_reason, "field 'layoutRejectReason'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are nulled, so a
    // repeated call hits the null check and throws instead of running twice.
    RefundDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRefundStatus = null;
    target.tvPayOrderId = null;
    target.tvOrderDate = null;
    target.tvGasName = null;
    target.tvGasAddress = null;
    target.tvOilOrGun = null;
    target.tvGasPrice = null;
    target.tvOilLiter = null;
    target.tvOrderPrice = null;
    target.tvFallPrice = null;
    target.tvServicePrice = null;
    target.tvPayType = null;
    target.tvAmountPay = null;
    target.tvRefundId = null;
    target.tvRefundTime = null;
    target.tvCompleteTime = null;
    target.tvRefundPrice = null;
    target.tvReason = null;
    target.tvRejectReason = null;
    target.layoutRejectReason = null;
  }
}
