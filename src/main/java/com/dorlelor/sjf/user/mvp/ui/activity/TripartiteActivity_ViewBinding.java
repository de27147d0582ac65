/*
 * Connects the activity's four view fields to views looked up by id and routes clicks on the code
 * and verify buttons to OnViewOnClick; unbind reverses all of it.
 */
package com.dorlelor.sjf.user.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.sjf.user.R;

public class TripartiteActivity_ViewBinding implements Unbinder {
  private TripartiteActivity target;

  private View btnCodeView;

  private View btnVerifyView;

  public TripartiteActivity_ViewBinding(TripartiteActivity target) {
    // When only the activity is given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TripartiteActivity_ViewBinding(final TripartiteActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing from the layout, and the exception message
    // names the field.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etMobileCode = Utils.findRequiredViewAsType(source, R.id.et_mobile_code, "field 'etMobileCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'getVerificationCode' and method 'OnViewOnClick'");
    target.getVerificationCode = Utils.castView(view, R.id.btn_code, "field 'getVerificationCode'", Button.class);
    // Kept so unbind can remove the listener later.
    btnCodeView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap reaches OnViewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verify, "field 'btnVerify' and method 'OnViewOnClick'");
    target.btnVerify = Utils.castView(view, R.id.btn_verify, "field 'btnVerify'", Button.class);
    btnVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TripartiteActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.etMobileCode = null;
    target.getVerificationCode = null;
    target.btnVerify = null;

    // Clearing the listeners drops the anonymous classes that hold a reference to the activity.
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnVerifyView.setOnClickListener(null);
    btnVerifyView = null;
  }
}
