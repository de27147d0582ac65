/*
 * Shows the amount of a completed payment. The screen is reachable under the route
 * "/app/FinishPayActivity". initData injects the "bean" extra as a ScanPayBean and, when it is
 * present, shows its order price formatted by RxDataTool.getAmountValue behind a "￥" sign. The
 * single button closes the screen.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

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
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.di.component.DaggerFinishPayComponent;
import com.dorlelor.sjf.mvp.contract.FinishPayContract;
import com.dorlelor.sjf.mvp.model.enity.pay.ScanPayBean;
import com.dorlelor.sjf.mvp.presenter.FinishPayPresenter;
import com.vondear.rxtool.RxDataTool;

@Route(path = "/app/FinishPayActivity")
public class FinishPayActivity extends BaseActivity<FinishPayPresenter> implements FinishPayContract.View {


    @BindView(R.id.btn_finish_pay)
    Button btnFinishPay;
    /**
     * Set only by the ARouter injection in initData. It stays null when the extra is missing or no
     * serialization service exists, and then tvMoney keeps whatever its layout shows.
     */
    @Autowired(name = "bean")
    ScanPayBean bean;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFinishPayComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_finish_pay;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before bean is read, because it is what fills the field from the intent.
        ARouter.getInstance().inject(this);
        if (bean != null) {
            tvMoney.setText("￥"+RxDataTool.getAmountValue(bean.getOrderPrice()));
        }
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


    /**
     * Only btn_finish_pay is bound to this handler, so the default branch is not reached through
     * the shown binding. Closing the screen only finishes it and returns no result.
     */
    @OnClick(R.id.btn_finish_pay)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_finish_pay:
                killMyself();
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
