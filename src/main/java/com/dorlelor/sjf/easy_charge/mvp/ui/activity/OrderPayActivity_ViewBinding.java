/*
 * Links OrderPayActivity's view fields and its click handler to the views in its layout, and
 * undoes that on unbind. The constructor looks up each required view by id under the given root
 * and assigns it to the matching field. It also wires tv_pay to onViewClicked. unbind clears every
 * field and that listener.
 */
package com.dorlelor.sjf.easy_charge.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.sjf.easy_charge.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
  private OrderPayActivity target;

  private View view7f0b011d;

  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    // The one-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view is not a TextView; the quoted text names the field
    // in the error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_ec_name, "field 'tvName'", TextView.class);
    target.tvBuyDetails = Utils.findRequiredViewAsType(source, R.id.tv_buy_details, "field 'tvBuyDetails'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvFallPrice = Utils.findRequiredViewAsType(source, R.id.tv_fall_price, "field 'tvFallPrice'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    // The pay view is kept in a field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    view7f0b011d = view;
    // The debouncing listener drops clicks that follow each other too quickly, so fast repeated
    // taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPayActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvBuyDetails = null;
    target.tvDuration = null;
    target.tvOrderPrice = null;
    target.tvFallPrice = null;
    target.tvPayPrice = null;
    target.tvAllPrice = null;

    view7f0b011d.setOnClickListener(null);
    view7f0b011d = null;
  }
}
