/*
 * Copies the "orderId" string extra of the launching Intent into OilRefundActivity.orderId when
 * that activity's initData runs ARouter injection. A missing extra leaves the field null, and this
 * is the value applyRefund later passes to the presenter.
 */
package com.dorlelor.oil.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OilRefundActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OilRefundActivity substitute = (OilRefundActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}
