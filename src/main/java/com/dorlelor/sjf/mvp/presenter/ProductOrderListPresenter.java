/*
 * Gives the order list activity a presenter that only passes the injected model and view to the
 * base class. It starts no requests and has no disposable container to release.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.ProductOrderListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * 订单列表（宿主页面不请求数据，契约没有方法；各状态的订单由 ProductOrderFragment 加载）
 */
@ActivityScope
public class ProductOrderListPresenter extends BasePresenter<ProductOrderListContract.Model, ProductOrderListContract.View> {

    @Inject
    public ProductOrderListPresenter(ProductOrderListContract.Model model, ProductOrderListContract.View rootView) {
        super(model, rootView);
    }
}
