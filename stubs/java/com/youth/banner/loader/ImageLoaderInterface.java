// Stand-in for banner 1.4.x (com.youth.banner, group 30): only the members this app calls, written from its call sites.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

/**
 * Makes the view of a banner page and loads one image (any object from setImages) into it.
 */
public interface ImageLoaderInterface<T extends View> {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
