/*
 * Lazily created singleton that loads image URLs into ImageViews through GlideArms, with a shared
 * placeholder and error drawable and optional rounded-corner cropping.
 */
package com.dorlelor.sjf.commonres.glide;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.dorlelor.sjf.commonres.R;

public class GlideImageLoader {

    private static RequestOptions requestOptions;

    private GlideImageLoader() {
        // The options are static but built in the constructor, so they exist only after
        // getInstance() has run once.
        requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.icon_image_empty).error(R.drawable.icon_image_empty);
    }

    private static GlideImageLoader INSTANCE;

    public static synchronized GlideImageLoader getInstance() {
        if (INSTANCE == null) {
            synchronized (GlideImageLoader.class) {
                if (INSTANCE == null) {
                    INSTANCE = new GlideImageLoader();
                }
            }
        }
        return INSTANCE;
    }

    //带占位图加载
    public void load(ImageView imageView, String url) {
        GlideArms.with(imageView)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    //带占位图加载，并裁剪为圆角
    public void loadRoundedCorners(ImageView imageView, String url, int corners) {

        // A radius of zero or below falls back to 6, so 0 becomes RoundedCorners(6). The rounding
        // transform is applied on top of the placeholder options.
        if (corners <= 0) corners = 6;
        RoundedCorners roundedCorners = new RoundedCorners(corners);

        GlideArms.with(imageView).load(url)
                .apply(requestOptions)
                .apply(RequestOptions.bitmapTransform(roundedCorners))
                .into(imageView);
    }
}
