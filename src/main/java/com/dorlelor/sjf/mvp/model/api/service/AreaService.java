package com.dorlelor.sjf.mvp.model.api.service;

import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.area.AreaBean;
import com.dorlelor.sjf.mvp.model.enity.area.UserAreaBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * @Description 地区与收货地址接口
 */
public interface AreaService {

    /***
     * 获取地区列表
     * @param level 0 省  1 市  2 区县  3 街道
     * @param parentCode 上级地区代码（level 为 0 时不用）
     * @return 下级地区，没有下级时为空列表
     */
    @GET("Area/GetAreaList")
    Observable<AppBaseResponse<List<AreaBean>>> getAreaList(
            @Query("level") int level, @Query("parentCode") long parentCode);

    /***
     * 获取用户默认收货地址（没有地址时 data 为空）
     * @return
     */
    @GET("Area/GetDefaultArea")
    Observable<AppBaseResponse<UserAreaBean>> getDefaultArea();

    /***
     * 获取用户收货地址列表
     * @param pageIndex 页码
     * @param pageSize 每页记录数
     * @return
     */
    @GET("Area/GetUserAddressList")
    Observable<AppBaseResponse<List<UserAreaBean>>> getUserAddressList(
            @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);
}
