/*
 * Connects the activity's layout to its fields. The constructor looks up each required view by id,
 * casts it, stores it on the activity and forwards clicks on three of the views to onViewClick.
 * unbind reverses this by clearing the fields and the listeners. It works once; a second call
 * throws IllegalStateException.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.sjf.R;
import com.kyleduo.switchbutton.SwitchButton;

public class EditUserAddressActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the activity's fields. It is set to null on unbind, which is how
   * a repeated unbind is detected.
   */
  private EditUserAddressActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View selectAreaView;

  private View saveView;

  private View optionView;

  @UiThread
  public EditUserAddressActivity_ViewBinding(EditUserAddressActivity target) {
    // Uses the window's decor view as the root under which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserAddressActivity_ViewBinding(final EditUserAddressActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // A required lookup, so a missing id fails here with a message naming the field and method,
    // instead of failing later on a null access.
    view = Utils.findRequiredView(source, R.id.tv_select_area, "field 'tvSelectArea' and method 'onViewClick'");
    target.tvSelectArea = Utils.castView(view, R.id.tv_select_area, "field 'tvSelectArea'", TextView.class);
    selectAreaView = view;
    // The debouncing listener drops clicks that arrive in quick succession. This keeps a fast
    // double tap from running onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.etDetails = Utils.findRequiredViewAsType(source, R.id.et_details, "field 'etDetails'", EditText.class);
    target.btnSwitch = Utils.findRequiredViewAsType(source, R.id.btn_switch, "field 'btnSwitch'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_option, "field 'tvOption' and method 'onViewClick'");
    target.tvOption = Utils.castView(view, R.id.tv_option, "field 'tvOption'", TextView.class);
    optionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.tvSelectArea = null;
    target.etDetails = null;
    target.btnSwitch = null;
    target.btnSave = null;
    target.tvOption = null;

    // The listeners are removed before the view references are dropped, so the views no longer
    // call back into the activity.
    selectAreaView.setOnClickListener(null);
    selectAreaView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    optionView.setOnClickListener(null);
    optionView = null;
  }
}
