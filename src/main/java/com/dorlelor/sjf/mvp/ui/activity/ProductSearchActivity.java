/*
 * Searches products by keyword and lists the hits in pages. Tapping the search text or pressing
 * the keyboard's search action runs search, which fixes keyword and restarts at page 1. Refresh
 * and load-more reuse that keyword and move page, and every reply comes back to
 * resolveProductBySearch, which uses page to replace or append. Until a search sets keyword,
 * refresh and load-more only stop their animations. Tapping a row opens the product details route
 * with that row's product id.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.di.component.DaggerProductSearchComponent;
import com.dorlelor.sjf.mvp.contract.ProductSearchContract;
import com.dorlelor.sjf.mvp.model.enity.product.ProductSearchBean;
import com.dorlelor.sjf.mvp.presenter.ProductSearchPresenter;
import com.dorlelor.sjf.mvp.ui.adapter.product.ProductSearchAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品搜索：按关键字搜索商品（标题、描述、分类名），点商品进入商品详情。
 */
@Route(path = "/app/ProductSearchActivity")
public class ProductSearchActivity extends BaseActivity<ProductSearchPresenter>
        implements ProductSearchContract.View, OnRefreshLoadMoreListener {

    EditText etSearch;
    TextView tvSearch;
    TextView tvEmpty;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    /**
     * Created with the activity and shared with the adapter, so it is filled in place and never
     * replaced.
     */
    private final List<ProductSearchBean> mData = new ArrayList<>();
    private ProductSearchAdapter adapter;

    /**
     * The keyword of the last search; paging and refresh reuse it, so edits to the box count only
     * after the next search.
     */
    private String keyword = "";
    /**
     * Page number of the last request, starting at 1.
     */
    private int page = 1;
    private int pageSize = 10;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerProductSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_product_search;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etSearch = findViewById(R.id.et_search);
        tvSearch = findViewById(R.id.tv_search);
        tvEmpty = findViewById(R.id.tv_empty);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        // The search text and the keyboard action both lead to the same search.
        tvSearch.setOnClickListener(v -> search());
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Returning false lets other editor actions
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        adapter = new ProductSearchAdapter(mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Reads from mData at the tapped position, which is the same list the adapter shows.
        adapter.setOnItemClickListener((a, view, position) -> {
            ProductSearchBean bean = mData.get(position);
            if (bean != null) {
                // Passes the product id as the "productId" string extra of the details route.
                ARouter.getInstance().build("/app/ProductDetailsActivity").withString("productId", bean.getProductId()).navigation();
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Searches from the first page with the trimmed text of the box; an empty box asks for a
     * keyword.
     */
    private void search() {
        String text = etSearch.getText().toString().trim();
        // The text is trimmed first, so a box of only spaces counts as empty and no request is
        // sent.
        if (text.isEmpty()) {
            showMessage("请输入搜索内容");
            return;
        }
        // Hides the soft keyboard before the request. getSystemService may return null, and then
        // this step is skipped.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
        }
        // keyword changes only here, after the text passes the empty check.
        keyword = text;
        page = 1;
        // The other string arguments are sent empty; only keyword, page and pageSize vary among
        // this activity's requests.
        mPresenter.productBySearch("", "", keyword, page, pageSize, "");
    }

    @Override
    public void resolveProductBySearch(List<ProductSearchBean> data) {
        // page tells which request this reply belongs to.
        if (page == 1) {
            // A failed search (null) keeps the list shown.
            if (data != null) {
                mData.clear();
                mData.addAll(data);
                adapter.notifyDataSetChanged();
                // The empty text shows only after a first page that came back with no items.
                tvEmpty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
            }
            refreshLayout.finishRefresh();
        } else {
            // Example: with page 2 loaded, load-more asks for 3. An empty or null reply sets page
            // back to 2, so the next pull-up asks for 3 again.
            if (data != null && data.size() > 0) {
                mData.addAll(data);
                adapter.notifyDataSetChanged();
            } else {
                // Nothing more: the next load-more asks for this page again.
                page--;
            }
            // The load-more animation ends whether the page was appended or rolled back.
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // With no keyword yet there is nothing to reload, so the animation is ended at once.
        if (keyword.isEmpty()) {
            refreshLayout.finishRefresh();
            return;
        }
        mPresenter.productBySearch("", "", keyword, page, pageSize, "");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Without a keyword, page stays as it is and no request goes out.
        if (keyword.isEmpty()) {
            refreshLayout.finishLoadMore();
            return;
        }
        // Raised before the request so the reply handler appends instead of replacing.
        page++;
        mPresenter.productBySearch("", "", keyword, page, pageSize, "");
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
