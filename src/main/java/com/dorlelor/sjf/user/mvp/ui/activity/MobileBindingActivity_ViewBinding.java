/*
 * Binds MobileBindingActivity's views and clicks through ButterKnife. The constructor looks up
 * both text fields and both buttons in the source view, stores them on the activity, and routes
 * clicks on the two buttons to OnViewOnClick through debouncing listeners. unbind reverses this
 * once, clearing the activity's fields and detaching both listeners; a second call throws
 * IllegalStateException.
 */
package com.dorlelor.sjf.user.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.sjf.user.R;

public class MobileBindingActivity_ViewBinding implements Unbinder {
  private MobileBindingActivity target;

  private View getVerificationCodeView;

  private View btnVerifyView;

  /**
   * Uses the window's decor view as the lookup root, so views anywhere in the activity's layout
   * are found.
   */
  public MobileBindingActivity_ViewBinding(MobileBindingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MobileBindingActivity_ViewBinding(final MobileBindingActivity target, View source) {
    this.target = target;

    View view;
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etMobileCode = Utils.findRequiredViewAsType(source, R.id.et_mobile_code, "field 'etMobileCode'", EditText.class);
    // Each required lookup fails with an error naming the field or method when the id is missing
    // or has the wrong type.
    view = Utils.findRequiredView(source, R.id.get_verification_code, "field 'getVerificationCode' and method 'OnViewOnClick'");
    target.getVerificationCode = Utils.castView(view, R.id.get_verification_code, "field 'getVerificationCode'", Button.class);
    // Kept here so unbind can remove the listener after the activity's field has been cleared.
    getVerificationCodeView = view;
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
    MobileBindingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.etMobileCode = null;
    target.getVerificationCode = null;
    target.btnVerify = null;

    getVerificationCodeView.setOnClickListener(null);
    getVerificationCodeView = null;
    btnVerifyView.setOnClickListener(null);
    btnVerifyView = null;
  }
}
