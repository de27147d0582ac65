/*
 * Lists the products of one order, each with an image, title, optional property text, unit price
 * and quantity.
 */
package com.dorlelor.sjf.mvp.ui.adapter.product;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.mvp.model.enity.product.order.OrderDetailsBean;

import java.util.List;

public class OrderDetailsAdapter extends BaseQuickAdapter<OrderDetailsBean.ProductInfo, BaseViewHolder> {
    public OrderDetailsAdapter(List<OrderDetailsBean.ProductInfo> data) {
        super(R.layout.item_order_details,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsBean.ProductInfo item) {
        ImageView imView = helper.getView(R.id.imageView);
        // The image is decoded as a bitmap through GlideArms, using the row's own context.
        GlideArms.with(helper.itemView.getContext())
                .asBitmap()
                .load(item.getImageUrl())
                .into(imView);
        helper.setText(R.id.tv_title,item.getProductTitle());
        // An empty property still writes "", so a recycled row does not keep the previous
        // product's property.
        if(!TextUtils.isEmpty(item.getProperty())) {
            helper.setText(R.id.tv_property,item.getProperty());
        } else {
            helper.setText(R.id.tv_property,"");
        }
        helper.setText(R.id.tv_price,"￥ " + item.getProductPrice());
        // Joining the count to "" makes it a string, which selects the CharSequence setText
        // overload instead of the one that reads an int as a string resource id.
        helper.setText(R.id.et_num,"" + item.getProductNum());
    }
}
