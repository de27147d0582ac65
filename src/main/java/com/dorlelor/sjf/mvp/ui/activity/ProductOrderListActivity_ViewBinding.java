/*
 * Looks up the RadioGroup and the ViewPager by id and stores them on the activity. unbind clears
 * both fields and may run only once.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlelor.sjf.R;

/**
 * Binds the status buttons' group and the pager by id. If either is missing from the layout,
 * binding throws.
 */
public class ProductOrderListActivity_ViewBinding implements Unbinder {
  private ProductOrderListActivity target;

  public ProductOrderListActivity_ViewBinding(ProductOrderListActivity target) {
    // When only the activity is given, views are searched from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ProductOrderListActivity_ViewBinding(ProductOrderListActivity target, View source) {
    this.target = target;

    target.rdGroup = Utils.findRequiredViewAsType(source, R.id.rdGroup, "field 'rdGroup'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ProductOrderListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdGroup = null;
    target.viewPager = null;
  }
}
