/*
 * Lists the products being confirmed in an order, each with an image, title, property, price and
 * quantity field. Taps on the plus, minus and quantity views go to the adapter's child-click
 * listener, and the screen using the adapter handles the quantity change.
 */
package com.dorlelor.sjf.mvp.ui.adapter.product;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.mvp.model.enity.product.ProductConfirmOrderBean;

import java.util.List;

public class ProductConfirmAdapter extends BaseQuickAdapter<ProductConfirmOrderBean, BaseViewHolder> {

    public ProductConfirmAdapter(List<ProductConfirmOrderBean> data) {
        super(R.layout.item_confirm_product_order,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductConfirmOrderBean item) {
        ImageView imView = helper.getView(R.id.imageView);
        GlideArms.with(helper.itemView.getContext())
                .asBitmap()
                .load(item.getImageUrl())
                .into(imView);
        helper.setText(R.id.tv_title,item.getProductTitle());
        // An empty property value writes "" so that a reused row is cleared.
        if(!TextUtils.isEmpty(item.getPropertyValue())) {
            helper.setText(R.id.tv_property,item.getPropertyValue());
        } else {
            helper.setText(R.id.tv_property,"");
        }
        helper.setText(R.id.tv_price,"￥ " + item.getProductPrice());
        // The count is turned into a string so that the CharSequence overload of setText is
        // chosen.
        helper.setText(R.id.et_num,"" + item.getProductNum());
        // The plus, minus and quantity views are registered on every bind, so each tap reaches the
        // child-click listener with the row's position.
        helper.addOnClickListener(R.id.v_add);
        helper.addOnClickListener(R.id.v_less);
        helper.addOnClickListener(R.id.et_num);
    }
}
