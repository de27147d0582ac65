/*
 * Lists the user's delivery addresses page by page, with pull-to-refresh and load-more.
 * getUserAddressList(page, pageSize) on the presenter answers through resolveUserAddressList. That
 * method merges the rows into mData, which the adapter shares, and ends the refresh or load-more
 * animation. page is the only paging state: onRefresh and onRestart set it to 1, onLoadMore raises
 * it, and a failed load-more lowers it again. Tapping a row posts a UserAddressEvent and closes
 * the screen. Edit and add open EditUserAddressActivity, with the address as JSON or with no
 * address.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.di.component.DaggerUserAddressComponent;
import com.dorlelor.sjf.mvp.contract.UserAddressContract;
import com.dorlelor.sjf.mvp.model.enity.area.UserAreaBean;
import com.dorlelor.sjf.mvp.model.event.UserAddressEvent;
import com.dorlelor.sjf.mvp.presenter.UserAddressPresenter;
import com.dorlelor.sjf.mvp.ui.adapter.user.address.UserAddressListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收货地址：分页列出，点一行即选中该地址（发出 UserAddressEvent，商品详情、确认订单页据此显示
 * 配送地址）并关闭；“编辑”与“新增收货地址”打开 EditUserAddressActivity，返回本页时重新加载列表。
 */
@Route(path = "/app/UserAddressActivity")
public class UserAddressActivity extends BaseActivity<UserAddressPresenter> implements UserAddressContract.View,
        OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.btn_add)
    Button btnAdd;

    /**
     * 与 adapter 共用的同一个列表，只原地修改后 notifyDataSetChanged。
     */
    private List<UserAreaBean> mData;
    private UserAddressListAdapter adapter;
    /**
     * 页码从 1 开始：刷新回到 1，加载更多加 1。
     */
    private int page = 1;
    /**
     * The number of rows asked for in each request; replies are not checked against it.
     */
    private int pageSize = 10;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserAddressComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("收货地址");
        initRecyclerView();
        // The first request uses page 1, so its reply calls finishRefresh even though no pull
        // gesture started.
        mPresenter.getUserAddressList(page, pageSize);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 从编辑页（新增、修改或删除后）返回时重新加载第一页。
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // page is reset before the request, so the reply replaces the list instead of appending to
        // it.
        page = 1;
        mPresenter.getUserAddressList(page, pageSize);
    }

    private void initRecyclerView() {
        mData = new ArrayList<>();
        // The adapter gets the same list object, which is why resolveUserAddressList changes mData
        // in place and never assigns a new list.
        adapter = new UserAddressListAdapter(mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void resolveUserAddressList(List<UserAreaBean> data) {
        // loadMore is read before any rollback, so a failed load-more still ends with
        // finishLoadMore. Example: page 3 returns null, page drops back to 2, and the next
        // onLoadMore asks for page 3 again.
        boolean loadMore = page > 1;
        if (data != null) {
            // 第一页替换列表（删除后的地址随之消失），之后的页追加
            if (page == 1) {
                mData.clear();
            }
            mData.addAll(data);
            // On a null reply this is skipped: a failed first page keeps whatever rows were
            // already shown.
            adapter.notifyDataSetChanged();
        } else if (page > 1) {
            // 加载更多失败，下次仍加载这一页
            page--;
        }
        // The empty hint is recomputed after every reply, including failed ones, from what mData
        // now holds.
        tvEmpty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
        if (!loadMore) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.getUserAddressList(page, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request; resolveUserAddressList rolls it back if the reply is
        // null.
        page++;
        mPresenter.getUserAddressList(page, pageSize);
    }

    /**
     * 选中地址：通知订阅者（商品详情、确认订单）后关闭本页。
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions outside mData are ignored, so get is only called with a valid index.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        UserAddressEvent event = new UserAddressEvent();
        event.setData(mData.get(position));
        // The event goes to the default bus before killMyself, so subscribers see the chosen
        // address before this screen finishes.
        EventBus.getDefault().post(event);
        killMyself();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the v_edit child is handled, and only with a position inside mData; other child
        // clicks do nothing.
        if (view.getId() == R.id.v_edit && position >= 0 && position < mData.size()) {
            editAddress(mData.get(position));
        }
    }

    @OnClick(R.id.btn_add)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_add) {
            // Passing null opens the editor with no "bean" extra, which is the add case.
            editAddress(null);
        }
    }

    /**
     * 打开编辑页：bean 为 null 时新增，否则修改该地址。编辑页读取的 "bean" 是
     * SerializationService 序列化的 JSON（与 ARouter withObject 相同）。
     */
    private void editAddress(@Nullable UserAreaBean bean) {
        Intent intent = new Intent(this, EditUserAddressActivity.class);
        if (bean != null) {
            // If no SerializationService is registered, navigation gives null and the intent
            // leaves without "bean", the same as the add case.
            SerializationService serializationService = ARouter.getInstance().navigation(SerializationService.class);
            if (serializationService != null) {
                intent.putExtra("bean", serializationService.object2Json(bean));
            }
        }
        launchActivity(intent);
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
