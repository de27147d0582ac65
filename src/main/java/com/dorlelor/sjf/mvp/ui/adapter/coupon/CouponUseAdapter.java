/*
 * Lists the coupons that can be applied, showing the discount, the minimum spend, the use types
 * and the date range. A check box reflects isSelect, and its clicks go to the adapter's
 * child-click listener.
 */
package com.dorlelor.sjf.mvp.ui.adapter.coupon;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.mvp.model.enity.coupon.CouponUseBean;
import com.vondear.rxtool.RxDataTool;

import java.util.List;

public class CouponUseAdapter  extends BaseQuickAdapter<CouponUseBean, BaseViewHolder> {

    public CouponUseAdapter(List<CouponUseBean> data) {
        super(R.layout.item_use_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponUseBean item) {
        holder.setText(R.id.couponMoney, RxDataTool.getAmountValue(item.getCouponMoney()));
        // The text reads "满", then the formatted minimum amount, then "元可用", meaning the coupon is
        // usable once spending reaches that many yuan.
        holder.setText(R.id.amountMoney, "满" + RxDataTool.getAmountValue(item.getAmountMoney()) + "元可用");
        holder.setText(R.id.useTypes, item.getUseTypes());
        // Start and end dates are joined as "start - end" exactly as the bean returns them.
        holder.setText(R.id.use_date, item.getStartDate() + " - " + item.getEndDate());
        holder.setChecked(R.id.check_coupon,item.isSelect());
        holder.addOnClickListener(R.id.check_coupon);
    }
}
