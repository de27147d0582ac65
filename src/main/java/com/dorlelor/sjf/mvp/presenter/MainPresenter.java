/*
 * Checks for an app update from the main screen. appUpdate sends the current version and platform
 * code to the model, runs the call on the IO scheduler and hands a successful result to
 * resolveAppUpdate on the main thread. A rejected response or an error only shows a message. Any
 * check still in flight is cancelled through the CompositeDisposable in onDestroy.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.MainContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 主页面
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 检查版本更新
     *
     * @param versionCode 当前版本号
     * @param type        平台（"0" Android）
     */
    public void appUpdate(String versionCode, String type) {
        mCompositeDisposable.add(mModel.appUpdate(versionCode, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // This presenter does not decide whether an update is needed; the returned
                        // data goes to the view unchanged.
                        mRootView.resolveAppUpdate(response.getData());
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
