/*
 * Backs the product-details screen with remote calls through four Retrofit interfaces obtained
 * from the repository manager. Api serves product info, reviews, property lists, adding to cart
 * and collecting. AreaService serves getDefaultArea, JDOrderService serves promiseTips, and
 * ProductService serves productCheck. Every method only forwards its arguments and returns the
 * service's Observable, leaving subscription, threading and error handling to the caller.
 * onDestroy clears the injected Gson and Application after base cleanup.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.ProductDetailsContract;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.api.service.AreaService;
import com.dorlelor.sjf.mvp.model.api.service.JDOrderService;
import com.dorlelor.sjf.mvp.model.api.service.ProductService;
import com.dorlelor.sjf.mvp.model.enity.area.UserAreaBean;
import com.dorlelor.sjf.mvp.model.enity.product.ProductCheckBean;
import com.dorlelor.sjf.mvp.model.enity.product.ProductInfoBean;
import com.dorlelor.sjf.mvp.model.enity.product.evaluate.EvaluateInfoBean;
import com.dorlelor.sjf.mvp.model.enity.product.property.PropertyBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ProductDetailsModel extends BaseModel implements ProductDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProductDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing after super.onDestroy() leaves the destroyed model holding no Application
        // reference; both fields read null afterwards.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseResponse<ProductInfoBean>> getProductInfo(String id) {
        // The id is forwarded as is; a null or empty id is not rejected here.
        return mRepositoryManager.obtainRetrofitService(Api.class).getProductInfo(id);
    }

    @Override
    public Observable<AppBaseResponse<List<EvaluateInfoBean>>> getProductEvaluateList(String productId, int pageNum, int pageSize) {
        // Makes the same call as ProductEvaluateModel.getProductEvaluateList; pageNum and pageSize
        // pass through without checks.
        return mRepositoryManager.obtainRetrofitService(Api.class).getProductEvaluateList(productId, pageNum, pageSize);
    }

    @Override
    public Observable<AppBaseResponse<List<PropertyBean>>> getProductPropertyList(String productId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getProductPropertyList(productId);
    }

    @Override
    public Observable<AppBaseResponse<String>> addToShoppingCart(String productId, String skuId, String purchaseNum) {
        // purchaseNum is a String, so nothing here parses or limits the quantity.
        return mRepositoryManager.obtainRetrofitService(Api.class).addToShoppingCart(productId, skuId, purchaseNum);
    }

    @Override
    public Observable<AppBaseResponse<String>> productCollect(String productId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).productCollect(productId);
    }

    @Override
    public Observable<AppBaseResponse<UserAreaBean>> getDefaultArea() {
        // obtainRetrofitService is called per method with an interface class. That is how this
        // method reaches AreaService while most of the others use Api.
        return mRepositoryManager.obtainRetrofitService(AreaService.class).getDefaultArea();
    }

    @Override
    public Observable<AppBaseResponse<String>> promiseTips(String skuid, String areaId, int shipmentType, int codType, int bigVendor, int industry) {
        // The area id and the four int flags are forwarded without defaults, so the caller must
        // supply every value.
        return mRepositoryManager.obtainRetrofitService(JDOrderService.class).promiseTips(skuid, areaId, shipmentType, codType, bigVendor, industry);
    }

    @Override
    public Observable<AppBaseResponse<List<ProductCheckBean>>> productCheck(String productId, String vendorType, String minReturnRate, String maxReturnRate, String returnRate) {
        // The return-rate bounds and value are sent as Strings exactly as given; no numeric
        // comparison between them happens here.
        return mRepositoryManager.obtainRetrofitService(ProductService.class).productCheck(productId, vendorType, minReturnRate, maxReturnRate, returnRate);
    }
}
