package com.dorlelor.sjf.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.di.component.DaggerBannerDetailsComponent;
import com.dorlelor.sjf.mvp.contract.BannerDetailsContract;
import com.dorlelor.sjf.mvp.model.enity.home.BannerDetailsBean;
import com.dorlelor.sjf.mvp.presenter.BannerDetailsPresenter;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * 横幅页详情：首页轮播图（非商品类型）点击后打开，显示活动图片、标题和 HTML 内容。
 */
@Route(path = "/app/BannerDetailsActivity")
public class BannerDetailsActivity extends BaseActivity<BannerDetailsPresenter> implements BannerDetailsContract.View {

    /**
     * Filled from the "id" extra by ARouter (BannerAdapter passes SliderTopListBean.getId()).
     */
    @Autowired(name = "id")
    String id;

    /**
     * Views are looked up in onCreate (there is no generated ViewBinding for this class).
     */
    ImageView ivImage;
    TextView tvTitle;
    HtmlTextView tvContent;

    /**
     * Building the component with the app component and this view is what gives mPresenter its
     * instance.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBannerDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_banner_details;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ivImage = findViewById(R.id.iv_image);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("活动详情");
        // Must come before the id check, or id is always null here.
        ARouter.getInstance().inject(this);
        // TextUtils.isEmpty catches both a missing extra (null) and an empty string, so no request
        // is ever sent without an id.
        if (TextUtils.isEmpty(id)) {
            showMessage("活动不存在");
            // The return is required because finish only schedules the close; without it, the
            // request below would still be sent.
            killMyself();
            return;
        }
        // The reply comes back later through resolveBannerDetails.
        mPresenter.getBannerDetails(id);
    }

    @Override
    public void resolveBannerDetails(BannerDetailsBean bannerDetailsBean) {
        // A null reply leaves all three views exactly as they are.
        if (bannerDetailsBean == null) {
            return;
        }
        // The banner picture heads the page when the reply has one.
        if (TextUtils.isEmpty(bannerDetailsBean.getImageUrl())) {
            ivImage.setVisibility(View.GONE);
        } else {
            ivImage.setVisibility(View.VISIBLE);
            // The load is bound through the image view itself, and the picture goes into that same
            // view.
            GlideArms.with(ivImage).load(bannerDetailsBean.getImageUrl()).into(ivImage);
        }
        tvTitle.setText(bannerDetailsBean.getTitle());
        // setHtml renders the content as HTML instead of showing the tags as plain text.
        tvContent.setHtml(bannerDetailsBean.getContent());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the toast.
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
