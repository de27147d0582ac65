/*
 * Fills each message row from the item_message layout with the message content as its title and
 * the item's time string.
 */
package com.dorlelor.sjf.mvp.ui.adapter.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.mvp.model.enity.message.MessageInfo;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageInfo, BaseViewHolder> {

    public MessageAdapter(List<MessageInfo> data) {
        super(R.layout.item_message,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageInfo item) {
        helper.setText(R.id.tv_title,item.getContent());
        helper.setText(R.id.tv_time,item.getDataTime());
    }
}
