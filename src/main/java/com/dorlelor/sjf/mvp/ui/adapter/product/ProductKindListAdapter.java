/*
 * Fills the shared item_home_product_list row for a product of one kind with its title, two
 * formatted prices and an image.
 */
package com.dorlelor.sjf.mvp.ui.adapter.product;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.glide.GlideImageLoader;
import com.dorlelor.sjf.mvp.model.enity.product.ProductKindListBean;
import com.vondear.rxtool.RxDataTool;

import java.util.List;

public class ProductKindListAdapter extends BaseQuickAdapter<ProductKindListBean, BaseViewHolder> {


    public ProductKindListAdapter(List<ProductKindListBean> data) {
        super(R.layout.item_home_product_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductKindListBean item) {
        helper.setText(R.id.tv_title,item.getProductTitle());
        // Both prices are passed through getAmountValue with no currency prefix and no
        // strike-through, which differs from how MarketsListAdapter fills the same layout.
        helper.setText(R.id.tv_product_marketPrice, RxDataTool.getAmountValue(item.getMarketPrice()));
        helper.setText(R.id.tv_product_groupPrice,RxDataTool.getAmountValue(item.getGroupPrice()));

        ImageView imageView = helper.getView(R.id.imageView);
        GlideImageLoader.getInstance().load(imageView, item.getImageUrl());
    }
}
