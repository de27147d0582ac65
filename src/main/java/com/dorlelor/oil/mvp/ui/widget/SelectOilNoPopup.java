/*
 * Lists GasOilNoFilterBean entries in a full-width attach popup and reports the option the user
 * taps. As with the distance popup, setData must run before the popup is shown, because it creates
 * the adapter over the shared mData list that onCreate attaches to the RecyclerView. Later calls
 * refill that list in place. A tap posts an OilEvent with code 0 whose data is the tapped
 * GasPropertyBean and then dismisses; the empty area only dismisses.
 */
package com.dorlelor.oil.mvp.ui.widget;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelor.oil.R;
import com.dorlelor.oil.mvp.model.entity.GasOilNoFilterBean;
import com.dorlelor.oil.mvp.model.entity.GasPropertyBean;
import com.dorlelor.oil.mvp.model.event.OilEvent;
import com.dorlelor.oil.mvp.ui.adapter.GasOilNoFilterAdapter;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SelectOilNoPopup extends AttachPopupView implements View.OnClickListener {
    private RecyclerView recyclerView;
    private GasOilNoFilterAdapter adapter;
    private List<GasOilNoFilterBean> mData;

    public SelectOilNoPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initRecyclerView();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_select_oil_no;
    }

    /**
     * This override and getPopupWidth both return the display width in pixels, so the popup spans
     * the screen instead of matching its anchor.
     */
    @Override
    protected int getMaxWidth() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    @Override
    protected int getPopupWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public SelectOilNoPopup setData(List<GasOilNoFilterBean> data){
        if (mData==null){
            mData = new ArrayList<>();
        }
        mData.clear();
        if (adapter==null){
            // The cast holds because mData is always the ArrayList created just above; the adapter
            // keeps this list, so later calls only clear and refill it.
            adapter=new GasOilNoFilterAdapter((ArrayList<GasOilNoFilterBean>) mData);
        }
        if (data!=null){
            mData.addAll(data);
        }
        // The refresh runs even when data is null, which shows an empty list.
        adapter.notifyDataSetChanged();
        return this;
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayout emptyLayout = findViewById(R.id.empty_layout);
        emptyLayout.setOnClickListener(this::onClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // The listener receives a GasPropertyBean rather than a list entry, and that bean becomes
        // the event payload.
        adapter.setOnItemClickListener(new GasOilNoFilterAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(GasPropertyBean entity) {
                OilEvent event=new OilEvent();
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
        // Dismissing from the empty area posts no event, unlike picking an option.
        if (id == R.id.empty_layout) {
            dismiss();
        }
    }
}
