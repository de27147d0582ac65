/*
 * Binds the right-hand category sections. Each RightCategoryBean shows its name and fills its own
 * nested RecyclerView with a three-column grid of its children through RightCategoryImgAdapter,
 * which is handed the activity passed in here.
 */
package com.dorlelor.sjf.mvp.ui.adapter.category;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.mvp.model.enity.category.RightCategoryBean;
import com.dorlelor.sjf.mvp.ui.activity.MarketsCategoryActivity;

import java.util.List;

public class RightCategoryAdapter extends BaseQuickAdapter<RightCategoryBean, BaseViewHolder> {

    /**
     * Passed down to every nested RightCategoryImgAdapter; it stays null when the one-argument
     * constructor is used.
     */
    private MarketsCategoryActivity marketsCategoryActivity;

    public RightCategoryAdapter(List<RightCategoryBean> data) {
        super(R.layout.item_right_category, data);
    }

    public RightCategoryAdapter(List<RightCategoryBean> data, MarketsCategoryActivity activity) {
        super(R.layout.item_right_category, data);
        this.marketsCategoryActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, RightCategoryBean item) {
        holder.setText(R.id.tv_title, item.getName());
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);

        // A new inner adapter is built on each bind, so the grid always shows the current item's
        // children.
        RightCategoryImgAdapter adapter = new RightCategoryImgAdapter(item.getChildren(), marketsCategoryActivity);

        // With nested scrolling off, the outer list scrolls as one surface instead of the inner
        // grid taking the gestures.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(adapter);
    }

}
