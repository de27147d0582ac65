/*
 * Logs a user in with a phone number and an SMS code, taking its presenter from Dagger and its
 * views from ButterKnife. Tapping the code button starts a countdown, disables the button and asks
 * the presenter to send a code. The presenter reports the send result through getMobileCode, and a
 * failure ends the countdown early. Tapping verify checks both fields and calls smsLogin, whose
 * answer comes back in resolveUserLogin, which either opens phone binding or stores the session
 * and closes the screen.
 */
package com.dorlelor.sjf.user.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.commonsdk.utils.CountDownTimerUtil;
import com.dorlelor.sjf.commonsdk.utils.ShareUtils;
import com.dorlelor.sjf.user.R;
import com.dorlelor.sjf.user.R2;
import com.dorlelor.sjf.user.di.component.DaggerPhoneLoginComponent;
import com.dorlelor.sjf.user.mvp.contract.PhoneLoginContract;
import com.dorlelor.sjf.user.mvp.model.entity.UserLoginBean;
import com.dorlelor.sjf.user.mvp.presenter.PhoneLoginPresenter;

@Route(path = "/user/PhoneLoginActivity")
public class PhoneLoginActivity extends BaseActivity<PhoneLoginPresenter> implements PhoneLoginContract.View {
    @BindView(R2.id.et_mobile)
    EditText etMobile;
    @BindView(R2.id.et_mobile_code)
    EditText etMobileCode;
    @BindView(R2.id.btn_code)
    Button getVerificationCode;
    @BindView(R2.id.btn_verify)
    Button btnVerify;

    /**
     * Null until the first code request, and replaced by a new instance on each request.
     */
    private CountDownTimerUtil countDownTimerUtil;//短信验证码倒计时工具类

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // inject(this) sets the inherited mPresenter, which the click handler and the request
        // calls below dereference.
        DaggerPhoneLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, which must already have set the layout, since a required
        // view that is missing makes the binding throw.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_phone_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("手机验证码登录");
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
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void getMobileCode(boolean isSuccess) {
        // Only a failure needs handling. cancel stops the countdown, and calling onFinish directly
        // runs the finish step now rather than when the countdown ends. countDownTimerUtil is
        // never null here, because OnViewOnClick creates it before sending the request.
        if (!isSuccess) {
            countDownTimerUtil.cancel();
            countDownTimerUtil.onFinish();
        }
    }

    @Override
    public void resolveUserLogin(UserLoginBean userLoginBean) {
        // A null result is ignored. An account without a bound phone is sent to the binding page
        // while this screen stays open. Otherwise the token and user number are saved, and only
        // then is the screen closed.
        if (userLoginBean != null) {
            //判断是否绑定了手机号 mobile
            if (!userLoginBean.isMobile()) {
                //未绑定手机跳转打手机绑定页面
                ARouter.getInstance().build("/user/MobileBindingActivity").navigation();
            } else {
                //保存usertoken和usernum
                ShareUtils.putStr("Token", userLoginBean.getToken());
                ShareUtils.putStr("UserNum", userLoginBean.getUserNum());
                killMyself();
            }
        }


    }

    /**
     * 事件监听
     *
     * @param view
     */
    @OnClick({R2.id.btn_code, R2.id.btn_verify})
    public void OnViewOnClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_code) {
            //开始倒计时并请求验证码
            countDownTimerUtil = new CountDownTimerUtil(60000, 1000);
            countDownTimerUtil.setOnCountDownTimerFinishListener(new CountDownTimerUtil.OnCountDownTimerFinishListener() {
                @Override
                public void onFinish() {
                    // A finishing activity's button is left alone, because a finish can also be
                    // forced from onPause while the screen is closing.
                    if (!isFinishing()) {
                        getVerificationCode.setEnabled(true);
                        getVerificationCode.setText("获取验证码");
                    }
                }
            });
            mPresenter.getMobileCode(etMobile.getText().toString().trim(), "3");
            countDownTimerUtil.setButton(getVerificationCode, "");
            countDownTimerUtil.start();
            // Disabling the button stops further taps from starting a second timer while this one
            // runs. The finish listener re-enables it.
            getVerificationCode.setEnabled(false);
        } else if (i == R.id.btn_verify) {
            String mobile = etMobile.getText().toString().trim();
            String mobileCode = etMobileCode.getText().toString().trim();
            // The checks run in order, and the first failure shows its message. For example, "  "
            // for the mobile trims to "" and is reported before the code is checked.
            if (TextUtils.isEmpty(mobile)) {
                showMessage("手机号不能为空");
            } else if (TextUtils.isEmpty(mobileCode)) {
                showMessage("请输入手机验证码");
            } else {
                mPresenter.smsLogin(mobile, mobileCode);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The timer is null if no code was ever requested. On every pause the countdown is stopped
        // and finished, so the button is usable again when the user returns.
        if (countDownTimerUtil != null) {
            countDownTimerUtil.cancel();
            countDownTimerUtil.onFinish();
        }
    }
}
