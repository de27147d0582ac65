package com.dorlelor.sjf.mvp.model.api.service;

import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.product.ProductCheckBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * @Description 商品校验接口
 */
public interface ProductService {

    /***
     * 校验商品在收货地区能否购买
     * @param province 省代码
     * @param city 市代码
     * @param county 区县代码
     * @param town 街道代码
     * @param skuIds skuId 列表，以逗号分割
     * @return 每个 skuId 一条结果
     */
    @GET("Product/ProductCheck")
    Observable<AppBaseResponse<List<ProductCheckBean>>> productCheck(
            @Query("province") String province, @Query("city") String city, @Query("county") String county,
            @Query("town") String town, @Query("skuIds") String skuIds);
}
