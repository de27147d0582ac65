package com.dorlelor.sjf.mvp.model.api;

import com.dorlelor.sjf.commonres.enity.UserInfoBean;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.AppUpdateBean;
import com.dorlelor.sjf.mvp.model.enity.auth.JwtTokenBean;
import com.dorlelor.sjf.mvp.model.enity.cart.CartListBean;
import com.dorlelor.sjf.mvp.model.enity.category.CategoryInfoBean;
import com.dorlelor.sjf.mvp.model.enity.colorful.ColorfulDetailsBean;
import com.dorlelor.sjf.mvp.model.enity.colorful.ColorfulTitleBean;
import com.dorlelor.sjf.mvp.model.enity.common.TLSSigBean;
import com.dorlelor.sjf.mvp.model.enity.coupon.CouponUseBean;
import com.dorlelor.sjf.mvp.model.enity.coupon.GetCouponBean;
import com.dorlelor.sjf.mvp.model.enity.coupon.UserCouponBean;
import com.dorlelor.sjf.mvp.model.enity.home.BannerDetailsBean;
import com.dorlelor.sjf.mvp.model.enity.home.HomeBean;
import com.dorlelor.sjf.mvp.model.enity.home.HomeMenuItemBean;
import com.dorlelor.sjf.mvp.model.enity.home.ProductListBean;
import com.dorlelor.sjf.mvp.model.enity.message.MessageInfo;
import com.dorlelor.sjf.mvp.model.enity.pay.CheckPaymentCodeBean;
import com.dorlelor.sjf.mvp.model.enity.pay.PayResponseBean;
import com.dorlelor.sjf.mvp.model.enity.pay.PaymentBean;
import com.dorlelor.sjf.mvp.model.enity.pay.ScanPayBean;
import com.dorlelor.sjf.mvp.model.enity.product.BrowseListBean;
import com.dorlelor.sjf.mvp.model.enity.product.CollectListBean;
import com.dorlelor.sjf.mvp.model.enity.product.MarketsListBean;
import com.dorlelor.sjf.mvp.model.enity.product.ProductInfoBean;
import com.dorlelor.sjf.mvp.model.enity.product.ProductKindListBean;
import com.dorlelor.sjf.mvp.model.enity.product.ProductKindOrOrderByBean;
import com.dorlelor.sjf.mvp.model.enity.product.ProductSearchBean;
import com.dorlelor.sjf.mvp.model.enity.product.evaluate.EvaluateInfoBean;
import com.dorlelor.sjf.mvp.model.enity.product.order.CreateOrderResponseBean;
import com.dorlelor.sjf.mvp.model.enity.product.order.LogisticsBean;
import com.dorlelor.sjf.mvp.model.enity.product.order.OrderDetailsBean;
import com.dorlelor.sjf.mvp.model.enity.product.order.OrderLogisticsBean;
import com.dorlelor.sjf.mvp.model.enity.product.order.ProductOrderListBean;
import com.dorlelor.sjf.mvp.model.enity.product.property.PropertyBean;
import com.dorlelor.sjf.mvp.model.enity.promotion.ShakeGetIntegralBean;
import com.dorlelor.sjf.mvp.model.enity.user.SelectAddressBean;
import com.dorlelor.sjf.mvp.model.enity.user.UserAccountBean;
import com.dorlelor.sjf.mvp.model.enity.user.UserAccountListBean;
import com.dorlelor.sjf.mvp.model.enity.user.UserAddressBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @Description API 接口管理
 */

public interface Api {

    // 主接口的 BaseUrl（GlobalConfiguration 中设置）
    String APP_DOMAIN = "https://api.sjf.example/";

    /***
     * 获取市场产品分类
     * @return
     */
    @GET("Product/GetMarketsKind")
    Observable<AppBaseResponse<CategoryInfoBean>> getMarketsKind();

    /***
     * 获取首页列表
     * @param chId  分类Id
     * @param kindRows  查看分类下的产品几行
     * @return
     */
    @GET("Product/DorlelorHome")
    Observable<AppBaseResponse<HomeBean>> getHomeList(
            @Query("chId") String chId, @Query("kindRows") int kindRows);

    /***
     * 获取产品列表
     * @param chId      分类Id
     * @param page      页码
     * @param pageSize  每页展示条数
     * @return
     */
    @GET("Product/GetProductList")
    Observable<AppBaseResponse<List<ProductListBean>>> getProductList(
            @Query("chId") String chId, @Query("page") int page, @Query("pageSize") int pageSize);

    /***
     * 获取市场上的产品分类列表
     * @param kindId    分类Id
     * @param shopId    市场ID
     * @param orderId   排序类型
     * @param chId      搜索关键字Id  为空为获取所有
     * @param chName    搜索关键字
     * @param page      页码
     * @param pageSize  每页展示条数
     * @return
     */
    @GET("Product/GetMarketsProductList")
    Observable<AppBaseResponse<List<MarketsListBean>>> getMarketsProductList(
            @Query("kindId") String kindId, @Query("shopId") String shopId, @Query("orderId") String orderId,
            @Query("chId") String chId, @Query("chName") String chName,
            @Query("page") int page, @Query("pageSize") int pageSize);

    /***
     * 生成订单
     * @param products      产品Id列表，格式为productId-format-productNum，以逗号分割。例如：product1-productFormat-2,productId2-productFormat-5
     * @param addressId     市民账户Id
     * @param deviceId      设备Id
     * @param couponId      优惠卷Id
     * @param pointPay      积分抵扣
     * @param remark        备注
     * @return
     */
    @FormUrlEncoded
    @POST("ProductOrder/CreateOrder")
    Observable<AppBaseResponse<CreateOrderResponseBean>> createOrder(
            @Field("products") String products, @Field("addressId") String addressId,
            @Field("couponId") String couponId, @Field("pointPay") float pointPay,
            @Field("deviceId") String deviceId, @Field("remark") String remark);

    /***
     * 支付订单
     * @param orderId   订单ID
     * @param payType   支付类型){ balance = 1,    BalanceAndPayPassword = 2,    Alipay = 3,    WechatPay = 4,    UnionPay = 5,    PayPass = 6}
     * @param payPass   支付密码
     * @return
     */
    @FormUrlEncoded
    @POST("ProductOrder/PayOrderNew")
    Observable<AppBaseResponse<CreateOrderResponseBean>> payOrder(
            @Field("orderId") String orderId, @Field("payType") String payType, @Field("payPass") String payPass);

    /***
     * 获取产品详情
     * @param productId 产品Id
     * @return
     */
    @GET("Product/GetProductInfo")
    Observable<AppBaseResponse<ProductInfoBean>> getProductInfo(
            @Query("productId") String productId);

    /***
     * 获取浏览列表
     * @param page 页码
     * @param pageSize 每页展示条数
     * @return
     */
    @GET("User/BrowseProductList")
    Observable<AppBaseResponse<List<BrowseListBean>>> browseProductList(
            @Query("pageIndex") int page, @Query("pageSize") int pageSize);

    /***
     * 删除订单
     * @param orderId 订单ID
     * @return
     */
    @GET("ProductOrder/OrderDelete")
    Observable<AppBaseResponse<Object>> orderDelete(
            @Query("orderId") String orderId);

    /***
     * 获取订单详情
     * @param orderId 订单ID
     * @return
     */
    @GET("ProductOrder/OrderDetails")
    Observable<AppBaseResponse<OrderDetailsBean>> getOrderInfo(
            @Query("orderId") String orderId);

    /***
     * 查看物流底部分享即可查看
     * @return
     */
    @GET("ProductOrder/OrderLogistics")
    Observable<AppBaseResponse<OrderLogisticsBean>> orderLogistics(
            @Query("name") String name, @Query("id") String id);

    /***
     * 查看物流
     * @return
     */
    @GET("ProductOrder/Logistics")
    Observable<AppBaseResponse<List<LogisticsBean>>> orderLogistics(
            @Query("orderId") String orderId, @Query("productId") String productId,
            @Query("logisticsId") String logisticsId, @Query("logisticsName") String logisticsName);

    /***
     * 退货
     * @param orderId 订单ID
     * @param reason 退货原因
     * @return
     */
    @GET("ProductOrder/ReturnGoods")
    Observable<AppBaseResponse<String>> returnOrder(
            @Query("orderId") String orderId, @Query("reason") String reason);

    /***
     * 获取订单列表
     * @param orderStatus   状态
     * @return
     */
    @GET("ProductOrder/OrderList")
    Observable<AppBaseResponse<List<ProductOrderListBean>>> productOrderList(
            @Query("orderStatus") String orderStatus, @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize);


    /***
     * 获取APP版本更新
     * @param versionCode 版本号
     * @param type 客户端类型 Android = 0, IOS = 1, H5 = 2
     * @return
     * @FormUrlEncoded 会让请求参数转变成 msgBody 的表单字段传递过去
     */
    @FormUrlEncoded
    @POST("Common/AppUpdate")
    Observable<AppBaseResponse<AppUpdateBean>> appUpdate(
            @Field("versionCode") String versionCode , @Field("type") String type);

    /***
     * 获取首页菜单列表
     * @param pageNum 页码
     * @param pageSize 记录条数
     * @return
     */
    @GET("Deploy/GetHomeItemList")
    Observable<AppBaseResponse<List<HomeMenuItemBean>>> getHomeItemList(
            @Query("pageNum") int pageNum , @Query("pageSize") int pageSize);

    /***
     * 获取市场产品分类以及市场列表
     * @param kindId 产品分类ID
     * @param shopId 市场ID
     * @param orderId 排序ID
     * @param chId 搜索ID
     * @param chName 搜索关键字
     * @param page 页码
     * @param pageSize 每页记录数
     * @return
     */
    @GET("Product/GetKindProductList")
    Observable<AppBaseResponse<List<ProductKindListBean>>> getKindProductList(
            @Query("kindId") String kindId, @Query("shopId") String shopId, @Query("orderId") String orderId,
            @Query("chId") String chId, @Query("chName") String chName,
            @Query("page") int page, @Query("pageSize") int pageSize);

    /***
     * 获取市场产品分类以及市场名称
     * @param chId 搜索ID
     * @param chName 搜索关键字
     * @return
     */
    @GET("Product/GetProductKindOrOrderBy")
    Observable<AppBaseResponse<ProductKindOrOrderByBean>> getProductKindOrOrderBy(
            @Query("chId") String chId, @Query("chName") String chName);

    /***
     * 添加收藏
     * @param productId 产品Id
     * @return
     */
    @FormUrlEncoded
    @POST("Product/AddCollect")
    Observable<AppBaseResponse<String>> productCollect(
            @Field("productId") String productId);

    /***
     * 获取收藏列表
     * @param pageSize 每页显示记录数
     * @param pageIndex 页码
     * @return
     */
    @GET("user/collectProductList")
    Observable<AppBaseResponse<List<CollectListBean>>> collectProductList(
            @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /***
     * 获取产品搜索列表
     * @param chId 分类搜索Id
     * @param chName 搜索名称
     * @param search 搜索关键字
     * @param pageIndex 页码
     * @param pageSize 每页显示记录数
     * @param orderId 排序ID
     * @return
     */
    @GET("Product/ProjectBySearch")
    Observable<AppBaseResponse<List<ProductSearchBean>>> productBySearch(
            @Query("ChId") String chId, @Query("ChName") String chName, @Query("Search") String search,
            @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("OrderBy") String orderId);

    /***
     * 产品评价
     * @param dataJson 产品信息
     * @return
     */
    @GET("ProductOrder/OrderEvaluate")
    Observable<AppBaseResponse<String>> orderEvaluate(
            @Query("dataJson") String dataJson);

    /***
     * 获取产品评价列表
     * @param productId 产品Id
     * @param page 页码
     * @param pageSize 每页记录数
     * @return
     */
    @GET("Product/GetProductEvaluateList")
    Observable<AppBaseResponse<List<EvaluateInfoBean>>> getProductEvaluateList(
            @Query("productId") String productId, @Query("page") int page,  @Query("pageSize") int pageSize);

    /***
     * 获取产品属性
     * @return
     */
    @GET("Product/GetProductPropertyList")
    Observable<AppBaseResponse<List<PropertyBean>>> getProductPropertyList(
            @Query("productId") String productId);

    /***
     * 显示地名
     * @param code 区域代码
     * @param tag 0 省  1  市 2 区域  3 街道
     * @return
     */
    @GET("User/GetAddressJson")
    Observable<AppBaseResponse<List<SelectAddressBean>>> getAddressJson(
            @Query("code") String code, @Query("tag") int tag);

    /***
     * 添加修改用户地址
     * @return
     */
    @FormUrlEncoded
    @POST("User/AddOrUpdateUserAddress")
    Observable<AppBaseResponse<String>> addOrUpdateUserAddress(
            @Field("AddressId") String addressId, @Field("UserName") String userName, @Field("City") String city,
            @Field("CityCode") String cityCode, @Field("Country") String country, @Field("DetailAddress") String detailAddress,
            @Field("Phone") String phone, @Field("PostCode") String postCode, @Field("Province") String province,
            @Field("ProvinceCode") String provinceCode, @Field("Section") String section, @Field("SectionCode") String sectionCode,
            @Field("Street") String street, @Field("StreetCode") String streetCode, @Field("ICard") String iCard,
            @Field("Tel") String tel, @Field("IsAuto") String isAuto);

    /***
     * 获取用户地址
     * @return
     */
    @GET("User/GetUserAddress")
    Observable<AppBaseResponse<UserAddressBean>> getUserAddress();

    /***
     * 删除用户地址
     * @return
     */
    @FormUrlEncoded
    @POST("User/DeleteUserAddress")
    Observable<AppBaseResponse<String>> deleteUserAddress(
            @Field("addressId") String addressId);

    /***
     * 获取用户地址列表
     * @return
     */
    @GET("User/GetAddressList")
    Observable<AppBaseResponse<List<UserAddressBean>>> getAddressList(
            @Query("page") int page, @Query("pageSize") int pageSize);

    /***
     * 获取支付配置
     * @return
     */
    @GET("DorlelorPay/GetPayKey")
    Observable<AppBaseResponse<PaymentBean>> getPayKey();

    /***
     * 支付码支付
     * @param money 支付金额
     * @param merchantCode 商家码
     * @param device 0 支付宝 1 微信  23 银联
     * @return
     */
    @FormUrlEncoded
    @POST("DorlelorPay/ScanPay")
    Observable<AppBaseResponse<ScanPayBean>> scanPay(@Field("money") Double money,
                                                     @Field("merchantCode") String merchantCode,
                                                     @Field("device") String device);

    /***
     *  用户充值
     * @param money 金额
     * @param payType DorlelorPay  微信 = 1 支付宝 = 2  银联 = 3; Agency = 4, BankTransfer = 5, AliWAP = 6, WeChatWAP = 7, BanKalpay = 8,         YinHeiPay = 9,
     * @param type 1 充值  2 积分购物
     * @return
     */
    @FormUrlEncoded
    @POST("user/userRecharge")
    Observable<AppBaseResponse<PayResponseBean>> userRecharge(
            @Field("amount") double money, @Field("payType") String payType, @Field("type") String type);


    /***
     *  获取消息列表
     * @param pageIndex 页码
     * @param pageSize 每页记录数
     * @return
     */
    @GET("Push/PushMessage")
    Observable<AppBaseResponse<List<MessageInfo>>> getMessageList(
            @Query("postType") String postType , @Query("pageIndex") int pageIndex , @Query("pageSize") int pageSize);

    /***
     *  多彩新闻标题
     * @return
     */
    @GET("CataLog/NewCatalog")
    Observable<AppBaseResponse<List<ColorfulTitleBean>>> getNewsTitle();

    /***
     *  多彩新闻
     * @param classCname 类别编号
     * @param pageIndex 页码
     * @param pageSize 每页记录数
     * @return
     */
    @GET("CataLog/NewByCatalog")
    Observable<AppBaseResponse<List<ColorfulDetailsBean>>> getNewsDetails(
            @Query("ClassCname") String classCname, @Query("pageIndex") int pageIndex ,@Query("pageSize") int pageSize,
            @Query("OrderBy") String orderby,@Query("Key") String key);

    /***
     *  获取TLS签名
     * @return
     */
    @GET("Common/GetTLSSig")
    Observable<AppBaseResponse<TLSSigBean>> getTLSSig();


    /***
     *  获取jwt token
     * @return
     */
    @POST("Auth/RefreshToken")
    Observable<AppBaseResponse<JwtTokenBean>> refreshToken();


    /***
     *  检验支付码是否失效
     * @return
     */
    @FormUrlEncoded
    @POST("DorlelorPay/CheckPaymentCode")
    Observable<AppBaseResponse<CheckPaymentCodeBean>> checkPaymentCode(@Field("merchantCode") String merchantCode);

    /***
     *  用户账户变动记录
     * @return
     */
    @GET("user/GetUserAccountList")
    Observable<AppBaseResponse<List<UserAccountListBean>>> getUserAccountList(
            @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize , @Query("flag") int flag);

    /***
     *  获取用户的优惠卷
     * @return
     */
    @GET("Promotion/GetUserCouponList")
    Observable<AppBaseResponse<List<UserCouponBean>>> getUserCouponList(
            @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize , @Query("type") String type);

    /***
     *  获取商家可使用的优惠卷
     * @return
     */
    @FormUrlEncoded
    @POST("Promotion/GetUserAvailableCoupon")
    Observable<AppBaseResponse<List<CouponUseBean>>> getUserCoupon(@Field("product") String product);

    /***
     *  获取当前发放的优惠卷
     * @return
     */
    @GET("Promotion/GetUseCouponList")
    Observable<AppBaseResponse<List<GetCouponBean>>> getUseCouponList(
            @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /***
     *  领取优惠券
     * @return
     */
    @GET("Promotion/GetCoupon")
    Observable<AppBaseResponse<Boolean>> getCoupon(@Query("seriesId") String seriesId);

    /***
     *  摇一摇获取积分
     * @return
     */
    @POST("Promotion/ShakeGetIntegral")
    Observable<AppBaseResponse<ShakeGetIntegralBean>> shakeGetIntegral();


    /***
     *  获取当前用户信息
     * @return
     */
    @GET("User/GetUserInfo")
    Observable<AppBaseResponse<UserInfoBean>> getUserInfo();

    /***
     *  获取当前用户余额和积分
     * @return
     */
    @GET("User/GetBalanceOrIntegral")
    Observable<AppBaseResponse<UserAccountBean>> getBalanceOrIntegral();

    /***
     *  获取购物车列表
     * @return
     */
    @GET("ShoppingCart/ShoppingCartList")
    Observable<AppBaseResponse<List<CartListBean>>> getCartList(@Query("page") int page,@Query("pageSize") int pageSize);

    /***
     *  更新购物车
     * @param carts
     * @return
     */
    @FormUrlEncoded
    @POST("ShoppingCart/UpdateCart")
    Observable<AppBaseResponse<String>> updateCarts(@Field("carts") String carts);

    /***
     *  删除购物车
     * @param ids
     * @return
     */
    @FormUrlEncoded
    @POST("ShoppingCart/DeleteShoppingCarts")
    Observable<AppBaseResponse<String>> deleteCarts(@Field("ids") String ids);

    /***
     *  添加到购物车
     * @param productId
     * @param productFormat  产品的属性
     * @param productNum
     * @return
     */
    @FormUrlEncoded
    @POST("ShoppingCart/AddToShoppingCart")
    Observable<AppBaseResponse<String>> addToShoppingCart(
            @Field("productId") String productId, @Field("productNum") String productNum,
            @Field("property") String productFormat);

    /***
     *  获取轮播图信息
     * @param id
     * @return
     */
    @GET("Promotion/GetSilderDetails")
    Observable<AppBaseResponse<BannerDetailsBean>> getBannerDetails(@Query("id") String id);


}
