/*
 * Lets the user pick a recharge amount from six preset tiles, shows how many points it buys, and
 * starts payment through a chooser popup. A tile tap sets rechargeMoney and refreshes both text
 * views. The pay button opens SelectRechargePayPopup with that amount and tag 1. A SelectPayEvent
 * with tag 1 stores payType and calls the presenter's userRecharge, whose answer arrives in
 * resolveUserRecharge. That method reads payType again to pick the payment channel and needs
 * wxapi, which initData creates.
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
import android.widget.TextView;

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
import com.dorlelor.sjf.di.component.DaggerPointsRechargeComponent;
import com.dorlelor.sjf.mvp.contract.PointsRechargeContract;
import com.dorlelor.sjf.mvp.model.enity.pay.PayResponseBean;
import com.dorlelor.sjf.mvp.model.event.SelectPayEvent;
import com.dorlelor.sjf.mvp.presenter.PointsRechargePresenter;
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

public class PointsRechargeFragment extends BaseFragment<PointsRechargePresenter> implements PointsRechargeContract.View,
        BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    Unbinder unbinder;
    private List<String> mData;
    private RechargeAdapter adapter;
    /**
     * Starts at 10 to match the first tile, so pressing pay without tapping a tile charges 10.
     */
    private double rechargeMoney = 10; //充值金额
    /**
     * Set from the event just before the recharge request and read back when the response arrives,
     * so the response is routed by the most recently chosen type.
     */
    private String payType = "0";
    private IWXAPI wxapi = null;

    public static PointsRechargeFragment newInstance() {
        PointsRechargeFragment fragment = new PointsRechargeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerPointsRechargeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_points_recharge, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        wxapi = WXAPIFactory.createWXAPI(getContext(), null);
        //将应用的appId注册到微信
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        etNum.setText(RxDataTool.getAmountValue(rechargeMoney));
        // Points are the amount times 1000, so the default of 10 shows 10000 points.
        tvPoint.setText("充值 " + RxDataTool.getAmountValue(rechargeMoney * 1000) + "积分");
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onGetEvent(SelectPayEvent getMessage) {
        Log.d(TAG, "BalanceRechargeFragment onGetEvent: " + this.isResumed());
        if (getMessage instanceof SelectPayEvent) {
            // Only events tagged 1 are handled, the tag this fragment puts on its popup; events
            // with any other tag are ignored.
            if (getMessage.getTag() == 1) {
                // Converts the event's pay type to the string form that resolveUserRecharge
                // compares against "0", "2" and "3".
                payType = getMessage.getPayType() + "";
                mPresenter.userRecharge(rechargeMoney, payType, "1");
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    /**
     * The labels are display text only; the amounts are hard-coded by position in onItemClick, so
     * this list and that switch must stay in the same order.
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
        // Three columns lay the six tiles out as two rows of three.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and the pay button's listener through the binding's unbind.
        unbinder.unbind();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because only the RechargeAdapter from initRecyclerView registers this
        // listener; setPosition marks the tapped tile.
        RechargeAdapter rechargeAdapter = (RechargeAdapter) adapter;
        rechargeAdapter.setPosition(position);
        // A position outside 0 to 5 leaves rechargeMoney unchanged, but the text views are still
        // rewritten.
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
        // For example, tapping the fifth tile (position 4) shows 150 and then 150000 points.
        etNum.setText(RxDataTool.getAmountValue(rechargeMoney));
        tvPoint.setText("充值 " + RxDataTool.getAmountValue(rechargeMoney * 1000) + "积分");
    }

    @Override
    public void resolveUserRecharge(PayResponseBean responseBean) {
        // A null response does nothing and shows no message.
        if (responseBean != null) {
            // Any payType other than "0", "2" or "3" matches no branch and starts no payment.
            if (payType.equals("0")) {
                //支付宝支付
                AliPayHelper.pay(getActivity(), responseBean.getPayInfo());
            } else if (payType.equals("2")) {
                //银联支付
                UnionPayHelper.pay(getContext(), responseBean.getPayInfo());
            } else if (payType.equals("3")) {
                //微信支付
                if (wxapi.isWXAppInstalled()) {
                    // Every request field comes from the server response except packageValue,
                    // which is the fixed string below.
                    PayReq req = new PayReq();
                    req.appId = responseBean.getAppId();
                    req.partnerId = responseBean.getPartnerId();
                    req.prepayId = responseBean.getPrepayId();
                    req.packageValue = "Sign=WXPay";
                    req.nonceStr = responseBean.getNonceStr();
                    req.timeStamp = responseBean.getTimeStamp();
                    req.sign = responseBean.getSign();
                    // The outcome of the WeChat payment is not handled in this fragment.
                    wxapi.sendReq(req);
                } else {
                    RxToast.info("请安装微信客户端");
                }
            }
        }
    }

    @OnClick(R.id.btn_pay)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                SelectRechargePayPopup selectRechargePayPopup = new SelectRechargePayPopup(getContext());
                // The double goes through its string form to a Float: 30.0 becomes "30.0" and then
                // 30.0f.
                selectRechargePayPopup.setPrice(Float.valueOf(String.valueOf(rechargeMoney)), 0);
                // This tag is what onGetEvent checks before starting a recharge.
                selectRechargePayPopup.setTag(1);
                // The popup closes on a touch outside it and closes itself after use.
                new XPopup.Builder(getContext())
                        .dismissOnTouchOutside(true)
                        .autoDismiss(true)
                        .asCustom(selectRechargePayPopup)
                        .show();
                break;
            default:
                break;
        }
    }
}
