/*
 * Sets a payment password from a single input and a button. Tapping the button runs setPayPass,
 * which requires exactly six characters after trimming. It encrypts the text with RSAUtils using
 * the embedded key and passes only the ciphertext to the presenter. The presenter replies through
 * resolveSetPayPass with a code string. "0" closes the screen with a success message, and any
 * other value shows a failure and keeps the screen open.
 */
package com.dorlelor.sjf.user.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.dorlelor.sjf.commonsdk.utils.encrypt.RSAUtils;
import com.dorlelor.sjf.user.R;
import com.dorlelor.sjf.user.R2;
import com.dorlelor.sjf.user.di.component.DaggerRestPayPassComponent;
import com.dorlelor.sjf.user.mvp.contract.RestPayPassContract;
import com.dorlelor.sjf.user.mvp.presenter.RestPayPassPresenter;

@Route(path = "/user/RestPayPassActivity")
public class RestPayPassActivity extends BaseActivity<RestPayPassPresenter> implements RestPayPassContract.View {
    @BindView(R2.id.et_pass_0)
    EditText etPass0;
    @BindView(R2.id.btn_modify)
    Button btnModify;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // inject(this) sets the inherited mPresenter that setPayPass dereferences.
        DaggerRestPayPassComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_rest_pay_pass;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("设置支付密码");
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
    public void resolveSetPayPass(String code) {
        //设置支付密码成功
        if (code.equals("0")) {
            showMessage("支付密码设置成功");
            finish();
        } else {
            showMessage("支付密码设置失败");

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the layout already set by super.onCreate, since a missing required view
        // throws.
        ButterKnife.bind(this);
    }

    private void setPayPass() {
        //支付密码
        String pass0 = etPass0.getText().toString().trim();
        // Only the trimmed length is checked. " 123456 " passes as "123456", while "12345" and
        // "1234567" are rejected, and letters are not checked.
        if (pass0.length() != 6) {
            showMessage("请输入 6 位支付密码");
        } else {
            //加密
            //RSA 公钥
            String key = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEApLMjUMF1FhDQ3vQ7lspkc/DeQlhum0sbiLfND3mny88H4EjgKmZIAU7amjKFwCgPs9a73yuW28WHnmiE14RHknqKfjo2CiS+QDeoBLgx1kdR64cNyuXgly6iHyXLYBik6fW3mjJl9VXu7DEE/xKjJNKhA/QMAzTZHc6N+RRE5h5KTUXz9pOHDljJDXP7SWPCRanMMd3SeOU8QeMQuB9OExEvBVi7RwYOnjbYtZNUhg0Bj+ixXYcSOnO8USDzFU7pC58Zqy3yZsGLNKiGJSzuszd6bhZUGTayVOimzhAu/HG41PKX9G2Ul97j+I3pmsVoNqMc5JurOXEx5RsVIPTPFQIDAQAB";
            // The key literal is passed as the first argument, and only the encrypt result reaches
            // the presenter.
            String encryptedPass = RSAUtils.encrypt(key, pass0);
            mPresenter.setPayPass(encryptedPass);
        }

    }

    @OnClick(R2.id.btn_modify)
    public void onViewClicked(View view) {
        // The id check keeps this handler limited to the modify button.
        if (view.getId() == R.id.btn_modify) {
            setPayPass();
        }

    }
}
