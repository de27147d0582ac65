/*
 * Lets the user review one ordered product. initData injects the order from the route and shows
 * its title, description and image. A submit tap runs orderEvaluate, which checks the order and
 * the text, disables the button and hands the JSON to the presenter. The presenter's answer comes
 * back through resolveOrderEvaluate, which re-enables the button and closes the screen only on
 * success.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.glide.GlideImageLoader;
import com.dorlelor.sjf.di.component.DaggerOrderEvaluateComponent;
import com.dorlelor.sjf.mvp.contract.OrderEvaluateContract;
import com.dorlelor.sjf.mvp.model.enity.product.order.ProductOrderListBean;
import com.dorlelor.sjf.mvp.presenter.OrderEvaluatePresenter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 评价已完成的订单：显示订单的商品，用户填写评价内容后提交。订单由 "bean" 参数
 * （ProductOrderListBean）传入，评价以 {orderId, productId, content} 的 JSON 作为 dataJson 发送。
 */
@Route(path = "/app/OrderEvaluateActivity")
public class OrderEvaluateActivity extends BaseActivity<OrderEvaluatePresenter> implements OrderEvaluateContract.View {

    @BindView(R.id.im_view)
    ImageView imView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Filled by ARouter.inject in initData from the "bean" extra; while it is null, orderEvaluate
     * refuses to submit.
     */
    @Autowired(name = "bean")
    ProductOrderListBean orderBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOrderEvaluateComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_evaluate;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this); // 依赖注入
        setTitle("评价");
        // With no order, the header views keep their layout contents, and the problem is reported
        // only when the user tries to submit.
        if (orderBean != null) {
            tvTitle.setText(orderBean.getProductTitle());
            tvDescription.setText(orderBean.getProductDesc());
            GlideImageLoader.getInstance().load(imView, orderBean.getImagePath());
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

    /**
     * 提交结果："0" 成功并关闭页面，"1" 失败（原因已提示），页面保留以便重试
     */
    @Override
    public void resolveOrderEvaluate(String data) {
        // The button is re-enabled before the check, so it becomes usable again for every result,
        // including values other than "0" and "1".
        btnSubmit.setEnabled(true);
        if ("0".equals(data)) {
            showMessage("评价成功");
            killMyself();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_submit})
    public void onViewClicked(View view) {
        // Only btn_submit is routed to this handler, so the switch has one case and ignores any
        // other id.
        switch (view.getId()) {
            case R.id.btn_submit:
                orderEvaluate();
                break;
        }
    }

    private void orderEvaluate() {
        if (orderBean == null) {
            showMessage("订单信息有误");
            return;
        }
        // Trimming first means whitespace-only input counts as empty: "  好 " is sent as "好", while
        // "   " is rejected with the toast below.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showMessage("评价内容不能为空");
            return;
        }
        // A HashMap keeps no fixed key order, so the JSON may list orderId, productId and content
        // in any order; the values keep the types the getters return.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderBean.getOrderId());
        map.put("productId", orderBean.getProductId());
        map.put("content", content);
        // 提交中不可再点，结果回来后恢复
        btnSubmit.setEnabled(false);
        // mPresenter comes from the Dagger injection in setupActivityComponent, and a new Gson
        // turns the map into the dataJson string.
        mPresenter.orderEvaluate(new Gson().toJson(map));
    }
}
