/*
 * Shows the app's label and version name, read from the package manager, and has a row that opens
 * the protocol page. setupActivityComponent injects the presenter through Dagger, and initView
 * supplies the layout. onCreate finds the two text views and wires the protocol row, and initData
 * fills the texts. If the package lookup fails, the label comes from getApplicationInfo and the
 * version line is hidden.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.utils.ClickUtil;
import com.dorlelor.sjf.di.component.DaggerAboutComponent;
import com.dorlelor.sjf.mvp.contract.AboutContract;
import com.dorlelor.sjf.mvp.presenter.AboutPresenter;

/**
 * 关于我们：应用图标、名称和版本号（取自 PackageInfo），以及用户协议与隐私政策的入口。
 */
@Route(path = "/app/AboutActivity")
public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutContract.View {

    /**
     * Views are looked up in onCreate (there is no generated ViewBinding for this class).
     */
    TextView tvAppName;
    TextView tvVersion;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAboutComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvAppName = findViewById(R.id.tv_app_name);
        tvVersion = findViewById(R.id.tv_version);
        // Navigation to /app/ProtocolActivity happens only when ClickUtil.isFastDoubleClick()
        // returns false.
        findViewById(R.id.layout_protocol).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastDoubleClick()) {
                    ARouter.getInstance().build("/app/ProtocolActivity").navigation();
                }
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("关于我们");
        PackageManager pm = getPackageManager();
        try {
            // Flags 0 asks only for the basic PackageInfo, which is enough for versionName and
            // applicationInfo.
            PackageInfo info = pm.getPackageInfo(getPackageName(), 0);
            // PackageInfo.applicationInfo can be null, so the activity's own ApplicationInfo is
            // used instead; both describe this same package.
            ApplicationInfo app = info.applicationInfo != null ? info.applicationInfo : getApplicationInfo();
            tvAppName.setText(app.loadLabel(pm));
            // The prefix and versionName are joined with a single space and nothing else.
            tvVersion.setText("版本 " + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            tvAppName.setText(getApplicationInfo().loadLabel(pm));
            tvVersion.setVisibility(View.GONE);
        }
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
