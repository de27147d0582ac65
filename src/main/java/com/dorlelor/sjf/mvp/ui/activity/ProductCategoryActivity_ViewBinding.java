/*
 * Binds the activity's five views and three header click targets from a root view, routing clicks
 * on layout_0, layout_1 and layout_2 to the activity's onClick. unbind clears all of these
 * bindings. The one-argument constructor uses the window's decor view as the root.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.sjf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductCategoryActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null there marks the bindings as cleared, so a second unbind
   * throws IllegalStateException.
   */
  private ProductCategoryActivity target;

  /**
   * The three header views are kept so that unbind can remove their click listeners.
   */
  private View layout0View;

  private View layout1View;

  private View layout2View;

  public ProductCategoryActivity_ViewBinding(ProductCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductCategoryActivity_ViewBinding(final ProductCategoryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from the root or is of another type, and the quoted
    // text names the field in that error.
    target.tvKind = Utils.findRequiredViewAsType(source, R.id.tv_kind, "field 'tvKind'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_0, "method 'onClick'");
    layout0View = view;
    // All three listeners call the same onClick, which tells the headers apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_1, "method 'onClick'");
    layout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_2, "method 'onClick'");
    layout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws at the check above.
    this.target = null;

    target.tvKind = null;
    target.tvShop = null;
    target.tvOrder = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    layout0View.setOnClickListener(null);
    layout0View = null;
    layout1View.setOnClickListener(null);
    layout1View = null;
    layout2View.setOnClickListener(null);
    layout2View = null;
  }
}
