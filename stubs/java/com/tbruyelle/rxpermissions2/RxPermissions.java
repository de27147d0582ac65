// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, LIBS.md group 23): only the members this app calls, written from its call sites.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * Permission checks as an {@link Observable}. This stand-in shows no system permission dialog: it
 * only checks whether the permissions are already granted.
 */
public class RxPermissions {

    private final Context context;

    public RxPermissions(FragmentActivity activity) {
        if (activity == null) {
            throw new NullPointerException("activity == null");
        }
        this.context = activity;
    }

    /**
     * Emits one value when subscribed to, then completes: true when every permission is granted,
     * false when at least one is not. The check runs at subscription time.
     */
    public Observable<Boolean> request(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request requires at least one permission");
        }
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(context, permission)
                            != PackageManager.PERMISSION_GRANTED) {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
            }
        });
    }
}
