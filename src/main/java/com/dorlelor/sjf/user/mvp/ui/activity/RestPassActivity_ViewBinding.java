/*
 * Binds RestPassActivity's mobile and code inputs and its get-code button, and attaches a click
 * listener to the verify button. Clicks from both buttons go to OnViewOnClick, which tells them
 * apart by view id. unbind nulls the three fields, detaches both listeners and may run only once.
 */
package com.dorlelor.sjf.user.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.sjf.user.R;

public class RestPassActivity_ViewBinding implements Unbinder {
  private RestPassActivity target;

  private View getVerificationCodeView;

  private View btnVerifyView;

  public RestPassActivity_ViewBinding(RestPassActivity target) {
    // With no explicit root, lookups search the window's decor view, so the layout must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public RestPassActivity_ViewBinding(final RestPassActivity target, View source) {
    this.target = target;

    View view;
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etMobileCode = Utils.findRequiredViewAsType(source, R.id.et_mobile_code, "field 'etMobileCode'", EditText.class);
    // A missing id makes findRequiredView throw, and this description names the field and method
    // that needed the view.
    view = Utils.findRequiredView(source, R.id.get_verification_code, "field 'getVerificationCode' and method 'OnViewOnClick'");
    target.getVerificationCode = Utils.castView(view, R.id.get_verification_code, "field 'getVerificationCode'", Button.class);
    getVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewOnClick(clicked);
      }
    });
    // The activity has no field for the verify button, so this only looks the view up and attaches
    // the listener. The description names just the method.
    view = Utils.findRequiredView(source, R.id.btn_verify, "method 'OnViewOnClick'");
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
    RestPassActivity target = this.target;
    // Once target is nulled, any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.etMobileCode = null;
    target.getVerificationCode = null;

    // Detaching both listeners drops the anonymous classes' references to the activity.
    getVerificationCodeView.setOnClickListener(null);
    getVerificationCodeView = null;
    btnVerifyView.setOnClickListener(null);
    btnVerifyView = null;
  }
}
