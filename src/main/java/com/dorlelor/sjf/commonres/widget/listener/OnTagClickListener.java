package com.dorlelor.sjf.commonres.widget.listener;

import android.view.View;

import com.dorlelor.sjf.commonres.widget.FlowTagLayout;

/**
 * A tag of a FlowTagLayout was tapped.
 */
public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
