/*
 * Fills the activity's two route fields from its launching Intent: inject looks up the router's
 * serialization service, then copies the string extras "gasId" and "oilNo" into the matching
 * fields, which are left null when an extra is absent.
 */
package com.dorlelor.oil.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConfirmOilOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfirmOilOrderActivity substitute = (ConfirmOilOrderActivity)target;
    substitute.gasId = substitute.getIntent().getStringExtra("gasId");
    substitute.oilNo = substitute.getIntent().getStringExtra("oilNo");
  }
}
