/*
 * Lets the user confirm a fuel order at one gas station and sends it through the presenter.
 * initData reads the route extras and requests station info, and resolveGasInfo fills the header
 * and builds two grids: oil numbers, and the guns of the selected oil number. Each edit of the
 * amount restarts a one-second wait, after which the settled amount is sent for discount pricing.
 * The discount callback and gun taps both call changeOrderView, which shows totals and enables
 * confirming only once a discount is held and a gun is picked. Confirming sends the order, and
 * resolveCreateOrder hands a summary to the payment screen.
 */
package com.dorlelor.oil.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.oil.R;
import com.dorlelor.oil.di.component.DaggerConfirmOilOrderComponent;
import com.dorlelor.oil.mvp.contract.ConfirmOilOrderContract;
import com.dorlelor.oil.mvp.model.entity.ConfirmOilOrGunBean;
import com.dorlelor.oil.mvp.model.entity.CreateOrderBean;
import com.dorlelor.oil.mvp.model.entity.DepreciateAmountBean;
import com.dorlelor.oil.mvp.model.entity.GasInfoBean;
import com.dorlelor.oil.mvp.model.entity.OrderPayBean;
import com.dorlelor.oil.mvp.presenter.ConfirmOilOrderPresenter;
import com.dorlelor.oil.mvp.ui.adapter.ConfirmOilAdapter;
import com.dorlelor.sjf.commonres.glide.GlideImageLoader;
import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConfirmOilOrderActivity extends BaseActivity<ConfirmOilOrderPresenter> implements ConfirmOilOrderContract.View {

    @BindView(R.id.iv_gas_logo)
    ImageView ivGasLogo;
    @BindView(R.id.tv_gas_name)
    TextView tvGasName;
    @BindView(R.id.tv_gas_address)
    TextView tvGasAddress;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sub_price)
    TextView tvSubPrice;
    @BindView(R.id.oil_no_gridView)
    GridView oilNoGridView;
    @BindView(R.id.oil_gun_gridView)
    GridView oilGunGridView;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_fall_price)
    TextView tvFallPrice;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_confirm_order)
    TextView tvConfirmOrder;

    @Inject
    Dialog dialog;
    @BindView(R.id.tv_oil_liter)
    TextView tvOilLiter;
    @BindView(R.id.discount_layout)
    LinearLayout discountLayout;
    @BindView(R.id.order_price_layout)
    LinearLayout orderPriceLayout;


    @Autowired(name = "gasId")
    String gasId;
    @Autowired(name = "oilNo")
    String oilNo;

    /**
     * Message code that the debounce runnable posts and handleMessage matches on; any other what
     * value is ignored.
     */
    private int EDIT_INPUT_OK = 10001;
    /**
     * Stays at this starting value until a gun is tapped, and returns to it when another oil
     * number is picked. changeOrderView compares against the same literal and shows no totals
     * while it is unchanged.
     */
    private int gunNo = 1000200101;
    /**
     * Amount parsed from the text field. It is sent for discount pricing, has the discount
     * subtracted in changeOrderView and is passed as the order amount. It keeps its last parsed
     * value when later text fails to parse.
     */
    private double amountGun = 0;

    /**
     * One row per station price entry, in getOilPriceList order, so a grid position also indexes
     * that list.
     */
    private List<ConfirmOilOrGunBean> oilNos;
    /**
     * Gun rows for the selected oil number only. The same list instance is held by oilGunAdapter
     * and refilled in place, so the grid only changes after notifyDataSetChanged.
     */
    private List<ConfirmOilOrGunBean> oilGuns;

    private ConfirmOilAdapter oilNoAdapter;
    private ConfirmOilAdapter oilGunAdapter;

    private GasInfoBean gasInfoBean;

    /**
     * Discount for the current amount. It is null until the presenter answers and is cleared by
     * every resetView, so changeOrderView cannot show totals for an older amount.
     */
    private DepreciateAmountBean depreciateAmountBean;

    @SuppressLint("HandlerLeak")
    private Handler DelayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (EDIT_INPUT_OK == msg.what) {
                // Reads the field at delivery time, so only the text present one second after the
                // last edit gets priced.
                String strMoney = etMoney.getText().toString().trim();
                if (!TextUtils.isEmpty(strMoney)) {
                    // Hides the totals and drops the old discount before parsing, so a failed
                    // parse or a zero amount leaves nothing shown.
                    resetView(1);
                    try {
                        amountGun = Double.parseDouble(strMoney);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Zero or negative amounts send no request; for example "0" parses to 0.0 and
                    // stops here.
                    if (amountGun > 0)
                        mPresenter.gas_depreciate_amount(gasId, oilNo, amountGun);
                }
            }
        }
    };

    /**
     * Posted with a delay from afterTextChanged; it only forwards EDIT_INPUT_OK to the handler.
     */
    private Runnable DelayRunnable = new Runnable() {
        @Override
        public void run() {
            DelayHandler.sendEmptyMessage(EDIT_INPUT_OK);
        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter and the loading dialog, with this activity as the view; showLoading
        // and hideLoading depend on that dialog.
        DaggerConfirmOilOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_confirm_oil_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before gas_info so that gasId and oilNo hold the extras; initAdapter later
        // parses oilNo.
        ARouter.getInstance().inject(this);
        setTitle("确认订单");
        mPresenter.gas_info(gasId);
    }



    @Override
    public void showLoading() {
        dialog.show();
    }

    @Override
    public void hideLoading() {
        dialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message before the toast is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }


    /**
     * Fills the station header from gasInfoBean, which resolveGasInfo sets before calling this,
     * and wires the amount field. The first price entry is shown until another oil number is
     * tapped.
     */
    private void initView() {

        // Shows the station price struck through beside the price in tvPrice.
        tvSubPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线

        GlideImageLoader.getInstance().load(ivGasLogo, gasInfoBean.getGasLogo());
        tvGasName.setText(gasInfoBean.getGasName());
        tvGasAddress.setText(gasInfoBean.getProvinceName() + gasInfoBean.getCityName() + gasInfoBean.getCountyName() + gasInfoBean.getGasAddress());

        tvPrice.setText("￥ " + gasInfoBean.getOilPriceList().get(0).getPriceYfq());
        tvSubPrice.setText("油站价 ￥ " + gasInfoBean.getOilPriceList().get(0).getPriceGun());

        // Stays disabled until changeOrderView holds both a discount and a gun.
        tvConfirmOrder.setEnabled(false);


        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each non-empty edit cancels the pending runnable and restarts the one-second
                // wait; for example, typing 3, 0, 0 quickly prices only 300. Clearing the field
                // resets the totals at once, with no wait.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    DelayHandler.removeCallbacks(DelayRunnable);
                    DelayHandler.postDelayed(DelayRunnable, 1000);
                } else {
                    resetView(1);
                }
            }
        });
    }

    /**
     * 重置View
     */
    private void resetView(int type) {
        // Type 0 also empties the amount field and is used when the oil number changes; type 1
        // keeps the typed text. Emptying the text fires afterTextChanged, which runs resetView(1)
        // and repeats the same resets.
        if (type == 0)
            etMoney.setText("");
        tvConfirmOrder.setEnabled(false);
        depreciateAmountBean = null;
        tvOilLiter.setText("约 0.00 L");
        discountLayout.setVisibility(View.INVISIBLE);
        orderPriceLayout.setVisibility(View.INVISIBLE);

    }


    /**
     * Every price entry becomes an oil-number row. Only the entry whose code equals the routed
     * oilNo is preselected and supplies gun rows, so if none matches nothing is selected and the
     * gun grid starts empty.
     */
    private void initAdapter() {

        oilGuns = new ArrayList<>();
        oilNos = new ArrayList<>();
        for (GasInfoBean.OilPriceBean oilPriceBean : gasInfoBean.getOilPriceList()) {
            ConfirmOilOrGunBean oilOrGunBean = new ConfirmOilOrGunBean();
            oilOrGunBean.setCode(oilPriceBean.getOilNo());
            oilOrGunBean.setValue(oilPriceBean.getOilName());
            oilNos.add(oilOrGunBean);
            // For example, an oilNo extra of "92" selects the entry whose getOilNo() returns 92.
            if (Integer.parseInt(oilNo) == oilPriceBean.getOilNo()) {
                oilOrGunBean.setSelect(true);
                if (oilPriceBean.getGunNos() != null && oilPriceBean.getGunNos().size() > 0) {
                    for (GasInfoBean.OilPriceBean.OilGunBean oilGunBean : oilPriceBean.getGunNos()) {
                        ConfirmOilOrGunBean gunBean = new ConfirmOilOrGunBean();
                        gunBean.setCode(oilGunBean.getGunNo());
                        // The label is the gun number followed by 号, while the code keeps the
                        // numeric value later copied into gunNo.
                        gunBean.setValue(oilGunBean.getGunNo() + "号");
                        oilGuns.add(gunBean);
                    }
                }
            }
        }
        oilNoAdapter = new ConfirmOilAdapter(this, oilNos);
        oilGunAdapter = new ConfirmOilAdapter(this, oilGuns);

        oilNoGridView.setAdapter(oilNoAdapter);
        oilGunGridView.setAdapter(oilGunAdapter);

        oilNoAdapter.setOnItemClickListener(new ConfirmOilAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ConfirmOilOrGunBean bean) {
                // Changing the oil number clears the amount, the discount and the gun choice,
                // because the prices and the gun list change with it.
                oilNoAdapter.singleSelectPosition(position);
                resetView(0);
                gunNo = 1000200101;
                // Relies on oilNos being built in price-list order, so the grid position picks the
                // same entry.
                GasInfoBean.OilPriceBean oilPriceBean = gasInfoBean.getOilPriceList().get(position);
                tvPrice.setText("￥ " + oilPriceBean.getPriceYfq());
                tvSubPrice.setText("油站价 ￥ " + oilPriceBean.getPriceGun());
                // The gun list is always replaced; it stays empty when the new entry has no guns.
                oilGuns.clear();
                if (oilPriceBean.getGunNos() != null && oilPriceBean.getGunNos().size() > 0) {
                    for (GasInfoBean.OilPriceBean.OilGunBean oilGunBean : oilPriceBean.getGunNos()) {
                        ConfirmOilOrGunBean gunBean = new ConfirmOilOrGunBean();
                        gunBean.setCode(oilGunBean.getGunNo());
                        gunBean.setValue(oilGunBean.getGunNo() + "号");
                        oilGuns.add(gunBean);
                    }
                }
                oilGunAdapter.notifyDataSetChanged();
                // Later discount and order requests read this field, so they use the new oil
                // number.
                oilNo = bean.getCode() + "";
            }
        });

        oilGunAdapter.setOnItemClickListener(new ConfirmOilAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ConfirmOilOrGunBean bean) {
                oilGunAdapter.singleSelectPosition(position);
                // If a discount has already arrived, this tap completes the conditions for totals.
                // Otherwise changeOrderView does nothing here and the later discount callback
                // shows them.
                gunNo = bean.getCode();

                changeOrderView();
            }
        });

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // An amount still waiting for its debounce would be priced after the presenter is gone.
        DelayHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 油站信息回调
     */
    @Override
    public void resolveGasInfo(GasInfoBean gasInfoBean) {
        // A null result leaves the header empty and the grids unbuilt.
        if (gasInfoBean != null) {
            this.gasInfoBean = gasInfoBean;
            initView();
            initAdapter();
        }
    }

    /**
     * 计算费用回调
     */
    @Override
    public void resolveGasDepreciateAmount(DepreciateAmountBean depreciateAmountBean) {
        // A null result is ignored, so the totals stay hidden after the resetView that came before
        // the request.
        if (depreciateAmountBean != null) {
            this.depreciateAmountBean = depreciateAmountBean;
            changeOrderView();
        }
    }

    /**
     * 创建订单
     */
    @Override
    public void resolveCreateOrder(CreateOrderBean createOrderBean) {
        if (createOrderBean != null) {
            OrderPayBean orderPayBean = new OrderPayBean();
            // The summary copies the displayed discount, litre and payable texts, so the payment
            // screen shows what the user saw here.
            orderPayBean.setGasName(gasInfoBean.getGasName());
            orderPayBean.setFallPrice(tvFallPrice.getText().toString());
            orderPayBean.setLiter(tvOilLiter.getText().toString());
            // The order price is the raw typed amount; for example, an input of 300 becomes
            // "300.0".
            orderPayBean.setOrderPrice("" + amountGun);
            orderPayBean.setOrderPay(tvOrderPrice.getText().toString());
            orderPayBean.setGunNo(gunNo + "号");
            orderPayBean.setOilNo(oilNo + "#");
            orderPayBean.setOrderId(createOrderBean.getOrderId());
            // withObject serialises the summary through ARouter's SerializationService. This
            // screen then closes.
            ARouter.getInstance().build("/oil/OrderPayActivity").withObject("payBean", orderPayBean).navigation();
            finish();
        } else {
            showMessage("订单创建失败");
        }
        // On both outcomes, turns the button back on after onViewClicked disabled it, and closes
        // the loading dialog.
        tvConfirmOrder.setEnabled(true);
        tvConfirmOrder.setClickable(true);
        hideLoading();

    }

    /**
     * 改变订单金额View
     */
    private void changeOrderView() {
        // Needs both a discount and a gun other than the starting value. Because the discount
        // callback and gun taps both call this, totals appear whichever of the two arrives last.
        if (depreciateAmountBean != null) {
            if (gunNo != 1000200101) {
                tvFallPrice.setText("￥ " + RxDataTool.getAmountValue(depreciateAmountBean.getDepreciateAmount()));
                tvOilLiter.setText("约 " + RxDataTool.getAmountValue(depreciateAmountBean.getLiter()) + " L");
                // Payable is the typed amount minus the discount; for example, 300 minus a 12.5
                // discount gives 287.5 before getAmountValue formats it.
                tvOrderPrice.setText(RxDataTool.getAmountValue(amountGun - depreciateAmountBean.getDepreciateAmount()));
                tvConfirmOrder.setEnabled(true);
                discountLayout.setVisibility(View.VISIBLE);
                orderPriceLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @OnClick(R.id.tv_confirm_order)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_confirm_order) {
            // Disabled before the request so further taps are ignored while the order is pending;
            // resolveCreateOrder turns it back on.
            tvConfirmOrder.setEnabled(false);
            tvConfirmOrder.setClickable(false);
            mPresenter.create_order(gasId, oilNo, gunNo, amountGun, -1);
        }
    }
}
