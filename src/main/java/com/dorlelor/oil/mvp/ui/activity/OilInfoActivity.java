/*
 * Shows one gas station that is passed in as the "bean" route argument, with no network request:
 * header fields, one row per fuel grade, and two ways out. After ARouter fills bean in initData,
 * the header text and price rows are built from it. A null bean shows a message and closes the
 * screen. A price row or the go button opens ConfirmOilOrderActivity with the station id and a
 * grade number. The navigation area opens SelectMapPopup with the station's coordinates and
 * address.
 */
package com.dorlelor.oil.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlelor.oil.R;
import com.dorlelor.oil.di.component.DaggerOilInfoComponent;
import com.dorlelor.oil.mvp.contract.OilInfoContract;
import com.dorlelor.oil.mvp.model.entity.OilListBean;
import com.dorlelor.oil.mvp.model.entity.SelectMapBean;
import com.dorlelor.oil.mvp.presenter.OilInfoPresenter;
import com.dorlelor.oil.mvp.ui.widget.SelectMapPopup;
import com.dorlelor.sjf.commonres.glide.GlideImageLoader;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;

/**
 * 加油站信息：列表页点开的那个加油站（以 "bean" 传入，没有请求）——名称、品牌、地址、距离、营业时间、
 * 是否可开发票，以及各油号的优惠价、油站价和国标价。点某个油号或“去加油”进入确认订单，点“导航”选择地图应用。
 */
@Route(path = "/oil/OilInfoActivity")
public class OilInfoActivity extends BaseActivity<OilInfoPresenter> implements OilInfoContract.View {

    /**
     * initData 里由 ARouter.inject 填入；没有传入时为 null。
     */
    @Autowired(name = "bean")
    OilListBean bean;

    ImageView ivGasLogo;
    TextView tvGasName;
    TextView tvBrand;
    TextView tvGasAddress;
    TextView tvDistance;
    TextView tvBusinessHours;
    TextView tvInvoice;
    LinearLayout layoutPrices;

    /**
     * Builds the Dagger component with this activity as the view and injects this activity's
     * dependencies.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOilInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_oil_info;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are found by id and wired up here; the click lambdas read bean only when tapped,
        // so they see the value injected in initData.
        ivGasLogo = findViewById(R.id.iv_gas_logo);
        tvGasName = findViewById(R.id.tv_gas_name);
        tvBrand = findViewById(R.id.tv_brand);
        tvGasAddress = findViewById(R.id.tv_gas_address);
        tvDistance = findViewById(R.id.tv_distance);
        tvBusinessHours = findViewById(R.id.tv_business_hours);
        tvInvoice = findViewById(R.id.tv_invoice);
        layoutPrices = findViewById(R.id.layout_prices);
        findViewById(R.id.layout_navigation).setOnClickListener(v -> selectMap());
        // The go button uses the first grade in the list; with a null bean or an empty list the
        // tap does nothing, and showPrices also hides the button when the list is empty.
        findViewById(R.id.tv_go_oil).setOnClickListener(v -> {
            // 默认用第一个油号（列表页显示价格的那个）
            if (bean != null && bean.getOilPriceList() != null && !bean.getOilPriceList().isEmpty()) {
                confirmOrder(bean.getOilPriceList().get(0).getOilNo());
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // inject must run before any read of bean, because it is what copies the decoded extra
        // into the field.
        ARouter.getInstance().inject(this);
        setTitle("加油站信息");
        // Without a bean nothing below can be shown, so the user gets a toast and the activity
        // finishes; the return keeps the rest of the method from dereferencing null.
        if (bean == null) {
            showMessage("加油站信息不存在");
            killMyself();
            return;
        }
        GlideImageLoader.getInstance().load(ivGasLogo, bean.getGasLogo());
        tvGasName.setText(bean.getGasName());
        // A missing brand hides the label rather than leaving an empty tag.
        if (TextUtils.isEmpty(bean.getGasBrandName())) {
            tvBrand.setVisibility(View.GONE);
        } else {
            tvBrand.setText(bean.getGasBrandName());
        }
        tvGasAddress.setText(bean.getGasAddress());
        // Distance is shown as the raw value plus a unit, e.g. 3.5 becomes "3.5km".
        tvDistance.setText(bean.getDistance() + "km");
        // A null or empty business-hours string is shown as 暂无.
        tvBusinessHours.setText("营业时间：" + (TextUtils.isEmpty(bean.getBusinessHours()) ? "暂无" : bean.getBusinessHours()));
        // Only isInvoice == 1 counts as invoiceable; 0 or any other value shows the negative text.
        tvInvoice.setText(bean.getIsInvoice() == 1 ? "可开发票" : "不可开发票");
        showPrices();
    }

    /**
     * 每个油号一行：油号、优惠价（每升），油站价和国标价。
     */
    private void showPrices() {
        // Clearing first means a second call rebuilds the rows rather than appending to them.
        layoutPrices.removeAllViews();
        // With no prices the placeholder is shown and the go button hidden, since there would be
        // no grade to order.
        if (bean.getOilPriceList() == null || bean.getOilPriceList().isEmpty()) {
            findViewById(R.id.tv_no_price).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_go_oil).setVisibility(View.GONE);
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        for (final OilListBean.OilPriceBean price : bean.getOilPriceList()) {
            // Inflating with the parent but without attaching gives the row its layout params;
            // addView attaches it below.
            View row = inflater.inflate(R.layout.item_oil_info_price, layoutPrices, false);
            // Without a grade name the number plus # is used, e.g. oilNo 92 gives "92#".
            String name = TextUtils.isEmpty(price.getOilName()) ? price.getOilNo() + "#" : price.getOilName();
            ((TextView) row.findViewById(R.id.tv_oil_name)).setText(name);
            ((TextView) row.findViewById(R.id.tv_price_yfq)).setText("￥ " + price.getPriceYfq() + "/升");
            ((TextView) row.findViewById(R.id.tv_price_gun)).setText("油站价 ￥" + price.getPriceGun());
            ((TextView) row.findViewById(R.id.tv_price_official)).setText("国标价 ￥" + price.getPriceOfficial());
            // price is captured separately for each row, so each row's click carries its own
            // grade.
            row.setOnClickListener(v -> confirmOrder(price.getOilNo()));
            layoutPrices.addView(row);
        }
    }

    /**
     * 确认订单，与列表页点油站相同：油站编号和油号。
     */
    private void confirmOrder(int oilNo) {
        // Callers reach here only with a non-null bean: rows exist only after the null check in
        // initData, and the go button checks bean itself. The grade is sent as a string, e.g. 92
        // becomes "92".
        Intent intent = new Intent(this, ConfirmOilOrderActivity.class);
        intent.putExtra("gasId", bean.getGasId());
        intent.putExtra("oilNo", String.valueOf(oilNo));
        launchActivity(intent);
    }

    /**
     * 导航：列出已安装的地图应用。
     */
    private void selectMap() {
        // Ignores taps that arrive when no station was passed in.
        if (bean == null) {
            return;
        }
        SelectMapBean selectMapBean = new SelectMapBean();
        selectMapBean.setLat(bean.getLatitude());
        selectMapBean.setLon(bean.getLongitude());
        selectMapBean.setAddress(bean.getGasAddress());
        // The popup receives the station's coordinates and address and is shown through XPopup as
        // a custom view.
        SelectMapPopup selectMapPopup = new SelectMapPopup(this);
        selectMapPopup.setData(selectMapBean);
        new XPopup.Builder(this)
                .asCustom(selectMapPopup)
                .show();
    }

    /**
     * No request is made on this screen, so the loading hooks have nothing to do.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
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
        // Reached when there is no bean; it simply closes the activity.
        finish();
    }
}
