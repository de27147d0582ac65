/*
 * Empty MVP contract; neither model nor view adds anything to the base interfaces.
 */
package com.dorlelor.oil.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface OilInfoContract {

    interface Model extends IModel {

    }

    interface View extends IView {

    }
}
