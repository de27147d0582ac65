/*
 * Screen for returning one order: it shows the order id received by route, takes a reason the user
 * types, and sends both to the presenter. The presenter answers through resolveReturnOrder, which
 * reports the outcome and closes the screen on success. Dagger supplies mPresenter in
 * setupActivityComponent, ButterKnife binds the views and the submit click in onCreate, and
 * initData runs ARouter injection before reading orderId, since only that injection sets it.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.di.component.DaggerOrderReturnComponent;
import com.dorlelor.sjf.mvp.contract.OrderReturnContract;
import com.dorlelor.sjf.mvp.presenter.OrderReturnPresenter;

@Route(path = "/app/OrderReturnActivity")
public class OrderReturnActivity extends BaseActivity<OrderReturnPresenter> implements OrderReturnContract.View {

    /**
     * Package-private rather than private because OrderReturnActivity$$ARouter$$Autowired in the
     * same package assigns it directly; null until injection runs.
     */
    String orderId;

    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.btn_submit)
    Button btnSubmit;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_return;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOrderReturnComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this); // 依赖注入
        setTitle("订单退货");
        // With no id passed, the label keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(orderId)) {
            tvOrderId.setText(orderId);
        }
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

    /**
     * 提交返回结果
     *
     * @param result
     */
    @Override
    public void resolveReturnOrder(String result) {
        // Result codes: "0" shows success and finishes the screen, "1" shows failure and keeps it
        // open so the user can retry; any other value produces no feedback.
        if (result.equals("0")) {
            showMessage("退货成功，等待后台管理人员确认");
            killMyself();
        } else if (result.equals("1")) {
            showMessage("退货失败");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks the submit button to onViewClicked; those fields
        // are null until this runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                orderReturn();
                break;
        }
    }

    private void orderReturn() {
        String remark = etRemark.getText().toString().trim();
        // Because of trim(), a reason made only of spaces counts as empty and nothing is sent.
        if (TextUtils.isEmpty(remark)) {
            showMessage("退货理由不能为空");
        } else {
            // orderId is passed as is, so it is null here if the screen was opened without the
            // extra.
            mPresenter.returnOrder(orderId, remark);
        }
    }
}
