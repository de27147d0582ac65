/*
 * Implements the third-party sign-in page: the user enters a phone number, asks for an SMS code
 * and submits, and the presenter signs in the account identified by openId and tType. Pressing the
 * code button starts a 60-second countdown and the code request together, and a failed send
 * cancels the countdown through resolveGetMobileCode. Pressing verify checks the inputs in order
 * before calling the presenter, whose successful reply is handled in resolveRegisgterOrLogin.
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.commonsdk.utils.CommonUtils;
import com.dorlelor.sjf.commonsdk.utils.CountDownTimerUtil;
import com.dorlelor.sjf.commonsdk.utils.ShareUtils;
import com.dorlelor.sjf.user.R;
import com.dorlelor.sjf.user.R2;
import com.dorlelor.sjf.user.di.component.DaggerTripartiteComponent;
import com.dorlelor.sjf.user.mvp.contract.TripartiteContract;
import com.dorlelor.sjf.user.mvp.model.entity.UserLoginBean;
import com.dorlelor.sjf.user.mvp.presenter.TripartitePresenter;

/**
 * 第三方账号用手机号 + 验证码注册或登录。openId 和 tType 由 ARouter 的同名 String extra 传入
 * （与 MobileBindingActivity 相同）；成功后保存 Token 和 UserNum，未绑定手机去绑定，已绑定回主页面，并关闭本页。
 */
@Route(path = "/user/TripartiteActivity")
public class TripartiteActivity extends BaseActivity<TripartitePresenter> implements TripartiteContract.View {
    /**
     * 发送验证码时的类型，与手机号绑定页相同。
     */
    private static final String CODE_TYPE_BIND = "0";

    @BindView(R2.id.et_mobile)
    EditText etMobile;
    @BindView(R2.id.et_mobile_code)
    EditText etMobileCode;
    @BindView(R2.id.btn_code)
    Button getVerificationCode;
    @BindView(R2.id.btn_verify)
    Button btnVerify;
    @Autowired
    String openId;
    @Autowired
    String tType;

    /**
     * A new timer replaces this field on each press of the code button, and it is null until the
     * first press. For that reason both resolveGetMobileCode and onDestroy test it for null first.
     */
    private CountDownTimerUtil countDownTimerUtil;//短信验证码倒计时工具类

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTripartiteComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the BindView fields and OnViewOnClick to the views; until this runs those
        // fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_tripartite;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // openId 和 tType 在这之后才有值
        ARouter.getInstance().inject(this);
        setTitle("第三方账号登录");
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
     * Left empty, so the presenter's loading calls have no visible effect on this page.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void resolveGetMobileCode(boolean isSuccess) {
        // 发送失败：停止倒计时，按钮立即恢复
        if (!isSuccess && countDownTimerUtil != null) {
            // cancel runs first so no further ticks arrive. Calling onFinish by hand then runs the
            // finish path immediately instead of after the remaining seconds.
            countDownTimerUtil.cancel();
            countDownTimerUtil.onFinish();
        }
    }

    @Override
    public void resolveRegisgterOrLogin(UserLoginBean userLoginBean) {
        // 没有 token 时什么也不保存，留在本页
        if (userLoginBean != null && !TextUtils.isEmpty(userLoginBean.getToken())) {
            //保存usertoken和usernum
            ShareUtils.putStr("Token", userLoginBean.getToken());
            ShareUtils.putStr("UserNum", userLoginBean.getUserNum());
            if (!userLoginBean.isMobile()) {
                //未绑定手机跳转到手机绑定页面（绑定需要登录，所以先保存了 Token）
                ARouter.getInstance().build("/user/MobileBindingActivity").navigation();
            } else {
                //已绑定手机：回到主页面（singleTask，登录页随之关闭）
                ARouter.getInstance().build("/app/MainActivity").navigation();
            }
            // Runs after navigation has been started, so the next page opens while this one
            // finishes.
            killMyself();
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
                    // Keeps the finish listener from touching the button when the timer ends while
                    // the activity is already finishing.
                    if (!isFinishing()) {
                        getVerificationCode.setEnabled(true);
                        getVerificationCode.setText("获取验证码");
                    }
                }
            });
            // The timer is assigned before the request is sent, and the reply is delivered later
            // on the main thread, so a failure callback finds this timer to cancel.
            mPresenter.getMobileCode(etMobile.getText().toString().trim(), CODE_TYPE_BIND);
            countDownTimerUtil.setButton(getVerificationCode, "");
            countDownTimerUtil.start();
            // The button stays disabled until the finish listener re-enables it, so the code
            // cannot be requested again mid-countdown.
            getVerificationCode.setEnabled(false);
        } else if (i == R.id.btn_verify) {
            // Example of the check order below: with openId and tType set and the phone field
            // blank, only the empty-phone message shows and no request is sent.
            String mobile = etMobile.getText().toString().trim();
            String mobileCode = etMobileCode.getText().toString().trim();
            // 依次检查，只提示第一个问题
            if (TextUtils.isEmpty(openId) || TextUtils.isEmpty(tType)) {
                showMessage("第三方授权信息缺失，请重新授权");
            } else if (TextUtils.isEmpty(mobile)) {
                showMessage("手机号不能为空");
            } else if (!CommonUtils.isMobile(mobile)) {
                showMessage("手机号格式错误");
            } else if (TextUtils.isEmpty(mobileCode)) {
                showMessage("请输入手机验证码");
            } else {
                // All four values are non-empty here, and the phone number has passed
                // CommonUtils.isMobile.
                mPresenter.thirdpartyUserRegisgterOrLogin(mobile, mobileCode, openId, tType);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a running countdown after the page is gone. The finish listener also
        // checks isFinishing in case it fires during teardown.
        super.onDestroy();
        if (countDownTimerUtil != null) {
            countDownTimerUtil.cancel();
        }
    }
}
