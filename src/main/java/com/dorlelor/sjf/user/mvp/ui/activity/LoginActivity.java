/*
 * Hosts login and registration on one screen. A pager that cannot be swiped holds a login page and
 * a registration page, and a radio group chooses which one is shown. initData builds the pages and
 * the adapter, and onCheckedChanged maps each radio id to a page index. Activity results are
 * passed on to the login page, which is kept in a field for that reason.
 */
package com.dorlelor.sjf.user.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.commonres.adapter.MyFragmentPageAdapter;
import com.dorlelor.sjf.commonres.widget.NoScrollViewPager;
import com.dorlelor.sjf.user.R;
import com.dorlelor.sjf.user.di.component.DaggerLoginComponent;
import com.dorlelor.sjf.user.mvp.contract.LoginContract;
import com.dorlelor.sjf.user.mvp.presenter.LoginPresenter;
import com.dorlelor.sjf.user.mvp.ui.fragment.UserLoginFragment;
import com.dorlelor.sjf.user.mvp.ui.fragment.UserRegisteredFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/LoginActivity")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.select_login)
    RadioButton selectLogin;
    @BindView(R.id.select_register)
    RadioButton selectRegister;
    @BindView(R.id.login_radio_group)
    RadioGroup loginRadioGroup;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    /**
     * Pages in pager order, with index 0 for login and index 1 for registration. onCheckedChanged
     * depends on this order.
     */
    private List<Fragment> mFragments;
    /**
     * Held separately so that onActivityResult can forward results to this page.
     */
    private UserLoginFragment userLoginFragment;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onPostCreate(savedInstanceState, persistentState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("登录注册");
        initFragment();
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
     * Needs viewPager and loginRadioGroup to be bound already, because it dereferences both.
     */
    public void initFragment() {
        mFragments = new ArrayList<>();
        userLoginFragment = UserLoginFragment.newInstance();
        mFragments.add(userLoginFragment);
        mFragments.add(UserRegisteredFragment.newInstance());
        MyFragmentPageAdapter adapter = new MyFragmentPageAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(adapter);
        // A limit of 2 covers both pages, so the pager keeps the hidden page alive and it is not
        // rebuilt when the user switches.
        viewPager.setOffscreenPageLimit(2);
        // The listener is this activity's own onCheckedChanged. Ids other than the two radio
        // buttons leave the page unchanged.
        loginRadioGroup.setOnCheckedChangeListener(this::onCheckedChanged);
        // Opens on the login page whichever radio button the layout checks.
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        if (id == R.id.select_login) {
            viewPager.setCurrentItem(0);
        } else if (id == R.id.select_register) {
            viewPager.setCurrentItem(1);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards to the login page even while registration is showing. userLoginFragment is
        // assigned in initFragment, so that must have run first.
        userLoginFragment.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: ");
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
