/*
 * Looks up the fragment's option list by id in the given view and stores it in the fragment;
 * unbind nulls it and the target, and throws when called a second time.
 */
package com.dorlelor.sjf.easy_charge.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlelor.sjf.easy_charge.R;

/**
 * Binds the top-up option list (R2.id.rv_select_ec in the target; the same id as R.id.rv_select_ec).
 * unbind clears it.
 */
public class EcFragment_ViewBinding implements Unbinder {
  private EcFragment target;

  @UiThread
  public EcFragment_ViewBinding(EcFragment target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks this id or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_select_ec, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EcFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
