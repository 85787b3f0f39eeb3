/*
 * Declares the HTTP endpoints of the logistics app as a Retrofit service, where each method maps
 * to one server path and returns an RxJava Observable of the parsed response. Arguments reach the
 * server in one of three ways: @Query/@QueryMap values go into the URL query string;
 * @FormUrlEncoded methods send @Field/@FieldMap values as a form body; @Multipart methods send
 * named RequestBody parts alongside a list of file parts. Most payloads are wrapped in the generic
 * BaseBean, raw BaseBean or NormalResultBean serve calls whose result is only success or failure,
 * and a few list endpoints return their bean directly. Paths that start with "/" resolve from the
 * host root, while the rest resolve relative to the configured base URL.
 */
package com.brivenix.logistics.net;

import com.brivenix.logistics.bean.AddCarBean;
import com.brivenix.logistics.bean.AdmissionDriverBean;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.CarAdmissionListBean;
import com.brivenix.logistics.bean.CarManageListBean;
import com.brivenix.logistics.bean.CarTypeBean;
import com.brivenix.logistics.bean.DeliveryConfirmationBean;
import com.brivenix.logistics.bean.DictListBean;
import com.brivenix.logistics.bean.DispatchDetailBean;
import com.brivenix.logistics.bean.DispatchInfoBean;
import com.brivenix.logistics.bean.DriverAdmissionListBean;
import com.brivenix.logistics.bean.DriverBean;
import com.brivenix.logistics.bean.DriverManageListBean;
import com.brivenix.logistics.bean.EntrustListBean;
import com.brivenix.logistics.bean.HistorySupplyBean;
import com.brivenix.logistics.bean.HomeItemBean;
import com.brivenix.logistics.bean.InformationBean;
import com.brivenix.logistics.bean.LineUpBean;
import com.brivenix.logistics.bean.LineUpDetailBean;
import com.brivenix.logistics.bean.LineUpInfoBean;
import com.brivenix.logistics.bean.LocationListBean;
import com.brivenix.logistics.bean.LoginEntity;
import com.brivenix.logistics.bean.MaterialTemplateBean;
import com.brivenix.logistics.bean.MaterialTemplateDetailBean;
import com.brivenix.logistics.bean.NewSupplyBean;
import com.brivenix.logistics.bean.NewSupplyDetailBean;
import com.brivenix.logistics.bean.NormalResultBean;
import com.brivenix.logistics.bean.OrderCountBean;
import com.brivenix.logistics.bean.PhotoBean;
import com.brivenix.logistics.bean.PreviewBean;
import com.brivenix.logistics.bean.ProductDetailBean;
import com.brivenix.logistics.bean.ProductInfoBean;
import com.brivenix.logistics.bean.SeeCarBean;
import com.brivenix.logistics.bean.TranSportBean;
import com.brivenix.logistics.bean.TransPlanRawBean;
import com.brivenix.logistics.bean.TransportDetailBean;
import com.brivenix.logistics.bean.VehicleBean;
import com.brivenix.logistics.materialTransport.bean.MaterialTransportBean;
import com.brivenix.logistics.materialTransport.bean.MaterialTransportDispatchBean;
import com.brivenix.logistics.materialTransport.bean.SelectAppointmentPersonBean;
import com.brivenix.logistics.materialTransport.bean.SelectCarListBean;
import com.brivenix.logistics.transportplan.entity.CarrierEntity;
import com.brivenix.logistics.transportplan.entity.TransPlanDetailEntity;
import com.brivenix.logistics.transportplan.entity.TransPlanEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation at runtime, so every method here needs exactly one HTTP
 * method annotation and parameters that each carry a Retrofit annotation; a bare or unsupported
 * parameter makes creating the method fail. With the RxJava2 call adapter, a returned Observable
 * sends nothing until it is subscribed, and each new subscription issues a fresh request. Several
 * names are overloaded or share a path: getsendCompanyList and getSendCompanyList hit the same
 * path with and without a name filter, and selectTransPLan and uploadCarApplyData each exist as
 * two variants that encode their arguments differently, so callers choose the encoding by choosing
 * the overload.
 */
public interface QNewsService {

    /**
     * 1.登录
     */
    @FormUrlEncoded
    @POST("/app/user/loginAction")
    Observable<BaseBean<LoginEntity>> login(@Field("loginName") String loginName, @Field("password") String password);

    /**
     * 2。验证码
     */
    @POST("app/system/validCode")
    Observable<BaseBean<LoginEntity>> gainmessage(@QueryMap HashMap<String, String> params);

    /**
     * 忘记密码
     */
    @POST("app/user/saveForgetPassword")
    Observable<BaseBean<LoginEntity>> frogetPassword(@QueryMap HashMap<String, String> params);


    /**
     * 3。修改密码
     */
    @FormUrlEncoded
    @POST("app/user/modifyPassword")
    Observable<NormalResultBean> getchagepass(@Field("password") String password, @Field("newPassword") String newPassword);


    /**
     * 4。首页列表
     */
    @POST("app/menuConfigure/listData")
    Observable<BaseBean<HomeItemBean>> getHomeList(@Query("userCode") String userCode);


    /**
     * 5。原料运输预约登记列表数据
     */
    @POST("app/reservation/listData")
    Observable<MaterialTransportBean> reservationListData(@QueryMap HashMap<String, String> params);


    /**
     * 6.1 预约登记申请
     */
    @POST("app/reservation/saveData")
    Observable<BaseBean> AppointmentSaveData(@QueryMap HashMap<String, String> params);


    /**
     * 6.2 原料运输计划申请新增数据保存
     */
    @Multipart
    @POST("app/plan/saveData")
    Observable<BaseBean> saveMaterialTransportData(@Part("goodsBillDetailList") RequestBody goodsBillDetailList,
                                                   @Part("materialInfo") RequestBody materialInfo);


    /**
     * 6.3登记申请界面中原料计划下拉框值
     */
    @POST("app/goodsBill/listDataNoPage")
    Observable<BaseBean<ProductInfoBean>> getLinkageList(@QueryMap HashMap<String, String> params);


    /**
     * 7.原料、成品模板列表数据查询
     */
    @POST("/app/material/goodsCategoryList")
    Observable<BaseBean<DictListBean>> getGoodsCategoryList(@QueryMap HashMap<String, String> params);

    /**
     * Posts to the same app/material/listData path as getMaterialTemplateList but parses the reply
     * into BaseBean<ProductDetailBean> instead of BaseBean<MaterialTemplateBean>. One server
     * response can therefore be read through either bean, depending on which fields the calling
     * screen needs. The filter values go in the URL query string, not the body: because POST
     * requires a body, Retrofit sends an empty one here. A null key or value in the map makes
     * Retrofit throw when the request is built, so callers must drop empty filters rather than
     * store null. For example, {"current":"1","size":"10"} becomes ?current=1&size=10.
     */
    @POST("app/material/listData")
    Observable<BaseBean<ProductDetailBean>> getTemplateList(@QueryMap HashMap<String, String> params);

    /**
     * 原料、成品模板列表
     */
    @POST("app/material/listData")
    Observable<BaseBean<MaterialTemplateBean>> getMaterialTemplateList(@QueryMap HashMap<String, String> params);


    /**
     * 8.获取临典，合作伙伴单位
     */
    @POST("app/material/sendCompanyList")
    Observable<BaseBean<DictListBean>> getsendCompanyList(@Query("name") String name);

    /**
     * 发货单位（不按名称过滤）
     */
    @POST("app/material/sendCompanyList")
    Observable<BaseBean<DictListBean>> getSendCompanyList();


    /**
     * 9。获取业务部门类型代码
     */
    @POST("app/system/code")
    Observable<BaseBean<DictListBean>> dictDate(@QueryMap HashMap<String, String> params);


    /**
     * 10.（物流111首次进入获取的用户信息）获取物流信息
     */
    @FormUrlEncoded
    @POST("app/user/getMessageInfo")
    Observable<BaseBean<InformationBean>> getMessageInfo(@Field("corpCode") String corpCode);

    @POST("app/planbinding/listData")
    Observable<MaterialTransportBean> planBindingListData(@QueryMap HashMap<String, String> params);

    /**
     * 11.原料计划列表
     */
    @POST("app/plan/listData")
    Observable<MaterialTransportBean> listData(@QueryMap HashMap<String, String> params);

    /**
     * 11.1 移除计划绑定
     */
    @POST("app/plan/cancellationPlan")
    Observable<BaseBean> cancellationPlan(@QueryMap HashMap<String, String> params);

    /**
     * 12、 查询现有可绑定车辆列表
     */
    @POST("app/planbinding/carList")
    Observable<SelectCarListBean> carList(@QueryMap HashMap<String, String> params);

    /**
     * 13。 绑定车辆预约人
     */
    @POST("app/planbinding/binding")
    Observable<BaseBean> binding(@QueryMap HashMap<String, String> params);


    /**
     * 13.1根据车辆列表选择预约人车辆解除绑定
     */
    @POST("app/reservation/unbundle")
    Observable<BaseBean> unbundle(@QueryMap HashMap<String, String> params);

    /**
     * 16.原料计划半成品列表数据
     */
    @POST("app/dispatchorder/listDataPlan")
    Observable<MaterialTransportDispatchBean> listDataPlan(@QueryMap HashMap<String, String> params);

    /**
     * 17。撤销
     */
    @POST("app/dispatchorder/revocation")
    Observable<BaseBean> revocation(@QueryMap HashMap<String, String> params);


    /**
     * 18。获取车辆和停车位
     */
    @POST("app/transorder/getDataDropBox")
    Observable<BaseBean<LocationListBean>> getNameOfVesselAndPort();


    /**
     * 19.发布车辆
     */
    @Multipart
    @POST("app/plan/publishPlan")
    Observable<BaseBean> publishPlan(@Part("goodsBillListJson") RequestBody goodsBillListJson,
                                     @Part("goodsOrderJson") RequestBody goodsOrderJson,
                                     @Part("goodsOrderClientListJson") RequestBody goodsOrderClientListJson);

    /**
     * 20.金盘版新增车次
     */
    @POST("app/transorder/listDispatchData")
    Observable<BaseBean<DispatchInfoBean>> dispatchinfo(@QueryMap HashMap<String, String> params);

    /**
     * 调度
     */
    @POST("app/transorder/dispatch")
    Observable<BaseBean<DriverBean>> dispatch(@QueryMap HashMap<String, String> params);

    /**
     * 调度详情列表
     */
    @POST("app/transorder/listDispatchDetailData")
    Observable<BaseBean<DispatchDetailBean>> dispatchDetailList(@QueryMap HashMap<String, String> params);


    /**
     * 21.撤销调度
     */
    @POST("app/transorder/cancelDispatch")
    Observable<BaseBean<DispatchInfoBean>> revokediaodu(@QueryMap HashMap<String, String> params);


    /**
     * 22.修改车辆信息
     */
    @POST("app/transorder/listCarData")
    Observable<BaseBean<DriverBean>> carlist(@QueryMap HashMap<String, String> params);


    /**
     * 23.修改调取车辆
     */
    @POST("app/transorder/changeCar")
    Observable<BaseBean<DriverBean>> changeCar(@QueryMap HashMap<String, String> params);


    /**
     * 24.选为默认车辆
     */
    @POST("app/transport/modifyData")
    Observable<BaseBean<DriverBean>> defaultCar(@QueryMap HashMap<String, String> params);


    /**
     * 25.修改记录
     */
    @POST("app/transport/modifyRecordList")
    Observable<BaseBean<DriverBean>> modifyRecordList(@QueryMap HashMap<String, String> params);


    /**
     * 26.修改调取司机
     */
    @POST("app/transorder/listDriverData")
    Observable<BaseBean<DriverBean>> driverlist(@QueryMap HashMap<String, String> params);

    /**
     * 28.车型列表
     */
    @POST("app/transport/listCarKind")
    Observable<BaseBean<CarTypeBean>> listCarKind();

    /**
     * 29.车长
     */
    @POST("app/transport/listCarLength")
    Observable<BaseBean<CarTypeBean>> listCarLength();

    /**
     * 30.接受司机
     */
    @POST("app/transport/accpetDriver")
    Observable<BaseBean<DriverBean>> setAccpetDriver(@QueryMap HashMap<String, String> params);


    /**
     * 22。查看预约人
     */
    @POST("app/plan/subscribeList")
    Observable<SelectAppointmentPersonBean> subscribeList(@QueryMap HashMap<String, String> params);


    /**
     * 金盘跟踪
     */
    @POST("app/transorder/listTransorderData")
    Observable<BaseBean<TranSportBean>> transportList(@QueryMap HashMap<String, String> params);

    /**
     * 调度列表
     */
    @POST("app/transorder/listDataDispatch")
    Observable<BaseBean<TransportDetailBean>> listDataDispatch(@QueryMap HashMap<String, String> params);

    /**
     * 调度二维码获取。
     */
    @POST("app/transorder/ncCarrierData")
    Observable<BaseBean<TransportDetailBean>> ncCarrierData(@QueryMap HashMap<String, String> params);

    /**
     * 选择已上传车辆照片
     */
    @POST("app/transorder/listImage")
    Observable<BaseBean<PhotoBean>> selectUploadedPhoto(@QueryMap HashMap<String, String> params);

    /**
     * 上传车辆照片
     */
    @Multipart
    @POST("app/transorder/finishConfirm")
    Observable<BaseBean<PhotoBean>> uploadPhoto(@Part("submitData") RequestBody submitData,
                                                @Part("points") RequestBody points,
                                                @Part List<MultipartBody.Part> files);

    /**
     * 调度列表位置
     */
    @POST("app/transorder/listDispatchDetailActual")
    Observable<BaseBean<LocationListBean>> dispatchDetailSecondList(@QueryMap HashMap<String, String> params);

    /**
     * 物流信息：运输
     */
    @POST("app/list/executeCarList")
    Observable<BaseBean<LoginEntity>> submitLocation(@QueryMap HashMap<String, String> params);

    /**
     * 物流信息（提交地图跟踪点）
     */
    @Multipart
    @POST("/orderTrace/saveData")
    Observable<NormalResultBean> submitTrace(@Part("points") RequestBody points);

    /**
     * 物流信息：列表
     */
    @POST("app/list/listLotlatDataApp")
    Observable<BaseBean<LocationListBean>> selectLocationList();

    /**
     * 获取订单号
     */
    @POST("app/list/getOrderNo")
    Observable<LineUpInfoBean> getOrderNo(@QueryMap HashMap<String, String> params);

    /**
     * 注册
     */
    @POST("app/user/register")
    Observable<BaseBean<LoginEntity>> registerbusiness(@QueryMap HashMap<String, String> params);

    /**
     * 司机解除绑定
     */
    @POST("app/accept/caraccept/removeData")
    Observable<BaseBean<AdmissionDriverBean>> unbindDriver(@QueryMap HashMap<String, String> params);

    /**
     * 司机进厂接受
     */
    @FormUrlEncoded
    @POST("app/accept/caraccept/saveCarDate")
    Observable<BaseBean<AdmissionDriverBean>> accpetCar(@Field("carJson") String logistics);

    /**
     * 司机进厂上传
     */
    @POST("app/transport/queryDriverInfo")
    Observable<BaseBean<AdmissionDriverBean>> queryDriverInfo(@QueryMap HashMap<String, String> params);

    /**
     * 通知到货
     */
    @POST("app/newgoods/getArrivePlanDataList")
    Observable<BaseBean<AdmissionDriverBean>> noticeOfArrivalSchedule(@QueryMap HashMap<String, String> params);

    /**
     * 车辆录入
     */
    @POST("app/transport/queryCarInfo")
    Observable<BaseBean<AddCarBean>> queryCarInfo(@QueryMap HashMap<String, String> params);

    /**
     * 车辆管理
     */
    @POST("app/transport/getCarData")
    Observable<BaseBean<CarManageListBean>> getCarData(@QueryMap HashMap<String, String> params);

    /**
     * 车辆解除绑定
     */
    @POST("app/transport/unbindCar")
    Observable<BaseBean<CarManageListBean>> relieveBinding(@QueryMap HashMap<String, String> params);

    /**
     * 车辆管理添加
     */
    @Multipart
    @POST("app/carmanage/companymanage/saveData")
    Observable<NormalResultBean> saveCarData(@Part("carJson") RequestBody logistics,
                                             @Part List<MultipartBody.Part> files);

    /**
     * 新增车辆管理车辆类型
     */
    @POST("app/carmanage/companymanage/listData")
    Observable<BaseBean<CarManageListBean.CarBean>> carManageList(@QueryMap HashMap<String, String> params);


    /**
     * 司机管理列表
     */
    @POST("app/transport/getDriverData")
    Observable<BaseBean<DriverManageListBean>> getDriverData(@QueryMap HashMap<String, String> params);


    /**
     * 司机管理
     */
    @POST("/app/driver/listData")
    Observable<BaseBean<DriverManageListBean.SelfDriverBean>> driverManageList(@QueryMap HashMap<String, String> params);


    /**
     * 司机解除关联
     */
    @POST("app/transport/unbindDriver")
    Observable<BaseBean<DriverManageListBean>> relieveRelevance(@QueryMap HashMap<String, String> params);

    /**
     * 司机解冻和冻结

     */
    @POST("app/driver/modifyStatusData")
    Observable<BaseBean<DriverManageListBean>> driverfrozen(@QueryMap HashMap<String, String> params);

    /**
     * 新增司机关联关系
     */
    @Multipart
    @POST("app/driver/saveData")
    Observable<NormalResultBean> saveDriverData(@Part("selfDriverJson") RequestBody logistics,
                                                @Part List<MultipartBody.Part> files);

    /**
     * 通知实际到货
     */
    @Multipart
    @POST("app/transorder/saveArrivalConfirmation")
    Observable<NormalResultBean> saveArrivalConfirmation(@Part("dispatchOrderCode") RequestBody dispatchOrderCode,
                                                         @Part("actualAcceptQuantity") RequestBody actualAcceptQuantity,
                                                         @Part("actualAcceptWeight") RequestBody actualAcceptWeight,
                                                         @Part List<MultipartBody.Part> files);

    /**
     * 司机修改密码
     */
    @POST("app/transport/modifyPassword")
    Observable<BaseBean<DriverBean>> getDriverChangepass(@QueryMap HashMap<String, String> params);

    /**
     * 成品库
     */
    @POST("app/material/materialCodeList")
    Observable<BaseBean<DictListBean>> getMaterialCodeList(@Query("name") String name);

    /**
     * 工厂
     */
    @POST("app/material/factoryList")
    Observable<BaseBean<DictListBean>> getFactoryList(@Query("name") String name);

    /**
     * 部门
     */
    @POST("app/material/deptList")
    Observable<BaseBean<DictListBean>> getDeptList(@Query("name") String name);

    /**
     * 收货单位
     */
    @POST("app/material/receiveCompanyList")
    Observable<BaseBean<DictListBean>> getReceiveCompanyList(@Query("name") String name);

    /**
     * 发货列表
     */
    @FormUrlEncoded()
    @POST("app/finishHouse/listSaleBillData")
    Observable<BaseBean<DeliveryConfirmationBean>> SaleBillData(@FieldMap Map<String, String> params);

    /**
     * 原料运输计划登记(新增)
     */
    @Multipart
    @POST(" app/finishHouse/saveData")
    Observable<BaseBean> deliveryConfirmation(@Part("row") RequestBody jsondas);

    /**
     * 库房名称下拉列表
     */
    @POST("app/finishHouse/houseNameList")
    Observable<BaseBean<DictListBean>> getHouseNameList();

    /**
     * 自动保存
     */
    @Multipart
    @POST("app/material/autoSaveData")
    Observable<BaseBean> getAutoSaveData(@Part("materialInfo") RequestBody jsondas);

    /**
     * 自动保存数据列表
     */
    @POST("app/material/listAutoData")
    Observable<BaseBean<MaterialTemplateBean>> getListAutoDataList(@QueryMap HashMap<String, String> params);

    /**
     * 原料、成品模板列表数据保存
     */
    @FormUrlEncoded
    @POST("app/material/saveData")
    Observable<BaseBean> saveMaterialTemplateData(@Field("materialInfo") String materialInfo);

    /**
     * 原料、成品模板列表数据保存详情
     */
    @POST("app/material/listDataDetail")
    Observable<BaseBean<MaterialTemplateDetailBean>> getMaterialTemplateDetail(@QueryMap HashMap<String, String> params);

    /**
     * 原料、成品模板列表数据提交
     */
    @POST("app/material/applyMaterial")
    Observable<BaseBean> setApplyMaterial(@QueryMap HashMap<String, String> params);

    /**
     * 原料、成品模板列表数据删除
     */
    @POST("app/material/deleteMaterial")
    Observable<BaseBean> setDeleteMaterial(@QueryMap HashMap<String, String> params);

    /**
     * 原料、成品模板状态修改
     */
    @POST("app/material/updateStatusData")
    Observable<BaseBean> updateStatusData(@QueryMap HashMap<String, String> params);

    /**
     * 新着选择车辆
     */
    @FormUrlEncoded
    @POST("app/carApplyActual/listData")
    Observable<BaseBean<VehicleBean>> getUseCarList(@Field("current") String pageNum,
                                                    @Field("carNo") String carNo,
                                                    @Field("createUserName") String createUserName,
                                                    @Field("carType") String carTypeCode,
                                                    @Field("carrierCorp") String corpName,
                                                    @Field("size") String pageSize,
                                                    @Field("useStartDate") String useStartDate,
                                                    @Field("queryStatus") Integer queryStatus,
                                                    @Field("status") Integer modifyStatus);

    /**
     * 新着选择车辆确定，提交后台
     */
    @POST("app/carApplyActual/uploadCarApplyData")
    Observable<BaseBean<PreviewBean>> uploadCarApplyData(@QueryMap HashMap<String, String> params);

    /**
     * 提交供应商代开单
     */
    @FormUrlEncoded
    @POST("app/purchaseOrder/applyPurchaseOrderData")
    Observable<BaseBean> applyPurchaseOrderData(@FieldMap Map<String, String> params);

    /**
     * 新着选择车辆确定，提交，多图上传接口
     */
    @Multipart
    @POST("app/carApplyActual/uploadCarDataApp")
    Observable<BaseBean> uploadCarApplyData(@Part("carApplyId") RequestBody carApplyId,
                                            @Part("pictureId") RequestBody pictureId,
                                            @Part("adressDetail") RequestBody adressDetail,
                                            @Part List<MultipartBody.Part> files);

    /**
     * 新着选择车辆，照片上传接口
     */
    @Multipart
    @POST("app/carApplyActual/uploadCarApplyImage")
    Observable<BaseBean> uploadCarApplyImage(@Part("carApplyId") RequestBody carApplyId,
                                             @Part("adressDetail") RequestBody adressDetail,
                                             @Part List<MultipartBody.Part> files);

    /**
     * 新着选择车辆，照片选择接口
     */
    @POST("app/carApplyActual/selectCarApplyImageList")
    Observable<BaseBean<PhotoBean>> selectCarApplyImageList(@QueryMap HashMap<String, String> params);

    /**
     * 调度供应接口
     */
    @POST("app/newgoods/listData")
    Observable<BaseBean<NewSupplyBean>> newsupplylist(@QueryMap HashMap<String, String> params);


    /**
     * 调度提交
     */
    @POST("app/newgoods/listDataGoodOrderDetail")
    Observable<BaseBean<NewSupplyDetailBean>> newsupplyDetail(@QueryMap HashMap<String, String> params);

    /**
     * 历史供应商数据
     */
    @POST("app/newgoods/getOrderCount")
    Observable<BaseBean<OrderCountBean>> getOrderCount(@QueryMap HashMap<String, String> params);

    /**
     *历史报价列表
     */
    @POST("app/newgoods/priceHistory")
    Observable<BaseBean<HistorySupplyBean>> historybidList(@QueryMap HashMap<String, String> params);

    /**
     * 用户信息获取
     */
    @POST("app/system/initConfig")
    Observable<BaseBean<OrderCountBean>> initConfig(@QueryMap HashMap<String, String> params);


    @POST("app/saleBill/appointmentApply")
    @FormUrlEncoded
    Observable<BaseBean> appointmentApply(@FieldMap Map<String, String> params);

    @POST("app/plan/applyPlan")
    Observable<BaseBean> applyPlan(@QueryMap HashMap<String, String> params);

    /**
     * Cancels a call on a sales bill by sending the map as a form body, with each entry encoded as
     * name=value and joined with "&". An empty map gives an empty form, while a null value throws
     * before sending. Keep this method form-encoded: the server reads these values from the body,
     * whereas neighbouring methods such as applyPlan read theirs from the query string.
     */
    @POST("app/saleBill/cancelCall")
    @FormUrlEncoded
    Observable<BaseBean> cancelCall(@FieldMap Map<String, String> params);

    /**
     * Saves loading data for a sales bill as a form-encoded body, using the same encoding as
     * appointmentApply and cancelCall. For example, a map holding two entries yields a body such
     * as a=1&b=2, with keys and values URL-encoded. Raw BaseBean comes back, so success is judged
     * from the wrapper's status alone.
     */
    @POST("app/saleBill/saveLoading")
    @FormUrlEncoded
    Observable<BaseBean> saveLoading(@FieldMap Map<String, String> params);

    @GET("saleBill/printBill")
    Observable<BaseBean> printBill(@QueryMap Map<String, String> params);


    /*************************************** 装车开单 *******************************************/
    /**
     * @param current      页码
     * @param size         每页条数
     * @param transPlanNo  计划单号
     * @param itemName     产品名称
     * @param status       状态
     * @param billType     开单类型
     * @param beginTime    开始时间
     * @param endTime      结束时间
     */
    @FormUrlEncoded
    @POST("app/goodsBill/listData")
    Observable<TransPlanEntity> selectTransPLan(@Field("current") String current,
                                                @Field("size") String size,
                                                @Field("transPlanNo") String transPlanNo,
                                                @Field("itemName") String itemName,
                                                @Field("status") String status,
                                                @Field("billType") String billType,
                                                @Field("beginTime") String beginTime,
                                                @Field("endTime") String endTime);

    /**
     * 车辆运输计划
     */
    @POST("app/goodsBill/listData")
    Observable<TransPlanEntity> selectTransPLan(@QueryMap HashMap<String, String> params);


    @FormUrlEncoded
    @POST("app/goodsBill/listDataGoods")
    Observable<TransPlanDetailEntity> selectTransPlanDetails(@Field("size") String size,
                                                             @Field("current") String current,
                                                             @Field("goodsBillCode") String goodsBillCode);

    /**
     * 运输计划
     * * 修改
     * 保存运输计划详情数据
     */
    @FormUrlEncoded
    @POST("app/goodsorder/saveData")
    Observable<BaseBean> setPublishData(@Field("dataModelJson") String dataModelJson);


    @FormUrlEncoded
    @POST("app/goodsBill/saveData")
    Observable<BaseBean> setSaveRawAndProductData(@Field("goodsBillJson") String goodsBillJson);

    /**
     * 根据订单编号，查询运输计划掺天字段
     */
    @POST("app/goodsBill/addPage")
    Observable<BaseBean<TransPlanRawBean>> getChangeData(@QueryMap HashMap<String, String> params);


    /**
     * Changes the status of a goods bill by posting the map's entries as query parameters with an
     * empty body, the same encoding that getChangeData uses for the same goodsBill area. The reply
     * is raw BaseBean, so the caller learns only whether the update succeeded and must reload
     * lists such as selectTransPLan to see the new status. A null key or value in the map throws
     * before the request is sent.
     */
    @POST("app/goodsBill/updateStatus")
    Observable<BaseBean> setUpdateStatus(@QueryMap HashMap<String, String> params);

    /**
     * ************************************** 订单排队 *************************************
     */

    /**
     * 排队列表
     */
    @POST("app/queue/getQueueInfo")
    Observable<BaseBean<LineUpBean>> getLineUpList(@QueryMap HashMap<String, String> params);

    /**
     * 排队详情列表
     */
    @POST("app/queue/queueOrder")
    Observable<BaseBean<LineUpDetailBean>> getLineUpDetailList(@QueryMap HashMap<String, String> params);


    /****************************************  供应商注册 ************************************************/

    /**
     * 接受
     */
    @POST("app/accept/driveraccept/listData")
    Observable<BaseBean<DriverAdmissionListBean>> driverList(@QueryMap HashMap<String, String> params);

    /**
     * 清空
     */
    @POST("app/accept/driveraccept/removeData")
    Observable<BaseBean<DriverAdmissionListBean>> removeDriver(@QueryMap HashMap<String, String> params);


    /**
     * 解冻
     */
    @POST("app/accept/driveraccept/modifyDriverData")
    Observable<BaseBean<DriverAdmissionListBean>> thawDriver(@QueryMap HashMap<String, String> params);

    /**
     * 接受
     */
    @POST("app/accept/caraccept/listData")
    Observable<BaseBean<CarAdmissionListBean>> listCarData(@QueryMap HashMap<String, String> params);

    /**
     * 原料运输计划登记(新增)
     */
    @Multipart
    @POST("app/transitWarehouse/saveData")
    Observable<BaseBean> transitWarehouse(@Part("row") RequestBody jsondas);

    /**
     * 获取工厂下拉列表数据
     */
    @POST("app/transitWarehouse/factoryList")
    Observable<BaseBean<DictListBean>> getWarehouseFactoryList();

    /**
     * 原发列表
     */
    @FormUrlEncoded
    @POST("app/transitWarehouse/listData")
    Observable<BaseBean<DeliveryConfirmationBean>> transitWarehouseData(@FieldMap Map<String, String> params);


    /**
     * 车辆管理
     */
    @Multipart
    @POST("app/member/saveChangeCarData")
    Observable<NormalResultBean> saveChangeCarData(@Part("car") RequestBody logistics,
                                                   @Part List<MultipartBody.Part> files);

    /**
     * 客户关系维护
     */
    @Multipart
    @POST("app/corpmaintain/saveData")
    Observable<NormalResultBean> saveMessageCompany(@Part("corpJson") RequestBody logistics,
                                                    @Part("user") RequestBody user,
                                                    @Part("driver") RequestBody driver,
                                                    @Part List<MultipartBody.Part> files);

    /**
     * 通知需求计划
     */
    @POST("app/newgoods/bidPrice")
    Observable<BaseBean<NewSupplyDetailBean>> bidPrice(@QueryMap HashMap<String, String> params);

    /**
     * 抢单需求计划
     */
    @POST("app/newgoods/raceOrder")
    Observable<BaseBean<NewSupplyDetailBean>> raceOrder(@QueryMap HashMap<String, String> params);

    /**************供应商需求**************/


    /**
     * 司机进厂调车过录
     */
    @POST("app/transport/listAllCarData")
    Observable<BaseBean<SeeCarBean>> seeCarListAll(@QueryMap HashMap<String, String> params);


    /**
     * 组织机构维护
     */
    @POST("app/corp/listDataCarrier")
    Observable<BaseBean<CarrierEntity>> selectCarriers();

    /**
     * 委托通知列表
     */
    @POST("app/entrustedNotice/entrustedNoticeListDataApp")
    Observable<BaseBean<EntrustListBean>> getEntrustNoticeList(@QueryMap HashMap<String, String> params);

    /**
     * 委托通知取消
     */
    @POST("app/entrustedNotice/cancel")
    Observable<BaseBean> entrustNoticeCancel(@Query("noticeId") String noticeId);

    /**
     * 委托通知处理车辆保存
     */
    @POST("app/entrustedNotice/saveDataApp")
    Observable<BaseBean> entrustProcessCar(@QueryMap HashMap<String, String> params);

    /**
     * 委托计划列表
     */
    @POST("app/entrustedPlan/entrustedPlanListDataApp")
    Observable<BaseBean<EntrustListBean>> getEntrustProcessList(@QueryMap HashMap<String, String> params);


}
