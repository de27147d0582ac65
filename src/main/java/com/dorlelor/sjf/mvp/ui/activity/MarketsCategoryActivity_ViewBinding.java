/*
 * Connects a MarketsCategoryActivity to its views. The constructor looks up each bound id under
 * the source view, casts it to the field's type and assigns it, then attaches click listeners to
 * the three header layouts. A missing id or wrong type fails with an exception naming the field.
 * unbind reverses this once, clearing every field and listener; a second call throws
 * IllegalStateException.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.sjf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MarketsCategoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MarketsCategoryActivity target;

  /**
   * The header views are kept so unbind can remove their click listeners after the target's fields
   * are cleared.
   */
  private View layout0ClickView;

  private View layout1ClickView;

  private View layout2ClickView;

  public MarketsCategoryActivity_ViewBinding(MarketsCategoryActivity target) {
    // With only the activity, lookups search its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MarketsCategoryActivity_ViewBinding(final MarketsCategoryActivity target, View source) {
    this.target = target;

    View view;
    target.tvKind = Utils.findRequiredViewAsType(source, R.id.tv_kind, "field 'tvKind'", TextView.class);
    // The same view serves both the layout0 field and the onClick handler, so it is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.layout_0, "field 'layout0' and method 'onClick'");
    target.layout0 = Utils.castView(view, R.id.layout_0, "field 'layout0'", LinearLayout.class);
    layout0ClickView = view;
    // The debouncing listener ignores a click that follows another too closely, then forwards the
    // view to target.onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_1, "field 'layout1' and method 'onClick'");
    target.layout1 = Utils.castView(view, R.id.layout_1, "field 'layout1'", LinearLayout.class);
    layout1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_2, "field 'layout2' and method 'onClick'");
    target.layout2 = Utils.castView(view, R.id.layout_2, "field 'layout2'", LinearLayout.class);
    layout2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.leftRecyclerView = Utils.findRequiredViewAsType(source, R.id.leftRecyclerView, "field 'leftRecyclerView'", RecyclerView.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.rightRecyclerView, "field 'rightRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MarketsCategoryActivity target = this.target;
    // Guards against a second unbind, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKind = null;
    target.layout0 = null;
    target.tvShop = null;
    target.layout1 = null;
    target.tvOrder = null;
    target.layout2 = null;
    target.headerLayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.publicToolbarBack = null;
    target.leftRecyclerView = null;
    target.rightRecyclerView = null;

    // Detaching the listeners drops the inner classes' references to the activity.
    layout0ClickView.setOnClickListener(null);
    layout0ClickView = null;
    layout1ClickView.setOnClickListener(null);
    layout1ClickView = null;
    layout2ClickView.setOnClickListener(null);
    layout2ClickView = null;
  }
}
