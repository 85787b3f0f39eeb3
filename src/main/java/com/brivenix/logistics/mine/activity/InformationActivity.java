/*
 * Shows and edits the signed-in account's profile, switching between a company form and a personal
 * driver form by the stored corpType ("0" or "2" means company, anything else personal). onCreate
 * binds the views, picks the form, requests the profile and fills the inputs through setInfoDate,
 * while a worker thread started through mHandler parses province.json into the lists read by the
 * three-level region picker. Region, dictionary and photo choices only update fields held in the
 * activity: the six photo paths, the province, city and county codes and sexStatus. Saving checks
 * the visible form, then saveData builds a JSON body from those fields and the inputs and attaches
 * only newly picked photos.
 */
package com.brivenix.logistics.mine.activity;

import com.brivenix.logistics.consts.NetURL;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.base.MyApplication;
import com.brivenix.logistics.bean.AreaBean;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.CityBean;
import com.brivenix.logistics.bean.DictListBean;
import com.brivenix.logistics.bean.InfoCorpBean;
import com.brivenix.logistics.bean.InfoDriverBean;
import com.brivenix.logistics.bean.InfoUserBean;
import com.brivenix.logistics.bean.InformationBean;
import com.brivenix.logistics.bean.JsonBean;
import com.brivenix.logistics.bean.NormalResultBean;
import com.brivenix.logistics.bean.PhotoBean;
import com.brivenix.logistics.defaultView.ActionSheetDialog;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transport.adapter.DictAdapter;
import com.brivenix.logistics.transport.dictapi.DictApi;
import com.brivenix.logistics.transport.interfaceview.WordBookView;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.FileUtil;
import com.brivenix.logistics.util.GetJsonDataUtil;
import com.brivenix.logistics.util.LoginUtils;
import com.brivenix.logistics.util.PreforenceUtils;
import com.brivenix.logistics.util.ScreenSizeUtil;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 信息维护
 */
public class InformationActivity extends BaseActivity implements WordBookView {
    /**
     * View fields are injected by ButterKnife.bind in onCreate, so none of them may be touched
     * before that call.
     */
    @BindView(R.id.returnimg)
    ImageView returnimg;
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.ivFind)
    ImageView ivFind;
    /**
     * Both forms live in one layout; llDriverLayout and llCompanyLayout decide which half shows,
     * so company and personal views exist side by side.
     */
    @BindView(R.id.tvLoginNumber)
    TextView tvLoginNumber;
    @BindView(R.id.tvCompanyname)
    TextView tvCompanyname;
    @BindView(R.id.tvRegisterType)
    TextView tvRegisterType;
    /**
     * Differs from tvRegisterType only in case: this one shows the company type name,
     * tvRegisterType shows the driver type name.
     */
    @BindView(R.id.tvRegistertype)
    TextView tvRegistertype;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.etlinkPhone)
    EditText etlinkPhone;
    @BindView(R.id.etCertificateNum)
    EditText etCertificateNum;
    @BindView(R.id.etIdcardNo)
    EditText etIdcardNo;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.etDetails)
    EditText etDetails;
    @BindView(R.id.etAbbreviation)
    EditText etAbbreviation;
    @BindView(R.id.etAlias)
    EditText etAlias;
    @BindView(R.id.etEnglish)
    EditText etEnglish;
    @BindView(R.id.etContacts)
    EditText etContacts;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etFixedLine)
    EditText etFixedLine;
    /**
     * Company region text, written by the picker when isperson is "1"; tvAddress is the personal
     * counterpart.
     */
    @BindView(R.id.tvDestination)
    TextView tvDestination;
    @BindView(R.id.etDetail)
    EditText etDetail;
    @BindView(R.id.ivIdCard)
    ImageView ivIdCard;
    @BindView(R.id.ivDriverLicensePhoto)
    ImageView ivDriverLicensePhoto;
    @BindView(R.id.ivBusinessPhoto)
    ImageView ivBusinessPhoto;
    @BindView(R.id.ivTaxationPhoto)
    ImageView ivTaxationPhoto;
    @BindView(R.id.ivCreditPhoto)
    ImageView ivCreditPhoto;
    @BindView(R.id.ivOrgPhoto)
    ImageView ivOrgPhoto;
    @BindView(R.id.llBusinessPhoto)
    LinearLayout llBusinessPhoto;
    @BindView(R.id.llTaxationPhoto)
    LinearLayout llTaxationPhoto;
    @BindView(R.id.llCreditPhoto)
    LinearLayout llCreditPhoto;
    @BindView(R.id.llDriverLayout)
    LinearLayout llDriverLayout;
    @BindView(R.id.llCompanyLayout)
    LinearLayout llCompanyLayout;
    @BindView(R.id.llDriverLicensePhoto)
    LinearLayout llDriverLicensePhoto;
    @BindView(R.id.llIdCard)
    LinearLayout llIdCard;
    @BindView(R.id.llOrgPhoto)
    LinearLayout llOrgPhoto;
    @BindView(R.id.subBtn)
    Button subBtn;
    /**
     * Bottom list dialog for dictionary choices; replaced on each showBottomDialog call and
     * dismissed by its own cancel and item listeners.
     */
    private Dialog dialog;
    private String fileName;
    private String sexStatus = "";// 性别
    private DictApi dictApi;
    //压缩后本地图片的路径
    private String driverLicensePhotoPath, idCardPhotoPath, businessPhotoPath, orgPhotoPath, taxationPhotoPath, creditPhotoPath;
    /**
     * Photo slot, 1 to 6, that the next picked image fills. onViewClicked sets it before
     * showTakePhoto, and setPicToFile reads it once the camera or gallery returns.
     */
    private int flag;
    /**
     * Base name of the compressed copy in getFilesDir(), e.g. "lange_business" gives
     * lange_business.jpg. Each slot reuses its own name, so picking again overwrites the earlier
     * copy.
     */
    private String sname;
    private HashMap<String, String> map = new HashMap<>();
    /**
     * corpType, corpCode and checkStatus come from the "loginInfo" preferences in initview.
     * isperson is "1" for the company destination and "2" for the personal address. The three
     * codes are sent by saveData and come first from the server profile, then from the picker.
     */
    private String corpType, corpCode, isperson, citycode, countycode, provCode, checkStatus;
    /**
     * Profile parts from the server: the company form reads infoCorpBean, the personal form reads
     * infoUserBean and infoDriverBean. Each stays null until getDate gets a matching part.
     */
    private InfoUserBean infoUserBean;
    private InfoDriverBean infoDriverBean;
    private InfoCorpBean infoCorpBean;
    /**
     * Wait dialog for the current request; each request makes a new one, and that request's
     * callbacks dismiss it.
     */
    private LoadingDialog mLoadingDialog;
    //省市区
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * options1Items holds province beans, options2Items the city names per province, options3Items
     * the area names per city, and Items1 the province names. Index i of each outer list is the
     * same province.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    //存放集合
    private ArrayList<List<CityBean>> citylist = new ArrayList<>();
    /**
     * citylist and arealist mirror options2Items and options3Items with beans instead of names, so
     * the picker's indices lead straight to codes.
     */
    private ArrayList<List<List<AreaBean>>> arealist = new ArrayList<>();
    private ArrayList<String> Items1 = new ArrayList<>();
    /**
     * Source of the last picked image: "2" for camera, "1" for gallery. setPicToFile deletes the
     * source only when it is "2".
     */
    private String photoFlag = "";


    /**
     * Message codes for mHandler. onCreate sends MSG_LOAD_DATA, initJsonData sends
     * MSG_LOAD_SUCCESS and parseData sends MSG_LOAD_FAILED.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Worker that runs initJsonData. It is created at most once, and ShowPickerView joins it
     * before reading the region lists.
     */
    private Thread thread; // 子线程
    /**
     * Built in onCreate on the main thread, so its messages are handled on the main looper.
     */
    private Handler mHandler;

    /**
     * Order matters here: views must be bound before initview and getDate use them, and mHandler
     * must exist before the first message goes out. Because parsing starts from a queued message,
     * the worker is started on a later turn of the main looper, not inside onCreate itself.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.infolayout);
        ButterKnife.bind(this);
        initview();
        getDate();
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_LOAD_DATA:// 解析省市区
                        // The null check stops a repeated MSG_LOAD_DATA from starting a second
                        // parser, which would append every province a second time.
                        if (thread == null) {
                            thread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    initJsonData();
                                }
                            });
                            thread.start();
                        }
                        break;
                }
            }
        };
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);

    }

    /**
     * Reads the login state from preferences and shows one of the two forms. The personal branch
     * makes the name, certificate and ID inputs editable; setInfoDate may later make them
     * unfocusable again.
     */
    private void initview() {
        corpType = PreforenceUtils.getStringData("loginInfo", "corpType");
        corpCode = PreforenceUtils.getStringData("loginInfo", "corpCode");
        checkStatus = PreforenceUtils.getStringData("loginInfo", "checkStatus");
        dictApi = new DictApi();
        actionbarText.setText("信息维护");
        onclickLayoutRight.setVisibility(View.GONE);

        // Only "0" or "2" counts as a company; any other value, null included, gets the personal
        // form, and the same test picks the branch in getDate, setInfoDate, onViewClicked and
        // saveData.
        if (!"2".equals(corpType) && !"0".equals(corpType)) {
            llDriverLayout.setVisibility(View.VISIBLE);
            llCompanyLayout.setVisibility(View.GONE);
            //个人用户的证件信息可编辑
            etIdcardNo.setEnabled(true);
            etIdcardNo.setFocusable(true);
            etCertificateNum.setEnabled(true);
            etCertificateNum.setFocusable(true);
            etName.setEnabled(true);
            etName.setFocusable(true);
        } else {
            llDriverLayout.setVisibility(View.GONE);
            llCompanyLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Requests the profile for corpCode and keeps the parts that fit the account kind, then fills
     * the form. Without a network nothing is requested and the inputs stay empty. Code "0" fills
     * the form, "2" opens the login screen and shows the server message, and any other code only
     * dismisses the dialog.
     */
    private void getDate() {
        if (CommonUtils.getNetworkRequest(InformationActivity.this)) {
            mLoadingDialog = LoginUtils.setDialog_wait(InformationActivity.this, "10");
            //获取我的信息
            HttpUtils.getMessageInfo(corpCode, new Consumer<BaseBean<InformationBean>>() {
                @Override
                public void accept(BaseBean<InformationBean> bean) throws Exception {
                    mLoadingDialog.dismiss();
                    if ("0".equals(bean.getCode())) {
                        InformationBean informationBean = bean.getResult();
                        // A part is stored only when present, so a missing part keeps the earlier
                        // value, null on the first load.
                        if ("0".equals(corpType) || "2".equals(corpType)) {
                            if (informationBean.getUser() != null) {
                                infoUserBean = informationBean.getUser();
                            }
                            if (informationBean.getCorp() != null) {
                                infoCorpBean = informationBean.getCorp();
                            }
                        } else {
                            if (informationBean.getUser() != null) {
                                infoUserBean = informationBean.getUser();
                            }
                            if (informationBean.getDriver() != null) {
                                infoDriverBean = informationBean.getDriver();
                            }
                        }
                        setInfoDate();
                    } else if ("2".equals(bean.getCode())) {
                        //token失效
                        Intent intent = new Intent(InformationActivity.this, LoginActivity.class);
                        startActivity(intent);
                        MyToastView.showToast(bean.getMsg(), InformationActivity.this);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // A transport error shows the network message and leaves the form unfilled.
                    MyToastView.showToast(getResources().getString(R.string.net_exception), InformationActivity.this);
                    mLoadingDialog.dismiss();
                }
            });

        }

    }

    /**
     * 赋值
     */
    private void setInfoDate() {
        // Copies the stored beans into the inputs and seeds the region codes and photo paths that
        // saveData sends back unless the user changes them. Each photo path gets NetURL.URL_IMAGE
        // in front, so a thumbnail tap opens the server image.
        if ("2".equals(corpType) || "0".equals(corpType)) {
            //企业信息
            tvCompanyname.setText(infoCorpBean.getCorpName());
            tvRegistertype.setText(infoCorpBean.getCorpTypeName());
            etAbbreviation.setText(infoCorpBean.getCorpNameAbbr());
            etAlias.setText(infoCorpBean.getCorpNameAlias());
            etEnglish.setText(infoCorpBean.getCorpNameEng());
            etContacts.setText(infoCorpBean.getLinkman());
            etPhone.setText(infoCorpBean.getLinkmanMobile());
            etFixedLine.setText(infoCorpBean.getTelNo());
            // The region text is the three names joined with no separator, the same shape the
            // picker writes.
            tvDestination.setText(infoCorpBean.getProvName() + infoCorpBean.getCityName() + infoCorpBean.getAreaName());
            etDetail.setText(infoCorpBean.getAddress());
            setImage(ivBusinessPhoto, infoCorpBean.getPicLicense());
            setImage(ivOrgPhoto, infoCorpBean.getPicOrg());
            setImage(ivTaxationPhoto, infoCorpBean.getPicTax());
            setImage(ivCreditPhoto, infoCorpBean.getPicUnion());
            provCode = infoCorpBean.getProvCode();
            citycode = infoCorpBean.getCityCode();
            countycode = infoCorpBean.getAreaCode();
            if (!TextUtils.isEmpty(infoCorpBean.getPicLicense())) {
                businessPhotoPath = NetURL.URL_IMAGE + infoCorpBean.getPicLicense();
            }
            if (!TextUtils.isEmpty(infoCorpBean.getPicTax())) {
                taxationPhotoPath = NetURL.URL_IMAGE + infoCorpBean.getPicTax();
            }
            if (!TextUtils.isEmpty(infoCorpBean.getPicUnion())) {
                creditPhotoPath = NetURL.URL_IMAGE + infoCorpBean.getPicUnion();
            }
            if (!TextUtils.isEmpty(infoCorpBean.getPicOrg())) {
                orgPhotoPath = NetURL.URL_IMAGE + infoCorpBean.getPicOrg();
            }
        } else {
            //个人信息
            if ("2".equals(checkStatus)) {
                //审核通过状态无法编辑证件号
                etName.setFocusable(false);
                etCertificateNum.setFocusable(false);
                etIdcardNo.setFocusable(false);
            }
            // Input locking above reads checkStatus from preferences, while the photo rows below
            // read infoUserBean.getCheckStatus(); "2" in either hides or locks.
            tvLoginNumber.setText(infoUserBean.getLoginName());
            tvRegisterType.setText(infoDriverBean.getDriverTypeName());
            etName.setText(infoUserBean.getUserName());
            tvSex.setText(infoUserBean.getSexName());
            etlinkPhone.setText(infoUserBean.getPhone());
            // sexStatus starts as the server's sex code, so a save without opening the sex list
            // sends that code back unchanged.
            sexStatus = infoUserBean.getSex();
            etCertificateNum.setText(infoDriverBean.getQualificationNo());
            etIdcardNo.setText(infoDriverBean.getIdCard());
            tvAddress.setText(infoDriverBean.getProvName() + infoDriverBean.getCityName() + infoDriverBean.getAreaName());
            etDetails.setText(infoDriverBean.getAddress());
            setImage(ivIdCard, infoDriverBean.getIdCardPhoto());
            setImage(ivDriverLicensePhoto, infoDriverBean.getDrivingLicense());
            provCode = infoDriverBean.getProvCode();
            citycode = infoDriverBean.getCityCode();
            countycode = infoDriverBean.getAreaCode();
            //审核通过不能编辑个人证件
            if ("2".equals(infoUserBean.getCheckStatus())) {
                llIdCard.setVisibility(View.GONE);
                llDriverLicensePhoto.setVisibility(View.GONE);
            } else {
                llIdCard.setVisibility(View.VISIBLE);
                llDriverLicensePhoto.setVisibility(View.VISIBLE);
            }
            // An empty photo name leaves the path field as it was, null unless a photo was already
            // picked.
            if (!TextUtils.isEmpty(infoDriverBean.getDrivingLicense())) {
                driverLicensePhotoPath = NetURL.URL_IMAGE + infoDriverBean.getDrivingLicense();
            }

            if (!TextUtils.isEmpty(infoDriverBean.getIdCardPhoto())) {
                idCardPhotoPath = NetURL.URL_IMAGE + infoDriverBean.getIdCardPhoto();
            }
        }
    }

    /**
     * Prefixes photoPath with NetURL.URL_IMAGE, skips Glide's memory cache and shows load_error
     * when loading fails.
     */
    private void setImage(ImageView iv, String photoPath) {
        String path = NetURL.URL_IMAGE + photoPath;
        Glide.with(InformationActivity.this).load(path).error(R.drawable.load_error).skipMemoryCache(true).into(iv);
    }


    /**
     * One handler for every clickable view. Photo rows set flag and sname first because the image
     * returns later through onActivityResult, which relies on them. Thumbnails open the current
     * path full size: a server URL, a local file path or null.
     */
    @OnClick({R.id.onclickLayoutLeft, R.id.tvSex, R.id.ivIdCard, R.id.ivDriverLicensePhoto, R.id.tvAddress, R.id.tvDestination, R.id.llBusinessPhoto, R.id.llTaxationPhoto, R.id.llCreditPhoto, R.id.llDriverLicensePhoto, R.id.llIdCard, R.id.ivBusinessPhoto, R.id.ivTaxationPhoto, R.id.ivCreditPhoto, R.id.subBtn, R.id.ivOrgPhoto, R.id.llOrgPhoto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;
            case R.id.tvSex:
                //性别
                dictApi.sendResqus(InformationActivity.this, InformationActivity.this, "sex", tvSex);
                break;
            case R.id.ivIdCard:
                //身份证证件照
                showBigPhoto(idCardPhotoPath);
                break;
            case R.id.ivDriverLicensePhoto:
                //驾驶证照
                showBigPhoto(driverLicensePhotoPath);
                break;
            case R.id.tvAddress:
                //个人 联系地址
                isperson = "2";
                showProvince();
                break;

            case R.id.tvDestination:
                //企业 目的地
                isperson = "1";
                showProvince();
                break;
            case R.id.llBusinessPhoto:
                // Slots: 1 business licence, 2 taxation, 3 credit code, 4 organisation, 5 driving
                // licence, 6 ID card; setPicToFile uses the same numbers to pick its target field
                // and view.
                flag = 1;
                sname = "lange_business";
                showTakePhoto();
                break;
            case R.id.llTaxationPhoto:
                flag = 2;
                sname = "lange_taxation";
                showTakePhoto();
                break;
            case R.id.llCreditPhoto:
                flag = 3;
                sname = "lange_credit";
                showTakePhoto();
                break;
            case R.id.llOrgPhoto:
                flag = 4;
                sname = "lange_org";
                showTakePhoto();
                break;
            case R.id.llDriverLicensePhoto:
                flag = 5;
                sname = "lange_driverLicense";
                showTakePhoto();
                break;
            case R.id.llIdCard:
                flag = 6;
                sname = "lange_idCard";
                showTakePhoto();
                break;
            //营业执照大图
            case R.id.ivBusinessPhoto:
                showBigPhoto(businessPhotoPath);
                break;
            //税务登记证大图
            case R.id.ivTaxationPhoto:
                showBigPhoto(taxationPhotoPath);
                break;
            //信用代码大图
            case R.id.ivCreditPhoto:
                showBigPhoto(creditPhotoPath);
                break;
            //组织机构代码证大图
            case R.id.ivOrgPhoto:
                showBigPhoto(orgPhotoPath);
                break;
            //保存
            case R.id.subBtn:
                // Checks run in screen order and stop at the first empty field with a toast, so at
                // most one message shows and nothing is sent.
                if ("0".equals(corpType) || "2".equals(corpType)) {
                    String etAc = etContacts.getText().toString().trim();
                    String etPh = etPhone.getText().toString().trim();
                    String tvDestination_local = tvDestination.getText().toString().trim();
                    String etDe = etDetail.getText().toString().trim();
                    if (TextUtils.isEmpty(etAc)) {
                        MyToastView.showToast("联系人不能为空", this);
                        return;
                    } else if (TextUtils.isEmpty(etPh)) {
                        MyToastView.showToast("手机号不能为空", this);
                        return;
                    } else if (TextUtils.isEmpty(tvDestination_local)) {
                        MyToastView.showToast("目的地不能为空", this);
                        return;
                    } else if (TextUtils.isEmpty(etDe)) {
                        MyToastView.showToast("详细地址不能为空", this);
                        return;
                    }
                } else {
                    // Certificate and ID numbers are not required for a personal save.
                    String name = etName.getText().toString().trim();
                    String sex = tvSex.getText().toString().trim();
                    String phone = etlinkPhone.getText().toString().trim();
                    String address = tvAddress.getText().toString().trim();
                    String details = etDetails.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        MyToastView.showToast("姓名不能为空", this);
                        return;
                    } else if (TextUtils.isEmpty(sex)) {
                        MyToastView.showToast("性别不能为空", this);
                        return;
                    } else if (TextUtils.isEmpty(phone)) {
                        MyToastView.showToast("手机号不能为空", this);
                        return;
                    } else if (TextUtils.isEmpty(address)) {
                        MyToastView.showToast("目的地不能为空", this);
                        return;
                    } else if (TextUtils.isEmpty(details)) {
                        MyToastView.showToast("详细地址不能为空", this);
                        return;
                    }
                }

                //保存修改信息
                try {
                    // A JSONException while building the body is printed and the save is dropped
                    // with no message to the user.
                    saveData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    /**
     * Builds the body from the visible inputs and the stored ids, codes and paths, collects newly
     * picked photos as PhotoBean entries, and passes users, drivers and corps as JSON strings with
     * that list to HttpUtils.saveMessageCompany.
     */
    private void saveData() throws JSONException {
        JSONObject users, drivers, corps;
        List<PhotoBean> lists = new ArrayList<>();
        users = new JSONObject();
        drivers = new JSONObject();
        corps = new JSONObject();
        if ("2".equals(corpType) || "0".equals(corpType)) {
            // addressDetail joins the region text and the detail text with no separator, e.g.
            // region "ABC" and detail "No. 8" give "ABCNo. 8", while address holds the detail
            // alone.
            String str = tvDestination.getText().toString().trim() + etDetail.getText().toString().trim();
            users.put("address", etDetail.getText().toString().trim());
            // The id comes from the loaded company bean, so a save needs getDate to have filled
            // infoCorpBean first.
            users.put("id", infoCorpBean.getId());
            users.put("areaCode", countycode);
            users.put("cityCode", citycode);
            users.put("provCode", provCode);
            users.put("addressDetail", str);//详细地址 省市区+详细地址
            users.put("corpNameAbbr", etAbbreviation.getText().toString().toString());
            users.put("corpNameAlias", etAlias.getText().toString().toString());
            users.put("corpNameEng", etEnglish.getText().toString().toString());
            users.put("telNo", etFixedLine.getText().toString().trim());
            users.put("linkman", etContacts.getText().toString().trim());
            users.put("linkmanMobile", etPhone.getText().toString().trim());

            //上传的图片名称和文件地址
            lists.clear();//file name
            //临时照片未改 不打包 http:开头的为存储在服务器上的图片
            if (!TextUtils.isEmpty(businessPhotoPath) && !businessPhotoPath.contains("http")) {
                // Each entry pairs a field name such as picLicense with the compressed copy that
                // setPicToFile wrote under getFilesDir().
                PhotoBean photo15 = new PhotoBean();
                photo15.setPhotoName("picLicense");
                File file2 = new File(businessPhotoPath);
                //创建file对象
                photo15.setFile(file2);
                lists.add(photo15);
            }
            if (!TextUtils.isEmpty(taxationPhotoPath) && !taxationPhotoPath.contains("http")) {
                PhotoBean photo3 = new PhotoBean();
                photo3.setPhotoName("picTax");
                File file3 = new File(taxationPhotoPath);
                //创建file对象
                photo3.setFile(file3);
                lists.add(photo3);
            }
            if (!TextUtils.isEmpty(creditPhotoPath) && !creditPhotoPath.contains("http")) {
                PhotoBean photo4 = new PhotoBean();
                photo4.setPhotoName("picUnion");
                File file4 = new File(creditPhotoPath);
                //创建file对象
                photo4.setFile(file4);
                lists.add(photo4);
            }
            if (!TextUtils.isEmpty(orgPhotoPath) && !orgPhotoPath.contains("http")) {
                PhotoBean photo5 = new PhotoBean();
                photo5.setPhotoName("picOrg");
                File file5 = new File(orgPhotoPath);
                //创建file对象
                photo5.setFile(file5);
                lists.add(photo5);
            }
        } else {
            // A personal save puts user and driver fields into the same users object, with region
            // codes from the driver bean or a later picker choice.
            users.put("id", infoUserBean.getId());
            users.put("phone", etlinkPhone.getText().toString().trim());// 联系电话
            users.put("sex", sexStatus);// 性别
            users.put("userName", etName.getText().toString().trim());// 姓名

            users.put("id", infoDriverBean.getId());
            users.put("address", etDetails.getText().toString().trim());
            users.put("areaCode", countycode);
            users.put("cityCode", citycode);
            users.put("idCard", etIdcardNo.getText().toString().trim());
            users.put("provCode", provCode);
            users.put("qualificationNo", etCertificateNum.getText().toString().trim());
            users.put("version", infoDriverBean.getVersion());

            //file name
            lists.clear();
            // Only the ID card and driving licence slots can be attached on the personal side.
            if (!TextUtils.isEmpty(idCardPhotoPath) && !idCardPhotoPath.contains("http")) {
                PhotoBean photo1 = new PhotoBean();
                photo1.setPhotoName("idCardPhoto");
                File file1 = new File(idCardPhotoPath);
                //创建file对象
                photo1.setFile(file1);
                lists.add(photo1);
            }
            if (!TextUtils.isEmpty(driverLicensePhotoPath) && !driverLicensePhotoPath.contains("http")) {
                PhotoBean photo2 = new PhotoBean();
                photo2.setPhotoName("drivingLicense");
                File file2 = new File(driverLicensePhotoPath);
                //创建file对象
                photo2.setFile(file2);
                lists.add(photo2);
            }

        }

        // A new dialog is created for each save.
        //加载的圈圈
        mLoadingDialog = LoginUtils.setDialog_wait(InformationActivity.this, "10");
        //调用接口
        HttpUtils.saveMessageCompany(users.toString(), drivers.toString(), corps.toString(), lists, new Consumer<NormalResultBean>() {
            @Override
            public void accept(NormalResultBean normalResultBean) throws Exception {
                mLoadingDialog.dismiss();
                // On success the server message is shown and the screen closes. On "2" the login
                // screen opens, and on any other code the message is shown. A network error
                // dismisses the dialog and shows the network message.
                if ("0".equals(normalResultBean.getCode())) {
                    MyToastView.showToast(normalResultBean.getMsg(), InformationActivity.this);
                    finish();
                } else if ("2".equals(normalResultBean.getCode())) {
                    //token失效
                    Intent intent = new Intent(InformationActivity.this, LoginActivity.class);
                    // Unlike getDate, this path shows no toast for code "2".
                    startActivity(intent);
                } else {
                    MyToastView.showToast(normalResultBean.getMsg(), InformationActivity.this);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mLoadingDialog.dismiss();
                MyToastView.showToast(getResources().getString(R.string.net_exception), InformationActivity.this);
            }
        });
    }

    /**
     * 显示大图
     */
    private void showBigPhoto(String path) {
        // Hands the path to PhotoActivity as the "path" extra; it may be a server URL, a local
        // file path or null when the slot has no image yet.
        Intent intent = new Intent();
        intent.setClass(InformationActivity.this, PhotoActivity.class);
        intent.putExtra("path", path);
        startActivity(intent);
    }


    /**
     * 选地址
     */
    private void showProvince() {
        // The keyboard is hidden first so it does not cover the picker; the checks skip hiding
        // when nothing has focus or the focused view has no window token.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        ShowPickerView();
    }

    /**
     * 通过子线程将数据解析出来
     */
    private void initJsonData() {
        // Runs on the worker thread and fills six index-aligned structures from province.json:
        // province beans and names, city names and beans per province, area names and beans per
        // city. Nothing else writes these lists, and ShowPickerView reads them only after joining
        // this thread.
        String JSON = new GetJsonDataUtil().getJson(this, "province.json");
        ArrayList<JsonBean> jsonBean = parseData(JSON); //解析JSON, 用GSON 转成对象
        options1Items = jsonBean; //获取一级数据
        for (int i = 0; i < jsonBean.size(); i++) {
            Items1.add(jsonBean.get(i).getName());//塞入一级数据
            citylist.add(jsonBean.get(i).getCityList());
            ArrayList<String> cityList1 = new ArrayList<String>();  //分组， 一组市
            ArrayList<ArrayList<String>> dists1 = new ArrayList<ArrayList<String>>();  //该市里新的list ,用来放置抽取出来的区
            ArrayList<List<AreaBean>> arealist1 = new ArrayList<List<AreaBean>>();  //区bean 一条信息，用来放置取出来的区信息
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {  //循环所有市级
                String cityName = jsonBean.get(i).getCityList().get(c).getName();//添加市到临时工具类集合里面
                cityList1.add(cityName);  //省内市集合里面添加市
                ArrayList<String> cityName1 = new ArrayList<String>();  //该城市的 所有地区列表  区名称信息
                List<AreaBean> areaqubean = new ArrayList<AreaBean>(); //区的数据结构
                // A city without areas gets one empty name and an AreaBean("", ""), so every city
                // has at least one third-level entry and the picker yields an empty area and code.
                if (jsonBean.get(i).getCityList().get(c).getArea() == null || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) { //如果无地区数据
                    AreaBean areaBean = new AreaBean("", "");
                    cityName1.add("");  //弹出的信息
                    areaqubean.add(areaBean); //积累
                } else {
                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) { //该城市对应地区所有数据
                        AreaBean areaBean = jsonBean.get(i).getCityList().get(c).getArea().get(d);
                        areaqubean.add(areaBean);
                        cityName1.add(areaBean.getName());   //添加该城市地区信息
                    }
                }
                arealist1.add(areaqubean);
                dists1.add(cityName1);    //添加该省城市内的信息
            }
            arealist.add(arealist1);
            options2Items.add(cityList1);  //添加全省
            options3Items.add(dists1);    //添加全国
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * 解析文件
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        // Parses each array element with Gson. On bad or empty input the exception is printed,
        // MSG_LOAD_FAILED is posted, and whatever was parsed before the failure is returned,
        // possibly nothing.
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject gives null for an element that is not an object, so toString
                // throws there and the catch ends the loop.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * 弹出选择地址弹窗
     */
    private void ShowPickerView() {// 弹出选择器
        // The lists are filled on the worker thread from a small asset; wait for it so the
        // picker never reads them half filled.
        if (thread != null) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                // Interrupted while waiting: no picker is shown.
                return;
            }
        }
        // The three indices address all six lists in parallel. For province 0, city 1, area 2, the
        // text joins the names at options1Items[0], options2Items[0][1] and
        // options3Items[0][1][2], and the codes come from options1Items[0], citylist[0][1] and
        // arealist[0][1][2]. Each size check gives "" when a level is empty.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String province = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                provCode = options1Items.size() > 0 ? options1Items.get(options1).getCode() : "";
                String city = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2) : "";
                citycode = citylist.size() > 0 && citylist.get(options1).size() > 0 ? citylist.get(options1).get(options2).getCode() : "";
                String area = options3Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0 ? options3Items.get(options1).get(options2).get(options3) : "";
                countycode = arealist.size() > 0 && arealist.get(options1).size() > 0 && arealist.get(options1).get(options2).size() > 0 ? arealist.get(options1).get(options2).get(options3).getCode() : "";
                String tx = province + city + area;
                // "1" fills the company destination; any other value fills the personal address.
                if ("1".equals(isperson)) {
                    tvDestination.setText(tx);
                } else {
                    tvAddress.setText(tx);
                }

            }
        })
                .setEmptyText("")
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // Items1 supplies the first wheel's names, and the listener reads options1Items at the
        // same index for the province bean.
        pvOptions.setPicker(Items1, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /***************************************拍照部分**************************************/
    private void showTakePhoto() {
        // Offers the camera with request code 1 or the gallery with request code 2. The camera
        // writes to image_lange.jpg at the external storage root, and onActivityResult reads the
        // image back under that same name.
        new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(false)
                .setTitle("请选择照片来源", 16)
                .addSheetItem("拍照",
                        ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                Intent intent = new Intent(
                                        MediaStore.ACTION_IMAGE_CAPTURE);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getApplicationContext(), "com.brivenix.logistics.provider", new File(Environment.getExternalStorageDirectory(), "image_lange.jpg")));
                                } else {
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "image_lange.jpg")));
                                }
                                startActivityForResult(intent, 1);
                            }
                        })
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                Intent intent = new Intent(Intent.ACTION_PICK, null);
                                intent.setDataAndType(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        "image/*");
                                startActivityForResult(intent, 2);
                            }
                        }).show();
    }

    /**
     * Camera results are read from the fixed file and gallery results from the returned URI.
     * resultCode 0 is RESULT_CANCELED, so any other camera code counts as a photo, while a gallery
     * result without data is ignored. photoFlag is set even when nothing gets copied.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {// 拍照、相册选择
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {// 拍照
            photoFlag = "2";
            // This name must match the file passed as EXTRA_OUTPUT in showTakePhoto.
            File file = new File(Environment.getExternalStorageDirectory() + "/image_lange.jpg");
            if (resultCode != 0) {
                setPicToFile(Uri.fromFile(file));
            }
        } else if (requestCode == 2) {// 去相册选择图片
            photoFlag = "1";
            if (data != null) {
                setPicToFile(data.getData());
            }
        }
    }

    /**
     * 保存图片
     */
    private void setPicToFile(Uri newUri) {
        // Resolves the URI to a file path, decodes a scaled bitmap, writes it as JPEG at quality
        // 75 to getFilesDir()/sname.jpg, then stores that path in the slot chosen by flag and
        // shows it.
        if (newUri == null) {
            return;
        }
        //得到图片的地址
        String pathID = FileUtil.getRealFilePath(InformationActivity.this, newUri);
        BitmapFactory.Options op = new BitmapFactory.Options();
        // This first decode only reads the image size into op, without allocating pixels.
        op.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathID, op);
        // outH holds the image width and outV its height.
        int outH = op.outWidth;
        int outV = op.outHeight;
        // 屏幕的宽和高
        Display display = this.getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        // The longer side sets the scale: a 4000x3000 image on a 1080x1920 screen uses the width,
        // and 4000 / 1080 gives 3 by integer division, which Android's decoder rounds down to a
        // power of two, 2. An image within the screen keeps 1.
        int inSampleSize = 1;//初始化比例
        if (outH > outV) {
            if (outH > width) {
                inSampleSize = outH / width;
            }//这里实现的是压缩
        } else {
            if (outV > height) {
                inSampleSize = outV / height;
            }
        }
        op.inSampleSize = inSampleSize;
        op.inJustDecodeBounds = false;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Bitmap photo = BitmapFactory.decodeFile(pathID, op);
        // A file that cannot be decoded leaves the slot and its thumbnail unchanged.
        if (photo == null) {
            return;
        }
        photo.compress(Bitmap.CompressFormat.JPEG, 75, baos);
        // 压缩图片文件
        String localPath = new File(getFilesDir(), sname + ".jpg").getPath();
        File file = new File(localPath);
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileOutputStream fOut = null;
        // If the file cannot be opened for writing, the slot keeps its previous path.
        try {
            fOut = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        photo.compress(Bitmap.CompressFormat.JPEG, 75, fOut);
        try {
            fOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        switch (flag) {//1营业执照图片；2税务执照图片；3信用代码证图片；4组织机构照片；5驾驶证 ；6身份证照片
            case 1:
                businessPhotoPath = localPath;
                setPicToView(ivBusinessPhoto, businessPhotoPath);
                break;
            case 2:
                taxationPhotoPath = localPath;
                setPicToView(ivTaxationPhoto, taxationPhotoPath);
                break;
            case 3:
                creditPhotoPath = localPath;
                setPicToView(ivCreditPhoto, creditPhotoPath);
                break;
            case 4:
                orgPhotoPath = localPath;
                setPicToView(ivOrgPhoto, orgPhotoPath);
                break;
            case 5:
                driverLicensePhotoPath = localPath;
                setPicToView(ivDriverLicensePhoto, driverLicensePhotoPath);
                break;
            case 6:
                idCardPhotoPath = localPath;
                setPicToView(ivIdCard, idCardPhotoPath);
                break;
        }
        // Only the camera image is deleted, since it sits in the shared temporary file; a gallery
        // source stays in the user's library.
        if ("2".equals(photoFlag)) {
            //删除本地拍照照片
            FileUtil.deleteFile(pathID);
        }

    }


    /**
     * 图片展示
     */
    private void setPicToView(final ImageView iv, String path) {
        //用Glide方式 显示照片  不使用缓存
        Glide.with(MyApplication.context).load(path).error(R.drawable.load_error).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(iv);
        // Both Glide caches are bypassed above because a slot reuses one file name, and a cached
        // entry for that path would show the previous image. The thumbnail is then made visible
        // and clickable so a tap opens it full size.
        iv.setVisibility(View.VISIBLE);
        iv.setClickable(true);
    }

    /**
     * 获取数据返回 数据+选择的类型资源id
     */
    @Override
    public void getData(List<DictListBean> list, final TextView tvsaoma) {
        // WordBookView callback with the dictionary entries and the text view to fill; in this
        // activity the only request is for "sex", with tvSex.
        showBottomDialog(list, tvsaoma);
    }

    /******************************类型列表的切换*******************************************/
    private void showBottomDialog(final List<DictListBean> list, final TextView tvsaoma) {
        // Shows the entries in a ListView inside a bottom dialog, with the type row hidden. Width
        // is 93% of the screen, e.g. 1080 px gives 1004 after truncation.
        dialog = new Dialog(this, R.style.dialog_bottom_style);
        View contentView = View.inflate(this, R.layout.bottom_dialog, null);
        LinearLayout ll_type = contentView.findViewById(R.id.ll_type);
        ll_type.setVisibility(View.GONE);
        ListView lv = contentView.findViewById(R.id.lv_list);
        lv.setVisibility(View.VISIBLE);
        TextView cancel = contentView.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        DictAdapter adapter = new DictAdapter(this, list);
        lv.setAdapter(adapter);
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtil.getScreenWidth(this) * 0.93); // 宽度
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        dialogWindow.setWindowAnimations(R.style.dialog_select_pic); // 添加动画
        dialog.show();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The display key goes into the text view and the code value into sexStatus, which
                // saveData sends as "sex"; sexStatus is written whichever view was passed in.
                tvsaoma.setText(list.get(position).getCodeKey());
                sexStatus = list.get(position).getCodeValue();

                dialog.dismiss();
            }
        });
    }
}
