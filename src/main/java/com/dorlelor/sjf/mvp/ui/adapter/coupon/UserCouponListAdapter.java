/*
 * Lists the user's own coupons with their amount, minimum spend, use types and date range, using a
 * layout chosen by the caller. The tv_coupon_use view is registered as a child click for the
 * owning screen to handle.
 */
package com.dorlelor.sjf.mvp.ui.adapter.coupon;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.mvp.model.enity.coupon.UserCouponBean;
import com.vondear.rxtool.RxDataTool;

import java.util.List;

public class UserCouponListAdapter extends BaseQuickAdapter<UserCouponBean, BaseViewHolder> {

    /**
     * The layout passed in must contain couponMoney, amountMoney, useTypes, use_date and
     * tv_coupon_use, because convert looks up each of them.
     */
    public UserCouponListAdapter(int layoutResId, List<UserCouponBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserCouponBean item) {
        holder.setText(R.id.couponMoney, RxDataTool.getAmountValue(item.getCouponMoney()));
        holder.setText(R.id.amountMoney, "满" + RxDataTool.getAmountValue(item.getAmountMoney()) + "元可用");
        holder.setText(R.id.useTypes, item.getUseTypes());
        holder.setText(R.id.use_date, item.getStartDate() + " - " + item.getEndDate());
        holder.addOnClickListener(R.id.tv_coupon_use);
    }
}
