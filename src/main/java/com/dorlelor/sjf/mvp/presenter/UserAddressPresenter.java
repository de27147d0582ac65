/*
 * Loads one page of the user's shipping addresses through the model, with the request on the io
 * scheduler and the callbacks on the main thread. A success passes the page to
 * resolveUserAddressList. A failure reply or a thrown error shows a message and passes null, which
 * lets the view end its refresh or load-more state. Subscriptions are kept in mCompositeDisposable
 * and cancelled in onDestroy.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.UserAddressContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 用户收货地址列表
 */
@ActivityScope
public class UserAddressPresenter extends BasePresenter<UserAddressContract.Model, UserAddressContract.View> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public UserAddressPresenter(UserAddressContract.Model model, UserAddressContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 分页获取收货地址。失败时提示并以 null 回调，页面结束刷新 / 加载更多。
     *
     * @param pageNum  页码，从 1 开始
     * @param pageSize 每页条数
     */
    public void getUserAddressList(int pageNum, int pageSize) {
        // pageNum and pageSize are passed to the model unchanged; no range check is made here.
        mCompositeDisposable.add(mModel.getUserAddressList(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveUserAddressList(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                        mRootView.resolveUserAddressList(null);
                    }
                }, throwable -> {
                    // A thrown error has no server reply to read, so a fixed network message is
                    // shown in its place.
                    mRootView.showMessage("网络异常");
                    mRootView.resolveUserAddressList(null);
                }));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
