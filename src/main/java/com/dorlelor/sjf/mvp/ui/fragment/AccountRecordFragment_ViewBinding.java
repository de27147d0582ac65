/*
 * Binds AccountRecordFragment's recyclerView and refreshLayout fields to views found in the source
 * view, and clears them again on unbind. A view that is missing or of the wrong type makes the
 * required lookup fail instead of leaving a null field.
 */
package com.dorlelor.sjf.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlelor.sjf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountRecordFragment_ViewBinding implements Unbinder {
  private AccountRecordFragment target;

  public AccountRecordFragment_ViewBinding(AccountRecordFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AccountRecordFragment target = this.target;
    // Because target is set to null first, a second unbind throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
