/*
 * Copies the "sortId" int extra into an OrderListActivity, defaulting to the field's current
 * value, so an absent extra leaves it at 0.
 */
package com.dorlelor.sjf.easy_charge.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderListActivity substitute = (OrderListActivity)target;
    substitute.sortId = substitute.getIntent().getIntExtra("sortId", substitute.sortId);
  }
}
