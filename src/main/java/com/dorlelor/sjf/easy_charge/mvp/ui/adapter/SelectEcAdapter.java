/*
 * Shows product options as selectable rows and highlights the row at curPosition. Each row shows
 * optional tips, the duration name, the sell price converted from hundredths, and the face value
 * struck through. Calling setPosition moves the highlight and redraws every row.
 */
package com.dorlelor.sjf.easy_charge.mvp.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlelor.sjf.commonsdk.utils.CalculateUtil;
import com.dorlelor.sjf.easy_charge.R;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.ProductListBean;
import com.vondear.rxtool.RxDataTool;

import java.util.List;

public class SelectEcAdapter extends BaseQuickAdapter<ProductListBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted before the user picks anything.
     */
    private int curPosition = 0;

    public SelectEcAdapter(List<ProductListBean> data) {
        super(R.layout.item_select_ec, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListBean item) {
        // The row's adapter position is compared with curPosition below to choose its background.
        final int position = helper.getAdapterPosition();
        // The tips view is hidden when the tips are null or empty, and shown with the text
        // otherwise.
        if (TextUtils.isEmpty(item.getTips())) {
            helper.setVisible(R.id.tv_tips, false);
        } else {
            helper.setVisible(R.id.tv_tips, true);
            helper.setText(R.id.tv_tips, item.getTips());
        }
        helper.setText(R.id.tv_duration_name, item.getDurationName());
        // The sell price comes in hundredths, e.g. 990 becomes 9.90.
        double sellPrice = CalculateUtil.divide(item.getSellPrice(), 100.0, 2);
        helper.setText(R.id.tv_price, RxDataTool.getAmountValue(sellPrice));
        // The face value is formatted as it is, without dividing by 100.
        helper.setText(R.id.tv_sub_price, "￥ " + RxDataTool.getAmountValue(item.getFaceValue()));
        TextView subPrice = helper.getView(R.id.tv_sub_price);
        // setFlags replaces the paint's flags with the strike-through flag alone.
        subPrice.getPaint().setFlags
                (Paint.STRIKE_THRU_TEXT_FLAG);

        RelativeLayout layout0 = helper.getView(R.id.layout_0);
        if (curPosition == position) {
            //当前选择的项使用选中背景
            layout0.setBackgroundResource(R.drawable.tb_bg_1);

        } else {
            //其余项使用默认背景
            layout0.setBackgroundResource(R.drawable.tb_bg_0);
        }

    }

    public void setPosition(int position) {
        this.curPosition = position;
        // A full refresh is needed because both the old and the new highlighted rows change.
        notifyDataSetChanged();
    }
}
