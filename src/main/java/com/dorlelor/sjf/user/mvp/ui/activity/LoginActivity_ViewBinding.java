/*
 * Looks up the seven views that LoginActivity declares with @BindView and assigns each one, cast
 * to its field's type. No click listeners are attached here. unbind only nulls those fields, and
 * it throws on a second call.
 */
package com.dorlelor.sjf.user.mvp.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlelor.sjf.commonres.widget.NoScrollViewPager;
import com.dorlelor.sjf.user.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The search root defaults to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description when the id is missing or the view has a
    // different type.
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.selectLogin = Utils.findRequiredViewAsType(source, R.id.select_login, "field 'selectLogin'", RadioButton.class);
    target.selectRegister = Utils.findRequiredViewAsType(source, R.id.select_register, "field 'selectRegister'", RadioButton.class);
    target.loginRadioGroup = Utils.findRequiredViewAsType(source, R.id.login_radio_group, "field 'loginRadioGroup'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The first unbind nulls target, so a repeated call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.publicToolbar = null;
    target.selectLogin = null;
    target.selectRegister = null;
    target.loginRadioGroup = null;
    target.viewPager = null;
  }
}
