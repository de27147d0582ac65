/*
 * Fills CouponRuleActivity.bean from the launching intent when ARouter's inject is called on that
 * activity. The "bean" string extra is parsed into a UserCouponBean by whatever
 * SerializationService ARouter can find. If no such service is registered, the field is left as it
 * was and an error is logged.
 */
package com.dorlelor.sjf.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlelor.sjf.mvp.model.enity.coupon.UserCouponBean;

public class CouponRuleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call instead of being reused from an earlier
    // one.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponRuleActivity substitute = (CouponRuleActivity)target;
    if (serializationService != null) {
      // A missing "bean" extra passes null to parseObject; the service decides the result.
      substitute.bean = serializationService.parseObject(substitute.getIntent().getStringExtra("bean"), new TypeWrapper<UserCouponBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'bean' in class 'CouponRuleActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
