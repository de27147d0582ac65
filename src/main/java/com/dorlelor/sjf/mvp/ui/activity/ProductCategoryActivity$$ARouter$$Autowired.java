package com.dorlelor.sjf.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductCategoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductCategoryActivity substitute = (ProductCategoryActivity)target;
    // Both fields are replaced by intent extras. A missing extra yields null, not the field
    // default.
    substitute.kindId = substitute.getIntent().getStringExtra("kindId");
    substitute.kindName = substitute.getIntent().getStringExtra("kindName");
  }
}
