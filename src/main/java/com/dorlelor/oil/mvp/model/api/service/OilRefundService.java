/*
 * Retrofit declarations for refunds: a paged list filtered by refund state, and a form-encoded
 * POST that applies for a refund of one order with a reason text. Both return an RxJava Observable
 * of AppBaseResponse and set the Domain-Name header to Api.OIL_DOMAIN_NAME. apply_refund's result
 * is a plain String.
 */
package com.dorlelor.oil.mvp.model.api.service;

import com.dorlelor.oil.mvp.model.api.Api;
import com.dorlelor.oil.mvp.model.entity.RefundListBean;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * refundState is a primitive int, so every list request carries some refundState value.
 */
public interface OilRefundService {

    /**
     * 申请退款订单列表
     *
     * @param refundState 退款状态
     */
    @GET("/refund/refund_list")
    @Headers({"Domain-Name: " + Api.OIL_DOMAIN_NAME})
    Observable<AppBaseResponse<List<RefundListBean>>> refund_list(@Query("refundState") int refundState,
                                                                  @Query("pageIndex") int pageIndex,
                                                                  @Query("pageSize") int pageSize);
    /**
     * 申请退款
     *
     * @param orderId       加油单据id
     * @param refundDesc    退款理由描述
     */
    @FormUrlEncoded
    @POST("/refund/apply_refund")
    @Headers({"Domain-Name: " + Api.OIL_DOMAIN_NAME})
    Observable<AppBaseResponse<String>> apply_refund(@Field("orderId") String orderId,
                                                     @Field("refundDesc") String refundDesc);

}
