/*
 * Maps CouponRuleContract.Model to CouponRuleModel; Dagger builds the model and injects it under
 * the interface type.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.CouponRuleContract;
import com.dorlelor.sjf.mvp.model.CouponRuleModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 红包规则
 */
@Module
public abstract class CouponRuleModule {
    @Binds
     abstract CouponRuleContract.Model bindCouponRuleModel(CouponRuleModel model);
}
