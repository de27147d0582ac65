/*
 * When ARouter injects a ScanPayActivity, this fills its merchantCode from the launching intent's
 * "code" string extra. If that extra is absent, merchantCode is left null.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScanPayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScanPayActivity substitute = (ScanPayActivity)target;
    // getIntent() returns the intent that started the activity, so the value is read at injection
    // time, not when the route was built.
    substitute.merchantCode = substitute.getIntent().getStringExtra("code");
  }
}
