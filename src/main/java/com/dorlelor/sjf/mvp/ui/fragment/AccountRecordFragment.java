/*
 * Shows one type of account record as a paged, pull-to-refresh list. initData reads the type set
 * by newInstance, builds the list and asks the presenter for page 1; onRefresh asks for page 1
 * again and onLoadMore for the next page. Results return through resolveGetUserAccountList, which
 * replaces or appends to mData, redraws, and closes whichever indicator was running. The page
 * field ties each result to the request that produced it.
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

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.di.component.DaggerAccountRecordComponent;
import com.dorlelor.sjf.mvp.contract.AccountRecordContract;
import com.dorlelor.sjf.mvp.model.enity.user.UserAccountListBean;
import com.dorlelor.sjf.mvp.presenter.AccountRecordPresenter;
import com.dorlelor.sjf.mvp.ui.adapter.AccountRecordAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AccountRecordFragment extends BaseFragment<AccountRecordPresenter> implements AccountRecordContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;

    private AccountRecordAdapter adapter;
    private List<UserAccountListBean> mData;
    /**
     * The current page, starting at 1. onRefresh resets it and onLoadMore increments it before
     * sending the request.
     */
    private int page=1;
    private int pageSize=10;
    /**
     * The record type passed to the presenter and the adapter. It stays -1 until initData reads
     * the argument.
     */
    private int type=-1;

    /**
     * Stores the type in the arguments bundle, which survives fragment recreation; initData reads
     * it from there.
     */
    public static AccountRecordFragment newInstance(int type) {
        AccountRecordFragment fragment=new AccountRecordFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerAccountRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_record, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        type=getArguments().getInt("type");
        // The list and adapter must exist before the first request, because the result handler
        // writes into mData and the adapter.
        initRecyclerView();
        mPresenter.getUserAccountList(page,pageSize,type);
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
    public void resolveGetUserAccountList(List<UserAccountListBean> userAccountListBeans) {
        // A null or empty result leaves the list untouched, so on page 1 the earlier rows stay.
        if (userAccountListBeans!=null&&userAccountListBeans.size()>0){
            // Page 1 replaces the rows. For example, a refresh that returns 4 rows over 10 old
            // ones leaves a list of 4.
            if (page==1){
                mData.clear();
            }
            mData.addAll(userAccountListBeans);
            adapter.notifyDataSetChanged();
        }

        // The page value decides which indicator to close: the refresh indicator for page 1, the
        // load-more indicator otherwise.
        if (page==1){
            refreshLayout.finishRefresh();
        }else {
            refreshLayout.finishLoadMore();
        }
        // A failed load-more steps the page back, so the next load-more asks for it again.
        if (userAccountListBeans==null&&page>1){
            // Only a null list steps the page back. If page 3 comes back empty, page stays at 3
            // and the next load-more asks for page 4.
            page--;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request is made; if the result is null, resolveGetUserAccountList
        // takes the increment back.
        page++;
        mPresenter.getUserAccountList(page,pageSize,type);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets paging so the result replaces the list instead of being appended to it.
        page=1;
        mPresenter.getUserAccountList(page,pageSize,type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds recyclerView and refreshLayout onto this fragment's fields. The unbinder is kept
        // so onDestroyView can undo the binding.
        unbinder = ButterKnife.bind(this, rootView);
        //不要在这个方法里写初始化数据的代码,有可能会有bug
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();//butterknife注销
    }


    private void initRecyclerView() {
        mData=new ArrayList<>();
        // The adapter holds the same mData instance that the result handler changes, so
        // notifyDataSetChanged alone is enough to show new rows.
        adapter=new AccountRecordAdapter(mData,type);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // This fragment handles both gestures through OnRefreshLoadMoreListener.
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

}
