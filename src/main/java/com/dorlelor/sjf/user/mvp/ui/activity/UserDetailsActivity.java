/*
 * Shows and edits the user's profile. initData asks the presenter for the user info, and
 * resolveGetUserInfo fills the text views and avatar and keeps the bean that click handling and
 * the edit dialog need. Tapping the nickname or real-name row opens a text dialog. A valid,
 * changed value is sent with the other fields copied from the kept bean, and a "0" reply triggers
 * another fetch.
 */
package com.dorlelor.sjf.user.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.commonres.enity.UserInfoBean;
import com.dorlelor.sjf.commonsdk.utils.CommonUtils;
import com.dorlelor.sjf.user.R;
import com.dorlelor.sjf.user.R2;
import com.dorlelor.sjf.user.di.component.DaggerUserDetailsComponent;
import com.dorlelor.sjf.user.mvp.contract.UserDetailsContract;
import com.dorlelor.sjf.user.mvp.presenter.UserDetailsPresenter;

/**
 * 个人资料：显示头像、用户名、昵称、真实姓名和手机号；点昵称或真实姓名一行弹出输入框修改，
 * 修改成功后重新读取用户信息。
 */
@Route(path = "/user/UserDetailsActivity")
public class UserDetailsActivity extends BaseActivity<UserDetailsPresenter> implements UserDetailsContract.View {
    /**
     * 昵称和真实姓名的最大字数。
     */
    private static final int MAX_NAME_LENGTH = 20;

    @BindView(R2.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R2.id.tv_user_name)
    TextView tvUserName;
    @BindView(R2.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R2.id.layout_nick_name)
    LinearLayout layoutNickName;
    @BindView(R2.id.tv_real_name)
    TextView tvRealName;
    @BindView(R2.id.layout_real_name)
    LinearLayout layoutRealName;
    @BindView(R2.id.tv_mobile)
    TextView tvMobile;

    /**
     * 最近一次读到的用户信息；修改时未改的项按它原样提交。读到之前为 null。
     */
    private UserInfoBean userInfoBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("个人资料");
        // The fetch starts here, so until its reply arrives userInfoBean stays null and row taps
        // only fetch again.
        mPresenter.getUserInfo();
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

    /**
     * Loading calls from the presenter do nothing on this page.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void resolveGetUserInfo(UserInfoBean data) {
        // A null tvUserName means the views are not bound, so nothing is drawn and the stored bean
        // is left unchanged.
        if (data == null || tvUserName == null) {
            return;
        }
        userInfoBean = data;
        tvUserName.setText(data.getUserName());
        // TextUtils.isEmpty is true for both null and "", so either case shows the placeholder.
        // The stored bean keeps the raw value, not the placeholder text.
        tvNickName.setText(TextUtils.isEmpty(data.getUserNickName()) ? "未设置" : data.getUserNickName());
        tvRealName.setText(TextUtils.isEmpty(data.getUserRealName()) ? "未设置" : data.getUserRealName());
        // The screen shows the number as formatted by CommonUtils.formatMobile, while the raw
        // value stays in the bean for resubmission.
        tvMobile.setText(TextUtils.isEmpty(data.getUserMobile()) ? "未绑定" : CommonUtils.formatMobile(data.getUserMobile()));
        if (TextUtils.isEmpty(data.getUserFace())) {
            ivAvatar.setImageResource(R.mipmap.ic_launcher);
        } else {
            // The launcher icon is shown while the image loads and if loading fails, and the image
            // is cropped to a circle.
            GlideArms.with(ivAvatar)
                    .load(data.getUserFace())
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .circleCrop()
                    .into(ivAvatar);
        }
    }

    @Override
    public void resolveModifyUserInfo(String body) {
        // Only the exact string "0" counts as success; any other value, null included, reports
        // failure.
        if ("0".equals(body)) {
            showMessage("修改成功");
            //重新读取，显示服务器保存的资料
            mPresenter.getUserInfo();
        } else {
            showMessage("修改失败");
        }
    }

    @OnClick({R2.id.layout_nick_name, R2.id.layout_real_name})
    public void onViewClicked(View view) {
        // With no bean there is no current value to prefill or to copy into the request. The tap
        // only retries the fetch, and the user must tap again once the data arrives.
        if (userInfoBean == null) {
            // 用户信息还没读到，再读一次
            mPresenter.getUserInfo();
            return;
        }
        int id = view.getId();
        if (id == R.id.layout_nick_name) {
            showInputDialog("修改昵称", "请输入昵称", userInfoBean.getUserNickName(), true);
        } else if (id == R.id.layout_real_name) {
            showInputDialog("修改真实姓名", "请输入真实姓名", userInfoBean.getUserRealName(), false);
        }
    }

    /**
     * 输入框弹窗。空内容或超过 MAX_NAME_LENGTH 个字时提示且不提交；与原值相同时不提交。
     *
     * @param isNickName true 改昵称，false 改真实姓名
     */
    private void showInputDialog(String title, String hint, String current, final boolean isNickName) {
        // The dialog opens prefilled with current, which is null when that name was never set.
        new MaterialDialog.Builder(this)
                .title(title)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .positiveText("确认")
                .negativeText("取消")
                .input(hint, current, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        // The input is trimmed first, so input of only spaces counts as empty and
                        // surrounding spaces never reach the server.
                        String value = input.toString().trim();
                        if (TextUtils.isEmpty(value)) {
                            showMessage(isNickName ? "昵称不能为空" : "真实姓名不能为空");
                            return;
                        }
                        // length() counts UTF-16 units, so a name of 20 Chinese characters passes
                        // and a 21st character is rejected.
                        if (value.length() > MAX_NAME_LENGTH) {
                            showMessage("最多 " + MAX_NAME_LENGTH + " 个字");
                            return;
                        }
                        // Only the edited field takes the new value and the other comes from the
                        // bean, so one request never changes both names.
                        String nickName = isNickName ? value : userInfoBean.getUserNickName();
                        String realName = isNickName ? userInfoBean.getUserRealName() : value;
                        // TextUtils.equals also treats two nulls as equal. Example: the nickname
                        // is "Tom" and the user enters " Tom "; it is trimmed to "Tom", both names
                        // match the bean, and nothing is sent.
                        if (TextUtils.equals(nickName, userInfoBean.getUserNickName())
                                && TextUtils.equals(realName, userInfoBean.getUserRealName())) {
                            return;
                        }
                        // 头像和手机号按原值提交（手机号的更换走手机号绑定）
                        mPresenter.modifyUserInfo(userInfoBean.getUserFace(), realName, nickName, userInfoBean.getUserMobile());
                    }
                })
                .show();
    }
}
