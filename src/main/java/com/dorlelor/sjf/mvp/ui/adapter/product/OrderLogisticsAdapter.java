/*
 * Draws a logistics history as a vertical timeline, with one row per tracking message showing its
 * time and content. The marker and line colours depend only on the row's adapter position.
 */
package com.dorlelor.sjf.mvp.ui.adapter.product;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.vipulasri.timelineview.TimelineView;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.mvp.model.enity.product.order.LogisticsBean;

import java.util.List;

public class OrderLogisticsAdapter extends BaseQuickAdapter<LogisticsBean, BaseViewHolder> {
    public OrderLogisticsAdapter(List<LogisticsBean> data) {
        super(R.layout.item_order_logistics,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean item) {
        // The adapter position is read at bind time, so the colours follow the row's current place
        // in the list.
        int position = helper.getAdapterPosition();
        TimelineView timelineView = helper.getView(R.id.timeline);
        timelineView.initLine(0);
        // Row 0 gets the #9ED12F marker and end line. Row 1 gets a #9ED12F start line, which joins
        // that segment to row 0. Rows 2 and later use #CDD3D7 throughout, so only the first link
        // of the timeline is highlighted.
        if(position ==0){
            timelineView.setMarkerColor(Color.parseColor("#9ED12F"));
            timelineView.setStartLineColor(Color.parseColor("#FFF6F6F6"),0);
            timelineView.setEndLineColor(Color.parseColor("#9ED12F"),0);
        }else{
            timelineView.setMarkerColor(Color.parseColor("#CDD3D7"));
            if(position ==1){
                timelineView.setStartLineColor(Color.parseColor("#9ED12F"),0);
            }else{
                timelineView.setStartLineColor(Color.parseColor("#CDD3D7"),0);
            }

            timelineView.setEndLineColor(Color.parseColor("#CDD3D7"),0);
        }

        helper.setText(R.id.text_timeline_date,item.getMsgTime());
        helper.setText(R.id.text_timeline_title,item.getContent());
    }
}
