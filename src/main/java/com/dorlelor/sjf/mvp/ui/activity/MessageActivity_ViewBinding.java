/*
 * Looks up the two radio buttons, the radio group and the pager under the source view, casting
 * each to its field type and failing with an exception naming the field if an id is missing.
 * unbind clears those four fields once; a second call throws IllegalStateException because target
 * is already null.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.widget.NoScrollViewPager;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // Without an explicit source, views are searched in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    target.rd0 = Utils.findRequiredViewAsType(source, R.id.rd_0, "field 'rd0'", RadioButton.class);
    target.rd1 = Utils.findRequiredViewAsType(source, R.id.rd_1, "field 'rd1'", RadioButton.class);
    target.rdGroup = Utils.findRequiredViewAsType(source, R.id.rd_group, "field 'rdGroup'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rd0 = null;
    target.rd1 = null;
    target.rdGroup = null;
    target.viewPager = null;
  }
}
