/*
 * Binds EasyChargeActivity's views and clicks. The constructor looks up six views under the given
 * root and stores them in the activity's fields. It then attaches a debouncing listener to the
 * order-list entry and to the buy button, both forwarding to onViewClicked. unbind reverses this,
 * clearing the fields and detaching the listeners.
 */
package com.dorlelor.sjf.easy_charge.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.sjf.easy_charge.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class EasyChargeActivity_ViewBinding implements Unbinder {
  private EasyChargeActivity target;

  private View orderListLayoutView;

  private View buyView;

  @UiThread
  public EasyChargeActivity_ViewBinding(EasyChargeActivity target) {
    // With no root given, the lookup starts from the window's decor view, which covers the whole
    // layout set by the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EasyChargeActivity_ViewBinding(final EasyChargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // missing any of these views fails at bind time.
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotes'", HtmlTextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", HtmlTextView.class);
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_order_list, "method 'onViewClicked'");
    // The clickable views are kept so unbind can detach their listeners.
    orderListLayoutView = view;
    // A DebouncingOnClickListener drops a click that arrives right after another, so a quick
    // double tap on buy runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EasyChargeActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.smartLayout = null;
    target.viewPager = null;
    target.tvNotes = null;
    target.tvTips = null;
    target.imgTop = null;

    orderListLayoutView.setOnClickListener(null);
    orderListLayoutView = null;
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
