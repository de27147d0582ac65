/*
 * Fills the activity's bean field from the launching intent by parsing its "bean" string extra as
 * a ScanPayBean through ARouter's SerializationService. If no service is registered, the field
 * stays untouched and an error is logged.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlelor.sjf.mvp.model.enity.pay.ScanPayBean;

public class FinishPayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FinishPayActivity substitute = (FinishPayActivity)target;
    if (null != serializationService) {
      // The key "bean" matches the @Autowired name on FinishPayActivity.bean. The result
      // overwrites the field.
      substitute.bean = serializationService.parseObject(substitute.getIntent().getStringExtra("bean"), new TypeWrapper<ScanPayBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'bean' in class 'FinishPayActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
