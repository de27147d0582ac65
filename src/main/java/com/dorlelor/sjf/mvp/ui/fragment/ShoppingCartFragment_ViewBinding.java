/*
 * Connects ShoppingCartFragment's view fields and its onClick handler to a view tree, and later
 * undoes that. The constructor looks up each view by id, failing when a required view is missing
 * or of the wrong type, then sets the matching fragment fields. The select-all box, the settlement
 * button and the edit label each get a debouncing listener that forwards to onClick. unbind nulls
 * the fragment fields and removes those listeners, and it may run only once.
 */
package com.dorlelor.sjf.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.sjf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
  private ShoppingCartFragment target;

  /**
   * These three views are kept only so that unbind can remove their click listeners.
   */
  private View viewAllCheck;

  private View viewSettlement;

  private View viewEdit;

  public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup names its field in the error text, so a missing or mistyped view reports which
    // field failed.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.v_all_check, "field 'vAllCheck' and method 'onClick'");
    target.vAllCheck = Utils.castView(view, R.id.v_all_check, "field 'vAllCheck'", CheckBox.class);
    viewAllCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_settlement, "field 'btnSettlement' and method 'onClick'");
    target.btnSettlement = Utils.castView(view, R.id.btn_settlement, "field 'btnSettlement'", Button.class);
    viewSettlement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingCartFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.vAllCheck = null;
    target.tvPrice = null;
    target.btnSettlement = null;
    target.tvEdit = null;

    viewAllCheck.setOnClickListener(null);
    viewAllCheck = null;
    viewSettlement.setOnClickListener(null);
    viewSettlement = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
  }
}
