/*
 * Reads the "bean" string extra of OrderLogisticsActivity's intent and turns it into a
 * ProductOrderListBean for orderBean, using the SerializationService that ARouter provides.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlelor.sjf.mvp.model.enity.product.order.ProductOrderListBean;

public class OrderLogisticsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // The service is looked up on every inject call rather than kept between calls.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        OrderLogisticsActivity substitute = (OrderLogisticsActivity)target;
        if (null != serializationService) {
            // getStringExtra gives null when the caller put no "bean" extra in the intent.
            substitute.orderBean = serializationService.parseObject(substitute.getIntent().getStringExtra("bean"), new TypeWrapper<ProductOrderListBean>(){}.getType());
        } else {
            // Without the service nothing is assigned, so orderBean keeps its prior value, usually
            // null.
            Log.e("ARouter::", "You want automatic inject the field 'orderBean' in class 'OrderLogisticsActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
    }
}
