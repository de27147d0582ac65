package com.dorlelor.sjf.mvp.model.event;

import com.dorlelor.sjf.mvp.model.enity.coupon.CouponUseBean;

import java.util.List;

/**
 * Posted by the coupon popup: bean is the coupon just tapped (its isSelect says whether it is now
 * chosen), list the popup's whole coupon list with the selection state.
 */
public class SelectCouponEvent {
    private CouponUseBean bean;
    private List<CouponUseBean> list;

    public CouponUseBean getBean() {
        return bean;
    }

    public void setBean(CouponUseBean bean) {
        this.bean = bean;
    }

    public List<CouponUseBean> getList() {
        return list;
    }

    public void setList(List<CouponUseBean> list) {
        this.list = list;
    }
}
