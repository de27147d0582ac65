/*
 * Screen for paying a merchant by code. initData injects merchantCode from the route and asks the
 * presenter to check it. resolveCheckPaymentCode then either shows the merchant name or closes the
 * screen with a message. The payment button is guarded against double taps: it reads the amount,
 * asks for confirmation in a dialog, parses the amount and calls the presenter's scanPay.
 * resolveScanPay then opens the finish-pay route with the result and closes this screen.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.utils.ClickUtil;
import com.dorlelor.sjf.di.component.DaggerScanPayComponent;
import com.dorlelor.sjf.mvp.contract.ScanPayContract;
import com.dorlelor.sjf.mvp.model.enity.pay.CheckPaymentCodeBean;
import com.dorlelor.sjf.mvp.model.enity.pay.ScanPayBean;
import com.dorlelor.sjf.mvp.presenter.ScanPayPresenter;

/**
 * Callers reach this screen through ARouter at this path and pass the merchant code as the "code"
 * extra.
 */
@Route(path = "/app/ScanPayActivity")
public class ScanPayActivity extends BaseActivity<ScanPayPresenter> implements ScanPayContract.View {
    @BindView(R.id.user_pay)
    TextView userPay;
    @BindView(R.id.inputMoney)
    EditText inputMoney;
    @BindView(R.id.btn_payment)
    Button btnPayment;
    // Filled from the "code" intent extra by the ARouter injector
    String merchantCode;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter into this activity.
        DaggerScanPayComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_scan_pay;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before checkPaymentCode, because merchantCode is set only by this injection.
        ARouter.getInstance().inject(this);
        setTitle("向商户付款");
        mPresenter.checkPaymentCode(merchantCode);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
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
    public void resolveCheckPaymentCode(CheckPaymentCodeBean checkPaymentCodeBean) {
        // A null bean is treated as an unknown merchant: the message is posted to the UI thread
        // and the screen finishes.
        if (checkPaymentCodeBean != null) {
            // Joining with "" turns a missing name into the text "null" instead of throwing.
            userPay.setText("" + checkPaymentCodeBean.getMerchantName());
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showMessage("商户不存在");
                }
            });
            killMyself();
        }
    }

    @Override
    public void resolveScanPay(ScanPayBean scanPayBean) {
        // A null result does nothing, so the user stays on this screen with the amount still
        // entered.
        if (scanPayBean != null) {
            ARouter.getInstance()
                    .build("/app/FinishPayActivity")
                    .withObject("bean", scanPayBean)
                    .navigation();
            // Finishing after navigating keeps this screen out of the back stack, so pressing Back
            // on the result screen does not return here.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_payment)
    public void onViewClicked(View view) {
        // A tap that ClickUtil reports as a fast repeat is ignored, so one intent cannot open two
        // confirmation dialogs.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_payment:
                scanPay();
                break;
        }
    }

    private void scanPay() {
        // Trimming makes input of only spaces count as empty.
        final String money = inputMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            showMessage("请输入付款金额");
        } else {
            new MaterialDialog.Builder(this)
                    .title("确认支付")
                    .content("确认向此商家付款吗？")
                    .positiveText("确认")
                    .negativeText("取消")
                    .onAny(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // onAny fires for every dialog button. Only the positive one goes on,
                            // so cancelling sends nothing.
                            if (DialogAction.POSITIVE == which) {
                                final Double amount;
                                try {
                                    // The amount is parsed only after the user confirms. Input
                                    // such as "12.5" becomes 12.5, while text Double cannot parse,
                                    // such as "1.2.3", shows the prompt again and returns without
                                    // calling the presenter.
                                    amount = Double.valueOf(money);
                                } catch (NumberFormatException e) {
                                    showMessage("请输入付款金额");
                                    return;
                                }
                                mPresenter.scanPay(amount, merchantCode, "1");
                            }
                        }
                    })
                    .show();
        }
    }
}
