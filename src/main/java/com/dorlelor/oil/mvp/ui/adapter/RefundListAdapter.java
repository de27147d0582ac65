/*
 * Binds refund rows with the refund id, the amount, the apply time and a status label whose text
 * and color depend on the refund status.
 */
package com.dorlelor.oil.mvp.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlelor.oil.R;
import com.dorlelor.oil.mvp.model.entity.RefundListBean;
import com.dorlelor.sjf.commonsdk.utils.CalculateUtil;
import com.dorlelor.sjf.commonsdk.utils.TimeUtil;
import com.vondear.rxtool.RxDataTool;

import java.util.List;

public class RefundListAdapter extends BaseQuickAdapter<RefundListBean, BaseViewHolder> {
    public RefundListAdapter(List<RefundListBean> data) {
        super(R.layout.item_refund_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundListBean item) {
        helper.setText(R.id.tv_refund_id, "退款单号: " + item.getRefundId());
        // The stored amount is divided by 100.0 to two decimals, so 1234 becomes 12.34 before
        // RxDataTool formats it.
        double amount = CalculateUtil.divide(item.getRefundAmount(), 100.0, 2);
        helper.setText(R.id.tv_refund_price, "退款金额: ￥" + RxDataTool.getAmountValue(amount));
        // applyDate must hold a numeric timestamp string, or Long.parseLong throws
        // NumberFormatException.
        helper.setText(R.id.tv_refund_time, "申请时间: " + TimeUtil.stampToDate(Long.parseLong(item.getApplyDate())));

        /**
         * 退款状态: 0退款中，1已退款，2退款失败
         */
        if (item.getRefundStatus() == 0) {
            helper.setText(R.id.tv_refund_status, "退款中");
            helper.setTextColor(R.id.tv_refund_status, Color.parseColor("#53A7F3"));
        } else if (item.getRefundStatus() == 1) {
            helper.setText(R.id.tv_refund_status, "已退款");
            helper.setTextColor(R.id.tv_refund_status, Color.parseColor("#06CB7E"));
        } else if (item.getRefundStatus() == 2) {
            helper.setText(R.id.tv_refund_status, "退款失败");
            helper.setTextColor(R.id.tv_refund_status, Color.parseColor("#FF0900"));
        }

    }
}
