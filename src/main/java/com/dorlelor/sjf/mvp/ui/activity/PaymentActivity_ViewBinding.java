/*
 * Binds PaymentActivity's views by id and wires the scan row to onViewClicked, and unbind clears
 * the fields and the listener. When built from the activity alone, the window's decor view is the
 * root for every lookup. Each lookup throws if its view is missing or of the wrong type, naming
 * the field in the message, so a layout lacking any of these ids fails at bind time rather than
 * later.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.sjf.R;
import com.dorlelor.sjf.widget.ClickShowTextView;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  /**
   * The only view given a listener, kept so unbind can remove it.
   */
  private View layoutScanView;

  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Uses the decor view, so views anywhere in the window, the toolbar included, are found.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    target.imgPaymentCode = Utils.findRequiredViewAsType(source, R.id.img_payment_code, "field 'imgPaymentCode'", ImageView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.imgBarCode = Utils.findRequiredViewAsType(source, R.id.img_bar_code, "field 'imgBarCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_scan, "field 'layoutScan' and method 'onViewClicked'");
    target.layoutScan = Utils.castView(view, R.id.layout_scan, "field 'layoutScan'", LinearLayout.class);
    layoutScanView = view;
    // Debouncing drops a second tap that comes too soon; onViewClicked then applies ClickUtil's
    // own fast-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvPaymentCode = Utils.findRequiredViewAsType(source, R.id.tv_payment_code, "field 'tvPaymentCode'", ClickShowTextView.class);
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPaymentCode = null;
    target.payType = null;
    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.tvOption = null;
    target.publicToolbar = null;
    target.imgBarCode = null;
    target.layoutScan = null;
    target.tvPaymentCode = null;

    // Removing the listener stops the view from calling back into a screen whose fields are now
    // null.
    layoutScanView.setOnClickListener(null);
    layoutScanView = null;
  }
}
