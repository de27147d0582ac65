/*
 * Wires ProductDetailsActivity to its layout. The constructor fills the activity's view fields by
 * id, from the stock panels and web view through the prices, collect box, reviews and address. It
 * also puts debounced listeners on six views, and each listener forwards the clicked view to
 * onViewClick. The delivery and property rows are also activity fields, while the cart, buy,
 * customer service and more-reviews views are held only in this object's fields for unbind. unbind
 * clears the activity's fields, then detaches and drops the six listeners, and may be called once.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.sjf.R;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;

/**
 * Binds the product details screen's views and sends taps on the cart, buy, property, customer
 * service, more-reviews and delivery views to onViewClick. unbind clears both.
 */
public class ProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private ProductDetailsActivity target;

  /**
   * The six View fields exist only so that unbind can detach their listeners; four of them have no
   * matching field on the activity.
   */
  private View deliveryLayoutView;

  private View propertyLayoutView;

  private View btnAddToCartView;

  private View btnBuyView;

  private View layoutCustomerView;

  private View tvMoreEvaluateView;

  /**
   * Uses the decor view as the search root, so setContentView must already have run.
   */
  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written, and the first id that is missing or holds an unexpected view
   * class throws IllegalStateException, leaving the activity partly bound.
   */
  @UiThread
  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.layoutOutStockTips = Utils.findRequiredViewAsType(source, R.id.layout_out_stock_tips, "field 'layoutOutStockTips'", LinearLayout.class);
    target.layoutOutStock = Utils.findRequiredViewAsType(source, R.id.layout_out_stock, "field 'layoutOutStock'", LinearLayout.class);
    target.layoutNormalStock = Utils.findRequiredViewAsType(source, R.id.layout_normal_stock, "field 'layoutNormalStock'", LinearLayout.class);
    // The field uses the WebView class imported above, not android.webkit.WebView, so the layout
    // must declare that same class under R.id.webView or the cast fails.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.tvGroupPrice = Utils.findRequiredViewAsType(source, R.id.tv_groupPrice, "field 'tvGroupPrice'", TextView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_marketPrice, "field 'tvMarketPrice'", TextView.class);
    // The field is named addCollect while its id is check_add_collect, so renaming either one
    // means updating this line to match.
    target.addCollect = Utils.findRequiredViewAsType(source, R.id.check_add_collect, "field 'addCollect'", CheckBox.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.layoutEvaluate = Utils.findRequiredViewAsType(source, R.id.layout_evaluate, "field 'layoutEvaluate'", CardView.class);
    target.tvEvaluateCount = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_count, "field 'tvEvaluateCount'", TextView.class);
    target.tvUseIntegral = Utils.findRequiredViewAsType(source, R.id.tv_use_integral, "field 'tvUseIntegral'", TextView.class);
    target.tvOutStockTips = Utils.findRequiredViewAsType(source, R.id.tv_out_stock_tips, "field 'tvOutStockTips'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The delivery and property rows are both activity fields and clickable, so one lookup feeds
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.delivery_layout, "field 'deliveryLayout' and method 'onViewClick'");
    target.deliveryLayout = Utils.castView(view, R.id.delivery_layout, "field 'deliveryLayout'", LinearLayout.class);
    deliveryLayoutView = view;
    // Each listener is an anonymous class holding target, and unbind breaks that link by removing
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.property_layout, "field 'propertyLayout' and method 'onViewClick'");
    target.propertyLayout = Utils.castView(view, R.id.property_layout, "field 'propertyLayout'", LinearLayout.class);
    propertyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvProperty = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'tvProperty'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // Cart, buy, customer service and more-reviews are bound only for clicks: the method-only
    // description means no activity field is assigned for them.
    view = Utils.findRequiredView(source, R.id.btn_add_to_cart, "method 'onViewClick'");
    btnAddToCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "method 'onViewClick'");
    btnBuyView = view;
    // The debounced listener ignores a click that arrives before the main thread re-enables
    // clicking after an earlier one, so a quick double tap on buy reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_customer, "method 'onViewClick'");
    layoutCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_evaluate, "method 'onViewClick'");
    tvMoreEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutOutStockTips = null;
    target.layoutOutStock = null;
    target.layoutNormalStock = null;
    target.mWebView = null;
    target.banner = null;
    target.tvTitle = null;
    target.tvBrief = null;
    target.tvGroupPrice = null;
    target.tvMarketPrice = null;
    target.addCollect = null;
    target.tvEndTime = null;
    target.layoutEvaluate = null;
    target.tvEvaluateCount = null;
    target.tvUseIntegral = null;
    target.tvOutStockTips = null;
    target.recyclerView = null;
    target.deliveryLayout = null;
    target.tvAddress = null;
    target.propertyLayout = null;
    target.tvProperty = null;
    target.tvTips = null;

    // Both steps are needed, nulling the fields and removing the listeners, because otherwise the
    // views would keep their anonymous listeners and, through them, the activity.
    deliveryLayoutView.setOnClickListener(null);
    deliveryLayoutView = null;
    propertyLayoutView.setOnClickListener(null);
    propertyLayoutView = null;
    btnAddToCartView.setOnClickListener(null);
    btnAddToCartView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    layoutCustomerView.setOnClickListener(null);
    layoutCustomerView = null;
    tvMoreEvaluateView.setOnClickListener(null);
    tvMoreEvaluateView = null;
  }
}
