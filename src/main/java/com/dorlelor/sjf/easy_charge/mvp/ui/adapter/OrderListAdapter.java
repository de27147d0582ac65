/*
 * Fills one order-list row from an OrderListBean: product name, status label, order id, account,
 * quantity, duration, creation and finish times, and two amounts. Amounts arrive in hundredths and
 * are divided by 100 to two decimals before formatting, so 1999 is shown as 19.99. Times arrive as
 * numeric timestamp strings and are turned into dates by TimeUtil.
 */
package com.dorlelor.sjf.easy_charge.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlelor.sjf.commonsdk.utils.CalculateUtil;
import com.dorlelor.sjf.commonsdk.utils.TimeUtil;
import com.dorlelor.sjf.easy_charge.R;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.OrderListBean;
import com.vondear.rxtool.RxDataTool;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {


    public OrderListAdapter(List<OrderListBean> data) {
        super(R.layout.item_order_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {

        helper.setText(R.id.tv_ec_name, item.getProductName());
        // Codes "0" to "3" mean unpaid, completed, failed and cancelled. Any other code sets no
        // text, so a recycled row keeps the previous item's label. getOrderStatus must not return
        // null.
        if (item.getOrderStatus().equals("0")) {
            helper.setText(R.id.tv_order_status, "未支付");
        } else if (item.getOrderStatus().equals("1")) {
            helper.setText(R.id.tv_order_status, "已完成");
        } else if (item.getOrderStatus().equals("2")) {
            helper.setText(R.id.tv_order_status, "失败");
        }else if (item.getOrderStatus().equals("3")) {
            helper.setText(R.id.tv_order_status, "已取消");
        }
        helper.setText(R.id.tv_order_id, item.getOrderId());
        helper.setText(R.id.tv_account, item.getChargeAccount());
        // Appending "" turns the count into a String so it is shown as text.
        helper.setText(R.id.tv_buy_num, item.getBuyNum() + "");
        helper.setText(R.id.tv_duration, item.getBuyDuration());
        // Long.parseLong throws NumberFormatException when the order time is null or not numeric.
        helper.setText(R.id.tv_create_time, TimeUtil.stampToDate(Long.parseLong(item.getOrderTime())));
        // A null or empty finish time shows the "not finished yet" label and is not parsed.
        if (TextUtils.isEmpty(item.getFinishTime())) {
            helper.setText(R.id.tv_finish_time, "暂未完成");
        } else {
            helper.setText(R.id.tv_finish_time, TimeUtil.stampToDate(Long.parseLong(item.getFinishTime())));
        }
        double orderPrice = CalculateUtil.divide(item.getOrderPrice(), 100.0, 2);
        helper.setText(R.id.tv_order_price, RxDataTool.getAmountValue(orderPrice));
        // The paid amount uses the same conversion, e.g. 1500 becomes 15.00.
        double amountPay = CalculateUtil.divide(item.getAmountPay(), 100.0, 2);
        helper.setText(R.id.tv_order_pay, RxDataTool.getAmountValue(amountPay));

    }
}
