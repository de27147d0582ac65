/*
 * Supplies a one-row vlayout section that holds a single image carousel showing every slider
 * entry. Binding sets up the carousel with Fresco image loading, a three-second rotation and a
 * click handler, then hands it the whole list and starts it. A click routes by slider type:
 * "Project" entries open product details with their product id, and every other type opens the
 * banner detail page with the entry's id.
 */
package com.dorlelor.sjf.mvp.ui.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.app.banner.FrescoImageLoader;
import com.dorlelor.sjf.mvp.model.enity.home.SliderTopListBean;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/**
 * description：Banner
 */
public class BannerAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared by the carousel images and the click handler, so a clicked carousel index i maps
     * directly to mData.get(i).
     */
    private List<SliderTopListBean> mData;
    private int layoutResId;

    public BannerAdapter(int layoutResId, List<SliderTopListBean> data) {
        mData = data;
        this.layoutResId = layoutResId;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A vertical linear section; the 5 is the spacing value handed to the helper, and with
        // only one row it matters little.
        return new LinearLayoutHelper(5);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        bannerViewHolder.mBanner.setImageLoader(new FrescoImageLoader());
        bannerViewHolder.mBanner.setDelayTime(3 * 1000);
        bannerViewHolder.mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                SliderTopListBean sasBean = mData.get(i);
                // The type check is exact and case-sensitive: only "Project" goes to product
                // details, and anything else, including unknown types, falls to the banner detail
                // route.
                if (sasBean.getSliderType().equals("Project")) {
                    ARouter.getInstance().build("/app/ProductDetailsActivity")
                            .withString("productId", sasBean.getProductId())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/app/BannerDetailsActivity")
                            .withString("id", sasBean.getId())
                            .navigation();
                }
            }
        });

        // Images are set after the listener and loader, and start() runs last so the carousel
        // begins rotating with its images and handlers already in place.
        bannerViewHolder.mBanner.setImages(mData);
        bannerViewHolder.mBanner.start();

    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the list size, because all slider entries are shown inside that
        // single carousel rather than as separate rows.
        return 1;
    }

    private class BannerViewHolder extends RecyclerView.ViewHolder {
        private Banner mBanner;

        public BannerViewHolder(View view) {
            super(view);
            this.mBanner = (Banner) view.findViewById(R.id.m_banner);
        }
    }
}
