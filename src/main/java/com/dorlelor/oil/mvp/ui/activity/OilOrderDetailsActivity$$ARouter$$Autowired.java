/*
 * Fills the details screen's bean field from its launching Intent. inject looks up ARouter's
 * SerializationService and, if one is registered, parses the "bean" string extra into an
 * OilOrderListBean. If none is registered it only logs an error and leaves bean unset.
 * OilOrderDetailsActivity.initData starts this through ARouter.getInstance().inject(this).
 */
package com.dorlelor.oil.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlelor.oil.mvp.model.entity.OilOrderListBean;

public class OilOrderDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OilOrderDetailsActivity substitute = (OilOrderDetailsActivity)target;
    if (null != serializationService) {
      substitute.bean = serializationService.parseObject(substitute.getIntent().getStringExtra("bean"), new TypeWrapper<OilOrderListBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'bean' in class 'OilOrderDetailsActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
