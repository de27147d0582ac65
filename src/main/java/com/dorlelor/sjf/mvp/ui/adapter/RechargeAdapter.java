/*
 * Shows a list of amount strings and marks one row as chosen. The caller moves the choice with
 * setPosition, which rebinds every row so that both the old and the new row change look.
 */
package com.dorlelor.sjf.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlelor.sjf.R;

import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Adapter position of the chosen row; starting at 0 means the first row is chosen before any
     * tap.
     */
    private int curPosition = 0;//默认为第一个

    public RechargeAdapter(List<String> data) {
        super(R.layout.item_recharge, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int position = helper.getAdapterPosition();
        helper.setText(R.id.select_money, item);
        TextView tvSelectMoney = helper.getView(R.id.select_money);
        // Both branches set the selected state and the colour, because a recycled view would
        // otherwise keep the previous row's look.
        if (curPosition == position) {
            tvSelectMoney.setSelected(true);
            tvSelectMoney.setTextColor(Color.parseColor("#4cd964"));
        } else {
            tvSelectMoney.setSelected(false);
            tvSelectMoney.setTextColor(Color.parseColor("#000000"));
        }
    }

    public void setPosition(int position) {
        this.curPosition = position;
        notifyDataSetChanged();
    }

}
