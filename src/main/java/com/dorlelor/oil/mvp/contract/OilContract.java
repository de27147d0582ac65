/*
 * MVP contract for the station list screen: the model fetches brand, distance and fuel-grade
 * filter lists plus a paged station list, each as an Observable of the shared response envelope,
 * and the view receives each result as a list through its own callback.
 */
package com.dorlelor.oil.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.oil.mvp.model.entity.GasBrandBean;
import com.dorlelor.oil.mvp.model.entity.GasDistanceFilterListBean;
import com.dorlelor.oil.mvp.model.entity.GasOilNoListBean;
import com.dorlelor.oil.mvp.model.entity.OilListBean;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface OilContract {

    interface Model extends IModel {
        Observable<AppBaseResponse<List<GasBrandBean>>> get_gas_brand();

        Observable<AppBaseResponse<List<GasDistanceFilterListBean>>> get_gas_distance_filter_list(int sortType);

        Observable<AppBaseResponse<List<GasOilNoListBean>>> get_gas_oilNo_filter_list(int oilType);

        /**
         * Location goes in as longitude then latitude; distance sorting is a String while oil
         * sorting is an int, and paging uses pagesize and pagenum.
         */
        Observable<AppBaseResponse<List<OilListBean>>> gas_info_list(double longitude, double latitude, double distance, int pagesize, String distance_sort, int oil_sort, int pagenum);

    }

    interface View extends IView {

        void resolveGasBrandList(List<GasBrandBean> gasBrandBeans);

        void resolveGasDistanceList(List<GasDistanceFilterListBean> gasDistanceFilterListBeans);

        void resolveGasOilNoList(List<GasOilNoListBean> gasOilNoFilterListBeans);

        void gasInfoList(List<OilListBean> obj);

    }
}
