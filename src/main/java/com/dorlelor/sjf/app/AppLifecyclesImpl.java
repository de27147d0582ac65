/*
 * Hooks app-level startup into the framework's lifecycle delegation. MultiDex is installed at
 * attach time. onCreate registers a named network domain and initializes the ARouter router, but
 * not inside LeakCanary's heap-analysis process. A helper can read a process name from the proc
 * file system.
 */
package com.dorlelor.sjf.app;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlelor.oil.mvp.model.api.Api;
import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class AppLifecyclesImpl implements AppLifecycles {
    @Override
    public void attachBaseContext(Context base) {
        //这里比 onCreate 先执行,常用于 MultiDex 初始化
        MultiDex.install(base);
    }

    @Override
    public void onCreate(Application application) {
        // LeakCanary's analysis runs in its own process, which also creates the Application;
        // returning early skips the domain and router setup there.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            //这里不需要重新初始化,否则将卡死 WatchDumpThread 线程
            return;
        }
        // Requests tagged with the Api.OIL_DOMAIN_NAME domain name are sent by RetrofitUrlManager
        // to Api.OIL_DOMAIN instead of the default base URL.
        RetrofitUrlManager.getInstance().putDomain(Api.OIL_DOMAIN_NAME, Api.OIL_DOMAIN);
        ARouter.init(application);
    }

    // 从 /proc/<pid>/cmdline 读取进程名
    private static String getProcessName(final int pid) {
        String processName = null;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String tempCmd = reader.readLine();
            // trim() also strips trailing NUL bytes because they are below U+0020. An empty or
            // null line is returned as is, and any read error leaves null.
            processName = !TextUtils.isEmpty(tempCmd) ? tempCmd.trim() : tempCmd;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return processName;
    }

    @Override
    public void onTerminate(Application application) {

    }
}
