/*
 * Fills an OrderPayActivity's routed fields from the Intent that started it. The "bean" extra is
 * read as a string and parsed into an OrderPayBean by any SerializationService that ARouter finds,
 * and "sortId" is read as an int. If no such service is registered, bean is left as it was and an
 * error is logged.
 */
package com.dorlelor.sjf.easy_charge.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.OrderPayBean;

public class OrderPayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderPayActivity substitute = (OrderPayActivity)target;
    if (null != serializationService) {
      substitute.bean = serializationService.parseObject(substitute.getIntent().getStringExtra("bean"), new TypeWrapper<OrderPayBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'bean' in class 'OrderPayActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // The field's current value, 0 by default, is the fallback, so a missing "sortId" extra leaves
    // it unchanged.
    substitute.sortId = substitute.getIntent().getIntExtra("sortId", substitute.sortId);
  }
}
