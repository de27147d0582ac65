/*
 * Binds category tiles, each with an image loaded through GlideImageLoader and a name. A tap posts
 * the tapped CategoryBean on the default EventBus and then calls killMyself on the
 * MarketsCategoryActivity given to the constructor.
 */
package com.dorlelor.sjf.mvp.ui.adapter.category;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.glide.GlideImageLoader;
import com.dorlelor.sjf.mvp.model.enity.category.CategoryBean;
import com.dorlelor.sjf.mvp.ui.activity.MarketsCategoryActivity;

import java.util.List;

import org.simple.eventbus.EventBus;

public class RightCategoryImgAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    /**
     * Set by setOnCategoryImgClickListener; the click handler in convert reports taps through
     * EventBus, not through this listener.
     */
    private OnCategoryImgClickListener onCategoryImgClickListener;
    private MarketsCategoryActivity marketsCategoryActivity;

    public RightCategoryImgAdapter(List<CategoryBean> data) {
        super(R.layout.item_right_category_img, data);
    }

    public RightCategoryImgAdapter(List<CategoryBean> data, MarketsCategoryActivity activity) {
        super(R.layout.item_right_category_img, data);
        this.marketsCategoryActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryBean item) {
        ImageView imageView = holder.getView(R.id.im_view);
        GlideImageLoader.getInstance().load(imageView, item.getImageUrl());
        holder.setText(R.id.tv_title, item.getName());

        // A new listener is set on each bind, replacing the one from the row's previous item, so
        // the captured item always matches what the row shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(item);
                marketsCategoryActivity.killMyself();
            }
        });
    }


    public void setOnCategoryImgClickListener(OnCategoryImgClickListener onCategoryImgClickListener) {
        this.onCategoryImgClickListener = onCategoryImgClickListener;
    }

    public interface OnCategoryImgClickListener {
        void onCategoryImgClick(CategoryBean categoryBean);
    }

}
