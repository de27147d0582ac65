/*
 * Fetches a login signature for the instant-messaging service and passes it to the view. getTLSSig
 * runs the model call on the IO scheduler and switches to the main thread. It forwards the data
 * only when the response reports success; otherwise it shows the server message or a fixed
 * network-error text, and resolveSig is not called. The subscription lives in a
 * CompositeDisposable that onDestroy disposes.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.CustomerContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 在线客服
 */
@ActivityScope
public class CustomerPresenter extends BasePresenter<CustomerContract.Model, CustomerContract.View> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public CustomerPresenter(CustomerContract.Model model, CustomerContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取即时通讯登录签名
     */
    public void getTLSSig() {
        mCompositeDisposable.add(mModel.getTLSSig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveSig(response.getData());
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
