/*
 * Passes the message-detail screen's model and view to the base presenter through an injected
 * constructor; it performs no requests and holds no disposables to clear.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.MessageDetailsContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * 消息详情（消息由列表页传入，这里没有请求）
 */
@ActivityScope
public class MessageDetailsPresenter extends BasePresenter<MessageDetailsContract.Model, MessageDetailsContract.View> {

    @Inject
    public MessageDetailsPresenter(MessageDetailsContract.Model model, MessageDetailsContract.View rootView) {
        super(model, rootView);
    }
}
