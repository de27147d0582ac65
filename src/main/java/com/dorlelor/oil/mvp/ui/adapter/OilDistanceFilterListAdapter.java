/*
 * Lists distance filter options and highlights at most one row, chosen by index rather than by any
 * flag on the bean. The highlighted index starts at 3 and moves only when setPosition is called. A
 * tap on a row's text just reports its position and bean through OnItemClickListener, so the
 * caller decides whether to move the highlight.
 */
package com.dorlelor.oil.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorlelor.oil.R;
import com.dorlelor.oil.mvp.model.entity.GasDistanceFilterListBean;

import java.util.List;

public class OilDistanceFilterListAdapter extends BaseAdapter {
    private Context mContext;
    private List<GasDistanceFilterListBean> mData;

    public OilDistanceFilterListAdapter(Context context, List<GasDistanceFilterListBean> data) {
        this.mData = data;
        this.mContext = context;
    }

    private OnItemClickListener onItemClickListener;
    /**
     * The initial highlight is the fourth row; with fewer than four options no row is highlighted
     * until setPosition is called.
     */
    private int currentPosition = 3;//当前选中的位置

    public interface OnItemClickListener {
        void onItemClick(int position, GasDistanceFilterListBean model);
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gas_distance, viewGroup, false);
            holder = new ViewHolder();
            holder.tvValue = convertView.findViewById(R.id.tv_value);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (mData != null && mData.size() > 0) {
            final GasDistanceFilterListBean item = mData.get(position);
            // 数据填充
            holder.tvValue.setText(item.getValue());
            // Reset on every bind so a recycled cell reports the position and bean it now shows.
            holder.tvValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, item);
                    }
                }
            });
        }

        // 状态设置
        if (currentPosition == position) {
            // Runs outside the data check and compares only indexes, so the highlight follows the
            // position even if the list contents change; only the background differs between the
            // two states.
            holder.tvValue.setBackgroundResource(R.drawable.selector_drawable_1);
        } else {
            holder.tvValue.setBackgroundResource(R.drawable.selector_drawable_0);
        }

        return convertView;
    }

    /**
     * 设置当前选中的位置
     *
     * @param position
     */
    public void setPosition(int position) {
        // Stores the index without a range check and redraws all rows; an index outside the list
        // highlights nothing.
        this.currentPosition = position;
        notifyDataSetChanged();
    }


    private class ViewHolder {
        TextView tvValue;
    }
}
