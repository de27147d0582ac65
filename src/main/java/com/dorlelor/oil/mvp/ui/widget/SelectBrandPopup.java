/*
 * Shows a full-width attach popup of brand tags in a flow layout, where several tags can be picked
 * at once. The constructor builds the views and the adapter straight away, so setData can fill the
 * adapter right after construction. Tapping a tag toggles its selection and resyncs the select-all
 * box, and the box selects or clears every tag. Both the confirm button and the empty area post an
 * OilEvent with code 0, carrying the adapter's selected-id string, on the default EventBus and
 * then dismiss.
 */
package com.dorlelor.oil.mvp.ui.widget;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorlelor.oil.R;
import com.dorlelor.oil.mvp.model.entity.GasPropertyBean;
import com.dorlelor.oil.mvp.model.event.OilEvent;
import com.dorlelor.oil.mvp.ui.adapter.GasPropertyAdapter;
import com.dorlelor.sjf.commonres.widget.FlowTagLayout;
import com.dorlelor.sjf.commonres.widget.listener.OnTagClickListener;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.List;

import org.simple.eventbus.EventBus;

public class SelectBrandPopup extends AttachPopupView implements View.OnClickListener {
    private FlowTagLayout tagLayout;
    private GasPropertyAdapter adapter;

    public SelectBrandPopup(@NonNull Context context) {
        super(context);
        initView();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_gas_brand;
    }

    /**
     * This override and getPopupWidth both return the display width in pixels, so the popup is
     * sized to the whole screen width rather than to its anchor.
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

    /**
     * This runs from the constructor, not from onCreate, which is why setData can use adapter
     * without a null check.
     */
    private void initView() {
        tagLayout = findViewById(R.id.tag_layout);
        LinearLayout emptyLayout = findViewById(R.id.empty_layout);
        CheckBox checkBox = findViewById(R.id.ch_all);
        TextView textView = findViewById(R.id.tv_confirm);
        emptyLayout.setOnClickListener(this::onClick);
        if (adapter==null){
            adapter=new GasPropertyAdapter();
        }
        // The popup reads the selection only from the adapter, through getSelectIds and
        // isAllCheck, and updates it itself on tag clicks.
        adapter.setSelectMode(1);
        tagLayout.setTagCheckedMode(0);
        tagLayout.setAdapter(adapter);
        // This puts the box in step with the adapter, which holds no tags yet at this point.
        checkBox.setChecked(adapter.isAllCheck());
        checkBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox checkBox=(CheckBox)v;
                // The click has already flipped the box, so its new state decides whether every
                // tag is selected or cleared.
                if (checkBox.isChecked()){
                    adapter.allCheck(true);
                }else{
                    adapter.allCheck(false);
                }

            }
        });

        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The distance and oil-number popups also post code 0, but they carry their bean
                // objects as data instead of this id string.
                String selectIds= adapter.getSelectIds();
                OilEvent event=new OilEvent();
                event.setCode(0);
                event.setData(selectIds);
                EventBus.getDefault().post(event);
                dismiss();
            }
        });

        tagLayout.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                adapter.selectPosition(position);
                // Re-reading isAllCheck unchecks the box when one tag is deselected and checks it
                // when the last missing tag is picked.
                checkBox.setChecked(adapter.isAllCheck());
            }
        });

    }

    public void setData(List<GasPropertyBean> data) {
        // This adds the brands to the adapter built in initView, so it can be called any time
        // after construction.
        adapter.onlyAddAll(data);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping the empty area acts like confirm: the current selection is posted rather than
        // discarded, and then the popup closes.
        if (id == R.id.empty_layout) {
            String selectIds= adapter.getSelectIds();
            OilEvent event=new OilEvent();
            event.setCode(0);
            event.setData(selectIds);
            EventBus.getDefault().post(event);
            dismiss();
        }
    }
}
