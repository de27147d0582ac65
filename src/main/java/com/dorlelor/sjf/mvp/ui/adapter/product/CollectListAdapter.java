/*
 * Shows collected products, one item_collect_list row per bean, with an image, title, description
 * and two prices. The row is filled the same way as the browse list, and only the group price is
 * formatted through RxDataTool.getAmountValue.
 */
package com.dorlelor.sjf.mvp.ui.adapter.product;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.glide.GlideImageLoader;
import com.dorlelor.sjf.mvp.model.enity.product.CollectListBean;
import com.vondear.rxtool.RxDataTool;

import java.util.List;

public class CollectListAdapter extends BaseQuickAdapter<CollectListBean, BaseViewHolder> {

    public CollectListAdapter(List<CollectListBean> data) {
        super(R.layout.item_collect_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper,  CollectListBean item) {
        ImageView imView = helper.getView(R.id.im_view);
        GlideImageLoader.getInstance().load(imView,item.getImagePath());
        helper.setText(R.id.tv_title,item.getProductTitle());
        helper.setText(R.id.tv_content,item.getProductDesc());
        // The group price is formatted, while the market price below is concatenated unformatted.
        helper.setText(R.id.tv_groupPrice,"￥ " + RxDataTool.getAmountValue(item.getGroupPrice()));
        TextView tvPrice = helper.getView(R.id.tv_marketPrice);
        tvPrice.setText("原价 ￥ " + item.getMarketPrice());
    }
}
