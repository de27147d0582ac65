/*
 * ButterKnife binding for OilRefundActivity. The constructor finds the refund-reason text field
 * and the confirm-refund button in the given view tree and assigns them to the activity's fields.
 * It also routes debounced button clicks to onViewClicked. unbind nulls those fields and removes
 * the listener, and it can run only once for each binding.
 */
package com.dorlelor.oil.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.oil.R;

public class OilRefundActivity_ViewBinding implements Unbinder {
  private OilRefundActivity target;

  /**
   * Keeps the button reference so unbind can remove the listener from the same view it was set on.
   */
  private View viewConfirmRefund;

  public OilRefundActivity_ViewBinding(OilRefundActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public OilRefundActivity_ViewBinding(final OilRefundActivity target, View source) {
    this.target = target;

    View view;
    target.refundReason = Utils.findRequiredViewAsType(source, R.id.refund_reason, "field 'refundReason'", EditText.class);
    // Looks the button up once as a plain View, so the same reference is cast into the field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm_refund, "field 'btnConfirmRefund' and method 'onViewClicked'");
    target.btnConfirmRefund = Utils.castView(view, R.id.btn_confirm_refund, "field 'btnConfirmRefund'", Button.class);
    viewConfirmRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OilRefundActivity target = this.target;
    // After the first unbind, target is null, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refundReason = null;
    target.btnConfirmRefund = null;

    viewConfirmRefund.setOnClickListener(null);
    viewConfirmRefund = null;
  }
}
