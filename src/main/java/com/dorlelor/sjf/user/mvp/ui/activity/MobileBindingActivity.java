/*
 * Screen that binds a phone number to the account. The user requests a verification code, enters
 * it, and the presenter's mobileBind is called with both values. Outcomes come back through
 * resolveMobileBind, resolveRegisgterOrLogin and getMobileCode. A bind status of "0" goes one of
 * two ways. If openId and tType arrived as route extras, it continues into the presenter's
 * third-party register-or-login. Otherwise it goes straight to the main screen. A successful login
 * result stores Token and UserNum before leaving. A failed code request stops the one-minute
 * countdown that the click started.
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
import com.dorlelor.sjf.user.di.component.DaggerMobileBindingComponent;
import com.dorlelor.sjf.user.mvp.contract.MobileBindingContract;
import com.dorlelor.sjf.user.mvp.model.entity.UserLoginBean;
import com.dorlelor.sjf.user.mvp.presenter.MobileBindingPresenter;

@Route(path = "/user/MobileBindingActivity")
public class MobileBindingActivity extends BaseActivity<MobileBindingPresenter> implements MobileBindingContract.View {
    @BindView(R2.id.et_mobile)
    EditText etMobile;
    @BindView(R2.id.et_mobile_code)
    EditText etMobileCode;
    @BindView(R2.id.get_verification_code)
    Button getVerificationCode;
    @BindView(R2.id.btn_verify)
    Button btnVerify;
    /**
     * A new timer is created on each code-request click and stays null until the first one, which
     * is why onDestroy checks for null.
     */
    private CountDownTimerUtil countDownTimerUtil;
    /**
     * Filled by ARouter's inject in initData. resolveMobileBind takes the third-party path only
     * when both this and tType are non-empty.
     */
    @Autowired
    String openId;
    @Autowired
    String tType;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMobileBindingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mobile_binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before resolveMobileBind reads openId and tType. Without it both stay null and
        // a successful bind always goes straight to the main screen.
        ARouter.getInstance().inject(this);
        setTitle("手机号绑定");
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields and click handlers. The lookups are required ones, so the views of
        // the layout from initView must already exist here or binding fails.
        ButterKnife.bind(this);
    }

    @Override
    public void getMobileCode(boolean b) {
        // false means the code request did not succeed. The countdown is cancelled and its
        // onFinish called directly so the finish handling runs now instead of after the minute.
        // This expects the code button to have been clicked first, since that is where
        // countDownTimerUtil is created.
        if (!b) {
            countDownTimerUtil.cancel();
            countDownTimerUtil.onFinish();
        }
    }

    @Override
    public void resolveMobileBind(String status) {
        // Only status "0" is acted on; any other status leaves the screen as it is.
        if (status.equals("0")) {
            // With both route extras present, binding continues into the presenter's
            // thirdpartyUserRegisgterOrLogin, with empty strings for the first two arguments.
            if(!TextUtils.isEmpty(openId) && !TextUtils.isEmpty(tType))
            {
                mPresenter.thirdpartyUserRegisgterOrLogin("","",openId,tType);
            }else{
                ARouter.getInstance().build("/app/MainActivity").navigation();
                showMessage("绑定成功");
                killMyself();
            }
        }
    }

    @Override
    public void resolveRegisgterOrLogin(UserLoginBean bean) {
        // A null bean or an empty token does nothing and the user stays here. Otherwise the token
        // and user number are saved under the keys Token and UserNum before navigating away.
        if (bean!=null && !TextUtils.isEmpty(bean.getToken()))
        {
            ShareUtils.putStr("Token",bean.getToken());
            ShareUtils.putStr("UserNum",bean.getUserNum());
            ARouter.getInstance().build("/app/MainActivity").navigation();
            killMyself();
        }
    }

    @OnClick({R2.id.get_verification_code, R2.id.btn_verify})
    public void OnViewOnClick(View view) {
        if (view.getId() == R.id.get_verification_code) {
            // Sixty seconds in one-second ticks (1000 × 60 ms total, 1000 ms interval). The button
            // is disabled at the end of this branch, so it can't be clicked again until the finish
            // listener re-enables it.
            countDownTimerUtil = new CountDownTimerUtil(1000 * 60, 1000);
            countDownTimerUtil.setOnCountDownTimerFinishListener(new CountDownTimerUtil.OnCountDownTimerFinishListener() {
                @Override
                public void onFinish() {
                    // Skips touching the button once the activity is finishing.
                    if (!isFinishing()) {
                        getVerificationCode.setEnabled(true);
                        getVerificationCode.setText("获取验证码");
                    }
                }
            });
            //请求网络获取验证码
            mPresenter.getMobileCode(etMobile.getText().toString().trim(), "0");
            countDownTimerUtil.setButton(getVerificationCode, "");
            countDownTimerUtil.start();
            getVerificationCode.setEnabled(false);
        } else if (view.getId() == R.id.btn_verify) {
            String phone = etMobile.getText().toString().trim();
            String code = etMobileCode.getText().toString().trim();

            // Checks run in order and only the first failure is shown. mobileBind is called only
            // with a non-empty phone that passes CommonUtils.isMobile and a non-empty code.
            if (TextUtils.isEmpty(phone)) {
                showMessage("手机号不能为空");
            } else if (!CommonUtils.isMobile(phone)) {
                showMessage("手机号格式错误");
            } else if (TextUtils.isEmpty(code)) {
                showMessage("请输入手机验证码");
            } else {
                mPresenter.mobileBind(phone, code);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so it doesn't tick on against a destroyed screen. The field is
        // null when no code was ever requested.
        if (countDownTimerUtil!=null)
        countDownTimerUtil.cancel();
    }
}
