/*
 * A settings screen that shows the combined size of the app's internal and external cache
 * directories, empties them on request, and opens two other screens by route. onCreate looks up
 * the views and makes this activity the click listener for the three rows, and initData then shows
 * the current size. onClick drops rapid repeat taps before it dispatches by view id. The size
 * comes from a recursive walk in sizeOf and is formatted by formatSize. Clearing uses a second
 * recursive walk in deleteContents and measures again afterwards.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.content.Intent;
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
import com.dorlelor.sjf.di.component.DaggerSettingComponent;
import com.dorlelor.sjf.mvp.contract.SettingContract;
import com.dorlelor.sjf.mvp.presenter.SettingPresenter;

import java.io.File;
import java.util.Locale;

/**
 * 设置："我的"页打开，不需登录。清除缓存（应用的内部与外部缓存目录，旁边显示其大小）、
 * 用户协议与隐私政策（/app/ProtocolActivity）、关于我们（/app/AboutActivity）。
 */
@Route(path = "/app/SettingActivity")
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View, View.OnClickListener {

    /**
     * Views are looked up in onCreate (there is no generated ViewBinding for this class).
     */
    TextView tvCacheSize;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_setting must contain tv_cache_size and the three row ids. findViewById returns
        // null for a missing id, and the setOnClickListener calls would then throw.
        tvCacheSize = findViewById(R.id.tv_cache_size);
        findViewById(R.id.layout_clear_cache).setOnClickListener(this);
        findViewById(R.id.layout_protocol).setOnClickListener(this);
        findViewById(R.id.layout_about).setOnClickListener(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("设置");
        showCacheSize();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // When ClickUtil.isFastDoubleClick returns true, the tap is dropped before any action, so
        // a quick second tap does not clear the cache twice or open a route twice.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        if (id == R.id.layout_clear_cache) {
            clearCache();
        } else if (id == R.id.layout_protocol) {
            //用户协议与隐私政策
            ARouter.getInstance().build("/app/ProtocolActivity").navigation();
        } else if (id == R.id.layout_about) {
            //关于我们
            ARouter.getInstance().build("/app/AboutActivity").navigation();
        }
    }

    private void showCacheSize() {
        // getExternalCacheDir can return null when external storage is unavailable, and sizeOf
        // counts null as 0. For example, 3000 internal bytes plus nothing external shows "2.93KB".
        tvCacheSize.setText(formatSize(sizeOf(getCacheDir()) + sizeOf(getExternalCacheDir())));
    }

    /**
     * Deletes what the cache directories hold (the directories themselves stay), then shows the
     * size left: files another part of the app holds open may stay.
     */
    private void clearCache() {
        deleteContents(getCacheDir());
        deleteContents(getExternalCacheDir());
        showCacheSize();
        showMessage("缓存已清除");
    }

    /**
     * Sums file lengths recursively; a directory adds nothing of its own. A null or missing file
     * counts as 0, and so does a directory that listFiles cannot read, because it returns null.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        // Each directory's children are emptied first, because File.delete fails on a directory
        // that is not empty. A false result from delete is ignored, and the file stays and is
        // counted by the next showCacheSize.
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    /**
     * 0B, 512B, 1.50KB, 2.25MB, 1.02GB.
     */
    static String formatSize(long bytes) {
        // Anything below 1024 is shown as whole bytes. Each larger unit divides by 1024 and shows
        // two decimals, for example 1536 gives 1.5 and prints "1.50KB". Locale.US keeps a decimal
        // point instead of a comma.
        if (bytes < 1024) {
            return bytes + "B";
        }
        double kb = bytes / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024.0;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        // GB is the largest unit, so 1024 MB and above all print in GB, for example 1.5 TB prints
        // "1536.00GB".
        return String.format(Locale.US, "%.2fGB", mb / 1024.0);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the toast is shown.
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
        // Closes the settings screen; nothing else here calls it.
        finish();
    }
}
