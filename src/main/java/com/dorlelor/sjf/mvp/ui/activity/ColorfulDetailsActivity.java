/*
 * Displays one news item handed over through the route: its title, creation time and HTML content.
 * initData first lets ARouter fill the bean field from the "bean" extra. If nothing arrived, it
 * shows a message and closes the page; otherwise it copies the three fields into the views. The
 * page shows only what the caller sent and fetches nothing.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.dorlelor.sjf.di.component.DaggerColorfulDetailsComponent;
import com.dorlelor.sjf.mvp.contract.ColorfulDetailsContract;
import com.dorlelor.sjf.mvp.model.enity.colorful.ColorfulDetailsBean;
import com.dorlelor.sjf.mvp.presenter.ColorfulDetailsPresenter;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * 精彩详情：精彩动态列表点击一条后打开，显示该条新闻的标题、时间和内容（内容按 HTML 显示）。
 * 文章由列表项带入（"bean"），本页不请求数据。
 */
@Route(path = "/app/ColorfulDetailsActivity")
public class ColorfulDetailsActivity extends BaseActivity<ColorfulDetailsPresenter> implements ColorfulDetailsContract.View {

    /**
     * Filled from the "bean" extra by ARouter (ColorfulFragment passes the tapped ColorfulDetailsBean
     * with withObject, so it arrives as JSON).
     */
    @Autowired(name = "bean")
    ColorfulDetailsBean bean;

    /**
     * Views are looked up in onCreate (there is no generated ViewBinding for this class).
     */
    TextView tvTitle;
    TextView tvTime;
    HtmlTextView tvContent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerColorfulDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_colorful_details;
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
        setTitle("精彩详情");
        // Must come before the bean check, or bean is always null here.
        ARouter.getInstance().inject(this);
        // bean stays null when no SerializationService is registered, because the injector then
        // only logs an error; this check also covers a null parse result.
        if (bean == null) {
            showMessage("文章不存在");
            killMyself();
            // Without this return, the setText calls below would run on a null bean.
            return;
        }
        tvTitle.setText(bean.getNewsTitle());
        // The creation time is shown exactly as received; no date formatting is done here.
        tvTime.setText(bean.getCreatTime());
        // setHtml renders the markup in the content, so the tags are not shown as plain text.
        tvContent.setHtml(bean.getContent());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected here before any toast is made.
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
