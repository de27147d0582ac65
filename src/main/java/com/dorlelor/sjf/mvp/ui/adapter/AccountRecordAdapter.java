/*
 * Binds account-record rows by putting each item's remark, date and money into
 * item_account_record. The money is shown as a yuan amount or as points, depending on the type
 * given at construction.
 */
package com.dorlelor.sjf.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.mvp.model.enity.user.UserAccountListBean;
import com.vondear.rxtool.RxDataTool;

import java.util.List;

public class AccountRecordAdapter extends BaseQuickAdapter<UserAccountListBean, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime: 0 selects the "￥ " prefix format, and any other value
     * selects the " 积分" (points) suffix format.
     */
    private int type;

    public AccountRecordAdapter(List<UserAccountListBean> data, int type) {
        super(R.layout.item_account_record, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAccountListBean item) {
        helper.setText(R.id.tv_title, item.getRemark());
        helper.setText(R.id.tv_time, item.getDoDate());
        if (type == 0) {
            helper.setText(R.id.tv_money, "￥ " + RxDataTool.getAmountValue(item.getMoney()));
        } else {
            helper.setText(R.id.tv_money, RxDataTool.getAmountValue(item.getMoney()) + " 积分");
        }
    }
}
