/*
 * Copies the "openId" and "tType" string extras of TripartiteActivity's intent into its fields of
 * the same names. Each field is null when its extra is absent.
 */
package com.dorlelor.sjf.user.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TripartiteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TripartiteActivity substitute = (TripartiteActivity)target;
    substitute.openId = substitute.getIntent().getStringExtra("openId");
    substitute.tType = substitute.getIntent().getStringExtra("tType");
  }
}
