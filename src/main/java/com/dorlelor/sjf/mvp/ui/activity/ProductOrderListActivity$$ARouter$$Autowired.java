package com.dorlelor.sjf.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills orderStatus from the "status" string extra; it is null when the extra is absent.
 */
public class ProductOrderListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductOrderListActivity substitute = (ProductOrderListActivity)target;
    substitute.orderStatus = substitute.getIntent().getStringExtra("status");
  }
}
