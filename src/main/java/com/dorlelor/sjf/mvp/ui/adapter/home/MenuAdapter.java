/*
 * Binds any object list to the item_menu layout; convert is empty, so each row shows the inflated
 * layout unchanged, with no per-item data.
 */
package com.dorlelor.sjf.mvp.ui.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlelor.sjf.R;

import java.util.List;

public class MenuAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {


    public MenuAdapter(List<Object> data){
        super(R.layout.item_menu,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {

    }
}
