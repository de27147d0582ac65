/*
 * Binds each product search result to an item_product_search row. GlideImageLoader loads the image
 * path into im_view, and the title, description and group price fill the three text views.
 */
package com.dorlelor.sjf.mvp.ui.adapter.product;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.glide.GlideImageLoader;
import com.dorlelor.sjf.mvp.model.enity.product.ProductSearchBean;
import com.vondear.rxtool.RxDataTool;

import java.util.List;

public class ProductSearchAdapter extends BaseQuickAdapter<ProductSearchBean, BaseViewHolder> {
    public ProductSearchAdapter(List<ProductSearchBean> data) {
        super(R.layout.item_product_search,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductSearchBean item) {
        ImageView imageView=helper.getView(R.id.im_view);

        GlideImageLoader.getInstance().load(imageView,item.getImagePath());

        helper.setText(R.id.tv_title,item.getProductTitle());
        helper.setText(R.id.tv_description,item.getProductDesc());
        // The group price goes through RxDataTool.getAmountValue and is shown with the currency
        // sign and a space in front of it.
        helper.setText(R.id.tv_price,"￥ "+ RxDataTool.getAmountValue(item.getGroupPrice()));

    }
}
