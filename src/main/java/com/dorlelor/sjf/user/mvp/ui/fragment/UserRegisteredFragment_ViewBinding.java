/*
 * Looks up the registration form's three text fields and two buttons in the given root view and
 * assigns them to the fragment's fields. Clicks on both buttons go to the fragment's single
 * onClick handler. unbind reverses this: it nulls the fragment's fields and detaches the click
 * listeners, and it may run only once per binding.
 */
package com.dorlelor.sjf.user.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.sjf.user.R;

public class UserRegisteredFragment_ViewBinding implements Unbinder {
  private UserRegisteredFragment target;

  /**
   * The button views are kept here, apart from the fragment's fields, so unbind can still remove
   * their listeners after it has cleared the fragment's references.
   */
  private View btnGetCodeView;

  private View btnRegisteredView;

  public UserRegisteredFragment_ViewBinding(final UserRegisteredFragment target, View source) {
    this.target = target;

    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.etGetCode = Utils.findRequiredViewAsType(source, R.id.et_get_code, "field 'etGetCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onClick'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
    btnGetCodeView = view;
    // Both buttons share target.onClick, which has to tell them apart by the clicked view's id.
    // The debouncing listener filters out rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_registered, "field 'btnRegistered' and method 'onClick'");
    target.btnRegistered = Utils.castView(view, R.id.btn_registered, "field 'btnRegistered'", Button.class);
    btnRegisteredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UserRegisteredFragment target = this.target;
    // A second unbind fails here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.etPass = null;
    target.etGetCode = null;
    target.btnGetCode = null;
    target.btnRegistered = null;

    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    btnRegisteredView.setOnClickListener(null);
    btnRegisteredView = null;
  }
}
