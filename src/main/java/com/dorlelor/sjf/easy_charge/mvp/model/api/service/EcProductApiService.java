/*
 * Retrofit interface for category and product reads, all GET requests carrying the easy_charge
 * Domain-Name header and returning RxJava Observables of AppBaseResponse.
 */
package com.dorlelor.sjf.easy_charge.mvp.model.api.service;

import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.ProductListBean;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.SortBean;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.SortInfoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Each call takes a single sortId query parameter. It returns that category's info, its child
 * category list, or the products under it.
 */
public interface EcProductApiService {
    //获取分类信息
    @Headers("Domain-Name: easy_charge")
    @GET(value = "/sort/get_sort_info")
    Observable<AppBaseResponse<SortInfoBean>> get_sort_info(@Query("sortId") int sortId);

    //根据分类Id、获取分类下的子分类
    @Headers("Domain-Name: easy_charge")
    @GET(value = "/sort/get_sub_sort")
    Observable<AppBaseResponse<List<SortBean>>> get_sort_list(@Query("sortId") int sortId);

    //获取排序分类下的商品
    @Headers("Domain-Name: easy_charge")
    @GET(value = "/product/get_product_list_by_id")
    Observable<AppBaseResponse<List<ProductListBean>>>get_product_list(@Query("sortId") int sortId);

}
