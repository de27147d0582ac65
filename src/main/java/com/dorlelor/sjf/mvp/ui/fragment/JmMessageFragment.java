/*
 * Lists the messages of one type page by page: initData reads the type from the arguments, builds
 * the list and asks the presenter for page 1, and resolveGetMessageList merges each answer.
 * Refresh and load-more only move the shared page counter before repeating the request. The
 * callback reads that counter to choose between replacing the list on page 1 and appending later
 * pages. ButterKnife binds the two views in onCreateView on the root returned by the base class,
 * and onDestroyView unbinds them, so they are set only between those calls.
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
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.utils.ClickUtil;
import com.dorlelor.sjf.di.component.DaggerJmMessageComponent;
import com.dorlelor.sjf.mvp.contract.JmMessageContract;
import com.dorlelor.sjf.mvp.model.enity.message.MessageInfo;
import com.dorlelor.sjf.mvp.presenter.JmMessagePresenter;
import com.dorlelor.sjf.mvp.ui.adapter.message.MessageAdapter;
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
 * 消息通知的一个类型页（"0" 系统消息，"1" 订单消息）：分页列出消息，下拉刷新重载第 1 页，
 * 上拉加载下一页。点一条消息打开消息详情。
 */
public class JmMessageFragment extends BaseFragment<JmMessagePresenter> implements JmMessageContract.View, OnRefreshLoadMoreListener {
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

    private MessageAdapter adapter;
    /**
     * Created in initRecyclerView; resolveGetMessageList ignores answers while it is still null.
     */
    private List<MessageInfo> mData;
    /**
     * 页码从 1 开始，每页 pageSize 条。
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Used when no arguments were given; initData otherwise replaces it with the argument.
     */
    private String postType = "0";

    /**
     * 消息类型放在参数里，页面重建后 initData 仍能读回。
     */
    public static JmMessageFragment newInstance(String postType) {
        JmMessageFragment fragment = new JmMessageFragment();
        Bundle bundle = new Bundle();
        // The key must match the one initData reads back.
        bundle.putString("postType", postType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerJmMessageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates; the views are bound afterwards in onCreateView.
        return inflater.inflate(R.layout.fragment_jm_message, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // A missing key gives "0", the same as the field's default.
            postType = getArguments().getString("postType", "0");
        }
        initRecyclerView();
        // The page is still 1 here, so the first answer replaces the list.
        mPresenter.getMessageList(postType, page, pageSize);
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
    public void resolveGetMessageList(List<MessageInfo> messageInfoList) {
        // Answers that arrive before the list exists are dropped, and the indicators are left
        // running.
        if (mData == null) {
            return;
        }
        if (page == 1) {
            // 第 1 页替换整个列表
            if (messageInfoList != null) {
                mData.clear();
                mData.addAll(messageInfoList);
                adapter.notifyDataSetChanged();
            }
            // Runs even for a null list, so a failed refresh keeps the old rows but still stops
            // the indicator; an empty list has cleared them.
            refreshLayout.finishRefresh();
        } else {
            // Example: on page 3 an empty answer turns the page back to 2, so the next load-more
            // asks for page 3 again.
            if (messageInfoList != null && messageInfoList.size() > 0) {
                mData.addAll(messageInfoList);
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
        mPresenter.getMessageList(postType, page, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the answer replace the list rather than extend it.
        page = 1;
        mPresenter.getMessageList(postType, page, pageSize);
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

    private void initRecyclerView() {
        mData = new ArrayList<>();
        adapter = new MessageAdapter(mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Skips rapid repeat taps, and the position check keeps the lookup inside mData.
            if (!ClickUtil.isFastDoubleClick() && position < mData.size()) {
                ARouter.getInstance().build("/app/MessageDetailsActivity")
                        .withObject("bean", mData.get(position))
                        .navigation(getContext());
            }
        });

        // The fragment itself handles both gestures.
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }
}
