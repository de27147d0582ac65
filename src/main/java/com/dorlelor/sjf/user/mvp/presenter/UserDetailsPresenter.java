/*
 * Loads and saves the profile for the details page. getUserInfo fetches without a loading
 * indicator and hands the data to resolveGetUserInfo. modifyUserInfo shows loading, submits all
 * four fields and hands the reply data to resolveModifyUserInfo, which may call getUserInfo again
 * to refresh. Both run on the io scheduler, deliver on the main thread and are held in a
 * CompositeDisposable cleared in onDestroy.
 */
package com.dorlelor.sjf.user.mvp.presenter;

import com.dorlelor.sjf.user.mvp.contract.UserDetailsContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 个人资料：读取和修改用户信息
 */
@ActivityScope
public class UserDetailsPresenter extends BasePresenter<UserDetailsContract.Model, UserDetailsContract.View> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public UserDetailsPresenter(UserDetailsContract.Model model, UserDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        mCompositeDisposable.add(mModel.getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveGetUserInfo(response.getData());
                    } else {
                        // A failed reply and a request error both only show a message.
                        // resolveGetUserInfo is not called, so the view keeps its last profile, or
                        // none.
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> mRootView.showMessage("网络异常")));
    }

    /**
     * 修改用户信息。参数按 Api 的表单顺序：headPath, realName, nickName, mobile；
     * 不修改的项传当前值。
     */
    public void modifyUserInfo(String headPath, String realName, String nickName, String mobile) {
        mRootView.showLoading();
        mCompositeDisposable.add(mModel.modifyUserInfo(headPath, realName, nickName, mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mRootView.hideLoading();
                    if (response.isSuccess()) {
                        // The reply data is passed through as is; UserDetailsActivity treats
                        // exactly "0" as success.
                        mRootView.resolveModifyUserInfo(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> {
                    // hideLoading comes first so the indicator clears even though no view result
                    // callback follows.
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
