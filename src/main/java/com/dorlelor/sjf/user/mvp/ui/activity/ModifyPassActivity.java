/*
 * Screen for changing the login password. The user enters the current password and the new one
 * twice. After local checks and a confirmation dialog, the presenter's modifyPassWord is called
 * with the current and new values. The outcome arrives in resolveModifyPassWord. On status "0" it
 * moves to the login screen, removes the saved Token and closes.
 */
package com.dorlelor.sjf.user.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.commonsdk.utils.ShareUtils;
import com.dorlelor.sjf.user.R;
import com.dorlelor.sjf.user.R2;
import com.dorlelor.sjf.user.di.component.DaggerModifyPassComponent;
import com.dorlelor.sjf.user.mvp.contract.ModifyPassContract;
import com.dorlelor.sjf.user.mvp.presenter.ModifyPassPresenter;

/**
 * 登录密码修改界面
 */
@Route(path = "/user/ModifyPassActivity")
public class ModifyPassActivity extends BaseActivity<ModifyPassPresenter> implements ModifyPassContract.View {

    /**
     * In layout order: current password, new password, new password repeated.
     */
    @BindView(R2.id.et_pass_0)
    EditText etPass0;
    @BindView(R2.id.et_pass_1)
    EditText etPass1;
    @BindView(R2.id.et_pass_2)
    EditText etPass2;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerModifyPassComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_modify_pass;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("修改登录密码");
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
    public void resolveModifyPassWord(String s) {
        // Any status other than "0" is ignored here and the user stays on this screen.
        if (s.equals("0")) {
            showMessage("密码修改成功");
            // After a successful change the stored Token is removed, so the next step starts from
            // the login screen.
            ARouter.getInstance().build("/user/LoginActivity").navigation();
            ShareUtils.remove("Token");
            finish();
        }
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

    @OnClick(R2.id.btn_modify)
    public void onViewClicked(View view) {
        // Only btn_modify is bound to this handler, so the id check acts as a guard.
        if (view.getId() == R.id.btn_modify) {
            modifyPassword();
        }
    }

    private void modifyPassword() {
        // Values are trimmed, so input of only spaces counts as empty. They are final so the
        // dialog callback can still use them after this method returns.
        final String pass0 = etPass0.getText().toString().trim();
        final String pass1 = etPass1.getText().toString().trim();
        final String pass2 = etPass2.getText().toString().trim();
        // Checks run in order and only the first failure is shown. For example, "abc" then "abd"
        // pass every emptiness check but stop at the mismatch.
        if (TextUtils.isEmpty(pass0)) {
            showMessage("请填写原密码");
        } else if (TextUtils.isEmpty(pass1)) {
            showMessage("请填写新密码");
        } else if (TextUtils.isEmpty(pass2)) {
            showMessage("请再次填写新密码");
        } else if (!pass2.equals(pass1)) {
            showMessage("两次输入密码不一样");
        } else {
            // Nothing is sent to the presenter until the user confirms in this dialog.
            new MaterialDialog.Builder(this)
                    .title("确认修改")
                    .content("确认修改登录密码吗？")
                    .positiveText("确认")
                    .negativeText("取消")
                    .onAny(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // onAny receives taps on both buttons, so only POSITIVE sends the
                            // change and "取消" sends nothing.
                            if (DialogAction.POSITIVE == which) {
                                mPresenter.modifyPassWord(pass0, pass1);
                            }
                        }
                    })
                    .show();
        }
    }
}
