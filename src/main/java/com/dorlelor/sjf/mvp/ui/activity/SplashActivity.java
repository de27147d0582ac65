/*
 * A start screen that reads the stored "Token" value to decide whether to refresh it before
 * opening MainActivity. An empty or missing token opens the main screen at once. Otherwise the
 * presenter's refreshToken is expected to answer through resolveRefreshToken, which saves what
 * came back and then opens the main screen. openMain uses mainOpened so the main screen opens at
 * most once, and the splash closes itself right after.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonsdk.utils.ShareUtils;
import com.dorlelor.sjf.di.component.DaggerSplashComponent;
import com.dorlelor.sjf.mvp.contract.SplashContract;
import com.dorlelor.sjf.mvp.model.enity.auth.JwtTokenBean;
import com.dorlelor.sjf.mvp.presenter.SplashPresenter;

/**
 * 开屏页：显示应用名和图标。已登录（存有 Token）时先刷新 token，收到回复（或失败：token 被拒时已删去，
 * 其他失败保留原 token）后进入首页；未登录直接进入首页。
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    /**
     * Set once MainActivity has been opened, so a late second answer opens nothing more.
     */
    private boolean mainOpened;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The "" default and TextUtils.isEmpty treat a missing value and an empty one the same
        // way.
        String token = ShareUtils.getStr("Token", "");
        if (TextUtils.isEmpty(token)) {
            openMain();
        } else {
            // On this branch the main screen opens only when resolveRefreshToken is called.
            mPresenter.refreshToken();
        }
    }

    /**
     * Stores the new token (and the user number when the reply has one); null (failed request)
     * keeps the old ones, unless the presenter removed a refused token. Then opens the main screen.
     */
    @Override
    public void resolveRefreshToken(JwtTokenBean data) {
        // A reply with no token leaves both stored values untouched. A token without a user number
        // replaces the token and keeps the old UserNum.
        if (data != null && !TextUtils.isEmpty(data.getToken())) {
            ShareUtils.putStr("Token", data.getToken());
            if (!TextUtils.isEmpty(data.getUserNum())) {
                ShareUtils.putStr("UserNum", data.getUserNum());
            }
        }
        openMain();
    }

    private void openMain() {
        if (mainOpened) {
            return;
        }
        // The flag is set before launching, so a repeated call returns early, even one that
        // arrives while the first launch is still in progress.
        mainOpened = true;
        launchActivity(new Intent(this, MainActivity.class));
        // finish removes the splash, so going back from the main screen does not return here.
        killMyself();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
