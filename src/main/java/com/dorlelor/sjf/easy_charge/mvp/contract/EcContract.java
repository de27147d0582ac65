/*
 * The View takes a List<ProductListBean>, and the Model's get_product_list returns an Observable
 * of AppBaseResponse wrapping that same list type.
 */
package com.dorlelor.sjf.easy_charge.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.ProductListBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 展示 {@link IView} 的用法
 *
 */
public interface EcContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void resolveProductList(List<ProductListBean> productList);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface  Model extends IModel{

        /**
         * The single int is the only request parameter; the implementation calls it sortId and
         * forwards it unchanged.
         */
        Observable<AppBaseResponse<List<ProductListBean>>> get_product_list(int type);
    }
}
