/*
 * Banner image loader that treats each banner item as a SliderTopListBean and loads its image URL
 * through GlideArms into a plain ImageView.
 */
package com.dorlelor.sjf.app.banner;

import android.content.Context;
import android.widget.ImageView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.dorlelor.sjf.mvp.model.enity.home.SliderTopListBean;
import com.youth.banner.loader.ImageLoader;

public class FrescoImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // An item of any other type throws ClassCastException here.
        SliderTopListBean info = (SliderTopListBean) path;
        GlideArms.with(imageView)
                .load(info.getImageUrl())
                .into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }


}
