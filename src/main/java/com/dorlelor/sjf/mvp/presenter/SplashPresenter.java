/*
 * Asks the model to refresh the login token, runs the request on the io scheduler and handles the
 * reply on the main thread. A success passes the reply data to resolveRefreshToken. A failure
 * reply or a thrown error shows a message and then passes null, so every request ends in exactly
 * one resolveRefreshToken call. Each subscription is kept in mCompositeDisposable, which onDestroy
 * disposes before the base class releases the model and view.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.commonsdk.utils.ShareUtils;
import com.dorlelor.sjf.mvp.contract.SplashContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 开屏页
 */
@ActivityScope
public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {
    /**
     * Holds every subscription this presenter starts, so onDestroy can cancel them all in one
     * call.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 刷新登录 token。失败时以 null 回调，开屏页继续进入首页：token 被拒（401）时先删去 Token 和
     * UserNum，其他失败保留原 token。
     */
    public void refreshToken() {
        mCompositeDisposable.add(mModel.refreshToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveRefreshToken(response.getData());
                    } else {
                        if (response.getCode() == 401) {
                            // 登录已失效：不再保留原 token，首页按未登录显示
                            ShareUtils.remove("Token");
                            ShareUtils.remove("UserNum");
                        }
                        // Every non-success code, 401 or not, shows the server's message before
                        // the null callback.
                        mRootView.showMessage(response.getMsg());
                        mRootView.resolveRefreshToken(null);
                    }
                }, throwable -> {
                    mRootView.showMessage("网络异常");
                    mRootView.resolveRefreshToken(null);
                }));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
