/*
 * Shows browse-history products, one item_browse_list row per bean, with an image, title,
 * description and two prices. Only the group price is formatted through RxDataTool.getAmountValue.
 */
package com.dorlelor.sjf.mvp.ui.adapter.product;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.glide.GlideImageLoader;
import com.dorlelor.sjf.mvp.model.enity.product.BrowseListBean;
import com.vondear.rxtool.RxDataTool;

import java.util.List;

public class BrowseListAdapter extends BaseQuickAdapter<BrowseListBean, BaseViewHolder> {

    public BrowseListAdapter(List<BrowseListBean> data) {
        super(R.layout.item_browse_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper,  BrowseListBean item) {
        ImageView imView = helper.getView(R.id.im_view);
        GlideImageLoader.getInstance().load(imView,item.getImagePath());
        helper.setText(R.id.tv_title,item.getProductTitle());
        helper.setText(R.id.tv_content,item.getProductDesc());
        // The group price goes through getAmountValue before the "￥ " prefix is added.
        helper.setText(R.id.tv_groupPrice,"￥ " + RxDataTool.getAmountValue(item.getGroupPrice()));
        TextView tvPrice = helper.getView(R.id.tv_marketPrice);
        // The market price is joined to its prefix as returned, with no amount formatting.
        tvPrice.setText("原价 ￥ " + item.getMarketPrice());
    }
}
