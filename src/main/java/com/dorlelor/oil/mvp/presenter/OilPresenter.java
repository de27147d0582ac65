/*
 * Loads the station screen's filter options (brands, distance choices, oil numbers) and pages of
 * stations, each on an IO thread with results on the main thread. The distance and station
 * requests call back with null on failure, and OilActivity relies on it: a null distance list
 * still lets its first station load go ahead, and a null page ends refresh or load-more. Brand and
 * oil-number failures only show a message, so those filter tabs stay closed. All subscriptions
 * share one CompositeDisposable that onDestroy disposes.
 */
package com.dorlelor.oil.mvp.presenter;

import com.dorlelor.oil.mvp.contract.OilContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 加油站列表（品牌 / 距离 / 油号筛选）
 */
@ActivityScope
public class OilPresenter extends BasePresenter<OilContract.Model, OilContract.View> {
    /**
     * Shared by all four requests, so one dispose in onDestroy cancels whichever are pending.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public OilPresenter(OilContract.Model model, OilContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 油站品牌列表
     */
    public void get_gas_brand() {
        // On failure the view gets no callback; OilActivity then never sets brandList, and its
        // brand tab ignores taps.
        mCompositeDisposable.add(mModel.get_gas_brand()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveGasBrandList(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> mRootView.showMessage("网络异常")));
    }

    /**
     * 距离筛选列表。失败时以 null 回调，页面用不限距离加载油站。
     *
     * @param type 筛选类型，距离为 1
     */
    public void get_gas_distance_filter_list(int type) {
        // type is passed straight to the model; OilActivity calls this with 1.
        mCompositeDisposable.add(mModel.get_gas_distance_filter_list(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveGasDistanceList(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                        // The null call is needed: OilActivity's first station load waits for this
                        // callback, whether the list arrived or not.
                        mRootView.resolveGasDistanceList(null);
                    }
                }, throwable -> {
                    mRootView.showMessage("网络异常");
                    mRootView.resolveGasDistanceList(null);
                }));
    }

    /**
     * 油号筛选列表
     *
     * @param type 筛选类型，油号为 2
     */
    public void get_gas_oilNo_filter_list(int type) {
        // No null callback on failure, so the oil-number tab stays closed until data arrives.
        mCompositeDisposable.add(mModel.get_gas_oilNo_filter_list(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveGasOilNoList(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> mRootView.showMessage("网络异常")));
    }

    /**
     * 加油站列表，由近到远。失败时以 null 回调，页面结束刷新 / 加载更多。
     * 模型按位置转给接口的 lat、lng、distance、oilNo、brandIds、pageIndex、pageSize。
     *
     * @param lat       当前纬度
     * @param lng       当前经度
     * @param distance  查找范围（km），0 为不限
     * @param oilNo     油号，-1 为全部
     * @param brandIds  品牌（逗号分隔），空为全部
     * @param pageIndex 页码，从 1 开始
     * @param pageSize  每页条数
     */
    public void gas_info_list(double lat, double lng, double distance, int oilNo, String brandIds, int pageIndex, int pageSize) {
        // There is no loading dialog; progress shows in the view's refresh layout, which its
        // gasInfoList closes in every case.
        mCompositeDisposable.add(mModel.gas_info_list(lat, lng, distance, oilNo, brandIds, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.gasInfoList(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                        // For a later page, OilActivity's gasInfoList steps its page number back
                        // on this null, so the same page is asked for again.
                        mRootView.gasInfoList(null);
                    }
                }, throwable -> {
                    mRootView.showMessage("网络异常");
                    mRootView.gasInfoList(null);
                }));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
