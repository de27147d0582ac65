/*
 * Payment screen that shows the user's payment code as a QR code, a CODE_128 barcode and text, and
 * also lets the user scan a merchant QR code. The presenter fetches a pay key and returns it to
 * resolveGetPayKey, which draws the codes. A one-minute timer and a SignalR hub both post
 * JmPayMessageEvent on the event bus; eventMessage receives them on the main thread, refreshing
 * the key for state 1 and, for state 2, opening the finished-payment screen with the paid amount
 * before refreshing. onDestroy cancels the timer and stops the hub connection.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.app.BackendRedirectInterceptor;
import com.dorlelor.sjf.commonres.utils.ClickUtil;
import com.dorlelor.sjf.commonsdk.event.JmPayMessageEvent;
import com.dorlelor.sjf.commonsdk.utils.GetHubMessageUtil;
import com.dorlelor.sjf.commonsdk.utils.ShareUtils;
import com.dorlelor.sjf.di.component.DaggerPaymentComponent;
import com.dorlelor.sjf.mvp.contract.PaymentContract;
import com.dorlelor.sjf.mvp.model.enity.pay.PaymentBean;
import com.dorlelor.sjf.mvp.model.enity.pay.ScanPayBean;
import com.dorlelor.sjf.mvp.presenter.PaymentPresenter;
import com.dorlelor.sjf.widget.ClickShowTextView;
import com.king.zxing.util.CodeUtils;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.microsoft.signalr.TransportEnum;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/app/PaymentActivity")
public class PaymentActivity extends BaseActivity<PaymentPresenter> implements PaymentContract.View {
    /**
     * Request code handed to Scan Kit and matched in onActivityResult.
     */
    public static final int REQUEST_CODE_SCAN = 1;

    public static final String KEY_TITLE = "key_title";
    public static final String KEY_IS_CONTINUOUS = "key_continuous_scan";

    @BindView(R.id.img_payment_code)
    ImageView imgPaymentCode;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R.id.tv_option)
    TextView tvOption;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.img_bar_code)
    ImageView imgBarCode;
    @BindView(R.id.layout_scan)
    LinearLayout layoutScan;
    @BindView(R.id.tv_payment_code)
    ClickShowTextView tvPaymentCode;

    /**
     * Posts the refresh event every minute until onDestroy cancels it.
     */
    private Timer timer;
    private HubConnection hubConnection;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_payment;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPaymentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("向商家付款");
        // The key is fetched once here; the timer's first tick comes a minute later, as a second
        // request at the same time could show the code the first one replaced.
        mPresenter.getPayKey();
        initTimer();
        // Starts the hub connection without blocking the calling thread.
        initSignalR();
        // 1 is full brightness on the 0 to 1 scale of screenBrightness, so the codes are easier
        // for a scanner to read; it affects this window only.
        setWindowBrightness(1);
    }

    private void startScan(String title) {
        // Limits recognition to QR codes; the result returns through onActivityResult under
        // REQUEST_CODE_SCAN.
        ScanUtil.startScan(this, REQUEST_CODE_SCAN, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE).create());
    }

    /**
     * 处理付款码刷新与支付结果事件
     *
     * @param event
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void eventMessage(JmPayMessageEvent event) {
        // State 1 is posted by the timer, state 2 by the hub's PayResult handler.
        if (event.getState() == 1) {
            mPresenter.getPayKey();
        } else if (event.getState() == 2) {
            try {
                // Expects the event data to hold a "data" object whose orderPrice string parses as
                // a double; if anything here throws, the catch ends handling with no navigation
                // and no key refresh.
                String orderPrice = event.getData().getJSONObject("data").getString("orderPrice");
                ScanPayBean obj = new ScanPayBean();
                obj.setOrderPrice(Double.valueOf(orderPrice));
                ARouter.getInstance().build("/app/FinishPayActivity").withObject("bean", obj).navigation();
                // A new key is fetched after each payment so the code just shown is replaced.
                mPresenter.getPayKey();
            } catch (Exception e) {

            }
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
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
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
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results without data stop here.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_SCAN) {
            // Get the parsing result returned by Scan Kit.
            HmsScan hmsScan = (HmsScan) data.getParcelableExtra("SCAN_RESULT");
            Log.d(TAG, "onActivityResult: " + hmsScan.originalValue);
            if (!TextUtils.isEmpty(hmsScan.originalValue)) {
                // Only a non-empty scan is forwarded, as the "code" string, to the scan-pay
                // screen.
                ARouter.getInstance().build("/app/ScanPayActivity").withString("code", hmsScan.originalValue).navigation();
            }
        }
    }

    /**
     * 生成二维码和条形码
     *
     * @param result
     */
    @Override
    public void resolveGetPayKey(PaymentBean result) {
        if (result != null) {
            // The current time in milliseconds as decimal text.
            String str = String.valueOf(System.currentTimeMillis());
            // With a 13-digit millisecond count, indexes 7 to 12 are its last six digits; for
            // example 1700000123456 gives 123456.
            String substring = str.substring(7, 13);
            // The code is the key followed by those six digits, so key K1 at that moment becomes
            // K1123456, and one key yields a different code on each refresh.
            String paycode = result.getPayKey() + substring;
            // 2000 is the QR bitmap's size in pixels, with the ic_pay_00 image overlaid as its
            // logo.
            Bitmap qrCode = CodeUtils.createQRCode(paycode, 2000, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_pay_00));
            // The barcode carries the same text as the QR code, drawn at 800 by 200 pixels.
            Bitmap barCode = CodeUtils.createBarCode(paycode, BarcodeFormat.CODE_128, 800, 200);
            tvPaymentCode.setData(paycode);
            imgBarCode.setImageBitmap(barCode);
            imgPaymentCode.setImageBitmap(qrCode);

            // FIT_XY stretches the barcode to the view's bounds without keeping its aspect ratio.
            imgBarCode.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }

    @OnClick({R.id.layout_scan})
    public void onViewClicked(View view) {
        // Taps that ClickUtil treats as a rapid repeat are ignored.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_scan:
                RxPermissions rxPermissions = new RxPermissions(this);
                // The scanner starts only after CAMERA is granted; a denial does nothing.
                rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean){
                            startScan("扫码支付");
                        }
                    }
                });
                break;
        }
    }

    private void setWindowBrightness(float brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = brightness;
        window.setAttributes(lp);
    }

    private String formatPayCode(String paycode) {
        // Adds a space after each group of four digits unless the group ends the string, so
        // 12345678 becomes "1234 5678".
        return paycode.replaceAll("\\d{4}(?!$)", "$0 ");
    }


    /**
     * 通过SignalR监听服务器端的状态，触发不同的操作：如服务器通知客户端支付结果后跳转结果界面。
     */
    private void initSignalR() {
        // Stored user number, empty if none was saved; it is sent as the AddRoom argument once the
        // connection starts.
        String userNum = ShareUtils.getStr("UserNum", "");
        // The hub uses long polling, and each of its HTTP requests passes through
        // BackendRedirectInterceptor.
        hubConnection = HubConnectionBuilder.create("https://signalr-hub.example/pay/hub")
                .withTransport(TransportEnum.LONG_POLLING)
                .setHttpClientBuilderCallback(okhttpBuilder -> okhttpBuilder.addInterceptor(new BackendRedirectInterceptor()))
                .build();
        //监听服务端返回值
        hubConnection.on("PayResult",
                s -> {
                    Log.d(TAG, "onStartCommand: " + s);
                    // Empty messages are skipped, and a null parse result below is dropped too.
                    if (TextUtils.isEmpty(s)) return;
                    JSONObject result = GetHubMessageUtil.getPayResult(s);
                    if (result != null) {
                        JmPayMessageEvent event = new JmPayMessageEvent();
                        // State 2 selects the payment-result branch of eventMessage; posting
                        // through the bus also moves handling off the hub's callback thread onto
                        // the main thread, as the subscriber uses ThreadMode.MAIN.
                        event.setState(2);
                        event.setData(result);
                        event.setMessageId(1);
                        EventBus.getDefault().post(event);
                    }
                }, String.class);
        hubConnection.on("AddRoom", s -> {
            Log.d(TAG, "onStartCommand: " + s);
        }, String.class);
        // send needs a started connection, which is why it runs once start completes.
        HubConnection connection = hubConnection;
        connection.start().subscribe(() -> {
            //通知服务器用户id号
            connection.send("AddRoom", userNum);
        }, throwable -> Log.e(TAG, "initSignalR: start failed", throwable));
    }

    /**
     * 定时器
     */
    private void initTimer() {
        timer = new Timer();
        // The first run comes after 60 000 ms, then one every 60 000 ms on the Timer's own thread;
        // the posted event carries the work to eventMessage on the main thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.d(TAG, " TimeService is run: ");
                EventBus.getDefault().post(new JmPayMessageEvent(1));
            }
        }, 60 * 1000, 60 * 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling ends the timer thread, which would otherwise keep posting refresh events
        // after the screen is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Likewise the hub connection would keep polling and posting payment results.
        if (hubConnection != null) {
            hubConnection.stop();
            hubConnection = null;
        }
    }
}
