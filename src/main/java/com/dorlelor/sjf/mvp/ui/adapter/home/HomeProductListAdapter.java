/*
 * Feeds a two-column staggered grid of products, one cell per list entry. Each cell loads the
 * product image with Glide, shows the title, the group price and the struck-through market price,
 * and opens product details when tapped. setData appends another batch to the same list and
 * redraws the whole section, so repeated calls grow the grid rather than replace it.
 */
package com.dorlelor.sjf.mvp.ui.adapter.home;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.bumptech.glide.Glide;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.mvp.model.enity.home.ProductListBean;
import com.vondear.rxtool.RxDataTool;

import java.util.List;

public class HomeProductListAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ProductListBean> mData;
    /**
     * Created once in the constructor and returned on every onCreateLayoutHelper call, so the
     * section keeps the same helper instance.
     */
    private StaggeredGridLayoutHelper layoutHelper;

    public HomeProductListAdapter(List<ProductListBean> data) {
        // Without a context, views are later inflated from the parent's context.
        this(null, data);
    }

    public HomeProductListAdapter(Context context, List<ProductListBean> data) {
        this.mContext = context;
        this.mData = data;
        layoutHelper = new StaggeredGridLayoutHelper(2);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Views are inflated from the context given to the constructor, or from the parent's when none was given.
        View view = LayoutInflater.from(mContext != null ? mContext : parent.getContext()).inflate(R.layout.item_home_product_list, parent, false);
        return new HomeProductListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The product fetched here is captured by the click listener, so a tap opens the product
        // that was bound to this cell.
        ProductListBean product = mData.get(position);
        HomeProductListViewHolder homeProductListViewHolder = (HomeProductListViewHolder) holder;

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //商品跳转详情
                ARouter.getInstance().build("/app/ProductDetailsActivity")
                        .withString("productId", product.getProductId())
                        .navigation();
            }
        });
        // asBitmap loads the image as a single static bitmap into the cell's image view.
        Glide.with(homeProductListViewHolder.imageView).asBitmap().load(product.getImageUrl()).into(homeProductListViewHolder.imageView);
        //标题
        homeProductListViewHolder.tvTitle.setText(product.getProductTitle());
        //现价
        homeProductListViewHolder.tvGroupPrice.setText("￥ " + RxDataTool.getAmountValue(product.getGroupPrice()));
        //原价
        homeProductListViewHolder.tvMarketPrice.setText("原价 " + RxDataTool.getAmountValue(product.getMarketPrice()));
        //原价添加删除线
        homeProductListViewHolder.tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the section shows no cells.
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<ProductListBean> list) {
        // Appends to the list given at construction, which must therefore be non-null and support
        // addAll. The full-set notify then rebinds every cell, not just the new ones.
        mData.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Caches the cell's title, image and both price views, looked up once when the view is
     * created.
     */
    private class HomeProductListViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private ImageView imageView;
        private TextView tvMarketPrice;
        private TextView tvGroupPrice;

        public HomeProductListViewHolder(View view) {
            super(view);
            this.tvTitle = (TextView) view.findViewById(R.id.tv_title);
            this.imageView = (ImageView) view.findViewById(R.id.imageView);
            this.tvMarketPrice = (TextView) view.findViewById(R.id.tv_product_marketPrice);
            this.tvGroupPrice = (TextView) view.findViewById(R.id.tv_product_groupPrice);
        }
    }

}
