/*
 * Shows a product list in a three-column grid and tracks which product is selected. The factory
 * stores a product id in the fragment's arguments. initData reads that id, builds the list and
 * adapter, then asks the injected presenter for products. Results arrive in resolveProductList,
 * which refills the shared list and selects the first entry. onItemClick moves the selection on a
 * tap, and getProductListBean hands the current selection to callers.
 */
package com.dorlelor.sjf.easy_charge.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorlelor.sjf.commonres.widget.ScrollGridLayoutManager;
import com.dorlelor.sjf.easy_charge.R;
import com.dorlelor.sjf.easy_charge.R2;
import com.dorlelor.sjf.easy_charge.di.component.DaggerEcComponent;
import com.dorlelor.sjf.easy_charge.mvp.contract.EcContract;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.ProductListBean;
import com.dorlelor.sjf.easy_charge.mvp.presenter.EcPresenter;
import com.dorlelor.sjf.easy_charge.mvp.ui.adapter.SelectEcAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class EcFragment extends BaseFragment<EcPresenter> implements EcContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R2.id.rv_select_ec)
    RecyclerView recyclerView;

    /**
     * The adapter is built in initRecyclerView around this list, and the list is later cleared and
     * refilled in place rather than reassigned.
     */
    SelectEcAdapter selectEcAdapter;
    List<ProductListBean> productListBeans;

    private int productId = 0;

    /**
     * The selected product, which stays null until the first non-empty list arrives and then holds
     * either the first entry or the last tapped one.
     */
    private ProductListBean productListBean;

    Unbinder unbinder;



    public EcFragment() {
        // Required empty public constructor
    }

    /**
     * The fragment gets its arguments only through this factory, and initData reads productId from
     * getArguments without a null check.
     */
    public static EcFragment newInstance(int productId) {

        EcFragment fragment = new EcFragment();
        Bundle args = new Bundle();
        args.putInt("productId", productId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // into this fragment.
        DaggerEcComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ec, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        productId = getArguments().getInt("productId");
        // This must run before the request so that the list and adapter already exist when
        // resolveProductList is called.
        initRecyclerView();
        mPresenter.get_product_list(productId);
    }

    public ProductListBean getProductListBean() {
        return productListBean;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * The grid has three columns, and vertical scrolling is turned off on its layout manager.
     */
    private void initRecyclerView(){
        productListBeans=new ArrayList<>();
        selectEcAdapter=new SelectEcAdapter(productListBeans);
        selectEcAdapter.setOnItemClickListener(this);

        ScrollGridLayoutManager layoutManager = new ScrollGridLayoutManager(getContext(), 3);
        layoutManager.setCanVerticalScroll(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(selectEcAdapter);
    }

    @Override
    public void setData(@Nullable Object data) {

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
        ArmsUtils.makeText(getContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void resolveProductList(List<ProductListBean> list) {
        // A null or empty result changes nothing, so the previous items and selection stay. For
        // example, a list of three products replaces the items and selects index 0 before the
        // adapter is notified.
        if (list != null && list.size() > 0) {
            productListBeans.clear();
            productListBeans.addAll(list);
            productListBean = productListBeans.get(0);
            selectEcAdapter.notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the views after the base class creates the layout. onDestroyView unbinds through
        // this binder, so it relies on onCreateView having run first.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the same list the adapter shows, and the new position is passed to
        // the adapter through setPosition.
        productListBean = productListBeans.get(position);
        selectEcAdapter.setPosition(position);
    }
}
