/*
 * Retrofit declarations for a fuel order's life: loading one station's details, quoting the
 * discounted price for an amount, creating the order, paying it and cancelling it, plus a paged
 * order list. Every method returns an RxJava Observable of AppBaseResponse and sets the
 * Domain-Name header to Api.OIL_DOMAIN_NAME. create_order answers with a CreateOrderBean whose
 * orderId is a String, the same type order_pay and cancel_order send as orderId. Reads use GET
 * with query parameters, while the three writes send form-encoded POST bodies.
 */
package com.dorlelor.oil.mvp.model.api.service;

import com.dorlelor.oil.mvp.model.api.Api;
import com.dorlelor.oil.mvp.model.entity.CreateOrderBean;
import com.dorlelor.oil.mvp.model.entity.DepreciateAmountBean;
import com.dorlelor.oil.mvp.model.entity.GasInfoBean;
import com.dorlelor.oil.mvp.model.entity.OilOrderListBean;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OilOrderService {
    /**
     * 查询加油站详情
     *
     * @param gasId      加油站id
     */
    @GET("/gas/gas_info_list_by_gasid")
    @Headers({"Domain-Name: " + Api.OIL_DOMAIN_NAME})
    Observable<AppBaseResponse<GasInfoBean>> gas_info(@Query("gasId") String gasId);


    /**
     * 获取订单列表
     * @param orderStatus 订单状态
     */
    @GET("/order/order_list")
    @Headers({"Domain-Name: " + Api.OIL_DOMAIN_NAME})
    Observable<AppBaseResponse<List<OilOrderListBean>>> oil_order_list(@Query("orderStatus") String orderStatus,
                                                                       @Query("pageIndex") int pageIndex,
                                                                       @Query("pageSize") int pageSize);


    /**
     * 查询优惠后的金额
     *
     * @param gasId       加油站id
     * @param oilNo       油号
     * @param amountGun   加油金额
     */
    @GET("/gas/query_depreciate_amount")
    @Headers({"Domain-Name: " + Api.OIL_DOMAIN_NAME})
    Observable<AppBaseResponse<DepreciateAmountBean>> gas_depreciate_amount(@Query("gasId") String gasId,
                                                                            @Query("oilNo") String oilNo,
                                                                            @Query("amountGun") double amountGun);


    /**
     * 创建加油单
     *
     * @param gasId       加油站id
     * @param oilNo       油号
     * @param gunNo       枪号
     * @param amountGun   加油金额
     * @param couponId    优惠券id
     */
    @FormUrlEncoded
    @POST("/order/create_order")
    @Headers({"Domain-Name: " + Api.OIL_DOMAIN_NAME})
    Observable<AppBaseResponse<CreateOrderBean>> create_order(@Field("gasId") String gasId,
                                                              @Field("oilNo") String oilNo,
                                                              @Field("gunNo") int gunNo,
                                                              @Field("amountGun") double amountGun,
                                                              @Field("couponId") int couponId);

    /**
     * 加油单--支付
     *
     * @param orderId 订单id
     * @param payType 支付方式
     * @param payPass 密码
     */
    @FormUrlEncoded
    @POST("/order/order_pay")
    @Headers({"Domain-Name: " + Api.OIL_DOMAIN_NAME})
    Observable<AppBaseResponse<String>> order_pay(@Field("orderId") String orderId,
                                                  @Field("payType") String payType,
                                                  @Field("payPass") String payPass);

    /**
     * 加油单--取消订单
     *
     * @param orderId 订单id
     */
    @FormUrlEncoded
    @POST("/order/cancel_order")
    @Headers({"Domain-Name: " + Api.OIL_DOMAIN_NAME})
    Observable<AppBaseResponse<String>> cancel_order(@Field("orderId") String orderId);
}
