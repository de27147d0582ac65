/*
 * Binds one home-menu entry into its row views: the title is always set, while the subtitle and
 * tip lines are shown only when they have text. The icon is loaded through the shared
 * GlideImageLoader. View lookups happen once in initView and are kept in fields that onBind
 * reuses.
 */
package com.dorlelor.sjf.mvp.ui.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.glide.GlideImageLoader;
import com.dorlelor.sjf.mvp.model.enity.home.HomeMenuItemBean;
import com.ran.transformerslayout.holder.Holder;

import java.util.List;

public class NavAdapterViewHolder extends Holder<HomeMenuItemBean> {


    private ImageView icon;
    private TextView text;
    private TextView tips;
    private TextView subTv;

    NavAdapterViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        icon = (ImageView) itemView.findViewById(R.id.iv_menu_icon);
        text = (TextView) itemView.findViewById(R.id.tv_title);
        subTv = (TextView) itemView.findViewById(R.id.tv_sub_title);
        tips = (TextView) itemView.findViewById(R.id.tv_tips);
    }

    @Override
    public void onBind(Context context, List<HomeMenuItemBean> data, HomeMenuItemBean data2, int position) {
        // A null item returns before anything is written, so the views keep whatever they last
        // showed.
        if (data2 == null)
            return;
        text.setText(data2.getTitle());
        // Each branch sets the visibility both ways, so a line hidden by an earlier bind of this
        // holder appears again when the new item has text.
        if (TextUtils.isEmpty(data2.getSubTitle())) {
            subTv.setVisibility(View.GONE);
        } else {
            subTv.setVisibility(View.VISIBLE);
            subTv.setText(data2.getSubTitle());
        }

        if (TextUtils.isEmpty(data2.getTips())) {
            tips.setVisibility(View.GONE);
        } else {
            tips.setVisibility(View.VISIBLE);
            tips.setText(data2.getTips());
        }

        // The icon is loaded last, after the text lines are settled.
        GlideImageLoader.getInstance().load(icon,data2.getIconUrl());

    }

}
