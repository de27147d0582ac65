/*
 * Binds gas station rows showing the name, the first listed price, the address, the distance and
 * the logo. It also registers the navigation area for child-click callbacks. The coordinates
 * passed to the constructor are stored once for the whole adapter.
 */
package com.dorlelor.oil.mvp.ui.adapter;

import android.widget.ImageView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlelor.oil.R;
import com.dorlelor.oil.mvp.model.entity.OilListBean;
import com.dorlelor.sjf.commonres.glide.GlideImageLoader;

import java.util.List;

public class OilListAdapter extends BaseQuickAdapter<OilListBean, BaseViewHolder> {
    private double latitude = 0;
    private double longitude = 0;

    public OilListAdapter(List<OilListBean> data, double lat, double lon) {
        super(R.layout.item_oil_list, data);
        this.latitude = lat;
        this.longitude = lon;
    }

    @Override
    protected void convert(BaseViewHolder helper, OilListBean item) {
        helper.setText(R.id.tv_gas_name, item.getGasName());

        // Takes the first entry of the price list, so each station needs at least one price; an
        // empty list throws IndexOutOfBoundsException.
        OilListBean.OilPriceBean oilPriceBean = item.getOilPriceList().get(0);
        helper.setText(R.id.tv_price, "￥ " + oilPriceBean.getPriceYfq() + "/升");
        helper.setText(R.id.tv_gas_address, item.getGasAddress());

        //startLatLng和endLatLng分别为起始点和结束点的经纬度
        com.amap.api.maps.model.LatLng startLatLng = new LatLng(latitude, longitude);
        LatLng endLatLng = new LatLng(item.getLatitude(), item.getLongitude());
        //计算距离
        float distance = AMapUtils.calculateLineDistance(startLatLng, endLatLng);
        // The distance text comes straight from the bean's distance field with a km suffix.
        helper.setText(R.id.tv_distance, item.getDistance() + "km");

        ImageView imageView = helper.getView(R.id.iv_gas_logo);
        GlideImageLoader.getInstance().load(imageView, item.getGasLogo());

        // Taps on the navigation area go to the adapter's item-child click listener, not to the
        // row click.
        helper.addOnClickListener(R.id.layout_navigation);
    }

}
