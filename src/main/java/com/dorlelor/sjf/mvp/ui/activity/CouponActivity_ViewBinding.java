/*
 * Connects CouponActivity's @BindView fields and its @OnClick handler to real views. The
 * constructor looks up each id under a root view, by default the window's decor view, and stores
 * the result in the activity's package-visible fields. unbind undoes this once: it clears those
 * fields and removes the click listener.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.sjf.R;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  /**
   * Keeps the claim button apart from the activity so that unbind can still detach its listener
   * after it has cleared target.btnGetCoupon.
   */
  private View view7f090097;

  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has the wrong type. The quoted text
    // names the field in that error.
    target.rd0 = Utils.findRequiredViewAsType(source, R.id.rd_0, "field 'rd0'", RadioButton.class);
    target.rd1 = Utils.findRequiredViewAsType(source, R.id.rd_1, "field 'rd1'", RadioButton.class);
    target.rd2 = Utils.findRequiredViewAsType(source, R.id.rd_2, "field 'rd2'", RadioButton.class);
    target.rdGroup = Utils.findRequiredViewAsType(source, R.id.rd_group, "field 'rdGroup'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The claim button is looked up once as a plain View, because the same view both fills the
    // field, after a cast to Button, and receives the click listener.
    view = Utils.findRequiredView(source, R.id.btn_get_coupon, "field 'btnGetCoupon' and method 'onViewClicked'");
    target.btnGetCoupon = Utils.castView(view, R.id.btn_get_coupon, "field 'btnGetCoupon'", Button.class);
    view7f090097 = view;
    // The debouncing listener drops rapid repeat clicks and forwards the rest to onViewClicked
    // with the clicked view, whose id the handler switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rd0 = null;
    target.rd1 = null;
    target.rd2 = null;
    target.rdGroup = null;
    target.viewPager = null;
    target.btnGetCoupon = null;

    // Removing the listener drops the anonymous listener's reference to the activity, and the
    // activity itself was already released above.
    view7f090097.setOnClickListener(null);
    view7f090097 = null;
  }
}
