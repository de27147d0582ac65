/*
 * Declares ShoppingCartModel as the object Dagger injects for ShoppingCartContract.Model wherever
 * a component includes this module.
 */
package com.dorlelor.sjf.di.module;

import com.dorlelor.sjf.mvp.contract.ShoppingCartContract;
import com.dorlelor.sjf.mvp.model.ShoppingCartModel;

import dagger.Binds;
import dagger.Module;

/**
 * Description: 购物车
 */
@Module
public abstract class ShoppingCartModule {
    @Binds
    abstract ShoppingCartContract.Model bindShoppingCartModel(ShoppingCartModel model);
}
