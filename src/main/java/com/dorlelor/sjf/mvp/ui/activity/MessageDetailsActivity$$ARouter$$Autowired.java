package com.dorlelor.sjf.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlelor.sjf.mvp.model.enity.message.MessageInfo;

/**
 * Reads route arguments into the activity's fields (written by hand in the shape ARouter's
 * AutowiredProcessor gives, since that processor does not run in this build). The "bean" string
 * extra is decoded into a MessageInfo.
 */
public class MessageDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageDetailsActivity substitute = (MessageDetailsActivity)target;
    if (null != serializationService) {
      substitute.bean = serializationService.parseObject(substitute.getIntent().getStringExtra("bean"), new TypeWrapper<MessageInfo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'bean' in class 'MessageDetailsActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
