/*
 * Binds PaymentModel to PaymentContract.Model so Dagger can inject the model through its contract
 * interface.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.PaymentContract;
import com.dorlelor.sjf.mvp.model.PaymentModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 支付
 */
@Module
public abstract class PaymentModule {
    @Binds
     abstract PaymentContract.Model bindPaymentModel(PaymentModel model);
}
