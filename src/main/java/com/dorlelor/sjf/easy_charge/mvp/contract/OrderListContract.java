/*
 * Links an order-list View, which receives a List<OrderListBean>, with a Model whose order_list
 * returns an Observable of AppBaseResponse around that list type.
 */
package com.dorlelor.sjf.easy_charge.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.OrderListBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 展示 {@link IView} 的用法
 *
 */
public interface OrderListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void resolveOrderList(List<OrderListBean> orderList);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface  Model extends IModel{

        /**
         * The implementation forwards the three ints by position, so the argument order decides
         * which request parameter receives each value.
         */
        Observable<AppBaseResponse<List<OrderListBean>>> order_list(int page, int status,int type);
    }
}
