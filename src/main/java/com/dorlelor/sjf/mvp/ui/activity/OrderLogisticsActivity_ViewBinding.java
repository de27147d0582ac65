/*
 * Assigns OrderLogisticsActivity's six view fields from the layout by id. There are no click
 * handlers, so unbind only has to null those fields.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlelor.sjf.R;

/**
 * Binds the order header, the timeline list and its empty text by id. If one is missing from the
 * layout, binding throws.
 */
public class OrderLogisticsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on that to reject a second call.
   */
  private OrderLogisticsActivity target;

  /**
   * Looks views up from the window's decor view, so the activity's content must already be set.
   */
  public OrderLogisticsActivity_ViewBinding(OrderLogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderLogisticsActivity_ViewBinding(OrderLogisticsActivity target, View source) {
    this.target = target;

    // The field types must match the layout: a view of another class under one of these ids also
    // makes findRequiredViewAsType throw.
    target.imView = Utils.findRequiredViewAsType(source, R.id.im_view, "field 'imView'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
    target.tvExpressId = Utils.findRequiredViewAsType(source, R.id.tv_express_id, "field 'tvExpressId'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderLogisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a later call fails at the check instead of nulling
    // the fields again.
    this.target = null;

    target.imView = null;
    target.tvTitle = null;
    target.tvExpressName = null;
    target.tvExpressId = null;
    target.recyclerView = null;
    target.tvEmpty = null;
  }
}
