/*
 * Connects AccountSafetyActivity's views. The constructor looks up each required view by id, casts
 * it to the field's type and stores it on the activity. It also attaches click listeners to both
 * rows that forward to onViewClicked. unbind undoes this by clearing the fields and removing the
 * listeners, and it can succeed only once.
 */
package com.dorlelor.sjf.user.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.sjf.user.R;

public class AccountSafetyActivity_ViewBinding implements Unbinder {
  private AccountSafetyActivity target;

  /**
   * Kept so that unbind can remove the click listener from the first row.
   */
  private View layout0View;

  private View layout1View;

  public AccountSafetyActivity_ViewBinding(AccountSafetyActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSafetyActivity_ViewBinding(final AccountSafetyActivity target, View source) {
    this.target = target;

    View view;
    target.tvSettingLoginPass = Utils.findRequiredViewAsType(source, R.id.tv_setting_login_pass, "field 'tvSettingLoginPass'", TextView.class);
    // The description string names both the field and the click method, so a missing id reports
    // what depended on it.
    view = Utils.findRequiredView(source, R.id.layout_0, "field 'layout0' and method 'onViewClicked'");
    target.layout0 = Utils.castView(view, R.id.layout_0, "field 'layout0'", LinearLayout.class);
    layout0View = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a fast double tap
    // navigates once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSettingPayPass = Utils.findRequiredViewAsType(source, R.id.tv_setting_pay_pass, "field 'tvSettingPayPass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_1, "field 'layout1' and method 'onViewClicked'");
    target.layout1 = Utils.castView(view, R.id.layout_1, "field 'layout1'", LinearLayout.class);
    layout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSafetyActivity target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSettingLoginPass = null;
    target.layout0 = null;
    target.tvSettingPayPass = null;
    target.layout1 = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    layout0View.setOnClickListener(null);
    layout0View = null;
    layout1View.setOnClickListener(null);
    layout1View = null;
  }
}
