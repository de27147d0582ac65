/*
 * Copies the "orderId" string extra of the launching Intent into OrderReturnActivity's orderId
 * field when ARouter injection is run on that activity.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderReturnActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderReturnActivity substitute = (OrderReturnActivity)target;
    // getStringExtra yields null when the extra is absent, so orderId stays null in that case.
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}
