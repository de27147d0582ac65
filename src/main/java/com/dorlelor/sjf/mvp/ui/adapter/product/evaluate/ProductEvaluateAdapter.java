/*
 * Renders product reviews into item_evaluate rows. The user name is passed through
 * CommonUtils.formatMobile, the content and time are shown as given, and the avatar is loaded into
 * im_head.
 */
package com.dorlelor.sjf.mvp.ui.adapter.product.evaluate;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonsdk.utils.CommonUtils;
import com.dorlelor.sjf.mvp.model.enity.product.evaluate.EvaluateInfoBean;

import java.util.List;

public class ProductEvaluateAdapter extends BaseQuickAdapter<EvaluateInfoBean, BaseViewHolder> {
    public ProductEvaluateAdapter( List<EvaluateInfoBean> data) {
        super(R.layout.item_evaluate,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateInfoBean item) {
        helper.setText(R.id.tv_name, CommonUtils.formatMobile(item.getUserName()));
        helper.setText(R.id.tv_content,item.getContent());
        helper.setText(R.id.tv_time,item.getEvaluateTime());
        ImageView imageView=helper.getView(R.id.im_head);
        // asBitmap decodes the avatar as a still image, so an animated source shows only a single
        // frame.
        GlideArms.with(imageView).asBitmap().load(item.getAvatar()).into(imageView);

    }
}
