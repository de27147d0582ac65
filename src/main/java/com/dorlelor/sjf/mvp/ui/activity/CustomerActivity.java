/*
 * Opens a customer-service chat in a ChatLayout from the TUIKit chat library. initData styles the
 * chat title bar and asks the presenter for a sign-in signature. The presenter reports back
 * through resolveSig, which either reports failure or calls imLogin. imLogin signs in with the
 * stored user number and that signature and, on success, points the chat layout at a fixed
 * one-to-one conversation. The chat therefore becomes usable only after the signature call and the
 * login have both succeeded.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonsdk.utils.ShareUtils;
import com.dorlelor.sjf.di.component.DaggerCustomerComponent;
import com.dorlelor.sjf.mvp.contract.CustomerContract;
import com.dorlelor.sjf.mvp.model.enity.common.TLSSigBean;
import com.dorlelor.sjf.mvp.presenter.CustomerPresenter;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;

@Route(path = "/app/CustomerActivity")
public class CustomerActivity extends BaseActivity<CustomerPresenter> implements CustomerContract.View {
    @BindView(R.id.chat_layout)
    ChatLayout chatLayout;

    /**
     * Set in imLogin from the "UserNum" preference, with "" when that preference is absent, and
     * passed to TUIKit as the login identity.
     */
    String userNum;

    private ContactItemBean mSelectedItem;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_customer;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCustomerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initDefault runs first so that the title bar exists before the lines below restyle it.
        chatLayout.initDefault();
        chatLayout.getTitleBar().setLeftIcon(R.drawable.public_ic_back);
        // The LayoutParams constructor takes sizes in pixels, so the back icon is a fixed 70 by 70
        // pixel square whatever the screen density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(70, 70);
        chatLayout.getTitleBar().getLeftIcon().setLayoutParams(layoutParams);
        chatLayout.getTitleBar().getRightIcon().setVisibility(View.GONE);
        chatLayout.getTitleBar().getMiddleTitle().setTextColor(Color.parseColor("#FFFFFF"));
        chatLayout.getTitleBar().setBackgroundColor(Color.parseColor("#9ED12F"));
        // Starts the asynchronous path to the chat; the result returns through resolveSig.
        mPresenter.getTLSSig();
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

    @Override
    public void resolveSig(TLSSigBean bean) {
        // A null bean means the signature could not be obtained, so no login is tried and the user
        // sees the same message as for a failed login.
        if (bean != null) {
            imLogin(bean);
        } else {
            showMessage("连接客服失败，请尝试重新连接客服");
        }
    }

    private void imLogin(TLSSigBean bean) {
        // Reads the user number at login time, not when the activity is created.
        userNum = ShareUtils.getStr("UserNum", "");
        // 登录
        TUIKit.login(userNum, bean.getSig(), new IUIKitCallBack() {
            // Only a successful login attaches a conversation; until then the chat layout shows
            // none.
            @Override
            public void onSuccess(Object data) {
                // 登录成功，  数据设置到聊天面板
                ChatInfo chatInfo = new ChatInfo();
                // The conversation is C2C, meaning one-to-one, with the fixed peer id and display
                // name below, so every user reaches the same peer account.
                chatInfo.setType(TIMConversationType.C2C);
                chatInfo.setId("dorlelor1");
                chatInfo.setChatName("居民服务网客服");
                chatLayout.setChatInfo(chatInfo);
            }

            // The module, error code and description are not used, so every login failure shows
            // one generic message.
            @Override
            public void onError(String module, final int code, final String desc) {
                //登录失败
                showMessage("连接客服失败，请尝试重新连接客服");
            }
        });
    }
}
