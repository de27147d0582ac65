package com.dorlelor.oil.mvp.model.entity;

import lombok.Data;

/**
 * 加油订单列表
 */

@Data
public class OilOrderListBean {
    private String orderId; //订单id
    private String refundId; //退款id
    private String userNum; //用户编号
    private String couponId; //优惠券id
    /**
     * Primitive amounts default to 0 when unset, so a missing value reads the same as zero.
     */
    private double orderPay; //订单支付金额
    private double amountPay; //油费
    private double amountDiscountCzb; //平台折扣金额
    private double amountDiscountCoupon; //优惠券支付金额
    private double amountServiceCharge; //服务费
    private String orderDate; //下单时间
    /**
     * Status codes are plain strings, so compare them with equals.
     */
    private String orderStatus; //订单状态
    private String payStatus; //支付状态
    private String payType; //支付方式
    private String gasId; //	油站id
    private String gasType; //	油站类型
    private String gasTypeName; //	油站类型名称
    private String gasName; //	油站名称
    private String gasAddress; //	油站地址
    private String gasLogo; //	油站Logo
    private double gasLng; //	油站经度
    private double gasLat; //	油站纬度
    /**
     * Held as int here, but as String in OrderPayBean.
     */
    private int oilNo; //	油号
    private String oilNoName; //	油号名称
    private String oilType; //	油类型
    private String oilTypeName; // 油类型名称
    private int gunNo; //	枪号
    private double litre; //	升数
}
