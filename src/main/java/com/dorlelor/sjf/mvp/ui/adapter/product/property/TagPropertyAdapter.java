/*
 * Supplies tag views from an internal list, drawing one position with the highlight background and
 * text color and every other position with the normal style. Callers replace the list with
 * onlyAddAll or clearAndAddAll and choose the highlighted index with setPosition. All three
 * trigger a redraw.
 */
package com.dorlelor.sjf.mvp.ui.adapter.product.property;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorlelor.sjf.R;
import com.dorlelor.sjf.mvp.model.enity.product.property.TagPropertyBean;

import java.util.ArrayList;
import java.util.List;

public class TagPropertyAdapter extends BaseAdapter {

    private List<TagPropertyBean> mDataList = new ArrayList<>();
    /**
     * -1 means no tag is highlighted, since no index matches it.
     */
    private int mPosition = -1;

    public void setPosition(int position) {
        this.mPosition = position;
        // Redraws so the newly chosen index takes the highlighted style.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused together with its cached TextView. Only a null
        // convertView inflates a new item_property_tag.
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_property_tag, null);
            holder.textView = convertView.findViewById(R.id.tv_tag);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TagPropertyBean data = mDataList.get(position);
        holder.textView.setText(data.getProperty());
        if (mPosition == position) {
            holder.textView.setBackgroundResource(R.drawable.login_circle_shape);
            holder.textView.setTextColor(Color.parseColor("#9ED12F"));
            // This draw consumes the mark. Any later getView for the same position uses the normal
            // style until setPosition is called again.
            mPosition = -1;
        } else {
            holder.textView.setBackgroundResource(R.drawable.select_buy_circle_shape);
            holder.textView.setTextColor(Color.parseColor("#222222"));
        }
        return convertView;
    }

    class ViewHolder {
        TextView textView;
    }

    /**
     * Copies the given elements into the internal list, so later changes to the caller's list do
     * not reach the adapter.
     */
    public void onlyAddAll(List<TagPropertyBean> mDataList) {
        this.mDataList.clear();
        this.mDataList.addAll(mDataList);
        notifyDataSetChanged();
    }

    /**
     * Gives the same result as onlyAddAll, which also clears the list itself.
     */
    public void clearAndAddAll(List<TagPropertyBean> mDataList) {
        this.mDataList.clear();
        onlyAddAll(mDataList);
    }

}
