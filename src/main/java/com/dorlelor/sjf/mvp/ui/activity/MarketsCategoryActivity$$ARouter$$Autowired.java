/*
 * Fills a MarketsCategoryActivity's routed fields from its launch Intent when inject is called
 * with that activity. The "bean" extra is a string that a SerializationService, looked up through
 * ARouter, parses into a CategoryInfoBean. Without that service, categoryInfoBean keeps its value
 * and an error is logged. The other extras are copied directly.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlelor.sjf.mvp.model.enity.category.CategoryInfoBean;

public class MarketsCategoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MarketsCategoryActivity substitute = (MarketsCategoryActivity)target;
    if (null != serializationService) {
      substitute.categoryInfoBean = (CategoryInfoBean) serializationService.parseObject(substitute.getIntent().getStringExtra("bean"), new TypeWrapper<CategoryInfoBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'categoryInfoBean' in class 'MarketsCategoryActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // A missing "next_tag" extra leaves the field's current value, 0 by default, because that
    // value is passed as the fallback.
    substitute.next_tag = substitute.getIntent().getIntExtra("next_tag", substitute.next_tag);
    // Absent string extras give null, which replaces the "-1" that kindId starts with.
    substitute.kindId = substitute.getIntent().getStringExtra("kindId");
    substitute.kindName = substitute.getIntent().getStringExtra("kindName");
  }
}
