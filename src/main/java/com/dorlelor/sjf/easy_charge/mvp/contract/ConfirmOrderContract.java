/*
 * Pairs a View that can supply its Activity and accept a CreateOrderBean with a Model whose
 * create_order returns an Observable wrapping that same bean type in an AppBaseResponse.
 */
package com.dorlelor.sjf.easy_charge.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.CreateOrderBean;

import io.reactivex.Observable;

/**
 * ================================================
 * 展示 {@link IView} 的用法
 *
 */
public interface ConfirmOrderContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        Activity getActivity();

        void resolveCreateOrder(CreateOrderBean createOrderBean);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface  Model extends IModel{

        /**
         * Implementations forward the three arguments by position, so callers must put goodsId,
         * remark and payType in exactly these slots.
         */
        Observable<AppBaseResponse<CreateOrderBean>> create_order(int goodsId, String remark,int payType);
    }
}
