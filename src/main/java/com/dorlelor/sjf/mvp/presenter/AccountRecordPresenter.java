/*
 * Loads one page of account records on the IO scheduler and hands it to the view on the main
 * thread. Each request is kept in one CompositeDisposable, so onDestroy can cancel any that are
 * still running. The view hears of a failure twice: once as a message, then as a null list. That
 * lets its paging finish on every outcome.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.AccountRecordContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 账户记录（余额 / 积分）
 */
@FragmentScope
public class AccountRecordPresenter extends BasePresenter<AccountRecordContract.Model, AccountRecordContract.View> {
    /**
     * Created once per presenter. After onDestroy has disposed it, RxJava cancels any request
     * added to it at once.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public AccountRecordPresenter(AccountRecordContract.Model model, AccountRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取账户记录。失败时以 null 回调，页面结束刷新 / 加载更多。
     *
     * @param page     页码
     * @param pageSize 每页条数
     * @param type     记录类型
     */
    public void getUserAccountList(int page, int pageSize, int type) {
        mCompositeDisposable.add(mModel.getUserAccountList(page, pageSize, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveGetUserAccountList(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                        // This is the same null the network-error branch sends, so a server
                        // rejection and a lost connection take one path on the view.
                        mRootView.resolveGetUserAccountList(null);
                    }
                }, throwable -> {
                    mRootView.showMessage("网络异常");
                    mRootView.resolveGetUserAccountList(null);
                }));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
