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
    // Both fields are read from intent extras. A missing kindId keeps the field default;
    // a missing kindName yields null.
    substitute.kindId = substitute.getIntent().hasExtra("kindId") ? substitute.getIntent().getStringExtra("kindId") : substitute.kindId;
    substitute.kindName = substitute.getIntent().getStringExtra("kindName");
  }
}
