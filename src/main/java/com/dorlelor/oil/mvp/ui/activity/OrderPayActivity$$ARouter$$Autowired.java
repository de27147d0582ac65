/*
 * ARouter field injector for OrderPayActivity. inject fetches a SerializationService through
 * ARouter. If one is registered, it parses the activity's "payBean" intent extra, a serialized
 * string, into an OrderPayBean and stores it in payBean. If none is found, it only logs an error
 * and leaves payBean as it was.
 */
package com.dorlelor.oil.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlelor.oil.mvp.model.entity.OrderPayBean;

public class OrderPayActivity$$ARouter$$Autowired implements ISyringe {
private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    // Fetched again on every inject call and overwrites the field, so nothing carries over between
    // calls.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderPayActivity substitute = (OrderPayActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type OrderPayBean, so the service
      // knows what to build.
      substitute.payBean = serializationService.parseObject(substitute.getIntent().getStringExtra("payBean"), new TypeWrapper<OrderPayBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'payBean' in class 'OrderPayActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
