package com.dorlelor.sjf.user.mvp.model.api;

import com.dorlelor.sjf.commonres.enity.UserInfoBean;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.user.mvp.model.entity.CheckPaymentSecurityBean;
import com.dorlelor.sjf.user.mvp.model.entity.CheckThirdpartyUserBean;
import com.dorlelor.sjf.user.mvp.model.entity.UserLoginBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * UserModule 相关 接口
 */
public interface Api {
    /**
     * 用户登录
     */
    @FormUrlEncoded
    @POST("Login/DorlelorLogin")
    io.reactivex.Observable<AppBaseResponse<UserLoginBean>> userLogin(
            @Field("userName") String userName,
            @Field("passWord") String passWord);

    /**
     * 获取用户信息
     *
     * @return
     */
    @GET("User/GetUserInfo")
    io.reactivex.Observable<AppBaseResponse<UserInfoBean>> getUserInfo();

    /*
     * 用户注册
     */
    @FormUrlEncoded
    @POST("User/UserRegistered")
    io.reactivex.Observable<AppBaseResponse<UserLoginBean>> userRegistered(
            @Field("userName") String userName,
            @Field("passWord") String passWord,
            @Field("mobileCode") String mobileCode);

    /**
     * 重置更新用户密码
     *
     * @param mobile
     * @param mobileCode
     * @return
     */
    @FormUrlEncoded
    @POST("User/ResetUserPassWord")
    io.reactivex.Observable<AppBaseResponse<String>> resetUserPass(
            @Field("mobile") String mobile,
            @Field("code") String mobileCode);


    /*
     * 获取手机验证码
     */
    @FormUrlEncoded
    @POST("Common/GetMobileCode")
    io.reactivex.Observable<AppBaseResponse> getMobileCode(
            @Field("mobile") String mobile,
            @Field("type") String type);

    /**
     * 修改密码
     *
     * @param oldPass
     * @param newPass
     * @return
     */
    @FormUrlEncoded
    @POST("User/ModifyPassWord")
    io.reactivex.Observable<AppBaseResponse<String>> modifyPassWord(
            @Field("oldPass") String oldPass,
            @Field("newPass") String newPass);

    /**
     * 绑定手机号
     *
     * @param mobile
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("User/MobileBind")
    io.reactivex.Observable<AppBaseResponse<String>> mobileBind(
            @Field("mobile") String mobile,
            @Field("code") String code);


    /**
     * 修改用户信息
     *
     * @param headPath 头像路径
     * @param realName 真实姓名
     * @param nickName 昵称
     * @param mobile   手机号
     * @return
     */
    @FormUrlEncoded
    @POST("User/ModifyUserInfo")
    io.reactivex.Observable<AppBaseResponse<String>> modifyUserInfo(
            @Field("headPath") String headPath,
            @Field("realName") String realName,
            @Field("nickName") String nickName,
            @Field("mobile") String mobile);

    /**
     * 验证用户是否设置支付密码
     *
     * @return
     */
    @POST("DorlelorPay/CheckPaymentSecurity")
    io.reactivex.Observable<AppBaseResponse<CheckPaymentSecurityBean>> checkPaymentSecurity();

    /**
     * 设置支付密码
     *
     * @param payPass
     * @return
     */
    @FormUrlEncoded
    @POST("DorlelorPay/SetPayPass")
    io.reactivex.Observable<AppBaseResponse<String>> setPayPass(
            @Field("payPass") String payPass);

    /**
     * 更新支付密码
     *
     * @param payPass
     * @param newPayPass
     * @return
     */
    @FormUrlEncoded
    @POST("DorlelorPay/UpdatePayPass")
    io.reactivex.Observable<AppBaseResponse<String>> updatePayPass(
            @Field("payPass") String payPass,
            @Field("newPayPass") String newPayPass);

    /**
     * 短信验证码登录
     *
     * @param mobile  手机号
     * @param smsCode 验证码
     * @return
     */
    @FormUrlEncoded
    @POST("Login/SmsLogin")
    io.reactivex.Observable<AppBaseResponse<UserLoginBean>> smsLogin(
            @Field("mobile") String mobile,
            @Field("code") String smsCode);

    /**
     * 检查第三方用户是否注册过
     *
     * @param code
     * @param ttype
     * @return
     */
    @FormUrlEncoded
    @POST("User/CheckThirdpartyUserRegisgter")
    io.reactivex.Observable<AppBaseResponse<CheckThirdpartyUserBean>> checkThirdpartyUserRegisgter(
            @Field("code") String code,
            @Field("tType") String ttype);

    /**
     * 第三方登录或者注册接口
     *
     * @param mobile
     * @param mobileCode
     * @param code
     * @param ttype
     * @return
     */
    @FormUrlEncoded
    @POST("User/ThirdpartyUserRegisgterOrLogin")
    io.reactivex.Observable<AppBaseResponse<UserLoginBean>> thirdpartyUserRegisgterOrLogin(
            @Field("mobile") String mobile,
            @Field("mobileCode") String mobileCode,
            @Field("code") String code,
            @Field("tType") String ttype);

}
