/*
 * Screen for changing the payment password. It checks that both entries are exactly six characters
 * and encrypts each with RSAUtils using the string held in estring. The two encrypted values go to
 * the presenter's modifyPayPass. resolveModifyPass reports the outcome: it closes the screen on
 * status "0" and shows a failure message otherwise.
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
import com.dorlelor.sjf.user.di.component.DaggerModifyPayPassComponent;
import com.dorlelor.sjf.user.mvp.contract.ModifyPayPassContract;
import com.dorlelor.sjf.user.mvp.presenter.ModifyPayPassPresenter;

/**
 * @Description 修改支付密码
 */
@Route(path = "/user/ModifyPayPassActivity")
public class ModifyPayPassActivity extends BaseActivity<ModifyPayPassPresenter> implements ModifyPayPassContract.View {

    @BindView(R2.id.et_pass_0)
    EditText etPass0;
    @BindView(R2.id.et_pass_1)
    EditText etPass1;
    @BindView(R2.id.btn_modify)
    Button btnModify;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerModifyPayPassComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_modify_pay_pass;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("修改支付密码");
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
        ButterKnife.bind(this);
    }

    /**
     * 修改支付密码
     */
    private void modifyPayPass() {
        // Trimmed first, so surrounding spaces don't count toward the six. For example, " 123456 "
        // passes but "12345" fails.
        String pwOld = etPass0.getText().toString().trim();
        String pw1 = etPass1.getText().toString().trim();

        // Only length is checked here. The old password is checked before the new one, and only
        // the first failure is shown.
        if (pwOld.length() != 6) {
            showMessage("请输入 6 位原支付密码");
        } else if (pw1.length() != 6) {
            showMessage("请输入 6 位新支付密码");
        }else{
            // Both passwords are encrypted with the same key string, so the presenter receives
            // only the encrypted values, never the typed ones.
            String estring = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEApLMjUMF1FhDQ3vQ7lspkc/DeQlhum0sbiLfND3mny88H4EjgKmZIAU7amjKFwCgPs9a73yuW28WHnmiE14RHknqKfjo2CiS+QDeoBLgx1kdR64cNyuXgly6iHyXLYBik6fW3mjJl9VXu7DEE/xKjJNKhA/QMAzTZHc6N+RRE5h5KTUXz9pOHDljJDXP7SWPCRanMMd3SeOU8QeMQuB9OExEvBVi7RwYOnjbYtZNUhg0Bj+ixXYcSOnO8USDzFU7pC58Zqy3yZsGLNKiGJSzuszd6bhZUGTayVOimzhAu/HG41PKX9G2Ul97j+I3pmsVoNqMc5JurOXEx5RsVIPTPFQIDAQAB";
            pwOld = RSAUtils.encrypt(estring, pwOld);
            pw1 = RSAUtils.encrypt(estring, pw1);
            // Old password first, new one second, in the same order as the input fields.
            mPresenter.modifyPayPass(pwOld, pw1);
        }
    }

    @OnClick(R2.id.btn_modify)
    public void onViewClicked(View view) {
        // Only btn_modify is bound to this handler, so the id check acts as a guard.
        if (view.getId() == R.id.btn_modify) {
            modifyPayPass();
        }
    }

    @Override
    public void resolveModifyPass(String string) {
        // Unlike the login-password screen, any status other than "0" shows a failure message and
        // the screen stays open.
        if (string.equals("0")) {
            showMessage("支付密码修改成功");
            finish();
        } else {
            showMessage("支付密码修改失败");
        }
    }
}
