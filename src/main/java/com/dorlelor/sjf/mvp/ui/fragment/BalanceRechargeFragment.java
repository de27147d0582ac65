/*
 * Lets the user pick a top-up amount from a fixed grid, choose a payment channel in a popup, and
 * hand the server's payment data to the matching payment SDK. Grid taps set rechargeMoney and show
 * it in the amount field. The pay button opens a SelectRechargePayPopup with tag 0, and the
 * channel chosen there comes back as a SelectPayEvent on the event bus. That handler stores
 * payType and asks the presenter for a recharge order, and resolveUserRecharge later reads the
 * same payType to decide which SDK gets the response. The WeChat API handle is created in initData
 * and used only on the WeChat branch.
 */
package com.dorlelor.sjf.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonsdk.helper.AliPayHelper;
import com.dorlelor.sjf.commonsdk.helper.UnionPayHelper;
import com.dorlelor.sjf.di.component.DaggerBalanceRechargeComponent;
import com.dorlelor.sjf.mvp.contract.BalanceRechargeContract;
import com.dorlelor.sjf.mvp.model.enity.pay.PayResponseBean;
import com.dorlelor.sjf.mvp.model.event.SelectPayEvent;
import com.dorlelor.sjf.mvp.presenter.BalanceRechargePresenter;
import com.dorlelor.sjf.mvp.ui.adapter.RechargeAdapter;
import com.dorlelor.sjf.widget.SelectRechargePayPopup;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 充值余额
 */
public class BalanceRechargeFragment extends BaseFragment<BalanceRechargePresenter> implements BalanceRechargeContract.View, BaseQuickAdapter.OnItemClickListener {
    /**
     * Holds the binding made in onCreateView so that onDestroyView can release it.
     */
    Unbinder unbinder;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_num)
    EditText etNum;

    private RechargeAdapter adapter;
    private List<String> mData;

    /**
     * Written only by onGetEvent, just before the request, so resolveUserRecharge dispatches on
     * the channel of the latest request; any value other than "0", "2" or "3" makes
     * resolveUserRecharge do nothing.
     */
    private String payType = "0"; // 0 - 支付宝支付  2 - 银联支付 3 - 微信支付
    /**
     * Starts at 10, matching grid position 0, and is changed only by onItemClick; both the popup
     * price and the recharge request read it.
     */
    private double rechargeMoney = 10;
    @BindView(R.id.btn_pay)
    Button btnPay;

    /**
     * Stays null until initData runs, and the WeChat branch of resolveUserRecharge dereferences
     * it.
     */
    private IWXAPI wxapi = null;

    public static BalanceRechargeFragment newInstance() {
        BalanceRechargeFragment fragment = new BalanceRechargeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Building the component and calling inject sets mPresenter, which onGetEvent uses.
        DaggerBalanceRechargeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_balance_recharge, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Builds the grid before the default amount is shown, so the list and the field start out
        // consistent at 10.
        initRecyclerView();
        // IWXAPI 是第三方app和微信通信的openApi接口
        wxapi = WXAPIFactory.createWXAPI(getActivity(), null);
        // Registering the app id with the API is needed before sendReq can hand requests to the
        // WeChat client.
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        // Shows the default rechargeMoney through RxDataTool.getAmountValue, the same formatter
        // onItemClick uses.
        etNum.setText(RxDataTool.getAmountValue(rechargeMoney));
    }

    /**
     * Delivered on the main thread, so the presenter call and any later UI work start from there.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onGetEvent(SelectPayEvent bean) {
        Log.d(TAG, "BalanceRechargeFragment onGetEvent: " + isResumed());
        // Only events tagged 0, the tag set on this fragment's popup in onViewClicked, start a
        // recharge; events with any other tag are ignored.
        if (bean instanceof SelectPayEvent && bean.getTag() == 0) {
            payType = String.valueOf(bean.getPayType());
            // The presenter answers through resolveUserRecharge, which reads the payType stored on
            // the line above.
            mPresenter.userRecharge(rechargeMoney, payType, "0");
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void resolveUserRecharge(PayResponseBean bean) {
        // A null response starts no payment and shows nothing.
        if (bean != null) {
            if (payType.equals("0")) {
                AliPayHelper.pay(getActivity(), bean.getPayInfo());
            } else if (payType.equals("2")) {
                UnionPayHelper.pay(getContext(), bean.getPayInfo());
            } else if (payType.equals("3")) {
                // Without the WeChat client installed, no request is sent and only a toast is
                // shown.
                boolean isPaySupported = wxapi.isWXAppInstalled();
                if (isPaySupported) {
                    PayReq request = new PayReq();
                    request.appId = bean.getAppId();
                    request.partnerId = bean.getPartnerId();
                    request.prepayId = bean.getPrepayId();
                    // This is the one fixed field; every other field is copied unchanged from the
                    // server response.
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = bean.getNonceStr();
                    request.timeStamp = bean.getTimeStamp();
                    request.sign = bean.getSign();
                    wxapi.sendReq(request);
                } else {
                    RxToast.info("请安装微信客户端");
                }

            }
        }
    }

    /**
     * Positions 0 to 5 of these labels match the amounts that onItemClick assigns; with 3 columns
     * the six items fill two rows.
     */
    private void initRecyclerView() {
        mData = new ArrayList<>();
        mData.add("10元");
        mData.add("30元");
        mData.add("50元");
        mData.add("100元");
        mData.add("150元");
        mData.add("200元");
        adapter = new RechargeAdapter(mData);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills recyclerView, etNum and btnPay from the inflated view, and initData depends on
        // those fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; the binding throws IllegalStateException if it is unbound a
        // second time.
        unbinder.unbind();
    }

    @OnClick(R.id.btn_pay)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                SelectRechargePayPopup popup = new SelectRechargePayPopup(getContext());
                // Passes the current amount as a float, so 10.0 becomes the string "10.0" and then
                // 10.0f.
                popup.setPrice(Float.valueOf(String.valueOf(rechargeMoney)), 0f);
                // Tag 0 is what onGetEvent checks, so this popup's choice is the one that triggers
                // a recharge here.
                popup.setTag(0);
                new XPopup.Builder(getContext())
                        .dismissOnTouchOutside(true)
                        .asCustom(popup)
                        .show();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RechargeAdapter adapter1 = (RechargeAdapter) adapter;
        // Hands the tapped position to the adapter before the amount is changed.
        adapter1.setPosition(position);

        // Position 3 sets rechargeMoney to 100; a position outside 0 to 5 leaves the previous
        // amount in place.
        switch (position) {
            case 0:
                rechargeMoney = 10;
                break;
            case 1:
                rechargeMoney = 30;
                break;
            case 2:
                rechargeMoney = 50;
                break;
            case 3:
                rechargeMoney = 100;
                break;
            case 4:
                rechargeMoney = 150;
                break;
            case 5:
                rechargeMoney = 200;
                break;
        }
        // Keeps the field in step with the new amount, formatted the same way as in initData.
        etNum.setText(RxDataTool.getAmountValue(rechargeMoney));
    }

}
