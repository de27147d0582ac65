/*
 * Shows two message pages in a NoScrollViewPager switched by a radio group. initData sets the
 * title and builds two JmMessageFragment instances created with "0" and "1". onCheckedChanged maps
 * rd_0 and rd_1 to pages 0 and 1. The pager adapter and the radio listener are both set in
 * initFragment, so the buttons only switch pages after initData has run.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.adapter.MyFragmentPageAdapter;
import com.dorlelor.sjf.commonres.widget.NoScrollViewPager;
import com.dorlelor.sjf.di.component.DaggerMessageComponent;
import com.dorlelor.sjf.mvp.contract.MessageContract;
import com.dorlelor.sjf.mvp.presenter.MessagePresenter;
import com.dorlelor.sjf.mvp.ui.fragment.JmMessageFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/MessageActivity")
public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rd_0)
    RadioButton rd0;
    @BindView(R.id.rd_1)
    RadioButton rd1;
    @BindView(R.id.rd_group)
    RadioGroup rdGroup;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    private List<Fragment> fragments;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMessageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("消息通知");
        initFragment();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields that initFragment uses.
        ButterKnife.bind(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Only the two known ids move the pager; any other id leaves the current page unchanged.
        switch (i) {
            case R.id.rd_0:
                viewPager.setCurrentItem(0);
                break;
            case R.id.rd_1:
                viewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * List order fixes each page index: the "0" fragment is page 0 and the "1" fragment is page 1,
     * matching onCheckedChanged.
     */
    private void initFragment() {
        fragments = new ArrayList<>();

        fragments.add(JmMessageFragment.newInstance("0"));
        fragments.add(JmMessageFragment.newInstance("1"));

        viewPager.setAdapter(new MyFragmentPageAdapter(getSupportFragmentManager(),fragments));
        // Asks the pager to keep up to two pages on each side of the current one, which covers
        // both pages here.
        viewPager.setOffscreenPageLimit(2);
        rdGroup.setOnCheckedChangeListener(this::onCheckedChanged);
    }

}
