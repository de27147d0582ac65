/*
 * Offers a bottom sheet of navigation apps that can route to the destination in selectMapBean. On
 * creation it checks the installed packages and reveals the rows for the three apps it knows that
 * are present; the fourth row closes the sheet. Each app row builds a deep-link URI from the
 * destination's latitude, longitude and address and starts it, swallowing any failure. setData
 * must be called before a row is tapped, because the launch methods read selectMapBean only at
 * click time.
 */
package com.dorlelor.oil.mvp.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.dorlelor.oil.R;
import com.dorlelor.oil.mvp.model.entity.SelectMapBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class SelectMapPopup extends BottomPopupView implements View.OnClickListener {
    private RelativeLayout layout0;
    private RelativeLayout layout1;
    private RelativeLayout layout2;
    private RelativeLayout layout3;
    private Context mContext;
    private SelectMapBean selectMapBean;
    /**
     * isAvailable probes these package names to decide which of the first three rows to show, and
     * the third name is also set as the explicit target of its intent.
     */
    private String GAODEI_MAP_PACKAGE_NAME = "com.autonavi.minimap";
    private String TX_MAP_PACKAGE_NAME = "com.tencent.map";
    private String BAIDU_MAP_PACKAGE_NAME = "com.baidu.BaiduMap";

    public SelectMapPopup(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_select_map;
    }


    /**
     * This only ever makes rows visible, so rows 0 to 2 keep whatever visibility the layout gives
     * them when their app is absent; row 3 gets no check.
     */
    private void initView() {
        layout0 = findViewById(R.id.layout_0);
        layout1 = findViewById(R.id.layout_1);
        layout2 = findViewById(R.id.layout_2);
        layout3 = findViewById(R.id.layout_3);

        if (isAvailable(GAODEI_MAP_PACKAGE_NAME)) {
            layout0.setVisibility(View.VISIBLE);
        }
        if (isAvailable(TX_MAP_PACKAGE_NAME)) {
            layout1.setVisibility(View.VISIBLE);
        }
        if (isAvailable(BAIDU_MAP_PACKAGE_NAME)) {
            layout2.setVisibility(View.VISIBLE);
        }
        layout0.setOnClickListener(this::onClick);
        layout1.setOnClickListener(this::onClick);
        layout2.setOnClickListener(this::onClick);
        layout3.setOnClickListener(this::onClick);

    }

    /**
     * A null argument is ignored, so any destination set earlier is kept.
     */
    public void setData(SelectMapBean selectMapBean) {
        if (selectMapBean != null) {
            this.selectMapBean = selectMapBean;
        }

    }


    /**
     * None of the app branches dismisses the popup; only row 3 closes it.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_0) {
            invokeAuToNaveMap();
        } else if (id == R.id.layout_1) {
            invokeQQMap();
        } else if (id == R.id.layout_2) {
            invokeBaiDuMap();
        } else if (id == R.id.layout_3) {
            dismiss();
        }
    }

    /**
     * This fetches every installed package and collects the names, so each of the three calls in
     * initView scans the full list; a null result counts as not installed.
     */
    private boolean isAvailable(String packageName) {
        final PackageManager packageManager = mContext.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);
    }

    /**
     * 高德地图  路线规划
     */
    private void invokeAuToNaveMap() {
        // Any exception, such as no app handling the URI or selectMapBean never having been set,
        // is caught and ignored, so a failed launch leaves the popup open with no message.
        try {
            Uri uri = Uri.parse("androidamap://route?sourceApplication={DemoApp}&dlat=" + selectMapBean.getLat() + "&dlon=" + selectMapBean.getLon() + "&dname=" + selectMapBean.getAddress() + "&dev=0&m=0&t=0");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            mContext.startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * 腾讯地图   路线规划
     */
    private void invokeQQMap() {
        // The tocoord value is given in latitude,longitude order, matching the format in the
        // comment below.
        try {
//            腾讯地图规划路线:qqmap://map/routeplan?type=drive&to=终点&tocoord=终点纬度,终点经度&referer=AppName
            Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&to=" + selectMapBean.getAddress() + "&tocoord=" + selectMapBean.getLat() + "," + selectMapBean.getLon() + "&referer={DemoApp}");
            Intent intent = new Intent();
            intent.setData(uri);
            mContext.startActivity(intent);
        } catch (Exception e) {
        }
    }


    /**
     * 百度地图常用的是反参地址编码
     */
    private void invokeBaiDuMap() {
        try {
            // coord_type=gcj02 declares the coordinates as GCJ-02, and location is passed as
            // latitude,longitude.
            Uri uri = Uri.parse("baidumap://map/geocoder?location=" + selectMapBean.getLat() + "," + selectMapBean.getLon() + "&name=" + selectMapBean.getAddress() + "&coord_type=gcj02");
            Intent intent = new Intent();
            // Setting the package restricts the intent to the same app whose presence made this
            // row visible.
            intent.setPackage(BAIDU_MAP_PACKAGE_NAME);
            intent.setData(uri);
            mContext.startActivity(intent);
        } catch (Exception e) {
        }
    }

}
