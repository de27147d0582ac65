/*
 * Shows one news column as a paged list: initData reads the column id from the arguments, builds
 * the list and asks the presenter for page 1, and the presenter answers through
 * resolveGetNewsDetails. Pull-to-refresh and load-more only move the shared page counter and
 * repeat the same request. The answer is merged by reading that counter at response time, so page
 * 1 replaces the list and any later page is appended. The list, adapter and listeners exist only
 * once initRecyclerView has run, which initData does before its first request.
 */
package com.dorlelor.sjf.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.di.component.DaggerColorfulComponent;
import com.dorlelor.sjf.mvp.contract.ColorfulContract;
import com.dorlelor.sjf.mvp.model.enity.colorful.ColorfulDetailsBean;
import com.dorlelor.sjf.mvp.presenter.ColorfulPresenter;
import com.dorlelor.sjf.mvp.ui.adapter.ColorfulListAdapter;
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
 * 精彩动态：一个新闻栏目的新闻列表（由新到旧），下拉刷新重载第 1 页，上拉加载下一页，
 * 点击一条打开精彩详情。
 */
public class ColorfulFragment extends BaseFragment<ColorfulPresenter> implements ColorfulContract.View, OnRefreshLoadMoreListener {
    /**
     * Views are looked up in initView (there is no generated ViewBinding for this class).
     */
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    private ColorfulListAdapter adapter;
    /**
     * The list handed to the adapter; answers are written into it in place and then notified. It
     * stays null until initRecyclerView, and resolveGetNewsDetails checks for that.
     */
    private List<ColorfulDetailsBean> mData;
    /**
     * 页码从 1 开始，每页 pageSize 条。
     */
    private int page = 1;
    /**
     * Sent unchanged with every request, whether first load, refresh or load-more.
     */
    private int pageSize = 10;
    /**
     * 栏目（ColorfulTitleBean 的 value）
     */
    private String newsId = "";
    /**
     * 排序：由新到旧；关键字：不筛选
     */
    private String sortType = "desc";
    private String sortValue = "";

    /**
     * 栏目放在参数里，页面重建后 initData 仍能读回（ColorfulLifeActivity 用同名参数建页）。
     */
    public static ColorfulFragment newInstance(String newsId) {
        ColorfulFragment fragment = new ColorfulFragment();
        Bundle bundle = new Bundle();
        // The key must match the one initData reads back.
        bundle.putString("newsId", newsId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerColorfulComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // False because the returned view is attached to the container by the fragment, not here.
        View view = inflater.inflate(R.layout.fragment_colorful, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // A missing key falls back to an empty column id, which is still sent as is.
            newsId = getArguments().getString("newsId", "");
        }
        initRecyclerView();
        // The page is still 1 here, so the first answer takes the replace branch of
        // resolveGetNewsDetails.
        mPresenter.getNewsDetails(newsId, page, pageSize, sortType, sortValue);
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
    public void resolveGetNewsDetails(List<ColorfulDetailsBean> list) {
        // Ignores answers that arrive before initRecyclerView has made the list; the refresh
        // indicator is then left as it is.
        if (mData == null) {
            return;
        }
        if (page == 1) {
            // 第 1 页替换整个列表
            if (list != null) {
                mData.clear();
                mData.addAll(list);
                adapter.notifyDataSetChanged();
            }
            // Runs even for a null list, so a failed refresh still stops the indicator; a null
            // list keeps the old rows, while an empty one has cleared them.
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
        // The counter moves before the request so the answer is appended; the callback undoes this
        // step on an empty or failed page.
        page++;
        mPresenter.getNewsDetails(newsId, page, pageSize, sortType, sortValue);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the answer replace the whole list instead of being appended.
        page = 1;
        mPresenter.getNewsDetails(newsId, page, pageSize, sortType, sortValue);
    }

    private void initRecyclerView() {
        mData = new ArrayList<>();
        adapter = new ColorfulListAdapter(mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The clicked article goes to the detail route as the "bean" object; position indexes
        // mData, the same list the adapter shows.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // 文章随列表项带入详情页，详情页不再请求
                ARouter.getInstance().build("/app/ColorfulDetailsActivity")
                        .withObject("bean", mData.get(position))
                        .navigation();
            }
        });

        // The fragment itself handles both pull-to-refresh and load-more.
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }
}
