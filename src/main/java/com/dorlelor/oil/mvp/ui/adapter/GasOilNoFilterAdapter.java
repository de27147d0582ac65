/*
 * Shows groups of tag options, each row holding a title and a FlowTagLayout filled by its own
 * GasPropertyAdapter. Picking a tag selects it within that row, clears every option with a
 * different code across the first three groups, and reports the picked bean to
 * OnItemClickListener. The tag adapters hold the same bean objects as the groups, so a flag set in
 * one is seen in the other. The full refresh after a pick then rebuilds every row from those
 * flags.
 */
package com.dorlelor.oil.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlelor.oil.R;
import com.dorlelor.oil.mvp.model.entity.GasOilNoFilterBean;
import com.dorlelor.oil.mvp.model.entity.GasPropertyBean;
import com.dorlelor.sjf.commonres.widget.FlowTagLayout;
import com.dorlelor.sjf.commonres.widget.listener.OnTagSelectListener;

import java.util.List;

public class GasOilNoFilterAdapter extends BaseQuickAdapter<GasOilNoFilterBean, BaseViewHolder> {
    private GasOilNoFilterAdapter.OnItemClickListener onItemClickListener;

    public GasOilNoFilterAdapter(List<GasOilNoFilterBean> data) {
        super(R.layout.item_oilno_filter, data);
    }

    public interface OnItemClickListener {
        void OnItemClick(GasPropertyBean model);
    }

    public void setOnItemClickListener(GasOilNoFilterAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GasOilNoFilterBean item) {
        helper.setText(R.id.tv_title, item.getOilTypeName());

        FlowTagLayout tag_layout = helper.getView(R.id.tag_layout);
        tag_layout.setTagCheckedMode(1);//设置选中模式

        // A fresh tag adapter is made on each bind; its state comes only from the beans' select
        // flags, so nothing is lost when rows rebind.
        final GasPropertyAdapter tagAdapter = new GasPropertyAdapter();
        tag_layout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    // The layout reports its selected indexes, and each index is made the only
                    // selected tag in this row before the cross-group clear runs.
                    for (int index : selectedList) {
                        tagAdapter.singleSelectPosition(index);

                        GasPropertyBean model = (GasPropertyBean) parent.getAdapter().getItem(index);
                        notifyData(model);

                        if (onItemClickListener != null) {
                            onItemClickListener.OnItemClick(model);
                        }
                    }
                }
            }
        });

        tag_layout.setAdapter(tagAdapter);
        // onlyAddAll copies the bean references, not the beans, so selections made through the tag
        // adapter land on this group's data.
        tagAdapter.onlyAddAll(item.getData());
    }

    private void notifyData(GasPropertyBean model) {
        // Expects at least three groups; with fewer, get(1) or get(2) throws
        // IndexOutOfBoundsException.
        List<GasOilNoFilterBean> list = getData();
        List<GasPropertyBean> query = list.get(0).getData();
        List<GasPropertyBean> subsidy = list.get(1).getData();
        List<GasPropertyBean> otherFund = list.get(2).getData();

        for (GasPropertyBean code : query) {
            if (code.getCode() != model.getCode()) {
                code.setSelect(false);
            }
        }

        for (GasPropertyBean code : subsidy) {
            if (code.getCode() != model.getCode()) {
                code.setSelect(false);
            }
        }

        for (GasPropertyBean code : otherFund) {
            if (code.getCode() != model.getCode()) {
                code.setSelect(false);
            }
        }

        notifyDataSetChanged();
    }
}
