/*
 * Copies launch extras into an EasyChargeActivity. inject casts the target and reads "sortId" as
 * an int, defaulting to the field's current value so that an absent extra leaves it at 0. It reads
 * "title" as a string, which is null when the extra is absent.
 */
package com.dorlelor.sjf.easy_charge.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EasyChargeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EasyChargeActivity substitute = (EasyChargeActivity)target;
    substitute.sortId = substitute.getIntent().getIntExtra("sortId", substitute.sortId);
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
