package com.dorlelor.sjf.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Reads route arguments into the activity's fields (written by hand in the shape ARouter's
 * AutowiredProcessor gives, since that processor does not run in this build).
 */
public class ProductEvaluateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductEvaluateActivity substitute = (ProductEvaluateActivity)target;
    // getStringExtra returns null when the extra is absent, so productId can be null here.
    substitute.productId = substitute.getIntent().getStringExtra("id");
  }
}
