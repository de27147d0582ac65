// Stand-in for banner 1.4.x (com.youth.banner, group 30): only the members this app calls, written from its call sites.
package com.youth.banner.listener;

/**
 * Tap on a page; {@code position} indexes the list given to setImages.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
