/*
 * Looks up thirteen views of a CategoryFragment in a source view and stores them in its fields, in
 * the order shown. Three of them, layout_0, layout_1 and layout_2, also get debouncing click
 * listeners that all call the same onClick, so that method must tell them apart by the view it is
 * given. Those three views are kept in separate fields so unbind can detach their listeners after
 * nulling the fragment's fields. unbind throws if it is called a second time.
 */
package com.dorlelor.sjf.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.sjf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the market fragment's views and sends taps on the three filter tabs to onClick. unbind
 * clears both.
 */
public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  /**
   * The tab view is kept here only for unbind, which removes its listener after target.layout0 is
   * already null.
   */
  private View layout0View;

  private View layout1View;

  private View layout2View;

  @UiThread
  public CategoryFragment_ViewBinding(final CategoryFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup throws if its id is missing or the view has a different type, so the layout
    // must contain all thirteen ids.
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.leftRecyclerView = Utils.findRequiredViewAsType(source, R.id.leftRecyclerView, "field 'leftRecyclerView'", RecyclerView.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.rightRecyclerView, "field 'rightRecyclerView'", RecyclerView.class);
    target.tvKind = Utils.findRequiredViewAsType(source, R.id.tv_kind, "field 'tvKind'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    // The description string names both the field and onClick, and appears in the exception if
    // layout_0 is missing.
    view = Utils.findRequiredView(source, R.id.layout_0, "field 'layout0' and method 'onClick'");
    target.layout0 = Utils.castView(view, R.id.layout_0, "field 'layout0'", LinearLayout.class);
    layout0View = view;
    // The debouncing listener passes the tapped view on as p0. onClick receives that same view for
    // all three tabs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same steps as for layout_0: look up, cast, keep the view for unbind, attach a listener.
    view = Utils.findRequiredView(source, R.id.layout_1, "field 'layout1' and method 'onClick'");
    target.layout1 = Utils.castView(view, R.id.layout_1, "field 'layout1'", LinearLayout.class);
    layout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The third tab is wired the same way; it also calls onClick.
    view = Utils.findRequiredView(source, R.id.layout_2, "field 'layout2' and method 'onClick'");
    target.layout2 = Utils.castView(view, R.id.layout_2, "field 'layout2'", LinearLayout.class);
    layout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh layout is bound last and gets no listener here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any fields, so a second unbind finds null and throws before
    // touching anything.
    this.target = null;

    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.headerLayout = null;
    target.recyclerView = null;
    target.leftRecyclerView = null;
    target.rightRecyclerView = null;
    target.tvKind = null;
    target.tvShop = null;
    target.tvOrder = null;
    target.layout0 = null;
    target.layout1 = null;
    target.layout2 = null;
    target.refreshLayout = null;

    // The listeners are detached through the stored views, because the fragment's layout fields
    // were just set to null; these views are then released too.
    layout0View.setOnClickListener(null);
    layout0View = null;
    layout1View.setOnClickListener(null);
    layout1View = null;
    layout2View.setOnClickListener(null);
    layout2View = null;
  }
}
