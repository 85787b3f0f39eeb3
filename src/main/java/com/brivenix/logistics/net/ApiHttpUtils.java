/*
 * Wraps each backend call in a static helper that asks QClitent for an ApiService bound to a base
 * URL, calls the matching endpoint, runs the request on RxJava's IO scheduler and passes either
 * the result or the error to the caller's two Consumers on the Android main thread. No state is
 * kept between calls, so the helpers can be called in any order and the caller only supplies
 * inputs and callbacks. The paged list helpers read fixed keys out of a HashMap and send them as
 * separate form fields. infoAudit, TempCarList and saleDetailData instead forward the whole map as
 * query parameters.
 */
package com.brivenix.logistics.net;

import com.brivenix.logistics.consts.NetURL;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.NormalResultBean;
import com.brivenix.logistics.bean.PhotoBean;
import com.brivenix.logistics.bean.PurchaseAppointmentItemBean;
import com.brivenix.logistics.bean.PurchaseCallItemBean;
import com.brivenix.logistics.bean.PurchaseCallNumDetailItemBean;
import com.brivenix.logistics.bean.PurchaseOrderItemBean;
import com.brivenix.logistics.bean.SaleAppointmentItemBean;
import com.brivenix.logistics.bean.SaleBillItemBean;
import com.brivenix.logistics.bean.SaleCallItemBean;
import com.brivenix.logistics.bean.SaleCallNumDetailItemBean;
import com.brivenix.logistics.bean.TemCarInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ApiHttpUtils {


    /**
     * Builds one multipart request. The JSON string becomes the carTempReportJson part through
     * HttpUtils.convertToRequestBody, and each PhotoBean becomes a file part through
     * HttpUtils.filesToMultipartBodyPartsWithName, so the text and the photos arrive together.
     */
    public static void carTempReport(String carTempReportJson, List<PhotoBean> lpbMultipartBody,
                                     Consumer<NormalResultBean> consumer, Consumer<Throwable> throwableConsumer) {


        // subscribeOn keeps the blocking network call off the main thread, and observeOn moves
        // both callbacks onto the main thread so they can touch views. Dropping or reordering
        // these lines changes which thread the Consumers run on, and every helper below relies on
        // the same pair.
        QClitent.getInstance()
                .create(ApiService.class, NetURL.BASEURL)
                .carTempReport(HttpUtils.convertToRequestBody(carTempReportJson)
                        ,
                        HttpUtils.filesToMultipartBodyPartsWithName(lpbMultipartBody))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    public static void infoAudit(HashMap<String, String> lhmInfo, Consumer<NormalResultBean> consumer, Consumer<Throwable> throwableConsumer) {

        QClitent.getInstance()
                .create(ApiService.class, NetURL.BASEURL)
                .infoAudit(lhmInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * Uses the same query-map path as infoAudit, but the response is typed as a list wrapper of
     * TemCarInfoBean items.
     */
    public static void TempCarList(HashMap<String, String> lhmInfo, Consumer<BaseBean<TemCarInfoBean>> consumer, Consumer<Throwable> throwableConsumer) {

        QClitent.getInstance()
                .create(ApiService.class, NetURL.BASEURL)
                .TempCarList(lhmInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    public static void saleBillList(HashMap<String, String> lhmInfo, Consumer<BaseBean<SaleBillItemBean>> consumer, Consumer<Throwable> throwableConsumer) {

        QClitent.getInstance()
                .create(ApiService.class, NetURL.BASEURL)
                .saleBillList(lhmInfo.get("current"), lhmInfo.get("size"), lhmInfo.get("saleBillJson"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * Uses the same paging keys as saleBillList, but the filter is read from the purchaseOrderJson
     * key.
     */
    public static void purchaseOrderList(HashMap<String, String> lhmInfo, Consumer<BaseBean<PurchaseOrderItemBean>> consumer, Consumer<Throwable> throwableConsumer) {

        QClitent.getInstance()
                .create(ApiService.class, NetURL.BASEURL)
                .purchaseOrderList(lhmInfo.get("current"), lhmInfo.get("size"), lhmInfo.get("purchaseOrderJson"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * Reads the filter from billOrderJson, the same key purchaseAppointmentList uses, so one map
     * built by the caller can feed either endpoint.
     */
    public static void saleAppointmentList(HashMap<String, String> lhmInfo, Consumer<BaseBean<SaleAppointmentItemBean>> consumer, Consumer<Throwable> throwableConsumer) {

        QClitent.getInstance()
                .create(ApiService.class, NetURL.BASEURL)
                .saleAppointmentList(lhmInfo.get("current"), lhmInfo.get("size"), lhmInfo.get("billOrderJson"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * Differs from saleAppointmentList only in the endpoint path and the item type of the
     * response.
     */
    public static void purchaseAppointmentList(HashMap<String, String> lhmInfo, Consumer<BaseBean<PurchaseAppointmentItemBean>> consumer, Consumer<Throwable> throwableConsumer) {

        QClitent.getInstance()
                .create(ApiService.class, NetURL.BASEURL)
                .purchaseAppointmentList(lhmInfo.get("current"), lhmInfo.get("size"), lhmInfo.get("billOrderJson"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * Sends the id as the only form field, and the reply is the generic NormalResultBean.
     */
    public static void orderApply(String id, Consumer<NormalResultBean> consumer, Consumer<Throwable> throwableConsumer) {

        QClitent.getInstance()
                .create(ApiService.class, NetURL.BASEURL)
                .orderApply(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }


    /**
     * saleSingleListData and saleMixListData read identical keys and return the same item type.
     * They differ only in the path they post to.
     */
    public static void saleSingleListData(HashMap<String, String> lhmInfo, Consumer<BaseBean<SaleCallItemBean>> consumer, Consumer<Throwable> throwableConsumer) {

        QClitent.getInstance()
                .create(ApiService.class, NetURL.BASEURL)
                .saleSingleListData(lhmInfo.get("current"), lhmInfo.get("size"), lhmInfo.get("billOrderJson"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    public static void saleMixListData(HashMap<String, String> lhmInfo, Consumer<BaseBean<SaleCallItemBean>> consumer, Consumer<Throwable> throwableConsumer) {

        QClitent.getInstance()
                .create(ApiService.class, NetURL.BASEURL)
                .saleMixListData(lhmInfo.get("current"), lhmInfo.get("size"), lhmInfo.get("billOrderJson"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * Unlike the other sale queue helpers, this one forwards the whole map as query parameters, so
     * every entry in it is sent and none may be null.
     */
    public static void saleDetailData(HashMap<String, String> lhmInfo, Consumer<BaseBean<SaleCallNumDetailItemBean>> consumer, Consumer<Throwable> throwableConsumer) {

        QClitent.getInstance()
                .create(ApiService.class, NetURL.BASEURL)
                .saleDetailData(lhmInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * The id argument is sent as the form field billOrderJson, so the caller must pass whatever
     * that field expects.
     */
    public static void saleSingleCallData(String id, Consumer<NormalResultBean> consumer, Consumer<Throwable> throwableConsumer) {

        QClitent.getInstance()
                .create(ApiService.class, NetURL.BASEURL)
                .saleSingleCallData(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * Takes goodsName from the map as its third field, where the other paged helpers take a JSON
     * filter.
     */
    public static void PurchaseQueueData(HashMap<String, String> lhmInfo, Consumer<BaseBean<PurchaseCallItemBean>> consumer, Consumer<Throwable> throwableConsumer) {

        QClitent.getInstance()
                .create(ApiService.class, NetURL.BASEURL)
                .PurchaseQueueData(lhmInfo.get("current"), lhmInfo.get("size"), lhmInfo.get("goodsName"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * Reads current, size and billOrderJson, and the detail rows come back as
     * PurchaseCallNumDetailItemBean.
     */
    public static void purchaseDeatilData(HashMap<String, String> lhmInfo, Consumer<BaseBean<PurchaseCallNumDetailItemBean>> consumer, Consumer<Throwable> throwableConsumer) {

        QClitent.getInstance()
                .create(ApiService.class, NetURL.BASEURL)
                .purchaseDeatilData(lhmInfo.get("current"), lhmInfo.get("size"), lhmInfo.get("billOrderJson"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * Like saleSingleCallData, the id is sent as the billOrderJson form field.
     */
    public static void saveCallNumData(String id, Consumer<NormalResultBean> consumer, Consumer<Throwable> throwableConsumer) {

        QClitent.getInstance()
                .create(ApiService.class, NetURL.BASEURL)
                .saveCallNumData(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * Builds the service against a base URL written inline instead of NetURL.BASEURL, and sends
     * only the photo parts built from lpbMultipartBody.
     */
    public static void carTempReportTest(String json, List<PhotoBean> lpbMultipartBody,
                                         Consumer<NormalResultBean> consumer, Consumer<Throwable> throwableConsumer) {

        QClitent.getInstance()
                .create(ApiService.class, "http://192.168.100.35:8080")
                .carTempReportTest(HttpUtils.filesToMultipartBodyPartsWithName(lpbMultipartBody))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * Sends id and code together, with code travelling as the purchaseCode form field.
     */
    public static void arrivalPurchaseConfirm(String id, String code, Consumer<NormalResultBean> consumer, Consumer<Throwable> throwableConsumer) {

        QClitent.getInstance()
                .create(ApiService.class, NetURL.BASEURL)
                .arrivalPurchaseConfirm(id, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

}
