/*
 * Fills the productList, userAreaBean and sku fields of ConfirmProductOrderActivity from JSON
 * strings carried as extras in the activity's launching intent. It runs when
 * ARouter.getInstance().inject is called on that activity. On each call it looks up the registered
 * SerializationService through ARouter and uses it to parse each extra into the field's generic
 * type. If no service is registered, every field is left untouched and one error is logged per
 * field.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlelor.sjf.mvp.model.enity.area.UserAreaBean;
import com.dorlelor.sjf.mvp.model.enity.product.JDSkuBean;
import com.dorlelor.sjf.mvp.model.enity.product.ProductConfirmOrderBean;

import java.util.List;

public class ConfirmProductOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up again on each inject call, so the parse uses whatever implementation is registered
    // at that moment; null when none is registered.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfirmProductOrderActivity substitute = (ConfirmProductOrderActivity)target;
    if (null != serializationService)  {
      // The extra "productList" fills the field of the same name; the anonymous TypeWrapper
      // subclass keeps the List element type, so the parser can build ProductConfirmOrderBean
      // items.
      substitute.productList = serializationService.parseObject(substitute.getIntent().getStringExtra("productList"), new TypeWrapper<List<ProductConfirmOrderBean>>(){}.getType());    } 
    else {
      Log.e("ARouter::", "You want automatic inject the field 'productList' in class 'ConfirmProductOrderActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService)  {
      // This extra's key is "userArea", which differs from the field name userAreaBean.
      substitute.userAreaBean = serializationService.parseObject(substitute.getIntent().getStringExtra("userArea"), new TypeWrapper<UserAreaBean>(){}.getType());    } 
    else {
      Log.e("ARouter::", "You want automatic inject the field 'userAreaBean' in class 'ConfirmProductOrderActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService)  {
      // A missing extra passes null to parseObject; the result then depends on the service
      // implementation.
      substitute.sku = serializationService.parseObject(substitute.getIntent().getStringExtra("sku"), new TypeWrapper<List<JDSkuBean>>(){}.getType());    } 
    else {
      Log.e("ARouter::", "You want automatic inject the field 'sku' in class 'ConfirmProductOrderActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
