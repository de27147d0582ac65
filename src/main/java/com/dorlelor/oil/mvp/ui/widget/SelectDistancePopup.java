/*
 * Shows a grid of distance options in an attach popup and reports the one the user taps. setData
 * must be called before the popup is shown, because it creates the adapter that onCreate wires
 * into the grid. The adapter keeps a reference to mData, which is refilled in place on each call.
 * Tapping an option marks its position in the adapter, posts an OilEvent with code 0 carrying that
 * bean on the default EventBus, and dismisses; tapping the empty area only dismisses.
 */
package com.dorlelor.oil.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorlelor.oil.R;
import com.dorlelor.oil.mvp.model.entity.GasDistanceFilterListBean;
import com.dorlelor.oil.mvp.model.event.OilEvent;
import com.dorlelor.oil.mvp.ui.adapter.OilDistanceFilterListAdapter;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SelectDistancePopup extends AttachPopupView implements View.OnClickListener {
    private GridView gridView;
    private Context mContext;
    private OilDistanceFilterListAdapter adapter;
    private List<GasDistanceFilterListBean> mData;

    public SelectDistancePopup(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        initRecyclerView();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_filter_view;
    }

    public SelectDistancePopup setData(List<GasDistanceFilterListBean> data) {
        // The same list instance is cleared and refilled, so the adapter created with it on the
        // first call also sees later data; null data leaves the list empty.
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.clear();
        if (adapter == null) {
            adapter = new OilDistanceFilterListAdapter(getContext(), mData);
        }
        if (data != null) {
            mData.addAll(data);
        }
        adapter.notifyDataSetChanged();
        // Returning this lets setData be chained onto the constructor.
        return this;
    }

    private void initRecyclerView() {
        gridView = findViewById(R.id.grid_view);
        LinearLayout emptyLayout = findViewById(R.id.empty_layout);
        emptyLayout.setOnClickListener(this::onClick);
        // The transparent selector hides GridView's default press highlight.
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OilDistanceFilterListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, GasDistanceFilterListBean entity) {
                // The choice is stored in the adapter before the event is posted and the popup is
                // dismissed.
                adapter.setPosition(position);

                OilEvent event = new OilEvent();
                event.setCode(0);
                event.setData(entity);
                EventBus.getDefault().post(event);
                dismiss();

            }
        });


    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Leaving through the empty area posts no event, unlike picking an option.
        if (id == R.id.empty_layout) {
            dismiss();
        }
    }
}
