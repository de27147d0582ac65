/*
 * Connects ConfirmProductOrderActivity to its layout. The constructor looks up each required view
 * by id and assigns it to the activity's matching field. It also registers debounced click
 * listeners on the submit button, both address rows and the coupon row, and each listener forwards
 * the clicked view to the activity's onViewClick. The four clickable views are also kept in this
 * object's own fields so that unbind can remove their listeners. unbind works only once: it nulls
 * the activity's view fields and the listeners, and a second call throws.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.sjf.R;

/**
 * Binds the order confirmation screen's views and sends taps on the two address rows, the coupon
 * row and the submit button to onViewClick. unbind clears both.
 */
public class ConfirmProductOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; unbind treats null here as proof that it
   * has already run.
   */
  private ConfirmProductOrderActivity target;

  private View btnSubmitOrderView;

  private View showAddressLayoutView;

  private View addAddressLayoutView;

  private View layoutCouponView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or the required lookups fail.
   */
  @UiThread
  public ConfirmProductOrderActivity_ViewBinding(ConfirmProductOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType or findRequiredView call throws IllegalStateException naming the
   * field or method when the id is absent from source, and castView throws when the view is of
   * another class, so a layout change that drops or retypes one of these views fails here at bind
   * time.
   */
  @UiThread
  public ConfirmProductOrderActivity_ViewBinding(final ConfirmProductOrderActivity target,
      View source) {
    this.target = target;

    View view;
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.tvCouponPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price_1, "field 'tvCouponPrice1'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_address_details, "field 'tvAddressDetails'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvIntegralMoney = Utils.findRequiredViewAsType(source, R.id.tv_integral_money, "field 'tvIntegralMoney'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    // The submit button is both a field and a click source, so the one view found here is cast
    // into the activity's field and also kept in btnSubmitOrderView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_submit_order, "field 'btnSubmitOrder' and method 'onViewClick'");
    target.btnSubmitOrder = Utils.castView(view, R.id.btn_submit_order, "field 'btnSubmitOrder'", Button.class);
    btnSubmitOrderView = view;
    // The debounced listener drops a click that arrives before the main thread re-enables clicking
    // after an earlier one, so a fast double tap on submit reaches onViewClick once; the anonymous
    // listener captures target, which is why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // All four listeners call the same onViewClick with the clicked view, so the view's id is the
    // only thing that separates these address rows from the submit button and the coupon row.
    view = Utils.findRequiredView(source, R.id.show_address_layout, "field 'showAddressLayout' and method 'onViewClick'");
    target.showAddressLayout = Utils.castView(view, R.id.show_address_layout, "field 'showAddressLayout'", LinearLayout.class);
    showAddressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_address_layout, "field 'addAddressLayout' and method 'onViewClick'");
    target.addAddressLayout = Utils.castView(view, R.id.add_address_layout, "field 'addAddressLayout'", LinearLayout.class);
    addAddressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.vCheck = Utils.findRequiredViewAsType(source, R.id.v_check, "field 'vCheck'", CheckBox.class);
    target.layoutIntegral = Utils.findRequiredViewAsType(source, R.id.layout_integral, "field 'layoutIntegral'", LinearLayout.class);
    // The coupon row is bound for its click only: the activity has no field for it, so the view is
    // held only in layoutCouponView.
    view = Utils.findRequiredView(source, R.id.layout_coupon, "method 'onViewClick'");
    layoutCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmProductOrderActivity target = this.target;
    // Target is read and nulled before anything else, so a repeated call stops at this check and
    // throws instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbar = null;
    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.tvCouponPrice1 = null;
    target.etRemark = null;
    target.recyclerView = null;
    target.tvAddressName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvAddressDetails = null;
    target.tvTotalPrice = null;
    target.tvCoupon = null;
    target.tvIntegral = null;
    target.tvIntegralMoney = null;
    target.tvFreight = null;
    target.tvOrderPrice = null;
    target.btnSubmitOrder = null;
    target.showAddressLayout = null;
    target.addAddressLayout = null;
    target.vCheck = null;
    target.layoutIntegral = null;

    // Removing the listeners drops each view's reference to its anonymous listener and, through
    // it, to the activity.
    btnSubmitOrderView.setOnClickListener(null);
    btnSubmitOrderView = null;
    showAddressLayoutView.setOnClickListener(null);
    showAddressLayoutView = null;
    addAddressLayoutView.setOnClickListener(null);
    addAddressLayoutView = null;
    layoutCouponView.setOnClickListener(null);
    layoutCouponView = null;
  }
}
