/*
 * Binds user addresses to item_user_address rows. tv_tips visibility follows the province code,
 * and tv_default shows when isAuto is "1". Name, phone (passed through CommonUtils.formatMobile)
 * and full address are filled in, and clicks on v_edit go to the adapter's child-click listener.
 */
package com.dorlelor.sjf.mvp.ui.adapter.user.address;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonsdk.utils.CommonUtils;
import com.dorlelor.sjf.mvp.model.enity.area.UserAreaBean;

import java.util.List;

public class UserAddressListAdapter extends BaseQuickAdapter<UserAreaBean, BaseViewHolder> {
    public UserAddressListAdapter( List<UserAreaBean> data) {
        super(R.layout.item_user_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAreaBean item) {
        // For province codes other than this one, tv_tips shows when the trimmed code is longer
        // than two characters and hides otherwise. For this code it is hidden.
        if (!item.getProvinceCode().equals("52993")) {
            if (item.getProvinceCode().trim().length() > 2) {
                helper.setGone(R.id.tv_tips, true);
            } else {
                helper.setGone(R.id.tv_tips, false);
            }
        } else {
            helper.setGone(R.id.tv_tips, false);
        }
        TextView tv_default = helper.getView(R.id.tv_default);
        // INVISIBLE rather than GONE keeps the label's space in the row whether or not it is
        // shown.
        if (item.getIsAuto().equals("1")) {
            tv_default.setVisibility(View.VISIBLE);
        } else {
            tv_default.setVisibility(View.INVISIBLE);
        }

        helper.setText(R.id.tv_name,item.getUserName());
        helper.setText(R.id.tv_phone, CommonUtils.formatMobile(item.getMobile()));
        // Province, city, county and town are joined with no separator, followed by one space and
        // the detail line. For example, parts A, B, C, D with details X give "ABCD X".
        helper.setText(R.id.tv_details_address,item.getProvince()+item.getCity()+item.getCounty()+item.getTown()+" "+item.getDetails());
        helper.addOnClickListener(R.id.v_edit);
    }
}
