/*
 * Displays a read-only screen laid out by activity_protocol, with its title taken from a string
 * resource. No method here calls the presenter or reads route extras.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.di.component.DaggerProtocolComponent;
import com.dorlelor.sjf.mvp.contract.ProtocolContract;
import com.dorlelor.sjf.mvp.presenter.ProtocolPresenter;

/**
 * 用户协议与隐私政策：与首次启动的 ProtocolWindow 同一份文字（public_protocol_title /
 * public_protocol_content），只供阅读，不改变已同意的状态。
 */
@Route(path = "/app/ProtocolActivity")
public class ProtocolActivity extends BaseActivity<ProtocolPresenter> implements ProtocolContract.View {

    /**
     * Views are looked up in onCreate (there is no generated ViewBinding for this class).
     */

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component for this view from the app-wide component and injects this
        // activity.
        DaggerProtocolComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Everything shown on the screen comes from this layout.
        return R.layout.activity_protocol;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Adds nothing to the base onCreate; no views are looked up here.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title comes from a string resource rather than a literal, unlike the other screens
        // here.
        setTitle(R.string.public_protocol_title);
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
