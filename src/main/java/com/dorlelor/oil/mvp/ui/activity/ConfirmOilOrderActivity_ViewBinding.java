/*
 * Binds the activity's view fields to views found by id under a source view and routes the confirm
 * button's clicks to onViewClicked. The one-argument constructor uses the window's decor view as
 * the source. Each lookup throws if the id is missing or the view has the wrong type, naming the
 * field in the message. unbind reverses this: it nulls every bound field and detaches the click
 * listener, and it can succeed only once.
 */
package com.dorlelor.oil.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.oil.R;

public class ConfirmOilOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOilOrderActivity target;

  /**
   * Kept so that unbind can still remove the click listener after the target's tvConfirmOrder
   * field has been cleared.
   */
  private View view1115;

  public ConfirmOilOrderActivity_ViewBinding(ConfirmOilOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOilOrderActivity_ViewBinding(final ConfirmOilOrderActivity target, View source) {
    this.target = target;

    View view;
    target.ivGasLogo = Utils.findRequiredViewAsType(source, R.id.iv_gas_logo, "field 'ivGasLogo'", ImageView.class);
    target.tvGasName = Utils.findRequiredViewAsType(source, R.id.tv_gas_name, "field 'tvGasName'", TextView.class);
    target.tvGasAddress = Utils.findRequiredViewAsType(source, R.id.tv_gas_address, "field 'tvGasAddress'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSubPrice = Utils.findRequiredViewAsType(source, R.id.tv_sub_price, "field 'tvSubPrice'", TextView.class);
    target.oilNoGridView = Utils.findRequiredViewAsType(source, R.id.oil_no_gridView, "field 'oilNoGridView'", GridView.class);
    target.oilGunGridView = Utils.findRequiredViewAsType(source, R.id.oil_gun_gridView, "field 'oilGunGridView'", GridView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvFallPrice = Utils.findRequiredViewAsType(source, R.id.tv_fall_price, "field 'tvFallPrice'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    // One lookup serves both the field and the click handler, so the error message names both.
    view = Utils.findRequiredView(source, R.id.tv_confirm_order, "field 'tvConfirmOrder' and method 'onViewClicked'");
    target.tvConfirmOrder = Utils.castView(view, R.id.tv_confirm_order, "field 'tvConfirmOrder'", TextView.class);
    view1115 = view;
    // The debouncing listener ignores a further click that arrives before the current click has
    // finished being handled, then passes the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOilLiter = Utils.findRequiredViewAsType(source, R.id.tv_oil_liter, "field 'tvOilLiter'", TextView.class);
    target.discountLayout = Utils.findRequiredViewAsType(source, R.id.discount_layout, "field 'discountLayout'", LinearLayout.class);
    target.orderPriceLayout = Utils.findRequiredViewAsType(source, R.id.order_price_layout, "field 'orderPriceLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConfirmOilOrderActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGasLogo = null;
    target.tvGasName = null;
    target.tvGasAddress = null;
    target.tvPrice = null;
    target.tvSubPrice = null;
    target.oilNoGridView = null;
    target.oilGunGridView = null;
    target.etMoney = null;
    target.tvFallPrice = null;
    target.tvOrderPrice = null;
    target.tvConfirmOrder = null;
    target.tvOilLiter = null;
    target.discountLayout = null;
    target.orderPriceLayout = null;

    view1115.setOnClickListener(null);
    view1115 = null;
  }
}
