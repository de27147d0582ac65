/*
 * Binds ConfirmOilOrGunBean entries to single text cells, each styled as selected or not from the
 * bean's own select flag. A tap on a cell's text goes out through OnItemClickListener with the row
 * position and bean, and the adapter changes no selection on a tap. Selection moves only when
 * singleSelectPosition is called: it marks one bean, clears the others through resetData, then
 * refreshes so getView redraws every cell.
 */
package com.dorlelor.oil.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorlelor.oil.R;
import com.dorlelor.oil.mvp.model.entity.ConfirmOilOrGunBean;

import java.util.List;

public class ConfirmOilAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept by reference from the constructor, so changes to the caller's list or its beans show up
     * on the next refresh.
     */
    private List<ConfirmOilOrGunBean> mData;

    public ConfirmOilAdapter(Context context, List<ConfirmOilOrGunBean> data) {
        this.mData = data;
        this.mContext = context;
    }

    private OnItemClickListener onItemClickListener;
    private int currentPosition;//当前选中的位置

    /**
     * Reports which row's text was tapped; the caller decides whether to follow up with
     * singleSelectPosition.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, ConfirmOilOrGunBean model);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated against the parent without attaching, and the holder is stored as the tag
            // so a recycled view skips findViewById.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_confirm_oil_gun, viewGroup, false);
            holder = new ViewHolder();
            holder.tvValue = convertView.findViewById(R.id.tv_value);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (mData != null && mData.size() > 0) {
            final ConfirmOilOrGunBean item = mData.get(position);
            // 数据填充
            holder.tvValue.setText(item.getValue());

            // A new listener is set on every bind so a recycled cell reports the position and bean
            // it shows now, not the ones it showed before.
            holder.tvValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, item);
                    }
                }
            });

            // Selected cells get the red background with white text; the else branch resets both
            // values, or a recycled cell would keep the selected look.
            if (item.isSelect()) {
                holder.tvValue.setBackgroundResource(R.drawable.selector_drawable_red);
                holder.tvValue.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                holder.tvValue.setBackgroundResource(R.drawable.selector_drawable_white);
                holder.tvValue.setTextColor(Color.parseColor("#2C2C2C"));
            }
        }
        return convertView;
    }

    /**
     * 设置当前选中的位置
     *
     * @param position
     */
    public void setPosition(int position) {
        this.currentPosition = position;
        notifyDataSetChanged();
    }


    private class ViewHolder {
        TextView tvValue;
    }

    /**
     * 刷新当前选中的状态
     *
     * @param position 选中的位置
     */
    public void singleSelectPosition(int position) {
        // Acts only when the bean is not yet selected; picking an already selected entry changes
        // nothing and triggers no refresh.
        ConfirmOilOrGunBean model = mData.get(position);
        if (model.isSelect() == false) {
            model.setSelect(true);
            resetData(model);
        }
    }

    public void resetData(ConfirmOilOrGunBean model) {
        // Clears the flag on every entry whose code differs from the given bean's, then refreshes;
        // the given bean keeps the flag it already had.
        for (ConfirmOilOrGunBean code : mData) {
            if (code.getCode() != model.getCode()) {
                code.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }
}
