/*
 * Connects CustomerActivity's single @BindView field, the ChatLayout, to the view with id
 * chat_layout under a root view, by default the window's decor view. unbind clears that field once
 * and throws if it is called again.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlelor.sjf.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public class CustomerActivity_ViewBinding implements Unbinder {
  private CustomerActivity target;

  public CustomerActivity_ViewBinding(CustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerActivity_ViewBinding(CustomerActivity target, View source) {
    this.target = target;

    // This throws when the id is missing or the view is not a ChatLayout, before initData can call
    // initDefault on it.
    target.chatLayout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'chatLayout'", ChatLayout.class);
  }

  @Override
  public void unbind() {
    CustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatLayout = null;
  }
}
