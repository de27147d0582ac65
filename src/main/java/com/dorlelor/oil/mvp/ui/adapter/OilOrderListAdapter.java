/*
 * Binds order rows with the station, oil number, gun number, order time and amount, and shows the
 * cancel or refund button depending on the order status. Both buttons are registered for
 * child-click callbacks, so the handler can tell which one was tapped by its view id.
 */
package com.dorlelor.oil.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlelor.oil.R;
import com.dorlelor.oil.mvp.model.entity.OilOrderListBean;
import com.dorlelor.sjf.commonsdk.utils.TimeUtil;
import com.vondear.rxtool.RxDataTool;

import java.util.List;

public class OilOrderListAdapter extends BaseQuickAdapter<OilOrderListBean, BaseViewHolder> {

    public OilOrderListAdapter(List<OilOrderListBean> data) {
        super(R.layout.item_oil_order_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilOrderListBean item) {
        helper.setText(R.id.tv_gas_name, item.getGasName());
        helper.setText(R.id.tv_oil_no, "油号: " + item.getOilNo() + "#");
        helper.setText(R.id.tv_gun_no, "油枪号: " + item.getGunNo() + "号");
        // The order date must be a numeric string; otherwise Long.parseLong throws
        // NumberFormatException.
        helper.setText(R.id.tv_order_time, "下单时间: " + TimeUtil.stampToDate(Long.parseLong(item.getOrderDate())));
        helper.setText(R.id.tv_order_price, "￥ " + RxDataTool.getAmountValue(item.getAmountPay()));

        // A null status would throw on equals, so every order needs one.
        String orderStatus = item.getOrderStatus();
        // Status "0" shows only the cancel button, status "1" (paid) only the refund button. Every
        // other status hides both buttons.
        if (orderStatus.equals("0")) {
            helper.setGone(R.id.tv_cancel_order, true);
            helper.setGone(R.id.tv_refund, false);
        } else if (orderStatus.equals("1")) {
            helper.setGone(R.id.tv_cancel_order, false);
            helper.setGone(R.id.tv_refund, true);
        } else {
            helper.setGone(R.id.tv_cancel_order, false);
            helper.setGone(R.id.tv_refund, false);
        }


        // Registered on every bind, even when a button is hidden; a gone view cannot be tapped.
        helper.addOnClickListener(R.id.tv_cancel_order, R.id.tv_refund);
    }

}
