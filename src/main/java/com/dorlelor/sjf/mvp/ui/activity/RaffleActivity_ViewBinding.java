/*
 * Finds the four TextViews by id and assigns them to the activity. unbind sets them back to null
 * and may run only once.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlelor.sjf.R;

/**
 * Binds the hint, result, points and remaining-times texts of a RaffleActivity.
 */
public class RaffleActivity_ViewBinding implements Unbinder {
  private RaffleActivity target;

  public RaffleActivity_ViewBinding(RaffleActivity target) {
    // Without a source view, lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RaffleActivity_ViewBinding(RaffleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a TextView, and
    // names the field in its message.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvRemain = Utils.findRequiredViewAsType(source, R.id.tv_remain, "field 'tvRemain'", TextView.class);
  }

  @Override
  public void unbind() {
    RaffleActivity target = this.target;
    // Guards against a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint = null;
    target.tvResult = null;
    target.tvIntegral = null;
    target.tvRemain = null;
  }
}
