/*
 * Fills the activity's userAddressBean from the launching intent. It looks up a
 * SerializationService through ARouter, reads the "bean" string extra and parses it as a
 * UserAreaBean. If no service is registered, the field is left as it was and an error is logged.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlelor.sjf.mvp.model.enity.area.UserAreaBean;

public class EditUserAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditUserAddressActivity substitute = (EditUserAddressActivity)target;
    if (null != serializationService) {
      // The extra key "bean" matches the @Autowired name on the activity field. The parsed result
      // replaces whatever the field held before.
      substitute.userAddressBean = serializationService.parseObject(substitute.getIntent().getStringExtra("bean"), new TypeWrapper<UserAreaBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'userAddressBean' in class 'EditUserAddressActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
