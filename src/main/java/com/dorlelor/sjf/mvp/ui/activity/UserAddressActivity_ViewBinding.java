/*
 * Looks up four views of a UserAddressActivity in a source view and stores them in its fields. The
 * add button's clicks are routed to onViewClicked through a debouncing listener. Each lookup
 * throws if its id is missing or the view has another type. unbind nulls the fields and detaches
 * the listener, and a second call throws.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.sjf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the list, refresh layout, empty hint and add button of a UserAddressActivity, and sends the
 * add button's clicks to onViewClicked.
 */
public class UserAddressActivity_ViewBinding implements Unbinder {
  private UserAddressActivity target;

  /**
   * Kept so that unbind can still remove the listener after target.btnAdd has been set to null.
   */
  private View addView;

  public UserAddressActivity_ViewBinding(UserAddressActivity target) {
    // This form searches the window's whole decor view for every id.
    this(target, target.getWindow().getDecorView());
  }

  public UserAddressActivity_ViewBinding(final UserAddressActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // The description string names both the field and the method, and appears in the exception if
    // the button is missing.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    addView = view;
    // DebouncingOnClickListener swallows clicks that follow too closely on one it has accepted, so
    // a double tap opens the editor once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UserAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind finds null and throws.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvEmpty = null;
    target.btnAdd = null;

    // The listener is detached from the stored view because the activity's field is already null
    // at this point.
    addView.setOnClickListener(null);
    addView = null;
  }
}
