/*
 * Binds RestPayPassActivity's password input and modify button, and sends debounced button clicks
 * to onViewClicked. unbind nulls both fields and removes the listener, and may run only once.
 */
package com.dorlelor.sjf.user.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.sjf.user.R;

public class RestPayPassActivity_ViewBinding implements Unbinder {
  private RestPayPassActivity target;

  private View btnModifyView;

  public RestPayPassActivity_ViewBinding(RestPayPassActivity target) {
    // With no explicit root, lookups search the window's decor view, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public RestPayPassActivity_ViewBinding(final RestPayPassActivity target, View source) {
    this.target = target;

    View view;
    target.etPass0 = Utils.findRequiredViewAsType(source, R.id.et_pass_0, "field 'etPass0'", EditText.class);
    // If the id is absent, this throws, and the description names the field and method that needed
    // the view.
    view = Utils.findRequiredView(source, R.id.btn_modify, "field 'btnModify' and method 'onViewClicked'");
    target.btnModify = Utils.castView(view, R.id.btn_modify, "field 'btnModify'", Button.class);
    btnModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RestPayPassActivity target = this.target;
    // Nulling target here makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPass0 = null;
    target.btnModify = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    btnModifyView.setOnClickListener(null);
    btnModifyView = null;
  }
}
