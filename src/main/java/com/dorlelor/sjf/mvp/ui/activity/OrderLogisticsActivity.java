/*
 * Shows the delivery tracking for one ordered product. initData injects the order from the route,
 * sets up the list and its adapter, fills the header, and asks the presenter for tracking records
 * using the order's ids and express fields. The records come back through resolveOrderLogistics,
 * which refills the list and switches between the list and the empty text. When no order is passed
 * in, no request is made and the empty text shows at once.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.glide.GlideImageLoader;
import com.dorlelor.sjf.di.component.DaggerOrderLogisticsComponent;
import com.dorlelor.sjf.mvp.contract.OrderLogisticsContract;
import com.dorlelor.sjf.mvp.model.enity.product.order.LogisticsBean;
import com.dorlelor.sjf.mvp.model.enity.product.order.ProductOrderListBean;
import com.dorlelor.sjf.mvp.presenter.OrderLogisticsPresenter;
import com.dorlelor.sjf.mvp.ui.adapter.product.OrderLogisticsAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 物流信息：订单的商品、快递公司与运单号，以及按时间倒序的物流时间轴（OrderLogisticsAdapter）。
 * 订单由 "bean" 参数（ProductOrderListBean）传入。
 */
@Route(path = "/app/OrderLogisticsActivity")
public class OrderLogisticsActivity extends BaseActivity<OrderLogisticsPresenter> implements OrderLogisticsContract.View {

    @BindView(R.id.im_view)
    ImageView imView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_express_name)
    TextView tvExpressName;
    @BindView(R.id.tv_express_id)
    TextView tvExpressId;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @Autowired(name = "bean")
    ProductOrderListBean orderBean;

    /**
     * Created once in initData and passed to logisticsAdapter; resolveOrderLogistics clears and
     * refills this same instance instead of assigning a new list.
     */
    private List<LogisticsBean> mData;
    private OrderLogisticsAdapter logisticsAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOrderLogisticsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_logistics;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this); // 依赖注入
        setTitle("物流信息");
        // The list and adapter are set up before the null check because resolveOrderLogistics,
        // called in either branch, uses both.
        mData = new ArrayList<>();
        logisticsAdapter = new OrderLogisticsAdapter(mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(logisticsAdapter);
        if (orderBean == null) {
            // Passing null reuses the normal result path to show the empty text and hide the list,
            // without a request.
            resolveOrderLogistics(null);
            return;
        }
        tvTitle.setText(orderBean.getProductTitle());
        GlideImageLoader.getInstance().load(imView, orderBean.getImagePath());
        // 未发货的订单没有快递信息
        tvExpressName.setText("快递公司：" + (TextUtils.isEmpty(orderBean.getExpressName()) ? "暂无" : orderBean.getExpressName()));
        // Same fallback as the express name: an empty or null id shows "运单号：暂无", while "123456"
        // shows "运单号：123456".
        tvExpressId.setText("运单号：" + (TextUtils.isEmpty(orderBean.getExpressId()) ? "暂无" : orderBean.getExpressId()));
        // The express fields go to the presenter as they are, even when they are empty or null.
        mPresenter.orderLogistics(orderBean.getOrderId(), orderBean.getProductId(),
                orderBean.getExpressId(), orderBean.getExpressName());
    }

    /**
     * 物流记录，最新的在前；null 或空表示没有记录
     */
    @Override
    public void resolveOrderLogistics(List<LogisticsBean> data) {
        // Clearing before adding makes each call replace the earlier records rather than append to
        // them: three records give three rows with the empty text hidden, while null or an empty
        // list shows the empty text and hides the list.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        logisticsAdapter.notifyDataSetChanged();
        tvEmpty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(mData.isEmpty() ? View.GONE : View.VISIBLE);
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
}
