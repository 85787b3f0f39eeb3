/*
 * Wraps each backend endpoint the app uses in a static method that gets a QNewsService from
 * QClitent for BASE_URL, calls the matching service method, and hands the result to the caller's
 * two Consumers. Callers pass a HashMap that is forwarded whole, a map from which only certain
 * keys are read, or plain strings and files. Strings become text/plain RequestBody parts and files
 * become multipart image parts before the request starts. For each request made, the subscription
 * runs on the RxJava IO pool and both the success and the error callback run on the Android main
 * thread. The only shared state is the constant BASE_URL, and no call depends on another having
 * run first.
 */
package com.brivenix.logistics.net;

import com.brivenix.logistics.consts.NetURL;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Stateless facade: every member is static, and each request method returns void, so a result only
 * ever reaches the caller through the subscriber or error Consumer passed in. The Disposable
 * returned by subscribe is never handed back, so a caller of these methods has no handle with
 * which to dispose a request once it has started.
 */
public class HttpUtils {

    /**
     * Single base address, used in every create call below, so changing it redirects all requests
     * at once. It is read from NetURL.BASEURL when the class is initialized.
     */
    private static final String BASE_URL = NetURL.BASEURL;

    /**
     * Reads only the "loginName" and "password" entries from the map and passes them to the
     * service as two separate arguments, so any other keys are ignored. A missing key sends null
     * for that argument. A successful reply arrives as BaseBean<LoginEntity> on the main thread.
     */
    public static void login(HashMap<String, String> map,
                             Consumer<BaseBean<LoginEntity>> subscriber,
                             Consumer<Throwable> error) {
        // Every method below repeats this chain. Arguments such as map lookups and RequestBody
        // conversions are evaluated on the caller's thread while the call is built. subscribeOn
        // then moves the subscription work onto the IO pool, and observeOn hops both callbacks
        // back to the main thread so they can touch views. With RxJava 2's two-Consumer subscribe,
        // an exception thrown inside the subscriber disposes the stream and is passed to the error
        // Consumer.
        QClitent
                .getInstance()
                .create(QNewsService.class, BASE_URL)
                .login(map.get("loginName"), map.get("password"))
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //获取验证码
    public static void gainmessage(HashMap<String, String> map,
                                   Consumer<BaseBean<LoginEntity>> subscriber,
                                   Consumer<Throwable> error) {
        // Unlike login, forwards the whole map to gainmessage, so the caller must put in exactly
        // the keys the endpoint expects. Its result type, BaseBean<LoginEntity>, is the same one
        // used by login, registerbusiness, submitLocation and forgetPassword.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .gainmessage(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //app首页订单数量和数据配置
    public static void initConfig(HashMap<String, String> map,
                                  Consumer<BaseBean<OrderCountBean>> subscriber,
                                  Consumer<Throwable> error) {
        // Forwards the map unchanged to initConfig. The reply is parsed as
        // BaseBean<OrderCountBean>, the same type getOrderCount delivers, so one subscriber type
        // can serve both calls.
        QClitent
                .getInstance()
                .create(QNewsService.class, BASE_URL)
                .initConfig(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //企业注册
    public static void registerbusiness(HashMap<String, String> map, Consumer<BaseBean<LoginEntity>> subscriber, Consumer<Throwable> error) {
        // Sends the full map to registerbusiness, and the parsed BaseBean<LoginEntity> is
        // delivered to subscriber on the main thread.
        QClitent
                .getInstance()
                .create(QNewsService.class, BASE_URL)
                .registerbusiness(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //新的供应消息列表
    public static void newsupplylist(HashMap<String, String> map,
                                     Consumer<BaseBean<NewSupplyBean>> subscriber,
                                     Consumer<Throwable> error) {
        // Passes the map straight to newsupplylist, and the reply is read as
        // BaseBean<NewSupplyBean>, a list-level type distinct from the NewSupplyDetailBean used by
        // the three calls that follow.
        QClitent
                .getInstance()
                .create(QNewsService.class, BASE_URL)
                .newsupplylist(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //新的供应消息详情
    public static void newsupplydetail(HashMap<String, String> map,
                                       Consumer<BaseBean<NewSupplyDetailBean>> subscriber,
                                       Consumer<Throwable> error) {
        // The Java method is newsupplydetail but the service method it calls is newsupplyDetail.
        // It forwards the map and delivers BaseBean<NewSupplyDetailBean>.
        QClitent
                .getInstance()
                .create(QNewsService.class, BASE_URL)
                .newsupplyDetail(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //抢单
    public static void raceOrder(HashMap<String, String> map, Consumer<BaseBean<NewSupplyDetailBean>> subscriber, Consumer<Throwable> error) {
        // Forwards the map to raceOrder. The reply is parsed into the same NewSupplyDetailBean
        // type as newsupplydetail and bidPrice, so their subscribers are interchangeable.
        QClitent
                .getInstance()
                .create(QNewsService.class, BASE_URL)
                .raceOrder(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //出价
    public static void bidPrice(HashMap<String, String> map, Consumer<BaseBean<NewSupplyDetailBean>> subscriber, Consumer<Throwable> error) {
        // Forwards the map to bidPrice and reuses the NewSupplyDetailBean result type, so whatever
        // fields the caller puts in the map are the only bid data sent.
        QClitent
                .getInstance()
                .create(QNewsService.class, BASE_URL)
                .bidPrice(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //历史清单
    public static void historybidList(HashMap<String, String> map, Consumer<BaseBean<HistorySupplyBean>> subscriber, Consumer<Throwable> error) {
        // Map goes unchanged to historybidList, and the subscriber receives
        // BaseBean<HistorySupplyBean> on the main thread.
        QClitent
                .getInstance()
                .create(QNewsService.class, BASE_URL)
                .historybidList(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //运输清单
    public static void transportList(HashMap<String, String> map, Consumer<BaseBean<TranSportBean>> subscriber, Consumer<Throwable> error) {
        // Map goes unchanged to transportList, and the result is parsed as
        // BaseBean<TranSportBean>, which is not the TransportDetailBean type used by
        // listDataDispatch.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .transportList(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //获取货主运输单列表
    public static void listDataDispatch(HashMap<String, String> map, Consumer<BaseBean<TransportDetailBean>> subscriber, Consumer<Throwable> error) {
        // Forwards the map to listDataDispatch and delivers BaseBean<TransportDetailBean>, the
        // same type getFilterDatas produces.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .listDataDispatch(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //获取过滤数据
    public static void getFilterDatas(HashMap<String, String> map, Consumer<BaseBean<TransportDetailBean>> subscriber, Consumer<Throwable> error) {
        // The Java name getFilterDatas differs from the service method it calls, ncCarrierData, so
        // search by the latter when tracing the endpoint. The result type matches
        // listDataDispatch.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .ncCarrierData(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //调度管理信息
    public static void dispatchinfo(HashMap<String, String> map, Consumer<BaseBean<DispatchInfoBean>> subscriber, Consumer<Throwable> error) {
        // Forwards the map to dispatchinfo and delivers BaseBean<DispatchInfoBean>.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .dispatchinfo(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //撤销调度
    public static void revokediaodu(HashMap<String, String> map, Consumer<BaseBean<DispatchInfoBean>> subscriber, Consumer<Throwable> error) {
        // Sends the map to revokediaodu and parses the reply with the same DispatchInfoBean type
        // as dispatchinfo.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .revokediaodu(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //获取调度管理界面的list
    public static void dispatchDetailList(HashMap<String, String> map, Consumer<BaseBean<DispatchDetailBean>> subscriber, Consumer<Throwable> error) {
        // Forwards the map to dispatchDetailList, and the subscriber gets
        // BaseBean<DispatchDetailBean>.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .dispatchDetailList(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //调度管理位置接口
    public static void dispatchDetailSecondList(HashMap<String, String> map, Consumer<BaseBean<LocationListBean>> subscriber, Consumer<Throwable> error) {
        // Forwards the map to dispatchDetailSecondList. The reply type, LocationListBean, is
        // shared with sselectLocationList and getNameOfVesselAndPort.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .dispatchDetailSecondList(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }


    //调度派车时查询司机
    public static void driverlist(HashMap<String, String> map,
                                  Consumer<BaseBean<DriverBean>> subscriber,
                                  Consumer<Throwable> error) {
        // Lower-case driverlist calls a different service method from driverList further down, and
        // it returns BaseBean<DriverBean> rather than DriverAdmissionListBean, so the two cannot
        // be swapped.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .driverlist(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //调度派车时查询车辆
    public static void carlist(HashMap<String, String> map,
                               Consumer<BaseBean<DriverBean>> subscriber,
                               Consumer<Throwable> error) {
        // Lower-case carlist delivers BaseBean<DriverBean>. It is not the same as carList below,
        // which calls another service method and delivers an unwrapped SelectCarListBean.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .carlist(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //更换车辆
    public static void changeCar(HashMap<String, String> map,
                                 Consumer<BaseBean<DriverBean>> subscriber,
                                 Consumer<Throwable> error) {
        // Forwards the map to changeCar, and the reply is parsed as BaseBean<DriverBean> like the
        // other dispatch calls in this group.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .changeCar(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //调度派车
    public static void dispatch(HashMap<String, String> map,
                                Consumer<BaseBean<DriverBean>> subscriber,
                                Consumer<Throwable> error) {
        // Forwards the map to dispatch and delivers BaseBean<DriverBean>.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .dispatch(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //上传轨迹点
    public static void submitTrace(HashMap<String, String> map,
                                   Consumer<NormalResultBean> subscriber,
                                   Consumer<Throwable> error) {
        // Uses only the "points" entry, wrapped as a text/plain body. The wrapping runs on the
        // caller's thread before any subscription, so a missing key makes RequestBody.create throw
        // a NullPointerException straight out of this method instead of reaching error. The reply
        // is a bare NormalResultBean, not a BaseBean.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .submitTrace(convertToRequestBody(map.get("points")))
                .subscribeOn(Schedulers.io())                    //异步订阅
                .observeOn(AndroidSchedulers.mainThread())      //主线程观察
                .subscribe(subscriber, error);                  //订阅
    }

    //查看司机已上传的图片
    public static void selectUploadedPhoto(HashMap<String, String> map,
                                           Consumer<BaseBean<PhotoBean>> subscriber,
                                           Consumer<Throwable> error) {
        // Forwards the map to selectUploadedPhoto and delivers BaseBean<PhotoBean>.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .selectUploadedPhoto(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //查询车辆申请图片
    public static void selectCarApplyImageList(HashMap<String, String> map,
                                               Consumer<BaseBean<PhotoBean>> subscriber,
                                               Consumer<Throwable> error) {
        // Forwards the map to selectCarApplyImageList, and the reply shares the PhotoBean type
        // with selectUploadedPhoto and uploadPhoto.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .selectCarApplyImageList(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //上传司机相片
    public static void uploadPhoto(String dispatchId,
                                   String jsonPhoto,
                                   List<File> file,
                                   Consumer<BaseBean<PhotoBean>> subscriber, Consumer<Throwable> error) {
        // Sends dispatchId and jsonPhoto as text parts plus one image part per file. For example,
        // files [a.jpg, b.jpg] become fields image0 and image1 with file names a.jpg and b.jpg. An
        // empty list sends only the two text parts. A null string or a null list throws here on
        // the caller's thread.
        QClitent
                .getInstance()
                .create(QNewsService.class, BASE_URL)
                .uploadPhoto(convertToRequestBody(dispatchId),
                        convertToRequestBody(jsonPhoto),
                        filesToMultipartBodyParts(file))
                .subscribeOn(Schedulers.io())                    //异步订阅
                .observeOn(AndroidSchedulers.mainThread())      //主线程观察
                .subscribe(subscriber, error);                  //订阅
    }

    //新密码
    public static void getchagepass(HashMap<String, String> map,
                                    Consumer<NormalResultBean> subscriber,
                                    Consumer<Throwable> error) {
        // Takes only the "password" and "newPassword" entries and passes them as two arguments, so
        // a missing key sends null. The reply is a bare NormalResultBean.
        QClitent
                .getInstance()
                .create(QNewsService.class, BASE_URL)
                .getchagepass(map.get("password"), map.get("newPassword"))
                .subscribeOn(Schedulers.io())                    //异步订阅
                .observeOn(AndroidSchedulers.mainThread())      //主线程观察
                .subscribe(subscriber, error);                  //订阅
    }

    //Get message infomation
    public static void getMessageInfo(String messageId, Consumer<BaseBean<InformationBean>> subscriber, Consumer<Throwable> error) {
        // Passes the messageId string through as is, with no map, and delivers
        // BaseBean<InformationBean>.
        QClitent
                .getInstance()
                .create(QNewsService.class, BASE_URL)
                .getMessageInfo(messageId)
                .subscribeOn(Schedulers.io())                    //异步订阅
                .observeOn(AndroidSchedulers.mainThread())      //主线程观察
                .subscribe(subscriber, error);                  //订阅
    }

    /**
     * Forwards the map to the service method of the same spelling, setAccpetDriver, and delivers
     * BaseBean<DriverBean> on the main thread.
     */
    public static void setAccpetDriver(HashMap<String, String> map, Consumer<BaseBean<DriverBean>> subscriber, Consumer<Throwable> error) {
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .setAccpetDriver(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //查询司机档案
    public static void queryDriverInfo(HashMap<String, String> map,
                                       Consumer<BaseBean<AdmissionDriverBean>> subscriber,
                                       Consumer<Throwable> error) {
        // Forwards the map to queryDriverInfo. AdmissionDriverBean is also the result type of
        // accpetCar, unbindDriver and noticeOfArrivalSchedule.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .queryDriverInfo(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //审核车辆档案
    public static void accpetCar(String carNo,
                                 Consumer<BaseBean<AdmissionDriverBean>> subscriber,
                                 Consumer<Throwable> error) {
        // Takes a single carNo string rather than a map, but parses the reply as
        // AdmissionDriverBean, not as a car type.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .accpetCar(carNo)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //查询车辆档案
    public static void queryCarInfo(HashMap<String, String> map, Consumer<BaseBean<AddCarBean>> subscriber, Consumer<Throwable> error) {
        // Forwards the map to queryCarInfo and delivers BaseBean<AddCarBean>.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .queryCarInfo(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }


    //车辆档案列表
    public static void listCarData(HashMap<String, String> map,
                                   Consumer<BaseBean<CarAdmissionListBean>> subscriber,
                                   Consumer<Throwable> error) {
        // Forwards the map to listCarData and delivers BaseBean<CarAdmissionListBean>.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .listCarData(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }


    //解绑定
    public static void unbindDriver(HashMap<String, String> map,
                                    Consumer<BaseBean<AdmissionDriverBean>> subscriber,
                                    Consumer<Throwable> error) {
        // Forwards the map to unbindDriver, and the reply uses the AdmissionDriverBean type.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .unbindDriver(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //解冻
    public static void thawDriver(HashMap<String, String> map,
                                  Consumer<BaseBean<DriverAdmissionListBean>> subscriber,
                                  Consumer<Throwable> error) {
        // Forwards the map to thawDriver. Its result type, DriverAdmissionListBean, matches
        // removeDriver and driverList.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .thawDriver(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //删除
    public static void removeDriver(HashMap<String, String> map,
                                    Consumer<BaseBean<DriverAdmissionListBean>> subscriber,
                                    Consumer<Throwable> error) {
        // Forwards the map to removeDriver, and the subscriber gets
        // BaseBean<DriverAdmissionListBean>.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .removeDriver(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }


    //查看车辆详情
    public static void seeCarListAll(HashMap<String, String> map,
                                     Consumer<BaseBean<SeeCarBean>> subscriber,
                                     Consumer<Throwable> error) {
        // Forwards the map to seeCarListAll and delivers BaseBean<SeeCarBean>.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .seeCarListAll(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //司机管理
    public static void driverList(HashMap<String, String> map,
                                  Consumer<BaseBean<DriverAdmissionListBean>> subscriber,
                                  Consumer<Throwable> error) {
        // Upper-case driverList calls a different service method from driverlist above. It
        // delivers BaseBean<DriverAdmissionListBean>.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .driverList(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //车辆管理
    public static void carManageList(HashMap<String, String> map,
                                     Consumer<BaseBean<CarManageListBean.CarBean>> subscriber,
                                     Consumer<Throwable> error) {
        // The result is typed on the nested CarManageListBean.CarBean, not on the outer class used
        // by relieveBinding and getCarData, so subscribers must match that inner type.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .carManageList(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //解除绑定
    public static void relieveBinding(HashMap<String, String> map,
                                      Consumer<BaseBean<CarManageListBean>> subscriber,
                                      Consumer<Throwable> error) {
        // Forwards the map to relieveBinding, and the reply is read as the outer
        // CarManageListBean.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .relieveBinding(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //车长
    public static void listCarLength(Consumer<BaseBean<CarTypeBean>> subscriber,
                                     Consumer<Throwable> error) {
        // Takes no parameters and calls listCarLength. The reply shares the CarTypeBean type with
        // listCarKind.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .listCarLength()
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //获取车辆类型
    public static void listCarKind(Consumer<BaseBean<CarTypeBean>> subscriber, Consumer<Throwable> error) {
        // Takes no parameters and calls listCarKind, delivering BaseBean<CarTypeBean> on the main
        // thread.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .listCarKind()
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //司机管理
    public static void driverManageList(HashMap<String, String> map,
                                        Consumer<BaseBean<DriverManageListBean.SelfDriverBean>> subscriber,
                                        Consumer<Throwable> error) {
        // The result is typed on the nested DriverManageListBean.SelfDriverBean, while
        // driverfrozen, relieveRelevance and getDriverData use the outer DriverManageListBean.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .driverManageList(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //冻结
    public static void driverfrozen(HashMap<String, String> map,
                                    Consumer<BaseBean<DriverManageListBean>> subscriber, Consumer<Throwable> error) {
        // Forwards the map to driverfrozen and delivers BaseBean<DriverManageListBean>.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .driverfrozen(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //解除关联
    public static void relieveRelevance(HashMap<String, String> map, Consumer<BaseBean<DriverManageListBean>> subscriber, Consumer<Throwable> error) {
        // Forwards the map to relieveRelevance, and the reply is parsed as DriverManageListBean.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .relieveRelevance(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅

    }

    //司机修改密码
    public static void getDriverChangepass(HashMap<String, String> map,
                                           Consumer<BaseBean<DriverBean>> subscriber,
                                           Consumer<Throwable> error) {
        // Forwards the whole map to getDriverChangepass, unlike getchagepass, which picks out two
        // keys. It delivers BaseBean<DriverBean>.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .getDriverChangepass(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //默认车辆
    public static void defaultCar(HashMap<String, String> map, Consumer<BaseBean<DriverBean>> subscriber, Consumer<Throwable> error) {
        // Forwards the map to defaultCar, and the subscriber receives BaseBean<DriverBean>.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .defaultCar(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //保存企业信息
    public static void saveMessageCompany(String inId,
                                          String companyCode,
                                          String companyInfo,
                                          List<PhotoBean> business_recordPhotoList,
                                          Consumer<NormalResultBean> subscriber,
                                          Consumer<Throwable> error) {
        // Three strings become text parts, and each PhotoBean becomes an image part whose field
        // name is its own photoName. The server's field names are therefore set by the caller's
        // list, not here. Any null string or null list throws on the caller's thread before the
        // request starts.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .saveMessageCompany(convertToRequestBody(inId), convertToRequestBody(companyCode), convertToRequestBody(companyInfo), filesToMultipartBodyPartsWithName(business_recordPhotoList))
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //司机上传驾照行驶证
    public static void saveDriverData(String inId,
                                      List<PhotoBean> business_recordPhotoList,
                                      Consumer<NormalResultBean> subscriber,
                                      Consumer<Throwable> error) {
        // Sends inId as a text part plus one image part per PhotoBean, each named by its
        // photoName, and delivers a bare NormalResultBean.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .saveDriverData(convertToRequestBody(inId), filesToMultipartBodyPartsWithName(business_recordPhotoList))
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //司机管理资料查询
    public static void getDriverData(HashMap<String, String> map,
                                     Consumer<BaseBean<DriverManageListBean>> subscriber,
                                     Consumer<Throwable> error) {
        // Forwards the map to getDriverData, and the reply is read as the outer
        // DriverManageListBean.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .getDriverData(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //车辆管理资料查询
    public static void getCarData(HashMap<String, String> map,
                                  Consumer<BaseBean<CarManageListBean>> subscriber,
                                  Consumer<Throwable> error) {
        // Forwards the map to getCarData and delivers BaseBean<CarManageListBean>.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .getCarData(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅

    }

    //保存装载信息
    public static void saveLoading(HashMap<String, String> map,
                                   Consumer<BaseBean> subscriber,
                                   Consumer<Throwable> error) {
        // Typed with raw BaseBean, so the subscriber gets the envelope with its payload left
        // untyped. The same holds for every later method declared with Consumer<BaseBean>.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .saveLoading(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅

    }

    //预约申请
    public static void appointmentApply(HashMap<String, String> map,
                                        Consumer<BaseBean> subscriber,
                                        Consumer<Throwable> error) {
        // Forwards the map to appointmentApply, and the result is a raw BaseBean.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .appointmentApply(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅

    }

    //上传采购单数据
    public static void applyPurchaseOrderData(HashMap<String, String> map,
                                              Consumer<BaseBean> subscriber,
                                              Consumer<Throwable> error) {
        // Forwards the map to applyPurchaseOrderData, and the subscriber receives a raw BaseBean.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .applyPurchaseOrderData(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅

    }

    //打印运输单
    public static void printBill(HashMap<String, String> map,
                                 Consumer<BaseBean> subscriber,
                                 Consumer<Throwable> error) {
        // Forwards the map to printBill and delivers a raw BaseBean, so any payload must be read
        // without a type parameter.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .printBill(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅

    }

    /**
     * 取消叫号
     * @param map
     * @param subscriber
     * @param error
     */
    public static void cancelCall(HashMap<String, String> map,
                                 Consumer<BaseBean> subscriber,
                                 Consumer<Throwable> error) {
        // Forwards the map to cancelCall, and the reply is a raw BaseBean delivered on the main
        // thread.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .cancelCall(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //保存车辆资料
    public static void saveCarData(String inId,
                                   List<PhotoBean> business_recordPhotoList,
                                   Consumer<NormalResultBean> subscriber,
                                   Consumer<Throwable> error) {
        // Sends inId as a text part plus one image part per PhotoBean, named by photoName, in the
        // same shape as saveDriverData. It delivers a bare NormalResultBean.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .saveCarData(convertToRequestBody(inId), filesToMultipartBodyPartsWithName(business_recordPhotoList))
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅

    }


    //获取订单数量
    public static void getOrderCount(HashMap<String, String> map,
                                     Consumer<BaseBean<OrderCountBean>> subscriber,
                                     Consumer<Throwable> error) {
        // Forwards the map to getOrderCount, and the result type matches initConfig.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .getOrderCount(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //运输单签收
    public static void saveArrivalConfirmation(String orderNo, String arrivalDate, String remark, List<File> file, Consumer<NormalResultBean> subscriber, Consumer<Throwable> error) {
        // Sends orderNo, arrivalDate and remark as text parts plus image parts named image0,
        // image1 and so on. A null remark or a null file list throws on the caller's thread,
        // because all parts are built before subscribing.
        QClitent
                .getInstance()
                .create(QNewsService.class, BASE_URL)
                .saveArrivalConfirmation(convertToRequestBody(orderNo),
                        convertToRequestBody(arrivalDate),
                        convertToRequestBody(remark),
                        filesToMultipartBodyParts(file))
                .subscribeOn(Schedulers.io())                    //异步订阅
                .observeOn(AndroidSchedulers.mainThread())      //主线程观察
                .subscribe(subscriber, error);                  //订阅
    }

    //公共参数
    public static void dictDate(HashMap<String, String> map, Consumer<BaseBean<DictListBean>> subscriber, Consumer<Throwable> error) {
        // Forwards the map to dictDate. DictListBean is the same type that every factory, company,
        // department and warehouse list call below delivers.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .dictDate(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }







    /**
     * Wraps a string as a text/plain body, and it is used for every text part in this class.
     * Because the media type names no charset, OkHttp 3 encodes in UTF-8 and labels the body
     * text/plain; charset=utf-8. For example, "abc" becomes a 3-byte body. A null param throws a
     * NullPointerException on the calling thread.
     */
    public static RequestBody convertToRequestBody(String param) {
        // The body is text/plain even where the caller passes JSON, as in deliveryConfirmation and
        // transitWarehouse.
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), param);
        return requestBody;
    }

    //File集合转为MultipartBody.Part列表，字段名为 image + 序号
    private static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        // Sized to the input. A null list throws here on the caller's thread, before any request
        // is built.
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        // The loop index is also the suffix of the form field name, so field names follow list
        // order.
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            // Each file is labelled image/png whatever its real format. The file is only read when
            // OkHttp writes the body, so a missing or unreadable file fails during sending on the
            // IO thread, not here.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            // Field name is "image" plus the index, and the file name is the last path segment.
            // For example, /x/y/b.jpg at index 1 becomes field image1 with file name b.jpg.
            MultipartBody.Part part = MultipartBody.Part.createFormData("image" + i, file.getName(), requestBody);
            parts.add(part);
        }

        // An empty input gives an empty list, so the request carries only its text parts.
        return parts;
    }

    //PhotoBean集合转为MultipartBody.Part列表，字段名取自photoName
    public static List<MultipartBody.Part> filesToMultipartBodyPartsWithName(List<PhotoBean> photoListSelectPhoto) {
        // Same shape as filesToMultipartBodyParts, but field names come from each PhotoBean
        // instead of from the index. A null list throws here.
        List<MultipartBody.Part> parts = new ArrayList<>(photoListSelectPhoto.size());
        for (int i = 0; i < photoListSelectPhoto.size(); i++) {
            // A PhotoBean with a null file makes OkHttp 3's RequestBody.create throw a
            // NullPointerException immediately on the caller's thread.
            File file = photoListSelectPhoto.get(i).getFile();
            // Also labelled image/png regardless of content, and the file is read only at send
            // time.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            // Field name is the bean's photoName and the file name is file.getName(). For example,
            // photoName "front" with /a/c.png gives field front and file name c.png. Two beans
            // with the same photoName produce two parts with the same field name.
            MultipartBody.Part part = MultipartBody.Part.createFormData(photoListSelectPhoto.get(i).getPhotoName(), file.getName(), requestBody);
            parts.add(part);
        }

        // List order matches the input, and an empty input sends no image parts.
        return parts;
    }

    /**
     * 提交发送位置
     *
     * @param map
     * @param subscriber
     * @param error
     */
    public static void submitLocation(HashMap<String, String> map, Consumer<BaseBean<LoginEntity>> subscriber, Consumer<Throwable> error) {
        // Forwards the map to submitLocation, and the reply is parsed as BaseBean<LoginEntity>,
        // the same type login uses.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .submitLocation(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }


    /**
     * 码头，泊位列表
     *
     * @param subscriber
     * @param error
     */
    public static void sselectLocationList(Consumer<BaseBean<LocationListBean>> subscriber, Consumer<Throwable> error) {
        // The Java name sselectLocationList has a doubled s, while the service method it calls is
        // selectLocationList. It takes no parameters and delivers LocationListBean.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .selectLocationList()
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }


    /**
     * The reply is a bare LineUpInfoBean, not wrapped in BaseBean, so subscribers read its fields
     * directly.
     */
    public static void getOrderNo(HashMap<String, String> map, Consumer<LineUpInfoBean> subscriber, Consumer<Throwable> error) {
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .getOrderNo(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 获取船名和港口
     */
    public static void getNameOfVesselAndPort(Consumer<BaseBean<LocationListBean>> subscriber, Consumer<Throwable> error) {
        // Takes no parameters and calls getNameOfVesselAndPort. The reply shares the
        // LocationListBean type with sselectLocationList.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .getNameOfVesselAndPort()
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 申请排队
     */
    public static void noticeOfArrivalSchedule(HashMap<String, String> map, Consumer<BaseBean<AdmissionDriverBean>> subscriber, Consumer<Throwable> error) {
        // Forwards the map to noticeOfArrivalSchedule, and the result is parsed as
        // AdmissionDriverBean.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .noticeOfArrivalSchedule(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * The service method is spelled frogetPassword, unlike this method's name. It forwards the map
     * and delivers BaseBean<LoginEntity>.
     */
    public static void forgetPassword(HashMap<String, String> map,
                                      Consumer<BaseBean<LoginEntity>> subscriber,
                                      Consumer<Throwable> error) {
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .frogetPassword(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }


    /**
     * 修改记录列表
     *
     * @param map
     * @param subscriber
     * @param error
     */
    public static void modifyRecordList(HashMap<String, String> map,
                                        Consumer<BaseBean<DriverBean>> subscriber,
                                        Consumer<Throwable> error) {
        // Forwards the map to modifyRecordList, and the reply is parsed as BaseBean<DriverBean>.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .modifyRecordList(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    //查询调度排产列表数据
    public static void selectTransPLan(HashMap<String, String> map,
                                       Consumer<TransPlanEntity> subscriber,
                                       Consumer<Throwable> error) {
        // Forwards the map to selectTransPLan. The reply is a bare TransPlanEntity rather than a
        // BaseBean.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .selectTransPLan(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }


    /**
     * 保存排产数据
     * @param map
     * @param subscriber
     * @param error
     */
    public static void setPublishData(HashMap<String, String> map,
                                       Consumer<BaseBean> subscriber,
                                       Consumer<Throwable> error) {
        // Passes only the "dataModelJson" entry, as a plain String rather than a RequestBody.
        // Other map keys are ignored and a missing key passes null.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .setPublishData(map.get("dataModelJson"))
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }
    /**
     * 获取运输计划详情
     *
     * @param subscriber
     * @param error
     */
    public static void selectTransPlanDetails(String transportPlanNo, String carrierId, String type,
                                              Consumer<TransPlanDetailEntity> subscriber,
                                              Consumer<Throwable> error) {
        // The three strings go to the service as separate arguments in the order transportPlanNo,
        // carrierId, type. The reply is a bare TransPlanDetailEntity.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .selectTransPlanDetails(transportPlanNo, carrierId, type)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }


    /**
     * 承运商查询
     */
    public static void selectCarriers(Consumer<BaseBean<CarrierEntity>> subscriber, Consumer<Throwable> error) {

        // Takes no parameters and calls selectCarriers, delivering BaseBean<CarrierEntity> on the
        // main thread.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .selectCarriers()
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 获取模板列表
     * @param map
     * @param subscriber
     * @param error
     */
    public static void  getTemplateList(HashMap<String, String> map,
                                        Consumer<BaseBean<ProductDetailBean>> subscriber, Consumer<Throwable> error){
        // Forwards the map to getTemplateList, and the reply is parsed as ProductDetailBean.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .getTemplateList(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 获取变更数据
     * @param map
     * @param subscriber
     * @param error
     */
    public static void getChangeData(HashMap<String, String> map,
                                     Consumer<BaseBean<TransPlanRawBean>> subscriber,
                                     Consumer<Throwable> error){
        // Forwards the map to getChangeData and delivers BaseBean<TransPlanRawBean>.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .getChangeData(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }


    /**
     * 获取联动数据
     * @param map
     * @param subscriber
     * @param error
     */
    public static void getLinkageList(HashMap<String, String> map,
                                       Consumer<BaseBean<ProductInfoBean>> subscriber,
                                       Consumer<Throwable> error){
        // Forwards the map to getLinkageList and delivers BaseBean<ProductInfoBean>.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .getLinkageList(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * Sends only the "goodsBillJson" entry as a plain String argument, so the rest of the map is
     * dropped and a missing key sends null.
     */
    public static void setSaveRawAndProductData(HashMap<String, String> map,
                                                Consumer<BaseBean> subscriber,
                                                Consumer<Throwable> error){
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .setSaveRawAndProductData(map.get("goodsBillJson"))
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }


    /**
     * Forwards the map to setUpdateStatus. This is a different service method from
     * updateStatusData further down, though both return a raw BaseBean.
     */
    public static void setUpdateStatus(HashMap<String, String> map,
                                        Consumer<BaseBean> subscriber,
                                        Consumer<Throwable> error){
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .setUpdateStatus(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 获取排队列表
     * @param map
     * @param subscriber
     * @param error
     */
    public static void getLineUpList(HashMap<String, String> map,
                                       Consumer<BaseBean<LineUpBean>> subscriber,
                                       Consumer<Throwable> error){
        // Forwards the map to getLineUpList, and the subscriber receives BaseBean<LineUpBean>.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .getLineUpList(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 获取排队详情列表
     * @param map
     * @param subscriber
     * @param error
     */
    public static void getLineUpDetailList(HashMap<String, String> map,
                                           Consumer<BaseBean<LineUpDetailBean>> subscriber,
                                   Consumer<Throwable> error){
        // Forwards the map to getLineUpDetailList and delivers BaseBean<LineUpDetailBean>.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .getLineUpDetailList(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 解除绑定
     * @param map
     * @param subscriber
     * @param error
     */
    public static void unbundle(HashMap<String, String> map,
                                 Consumer<BaseBean> subscriber,
                                 Consumer<Throwable> error){
        // Forwards the map to unbundle. This is a separate service method from relieveBinding, and
        // it delivers a raw BaseBean instead of CarManageListBean.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .unbundle(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 撤销
     * @param map
     * @param subscriber
     * @param error
     */
    public static void revocation(HashMap<String, String> map,
                                Consumer<BaseBean> subscriber,
                                Consumer<Throwable> error){
        // Forwards the map to revocation, and the reply is a raw BaseBean.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .revocation(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 绑定
     * @param map
     * @param subscriber
     * @param error
     */
    public static void binding(HashMap<String, String> map,
                                  Consumer<BaseBean> subscriber,
                                  Consumer<Throwable> error){
        // Forwards the map to binding and delivers a raw BaseBean on the main thread.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .binding(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }
    /**
     * 取消排产
     * @param map
     * @param subscriber
     * @param error
     */
    public static void cancellationPlan(HashMap<String, String> map,
                               Consumer<BaseBean> subscriber,
                               Consumer<Throwable> error){
        // Forwards the map to cancellationPlan and delivers a raw BaseBean.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .cancellationPlan(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 申请计划
     * @param map
     * @param subscriber
     * @param error
     */
    public static void applyPlan(HashMap<String, String> map,
                                        Consumer<BaseBean> subscriber,
                                        Consumer<Throwable> error){
        // Forwards the map to applyPlan, and the subscriber receives a raw BaseBean.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .applyPlan(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 发布计划
     * @param subscriber
     * @param error
     */
    public static void publishPlan(String modelDataJson, String type, String remark,
                                   Consumer<BaseBean> subscriber,
                                   Consumer<Throwable> error){
        // Each of the three strings becomes a text/plain part, so a null remark throws on the
        // caller's thread rather than reaching error.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .publishPlan(convertToRequestBody(modelDataJson), convertToRequestBody(type), convertToRequestBody(remark))
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 选择预约人员
     * @param subscriber
     * @param error
     */
    public static void subscribeList(HashMap<String, String> map,
                                   Consumer<SelectAppointmentPersonBean> subscriber,
                                   Consumer<Throwable> error){
        // Forwards the map to subscribeList. The reply is a bare SelectAppointmentPersonBean, not
        // wrapped in BaseBean.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .subscribeList(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }
    /**
     * 选择车辆
     * @param subscriber
     * @param error
     */
    public static void carList(HashMap<String, String> map,
                                     Consumer<SelectCarListBean> subscriber,
                                     Consumer<Throwable> error){
        // Upper-case carList, distinct from carlist above. It forwards the map and delivers a bare
        // SelectCarListBean.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .carList(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * Sends data and materialDetails as two text/plain parts. A null in either throws before the
     * request starts.
     */
    public static void saveMaterialTransportData(String data, String materialDetails,
                                                Consumer<BaseBean> subscriber,
                                                Consumer<Throwable> error){
        // The argument order matters: data is the first part and materialDetails the second.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .saveMaterialTransportData(convertToRequestBody(data), convertToRequestBody(materialDetails))
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 获取工厂列表
     * @param subscriber
     * @param error
     */
    public static void getFactoryList(Consumer<BaseBean<DictListBean>> subscriber,
                                      Consumer<Throwable> error){
        // Passes an empty string to getFactoryList. This is the same service call that the index
        // overload makes for "1".
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .getFactoryList("")
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 获取物料编码列表
     * @param subscriber
     * @param error
     */
    public static void getMaterialCodeList(Consumer<BaseBean<DictListBean>> subscriber,
                                      Consumer<Throwable> error){
        // Passes an empty string to getMaterialCodeList, matching the index overload's branch for
        // "2".
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .getMaterialCodeList("")
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 获取货品类别列表
     * @param map
     * @param subscriber
     * @param error
     */
    public static void getGoodsCategoryList(HashMap<String, String> map,
                                      Consumer<BaseBean<DictListBean>> subscriber,
                                      Consumer<Throwable> error){
        // Forwards the map to getGoodsCategoryList, and the reply is parsed as DictListBean.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .getGoodsCategoryList(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 获取发货方列表
     * @param subscriber
     * @param error
     */
    public static void getSendCompanyList(Consumer<BaseBean<DictListBean>> subscriber,
                                            Consumer<Throwable> error){
        // Calls the no-argument service method getSendCompanyList. The index overloads use
        // getsendCompanyList with a string instead, which is a different service method.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .getSendCompanyList()
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 获取收货方列表
     * @param subscriber
     * @param error
     */
    public static void getReceiveCompanyList(Consumer<BaseBean<DictListBean>> subscriber,
                                          Consumer<Throwable> error){
        // Passes an empty string to getReceiveCompanyList, the same call the index overload makes
        // for "4".
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .getReceiveCompanyList("")
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 获取部门列表
     * @param subscriber
     * @param error
     */
    public static void getDeptList(Consumer<BaseBean<DictListBean>> subscriber,
                             Consumer<Throwable> error){
        // Passes an empty string to getDeptList, the same call the index overload makes for "5".
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .getDeptList("")
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 获取物料模板列表
     * @param map
     * @param subscriber
     * @param error
     */
    public static void getMaterialTemplateList(HashMap<String, String> map,
                                   Consumer<BaseBean<MaterialTemplateBean>> subscriber,
                                   Consumer<Throwable> error){
        // Forwards the map to getMaterialTemplateList. The MaterialTemplateBean result type is
        // shared with getListAutoDataList.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .getMaterialTemplateList(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 获取自动生成列表
     * @param map
     * @param subscriber
     * @param error
     */
    public static void getListAutoDataList(HashMap<String, String> map,
                                               Consumer<BaseBean<MaterialTemplateBean>> subscriber,
                                               Consumer<Throwable> error){
        // Forwards the map to getListAutoDataList and delivers BaseBean<MaterialTemplateBean>.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .getListAutoDataList(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     *
     * 自动转单
     * @param subscriber
     * @param error
     */
    public static void getAutoSaveData(String orderMaterialInfo,
                                    Consumer<BaseBean> subscriber,
                                   Consumer<Throwable> error){
        // The single string becomes one text/plain part, so a null value throws here instead of
        // reaching error.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .getAutoSaveData(convertToRequestBody(orderMaterialInfo))
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 更新状态
     * @param map
     * @param subscriber
     * @param error
     */
    public static void updateStatusData(HashMap<String, String> map,
                               Consumer<BaseBean> subscriber,
                               Consumer<Throwable> error){
        // Forwards the map to updateStatusData. This is a different service method from
        // setUpdateStatus above.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .updateStatusData(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 获取物料模板详情
     * @param map
     * @param subscriber
     * @param error
     */
    public static void getMaterialTemplateDetail(HashMap<String, String> map,
                                    Consumer<BaseBean<MaterialTemplateDetailBean>> subscriber,
                                    Consumer<Throwable> error){
        // Forwards the map to getMaterialTemplateDetail and delivers
        // BaseBean<MaterialTemplateDetailBean>.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .getMaterialTemplateDetail(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 选择列表
     * 1 工厂 2 物料编码 3 发货方 4收货方 5部门
     * @param index
     * @param subscriber
     * @param error
     */
    public static void getFactoryList(String index,
                                   Consumer<BaseBean<DictListBean>> subscriber,
                                   Consumer<Throwable> error){
        // Picks the endpoint from index, and "1".equals is null-safe. For example, index "4" calls
        // getReceiveCompanyList(""). For null or any value outside "1" to "5", no request is made
        // and neither Consumer is ever called, so a caller waiting on a result gets nothing.
        if ("1".equals(index)) {
            QClitent.getInstance().create(QNewsService.class, BASE_URL)
                    .getFactoryList("")
                    .subscribeOn(Schedulers.io())               //异步订阅
                    .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                    .subscribe(subscriber, error);              //订阅
        } else if ("2".equals(index)) {
            QClitent.getInstance().create(QNewsService.class, BASE_URL)
                    .getMaterialCodeList("")
                    .subscribeOn(Schedulers.io())               //异步订阅
                    .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                    .subscribe(subscriber, error);              //订阅
        } else if ("3".equals(index)) {
            // This branch calls getsendCompanyList with a lower-case s and a string argument, not
            // the no-argument getSendCompanyList used by the method of that name.
            QClitent.getInstance().create(QNewsService.class, BASE_URL)
                    .getsendCompanyList("")
                    .subscribeOn(Schedulers.io())               //异步订阅
                    .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                    .subscribe(subscriber, error);              //订阅
        } else if ("4".equals(index)) {
            QClitent.getInstance().create(QNewsService.class, BASE_URL)
                    .getReceiveCompanyList("")
                    .subscribeOn(Schedulers.io())               //异步订阅
                    .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                    .subscribe(subscriber, error);              //订阅
        } else if ("5".equals(index)) {
            QClitent.getInstance().create(QNewsService.class, BASE_URL)
                    .getDeptList("")
                    .subscribeOn(Schedulers.io())               //异步订阅
                    .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                    .subscribe(subscriber, error);              //订阅
        }
    }

    /**
     * 物料转单保存
     * @param map
     * @param subscriber
     * @param error
     */
    public static void saveMaterialTemplateData(HashMap<String, String> map,
                                      Consumer<BaseBean> subscriber,
                                      Consumer<Throwable> error){
        // Sends only the "materialInfo" entry, as a plain String, so the rest of the map is
        // ignored and a missing key sends null.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .saveMaterialTemplateData(map.get("materialInfo"))
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }


    /**
     * 搜索列表
     * 1 工厂 2 物料编码 3 发货方 4收货方 5部门
     * @param index
     * @param searchString
     * @param subscriber
     * @param error
     */
    public static void getFactoryList(String index,String searchString,
                                      Consumer<BaseBean<DictListBean>> subscriber,
                                      Consumer<Throwable> error){
        // Same index mapping as the one-argument overload, but searchString is forwarded in place
        // of the empty string. For example, ("2", s) calls getMaterialCodeList(s). An unknown or
        // null index again sends nothing and calls neither Consumer.
        if ("1".equals(index)) {
            QClitent.getInstance().create(QNewsService.class, BASE_URL)
                    .getFactoryList(searchString)
                    .subscribeOn(Schedulers.io())               //异步订阅
                    .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                    .subscribe(subscriber, error);              //订阅
        } else if ("2".equals(index)) {
            QClitent.getInstance().create(QNewsService.class, BASE_URL)
                    .getMaterialCodeList(searchString)
                    .subscribeOn(Schedulers.io())               //异步订阅
                    .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                    .subscribe(subscriber, error);              //订阅
        } else if ("3".equals(index)) {
            // Uses the lower-case getsendCompanyList, the only send-company service method that
            // accepts a search string.
            QClitent.getInstance().create(QNewsService.class, BASE_URL)
                    .getsendCompanyList(searchString)
                    .subscribeOn(Schedulers.io())               //异步订阅
                    .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                    .subscribe(subscriber, error);              //订阅
        } else if ("4".equals(index)) {
            QClitent.getInstance().create(QNewsService.class, BASE_URL)
                    .getReceiveCompanyList(searchString)
                    .subscribeOn(Schedulers.io())               //异步订阅
                    .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                    .subscribe(subscriber, error);              //订阅
        } else if ("5".equals(index)) {
            QClitent.getInstance().create(QNewsService.class, BASE_URL)
                    .getDeptList(searchString)
                    .subscribeOn(Schedulers.io())               //异步订阅
                    .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                    .subscribe(subscriber, error);              //订阅
        }
    }

    /**
     * 物料申请或删除
     * 1 申请 2 删除
     * @param index
     * @param map
     * @param subscriber
     * @param error
     */
    public static void setApplyMaterial(String index,HashMap<String, String> map,
                                      Consumer<BaseBean> subscriber,
                                      Consumer<Throwable> error){
        // With index "1" the map goes to setApplyMaterial, and with "2" the same map goes to
        // setDeleteMaterial. Any other index, including null, sends nothing and calls neither
        // Consumer.
        if ("1".equals(index)) {
            QClitent.getInstance().create(QNewsService.class, BASE_URL)
                    .setApplyMaterial(map)
                    .subscribeOn(Schedulers.io())               //异步订阅
                    .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                    .subscribe(subscriber, error);              //订阅
        } else if ("2".equals(index)) {
            // The delete branch reuses the caller's map unchanged, so it must already hold
            // whatever keys the delete endpoint reads.
            QClitent.getInstance().create(QNewsService.class, BASE_URL)
                    .setDeleteMaterial(map)
                    .subscribeOn(Schedulers.io())               //异步订阅
                    .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                    .subscribe(subscriber, error);              //订阅
        }
    }


    /**
     * 发货确定
     * @param subscriber
     * @param error
     */
    public static void deliveryConfirmation(String json,
                                        Consumer<BaseBean> subscriber,
                                        Consumer<Throwable> error){
        // The JSON string is sent as a text/plain UTF-8 part, not with a JSON media type. A null
        // json throws on the caller's thread.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .deliveryConfirmation(convertToRequestBody(json))
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 转运仓库
     * @param subscriber
     * @param error
     */
    public static void transitWarehouse(String json,
                                            Consumer<BaseBean> subscriber,
                                            Consumer<Throwable> error){
        // Same wrapping as deliveryConfirmation: the json string becomes a single text/plain part.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .transitWarehouse(convertToRequestBody(json))
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 销售单数据
     * @param map
     * @param subscriber
     * @param error
     */
    public static void SaleBillData(HashMap<String, String> map,
                                    Consumer<BaseBean<DeliveryConfirmationBean>> subscriber,
                                    Consumer<Throwable> error){
        // Forwards the map to SaleBillData, and the reply type, DeliveryConfirmationBean, is the
        // same as transitWarehouseData's.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .SaleBillData(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 转运仓库数据
     * @param map
     * @param subscriber
     * @param error
     */
    public static void transitWarehouseData(HashMap<String, String> map,
                                    Consumer<BaseBean<DeliveryConfirmationBean>> subscriber,
                                    Consumer<Throwable> error){
        // Forwards the map to transitWarehouseData and delivers
        // BaseBean<DeliveryConfirmationBean>.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .transitWarehouseData(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 仓库列表
     * @param subscriber
     * @param error
     */
    public static void getHouseNameList(Consumer<BaseBean<DictListBean>> subscriber, Consumer<Throwable> error) {
        // Takes no parameters and calls getHouseNameList, delivering BaseBean<DictListBean>.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .getHouseNameList()
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 工厂列表
     * @param subscriber
     * @param error
     */
    public static void getWarehouseFactoryList(Consumer<BaseBean<DictListBean>> subscriber,
                                          Consumer<Throwable> error){
        // Calls the no-argument getWarehouseFactoryList. This is a separate service method from
        // the getFactoryList calls above, even though it delivers the same DictListBean type.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .getWarehouseFactoryList()
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 用车列表
     * @param subscriber
     * @param error
     */
    public static void getUseCarList(String carNumber,
                                     String driverName,
                                     String carrier,
                                     String endDate,
                                     String useCarType,
                                     String orderStatus,
                                     String authorizeMark,
                                     Integer pageNum,
                                     Integer pageSize,
                                     Consumer<BaseBean<VehicleBean>> subscriber,
                                     Consumer<Throwable> error){
        // The nine values are passed positionally in the order shown, so reordering the parameters
        // here or on the service changes which value goes where. pageNum and pageSize are boxed
        // Integers and may be passed as null.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .getUseCarList(carNumber, driverName, carrier, endDate, useCarType,orderStatus, authorizeMark,pageNum, pageSize)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 申请用车
     * @param jsonStr
     * @param useCarType
     * @param remark
     * @param file
     * @param subscriber
     * @param error
     */
    public static void uploadCarApplyData(String jsonStr, String useCarType,
                                            String remark,
                                            List<PhotoBean> file,
                                        Consumer<BaseBean> subscriber,
                                        Consumer<Throwable> error){
        // This overload is chosen when the call has three strings and a PhotoBean list. It sends
        // text parts plus image parts named by photoName. The map overload below is a different
        // endpoint with a typed PreviewBean result.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .uploadCarApplyData(convertToRequestBody(jsonStr),
                        convertToRequestBody(useCarType),
                        convertToRequestBody(remark),
                        filesToMultipartBodyPartsWithName(file))
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 申请车辆上传图片
     * @param carNo
     * @param imageType
     * @param file
     * @param subscriber
     * @param error
     */
    public static void uploadCarApplyImage(String carNo, String imageType,
                                          List<PhotoBean> file,
                                          Consumer<BaseBean> subscriber,
                                          Consumer<Throwable> error) {
        // Sends carNo and imageType as text parts plus image parts named by each PhotoBean's
        // photoName, and delivers a raw BaseBean.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .uploadCarApplyImage(convertToRequestBody(carNo),
                        convertToRequestBody(imageType),
                        filesToMultipartBodyPartsWithName(file))
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }


    /**
     * 提交用车申请并获取预览
     * @param map
     * @param subscriber
     * @param error
     */
    public static void uploadCarApplyData(HashMap<String, String> map,
                                          Consumer<BaseBean<PreviewBean>> subscriber,
                                          Consumer<Throwable> error){
        // This overload is picked when the arguments are a map and a PreviewBean subscriber. It
        // forwards the map to the map-taking uploadCarApplyData service method.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .uploadCarApplyData(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }
    /**
     * 获取运输单列表
     * @param map
     * @param subscriber
     * @param error
     */
    public static void planBindingListData(HashMap<String, String> map,
                                               Consumer<MaterialTransportBean> subscriber,
                                               Consumer<Throwable> error){
        // Forwards the map to planBindingListData. The reply is a bare MaterialTransportBean,
        // shared with listData and reservationListData.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .planBindingListData(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * Forwards the map to listData and delivers a bare MaterialTransportBean, the same type
     * planBindingListData and reservationListData use.
     */
    public static void listData(HashMap<String, String> map,
                                           Consumer<MaterialTransportBean> subscriber,
                                           Consumer<Throwable> error){
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .listData(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 获取待预约数据
     * @param map
     * @param subscriber
     * @param error
     */
    public static void reservationListData(HashMap<String, String> map,
                                    Consumer<MaterialTransportBean> subscriber,
                                    Consumer<Throwable> error){
        // Forwards the map to reservationListData, and the reply is parsed as a bare
        // MaterialTransportBean.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .reservationListData(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 保存预约数据
     * @param map
     * @param subscriber
     * @param error
     */
    public static void AppointmentSaveData(HashMap<String, String> map,
                                           Consumer<BaseBean> subscriber,
                                           Consumer<Throwable> error){
        // Forwards the map to AppointmentSaveData and delivers a raw BaseBean on the main thread.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .AppointmentSaveData(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }


    /**
     * Forwards the map to listDataPlan. The reply is a bare MaterialTransportDispatchBean, not the
     * MaterialTransportBean used by listData.
     */
    public static void listDataPlan(HashMap<String, String> map,
                                    Consumer<MaterialTransportDispatchBean> subscriber,
                                    Consumer<Throwable> error){
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .listDataPlan(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }
    /**
     * 委托待处理列表
     */
    public static void getEntrustProcessList(HashMap<String, String> map,
                                    Consumer<BaseBean<EntrustListBean>> subscriber, Consumer<Throwable> error) {
        // Forwards the map to getEntrustProcessList. The EntrustListBean result type is shared
        // with getEntrustNoticeList.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .getEntrustProcessList(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }


    /**
     * 委托处理提交
     */
    public static void entrustProcessCar(HashMap<String, String> map,
                                    Consumer<BaseBean> subscriber, Consumer<Throwable> error) {
        // Forwards the map to entrustProcessCar, and the reply is a raw BaseBean.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .entrustProcessCar(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 车辆/司机 委托 通知列表
     */
    public static void getEntrustNoticeList(HashMap<String, String> map,
                                    Consumer<BaseBean<EntrustListBean>> subscriber,
                                    Consumer<Throwable> error) {
        // Forwards the map to getEntrustNoticeList and delivers BaseBean<EntrustListBean>.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .getEntrustNoticeList(map)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 车辆/司机 委托 撤回
     * @param carId
     * @param subscriber
     * @param error
     */
    public static void entrustNoticeCancel(String carId,
                                            Consumer<BaseBean> subscriber,
                                            Consumer<Throwable> error) {
        // Passes the single carId string through as is, with no map, and delivers a raw BaseBean.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .entrustNoticeCancel(carId)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

    /**
     * 首页列表
     * @param subscriber
     * @param error
     */
    public static void getHomeList(String type, Consumer<BaseBean<HomeItemBean>> subscriber, Consumer<Throwable> error) {
        // Passes the type string straight to getHomeList and delivers BaseBean<HomeItemBean> on
        // the main thread.
        QClitent.getInstance().create(QNewsService.class, BASE_URL)
                .getHomeList(type)
                .subscribeOn(Schedulers.io())               //异步订阅
                .observeOn(AndroidSchedulers.mainThread())  //主线程观察
                .subscribe(subscriber, error);              //订阅
    }

}
