/*
 * Wires BalanceRechargeFragment to its layout by finding the list, amount field and pay button by
 * id and writing them into the fragment's fields. Lookup fails at once if a view is missing or has
 * the wrong type. It also routes pay-button clicks to onViewClicked through a debouncing listener.
 * unbind reverses all of this, and because it clears target on the first call, a second call
 * throws.
 */
package com.dorlelor.sjf.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.sjf.R;

public class BalanceRechargeFragment_ViewBinding implements Unbinder {
  private BalanceRechargeFragment target;

  /**
   * Kept so that unbind can detach the click listener after the fragment's field has been cleared.
   */
  private View btnPayView;

  @UiThread
  public BalanceRechargeFragment_ViewBinding(final BalanceRechargeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceRechargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etNum = null;
    target.btnPay = null;

    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
