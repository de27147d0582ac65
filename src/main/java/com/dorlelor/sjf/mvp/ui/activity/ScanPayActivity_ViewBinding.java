/*
 * Binds ScanPayActivity's merchant-name text, amount field and payment button, and sends button
 * clicks through a debouncing listener to onViewClicked. unbind nulls the three fields and removes
 * the click listener. It throws if called a second time.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.sjf.R;

public class ScanPayActivity_ViewBinding implements Unbinder {
  private ScanPayActivity target;

  /**
   * Kept so unbind can clear the listener on the button view itself, after the activity's field is
   * nulled.
   */
  private View btnPaymentView;

  public ScanPayActivity_ViewBinding(ScanPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanPayActivity_ViewBinding(final ScanPayActivity target, View source) {
    this.target = target;

    View view;
    target.userPay = Utils.findRequiredViewAsType(source, R.id.user_pay, "field 'userPay'", TextView.class);
    target.inputMoney = Utils.findRequiredViewAsType(source, R.id.inputMoney, "field 'inputMoney'", EditText.class);
    // The description names both the field and the method, and appears in the exception if the id
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_payment, "field 'btnPayment' and method 'onViewClicked'");
    target.btnPayment = Utils.castView(view, R.id.btn_payment, "field 'btnPayment'", Button.class);
    btnPaymentView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled. This sits on top of the activity's own double-tap check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ScanPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a second unbind into the exception above.
    this.target = null;

    target.userPay = null;
    target.inputMoney = null;
    target.btnPayment = null;

    // The listener is removed so that later clicks cannot reach onViewClicked on an unbound
    // activity.
    btnPaymentView.setOnClickListener(null);
    btnPaymentView = null;
  }
}
