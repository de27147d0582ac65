package com.dorlelor.sjf.app.banner;

import android.content.Context;
import android.widget.ImageView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader of the product details page: each banner item is the image address itself
 * (a String), loaded with GlideArms.
 */
public class ProductInfoImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The product page hands over plain addresses; a null item leaves the page empty.
        if (path == null) {
            return;
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideArms.with(imageView)
                .load(String.valueOf(path))
                .into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
