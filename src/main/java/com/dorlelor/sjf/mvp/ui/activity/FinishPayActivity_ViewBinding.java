/*
 * Connects the finish-pay layout to the activity. The constructor stores the money text view and
 * the finish button on the activity and forwards the button's clicks to onViewClicked. unbind
 * clears those fields and the listener, and it throws if called a second time.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.sjf.R;

public class FinishPayActivity_ViewBinding implements Unbinder {
  private FinishPayActivity target;

  private View finishPayView;

  @UiThread
  public FinishPayActivity_ViewBinding(FinishPayActivity target) {
    // Looks the ids up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishPayActivity_ViewBinding(final FinishPayActivity target, View source) {
    this.target = target;

    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_finish_pay, "field 'btnFinishPay' and method 'onViewClicked'");
    target.btnFinishPay = Utils.castView(view, R.id.btn_finish_pay, "field 'btnFinishPay'", Button.class);
    finishPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishPayActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.btnFinishPay = null;

    finishPayView.setOnClickListener(null);
    finishPayView = null;
  }
}
