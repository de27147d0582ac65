/*
 * Binds PhoneLoginActivity's mobile and code inputs and its two buttons. Clicks from both buttons
 * go to the single OnViewOnClick method, which tells them apart by view id. unbind nulls the four
 * fields, detaches both listeners and may run only once.
 */
package com.dorlelor.sjf.user.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.sjf.user.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  private PhoneLoginActivity target;

  private View btnCodeView;

  private View btnVerifyView;

  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // With no explicit root, lookups search the window's decor view, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etMobileCode = Utils.findRequiredViewAsType(source, R.id.et_mobile_code, "field 'etMobileCode'", EditText.class);
    // If the id is absent, findRequiredView throws and uses this description to name the field and
    // method that needed the view.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'getVerificationCode' and method 'OnViewOnClick'");
    target.getVerificationCode = Utils.castView(view, R.id.btn_code, "field 'getVerificationCode'", Button.class);
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewOnClick(clicked);
      }
    });
    // The view local is reused, but each button is also kept in its own field so unbind can detach
    // the right listener.
    view = Utils.findRequiredView(source, R.id.btn_verify, "field 'btnVerify' and method 'OnViewOnClick'");
    target.btnVerify = Utils.castView(view, R.id.btn_verify, "field 'btnVerify'", Button.class);
    btnVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewOnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.etMobileCode = null;
    target.getVerificationCode = null;
    target.btnVerify = null;

    // Removing both listeners drops the references to the activity held by the anonymous listener
    // classes.
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnVerifyView.setOnClickListener(null);
    btnVerifyView = null;
  }
}
