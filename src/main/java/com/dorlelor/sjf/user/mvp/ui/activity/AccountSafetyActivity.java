/*
 * Shows the account-and-security screen, with one row for the login password and one for the
 * payment password, and sends each row tap to the matching password screen. Dagger fills
 * mPresenter in setupActivityComponent, and initData then asks it to check payment security. The
 * answer comes back through resolveCheckPaymentSecurity, which caches a non-null result and sets
 * the payment row's visibility and label. The payment-row click reads that cached result. Each row
 * tap finishes this screen after it navigates.
 */
package com.dorlelor.sjf.user.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import com.dorlelor.sjf.commonsdk.utils.ShareUtils;
import com.dorlelor.sjf.user.R;
import com.dorlelor.sjf.user.di.component.DaggerAccountSafetyComponent;
import com.dorlelor.sjf.user.mvp.contract.AccountSafetyContract;
import com.dorlelor.sjf.user.mvp.model.entity.CheckPaymentSecurityBean;
import com.dorlelor.sjf.user.mvp.presenter.AccountSafetyPresenter;

@Route(path = "/user/AccountSafetyActivity")
public class AccountSafetyActivity extends BaseActivity<AccountSafetyPresenter> implements AccountSafetyContract.View {

    @BindView(R.id.tv_setting_login_pass)
    TextView tvSettingLoginPass;
    @BindView(R.id.layout_0)
    LinearLayout layout0;
    @BindView(R.id.tv_setting_pay_pass)
    TextView tvSettingPayPass;
    @BindView(R.id.layout_1)
    LinearLayout layout1;

    /**
     * Last non-null payment-security result, which resolveCheckPaymentSecurity stores. The
     * payment-row click reads it to pick the modify or the set-password route.
     */
    private CheckPaymentSecurityBean checkPaymentSecurityBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Combines the app-wide component with this view and injects mPresenter, which initData
        // dereferences.
        DaggerAccountSafetyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_safety;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("账号和安全");
        // The result of this check is delivered to resolveCheckPaymentSecurity.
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
        // Binds the @BindView fields and the @OnClick handler to the views of the current content
        // view.
        ButterKnife.bind(this);
    }

    @Override
    public void resolveCheckPaymentSecurity(CheckPaymentSecurityBean checkPaymentSecurityBean) {
        // A null result hides the payment row and keeps any bean cached earlier. A non-null result
        // replaces the cache and shows the row.
        if (checkPaymentSecurityBean!=null){
            this.checkPaymentSecurityBean = checkPaymentSecurityBean;
            layout1.setVisibility(View.VISIBLE);
            // A password that is already set gets a grey 已设置 label. An unset one gets a red 未设置
            // label, which draws attention to it.
            if (checkPaymentSecurityBean.isSetPayPass()){
                tvSettingPayPass.setText("已设置");
                tvSettingPayPass.setTextColor(Color.parseColor("#999999"));
            }else {
                tvSettingPayPass.setText("未设置");
                tvSettingPayPass.setTextColor(Color.parseColor("#FF0900"));
            }
        }else {
            layout1.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.layout_0, R.id.layout_1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_0:
                // A non-empty stored Token is treated as signed in, so the user goes to the
                // password-change screen. An empty token, or the "" default when none is stored,
                // routes to login instead.
                if (!TextUtils.isEmpty(ShareUtils.getStr("Token", ""))){
                    ARouter.getInstance()
                            .build("/user/ModifyPassActivity")
                            .navigation();
                }else {
                    ARouter
                            .getInstance()
                            .build("/user/LoginActivity")
                            .navigation();
                }
                // Runs after either route, so this screen is closed whichever destination was
                // opened.
                killMyself();
                break;
            case R.id.layout_1:
                    // With a payment password set, the route goes to the modify screen; otherwise
                    // it goes to /user/RestPayPassActivity.
                    if (checkPaymentSecurityBean.isSetPayPass()) {
                        ARouter.getInstance()
                                .build("/user/ModifyPayPassActivity")
                                .navigation();
                    }else {
                    ARouter.getInstance()
                            .build("/user/RestPayPassActivity")
                            .navigation();
                }
                killMyself();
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
