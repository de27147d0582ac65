/*
 * Application class that sets app-wide UI defaults and third-party SDKs. A static block installs
 * the default pull-to-refresh header and footer factories and their texts before any layout
 * exists. onCreate opens the shared-preferences store. attachBaseContext installs MultiDex and
 * then the Bugly Tinker loader. Private helpers set up Bugly upgrade checks, the X5 web core and
 * the Tencent IM SDK.
 */
package com.dorlelor.sjf.app;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.jess.arms.base.BaseApplication;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.refresh.SmartHouseFooter;
import com.dorlelor.sjf.commonsdk.utils.ShareUtils;
import com.dorlelor.sjf.mvp.ui.activity.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.session.SessionWrapper;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.smtt.sdk.QbSdk;

public class DorlelorApplication extends BaseApplication {

    // 腾讯云 IM SDK 的 AppId
    private static final int IM_SDK_APP_ID = 0;

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((Context context, RefreshLayout layout) -> {
            // Each new header gets the primary color as its background and white as its accent.
            layout.setPrimaryColorsId(R.color.public_colorPrimary, R.color.public_white);
            return new ClassicsHeader(context);
        });
        //设置全局的Footer构建器
        SmartHouseFooter.REFRESH_FOOTER_PULLING = "上拉加载更多";
        SmartHouseFooter.REFRESH_FOOTER_RELEASE = "释放立即加载";
        SmartHouseFooter.REFRESH_FOOTER_LOADING = "载入中请稍后...";
        SmartHouseFooter.REFRESH_FOOTER_REFRESHING = "载入中请稍后...";
        SmartHouseFooter.REFRESH_FOOTER_FINISH = "加载完成";
        SmartHouseFooter.REFRESH_FOOTER_FAILED = "加载失败";
        SmartHouseFooter.REFRESH_FOOTER_NOTHING = "到底咯 ^_・";

        // Each footer uses drawable size 20, title text size 12, the primary color and a white
        // accent.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((Context context, RefreshLayout layout) ->
                new SmartHouseFooter(context).setDrawableSize(20).
                        setPrimaryColorId(R.color.public_colorPrimary).
                        setAccentColorId(R.color.public_white).
                        setTextSizeTitle(12));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Opens the preferences file "jmfw_001" after the framework setup in super.onCreate(); the
        // request interceptor in GlobalConfiguration reads the login token through ShareUtils
        // under "Token".
        ShareUtils.getInstance().initSharedPreferences(this, "jmfw_001");
    }

    /**
     * Checks for upgrades every 60 * 1000 = 60000 ms and uses the launcher icon in notifications.
     * Upgrade dialogs may show only on MainActivity, and downloads start automatically on WiFi.
     * Bugly then starts with debug mode off.
     */
    private void initBugly(){
        //调试时，将第三个参数改为true
        long duration = 60*1000;

        // 开启自动检查升级
        Beta.autoCheckUpgrade = true;
        // 设置更新间隔（毫秒为单位），这里设置为60秒
        Beta.upgradeCheckPeriod = duration;
        // 通知栏图标
        Beta. largeIconId = R.mipmap.ic_launcher;
        Beta.smallIconId = R.mipmap.ic_launcher;

        Beta.canShowUpgradeActs.add(MainActivity.class);

        // WiFi 下自动下载
        Beta.autoDownloadOnWifi = true;
        Bugly.init(this, "BUGLY_APP_ID", false);

    }

    /*X5Core初始化*/
    private void initX5() {
        Log.d("居民服务网", "initX5: ");
        QbSdk.initX5Environment(getApplicationContext(), null);
        // preInit is requested only when the core is still not initialized after
        // initX5Environment; both calls pass a null callback.
        if (!QbSdk.isTbsCoreInited()) {
            Log.e("居民服务网", "预加载中...preinitX5WebCore");
            QbSdk.preInit(getApplicationContext(), null);
        }

    }
    private void initIm() {
        // The shared TUIKit configs receive the IM app id and default face and general settings
        // before TUIKit.init.
        TUIKitConfigs configs = TUIKit.getConfigs();
        configs.setSdkConfig(new TIMSdkConfig(IM_SDK_APP_ID));
        configs.setCustomFaceConfig(new CustomFaceConfig());
        configs.setGeneralConfig(new GeneralConfig());
        TUIKit.init(this, IM_SDK_APP_ID, configs);

        // Only the main process runs this second init. It prints logs at level 3 and writes them
        // under "/dorlelor/" on external storage.
        if (SessionWrapper.isMainProcess(getApplicationContext())) {
            // 设置log开关、日志等级和存储路径信息

            TIMSdkConfig config = new TIMSdkConfig(IM_SDK_APP_ID)
                    .enableLogPrint(true)
                    .setLogLevel(3)
                    .setLogPath(Environment.getExternalStorageDirectory().getPath() + "/dorlelor/");
            TIMManager.getInstance().init(getApplicationContext(), config);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // super.attachBaseContext runs first, and MultiDex is installed before Beta.installTinker,
        // so that call can already reach classes in secondary dex files.
        super.attachBaseContext(base);
        //dex突破65535的限制
        MultiDex.install(base);

        // 更新
        Beta.installTinker();
    }

}
