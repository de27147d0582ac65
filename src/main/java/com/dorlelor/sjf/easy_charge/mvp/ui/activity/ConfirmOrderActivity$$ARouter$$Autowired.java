package com.dorlelor.sjf.easy_charge.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.ProductListBean;

/**
 * Copies intent extras onto ConfirmOrderActivity. bean arrives as a string under "bean" and is
 * parsed back by the SerializationService; sortId keeps its current value when its extra is
 * missing, the strings become null.
 */
public class ConfirmOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfirmOrderActivity substitute = (ConfirmOrderActivity)target;
    if (null != serializationService) {
      substitute.bean = serializationService.parseObject(substitute.getIntent().getStringExtra("bean"), new TypeWrapper<ProductListBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'bean' in class 'ConfirmOrderActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.account = substitute.getIntent().getStringExtra("account");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.sortName = substitute.getIntent().getStringExtra("sortName");
    substitute.sortId = substitute.getIntent().getIntExtra("sortId", substitute.sortId);
  }
}
