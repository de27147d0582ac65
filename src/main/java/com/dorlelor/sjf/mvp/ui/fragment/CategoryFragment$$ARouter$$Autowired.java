/*
 * Copies the "kindId" and "kindName" arguments from the fragment's argument Bundle into its fields
 * of the same names. getArguments() must be non-null when inject runs, and a missing key sets the
 * field to null, replacing kindId's "-1" default.
 */
package com.dorlelor.sjf.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CategoryFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CategoryFragment substitute = (CategoryFragment)target;
    substitute.kindId = substitute.getArguments().getString("kindId");
    substitute.kindName = substitute.getArguments().getString("kindName");
  }
}
