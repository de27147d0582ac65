/*
 * Collects a refund reason for one order and submits it. initData injects orderId from the Intent.
 * The confirm button calls applyRefund, which rejects a blank reason with a toast and otherwise
 * passes orderId and the trimmed reason to the presenter's apply_refund. resolveApplyRefund
 * handles the outcome: status "0" shows a success toast and opens the refund list with
 * refundStatus 0, and any other status shows a failure toast.
 */
package com.dorlelor.oil.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.dorlelor.oil.R2;
import com.dorlelor.oil.di.component.DaggerOilRefundComponent;
import com.dorlelor.oil.mvp.contract.OilRefundContract;
import com.dorlelor.oil.mvp.presenter.OilRefundPresenter;

@Route(path = "/oil/OilRefundActivity")
public class OilRefundActivity extends BaseActivity<OilRefundPresenter> implements OilRefundContract.View {

    @BindView(R2.id.refund_reason)
    EditText refundReason;
    @BindView(R2.id.btn_confirm_refund)
    Button btnConfirmRefund;
    /**
     * Filled only by ARouter injection in initData, and sent unchanged as the order key of the
     * refund request.
     */
    @Autowired(name = "orderId")
    String orderId;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOilRefundComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_oil_refund;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);

        setTitle("申请退款");
    }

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
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void resolveApplyRefund(String status) {
        // status must be non-null; only "0" counts as success, so for example "1" or "" shows the
        // failure message.
        if (status.equals("0")) {
            showMessage("已申请退款成功，等待退款到账");
            // Navigates without finishing this screen, so pressing back returns to the refund
            // form.
            ARouter.getInstance().build("/oil/RefundListActivity").withInt("refundStatus", 0).navigation();
        } else {
            showMessage("申请退款失败");
        }
    }

    private void applyRefund() {
        // The reason is trimmed first, so a reason of only spaces counts as empty and is rejected.
        String reason = refundReason.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            showMessage("请填写退款理由");
        } else {
            mPresenter.apply_refund(orderId, reason);
        }
    }

    @OnClick(R2.id.btn_confirm_refund)
    public void onViewClicked(View view) {
        // Uses R instead of R2 for the comparison, since R2 constants are only for annotations in
        // this module.
        if (view.getId() == R.id.btn_confirm_refund) {
            applyRefund();
        }
    }
}
