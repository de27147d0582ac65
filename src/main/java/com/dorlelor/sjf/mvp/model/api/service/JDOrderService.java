package com.dorlelor.sjf.mvp.model.api.service;

import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.product.order.OrderFreightBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @Description 京东（sku 商品）订单接口：运费与配送时效
 */
public interface JDOrderService {

    /***
     * 计算运费
     * @param skus 商品列表 JSON，例如 [{"skuId":101,"num":2}]
     * @param province 省代码
     * @param city 市代码
     * @param county 区县代码
     * @param town 街道代码（没有时为 0）
     * @return
     */
    @FormUrlEncoded
    @POST("JDOrder/OrderFreight")
    Observable<AppBaseResponse<OrderFreightBean>> orderFreight(
            @Field("skus") String skus, @Field("province") int province, @Field("city") int city,
            @Field("county") int county, @Field("town") int town);

    /***
     * 配送时效提示
     * @param skuId 商品 skuId
     * @param num 数量
     * @param province 省代码
     * @param city 市代码
     * @param county 区县代码
     * @param town 街道代码（没有时为 0）
     * @return 提示文字
     */
    @GET("JDOrder/PromiseTips")
    Observable<AppBaseResponse<String>> promiseTips(
            @Query("skuId") String skuId, @Query("num") String num, @Query("province") int province,
            @Query("city") int city, @Query("county") int county, @Query("town") int town);
}
