/*
 * Drives the third-party sign-in page: it requests an SMS code, then registers or logs in a
 * third-party account by phone, code, openId and tType. Each call runs on the io scheduler,
 * reports to the view on the main thread and is tracked in a CompositeDisposable that onDestroy
 * disposes. Code requests always end in resolveGetMobileCode with true or false. The sign-in
 * reaches resolveRegisgterOrLogin only on success; otherwise it ends in a message.
 */
package com.dorlelor.sjf.user.mvp.presenter;

import com.dorlelor.sjf.user.mvp.contract.TripartiteContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 第三方账号手机号注册/登录
 */
@ActivityScope
public class TripartitePresenter extends BasePresenter<TripartiteContract.Model, TripartiteContract.View> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public TripartitePresenter(TripartiteContract.Model model, TripartiteContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取手机验证码。发送失败时回调 false，页面停止倒计时。
     */
    public void getMobileCode(String mobile, String type) {
        // No loading indicator is used here; on this page the disabled countdown button is the
        // only feedback while the code is requested.
        mCompositeDisposable.add(mModel.getMobileCode(mobile, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveGetMobileCode(true);
                    } else {
                        mRootView.showMessage(response.getMsg());
                        mRootView.resolveGetMobileCode(false);
                    }
                }, throwable -> {
                    mRootView.showMessage("网络异常");
                    mRootView.resolveGetMobileCode(false);
                }));
    }

    /**
     * 第三方登录或者注册。参数按 Api 的表单顺序：mobile, mobileCode, code(openId), tType。
     */
    public void thirdpartyUserRegisgterOrLogin(String mobile, String mobileCode, String openId, String tType) {
        mRootView.showLoading();
        // The four strings pass through unchanged and in the order given. TripartiteActivity has
        // already checked that none of them is empty before calling.
        mCompositeDisposable.add(mModel.thirdpartyUserRegisgterOrLogin(mobile, mobileCode, openId, tType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mRootView.hideLoading();
                    if (response.isSuccess()) {
                        // Only a successful reply reaches the view's handler, and the view still
                        // checks the returned token before saving anything.
                        mRootView.resolveRegisgterOrLogin(response.getData());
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
