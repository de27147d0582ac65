/*
 * Renders one order in the order list, with product info, total payment, item count, a status
 * label and the action buttons that fit the order's state. Every bind first hides all five
 * buttons, then the status branch chooses which ones to show, so a recycled row never keeps
 * buttons left from another order. All five buttons are registered for child clicks, and the
 * owning screen decides what each one does.
 */
package com.dorlelor.sjf.mvp.ui.adapter.product;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlelor.sjf.R;
import com.dorlelor.sjf.commonres.glide.GlideImageLoader;
import com.dorlelor.sjf.mvp.model.enity.product.order.ProductOrderListBean;

import java.util.List;

public class ProductOrderLitAdapter extends BaseQuickAdapter<ProductOrderListBean, BaseViewHolder> {
    public ProductOrderLitAdapter(List<ProductOrderListBean> data) {
        super(R.layout.item_product_order_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductOrderListBean item) {
        helper.setText(R.id.tv_title,item.getProductTitle());
        helper.setText(R.id.tv_description,item.getProductDesc());
        helper.setText(R.id.tv_price,"￥ " + item.getOrderPay());
        // For example, an order count of 3 is shown as "共 3 件".
        helper.setText(R.id.tv_count,"共 "+item.getOrderNum() +" 件");
        ImageView imageView = helper.getView(R.id.im_view);
        GlideImageLoader.getInstance().load(imageView,item.getImagePath());

        // setGone with false makes a view GONE, and setGone with true later makes it VISIBLE
        // again.
        helper.setGone(R.id.tv_returns,false);
        helper.setGone(R.id.tv_evaluate,false);
        helper.setGone(R.id.tv_view_logistics,false);
        helper.setGone(R.id.tv_pay,false);
        helper.setGone(R.id.tv_cancel_order,false);

        // The pay status is checked first, so an unpaid order ("0") shows pay and cancel whatever
        // its order status is. The pay status must not be null, and the order status must not be
        // null once the pay status is anything else, because equals is called on them.
        if(item.getPayStatus().equals("0")){//待付款
            helper.setText(R.id.tv_status,"等待付款");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#9ED12F"));
            // setVisible(true) shows these two buttons, undoing the GONE set above.
            helper.setVisible(R.id.tv_pay,true);
            helper.setVisible(R.id.tv_cancel_order,true);
        }else if(item.getOrderStatus().equals("Normal")){//待配送
            helper.setText(R.id.tv_status,"等待发货");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#9ED12F"));
            helper.setGone(R.id.tv_view_logistics,true);
            helper.setGone(R.id.tv_returns,true);
        }else if(item.getOrderStatus().equals("Delivery")){//待收货
            helper.setText(R.id.tv_status,"等待收货");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#9ED12F"));
            helper.setGone(R.id.tv_view_logistics,true);
            helper.setGone(R.id.tv_returns,true);
        } else if(item.getOrderStatus().equals("Finish")){//已完成
            helper.setText(R.id.tv_status,"已完成");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#9ED12F"));
            // The evaluate button appears only when isEvaluate is 0. For example, a finished order
            // with isEvaluate 1 shows only the returns button.
            if(item.getIsEvaluate() ==0){
                helper.setGone(R.id.tv_evaluate,true);
            }else{
                helper.setGone(R.id.tv_evaluate,false);
            }
            helper.setGone(R.id.tv_returns,true);
        } else if(item.getOrderStatus().equals("Nullify")){//作废
            helper.setText(R.id.tv_status,"已作废");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FF0900"));
        } else if(item.getOrderStatus().equals("Return")){//退货
            helper.setText(R.id.tv_status,"已申请退货");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#f89701"));
        }
        // Hidden buttons are registered as well, but a GONE view cannot be tapped, so only the
        // visible ones produce clicks.
        helper.addOnClickListener(R.id.tv_pay,R.id.tv_cancel_order,R.id.tv_view_logistics,R.id.tv_returns,R.id.tv_evaluate);
    }
}
