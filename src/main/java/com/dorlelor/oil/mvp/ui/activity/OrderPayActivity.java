/*
 * Payment-confirmation screen for an oil order, opened by the "/oil/OrderPayActivity" route with
 * an OrderPayBean in the "payBean" extra. initData injects that bean through ARouter and then
 * copies its fields into the text views. Tapping the confirm button opens a pay-password dialog. A
 * non-empty password is encrypted with RSAUtils and sent to the presenter together with the order
 * id. resolveOrderPay, part of the view contract, acts on a result code: "0" opens the order list
 * and closes this screen.
 */
package com.dorlelor.oil.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.oil.R;
import com.dorlelor.oil.R2;
import com.dorlelor.oil.di.component.DaggerOrderPayComponent;
import com.dorlelor.oil.mvp.contract.OrderPayContract;
import com.dorlelor.oil.mvp.model.entity.OrderPayBean;
import com.dorlelor.oil.mvp.presenter.OrderPayPresenter;
import com.dorlelor.sjf.commonsdk.utils.encrypt.RSAUtils;
import com.dorlelor.sjf.pk.PayPassDialog;
import com.dorlelor.sjf.pk.PayPassView;

@Route(path = "/oil/OrderPayActivity")
public class OrderPayActivity extends BaseActivity<OrderPayPresenter> implements OrderPayContract.View{
    @BindView(R2.id.tv_gas_name)
    TextView tvGasName;
    @BindView(R2.id.tv_oil_no)
    TextView tvOilNo;
    @BindView(R2.id.tv_gun_no)
    TextView tvGunNo;
    @BindView(R2.id.tv_oil_liter)
    TextView tvOilLiter;
    @BindView(R2.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R2.id.tv_fall_price)
    TextView tvFallPrice;
    @BindView(R2.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R2.id.btn_confirm_pay)
    Button btnConfirmPay;

    /**
     * Filled by the ARouter injector from the serialized extra. It stays unset if no
     * SerializationService is registered.
     */
    @Autowired(name = "payBean")
    OrderPayBean payBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view. inject sets mPresenter,
        // which the password callback uses to submit the payment.
        DaggerOrderPayComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_pay;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("确认支付");
        // Must come before initViewData, which reads payBean on every line.
        ARouter.getInstance().inject(this);
        initViewData();
    }

    /**
     * Copies payBean's fields into the text views as returned. Only the order price gets a "￥ "
     * prefix.
     */
    private void initViewData() {
        tvGasName.setText(payBean.getGasName());
        tvOilNo.setText(payBean.getOilNo());
        tvGunNo.setText(payBean.getGunNo());
        tvOilLiter.setText(payBean.getLiter());
        tvOrderPrice.setText("￥ "+payBean.getOrderPrice());
        tvFallPrice.setText(payBean.getFallPrice());
        tvPayPrice.setText(payBean.getOrderPay());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message instead of showing an empty toast.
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
        // Binds the @BindView fields and the @OnClick handler after the base onCreate has run.
        ButterKnife.bind(this);

    }

    @OnClick(R2.id.btn_confirm_pay)
    public void onViewClicked(View view) {
        // Checks the id even though this handler is bound only to btn_confirm_pay.
        if (view.getId() == R.id.btn_confirm_pay) {
            // Creates a new dialog on every tap. Closing it or choosing "forget" always dismisses
            // it. Finishing password entry dismisses it only after a non-empty password has been
            // sent.
            PayPassDialog payPassDialog = new PayPassDialog(OrderPayActivity.this);
            payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                @Override
                public void onPassFinish(String passContent) {
                    // 对输入的支付密码加密后提交
                    if (!TextUtils.isEmpty(passContent)) {
                        // Only the encrypted result reaches the presenter. An empty entry sends
                        // nothing and leaves the dialog open.
                        String realPass = RSAUtils.encrypt("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEApLMjUMF1FhDQ3vQ7lspkc/DeQlhum0sbiLfND3mny88H4EjgKmZIAU7amjKFwCgPs9a73yuW28WHnmiE14RHknqKfjo2CiS+QDeoBLgx1kdR64cNyuXgly6iHyXLYBik6fW3mjJl9VXu7DEE/xKjJNKhA/QMAzTZHc6N+RRE5h5KTUXz9pOHDljJDXP7SWPCRanMMd3SeOU8QeMQuB9OExEvBVi7RwYOnjbYtZNUhg0Bj+ixXYcSOnO8USDzFU7pC58Zqy3yZsGLNKiGJSzuszd6bhZUGTayVOimzhAu/HG41PKX9G2Ul97j+I3pmsVoNqMc5JurOXEx5RsVIPTPFQIDAQAB", passContent);
                        // Sends payBean's order id, the fixed argument "4" and the encrypted
                        // password.
                        mPresenter.order_pay(payBean.getOrderId(), "4", realPass);

                        payPassDialog.dismiss();
                    }
                }

                @Override
                public void onPayClose() {
                    payPassDialog.dismiss();
                }

                @Override
                public void onPayForget() {
                    payPassDialog.dismiss();
                    // 立即定向到忘记支付密码页面
                    ARouter.getInstance().build("/user/ForgetPayPassActivity").navigation();
                }
            });
        }
    }

    @Override
    public void resolveOrderPay(String resultCode) {
        // Only "0" is handled. Any other code leaves the screen open and shows no message.
        if (resultCode.equals("0")) {
            // Opens the order list with status "1", finishes this screen, then shows the success
            // toast with this activity as context.
            ARouter.getInstance().build("/oil/OilOrderListActivity")
                .withString("status", "1")
                .navigation();
            finish();
            showMessage("支付成功");
        }
    }
}
