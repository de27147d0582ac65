/*
 * Validates the registration form and sends an SMS-code request or a registration through the
 * presenter, then handles the presenter's callbacks. Each code request starts a 60-second
 * countdown on the code button. The countdown is cut short when the send fails and when the page
 * pauses. A progress dialog plus a disabled register button cover a request in flight. Views are
 * bound in onCreateView and released in onDestroyView, and every late callback checks for a view
 * that is already gone.
 */
package com.dorlelor.sjf.user.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.commonres.dialog.ProgresDialog;
import com.dorlelor.sjf.commonsdk.utils.CommonUtils;
import com.dorlelor.sjf.commonsdk.utils.CountDownTimerUtil;
import com.dorlelor.sjf.commonsdk.utils.ShareUtils;
import com.dorlelor.sjf.user.R;
import com.dorlelor.sjf.user.R2;
import com.dorlelor.sjf.user.di.component.DaggerUserRegisteredComponent;
import com.dorlelor.sjf.user.mvp.contract.UserRegisteredContract;
import com.dorlelor.sjf.user.mvp.model.entity.UserLoginBean;
import com.dorlelor.sjf.user.mvp.presenter.UserRegisteredPresenter;

/**
 * Page 1 of LoginActivity: register with a mobile number, an SMS code and a password. The mobile
 * number is the account name. A successful registration logs the user in (Token and UserNum are
 * stored) and closes the login screen.
 */
public class UserRegisteredFragment extends BaseFragment<UserRegisteredPresenter> implements UserRegisteredContract.View {
    /**
     * The code type of a registration (0 binding, 1 password reset, 3 SMS login).
     */
    private static final String CODE_TYPE_REGISTER = "2";

    /**
     * R2 ids are used in the annotations because ButterKnife needs constant ids in a library
     * module.
     */
    @BindView(R2.id.et_mobile)
    EditText etMobile;
    @BindView(R2.id.et_pass)
    EditText etPass;
    @BindView(R2.id.et_get_code)
    EditText etGetCode;
    @BindView(R2.id.btn_get_code)
    Button btnGetCode;
    @BindView(R2.id.btn_registered)
    Button btnRegistered;
    /**
     * Set in onCreateView and used in onDestroyView; after unbind, the bound view fields are null.
     */
    Unbinder unbinder;

    private CountDownTimerUtil countDownTimerUtil;//短信验证码倒计时工具类
    /**
     * Created lazily by showLoading and dropped in onDestroyView.
     */
    private ProgresDialog progresDialog;

    /**
     * The fragment takes no arguments; all input comes from the form.
     */
    public static UserRegisteredFragment newInstance() {
        UserRegisteredFragment fragment = new UserRegisteredFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component from the app component and this view, which injects mPresenter
     * before any click can use it.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerUserRegisteredComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_registered, container, false);
    }

    /**
     * Binding happens after super has built the view through initView, so the bound fields are
     * null before this point.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Nothing is loaded up front; all work starts from the two buttons.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * 事件监听
     *
     * @param view
     */
    @OnClick({R2.id.btn_get_code, R2.id.btn_registered})
    public void onClick(View view) {
        // The annotation uses R2 ids but the comparison uses R ids; both name the same two
        // buttons.
        int i = view.getId();
        if (i == R.id.btn_get_code) {
            String mobile = etMobile.getText().toString().trim();
            if (TextUtils.isEmpty(mobile)) {
                showMessage("手机号不能为空");
                return;
            }
            if (!CommonUtils.isMobile(mobile)) {
                showMessage("手机号格式错误");
                return;
            }
            //开始倒计时并请求验证码
            countDownTimerUtil = new CountDownTimerUtil(60000, 1000);
            // 60000 ms in 1000 ms steps gives 60 one-second ticks before the button is given back.
            countDownTimerUtil.setOnCountDownTimerFinishListener(new CountDownTimerUtil.OnCountDownTimerFinishListener() {
                @Override
                public void onFinish() {
                    // The timer can end after the view is gone; the button is only touched
                    // while it is still bound.
                    if (btnGetCode != null) {
                        btnGetCode.setEnabled(true);
                        btnGetCode.setText("获取验证码");
                    }
                }
            });
            // The request goes out before the countdown starts; its outcome comes back through
            // getMobileCode.
            mPresenter.getMobileCode(mobile, CODE_TYPE_REGISTER);
            countDownTimerUtil.setButton(btnGetCode, "");
            countDownTimerUtil.start();
            // One countdown and one request at a time.
            btnGetCode.setEnabled(false);
        } else if (i == R.id.btn_registered) {
            String mobile = etMobile.getText().toString().trim();
            String code = etGetCode.getText().toString().trim();
            String pass = etPass.getText().toString().trim();
            // Only the first failed check is reported, and nothing is sent.
            if (TextUtils.isEmpty(mobile)) {
                showMessage("手机号不能为空");
            } else if (!CommonUtils.isMobile(mobile)) {
                showMessage("手机号格式错误");
            } else if (TextUtils.isEmpty(code)) {
                showMessage("请输入手机验证码");
            } else if (TextUtils.isEmpty(pass)) {
                showMessage("请输入密码");
            } else if (pass.length() < 6 || pass.length() > 20) {
                // The length is measured after trimming: "12345" (5 characters) is rejected, and 6
                // to 20 characters pass.
                showMessage("密码长度应为 6-20 位");
            } else {
                //用户名即手机号
                mPresenter.userRegistered(mobile, pass, code);
            }
        }
    }

    /**
     * A success changes nothing, so the countdown keeps running to its end.
     */
    @Override
    public void getMobileCode(boolean isSuccess) {
        // On a failed send, the countdown is stopped and the button is given back at once.
        if (!isSuccess && countDownTimerUtil != null) {
            countDownTimerUtil.cancel();
            countDownTimerUtil.onFinish();
        }
    }

    @Override
    public void resolveUserRegistered(UserLoginBean userLoginBean) {
        // A null result or an empty token stores nothing and keeps the user on this page.
        if (userLoginBean != null && !TextUtils.isEmpty(userLoginBean.getToken())) {
            showMessage("注册成功");
            //保存usertoken和usernum
            ShareUtils.putStr("Token", userLoginBean.getToken());
            // Only the token is checked, so UserNum is stored even when it is null.
            ShareUtils.putStr("UserNum", userLoginBean.getUserNum());
            // Finishing the host ends the whole login flow, not just this page.
            killMyself();
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Does nothing when the fragment is detached; otherwise one dialog is reused for each request
     * made during the view's lifetime.
     */
    @Override
    public void showLoading() {
        if (getActivity() == null) {
            return;
        }
        if (progresDialog == null) {
            progresDialog = new ProgresDialog(getActivity());
        }
        progresDialog.show();
        if (btnRegistered != null) {
            btnRegistered.setEnabled(false);
        }
    }

    /**
     * Works even if showLoading never made a dialog; the button is re-enabled only while it is
     * still bound.
     */
    @Override
    public void hideLoading() {
        if (progresDialog != null) {
            progresDialog.dismiss();
        }
        if (btnRegistered != null) {
            btnRegistered.setEnabled(true);
        }
    }

    /**
     * Closes the host activity (LoginActivity).
     */
    @Override
    public void killMyself() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Leaving the page ends the wait at once, so the code button is free again when the user comes
     * back.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (countDownTimerUtil != null) {
            countDownTimerUtil.cancel();
            countDownTimerUtil.onFinish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed and dropped so it does not outlive the view; a later showLoading
        // builds a new one.
        if (progresDialog != null) {
            progresDialog.dismiss();
            progresDialog = null;
        }
        // After this the bound fields are null, which is why the timer listener and the loading
        // methods check them.
        unbinder.unbind();
    }
}
