/*
 * Offers two payment-password paths: one row sets a new payment password and another changes an
 * existing one. initData asks the injected presenter to check payment security.
 * resolveCheckPaymentSecurity caches a non-null answer, and when a password already exists it
 * hides the set row and its divider. A null answer shows an error toast and closes the screen
 * instead. The set-row click does nothing until a result has been cached.
 */
package com.dorlelor.sjf.user.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.user.R;
import com.dorlelor.sjf.user.di.component.DaggerForgetPayPassComponent;
import com.dorlelor.sjf.user.mvp.contract.ForgetPayPassContract;
import com.dorlelor.sjf.user.mvp.model.entity.CheckPaymentSecurityBean;
import com.dorlelor.sjf.user.mvp.presenter.ForgetPayPassPresenter;
import com.vondear.rxtool.view.RxToast;

@Route(path = "/user/ForgetPayPassActivity")
public class ForgetPayPassActivity extends BaseActivity<ForgetPayPassPresenter> implements ForgetPayPassContract.View {

    @BindView(R.id.layout_0)
    LinearLayout layout0;
    @BindView(R.id.line)
    View line;

    /**
     * Cached check result, null until resolveCheckPaymentSecurity receives a non-null bean.
     */
    private CheckPaymentSecurityBean paymentSecurityBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerForgetPayPassComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_forget_pay_pass;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("忘记支付密码");
        mPresenter.checkPaymentSecurity();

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.layout_0, R.id.layout_1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_0:
              // Without a cached result the tap is ignored. With a password already set, the user
              // gets a message instead of being sent to the set screen.
              if (paymentSecurityBean!=null){
                  if (!paymentSecurityBean.isSetPayPass()){
                      ARouter.getInstance()
                              .build("/user/RestPayPassActivity")
                              .navigation();
                  }else {
                      showMessage("账号已设置密码，无法再次设置密码");
                  }
              }
                break;
            case R.id.layout_1:
                // The change route needs no check result, so it always navigates.
                ARouter.getInstance()
                        .build("/user/ModifyPayPassActivity")
                        .navigation();
                break;
        }
    }

    @Override
    public void resolveCheckPaymentSecurity(CheckPaymentSecurityBean checkPaymentSecurityBean) {
        if (checkPaymentSecurityBean!=null){
            paymentSecurityBean = checkPaymentSecurityBean;
            // The set row and its separator line are hidden together. When no password is set,
            // both keep the visibility given by the layout.
            if (checkPaymentSecurityBean.isSetPayPass()){
                layout0.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
        }else {
            // With no usable security data, the user is told so and the screen closes.
            RxToast.error("账号存在异常，禁止修改支付密码");
            killMyself();
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
