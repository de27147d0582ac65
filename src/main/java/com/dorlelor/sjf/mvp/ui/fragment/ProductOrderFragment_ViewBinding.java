/*
 * Binds ProductOrderFragment's RecyclerView and SmartRefreshLayout fields to views in an inflated
 * layout, and unbind clears them again. Each lookup fails with the field name in its message if
 * the id is missing or the view has another type.
 */
package com.dorlelor.sjf.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlelor.sjf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductOrderFragment_ViewBinding implements Unbinder {
  private ProductOrderFragment target;

  public ProductOrderFragment_ViewBinding(ProductOrderFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProductOrderFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view is destroyed.
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
