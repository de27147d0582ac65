/*
 * Shows a category list attached to an anchor view. Tapping an item posts that item object on the
 * default EventBus and closes the popup, and tapping the empty area just closes it. setData fills
 * the list and must be called before the popup is created, because onCreate hands the adapter to
 * the RecyclerView and registers the item click on it.
 */
package com.dorlelor.sjf.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.mvp.ui.adapter.product.SelectCategoryAdapter;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * popup选择分类
 */
public class SelectCategoryPopup extends AttachPopupView implements View.OnClickListener {
    private List<Object> mData;
    private RecyclerView recyclerView;
    private SelectCategoryAdapter adapter;

    public SelectCategoryPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initRecyclerView();
    }

    /**
     * The first call creates the list and the adapter; later calls keep both and replace only the
     * contents, so the adapter's list reference stays valid. data must be a Collection or null,
     * and null leaves the list empty.
     */
    public SelectCategoryPopup setData(Object data) {
        if (adapter == null) {
            mData = new ArrayList<>();
            adapter = new SelectCategoryAdapter(mData);
        } else {
            mData.clear();
        }
        if (data != null) {
            mData.addAll((Collection<Object>) data);
        }
        adapter.notifyDataSetChanged();
        return this;
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayout emptyLayout = findViewById(R.id.empty_layout);
        emptyLayout.setOnClickListener(this::onClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mData, the same list the adapter displays.
                Object selectCategoryBean = mData.get(position);
                // The raw item object is posted, so which subscribers receive it depends on the
                // item's runtime type.
                EventBus.getDefault().post(selectCategoryBean);
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.empty_layout) {
            dismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_select_category;
    }
}
