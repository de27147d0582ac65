/*
 * Connects the activity's annotated view fields to the views in its layout and routes taps on five
 * of them to onViewClicked. The constructor assigns every field and installs the listeners; unbind
 * reverses both. Each binding object serves one target, which must not be unbound twice.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.widget.ScrollRecyclerView;

public class ProductOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  private ProductOrderDetailsActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener without looking it up
   * again.
   */
  private View tvCancelOrderView;

  private View tvReturnsView;

  private View tvEvaluateView;

  private View tvViewLogisticsView;

  private View tvPayView;

  @UiThread
  public ProductOrderDetailsActivity_ViewBinding(ProductOrderDetailsActivity target) {
    // Uses the window's decor view as the root for every lookup, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductOrderDetailsActivity_ViewBinding(final ProductOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_address_details, "field 'tvAddressDetails'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.showAddressLayout = Utils.findRequiredViewAsType(source, R.id.show_address_layout, "field 'showAddressLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", ScrollRecyclerView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvPointPay = Utils.findRequiredViewAsType(source, R.id.tv_point_pay, "field 'tvPointPay'", TextView.class);
    // A clickable view is found once, cast into its field, remembered for unbind and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onViewClicked'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    tvCancelOrderView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after an earlier one, so quick
    // double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvOrderPay = Utils.findRequiredViewAsType(source, R.id.tv_order_pay, "field 'tvOrderPay'", TextView.class);
    target.tvCouponPay = Utils.findRequiredViewAsType(source, R.id.tv_coupon_pay, "field 'tvCouponPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_returns, "field 'tvReturns' and method 'onViewClicked'");
    target.tvReturns = Utils.castView(view, R.id.tv_returns, "field 'tvReturns'", TextView.class);
    tvReturnsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onViewClicked'");
    target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    tvEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_logistics, "field 'tvViewLogistics' and method 'onViewClicked'");
    target.tvViewLogistics = Utils.castView(view, R.id.tv_view_logistics, "field 'tvViewLogistics'", TextView.class);
    tvViewLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductOrderDetailsActivity target = this.target;
    // Guards against a second unbind, which would otherwise find the fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call hits the check above.
    this.target = null;

    // Nulling the fields leaves the activity holding no references to these views.
    target.tvAddress = null;
    target.tvAddressDetails = null;
    target.tvAddressName = null;
    target.tvPhone = null;
    target.showAddressLayout = null;
    target.recyclerView = null;
    target.tvOrderId = null;
    target.tvOrderTime = null;
    target.tvTotalPrice = null;
    target.tvPointPay = null;
    target.tvCancelOrder = null;
    target.tvOrderPay = null;
    target.tvCouponPay = null;
    target.tvReturns = null;
    target.tvEvaluate = null;
    target.tvViewLogistics = null;
    target.tvPay = null;
    target.tvFreight = null;

    // Removing the listeners breaks the link from each view back to the target through its
    // anonymous listener.
    tvCancelOrderView.setOnClickListener(null);
    tvCancelOrderView = null;
    tvReturnsView.setOnClickListener(null);
    tvReturnsView = null;
    tvEvaluateView.setOnClickListener(null);
    tvEvaluateView = null;
    tvViewLogisticsView.setOnClickListener(null);
    tvViewLogisticsView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
