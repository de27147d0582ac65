/*
 * Copies the launching intent's "productId" string extra into ProductDetailsActivity.productId
 * whenever ARouter's inject is called with that activity as the target.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductDetailsActivity substitute = (ProductDetailsActivity)target;
    // getStringExtra returns null when the intent carries no such extra, so productId then stays
    // null for the presenter requests that follow.
    substitute.productId = substitute.getIntent().getStringExtra("productId");
  }
}
