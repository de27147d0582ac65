/*
 * Wires UserLoginFragment's views at bind time and keeps what it needs to undo that. The
 * constructor looks up each required view by id and writes the two inputs straight into the
 * fragment. For each of the four clickable views, it casts the view into the fragment's field and
 * saves the raw view here. unbind later clears the fragment's fields and then detaches the four
 * listeners through those saved views. One instance binds one view tree once, and a second unbind
 * throws.
 */
package com.dorlelor.sjf.user.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.sjf.user.R;

/**
 * Binds the login fragment's two inputs, the login button and the three links, and sends all four
 * clicks to target.onViewClicked, which tells them apart by view id.
 */
public class UserLoginFragment_ViewBinding implements Unbinder {
  private UserLoginFragment target;

  /**
   * These four views hold the click listeners set in the constructor. Only unbind reads them.
   */
  private View btnLoginView;

  private View tvPhoneLoginView;

  private View tvForgetPassView;

  private View tvWxLoginView;

  /**
   * There is no one-argument form here. UserLoginFragment passes its inflated root as source, and
   * a required id absent from that layout throws during construction.
   */
  public UserLoginFragment_ViewBinding(final UserLoginFragment target, View source) {
    this.target = target;

    View view;
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // The debouncing listener drops a tap that comes before the main thread has run the re-enable
    // step it posts, so a double tap on login sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_login, "field 'tvPhoneLogin' and method 'onViewClicked'");
    target.tvPhoneLogin = Utils.castView(view, R.id.tv_phone_login, "field 'tvPhoneLogin'", TextView.class);
    tvPhoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pass, "field 'tvForgetPass' and method 'onViewClicked'");
    target.tvForgetPass = Utils.castView(view, R.id.tv_forget_pass, "field 'tvForgetPass'", TextView.class);
    tvForgetPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_login, "field 'tvWxLogin' and method 'onViewClicked'");
    target.tvWxLogin = Utils.castView(view, R.id.tv_wx_login, "field 'tvWxLogin'", TextView.class);
    tvWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserLoginFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.etPass = null;
    target.btnLogin = null;
    target.tvPhoneLogin = null;
    target.tvForgetPass = null;
    target.tvWxLogin = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvPhoneLoginView.setOnClickListener(null);
    tvPhoneLoginView = null;
    tvForgetPassView.setOnClickListener(null);
    tvForgetPassView = null;
    tvWxLoginView.setOnClickListener(null);
    tvWxLoginView = null;
  }
}
