/*
 * Drives the login page. A click handler checks the two inputs and asks the presenter to log in,
 * opens the SMS-login or reset screens through ARouter, or starts a WeChat authorization. The
 * presenter's answers reach the UserLoginContract.View callbacks, which store Token and UserNum
 * with ShareUtils and close the host activity. showLoading and hideLoading share one lazily made
 * dialog and lock the login button in between. The WeChat path runs from wxLogin to onWxLoginEvent
 * to the presenter's check. When checkThirdpartyUserRegisgter gets that result, it either logs the
 * account in or hands the openId to the third-party register screen.
 */
package com.dorlelor.sjf.user.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.commonres.dialog.ProgresDialog;
import com.dorlelor.sjf.commonres.event.WxLoginEvent;
import com.dorlelor.sjf.commonsdk.utils.ShareUtils;
import com.dorlelor.sjf.user.R;
import com.dorlelor.sjf.user.R2;
import com.dorlelor.sjf.user.di.component.DaggerUserLoginComponent;
import com.dorlelor.sjf.user.mvp.contract.UserLoginContract;
import com.dorlelor.sjf.user.mvp.model.entity.CheckThirdpartyUserBean;
import com.dorlelor.sjf.user.mvp.model.entity.UserLoginBean;
import com.dorlelor.sjf.user.mvp.presenter.UserLoginPresenter;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Page 0 of LoginActivity: log in with account (or mobile) and password, or with WeChat. Links
 * lead to the SMS-code login and to the password reset. A successful login stores Token and
 * UserNum and closes the login screen.
 * <p>
 * The WeChat answer comes back through WXEntryActivity, which posts a WxLoginEvent on the
 * greenrobot EventBus; this fragment is registered there from onCreate to onDestroy, so it also
 * receives the event while WeChat is in front.
 */
public class UserLoginFragment extends BaseFragment<UserLoginPresenter> implements UserLoginContract.View {
    /**
     * The tType sent with a WeChat code, and handed on to the third-party register screen.
     */
    private static final String TYPE_WECHAT = "1";

    @BindView(R2.id.et_mobile)
    EditText etMobile;
    @BindView(R2.id.et_pass)
    EditText etPass;
    @BindView(R2.id.btn_login)
    Button btnLogin;
    @BindView(R2.id.tv_phone_login)
    TextView tvPhoneLogin;
    @BindView(R2.id.tv_forget_pass)
    TextView tvForgetPass;
    @BindView(R2.id.tv_wx_login)
    TextView tvWxLogin;
    Unbinder unbinder;

    /**
     * Set in initData and null before that. wxLogin treats a null value the same as WeChat not
     * being installed.
     */
    private IWXAPI wxapi;
    /**
     * Created on the first showLoading and reused, so repeated loading calls show one dialog.
     * onDestroyView dismisses it and drops it, so a later view gets a new one.
     */
    private ProgresDialog progresDialog;

    public static UserLoginFragment newInstance() {
        UserLoginFragment fragment = new UserLoginFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerUserLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects registering the same subscriber twice, and this check keeps a second
        // register call from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_login, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife binds against the view the base class returns. unbinder is kept so
        // onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Prepares the WeChat API before any click can reach wxLogin. registerApp follows creation so
     * that requests carry this app id.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        wxapi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
        //将应用的appId注册到微信
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * 事件监听
     *
     * @param view
     */
    @OnClick({R2.id.btn_login, R2.id.tv_phone_login, R2.id.tv_forget_pass, R2.id.tv_wx_login})
    public void onViewClicked(View view) {
        // Each of the four bound views arrives here and its id picks the branch. An id matching
        // none of them does nothing.
        int i = view.getId();
        if (i == R.id.btn_login) {
            // Both inputs are trimmed, so an entry of only spaces counts as empty.
            String mobile = etMobile.getText().toString().trim();
            String pwd = etPass.getText().toString().trim();
            // Only the first missing field is reported, and nothing is sent.
            if (TextUtils.isEmpty(mobile)) {
                showMessage("请输入手机号或账号");
            } else if (TextUtils.isEmpty(pwd)) {
                showMessage("请输入密码");
            } else {
                // The presenter's answer is handled by userLogin.
                mPresenter.userLogin(mobile, pwd);
            }
        } else if (i == R.id.tv_phone_login) {
            //手机验证码登录
            ARouter.getInstance().build("/user/PhoneLoginActivity").navigation();
        } else if (i == R.id.tv_forget_pass) {
            //重置登录密码
            ARouter.getInstance().build("/user/RestPassActivity").navigation();
        } else if (i == R.id.tv_wx_login) {
            wxLogin();
        }
    }

    /**
     * 微信授权登录：结果由 WXEntryActivity 以 WxLoginEvent 发回
     */
    private void wxLogin() {
        // Without the WeChat app there is nothing to send the request to, so the user is told and
        // no request is made.
        if (wxapi == null || !wxapi.isWXAppInstalled()) {
            showMessage("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks WeChat for access to the user's profile. state comes back with the
        // reply, so a response can be matched to this request.
        req.scope = "snsapi_userinfo";
        req.state = "sjf_wx_login";
        wxapi.sendReq(req);
    }

    /**
     * 微信授权结果：state 1 为拒绝或取消；否则用 code 检查该微信是否已注册
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxLoginEvent(WxLoginEvent event) {
        Log.d(TAG, "onWxLoginEvent: state=" + event.getState() + " msg=" + event.getMsg());
        // There are three outcomes. State 1 shows the event's message or a default one. An empty
        // code shows the default. Otherwise the code is checked, unless the presenter is gone. For
        // example, state 0 with code "abc" leads to checkThirdpartyUserRegisgter("abc", "1").
        if (event.getState() == 1) {
            showMessage(TextUtils.isEmpty(event.getMsg()) ? "微信授权失败" : event.getMsg());
        } else if (TextUtils.isEmpty(event.getCode())) {
            showMessage("微信授权失败");
        } else if (mPresenter != null) {
            mPresenter.checkThirdpartyUserRegisgter(event.getCode(), TYPE_WECHAT);
        }
    }

    @Override
    public void userLogin(UserLoginBean userLoginBean) {
        // A null result is ignored and leaves the user on this page.
        if (userLoginBean != null) {
            //保存usertoken和usernum
            ShareUtils.putStr("Token", userLoginBean.getToken());
            ShareUtils.putStr("UserNum", userLoginBean.getUserNum());
            //判断是否绑定了手机号 mobile
            if (!userLoginBean.isMobile()) {
                //未绑定手机跳转打手机绑定页面（绑定需要登录，所以先保存了 Token）
                ARouter.getInstance().build("/user/MobileBindingActivity").navigation();
            } else {
                // The login screen is closed only when a mobile is bound. When the binding page
                // opens instead, LoginActivity stays beneath it.
                killMyself();
            }
        }
    }

    @Override
    public void checkThirdpartyUserRegisgter(CheckThirdpartyUserBean checkThirdpartyUserBean) {
        // A null check result is ignored, which leaves the user on this page.
        if (checkThirdpartyUserBean == null) {
            return;
        }
        // Both branches use the openId from the check and type "1". A registered account is logged
        // in with empty strings as the first two arguments.
        if (checkThirdpartyUserBean.isRegistered()) {
            //已注册：直接用第三方账号登录
            mPresenter.thirdpartyUserRegisgterOrLogin("", "", checkThirdpartyUserBean.getOpenId(), TYPE_WECHAT);
        } else {
            //未注册：用手机号 + 验证码注册并登录该第三方账号（尚无 Token，不能走手机绑定页）
            ARouter.getInstance().build("/user/TripartiteActivity")
                    .withString("openId", checkThirdpartyUserBean.getOpenId())
                    .withString("tType", TYPE_WECHAT)
                    .navigation();
        }
    }

    @Override
    public void ThirdpartyUserLogin(UserLoginBean userLoginBean) {
        // An empty token stores nothing and keeps the user on this page.
        if (userLoginBean != null && !TextUtils.isEmpty(userLoginBean.getToken())) {
            // Unlike userLogin, no mobile-binding check is made here: a token is enough to close
            // the screen.
            ShareUtils.putStr("Token", userLoginBean.getToken());
            ShareUtils.putStr("UserNum", userLoginBean.getUserNum());
            killMyself();
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here instead of reaching the toast.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {
        // With no host activity the dialog cannot be built, so nothing is shown and the button is
        // left as it was.
        if (getActivity() == null) {
            return;
        }
        if (progresDialog == null) {
            progresDialog = new ProgresDialog(getActivity());
        }
        progresDialog.show();
        if (btnLogin != null) {
            // Disabling the button keeps a second login from being sent while one is running, and
            // hideLoading enables it again. The null checks cover calls that arrive after the
            // views are unbound.
            btnLogin.setEnabled(false);
        }
    }

    @Override
    public void hideLoading() {
        if (progresDialog != null) {
            progresDialog.dismiss();
        }
        if (btnLogin != null) {
            btnLogin.setEnabled(true);
        }
    }

    /**
     * Closes the host activity (LoginActivity).
     */
    @Override
    public void killMyself() {
        // After the fragment is detached getActivity is null, so this does nothing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing before unbinding keeps the dialog from outliving its view. Nulling it makes
        // showLoading build a new one for the next view.
        if (progresDialog != null) {
            progresDialog.dismiss();
            progresDialog = null;
        }
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in onCreate, so events are still delivered
        // after onDestroyView until the fragment itself is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
