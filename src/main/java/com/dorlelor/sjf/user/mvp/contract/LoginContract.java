/*
 * Declares a Model and View pair that adds no members beyond IModel and IView.
 */
package com.dorlelor.sjf.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface LoginContract {
    interface Model extends IModel {
    }

    interface View extends IView {
    }
}
