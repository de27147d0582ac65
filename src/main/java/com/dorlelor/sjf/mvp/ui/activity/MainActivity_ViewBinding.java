/*
 * Connects MainActivity's fields to its views and forwards pager page selections to onPageChange,
 * which keeps the bottom tabs in step with swipes. Each lookup requires its view to exist with the
 * right type, or construction throws. unbind reverses the work: it clears the fields, removes the
 * same listener instance it added and forgets the view and the listener.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlelor.sjf.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Both are kept so that unbind can remove exactly the listener added here from the pager view.
   */
  private View mainViewPagerView;
  private ViewPager.OnPageChangeListener mainViewPagerOnPageChangeListener;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, so when the id is missing the error text
    // names the field and onPageChange.
    view = Utils.findRequiredView(source, R.id.mainViewPager, "field 'mainViewPager' and method 'onPageChange'");
    target.mainViewPager = Utils.castView(view, R.id.mainViewPager, "field 'mainViewPager'", ViewPager.class);
    mainViewPagerView = view;
    // Only onPageSelected acts; scroll progress and scroll state changes are ignored.
    mainViewPagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset,
          int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.onPageChange(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(mainViewPagerOnPageChangeListener);
    target.mainGroup = Utils.findRequiredViewAsType(source, R.id.main_group, "field 'mainGroup'", RadioGroup.class);
    target.rdHome = Utils.findRequiredViewAsType(source, R.id.rd_home, "field 'rdHome'", RadioButton.class);
    target.rdCategory = Utils.findRequiredViewAsType(source, R.id.rd_category, "field 'rdCategory'", RadioButton.class);
    target.rdShoppingCart = Utils.findRequiredViewAsType(source, R.id.rd_shopping_cart, "field 'rdShoppingCart'", RadioButton.class);
    target.rdUser = Utils.findRequiredViewAsType(source, R.id.rd_user, "field 'rdUser'", RadioButton.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Clearing the target first makes a second unbind throw here rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainViewPager = null;
    target.mainGroup = null;
    target.rdHome = null;
    target.rdCategory = null;
    target.rdShoppingCart = null;
    target.rdUser = null;

    ((ViewPager) mainViewPagerView).removeOnPageChangeListener(mainViewPagerOnPageChangeListener);
    mainViewPagerOnPageChangeListener = null;
    mainViewPagerView = null;
  }
}
