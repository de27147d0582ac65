/*
 * Shows one row per product category in a vertical vlayout section. Each row has the category name
 * with a "more" link to that category's page, three fixed product slots filled from the first
 * three products, and, when the category has at least seven products, a four-column nested grid of
 * products four through seven. Slots with no product are made INVISIBLE rather than GONE, so the
 * row keeps its layout. Every tap first passes the fast-double-click guard, then routes to the
 * category page or to product details. setData swaps the categories in place without notifying the
 * section.
 */
package com.dorlelor.sjf.mvp.ui.adapter.home;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.glide.GlideImageLoader;
import com.dorlelor.sjf.commonres.utils.ClickUtil;
import com.dorlelor.sjf.mvp.model.enity.home.ProductKindInfoBean;
import com.dorlelor.sjf.mvp.model.enity.home.ProductKindListBean;
import com.vondear.rxtool.RxDataTool;

import java.util.List;

/**
 * description：首页分类列表
 */
public class KindListAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public and replaced in place by setData, so outside code holding this list sees the same
     * contents the adapter binds.
     */
    public List<ProductKindInfoBean> mData;

    public KindListAdapter(List<ProductKindInfoBean> data) {
        mData = data;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A plain vertical list with one category per row.
        return new LinearLayoutHelper(5);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_kind_list, parent, false);
        return new KindListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        KindListViewHolder kindListViewHolder = (KindListViewHolder) holder;
        // The context comes from the bound item view; it is used to build the nested grid's layout
        // manager.
        Context mContext = kindListViewHolder.itemView.getContext();
        // An empty or null list binds nothing. In that case getItemCount already reports zero
        // rows.
        if (mData != null && mData.size() > 0) {
            //获取数据体对象
            ProductKindInfoBean bean = mData.get(position);
            kindListViewHolder.tvKindTitle.setText(bean.getName());
            kindListViewHolder.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    //更多
                    ARouter.getInstance().build("/app/ProductCategoryActivity")
                            .withString("kindId", bean.getId())
                            .withString("kindName", bean.getName())
                            .navigation();
                }
            });
            //原价添加删除线
            kindListViewHolder.tvProductMarketPrice0.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // Strike-through is set on all three market-price views whether or not their slot ends
            // up visible.
            kindListViewHolder.tvProductMarketPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            kindListViewHolder.tvProductMarketPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            // Slot 0 needs at least one product. Example: with two products, slots 0 and 1 are
            // filled, slot 2 is hidden and no grid is shown.
            if(bean.getProductList().size()>=1){
                kindListViewHolder.layout_0.setVisibility(View.VISIBLE);
                //第一条商品名
                kindListViewHolder.tvProductTitle0.setText(bean.getProductList().get(0).getProductTitle());
                //第一条商品原价
                kindListViewHolder.tvProductMarketPrice0.setText("原价 "+RxDataTool.getAmountValue(bean.getProductList().get(0).getMarketPrice()));
                //第一条商团价格
                kindListViewHolder.tvProductGroupPrice0.setText("￥ "+RxDataTool.getAmountValue(bean.getProductList().get(0).getGroupPrice()));
                //第一条商品图片
                GlideImageLoader.getInstance().load(kindListViewHolder.imProduct0,bean.getProductList().get(0).getImageUrl());
                //跳转详情
                kindListViewHolder.layout_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtil.isFastDoubleClick()) {
                            return;
                        }
                        //商品跳转详情
                        ARouter.getInstance().build("/app/ProductDetailsActivity")
                                .withString("productId", bean.getProductList().get(0).getProductId())
                                .navigation();

                    }
                });
            }else {
                // INVISIBLE keeps the slot's space, so the remaining slots stay in their
                // positions.
                kindListViewHolder.layout_0.setVisibility(View.INVISIBLE);
            }

            // Slot 1 needs at least two products and follows the same steps as slot 0 with index
            // 1.
            if(bean.getProductList().size()>=2){
                kindListViewHolder.layout_1.setVisibility(View.VISIBLE);
                //第2条商品名
                kindListViewHolder.tvProductTitle1.setText(bean.getProductList().get(1).getProductTitle());
                //第2条商品原价
                kindListViewHolder.tvProductMarketPrice1.setText("原价 "+RxDataTool.getAmountValue(bean.getProductList().get(1).getMarketPrice()));
                //第2条商团价格
                kindListViewHolder.tvProductGroupPrice1.setText("￥ "+RxDataTool.getAmountValue(bean.getProductList().get(1).getGroupPrice()));
                //第2条商品图片
                GlideImageLoader.getInstance().load(kindListViewHolder.imProduct1,bean.getProductList().get(1).getImageUrl());
                //跳转详情
                kindListViewHolder.layout_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtil.isFastDoubleClick()) {
                            return;
                        }
                        //商品跳转详情
                        ARouter.getInstance().build("/app/ProductDetailsActivity")
                                .withString("productId", bean.getProductList().get(1).getProductId())
                                .navigation();

                    }
                });
            }else {
                // Hidden slots keep any click listener set by an earlier bind, but an invisible
                // view does not receive taps.
                kindListViewHolder.layout_1.setVisibility(View.INVISIBLE);
            }

            // Slot 2 needs at least three products and shows index 2.
            if(bean.getProductList().size()>=3){
                kindListViewHolder.layout_2.setVisibility(View.VISIBLE);
                //第3条商品名
                kindListViewHolder.tvProductTitle2.setText(bean.getProductList().get(2).getProductTitle());
                //第3条商品原价
                kindListViewHolder.tvProductMarketPrice2.setText("原价 "+RxDataTool.getAmountValue(bean.getProductList().get(2).getMarketPrice()));
                //第3条商团价格
                kindListViewHolder.tvProductGroupPrice2.setText("￥ "+RxDataTool.getAmountValue(bean.getProductList().get(2).getGroupPrice()));
                //第3条商品图片
                GlideImageLoader.getInstance().load(kindListViewHolder.imProduct2,bean.getProductList().get(2).getImageUrl());
                //跳转详情
                kindListViewHolder.layout_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtil.isFastDoubleClick()) {
                            return;
                        }
                        //商品跳转详情
                        ARouter.getInstance().build("/app/ProductDetailsActivity")
                                .withString("productId", bean.getProductList().get(2).getProductId())
                                .navigation();

                    }
                });
            }else {
                // Hidden for categories with fewer than three products.
                kindListViewHolder.layout_2.setVisibility(View.INVISIBLE);
            }

            // The grid needs seven products, because subList(3, 7) takes indices 3 to 6, exactly
            // four items for the four columns. Example: with ten products, slots show 0–2, the
            // grid shows 3–6 and 7–9 are not shown. With five products there is no grid at all.
            if (bean.getProductList().size() >= 7) {
                //获取列表
                List<ProductKindListBean> list = bean.getProductList().subList(3, 7);

                // A new child adapter is created on each bind for that row's four products.
                KindListChildAdapter adapter = new KindListChildAdapter(list);
                kindListViewHolder.mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                kindListViewHolder.mRecyclerView.setAdapter(adapter);
                // Turning off nested scrolling keeps the inner grid from scrolling on its own
                // inside the outer list.
                kindListViewHolder.mRecyclerView.setNestedScrollingEnabled(false);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        if (ClickUtil.isFastDoubleClick()) {
                            return;
                        }
                        // The child position indexes the four-item sublist. Example: position 0 is
                        // product index 3 of the category.
                        ProductKindListBean product = list.get(position);
                        if (product != null) {
                            //商品跳转详情
                            ARouter.getInstance().build("/app/ProductDetailsActivity")
                                    .withString("productId", product.getProductId())
                                    .navigation();

                        }
                    }
                });
            } else {
                // Clearing the adapter stops a recycled row from still showing an earlier
                // category's grid.
                kindListViewHolder.mRecyclerView.setAdapter(null);
            }
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Replaces the contents of the existing list only when one exists, and does not notify, so the
     * caller must trigger a refresh. With a null list the new data is dropped.
     */
    public void setData(List<ProductKindInfoBean> list) {
        if(mData != null){
            mData.clear();
            mData.addAll(list);
        }
    }


    /**
     * Binds each nested grid cell with the product's title and its image, loaded through
     * GlideArms.
     */
    private class KindListChildAdapter extends BaseQuickAdapter<ProductKindListBean, BaseViewHolder> {
        public KindListChildAdapter(List<ProductKindListBean> list) {
            super(R.layout.item_home_child_kind_list, list);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ProductKindListBean item) {
            baseViewHolder.setText(R.id.tv_title, item.getProductTitle());
            ImageView imageView = baseViewHolder.getView(R.id.imageProduct);
            GlideArms.with(imageView).load(item.getImageUrl()).into(imageView);
        }
    }

    /**
     * Holds the category title and "more" link, the three fixed slots (container, title, image,
     * market price and group price each), and the nested grid.
     */
    private class KindListViewHolder extends RecyclerView.ViewHolder {
        private TextView tvKindTitle;
        private TextView tvMore;
        private TextView tvProductTitle0;
        private TextView tvProductTitle1;
        private TextView tvProductTitle2;
        private ImageView imProduct0;
        private ImageView imProduct1;
        private ImageView imProduct2;
        private TextView tvProductMarketPrice0;
        private TextView tvProductMarketPrice1;
        private TextView tvProductMarketPrice2;
        private TextView tvProductGroupPrice0;
        private TextView tvProductGroupPrice1;
        private TextView tvProductGroupPrice2;
        private RecyclerView mRecyclerView;
        private LinearLayout layout_0;
        private LinearLayout layout_1;
        private LinearLayout layout_2;

        public KindListViewHolder(View view) {
            super(view);
            this.tvKindTitle = (TextView) view.findViewById(R.id.tv_title);
            this.tvMore = (TextView) view.findViewById(R.id.tv_more);
            this.tvProductTitle0 = (TextView) view.findViewById(R.id.tv_product_title_0);
            this.tvProductTitle1 = (TextView) view.findViewById(R.id.tv_product_title_1);
            this.tvProductTitle2 = (TextView) view.findViewById(R.id.tv_product_title_2);
            this.imProduct0 = (ImageView) view.findViewById(R.id.im_product_0);
            this.imProduct1 = (ImageView) view.findViewById(R.id.im_product_1);
            this.imProduct2 = (ImageView) view.findViewById(R.id.im_product_2);
            this.tvProductMarketPrice0 = (TextView) view.findViewById(R.id.tv_product_marketPrice_0);
            this.tvProductMarketPrice1 = (TextView) view.findViewById(R.id.tv_product_marketPrice_1);
            this.tvProductMarketPrice2 = (TextView) view.findViewById(R.id.tv_product_marketPrice_2);
            this.tvProductGroupPrice0 = (TextView) view.findViewById(R.id.product_groupPrice_0);
            this.tvProductGroupPrice1 = (TextView) view.findViewById(R.id.product_groupPrice_1);
            this.tvProductGroupPrice2 = (TextView) view.findViewById(R.id.product_groupPrice_2);

            this.mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            this.layout_0 = (LinearLayout) view.findViewById(R.id.layout_0);
            this.layout_1 = (LinearLayout) view.findViewById(R.id.layout_1);
            this.layout_2 = (LinearLayout) view.findViewById(R.id.layout_2);

        }
    }


}
