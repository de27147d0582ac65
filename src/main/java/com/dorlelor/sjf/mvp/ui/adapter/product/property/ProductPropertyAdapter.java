/*
 * Lists a product's property groups, each row showing the group name and a FlowTagLayout of its
 * values. Every bind builds a fresh TagPropertyAdapter, marks index 0, and forwards tag selections
 * to the listener set through setOnItemClickListener. The selected TagPropertyBean is read back
 * from the layout's adapter by its position.
 */
package com.dorlelor.sjf.mvp.ui.adapter.product.property;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.widget.FlowTagLayout;
import com.dorlelor.sjf.commonres.widget.listener.OnTagSelectListener;
import com.dorlelor.sjf.mvp.model.enity.product.property.PropertyBean;
import com.dorlelor.sjf.mvp.model.enity.product.property.TagPropertyBean;

import java.util.List;

public class ProductPropertyAdapter extends BaseQuickAdapter<PropertyBean, BaseViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(TagPropertyBean selectTag);
    }

    /**
     * This field is public and may be null; each selection checks it before calling it.
     */
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ProductPropertyAdapter(List<PropertyBean> data) {
        super(R.layout.item_product_property, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertyBean item) {
        helper.setText(R.id.tv_type, item.getPname());
        FlowTagLayout flowTagLayout = helper.getView(R.id.tag_layout);
        flowTagLayout.setTagCheckedMode(1);
        final TagPropertyAdapter tagAdapter = new TagPropertyAdapter();
        // Marks the first tag before any data arrives. Each time a row is rebound, its highlight
        // goes back to index 0.
        tagAdapter.setPosition(0);
        flowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    // Each selected position is highlighted and reported in turn. With several
                    // positions, the last one ends up highlighted and the listener fires once for
                    // each position.
                    for (int position : selectedList) {
                        tagAdapter.setPosition(position);
                        Log.d(TAG, "onItemSelect: " + position);
                        TagPropertyBean selectTag = (TagPropertyBean) parent.getAdapter().getItem(position);
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(selectTag);
                        }

                    }
                }
            }
        });
        flowTagLayout.setAdapter(tagAdapter);
        // The tags are loaded after the adapter is attached. onlyAddAll notifies the adapter's
        // observers, so the layout redraws with the new tags.
        tagAdapter.onlyAddAll(item.getTagPropertyList(item));
    }


}
