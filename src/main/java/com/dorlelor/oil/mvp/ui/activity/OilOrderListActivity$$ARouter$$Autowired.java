/*
 * Copies the "status" string extra of the launching Intent into OilOrderListActivity.orderStatus
 * when that activity's initData runs ARouter injection. A missing extra leaves the field null,
 * which the activity treats as having no preselected tab.
 */
package com.dorlelor.oil.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OilOrderListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OilOrderListActivity substitute = (OilOrderListActivity)target;
    substitute.orderStatus = substitute.getIntent().getStringExtra("status");
  }
}
