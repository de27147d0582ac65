/*
 * Lists the user's coupons of one status page by page and reacts to taps on them. initData reads
 * the status from the arguments and builds the list, but the request for page 1 is made in
 * onResume, so the list reloads each time the page is resumed. Refresh and load-more move the
 * shared page counter before asking the presenter, and resolveGetUserCouponList reads that counter
 * to replace the list on page 1 or append later pages. Row taps and the use button both go to the
 * fragment's own listener methods, which open the rule screen or the product category page
 * depending on the status.
 */
package com.dorlelor.sjf.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.utils.ClickUtil;
import com.dorlelor.sjf.di.component.DaggerMyCouponComponent;
import com.dorlelor.sjf.mvp.contract.MyCouponContract;
import com.dorlelor.sjf.mvp.model.enity.coupon.UserCouponBean;
import com.dorlelor.sjf.mvp.presenter.MyCouponPresenter;
import com.dorlelor.sjf.mvp.ui.activity.CouponRuleActivity;
import com.dorlelor.sjf.mvp.ui.adapter.coupon.UserCouponListAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券的一个状态页（"1" 未使用，"2" 已使用，"3" 已过期）：分页列出用户的优惠券，
 * 下拉刷新重载第 1 页，上拉加载下一页。点一行看使用规则，未使用的券点"去使用"进商城。
 */
public class MyCouponFragment extends BaseFragment<MyCouponPresenter> implements MyCouponContract.View,
        OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * 未使用的券可以去使用，其余状态只能查看规则。
     */
    public static final String STATUS_UNUSED = "1";

    /**
     * Set by ButterKnife.bind in onCreateView and set back to null by unbind in onDestroyView.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the binding made in onCreateView; onDestroyView calls unbind on it.
     */
    Unbinder unbinder;

    private UserCouponListAdapter adapter;
    /**
     * Created in initRecyclerView; resolveGetUserCouponList ignores answers while it is still
     * null.
     */
    private List<UserCouponBean> mData;
    /**
     * 页码从 1 开始，每页 pageSize 条。
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Decides both the row layout and what the use button does, so it must be set before
     * initRecyclerView.
     */
    private String couponStatus = STATUS_UNUSED;

    /**
     * 状态放在参数里，页面重建后 initData 仍能读回。
     */
    public static MyCouponFragment newInstance(String couponStatus) {
        MyCouponFragment fragment = new MyCouponFragment();
        Bundle bundle = new Bundle();
        // The key must match the one initData reads back.
        bundle.putString("couponStatus", couponStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMyCouponComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_coupon, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // A missing key falls back to unused coupons, the same as the field's default.
            couponStatus = getArguments().getString("couponStatus", STATUS_UNUSED);
        }
        // No request is made here; onResume loads page 1.
        initRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次回到页面都重载第 1 页，例如从领券中心领完券回来
        page = 1;
        // Resetting the page makes the answer replace the list rather than append to it.
        mPresenter.getUserCouponList(page, pageSize, couponStatus);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void resolveGetUserCouponList(List<UserCouponBean> list) {
        // Answers that arrive before the list exists are dropped, and the indicators are left
        // running.
        if (mData == null) {
            return;
        }
        if (page == 1) {
            // 第 1 页替换整个列表，服务器没有券时列表清空
            if (list != null) {
                mData.clear();
                mData.addAll(list);
                adapter.notifyDataSetChanged();
            }
            // Runs even for a null list, so a failed refresh keeps the old rows but still stops
            // the indicator.
            refreshLayout.finishRefresh();
        } else {
            // Example: on page 3 an empty answer turns the page back to 2, so the next load-more
            // asks for page 3 again.
            if (list != null && list.size() > 0) {
                mData.addAll(list);
                adapter.notifyDataSetChanged();
            } else {
                // 没有更多或请求失败：退回页码，下次上拉仍请求这一页
                page--;
            }
            // Ends the load-more indicator whether rows were added or not.
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter moves before the request so the answer is appended; the callback steps it
        // back on an empty or failed page.
        page++;
        mPresenter.getUserCouponList(page, pageSize, couponStatus);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the answer replace the list.
        page = 1;
        mPresenter.getUserCouponList(page, pageSize, couponStatus);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Drops rapid repeat taps so the rule screen is not opened twice.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        // position indexes mData, the list the adapter shows; openRule ignores a null entry.
        openRule(mData.get(position));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        // Only the use button is handled; taps on other child views do nothing.
        if (view.getId() == R.id.tv_coupon_use) {
            // Unused coupons lead to shopping; used or expired ones open the same rule screen as a
            // row tap.
            if (STATUS_UNUSED.equals(couponStatus)) {
                // 去使用：进商城全部商品，下单时可选用这张券
                ARouter.getInstance().build("/app/ProductCategoryActivity").withString("kindId", "-1").navigation();
            } else {
                openRule(mData.get(position));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the root built by the base class, so the @BindView fields are set before
        // the view is returned.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; each onCreateView makes a fresh binder for this call.
        unbinder.unbind();
    }

    /**
     * 使用规则页从 "bean" 附加值读 JSON（与 ARouter 的 withObject 同样的格式）。
     */
    private void openRule(UserCouponBean bean) {
        // A null row is ignored, so no rule screen opens for it.
        if (bean == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), CouponRuleActivity.class);
        intent.putExtra("bean", new Gson().toJson(bean));
        // Goes through launchActivity, which checks the intent for null before starting it.
        launchActivity(intent);
    }

    private void initRecyclerView() {
        mData = new ArrayList<>();
        // 未使用的券用带"去使用"按钮的行，已使用 / 已过期的用置灰的行
        int layoutResId = STATUS_UNUSED.equals(couponStatus) ? R.layout.item_user_coupon : R.layout.item_user_coupon_invalid;
        // The row layout is fixed when the adapter is built, which is why initData reads the
        // status before calling initRecyclerView.
        adapter = new UserCouponListAdapter(layoutResId, mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Row taps go to onItemClick, and taps on child views go to onItemChildClick.
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

        // The fragment itself handles both pull-to-refresh and load-more.
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }
}
