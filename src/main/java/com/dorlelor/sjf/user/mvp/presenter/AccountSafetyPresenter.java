/*
 * Asks the model whether a payment password is set and passes the answer to the account-safety
 * view. The request runs on the io scheduler and its result arrives on the main thread. Its
 * subscription is kept in mCompositeDisposable so onDestroy can cancel it. Every outcome ends in
 * resolveCheckPaymentSecurity: the reply's data on success, and null on a rejected reply or a
 * network error.
 */
package com.dorlelor.sjf.user.mvp.presenter;

import com.dorlelor.sjf.user.mvp.contract.AccountSafetyContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 账号和安全
 */
@ActivityScope
public class AccountSafetyPresenter extends BasePresenter<AccountSafetyContract.Model, AccountSafetyContract.View> {
    /**
     * Holds in-flight requests; disposing it stops callbacks from reaching a released view.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public AccountSafetyPresenter(AccountSafetyContract.Model model, AccountSafetyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 验证用户是否设置支付密码。查询失败时以 null 回调，页面隐藏支付密码一栏。
     */
    public void checkPaymentSecurity() {
        // hideLoading is called on both the reply path and the error path, so the loading state
        // always ends.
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
                    mRootView.resolveCheckPaymentSecurity(null);
                }));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
