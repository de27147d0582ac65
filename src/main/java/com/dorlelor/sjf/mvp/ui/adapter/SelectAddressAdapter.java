/*
 * Lists AreaBean names, colouring the row at curPosition with a highlight colour and all other
 * rows with a default colour.
 */
package com.dorlelor.sjf.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.mvp.model.enity.area.AreaBean;

import java.util.List;

public class SelectAddressAdapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> {

    /**
     * -1 matches no adapter position, so no row is highlighted until setPosition is called.
     */
    private int curPosition = -1;

    public SelectAddressAdapter(List<AreaBean> data) {
        super(R.layout.item_select_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaBean item) {
        int position = helper.getAdapterPosition();
        TextView tvName = helper.getView(R.id.tv_name);

        if (curPosition == position) {
            tvName.setTextColor(Color.parseColor("#9ED12F"));
        } else {
            tvName.setTextColor(Color.parseColor("#2C2C2C"));
        }
        helper.setText(R.id.tv_name, item.getName());
    }

    /**
     * Only stores the position; rows take the new colour when they are next bound, for example
     * after the caller notifies the adapter.
     */
    public void setPosition(int position) {
        this.curPosition = position;
    }
}
