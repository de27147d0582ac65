/*
 * Binds the left-hand category list. Each row shows its name, and the row at curPosition gets a
 * white background and its own text colour, while all other rows get a different background and
 * text colour.
 */
package com.dorlelor.sjf.mvp.ui.adapter.category;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.mvp.model.enity.category.LeftCategoryBean;

import java.util.List;

public class LeftCategoryAdapter extends BaseQuickAdapter<LeftCategoryBean, BaseViewHolder> {

    /**
     * Adapter position of the highlighted row, 0 by default, so the first row starts out
     * highlighted.
     */
    private int curPosition = 0;

    public LeftCategoryAdapter(int layoutResId, List<LeftCategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeftCategoryBean item) {
        helper.setText(R.id.tv_title, item.getName());
        if (curPosition == helper.getAdapterPosition()) {
            helper.setBackgroundColor(R.id.item_layout, Color.parseColor("#FFFFFF"));
            helper.setTextColor(R.id.tv_title, Color.parseColor("#222222"));
        } else {
            helper.setBackgroundColor(R.id.item_layout, Color.parseColor("#FFF6F6F6"));
            helper.setTextColor(R.id.tv_title, Color.parseColor("#666666"));
        }
    }

    /**
     * Stores the index only; the colours change when the rows are next bound.
     */
    public void setCurPosition(int curPosition) {
        this.curPosition = curPosition;
    }
}
