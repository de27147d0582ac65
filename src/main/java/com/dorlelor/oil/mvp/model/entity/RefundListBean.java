package com.dorlelor.oil.mvp.model.entity;

import lombok.Data;

/**
 * 退款列表返回体
 */
@Data
public class RefundListBean {
    private String refundId;//退款申请ID
    private String orderId;//原订单ID
    private String reason;//申请理由
    /**
     * An int, unlike the double amounts below, so it holds no fractional part.
     */
    private int refundAmount;//退款金额 xxxx
    private String rejectReason;//拒绝理由
    /**
     * Primitive fields here default to 0 when unset, never null.
     */
    private int refundStatus;//退款状态
    /**
     * Dates stay raw strings; nothing here parses or checks them.
     */
    private String applyDate;//申请时间
    private String completeDate;//完成时间
    private String userNum;//用户手机号
    private int couponId;//国副卡兑换码
    private double orderPay;//订单实际支付金额 xxxx.xx
    private double amountPay;//实际付款金额 xxxx.xx
    private double amountDiscountCzb;//减免金额 xxxx.xx
    private double amountDiscountCoupon;//使用卡券减免金额
    private double amountServiceCharge;//服务费 xxx.xx
    private String orderDate;
    private String orderStatus;
    private String payStatus;
    private String payType;//支付方式
    private String gasId;
    private int gasType;//油站加油方式
    private String gasTypeName;
    private String gasName;
    private String gasAddress;
    private String gasLogo;
    private String gasLng;
    private String gasLat;
    private String oilNo;
    private String oilNoName;
    private String oilType;
    private String oilTypeName;
    private int gunNo;//油枪
    private double litre;//加油升数 单位L

}
