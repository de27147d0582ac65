/*
 * Runs the app's main screen: a four-page pager of home, category, shopping cart and user
 * fragments kept in step with a bottom radio group. initData asks the presenter for an update
 * check with the installed version code; the answer comes back through resolveAppUpdate and starts
 * a download dialog. It then shows the privacy protocol popup or, when the stored agreement flag
 * is already true, starts the crash report, update, web core and IM libraries. Tab clicks move the
 * pager, and page swipes reach onPageChange through the view binding and check the matching tab.
 * Pages 2 and 3 need a stored token: their tabs open the login route, and onResume returns to page
 * 0 while no token is stored.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.adapter.MyFragmentPageAdapter;
import com.dorlelor.sjf.commonres.widget.ProtocolWindow;
import com.dorlelor.sjf.commonsdk.utils.ShareUtils;
import com.dorlelor.sjf.di.component.DaggerMainComponent;
import com.dorlelor.sjf.mvp.contract.MainContract;
import com.dorlelor.sjf.mvp.model.enity.AppUpdateBean;
import com.dorlelor.sjf.mvp.presenter.MainPresenter;
import com.dorlelor.sjf.mvp.ui.fragment.CategoryFragment;
import com.dorlelor.sjf.mvp.ui.fragment.Home0Fragment;
import com.dorlelor.sjf.mvp.ui.fragment.ShoppingCartFragment;
import com.dorlelor.sjf.mvp.ui.fragment.UserFragment;
import com.lxj.xpopup.XPopup;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.session.SessionWrapper;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.smtt.sdk.QbSdk;
import com.xiaomi.market.sdk.XiaomiUpdateAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The route path lets code open this screen through ARouter by path, the same way this class opens
 * the login screen.
 */
@Route(path = "/app/MainActivity")
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View, RadioGroup.OnCheckedChangeListener {

    //腾讯云 IM SDKAppID
    private static final int IM_SDK_APP_ID = 0;

    /**
     * Set by ButterKnife.bind in onCreate; the pager's page order is the mFragments order: 0 home,
     * 1 category, 2 shopping cart, 3 user.
     */
    @BindView(R.id.mainViewPager)
    ViewPager mainViewPager;
    /**
     * Built by initFragment; its indexes are the page numbers that onCheckedChanged, onPageChange
     * and onResume use.
     */
    private List<Fragment> mFragments;

    @BindView(R.id.main_group)
    RadioGroup mainGroup;
    @BindView(R.id.rd_home)
    RadioButton rdHome;
    @BindView(R.id.rd_category)
    RadioButton rdCategory;
    @BindView(R.id.rd_shopping_cart)
    RadioButton rdShoppingCart;
    @BindView(R.id.rd_user)
    RadioButton rdUser;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity, which sets the presenter that initData calls.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout must hold every id the view binding looks up, since each lookup throws when
        // its view is missing.
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 检查apk版本
        PackageManager manager = this.getPackageManager();
        try {//版本更新
            // Flags of 0 ask only for the basic package info, which is enough for versionCode.
            final PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);

            // The version code goes to the presenter as a string; the reply arrives in
            // resolveAppUpdate.
            mPresenter.appUpdate("" + info.versionCode, "0");
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the stack trace is printed and no update check is made,
            // but the rest of setup still runs.
            e.printStackTrace();
        }

        // The flag defaults to false, so on a first launch the popup shows and no library is
        // started in this call.
        boolean isAgree = ShareUtils.getInstance().getBoolean("isAgree", false);
        if (!isAgree) {
            //展示隐私协议
            ProtocolWindow protocolWindow = new ProtocolWindow(this);
            new XPopup.Builder(this)
                    .asCustom(protocolWindow)
                    .show();
        } else {
            initSDK();
        }

        // Pages are set up in both branches, so the pager works whether or not the popup was
        // shown.
        initFragment();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shopping cart (2) and user (3) need a token; coming back from the login screen without
        // one, the pager falls back to home.
        int currentItem = mainViewPager.getCurrentItem();
        if (currentItem == 2 || currentItem == 3) {
            String token = ShareUtils.getStr("Token", "");
            if (TextUtils.isEmpty(token)) {
                //token为空,回到首页
                mainViewPager.setCurrentItem(0);
            }
        }
    }

    public void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(Home0Fragment.newInstance());
        mFragments.add(CategoryFragment.newInstance());
        mFragments.add(ShoppingCartFragment.newInstance());
        mFragments.add(UserFragment.newInstance());

        MyFragmentPageAdapter myFragmentPageAdapter = new MyFragmentPageAdapter(getSupportFragmentManager(), mFragments);
        mainViewPager.setAdapter(myFragmentPageAdapter);
        // A limit of 4 covers every other page from any position (from page 0 it reaches pages 1
        // to 3), so all four fragments stay alive while switching.
        mainViewPager.setOffscreenPageLimit(4);
        mainGroup.setOnCheckedChangeListener(this::onCheckedChanged);

        mainViewPager.setCurrentItem(0);

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The token is read before the switch because only the cart and user tabs check it.
        String token = ShareUtils.getStr("Token", "");
        switch (checkedId) {
            case R.id.rd_home:
                mainViewPager.setCurrentItem(0);
                break;
            case R.id.rd_category:
                mainViewPager.setCurrentItem(1);
                break;
            case R.id.rd_shopping_cart:
                // The page changes first and the login screen opens over it; if login ends without
                // a token, onResume moves back to page 0.
                mainViewPager.setCurrentItem(2);
                if (TextUtils.isEmpty(token)) {
                    //token为空,跳转登录
                    ARouter.getInstance().build("/user/LoginActivity").navigation();
                }
                break;
            case R.id.rd_user:
                mainViewPager.setCurrentItem(3);
                if (TextUtils.isEmpty(token)) {
                    //token为空,跳转登录
                    ARouter.getInstance().build("/user/LoginActivity").navigation();
                }
                break;
        }
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the toast.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws before any start is tried.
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
        // Fills the @BindView fields that initFragment, onResume and the tab handlers read.
        ButterKnife.bind(this);
    }

    private void initSDK() {
        // Every library start below runs only in the main process, so other processes of the app
        // skip them.
        if (SessionWrapper.isMainProcess(getApplicationContext())) {
            //在主进程初始化

            //小米更新
            XiaomiUpdateAgent.update(this);

            //初始化bugly
            initBugly();

            //初始化bugly
            CrashReport.initCrashReport(MainActivity.this, "YOUR_BUGLY_APP_ID", false);

            //初始化腾讯x5
            // 在调用TBS初始化、创建WebView之前进行如下配置
            HashMap<String, Object> map = new HashMap<>();
            map.put("use_dexloader_service", true);
            QbSdk.initTbsSettings(map);
            //X5初始化
            initX5();

            //初始化IM
            initIm();

        }
    }


    @Override
    public void resolveAppUpdate(AppUpdateBean appUpdate) {
        // A null result shows nothing; any other result starts the dialog and download.
        if (appUpdate != null) {

            showUpdateDialog(appUpdate);
        }
    }

    private void showUpdateDialog(AppUpdateBean appUpdate) {
        // Whether the upgrade is forced comes from the bean, so one dialog serves both kinds of
        // update.
        UpdateConfiguration configuration = new UpdateConfiguration()
                //输出错误日志
                .setEnableLog(true)
                //下载完成自动跳动安装页面
                .setJumpInstallPage(true)
                // 按钮颜色
                .setDialogButtonColor(Color.parseColor("#9ED12F"))
                // 按钮字体颜色
                .setDialogButtonTextColor(Color.WHITE)
                // 显示通知栏
                .setShowNotification(true)
                //断点续传
                .setBreakpointDownload(true)
                //显示后台下载 toast
                .setShowBgdToast(true)
                //设置强制升级
                .setForcedUpgrade(appUpdate.getForcedUpgrade());

        DownloadManager manager = DownloadManager.getInstance(this);
        // The file name joins in the code, so code "12" gives dorlelor_12.apk. The same code goes
        // through Integer.parseInt, which throws NumberFormatException if it is not a whole
        // number. The authority is this package name plus .fileprovider, through which the
        // downloaded file is offered to the installer.
        manager.setApkName("dorlelor_" + appUpdate.getCode() + ".apk")
                .setApkUrl(appUpdate.getUrl())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setShowNewerToast(true)
                .setConfiguration(configuration)
                .setApkVersionCode(Integer.parseInt(appUpdate.getCode()))
                .setApkVersionName(appUpdate.getName())
                .setApkSize(appUpdate.getSize())
                .setAuthorities(getPackageName() + ".fileprovider")
                .setApkDescription(appUpdate.getDescription())
                .download();
    }

    public void onPageChange(int position) {
        // Reached from the pager's page-selected listener in the view binding. Checking a tab
        // fires onCheckedChanged, which asks for the page already shown, so swiping onto page 2 or
        // 3 without a token also opens login. Positions outside 0 to 3 are ignored.
        switch (position) {
            case 0:
                rdHome.setChecked(true);
                break;
            case 1:
                rdCategory.setChecked(true);
                break;
            case 2:
                rdShoppingCart.setChecked(true);
                break;
            case 3:
                rdUser.setChecked(true);
                break;
            default:
                break;
        }
    }


    //初始化bugly
    private void initBugly() {
        /***** Beta高级设置 *****/
        /**
         * true表示初始化时自动检查升级
         * false表示不会自动检查升级，需要手动调用Beta.checkUpgrade()方法
         */
        Beta.autoCheckUpgrade = true;
        /**
         * 设置升级周期为60s
         */
        Beta.upgradeCheckPeriod = 60 * 1000;
        /**
         * 设置通知栏大图标，largeIconId为项目中的图片资源
         */
        Beta.largeIconId = R.mipmap.ic_launcher;
        /**
         * 设置状态栏小图标，smallIconId为项目中的图片资源id
         */
        Beta.smallIconId = R.mipmap.ic_launcher;
        /**
         * 只允许在MainActivity上显示更新弹窗，其他activity上不显示弹窗;
         */
        Beta.canShowUpgradeActs.add(MainActivity.class);
        /**
         * 设置wifi下自动下载
         */
        Beta.autoDownloadOnWifi = true;

        /***** 统一初始化Bugly产品，包含Beta *****/
        /**
         * true 调试模式显示日志
         * release时设置为false
         */
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false);
    }


    /**
     * Starts the X5 web environment, then preloads the core only when isTbsCoreInited reports it
     * is not ready yet; neither call passes a callback.
     */
    private void initX5() {
        Log.d("居民服务网", "initX5: ");
        QbSdk.initX5Environment(getApplicationContext(), null);
        if (!QbSdk.isTbsCoreInited()) {// 预加载x5内核
            Log.e("居民服务网", "预加载中...preinitX5WebCore");
            QbSdk.preInit(getApplicationContext(), null);

        }
    }


    private void initIm() {
        // TUIKit gets its SDK, face and general config before init, all with the same app id.
        TUIKitConfigs configs = TUIKit.getConfigs();
        configs.setSdkConfig(new TIMSdkConfig(IM_SDK_APP_ID));
        configs.setCustomFaceConfig(new CustomFaceConfig());
        configs.setGeneralConfig(new GeneralConfig());
        TUIKit.init(this, IM_SDK_APP_ID, configs);

        // A second config, with log printing on and a dorlelor log folder under external storage,
        // is then passed to TIMManager.
        if (SessionWrapper.isMainProcess(getApplicationContext())) {
            //设置sdk日志等级，是否打印命令回复
            TIMSdkConfig config = new TIMSdkConfig(IM_SDK_APP_ID)
                    .enableLogPrint(true)
                    .setLogLevel(3)
                    .setLogPath(Environment.getExternalStorageDirectory().getPath() + "/dorlelor/");

            //初始化SDK 基本配置
            TIMManager.getInstance().init(getApplicationContext(), config);
        }


    }


}
