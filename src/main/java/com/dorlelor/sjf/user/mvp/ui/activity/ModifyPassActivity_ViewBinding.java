/*
 * Binds ModifyPassActivity's three password fields and routes debounced clicks on btn_modify to
 * onViewClicked. The button itself is not stored on the activity. It is kept only here so unbind
 * can detach its listener. unbind clears the fields and the listener once and throws if called
 * again.
 */
package com.dorlelor.sjf.user.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.sjf.user.R;

public class ModifyPassActivity_ViewBinding implements Unbinder {
  private ModifyPassActivity target;

  private View modifyView;

  public ModifyPassActivity_ViewBinding(ModifyPassActivity target) {
    // Looks views up from the window's decor view, which covers the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPassActivity_ViewBinding(final ModifyPassActivity target, View source) {
    this.target = target;

    View view;
    target.etPass0 = Utils.findRequiredViewAsType(source, R.id.et_pass_0, "field 'etPass0'", EditText.class);
    target.etPass1 = Utils.findRequiredViewAsType(source, R.id.et_pass_1, "field 'etPass1'", EditText.class);
    target.etPass2 = Utils.findRequiredViewAsType(source, R.id.et_pass_2, "field 'etPass2'", EditText.class);
    // A missing btn_modify id fails at bind time with an error naming onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_modify, "method 'onViewClicked'");
    modifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPass0 = null;
    target.etPass1 = null;
    target.etPass2 = null;

    modifyView.setOnClickListener(null);
    modifyView = null;
  }
}
