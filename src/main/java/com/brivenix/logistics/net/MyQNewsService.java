/*
 * Declares the HTTP calls for transport orders and dispatch orders: a code-dictionary lookup,
 * paged lists and goods details, and actions that add a dispatch, void a transport order and
 * record actual shipment. Retrofit generates the implementation. Every call is a form-encoded POST
 * whose reply arrives as an RxJava Observable of a BaseEntity wrapping a NormalEntity, and the
 * request runs when that Observable is subscribed.
 */
package com.brivenix.logistics.net;

import com.brivenix.logistics.bean.BaseEntity;
import com.brivenix.logistics.bean.NormalEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Paths start with a slash, so Retrofit resolves them from the host root and drops any path
 * segment in the base URL.
 */
public interface MyQNewsService {
    /**
     * Every argument is a String sent as a form field, so callers serialize JSON payloads and page
     * numbers themselves; Retrofit omits a field whose value is null.
     */
    @FormUrlEncoded
    @POST("/app/system/code")
    Observable<BaseEntity<NormalEntity>> dictDate(@Field("type") String type);
    //获取运单列表
    @FormUrlEncoded
    @POST("/app/transorder/listData")
    Observable<BaseEntity<NormalEntity>> transorder(@Field("current") String current, @Field("size") String size, @Field("tTransOrderJson") String tTransOrderJson);
    //获取调度单列表
    @FormUrlEncoded
    @POST("/app/dispatchorder/listData")
    Observable<BaseEntity<NormalEntity>> dispatchinfo(@Field("current") String current, @Field("size") String size, @Field("tDispatchOrderJson") String tDispatchOrderJson);
    //获取商品明细
    @FormUrlEncoded
    @POST("/app/transorder/listDataGoodsDetail")
    Observable<BaseEntity<NormalEntity>> transorderListDataGoodsDetail(@Field("current") String current, @Field("size") String size, @Field("transOrderCode") String transOrderCode);
    //获取货物明细
    @FormUrlEncoded
    @POST("/app/dispatchorder/listDataGoodsDetail")
    Observable<BaseEntity<NormalEntity>> dispatchorderListDataGoodsDetail(@Field("current") String current, @Field("size") String size,@Field("dispatchOrderCode") String dispatchOrderCode);
    //调整接口 起卸货点引用功能
    @FormUrlEncoded
    @POST("/app/transorder/listDataDispatch")
    Observable<BaseEntity<NormalEntity>> listDataDispatch(@Field("transOrderCode") String transOrderCode);
    //运单新增调度
    @FormUrlEncoded
    @POST("/app/transorder/saveDataDispatch")
    Observable<BaseEntity<NormalEntity>> saveDataDispatch(@Field("dispatchOrderJson") String dispatchOrderJson, @Field("dispatchOrderDetailJson") String dispatchOrderDetailJson);
    //作废运单
    @FormUrlEncoded
    @POST("/app/transorder/modifyDataDestroy")
    Observable<BaseEntity<NormalEntity>> modifyDataDestroy(@Field("transOrderCode") String transOrderCode, @Field("version") String version);
    //实际发运
    @FormUrlEncoded
    @POST("/app/dispatchorder/saveDataActual")
    Observable<BaseEntity<NormalEntity>> saveDataActua(@Field("tDispatchOrderJson") String tDispatchOrderJson, @Field("tDispatchOrderDetailsJson") String tDispatchOrderDetailsJson);
}
