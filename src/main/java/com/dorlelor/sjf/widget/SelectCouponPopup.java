/*
 * Shows a bottom sheet of usable coupons and reports the choice as a SelectCouponEvent on the
 * default EventBus. setData copies the list, makes sure a selection exists and prepares the event;
 * onCreate then wires the adapter, so setData must come first. Tapping a row selects that coupon,
 * posts at once and closes the sheet. Toggling a row's checkbox only updates the pending event,
 * which is posted when the sheet is closed through the cancel icon or the empty area.
 */
package com.dorlelor.sjf.widget;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.mvp.model.enity.coupon.CouponUseBean;
import com.dorlelor.sjf.mvp.model.event.SelectCouponEvent;
import com.dorlelor.sjf.mvp.ui.adapter.coupon.CouponUseAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * popup选择优惠券
 */
public class SelectCouponPopup extends BottomPopupView implements View.OnClickListener {
    private List<CouponUseBean> mData;
    private RecyclerView recyclerView;
    private CouponUseAdapter adapter;
    /**
     * The pending result. It stays null if setData got a null or empty list, and it is what the
     * cancel and empty-area clicks post.
     */
    private SelectCouponEvent event;
    private ImageView vCancel;

    public SelectCouponPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    public SelectCouponPopup setData(List<CouponUseBean> data) {
        // Each call replaces the list and the adapter. The RecyclerView receives the adapter only
        // in initView, so this has to run before the popup is created.
        mData = new ArrayList<>();
        adapter = new CouponUseAdapter(mData);
        if (data != null && data.size() > 0) {
            if (hasSelected(data)) {
                mData.addAll(data);
                // If several items arrive already selected, the event ends up holding the last one
                // in list order.
                for (CouponUseBean item : mData) {
                    if (item.isSelect()) {
                        event = new SelectCouponEvent();
                        event.setBean(item);
                        event.setList(mData);
                    }
                }
            } else {
                /**
                 * 如果进入SelectCouponPopup为空，默认第一条为选中状态
                 */
                CouponUseBean couponUseBean = data.get(0);
                couponUseBean.setSelect(true);
                event = new SelectCouponEvent();
                event.setBean(couponUseBean);
                event.setList(mData);
                mData.addAll(data);
            }
            adapter.notifyDataSetChanged();
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.empty_layout:
            case R.id.v_cancel:
                // Closing this way posts whatever event holds: either the initial selection from
                // setData or the last checkbox change.
                EventBus.getDefault().post(event);
                dismiss();
                break;
        }
    }

    private void initView() {
        vCancel = findViewById(R.id.v_cancel);
        LinearLayout emptyLayout = findViewById(R.id.empty_layout);
        emptyLayout.setOnClickListener(this::onClick);
        vCancel.setOnClickListener(this::onClick);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CouponUseBean selectedCoupon = mData.get(position);
                // All items are cleared first so that only the tapped coupon stays selected.
                for (CouponUseBean item : mData) {
                    item.setSelect(false);
                }
                selectedCoupon.setSelect(true);
                event = new SelectCouponEvent();
                event.setBean(selectedCoupon);
                event.setList(mData);
                EventBus.getDefault().post(event);
                dismiss();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                CouponUseBean selectedCoupon = mData.get(position);
                switch (id) {
                    case R.id.check_coupon:
                        CheckBox cbSelect = (CheckBox) view;
                        for (CouponUseBean item : mData) {
                            item.setSelect(false);
                        }
                        // After the clearing, only this coupon can be selected, and only if its
                        // box is now checked. Unchecking it leaves no coupon selected, while event
                        // still names this coupon as its bean.
                        if (cbSelect.isChecked()) {
                            selectedCoupon.setSelect(true);
                        } else {
                            selectedCoupon.setSelect(false);
                        }
                        event = new SelectCouponEvent();
                        event.setBean(selectedCoupon);
                        event.setList(mData);
                        // Redraws every row so the other checkboxes show the cleared state.
                        // Nothing is posted until the sheet is closed.
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    /**
     * Returns true as soon as any item is selected; an empty list gives false.
     */
    private static boolean hasSelected(List<CouponUseBean> list) {
        for (CouponUseBean item : list) {
            if (item.isSelect()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_select_coupon;
    }


}
