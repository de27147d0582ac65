/*
 * Retrofit declarations for browsing stations: the station list and the brand, distance and
 * fuel-number option lists. Each method is a GET that returns an RxJava Observable of
 * AppBaseResponse wrapping the parsed payload. Each method also carries a Domain-Name header set
 * to Api.OIL_DOMAIN_NAME. The station list is paged by pageIndex and pageSize.
 * get_gas_distance_filter_list and get_gas_oilNo_filter_list hit the same path,
 * /gas/gas_filter_list, and differ only in the type value the caller passes and the bean the reply
 * is parsed into. So the caller's type decides what comes back, and the method decides how it is
 * read.
 */
package com.dorlelor.oil.mvp.model.api.service;

import com.dorlelor.oil.mvp.model.api.Api;
import com.dorlelor.oil.mvp.model.entity.GasBrandBean;
import com.dorlelor.oil.mvp.model.entity.GasDistanceFilterListBean;
import com.dorlelor.oil.mvp.model.entity.GasOilNoListBean;
import com.dorlelor.oil.mvp.model.entity.OilListBean;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Primitive parameters such as lat, lng, distance, oilNo and the paging ints can never be null, so
 * every gas_info_list request sends all of them. A double such as 3.0 is written into the query as
 * "3.0", while a null brandIds is left out of the query by Retrofit.
 */
public interface OilListService {

    /**
     * 加油广场 获取加油站列表
     *
     * @param lat         当前坐标
     * @param distance    查找距离范围
     * @param oilNo       油号
     * @param brandIds    油站品牌
     */
    @GET("/gas/gas_info_list")
    @Headers({"Domain-Name: " + Api.OIL_DOMAIN_NAME})
    Observable<AppBaseResponse<List<OilListBean>>> gas_info_list(@Query("lat") double lat,
                                                                 @Query("lng") double lng,
                                                                 @Query("distance") double distance,
                                                                 @Query("oilNo") int oilNo,
                                                                 @Query("brandIds") String brandIds,
                                                                 @Query("pageIndex") int pageIndex,
                                                                 @Query("pageSize") int pageSize);


    /**
     * 获取汽油品牌列表
     */
    @GET("/gas/query_gas_brand")
    @Headers({"Domain-Name: " + Api.OIL_DOMAIN_NAME})
    Observable<AppBaseResponse<List<GasBrandBean>>> get_gas_brand();

    /**
     * 获取 距离筛选数 参数列表
     */
    @GET("/gas/gas_filter_list")
    @Headers({"Domain-Name: " + Api.OIL_DOMAIN_NAME})
    Observable<AppBaseResponse<List<GasDistanceFilterListBean>>> get_gas_distance_filter_list(@Query("type") int type);



    /**
     * 获取 汽油筛选 参数列表
     */
    @GET("/gas/gas_filter_list")
    @Headers({"Domain-Name: " + Api.OIL_DOMAIN_NAME})
    Observable<AppBaseResponse<List<GasOilNoListBean>>> get_gas_oilNo_filter_list(@Query("type") int type);


}
