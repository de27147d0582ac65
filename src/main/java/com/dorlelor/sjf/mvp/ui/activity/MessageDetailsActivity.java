/*
 * Shows one message passed in through the route's "bean" argument. initData has ARouter inject the
 * argument, closes the screen with a toast when it is absent, and otherwise fills the title, time
 * and content text views. The Dagger component built in setupActivityComponent performs this
 * activity's injection, and the loading hooks do nothing.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.di.component.DaggerMessageDetailsComponent;
import com.dorlelor.sjf.mvp.contract.MessageDetailsContract;
import com.dorlelor.sjf.mvp.model.enity.message.MessageInfo;
import com.dorlelor.sjf.mvp.presenter.MessageDetailsPresenter;

/**
 * 我的消息详情：显示消息列表里点开的那一条（标题、时间、全文）。消息由列表页以 "bean" 传入，没有请求。
 */
@Route(path = "/app/MessageDetailsActivity")
public class MessageDetailsActivity extends BaseActivity<MessageDetailsPresenter> implements MessageDetailsContract.View {

    /**
     * initData 里由 ARouter.inject 填入；没有传入时为 null。
     */
    @Autowired(name = "bean")
    MessageInfo bean;

    /**
     * Views are looked up in onCreate (there is no generated ViewBinding for this class).
     */
    TextView tvTitle;
    TextView tvTime;
    TextView tvContent;

    /**
     * Builds this screen's Dagger component from the shared AppComponent with this activity as its
     * view, then injects into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_details;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle = findViewById(R.id.tv_title);
        tvTime = findViewById(R.id.tv_time);
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // inject has to run before bean is read; when no SerializationService is registered, the
        // injector only logs an error and bean stays null, which takes the not-found branch below.
        ARouter.getInstance().inject(this);
        setTitle("消息详情");
        if (bean == null) {
            showMessage("消息不存在");
            // The return is needed because finish does not stop this method, and the lines below
            // would dereference the null bean.
            killMyself();
            return;
        }
        // 没有标题的消息不显示标题行
        if (TextUtils.isEmpty(bean.getTitle())) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(bean.getTitle());
        }
        // Time and content are set exactly as the getters return them; a null shows as empty text.
        tvTime.setText(bean.getDataTime());
        tvContent.setText(bean.getContent());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws NullPointerException on a null message before any toast is made.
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
