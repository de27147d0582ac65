/*
 * Binds shopping-cart rows, showing each CartListBean's purchase notice, image, title, attribute
 * text, price, quantity and check state. The minus, plus and check views are registered as child
 * clicks, so the adapter's owner handles quantity and selection changes.
 */
package com.dorlelor.sjf.mvp.ui.adapter.cart;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.glide.GlideImageLoader;
import com.dorlelor.sjf.mvp.model.enity.cart.CartListBean;
import com.vondear.rxtool.RxDataTool;

import java.util.List;

public class ShoppingCartAdapter extends BaseQuickAdapter<CartListBean, BaseViewHolder> {

    public ShoppingCartAdapter(List<CartListBean> data) {
        super(R.layout.item_cart, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CartListBean item) {
        // An item that cannot be bought shows the tips layout with its message and has its check
        // view disabled; otherwise the tips are hidden and checking is enabled again for the
        // recycled row.
        if (!item.isCanPurchase()) {
            holder.setGone(R.id.layout_tips, true);
            holder.setText(R.id.tv_tips, item.getMessage());
            holder.setEnabled(R.id.v_check,false);
        } else {
            holder.setGone(R.id.layout_tips, false);
            holder.setEnabled(R.id.v_check,true);
        }

        //商品图片
        ImageView imageView = holder.getView(R.id.imageView);
        GlideImageLoader.getInstance().load(imageView, item.getImageUrl());
        holder.setText(R.id.tv_title, item.getProductTitle());
        // An empty or null property clears the text so that a recycled row does not keep another
        // item's attributes; otherwise the text reads "属性:" followed by the property.
        if (!TextUtils.isEmpty(item.getProperty())) {
            holder.setText(R.id.tv_property, "属性:" + item.getProperty());
        } else {
            holder.setText(R.id.tv_property, "");
        }
        holder.setText(R.id.tv_price, "￥ " + RxDataTool.getAmountValue(item.getGroupPrice()));
        holder.setText(R.id.et_num, item.getProductNum() + "");
        //判断是否选择
        holder.setChecked(R.id.v_check, item.isCheck());
        //添加点击事件
        holder.addOnClickListener(R.id.v_less);
        holder.addOnClickListener(R.id.v_add);
        holder.addOnClickListener(R.id.v_check);
    }
}
