/*
 * Binds ModifyPayPassActivity's two password inputs and its modify button from a view tree, and
 * sends button clicks to the activity's onViewClicked. The constructor fills the activity's fields
 * and installs the click listener. unbind undoes both and may run only once.
 */
package com.dorlelor.sjf.user.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.sjf.user.R;

public class ModifyPayPassActivity_ViewBinding implements Unbinder {
  private ModifyPayPassActivity target;

  private View btnModifyView;

  public ModifyPayPassActivity_ViewBinding(ModifyPayPassActivity target) {
    // With no explicit root, every lookup runs against the window's decor view, so the layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPayPassActivity_ViewBinding(final ModifyPayPassActivity target, View source) {
    this.target = target;

    View view;
    target.etPass0 = Utils.findRequiredViewAsType(source, R.id.et_pass_0, "field 'etPass0'", EditText.class);
    target.etPass1 = Utils.findRequiredViewAsType(source, R.id.et_pass_1, "field 'etPass1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_modify, "field 'btnModify' and method 'onViewClicked'");
    target.btnModify = Utils.castView(view, R.id.btn_modify, "field 'btnModify'", Button.class);
    btnModifyView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread has handled
    // the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPayPassActivity target = this.target;
    // Clearing target below makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPass0 = null;
    target.etPass1 = null;
    target.btnModify = null;

    // Detaching the listener drops the anonymous class's reference to the activity it captured.
    btnModifyView.setOnClickListener(null);
    btnModifyView = null;
  }
}
