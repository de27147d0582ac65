/*
 * Empty View and Model interfaces that extend IView and IModel with no members.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface RechargeContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
