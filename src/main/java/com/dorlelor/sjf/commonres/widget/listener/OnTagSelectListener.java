package com.dorlelor.sjf.commonres.widget.listener;

import com.dorlelor.sjf.commonres.widget.FlowTagLayout;

import java.util.List;

/**
 * The selection of a FlowTagLayout in single or multiple mode changed: the selected positions, in
 * ascending order.
 */
public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
