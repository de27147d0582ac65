/*
 * Binds each ColorfulDetailsBean into an item_news_list row by copying its title, content and
 * creation time into three text views, with no formatting or click handling.
 */
package com.dorlelor.sjf.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.mvp.model.enity.colorful.ColorfulDetailsBean;

import java.util.List;

/**
 * 彩圈动态列表
 */
public class ColorfulListAdapter extends BaseQuickAdapter<ColorfulDetailsBean, BaseViewHolder> {

    public ColorfulListAdapter(List<ColorfulDetailsBean> data) {
        super(R.layout.item_news_list, data);
    }

    /**
     * Runs on every bind, so all three texts are overwritten whenever a recycled row is reused.
     */
    @Override
    protected void convert(BaseViewHolder holder, ColorfulDetailsBean item) {
        holder.setText(R.id.tv_title, item.getNewsTitle());
        holder.setText(R.id.tv_description, item.getContent());
        holder.setText(R.id.tv_time, item.getCreatTime());
    }
}
