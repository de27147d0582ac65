/*
 * Pays an order: the Model sends an order number, a pay type and a pay password as strings and
 * returns an Observable of AppBaseResponse<String>, while the View receives a plain String result.
 */
package com.dorlelor.sjf.easy_charge.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;

import io.reactivex.Observable;

/**
 * ================================================
 * 展示 {@link IView} 的用法
 *
 */
public interface OrderPayContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void resolveOrderPay(String result);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface  Model extends IModel{

        Observable<AppBaseResponse<String>> pay_order(String orderNo, String payType, String payPassword);
    }
}
