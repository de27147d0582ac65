/*
 * Connects PointsRechargeFragment's view fields to an inflated layout and routes pay-button clicks
 * to onViewClicked; unbind undoes both. The constructor looks up four ids in source, and a missing
 * view or a wrong type fails in Utils with the field name in the message.
 */
package com.dorlelor.sjf.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.sjf.R;

public class PointsRechargeFragment_ViewBinding implements Unbinder {
  private PointsRechargeFragment target;

  /**
   * The button is kept so unbind can detach its click listener.
   */
  private View btnPayView;

  public PointsRechargeFragment_ViewBinding(final PointsRechargeFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before passing the click to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
  }

  @Override
  public void unbind() {
    PointsRechargeFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etNum = null;
    target.btnPay = null;
    target.tvPoint = null;

    // Detaching the listener stops the button from holding a reference back to the fragment.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
