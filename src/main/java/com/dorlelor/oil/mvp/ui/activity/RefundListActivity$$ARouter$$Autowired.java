/*
 * Fills RefundListActivity's refundStatus from the launching intent's "refundStatus" int extra
 * when the router injects the activity.
 */
package com.dorlelor.oil.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RefundListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RefundListActivity substitute = (RefundListActivity)target;
    // The field's current value is the fallback, so without the extra it keeps its initial value,
    // 0, the first tab.
    substitute.refundStatus = substitute.getIntent().getIntExtra("refundStatus", substitute.refundStatus);
  }
}
