/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. Each method maps to one POST and
 * returns an RxJava Observable that ApiHttpUtils subscribes to. Responses are converted into
 * NormalResultBean for single actions, or into BaseBean of an item type for lists. Three encodings
 * appear: multipart for photo uploads, form-encoded fields for paged lists and actions, and query
 * maps for map-driven requests. Paths that start with a slash resolve against the host root of the
 * base URL, while paths without one resolve relative to the base URL's own path.
 */
package com.brivenix.logistics.net;

import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.NormalResultBean;
import com.brivenix.logistics.bean.PurchaseAppointmentItemBean;
import com.brivenix.logistics.bean.PurchaseCallItemBean;
import com.brivenix.logistics.bean.PurchaseCallNumDetailItemBean;
import com.brivenix.logistics.bean.PurchaseOrderItemBean;
import com.brivenix.logistics.bean.SaleAppointmentItemBean;
import com.brivenix.logistics.bean.SaleBillItemBean;
import com.brivenix.logistics.bean.SaleCallItemBean;
import com.brivenix.logistics.bean.SaleCallNumDetailItemBean;
import com.brivenix.logistics.bean.TemCarInfoBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

public interface ApiService {

    @Multipart
    @POST("/app/carTempReport/saveData")
    Observable<NormalResultBean> carTempReport(
            @Part("carTempReportJson") RequestBody info,
            @Part List<MultipartBody.Part> lpb);

    @POST("/app/carTempReport/infoAudit")
    Observable<NormalResultBean> infoAudit(
            @QueryMap HashMap<String, String> info);

    @POST("/app/carTempReport/listData")
    Observable<BaseBean<TemCarInfoBean>> TempCarList(
            @QueryMap HashMap<String, String> info);

    @FormUrlEncoded
    @POST("/app/saleBill/listData")
    Observable<BaseBean<SaleBillItemBean>> saleBillList(@Field("current") String current,
                                                        @Field("size") String size,
                                                        @Field("saleBillJson") String lsBill);


    @FormUrlEncoded
    @POST("/app/purchaseOrder/listData")
    Observable<BaseBean<PurchaseOrderItemBean>> purchaseOrderList(@Field("current") String current,
                                                                  @Field("size") String size,
                                                                  @Field("purchaseOrderJson") String lsBill);

    /**
     * This method and purchaseAppointmentList post the same three field names and differ only in
     * path and response item type.
     */
    @FormUrlEncoded
    @POST("/app/billOrder/listSaleData")
    Observable<BaseBean<SaleAppointmentItemBean>> saleAppointmentList(@Field("current") String current,
                                                                      @Field("size") String size,
                                                                      @Field("billOrderJson") String lsBill);

    @FormUrlEncoded
    @POST("/app/billOrder/listPurchaseData")
    Observable<BaseBean<PurchaseAppointmentItemBean>> purchaseAppointmentList(@Field("current") String current,
                                                                              @Field("size") String size,
                                                                              @Field("billOrderJson") String lsBill);


    @FormUrlEncoded
    @POST("/app/billOrder/apply")
    Observable<NormalResultBean> orderApply(@Field("id") String id);


    @FormUrlEncoded
    @POST("/app/queue/saleSingleListData")
    Observable<BaseBean<SaleCallItemBean>> saleSingleListData(@Field("current") String current,
                                                              @Field("size") String size,
                                                              @Field("billOrderJson") String lsBill);

    @FormUrlEncoded
    @POST("/app/queue/saleMixListData")
    Observable<BaseBean<SaleCallItemBean>> saleMixListData(@Field("current") String current,
                                                           @Field("size") String size,
                                                           @Field("billOrderJson") String lsBill);


    @POST("/app/queue/saleDetailData")
    Observable<BaseBean<SaleCallNumDetailItemBean>> saleDetailData(@QueryMap HashMap<String, String> info);

    /**
     * Takes a single billOrderJson field, which ApiHttpUtils fills with its id argument.
     */
    @FormUrlEncoded
    @POST("/app/queue/saleSingleCallData")
    Observable<NormalResultBean> saleSingleCallData(@Field("billOrderJson") String billOrderJson);


    /**
     * This path has no leading slash, so it is appended to the base URL's own path. With a base
     * whose path is /api/, the request goes to /api/app/billOrder/listPurchaseQueueData, whereas a
     * path starting with /app would drop the /api segment.
     */
    @FormUrlEncoded
    @POST("app/billOrder/listPurchaseQueueData")
    Observable<BaseBean<PurchaseCallItemBean>> PurchaseQueueData(@Field("current") String current,
                                                                 @Field("size") String size,
                                                                 @Field("goodsName") String goodsName);


    /**
     * The Java parameter is named goodsName, but the value is sent under the form field name
     * billOrderJson, because the annotation's field name is what goes on the wire.
     */
    @FormUrlEncoded
    @POST("app/billOrder/listPurchaseDeatilData")
    Observable<BaseBean<PurchaseCallNumDetailItemBean>> purchaseDeatilData(@Field("current") String current,
                                                                           @Field("size") String size,
                                                                           @Field("billOrderJson") String goodsName);

    @FormUrlEncoded
    @POST("app/billOrder/saveCallNumData")
    Observable<NormalResultBean> saveCallNumData(@Field("billOrderJson") String billOrderJson);

    /**
     * The act=fileUpload query is part of the fixed path string, so every call carries it, and the
     * body holds only the file parts.
     */
    @Multipart
    @POST("/app/sys_action.jsp?act=fileUpload")
    Observable<NormalResultBean> carTempReportTest(
            @Part List<MultipartBody.Part> partList
    );

    /**
     * Posts id and purchaseCode as form fields, and the path has no leading slash, so it resolves
     * relative to the base URL's path.
     */
    @FormUrlEncoded
    @POST("app/purchaseOrder/arrivalPurchaseConfirm")
    Observable<NormalResultBean> arrivalPurchaseConfirm(@Field("id") String id
            , @Field("purchaseCode") String purchaseCode);
}
