/*
 * Places a points or balance recharge order and passes the response data to the view. userRecharge
 * forwards amount, pay type and target type to the model on the IO scheduler. On the main thread a
 * success calls resolveUserRecharge, while a rejected response or an error only shows a message.
 * The subscription is kept in a CompositeDisposable that onDestroy disposes.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.PointsRechargeContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 积分充值
 */
@FragmentScope
public class PointsRechargePresenter extends BasePresenter<PointsRechargeContract.Model, PointsRechargeContract.View> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public PointsRechargePresenter(PointsRechargeContract.Model model, PointsRechargeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 充值下单，返回第三方支付参数
     *
     * @param amount  充值金额
     * @param payType 支付方式 0 支付宝 2 银联 3 微信
     * @param type    0 余额 1 积分
     */
    public void userRecharge(double amount, String payType, String type) {
        // amount is a double passed straight through with no rounding or range check here, so a
        // value computed as 0.1 + 0.2 arrives as 0.30000000000000004.
        mCompositeDisposable.add(mModel.userRecharge(amount, payType, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveUserRecharge(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> mRootView.showMessage("网络异常")));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
