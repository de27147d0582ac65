/*
 * Defines the view callbacks and model calls for a screen that loads sort lists, loads one sort's
 * details and creates orders. Each Model method returns an Observable of AppBaseResponse around
 * the same entity type that a matching View resolve method takes: List<SortBean>, SortInfoBean or
 * CreateOrderBean.
 */
package com.dorlelor.sjf.easy_charge.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.CreateOrderBean;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.SortBean;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.SortInfoBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 展示 {@link IView} 的用法
 *
 */
public interface EasyChargeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        Activity getActivity();

        void resolveSortList(List<SortBean> sortList);

        void resolveGetSortInfo(SortInfoBean sortInfoBean);

        void resolveCreateOrder(CreateOrderBean createOrderBean);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface  Model extends IModel{

        /**
         * parentId is the only parameter passed to the sort-list request.
         */
        Observable<AppBaseResponse<List<SortBean>>> get_sort_list(int parentId);

        Observable<AppBaseResponse<CreateOrderBean>> create_order(int goodsId, String remark,int payType);

        Observable<AppBaseResponse<SortInfoBean>> get_sort_info(int id);
    }
}
