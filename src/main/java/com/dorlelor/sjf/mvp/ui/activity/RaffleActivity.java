/*
 * Turns phone shakes into point draws. initData gets the accelerometer, onResume registers this
 * activity as its listener and onPause unregisters it. onSensorChanged turns each reading into a
 * g-force. When the reading reaches the threshold, no draw is pending and enough time has passed,
 * it marks a request as pending and asks the presenter. resolveShakeGetIntegral clears that flag
 * and updates the texts. requesting, lastShakeTime and remainTimes are the state that the sensor
 * callback and the result handler share.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.di.component.DaggerRaffleComponent;
import com.dorlelor.sjf.mvp.contract.RaffleContract;
import com.dorlelor.sjf.mvp.model.enity.promotion.ShakeGetIntegralBean;
import com.dorlelor.sjf.mvp.presenter.RafflePresenter;

/**
 * 摇一摇赢积分：页面可见时监听加速度传感器，摇动手机（加速度超过 2 倍重力）即抽一次积分，
 * 显示本次获得的积分、当前积分和今日剩余次数。一次请求返回前、以及两次摇动间隔不足 1.5 秒时不再抽取。
 */
@Route(path = "/app/RaffleActivity")
public class RaffleActivity extends BaseActivity<RafflePresenter> implements RaffleContract.View, SensorEventListener {

    /** 判定为一次摇动的加速度（以重力加速度为单位）。 */
    private static final float SHAKE_THRESHOLD_GRAVITY = 2.0f;
    /** 两次摇动之间的最短间隔（毫秒）。 */
    private static final long SHAKE_INTERVAL = 1500;

    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_remain)
    TextView tvRemain;

    private SensorManager sensorManager;
    private Sensor accelerometer;
    /** 抽取请求已发出、尚未返回。 */
    private boolean requesting;
    /**
     * Starts one interval in the past so that the first shake passes the time check. For example,
     * with elapsedRealtime at 800 ms, 800 − (−1500) = 2300, which is at least 1500.
     */
    private long lastShakeTime = -SHAKE_INTERVAL;
    /** 今日剩余次数，-1 为尚未得知。 */
    private int remainTimes = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRaffleComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_raffle;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("摇一摇");
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // A missing sensor service and a device without an accelerometer both leave accelerometer
        // null, which turns off listening in onResume.
        accelerometer = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer == null) {
            tvHint.setText("当前设备不支持摇一摇");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the four texts by id after the base onCreate.
        ButterKnife.bind(this);
    }

    /**
     * 只在页面可见时监听传感器（initData 在第一次 onStart 时已取得传感器）。
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (accelerometer != null) {
            // SENSOR_DELAY_UI asks for readings at a rate suited to UI updates.
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This checks the manager, not the sensor, so unregistering also runs on devices without
        // an accelerometer.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Readings from another sensor type are dropped. An event without a sensor object is still
        // used.
        if (event.sensor != null && event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // 静止时合加速度约为 1 g
        double gForce = Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH;
        if (gForce < SHAKE_THRESHOLD_GRAVITY) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        // Two guards: only one draw can be in flight at a time, and a shake closer than
        // SHAKE_INTERVAL to the last accepted one is ignored.
        if (requesting || now - lastShakeTime < SHAKE_INTERVAL) {
            return;
        }
        // The time is recorded before the request, so the interval counts from the accepted shake
        // and not from the reply.
        lastShakeTime = now;
        requesting = true;
        tvHint.setText("正在抽取积分…");
        mPresenter.shakeGetIntegral();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * null：抽取失败（已提示原因），可以再摇。
     */
    @Override
    public void resolveShakeGetIntegral(ShakeGetIntegralBean data) {
        // Cleared first, on success and on failure alike, so the next shake can draw again.
        requesting = false;
        if (data == null) {
            // On failure the hint depends on the last known remainTimes. With -1 (never told), it
            // shows the normal prompt.
            tvHint.setText(remainTimes == 0 ? "今天的次数已用完，明天再来" : "摇动手机，赢取积分");
            return;
        }
        // Kept so that a later failed draw can tell whether the daily limit was reached.
        remainTimes = data.getRemainTimes();
        tvResult.setVisibility(View.VISIBLE);
        tvResult.setText("恭喜获得 " + data.getIntegral() + " 积分");
        tvIntegral.setText("当前积分：" + data.getTotalIntegral());
        tvRemain.setText("今日还可摇 " + data.getRemainTimes() + " 次");
        // Zero or less reads as used up for the day.
        if (remainTimes > 0) {
            tvHint.setText("再摇一次，赢取更多积分");
        } else {
            tvHint.setText("今天的次数已用完，明天再来");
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
