/*
 * Declares empty View and Model roles that extend only IView and IModel.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface FinishPayContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
