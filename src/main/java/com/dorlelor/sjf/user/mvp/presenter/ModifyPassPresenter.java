/*
 * Sends the login-password change for its view. The request runs on the io scheduler, reports on
 * the main thread, and is kept in mCompositeDisposable so onDestroy can cancel it. Loading is
 * shown before sending and hidden on every outcome. Success passes the reply's data to
 * resolveModifyPassWord; a rejected reply or a network error only shows a message.
 */
package com.dorlelor.sjf.user.mvp.presenter;

import com.dorlelor.sjf.user.mvp.contract.ModifyPassContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 修改登录密码
 */
@ActivityScope
public class ModifyPassPresenter extends BasePresenter<ModifyPassContract.Model, ModifyPassContract.View> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public ModifyPassPresenter(ModifyPassContract.Model model, ModifyPassContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 修改登录密码，先原密码后新密码
     */
    public void modifyPassWord(String oldPass, String newPass) {
        mRootView.showLoading();
        // Both passwords go to the model as given; this class does no checking or encoding.
        mCompositeDisposable.add(mModel.modifyPassWord(oldPass, newPass)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mRootView.hideLoading();
                    if (response.isSuccess()) {
                        mRootView.resolveModifyPassWord(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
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
