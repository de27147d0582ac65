/*
 * Connects CouponRuleActivity's four @BindView text fields to views found under a root view, by
 * default the window's decor view. Because the screen has no click handlers, no listener is
 * attached here and unbind only clears fields.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlelor.sjf.R;

public class CouponRuleActivity_ViewBinding implements Unbinder {
  private CouponRuleActivity target;

  public CouponRuleActivity_ViewBinding(CouponRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponRuleActivity_ViewBinding(CouponRuleActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not a TextView, so a layout without
    // one of these ids fails at bind time.
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_couponMoney, "field 'tvCouponMoney'", TextView.class);
    target.tvCouponDate = Utils.findRequiredViewAsType(source, R.id.tv_coupon_date, "field 'tvCouponDate'", TextView.class);
    target.tvCouponRule = Utils.findRequiredViewAsType(source, R.id.tv_coupon_rule, "field 'tvCouponRule'", TextView.class);
    target.tvCouponUse = Utils.findRequiredViewAsType(source, R.id.tv_coupon_use, "field 'tvCouponUse'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponRuleActivity target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponMoney = null;
    target.tvCouponDate = null;
    target.tvCouponRule = null;
    target.tvCouponUse = null;
  }
}
