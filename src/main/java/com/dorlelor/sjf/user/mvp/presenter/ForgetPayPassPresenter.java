/*
 * Asks the model whether a payment password is set, for the forgotten-payment-password view. The
 * request runs on the io scheduler and answers on the main thread; its subscription is kept in
 * mCompositeDisposable for onDestroy to cancel. Success passes the data to
 * resolveCheckPaymentSecurity, and a rejected reply passes null.
 */
package com.dorlelor.sjf.user.mvp.presenter;

import com.dorlelor.sjf.user.mvp.contract.ForgetPayPassContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 忘记支付密码
 */
@ActivityScope
public class ForgetPayPassPresenter extends BasePresenter<ForgetPayPassContract.Model, ForgetPayPassContract.View> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public ForgetPayPassPresenter(ForgetPayPassContract.Model model, ForgetPayPassContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 验证用户是否设置支付密码。查询被拒时以 null 回调，页面提示账号异常并关闭。
     */
    public void checkPaymentSecurity() {
        mRootView.showLoading();
        mCompositeDisposable.add(mModel.checkPaymentSecurity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mRootView.hideLoading();
                    if (response.isSuccess()) {
                        mRootView.resolveCheckPaymentSecurity(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                        mRootView.resolveCheckPaymentSecurity(null);
                    }
                }, throwable -> {
                    mRootView.hideLoading();
                    mRootView.showMessage("网络异常");
                }));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
