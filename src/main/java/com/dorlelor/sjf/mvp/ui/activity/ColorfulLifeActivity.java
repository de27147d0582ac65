/*
 * Builds one tab for each news column the presenter returns. initData sets the title and asks for
 * the columns. resolveGetNewsTitle turns each ColorfulTitleBean into a ColorfulFragment page,
 * whose "newsId" argument is the column value and whose tab text is the column text. It then
 * attaches the adapter to the ViewPager and the tab strip to the pager. The pages are built at
 * most once: after fragmentPagerItemAdapter is set, later replies are ignored.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.di.component.DaggerColorfulLifeComponent;
import com.dorlelor.sjf.mvp.contract.ColorfulLifeContract;
import com.dorlelor.sjf.mvp.model.enity.colorful.ColorfulTitleBean;
import com.dorlelor.sjf.mvp.presenter.ColorfulLifePresenter;
import com.dorlelor.sjf.mvp.ui.fragment.ColorfulFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.List;

/**
 * 多彩生活：首页菜单（跳转标记 104）打开，不需登录。按服务器给的新闻栏目建标签页，
 * 每个栏目一页 {@link ColorfulFragment}。
 */
@Route(path = "/app/ColorfulLifeActivity")
public class ColorfulLifeActivity extends BaseActivity<ColorfulLifePresenter> implements ColorfulLifeContract.View {

    /**
     * Views are looked up in onCreate (there is no generated ViewBinding for this class).
     */
    SmartTabLayout smartLayout;
    ViewPager viewPager;

    /**
     * Stays null until the first non-empty column list arrives; once set, it blocks a second
     * build.
     */
    private FragmentPagerItemAdapter fragmentPagerItemAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerColorfulLifeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_colorful_life;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        smartLayout = findViewById(R.id.smart_layout);
        viewPager = findViewById(R.id.viewPager);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("多彩生活");
        mPresenter.getNewsTitle();
    }

    @Override
    public void resolveGetNewsTitle(List<ColorfulTitleBean> list) {
        // 栏目为空或请求失败时不建页面
        if (list == null || list.isEmpty() || fragmentPagerItemAdapter != null) {
            return;
        }
        // The creator keeps pages in list order, so the tab order follows the order of the reply.
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        for (ColorfulTitleBean item : list) {
            // 每页由适配器按类名创建，栏目值放在参数 "newsId" 里
            creator.add(item.getText(), ColorfulFragment.class, new Bundler().putString("newsId", item.getValue()).get());
        }
        // The pages are owned by this activity's support fragment manager.
        fragmentPagerItemAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        viewPager.setAdapter(fragmentPagerItemAdapter);
        // Setting the limit to the tab count keeps every page within range once it is created.
        // With 4 columns, at most 3 neighbours are ever needed and the limit is 4, so no page
        // falls outside the kept range when tabs change.
        viewPager.setOffscreenPageLimit(list.size());
        viewPager.setCurrentItem(0);
        // 标签由适配器的页标题生成，须在 setAdapter 之后
        smartLayout.setViewPager(viewPager);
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
