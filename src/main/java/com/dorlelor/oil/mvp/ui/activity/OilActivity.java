/*
 * Drives the station list from two independent starts: the filter requests sent in initData and
 * the location lookup. loadStations runs only once a location has arrived and the distance
 * callback has come back, so whichever comes second triggers the first page. Filter choices come
 * back from the popups as OilEvent posts; they update the shared filter fields and restart at page
 * 1. Refresh and load-more change page and roll it back when no request can be sent or a later
 * page brings nothing. Taps on a row lead to order confirmation, station info or a choice of map
 * app.
 */
package com.dorlelor.oil.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlelor.oil.R;
import com.dorlelor.oil.di.component.DaggerOilComponent;
import com.dorlelor.oil.mvp.contract.OilContract;
import com.dorlelor.oil.mvp.model.entity.GasBrandBean;
import com.dorlelor.oil.mvp.model.entity.GasDistanceFilterListBean;
import com.dorlelor.oil.mvp.model.entity.GasOilNoFilterBean;
import com.dorlelor.oil.mvp.model.entity.GasOilNoListBean;
import com.dorlelor.oil.mvp.model.entity.GasPropertyBean;
import com.dorlelor.oil.mvp.model.entity.OilListBean;
import com.dorlelor.oil.mvp.model.entity.SelectMapBean;
import com.dorlelor.oil.mvp.model.event.OilEvent;
import com.dorlelor.oil.mvp.presenter.OilPresenter;
import com.dorlelor.oil.mvp.ui.adapter.OilListAdapter;
import com.dorlelor.oil.mvp.ui.widget.SelectBrandPopup;
import com.dorlelor.oil.mvp.ui.widget.SelectDistancePopup;
import com.dorlelor.oil.mvp.ui.widget.SelectMapPopup;
import com.dorlelor.oil.mvp.ui.widget.SelectOilNoPopup;
import com.dorlelor.sjf.commonres.utils.ClickUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 加油站列表：按当前位置由近到远列出加油站，可按品牌、距离、油号筛选。点油站进入确认订单，点油站图标看加油站信息，
 * 点“导航”选择地图应用。顶部“我的订单”打开加油订单列表。
 * <p>
 * 位置取自系统 LocationManager：先用各定位源最近一次的位置，没有时等第一次定位结果。OilListAdapter 在构造时
 * 固定起点坐标，所以列表在定位之后才建立。
 */
@Route(path = "/oil/OilActivity")
public class OilActivity extends BaseActivity<OilPresenter> implements OilContract.View, OnRefreshLoadMoreListener {

    /**
     * gas_filter_list 的 type：1 距离，2 油号。
     */
    private static final int FILTER_DISTANCE = 1;
    private static final int FILTER_OIL_NO = 2;
    /**
     * OilDistanceFilterListAdapter 未选择时高亮第 4 项，该项即起始查找范围。
     */
    private static final int DEFAULT_DISTANCE_POSITION = 3;
    /**
     * 油号分组（oilType 1 汽油、2 柴油、3 天然气）。GasOilNoFilterAdapter 直接读前三组，所以三组总是都有。
     */
    private static final String[] OIL_TYPE_NAMES = {"汽油", "柴油", "天然气"};

    /**
     * Anchor for the filter popups in showFilter.
     */
    LinearLayout filterLayout;
    TextView tvBrand;
    TextView tvRange;
    TextView tvFilterOilNo;
    /**
     * Shared status line for location prompts and the empty-result message; a first page with
     * stations hides it.
     */
    TextView tvTips;
    /**
     * This activity listens to it; its spinners are closed in gasInfoList, or directly when
     * loadStations sends nothing.
     */
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    /**
     * Backing list handed to the adapter; the click handlers read rows from it by position, so it
     * must match what the adapter shows.
     */
    private final List<OilListBean> mData = new ArrayList<>();
    /**
     * Null until the first location arrives. gasInfoList uses it only after loadStations has run,
     * which needs that location too.
     */
    private OilListAdapter adapter;

    /**
     * 筛选项。品牌的选中状态保存在这些 bean 上，弹窗只建一次，再次打开时保留上次的选择。
     */
    private List<GasPropertyBean> brandList;
    /**
     * A shallow copy of the server list, set only when the list is non-empty; while it is null the
     * range tab ignores taps.
     */
    private List<GasDistanceFilterListBean> distanceList;
    /**
     * Oil-number groups; null until resolveGasOilNoList receives a list.
     */
    private List<GasOilNoFilterBean> oilNoList;
    /**
     * Each popup is created on its first tap and reused after that.
     */
    private SelectBrandPopup brandPopup;
    private SelectDistancePopup distancePopup;
    private SelectOilNoPopup oilNoPopup;

    /**
     * 当前筛选：distance 为 0 不限距离，oilNo 为 -1 全部油号，brandIds 为空全部品牌。
     */
    private double distance = 0;
    /**
     * Set by the first distance callback, success or not. loadStations refuses to run before then,
     * so the first page uses the starting range.
     */
    private boolean distanceReady;
    /**
     * True once the user picks a range, so a later distance list cannot replace that choice with
     * the default entry.
     */
    private boolean distanceChosen;
    private int oilNo = -1;
    private String brandIds = "";

    /**
     * Page being requested, starting at 1. Load-more raises it before the request and steps it
     * back when nothing is sent or nothing comes.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * Kept so stopLocation can remove the listener; null until startLocation runs.
     */
    private LocationManager locationManager;
    /**
     * Search origin. Once set, every later fix is ignored.
     */
    private Location location;

    /**
     * Passes every fix to onLocated and is registered on each enabled provider; onLocated keeps
     * only the first fix.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location located) {
            onLocated(located);
        }

        // Status and provider changes are ignored; if every provider is turned off the wait simply
        // never ends, and the tip stays shown.
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * Builds this screen's component with the app-wide AppComponent and this activity as the View,
     * then injects the activity's fields.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOilComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_oil;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookups follow super.onCreate, which must already have set the content view for them
        // to find anything.
        filterLayout = findViewById(R.id.filter_layout);
        tvBrand = findViewById(R.id.tv_brand);
        tvRange = findViewById(R.id.tv_range);
        tvFilterOilNo = findViewById(R.id.tv_filter_oil_no);
        tvTips = findViewById(R.id.tv_tips);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        // The three filter tabs share onFilterClick, which tells them apart by view id.
        findViewById(R.id.layout_brand).setOnClickListener(this::onFilterClick);
        findViewById(R.id.layout_range).setOnClickListener(this::onFilterClick);
        findViewById(R.id.layout_oil_no).setOnClickListener(this::onFilterClick);
        // 我的订单（加油订单与退款）
        findViewById(R.id.layout_order_list).setOnClickListener(v -> ARouter.getInstance().build("/oil/OilOrderListActivity").navigation(this));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("加油站");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // The three filter requests run alongside locating, so their replies may come before or
        // after the first fix.
        mPresenter.get_gas_brand();
        // Its reply opens the distanceReady gate for the first station load, even when the request
        // fails.
        mPresenter.get_gas_distance_filter_list(FILTER_DISTANCE);
        mPresenter.get_gas_oilNo_filter_list(FILTER_OIL_NO);
        locate();
    }

    // ------------------------------------------------------------------ 定位

    private void locate() {
        showTips("正在定位…");
        // Asks only for fine location. If it is denied, a pull to refresh asks again, because
        // onRefresh calls locate while there is no location.
        new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
            if (granted) {
                startLocation();
            } else {
                showTips("请允许定位权限，以查看附近的加油站");
            }
        });
    }

    /**
     * 取各定位源最近一次的位置中最新的一个；都没有时向已开启的定位源请求，等第一次结果。
     */
    @SuppressLint("MissingPermission")
    private void startLocation() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // With no service the tip stays up; a later pull to refresh tries the whole lookup again.
        if (locationManager == null) {
            showTips("无法获取当前位置");
            return;
        }
        // Only enabled providers are listed, so a device with location off gives an empty list.
        List<String> providers = locationManager.getProviders(true);
        Location last = null;
        for (String provider : providers) {
            Location known = locationManager.getLastKnownLocation(provider);
            // Keeps the newest cached fix by time: cached fixes at times 100 and 250 leave the one
            // from 250.
            if (known != null && (last == null || known.getTime() > last.getTime())) {
                last = known;
            }
        }
        // A cached fix is used at once and no fresh request is made, so the origin can be older
        // than the device's current position.
        if (last != null) {
            onLocated(last);
            return;
        }
        // With no enabled provider there is nothing to wait for, so the user is asked to turn
        // location on.
        if (providers.isEmpty()) {
            showTips("请打开手机定位服务，以查看附近的加油站");
            return;
        }
        for (String provider : providers) {
            // minTime 0 and minDistance 0 ask for updates as often as each provider gives them.
            // Callbacks run on the main looper, so onLocated runs on the UI thread.
            locationManager.requestLocationUpdates(provider, 0, 0, locationListener, Looper.getMainLooper());
        }
    }

    private void stopLocation() {
        if (locationManager != null) {
            // One call unregisters the listener from every provider it was registered on.
            locationManager.removeUpdates(locationListener);
        }
    }

    /**
     * 第一次定位结果：建立列表（起点即此位置）并加载第一页。之后的结果不再使用。
     */
    private void onLocated(Location located) {
        // Guards against a provider firing again before removal and against several providers each
        // delivering a first fix.
        if (located == null || location != null) {
            return;
        }
        // Updates stop before anything else, so no further fixes arrive while the list is set up.
        stopLocation();
        location = located;
        adapter = new OilListAdapter(mData, location.getLatitude(), location.getLongitude()) {
            @Override
            protected void convert(BaseViewHolder helper, OilListBean item) {
                // super.convert fills the row. Registering the logo afterwards routes its taps to
                // the child click listener instead of the row click.
                super.convert(helper, item);
                // 点油站图标看加油站信息
                helper.addOnClickListener(R.id.iv_gas_logo);
            }
        };
        // position indexes mData, the list the adapter displays.
        adapter.setOnItemClickListener((a, view, position) -> confirmOrder(mData.get(position)));
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Child taps are told apart by view id; any other child id is ignored.
            if (view.getId() == R.id.layout_navigation) {
                selectMap(mData.get(position));
            } else if (view.getId() == R.id.iv_gas_logo) {
                showStation(mData.get(position));
            }
        });
        recyclerView.setAdapter(adapter);
        page = 1;
        // If the distance reply has not come yet this sends nothing; resolveGasDistanceList then
        // loads page 1.
        loadStations();
    }

    // ------------------------------------------------------------------ 列表

    /**
     * 位置和起始距离都有了才请求。
     */
    private boolean loadStations() {
        // Returns whether a request went out, so refresh and load-more can undo their own state
        // when it did not.
        if (location == null || !distanceReady) {
            return false;
        }
        // The filters are read when the request is sent, so a later page uses whatever filters are
        // current then.
        mPresenter.gas_info_list(location.getLatitude(), location.getLongitude(), distance, oilNo, brandIds, page, pageSize);
        return true;
    }

    @Override
    public void gasInfoList(List<OilListBean> obj) {
        // page still holds the number that was requested, which tells a first page from a
        // load-more.
        if (page == 1) {
            // 失败（null）时保留原列表
            if (obj != null) {
                mData.clear();
                mData.addAll(obj);
                // A full notify, because the whole list was replaced.
                adapter.notifyDataSetChanged();
                if (mData.isEmpty()) {
                    showTips("附近暂无符合条件的加油站");
                } else {
                    tvTips.setVisibility(View.GONE);
                }
            }
            // Reached on success and failure alike, so the refresh spinner always stops.
            refreshLayout.finishRefresh();
        } else {
            // For example, page 3 comes back empty or null: page drops to 2, and the next
            // load-more asks for 3 again.
            if (obj != null && obj.size() > 0) {
                mData.addAll(obj);
                adapter.notifyDataSetChanged();
            } else {
                // 没有更多：下次仍请求这一页
                page--;
            }
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // When loadStations sends nothing, no gasInfoList will follow, so the spinner is closed
        // here.
        if (!loadStations()) {
            refreshLayout.finishRefresh();
            // Refresh also serves as a retry: with no location yet, it starts locating again.
            if (location == null) {
                locate();
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request so loadStations sends the next number, for example 1 becomes
        // 2.
        page++;
        if (!loadStations()) {
            // Nothing was sent, so the increment is undone and the footer is closed.
            page--;
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 确认订单：选了油号时用该油号，否则用列表显示价格的那个（第一个）油号。
     */
    private void confirmOrder(OilListBean bean) {
        // A row without prices cannot supply an oil number, so tapping it does nothing.
        if (bean == null || bean.getOilPriceList() == null || bean.getOilPriceList().isEmpty()) {
            return;
        }
        // Defaults to the first price entry. With oil-number filter 20 and prices listing 10 then
        // 20, 20 is used. With filter -1 nothing matches, and 10 is used.
        int orderOilNo = bean.getOilPriceList().get(0).getOilNo();
        for (OilListBean.OilPriceBean price : bean.getOilPriceList()) {
            if (price.getOilNo() == oilNo) {
                orderOilNo = oilNo;
                break;
            }
        }
        Intent intent = new Intent(this, ConfirmOilOrderActivity.class);
        intent.putExtra("gasId", bean.getGasId());
        // The oil number is sent as text; gasId is already a String.
        intent.putExtra("oilNo", String.valueOf(orderOilNo));
        launchActivity(intent);
    }

    /**
     * 加油站信息页。
     */
    private void showStation(OilListBean bean) {
        if (bean == null || ClickUtil.isFastDoubleClick()) {
            return;
        }
        // The whole row bean travels as a route object, so the info screen has the station's data
        // on opening.
        ARouter.getInstance().build("/oil/OilInfoActivity")
                .withObject("bean", bean)
                .navigation(this);
    }

    /**
     * 导航：列出已安装的地图应用。
     */
    private void selectMap(OilListBean bean) {
        if (bean == null) {
            return;
        }
        // The popup gets only the station's coordinates and address.
        SelectMapBean selectMapBean = new SelectMapBean();
        selectMapBean.setLat(bean.getLatitude());
        selectMapBean.setLon(bean.getLongitude());
        selectMapBean.setAddress(bean.getGasAddress());
        // A new popup is created for each tap, unlike the filter popups, which are reused.
        SelectMapPopup selectMapPopup = new SelectMapPopup(this);
        selectMapPopup.setData(selectMapBean);
        new XPopup.Builder(this)
                .asCustom(selectMapPopup)
                .show();
    }

    // ------------------------------------------------------------------ 筛选

    @Override
    public void resolveGasBrandList(List<GasBrandBean> gasBrandBeans) {
        // A null list leaves brandList null, so the brand tab keeps ignoring taps.
        if (gasBrandBeans == null) {
            return;
        }
        // 品牌弹窗按 int 编号选择，gasBrandType 即编号
        brandList = new ArrayList<>();
        for (GasBrandBean brand : gasBrandBeans) {
            try {
                GasPropertyBean property = new GasPropertyBean();
                // For example, a type of " 12 " trims to 12. A null or non-numeric type throws,
                // and the catch below skips that brand.
                property.setCode(Integer.parseInt(brand.getGasBrandType().trim()));
                property.setValue(brand.getGasBrandName());
                brandList.add(property);
            } catch (NumberFormatException | NullPointerException e) {
                // 编号不是数字的品牌无法筛选，不列出
            }
        }
    }

    @Override
    public void resolveGasDistanceList(List<GasDistanceFilterListBean> gasDistanceFilterListBeans) {
        // A new list is made, but it holds the same beans the server reply did.
        if (gasDistanceFilterListBeans != null && gasDistanceFilterListBeans.size() > 0) {
            distanceList = new ArrayList<>(gasDistanceFilterListBeans);
            if (!distanceChosen) {
                // The default is the fourth entry, or the last one if the list is shorter. A
                // 2-entry list picks index min(3, 1) = 1.
                GasDistanceFilterListBean start = distanceList.get(Math.min(DEFAULT_DISTANCE_POSITION, distanceList.size() - 1));
                // The entry's code becomes the search range sent with each station request.
                distance = start.getCode();
                tvRange.setText(start.getValue());
            }
        }
        // 取不到距离列表时不限距离
        if (!distanceReady) {
            distanceReady = true;
            page = 1;
            // Sends nothing if the location has not arrived yet; onLocated loads the page then.
            loadStations();
        }
    }

    @Override
    public void resolveGasOilNoList(List<GasOilNoListBean> gasOilNoFilterListBeans) {
        // On failure oilNoList stays null and the oil-number tab ignores taps.
        if (gasOilNoFilterListBeans == null) {
            return;
        }
        oilNoList = new ArrayList<>();
        // Built in type order 1, 2, 3, so those groups sit at indexes 0 to 2.
        for (int type = 1; type <= OIL_TYPE_NAMES.length; type++) {
            oilNoList.add(oilNoGroup(type));
        }
        for (GasOilNoListBean bean : gasOilNoFilterListBeans) {
            GasOilNoFilterBean group = null;
            // Each oilType has at most one group, because a new group is added only when none
            // matched.
            for (GasOilNoFilterBean g : oilNoList) {
                if (g.getOilType() == bean.getOilType()) {
                    group = g;
                }
            }
            if (group == null) {
                // An unknown type gets its own group after the fixed three. For example, oilType 7
                // is appended at index 3 under the "other" name.
                group = oilNoGroup(bean.getOilType());
                oilNoList.add(group);
            }
            GasPropertyBean property = new GasPropertyBean();
            property.setCode(bean.getCode());
            property.setValue(bean.getValue());
            // Entries keep the server's order within each group.
            group.getData().add(property);
        }
    }

    private static GasOilNoFilterBean oilNoGroup(int oilType) {
        GasOilNoFilterBean group = new GasOilNoFilterBean();
        group.setOilType(oilType);
        // oilType 2 reads OIL_TYPE_NAMES[1]; 0 or 4 fall outside the table and get the fallback
        // name.
        group.setOilTypeName(oilType >= 1 && oilType <= OIL_TYPE_NAMES.length ? OIL_TYPE_NAMES[oilType - 1] : "其他");
        group.setData(new ArrayList<>());
        return group;
    }

    /**
     * 筛选项还没取到时不响应。
     */
    private void onFilterClick(View view) {
        // Each branch returns without effect while its option list is missing, builds its popup
        // once, and reuses it afterwards.
        int id = view.getId();
        if (id == R.id.layout_brand) {
            if (brandList == null) {
                return;
            }
            if (brandPopup == null) {
                brandPopup = new SelectBrandPopup(this);
                brandPopup.setData(brandList);
            }
            showFilter(brandPopup);
        } else if (id == R.id.layout_range) {
            if (distanceList == null) {
                return;
            }
            if (distancePopup == null) {
                distancePopup = new SelectDistancePopup(this).setData(distanceList);
            }
            showFilter(distancePopup);
        } else if (id == R.id.layout_oil_no) {
            if (oilNoList == null) {
                return;
            }
            if (oilNoPopup == null) {
                oilNoPopup = new SelectOilNoPopup(this).setData(oilNoList);
            }
            showFilter(oilNoPopup);
        }
    }

    private void showFilter(com.lxj.xpopup.core.BasePopupView popup) {
        // Applied on every show, including to reused popups.
        popup.setBackgroundColor(Color.TRANSPARENT);
        // No animation, and anchored to filterLayout, so the panel opens at the filter bar.
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.NoAnimation)
                .atView(filterLayout)
                .asCustom(popup)
                .show();
    }

    /**
     * 筛选弹窗的选择：品牌编号（String）、距离（GasDistanceFilterListBean）或油号（GasPropertyBean）。
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onOilEvent(OilEvent event) {
        // Any other code is dropped without a reload.
        if (event == null || event.getCode() != 0) {
            return;
        }
        Object data = event.getData();
        // The payload's type alone picks which filter changed, so each popup has to post a
        // different type.
        if (data instanceof String) {
            // An empty string means all brands, and brandLabel then shows the plain label.
            brandIds = (String) data;
            tvBrand.setText(brandLabel());
        } else if (data instanceof GasDistanceFilterListBean) {
            GasDistanceFilterListBean bean = (GasDistanceFilterListBean) data;
            distance = bean.getCode();
            // Marks the range as chosen, so a late distance list cannot reset it to the default.
            distanceChosen = true;
            tvRange.setText(bean.getValue());
        } else if (data instanceof GasPropertyBean) {
            GasPropertyBean bean = (GasPropertyBean) data;
            oilNo = bean.getCode();
            tvFilterOilNo.setText(bean.getValue());
        } else {
            // An unrecognised payload causes no reload.
            return;
        }
        // Any filter change restarts at page 1. If the location or distance gate is still closed,
        // the first load picks up these values later.
        page = 1;
        loadStations();
    }

    /**
     * 一个品牌显示其名称，多个显示个数，没有选择显示“品牌”。
     */
    private String brandLabel() {
        List<String> names = new ArrayList<>();
        if (brandList != null) {
            for (GasPropertyBean brand : brandList) {
                if (brand.isSelect()) {
                    names.add(brand.getValue());
                }
            }
        }
        // Both must agree: select flags set with an empty brandIds, or brandIds set with no flags,
        // still show the plain label.
        if (TextUtils.isEmpty(brandIds) || names.isEmpty()) {
            return "品牌";
        }
        if (names.size() == 1) {
            return names.get(0);
        }
        return "品牌(" + names.size() + ")";
    }

    private void showTips(String tips) {
        tvTips.setText(tips);
        tvTips.setVisibility(View.VISIBLE);
    }

    // ------------------------------------------------------------------ IView

    @Override
    public void showLoading() {
    }

    /**
     * Both loading hooks do nothing, so presenter calls to them have no visible effect on this
     * screen.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here instead of reaching the toast.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removes updates before the base teardown, because the listener stays registered if no
        // fix ever arrived.
        stopLocation();
        super.onDestroy();
    }
}
