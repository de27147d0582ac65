/*
 * Resets the login password using a phone number and an SMS code, with its presenter supplied by
 * Dagger and its views by ButterKnife. Tapping get-code starts a countdown, disables the button
 * and asks the presenter to send a code. A failed send, reported through getMobileCode, ends the
 * countdown early. Verify checks that the number is present and well-formed and that a code was
 * typed, then calls resetUserPass. The countdown is cancelled only on destroy, so it keeps running
 * while the screen is in the background.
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

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.commonsdk.utils.CommonUtils;
import com.dorlelor.sjf.commonsdk.utils.CountDownTimerUtil;
import com.dorlelor.sjf.user.R;
import com.dorlelor.sjf.user.R2;
import com.dorlelor.sjf.user.di.component.DaggerRestPassComponent;
import com.dorlelor.sjf.user.mvp.contract.RestPassContract;
import com.dorlelor.sjf.user.mvp.presenter.RestPassPresenter;

@Route(path = "/user/RestPassActivity")
public class RestPassActivity extends BaseActivity<RestPassPresenter> implements RestPassContract.View {
    @BindView(R2.id.et_mobile)
    EditText etMobile;
    @BindView(R2.id.et_mobile_code)
    EditText etMobileCode;
    @BindView(R2.id.get_verification_code)
    Button getVerificationCode;
    /**
     * Null until the first code request, and replaced by a new instance on each request.
     */
    private CountDownTimerUtil countDownTimerUtil;//短信验证码倒计时工具类

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // inject(this) sets the inherited mPresenter, which the handlers below dereference.
        DaggerRestPassComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_rest_pass;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("重置密码");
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
        // Binding follows super.onCreate and needs the layout already set, since a missing
        // required view throws.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The timer is null when no code was requested. Cancelling before super.onDestroy stops
        // the countdown once the screen is gone.
        if (countDownTimerUtil != null) {
            countDownTimerUtil.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void getMobileCode(boolean success) {
        // A failed send stops the countdown and runs its finish step at once. The timer is never
        // null here, because it is created before the request goes out.
        if (!success) {
            countDownTimerUtil.cancel();
            countDownTimerUtil.onFinish();
        }
    }

    @OnClick({R2.id.get_verification_code, R2.id.btn_verify})
    public void OnViewOnClick(View view) {
        if (view.getId() == R.id.get_verification_code) {
            //开始倒计时并请求验证码
            countDownTimerUtil = new CountDownTimerUtil(60000, 1000);
            countDownTimerUtil.setOnCountDownTimerFinishListener(new CountDownTimerUtil.OnCountDownTimerFinishListener() {
                @Override
                public void onFinish() {
                    // The qualified this refers to the activity, because this code is inside the
                    // anonymous listener. A finishing screen's button is not touched.
                    if (!RestPassActivity.this.isFinishing()) {
                        getVerificationCode.setEnabled(true);
                        getVerificationCode.setText("获取验证码");
                    }
                }
            });
            // The request is sent before the countdown starts, and its outcome arrives later in
            // getMobileCode.
            mPresenter.getMobileCode(etMobile.getText().toString().trim(), "1");
            countDownTimerUtil.setButton(getVerificationCode, "");
            countDownTimerUtil.start();
            // Disabling the button blocks a second tap from creating another timer until the
            // finish listener re-enables it.
            getVerificationCode.setEnabled(false);
        } else if (view.getId() == R.id.btn_verify) {
            String mobile = etMobile.getText().toString().trim();
            String mobileCode = etMobileCode.getText().toString().trim();
            // The first failing check wins: empty number, then format, then empty code. For
            // example, "   " trims to "" and only the empty-number message appears, so the format
            // check never runs.
            if (TextUtils.isEmpty(mobile)) {
                showMessage("手机号不能为空");
            } else if (!CommonUtils.isMobile(mobile)) {
                showMessage("手机号格式错误");
            } else if (TextUtils.isEmpty(mobileCode)) {
                showMessage("请输入手机验证码");
            } else {
                mPresenter.resetUserPass(mobile, mobileCode);
            }
        }
    }
}
