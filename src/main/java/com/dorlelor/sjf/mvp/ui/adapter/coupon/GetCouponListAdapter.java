/*
 * Lists coupons the user can claim, showing the amount, minimum spend, use types, coupon count and
 * date range. The get_coupon view is registered as a child click, so the owning screen handles
 * claiming.
 */
package com.dorlelor.sjf.mvp.ui.adapter.coupon;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.mvp.model.enity.coupon.GetCouponBean;
import com.vondear.rxtool.RxDataTool;

import java.util.List;

public class GetCouponListAdapter extends BaseQuickAdapter<GetCouponBean, BaseViewHolder> {

    public GetCouponListAdapter(List<GetCouponBean> data) {
        super(R.layout.item_get_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetCouponBean item) {
        holder.setText(R.id.couponMoney, RxDataTool.getAmountValue(item.getCouponMoney()));
        holder.setText(R.id.amountMoney, "满" + RxDataTool.getAmountValue(item.getAmountMoney()) + "元可用");
        holder.setText(R.id.useTypes, item.getUseTypes());
        // Appending "" turns the numeric count into text, because passing an int to setText would
        // be treated as a string resource id.
        holder.setText(R.id.coupon_num, item.getCouponCount() + "");
        holder.addOnClickListener(R.id.get_coupon);
        holder.setText(R.id.use_date, item.getStartDate() + " - " + item.getEndDate());
    }
}
