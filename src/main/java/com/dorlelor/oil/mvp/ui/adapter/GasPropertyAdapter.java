/*
 * Holds its own list of GasPropertyBean options and draws each as a tag cell styled by the bean's
 * select flag. Callers load it with onlyAddAll or clearAddAll. They change selection through
 * allCheck, selectPosition (which toggles one bean) or singleSelectPosition (which keeps one
 * choice), and each of these ends with a refresh. isAllCheck and getSelectIds read the flags back,
 * the second as a comma-joined list of codes.
 */
package com.dorlelor.oil.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorlelor.oil.R;
import com.dorlelor.oil.mvp.model.entity.GasPropertyBean;

import java.util.ArrayList;
import java.util.List;

public class GasPropertyAdapter extends BaseAdapter {
    /**
     * Starts empty and is only cleared and refilled in place, so the list object behind the view
     * stays the same.
     */
    private List<GasPropertyBean> mData = new ArrayList<>();
    private int mPosition = 0;
    private int selectMode = 0;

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
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with no parent, so the item layout's root layout parameters are not applied
            // from the container.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gas_oil_no, null);
            holder.tvValue = view.findViewById(R.id.tv_value);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        GasPropertyBean item = mData.get(position);
        holder.tvValue.setText(item.getValue());
        // Selected cells get selector_drawable_1 with red text and others get selector_drawable_0
        // with grey text; both branches set both values so a recycled cell is fully reset.
        if (item.isSelect()) {
            holder.tvValue.setBackgroundResource(R.drawable.selector_drawable_1);
            holder.tvValue.setTextColor(Color.parseColor("#FF0900"));
        } else {
            holder.tvValue.setBackgroundResource(R.drawable.selector_drawable_0);
            holder.tvValue.setTextColor(Color.parseColor("#999999"));
        }
        return view;
    }

    class ViewHolder {
        TextView tvValue;
    }

    /**
     * 设置当前选中的位置
     *
     * @param position
     */
    public void setPosition(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }

    public void setSelectMode(int mode){
        this.selectMode = mode;
    }

    /**
     * 只添加数据不刷新状态
     *
     * @param data
     */
    public void onlyAddAll(List<GasPropertyBean> data) {
        this.mData.clear();
        // Copies the references from data, so flag changes made here change the caller's beans as
        // well.
        this.mData.addAll(data);
        notifyDataSetChanged();
    }

    public void allCheck(boolean current) {
        for (GasPropertyBean code : mData) {
            code.setSelect(current);
        }
        notifyDataSetChanged();
    }

    public boolean isAllCheck() {
        // Starts true, so an empty list counts as all checked; the loop stops at the first
        // unselected bean.
        boolean current = true;
        for (GasPropertyBean code : mData) {
            if (code.isSelect() == false) {
                current = false;
                break;
            }
        }
        return current;
    }

    public void selectPosition(int position) {
        GasPropertyBean model = mData.get(position);
        // Toggles only this bean and leaves the others' flags alone, so several beans can be
        // selected at once.
        if (model.isSelect()) {
            model.setSelect(false);
        } else {
            model.setSelect(true);
        }
        notifyDataSetChanged();
    }

    /**
     * 刷新当前选中的状态
     *
     * @param position 选中的位置
     */
    public void singleSelectPosition(int position) {
        GasPropertyBean model = mData.get(position);
        // Only a bean not yet selected is set and the rest cleared; picking the current one again
        // changes nothing and skips the refresh.
        if (model.isSelect() == false) {
            model.setSelect(true);
            resetData(model);
        }
    }

    public String getSelectIds() {
        String ids = "";
        for (GasPropertyBean model : mData) {
            if (model.isSelect()) {
                // Codes are appended in list order with a comma between them, so selected codes 3
                // and 7 give "3,7"; with no selection the result is the starting value.
                if (TextUtils.isEmpty(ids)) {
                    ids = ids + model.getCode();
                } else {
                    ids = ids + "," + model.getCode();
                }
            }
        }

        return ids;
    }

    public void resetData(GasPropertyBean model) {
        for (GasPropertyBean code : mData) {
            if (code.getCode() != model.getCode()) {
                code.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 清空数据并重新设置新数据
     *
     * @param data
     */
    public void clearAddAll(List<GasPropertyBean> data) {
        this.mData.clear();
        onlyAddAll(data);
    }
}
