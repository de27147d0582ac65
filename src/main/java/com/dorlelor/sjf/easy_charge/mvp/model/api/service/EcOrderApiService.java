/*
 * Retrofit interface for the order endpoints: create, list, pay and cancel. Every call carries the
 * Domain-Name header easy_charge, which the base URL configuration uses to pick the host. Each
 * returns an RxJava Observable of AppBaseResponse, and no request is sent until it is subscribed.
 */
package com.dorlelor.sjf.easy_charge.mvp.model.api.service;

import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.CreateOrderBean;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.OrderListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * create_order and the pay and cancel calls send form-encoded bodies, while order_list pages
 * results by sortId with pageIndex and pageSize query parameters; pay_order and cancel_order both
 * answer with a plain string payload.
 */
public interface EcOrderApiService {

    //创建订单
    @Headers("Domain-Name: easy_charge")
    @FormUrlEncoded
    @POST(value = "/order/create_order")
    Observable<AppBaseResponse<CreateOrderBean>>create_order(@Field("productId") int productId, @Field("chargeAccount") String chargeAccount, @Field("buyNum") int buyNum);

    //获取订单列表
    @Headers("Domain-Name: easy_charge")
    @GET(value = "/order/order_list")
    Observable<AppBaseResponse<List<OrderListBean>>>order_list(@Query("sortId") int sortId,@Query("pageIndex") int pageIndex,@Query("pageSize") int pageSize);

    //order_pay

    @Headers("Domain-Name: easy_charge")
    @FormUrlEncoded
    @POST(value = "/order/order_pay")
    Observable<AppBaseResponse<String>> pay_order(@Field("orderId") String orderId, @Field("payPass") String payPass, @Field("payType") String payType);

    //cancel_order

    @Headers("Domain-Name: easy_charge")
    @FormUrlEncoded
    @POST(value = "/order/cancel_order")
    Observable<AppBaseResponse<String>> cancel_order(@Field("orderId") String orderId);

}
