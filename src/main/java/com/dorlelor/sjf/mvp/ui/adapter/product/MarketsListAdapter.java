/*
 * Fills the item_home_product_list row for a market product. Both prices are formatted through
 * RxDataTool.getAmountValue, and the market price is drawn struck through beside the group price.
 * The image loads through GlideImageLoader.
 */
package com.dorlelor.sjf.mvp.ui.adapter.product;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.glide.GlideImageLoader;
import com.dorlelor.sjf.mvp.model.enity.product.MarketsListBean;
import com.vondear.rxtool.RxDataTool;

import java.util.List;

public class MarketsListAdapter extends BaseQuickAdapter<MarketsListBean, BaseViewHolder> {
    public MarketsListAdapter(List<MarketsListBean> data) {
        super(R.layout.item_home_product_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketsListBean item) {
        helper.setText(R.id.tv_title,item.getProductTitle());
        // The view is fetched here because its paint is changed after its text has been set.
        TextView tv = helper.getView(R.id.tv_product_marketPrice);
        helper.setText(R.id.tv_product_marketPrice,"原价" + RxDataTool.getAmountValue(item.getMarketPrice()));
        helper.setText(R.id.tv_product_groupPrice,"￥" + RxDataTool.getAmountValue(item.getGroupPrice()));
        // setFlags replaces the paint's whole flag set with the strike-through flag alone.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        ImageView imageView = helper.getView(R.id.imageView);
        GlideImageLoader.getInstance().load(imageView, item.getImageUrl());

    }
}
