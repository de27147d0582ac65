/*
 * Reads the "page" int extra into RechargeActivity.page and falls back to the field's current
 * value when the extra is absent.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "page" extra onto RechargeActivity. Without it the field keeps its initial 0.
 */
public class RechargeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RechargeActivity substitute = (RechargeActivity)target;
    // The default is the field itself, so running inject again without the extra leaves the value
    // unchanged.
    substitute.page = substitute.getIntent().getIntExtra("page", substitute.page);
  }
}
