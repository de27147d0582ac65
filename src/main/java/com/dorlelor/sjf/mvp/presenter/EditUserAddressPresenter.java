/*
 * Saves and deletes shipping addresses for an edit screen and reports each outcome to the view as
 * a boolean. Both methods run the model call on the IO scheduler and observe on the main thread.
 * Every outcome, including a server rejection or a stream error, reaches the matching resolve
 * callback, so the view gets a callback on each path and can end its waiting state. Both requests
 * share one CompositeDisposable that onDestroy disposes.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.EditUserAddressContract;
import com.dorlelor.sjf.mvp.model.enity.area.UserAreaBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 添加/编辑收货地址
 */
@ActivityScope
public class EditUserAddressPresenter extends BasePresenter<EditUserAddressContract.Model, EditUserAddressContract.View> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public EditUserAddressPresenter(EditUserAddressContract.Model model, EditUserAddressContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 添加或修改收货地址，结果以 true / false 回调
     */
    public void addOrUpdateUserAddress(UserAreaBean bean) {
        mCompositeDisposable.add(mModel.addOrUpdateUserAddress(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveAddOrUpdateUserAddress(true);
                    } else {
                        // On a rejected response the server's message is shown first and false is
                        // delivered after it, so the view has the text before it reacts to the
                        // failure.
                        mRootView.showMessage(response.getMsg());
                        mRootView.resolveAddOrUpdateUserAddress(false);
                    }
                }, throwable -> {
                    // Any error signalled by the request stream replaces the server text with a
                    // fixed network-error message and still reports false.
                    mRootView.showMessage("网络异常");
                    mRootView.resolveAddOrUpdateUserAddress(false);
                }));
    }

    /**
     * 删除收货地址，结果以 true / false 回调
     */
    public void deleteUserAddress(String addressId) {
        mCompositeDisposable.add(mModel.deleteUserAddress(addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveDeleteUserAddress(true);
                    } else {
                        // Same order as in the save path: message first, then false, so the view's
                        // failure handling is shared by both operations.
                        mRootView.showMessage(response.getMsg());
                        mRootView.resolveDeleteUserAddress(false);
                    }
                }, throwable -> {
                    mRootView.showMessage("网络异常");
                    mRootView.resolveDeleteUserAddress(false);
                }));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
