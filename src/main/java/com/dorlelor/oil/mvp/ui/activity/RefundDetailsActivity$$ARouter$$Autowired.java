/*
 * ARouter field injector for RefundDetailsActivity. inject fetches a SerializationService through
 * ARouter and, if it exists, parses the "bean" intent extra string into a RefundListBean stored in
 * the activity's bean field. If the service is missing, it logs an error and leaves bean
 * untouched.
 */
package com.dorlelor.oil.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlelor.oil.mvp.model.entity.RefundListBean;

public class RefundDetailsActivity$$ARouter$$Autowired implements ISyringe {
private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    // Fetched again on every inject call. The field only holds the latest lookup.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RefundDetailsActivity substitute = (RefundDetailsActivity)target;
    if (null != serializationService) {
      // The TypeWrapper subclass carries the RefundListBean type to the parser.
      substitute.bean = serializationService.parseObject(substitute.getIntent().getStringExtra("bean"), new TypeWrapper<RefundListBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'bean' in class 'RefundDetailsActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
