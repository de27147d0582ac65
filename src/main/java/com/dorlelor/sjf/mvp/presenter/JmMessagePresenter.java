/*
 * Loads one page of messages of a given type for a message-list fragment. getMessageList forwards
 * type, page and size to the model, runs the request on the IO scheduler and calls back on the
 * main thread. Success passes the data on, while a rejected response or an error shows a message
 * and then passes null. The subscription is held in a CompositeDisposable that onDestroy disposes.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.JmMessageContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 消息列表（单个消息类型页）
 */
@FragmentScope
public class JmMessagePresenter extends BasePresenter<JmMessageContract.Model, JmMessageContract.View> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public JmMessagePresenter(JmMessageContract.Model model, JmMessageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取消息列表。失败时以 null 回调，页面结束刷新 / 加载更多。
     *
     * @param postType 消息类型（"0" 系统消息，"1" 订单消息）
     * @param page     页码
     * @param pageSize 每页条数
     */
    public void getMessageList(String postType, int page, int pageSize) {
        // postType is a string code forwarded as is; a value outside the documented "0" and "1" is
        // not rejected here.
        mCompositeDisposable.add(mModel.getMessageList(postType, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveGetMessageList(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                        mRootView.resolveGetMessageList(null);
                    }
                }, throwable -> {
                    mRootView.showMessage("网络异常");
                    mRootView.resolveGetMessageList(null);
                }));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
