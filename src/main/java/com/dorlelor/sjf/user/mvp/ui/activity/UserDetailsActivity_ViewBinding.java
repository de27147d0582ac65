/*
 * Connects UserDetailsActivity's avatar, name, nickname, real-name and mobile views to its fields,
 * and routes taps on the nickname and real-name rows to target.onViewClicked, which receives the
 * tapped view. The constructor does every lookup at once, so a layout without one of these ids
 * fails as soon as binding runs, not later. unbind undoes the work: it nulls the activity's fields
 * and then detaches both click listeners.
 */
package com.dorlelor.sjf.user.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlelor.sjf.user.R;

public class UserDetailsActivity_ViewBinding implements Unbinder {
  private UserDetailsActivity target;

  /**
   * The two clickable rows are kept here because unbind must still remove their listeners after
   * the target's own fields have been cleared.
   */
  private View layoutNickNameView;

  private View layoutRealNameView;

  public UserDetailsActivity_ViewBinding(UserDetailsActivity target) {
    // Binds against the window's decor view, so ids anywhere in the activity's content are found.
    // The content must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public UserDetailsActivity_ViewBinding(final UserDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_nick_name, "field 'layoutNickName' and method 'onViewClicked'");
    target.layoutNickName = Utils.castView(view, R.id.layout_nick_name, "field 'layoutNickName'", LinearLayout.class);
    layoutNickNameView = view;
    // The debouncing listener drops any tap that comes before the main thread has run the
    // re-enable step it posts after a handled tap. A quick double tap on the row therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_real_name, "field 'layoutRealName' and method 'onViewClicked'");
    target.layoutRealName = Utils.castView(view, R.id.layout_real_name, "field 'layoutRealName'", LinearLayout.class);
    layoutRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
  }

  @Override
  public void unbind() {
    UserDetailsActivity target = this.target;
    // target doubles as the bound flag: it is nulled on the first call, so a second unbind throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvUserName = null;
    target.tvNickName = null;
    target.layoutNickName = null;
    target.tvRealName = null;
    target.layoutRealName = null;
    target.tvMobile = null;

    layoutNickNameView.setOnClickListener(null);
    layoutNickNameView = null;
    layoutRealNameView.setOnClickListener(null);
    layoutRealNameView = null;
  }
}
