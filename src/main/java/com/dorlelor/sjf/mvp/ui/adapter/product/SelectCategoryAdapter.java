/*
 * Shows one name per row in item_select_category for a mixed list of kinds, shops and sort orders
 * taken from two bean families. convert chooses the cast from the item's runtime type and writes
 * its getName() into tv_name.
 */
package com.dorlelor.sjf.mvp.ui.adapter.product;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.mvp.model.enity.category.CategoryInfoBean;
import com.dorlelor.sjf.mvp.model.enity.product.ProductKindOrOrderByBean;

import java.util.List;

public class SelectCategoryAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public SelectCategoryAdapter(List<Object> data) {
        super(R.layout.item_select_category,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The checks run in order and stop at the first match. An item of any other type sets no
        // text, so tv_name keeps whatever the recycled row last showed.
        if (item instanceof ProductKindOrOrderByBean.Kind) {
            helper.setText(R.id.tv_name,((ProductKindOrOrderByBean.Kind) item).getName());
        } else if (item instanceof ProductKindOrOrderByBean.Shop) {
            helper.setText(R.id.tv_name,((ProductKindOrOrderByBean.Shop) item).getName());
        } else if (item instanceof ProductKindOrOrderByBean.OrderBy) {
            helper.setText(R.id.tv_name,((ProductKindOrOrderByBean.OrderBy) item).getName());
        } else if (item instanceof CategoryInfoBean.Shop) {
            helper.setText(R.id.tv_name,((CategoryInfoBean.Shop) item).getName());
        } else if (item instanceof CategoryInfoBean.OrderBy) {
            helper.setText(R.id.tv_name,((CategoryInfoBean.OrderBy) item).getName());
        }

    }
}
