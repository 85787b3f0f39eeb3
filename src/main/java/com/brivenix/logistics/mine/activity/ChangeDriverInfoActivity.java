/*
 * Lets the user add a new driver or edit an existing one, collecting contact, identity and address
 * fields plus a driver-licence photo and an ID-card photo, then posting them in one request.
 * Whether the screen is in edit mode depends only on whether the launching intent carries a
 * "driverManageBean" extra; that bean pre-fills the form and supplies the ids sent back on save.
 * At creation a worker thread parses the province asset into parallel nested lists, and the
 * address picker waits for that thread before reading them. Photos come from the camera or the
 * gallery through onActivityResult, are downscaled and re-encoded into app-private files, and
 * those file paths later become the multipart images of the save call.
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
import android.view.Gravity;
import android.view.MotionEvent;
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
import com.brivenix.logistics.bean.CityBean;
import com.brivenix.logistics.bean.DictListBean;
import com.brivenix.logistics.bean.DriverManageListBean;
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
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.FileUtil;
import com.brivenix.logistics.util.GetJsonDataUtil;
import com.brivenix.logistics.util.LoginUtils;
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
 * Acts as its own click listener for every tappable view and as the WordBookView that receives
 * dictionary lists for the sex chooser.
 */
public class ChangeDriverInfoActivity extends BaseActivity implements View.OnClickListener, WordBookView {

    @BindView(R.id.llCarPhoto)
    LinearLayout llCarPhoto;
    @BindView(R.id.subBtn)
    Button subBtn;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.ivIdCardPhoto)
    ImageView ivIdCardPhoto;
    @BindView(R.id.tvIdCardPhoto)
    Button tvIdCardPhoto;
    @BindView(R.id.llDriverLicensePhoto)
    LinearLayout llDriverLicensePhoto;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.etCertificateNum)
    EditText etCertificateNum;
    @BindView(R.id.etlinkPhone)
    EditText etlinkPhone;
    @BindView(R.id.etIdcardNo)
    EditText etIdcardNo;
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.ivDriverLicensePhoto)
    ImageView ivDriverLicensePhoto;
    @BindView(R.id.tvDriverLicensePhoto)
    Button tvDriverLicensePhoto;
    @BindView(R.id.etDetails)
    EditText etDetails;
    @BindView(R.id.llMainAll)
    LinearLayout llMainAll;
    @BindView(R.id.etPassWord)
    EditText etPassWord;
    @BindView(R.id.etSurePassWord)
    EditText etSurePassWord;


    /**
     * Bottom dictionary dialog, replaced on each showBottomDialog call so the cancel button and
     * item clicks dismiss the current one.
     */
    private Dialog dialog;

    /**
     * Province beans as parsed; index i here matches index i in Items1, options2Items,
     * options3Items, citylist and arealist.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * City names per province, the picker's second column: options2Items.get(i).get(c) names city
     * c of province i.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Area names per city per province, the picker's third column; a city without areas holds a
     * single "" so the column is never empty.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Province names only, the picker's first column.
     */
    private ArrayList<String> Items1 = new ArrayList<>();
    /**
     * City beans per province, read only to get the selected city's code.
     */
    private ArrayList<List<CityBean>> citylist = new ArrayList<>();
    /**
     * Area beans in the same shape as options3Items, read only to get the selected area's code; a
     * city without areas holds one AreaBean built with two empty strings.
     */
    private ArrayList<List<List<AreaBean>>> arealist = new ArrayList<>();
    /**
     * Region codes sent on save; filled from the bean in edit mode and overwritten by each picker
     * selection, so they stay "" in add mode until an address is picked.
     */
    private String provCode = "", cityCode = "", areaCode = "";
    /**
     * Either a remote image URL (edit mode, NetURL.URL_IMAGE prefix) or the absolute path of a
     * compressed local file; submit requires both to be non-empty, and only paths without "http"
     * are uploaded.
     */
    private String driverLicensePhotoPath = "", idCardPhotoPath = "";
    /**
     * Holds the dictionary codeValue, not the label shown in tvSex; sent as "sex" on save.
     */
    private String sexStatus = "";//性别
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;
    /**
     * Worker that runs initJsonData; created at most once, and joined by ShowPickerView before the
     * lists are read.
     */
    private Thread thread;
    /**
     * Ids sent on save; they stay "" for a new driver and are copied from driverManageBean just
     * before the request in edit mode.
     */
    private String driverid = "", userid = "", version = "", driverStatus = "";
    private static HashMap<String, String> map = new HashMap<String, String>();
    private DriverManageListBean.SelfDriverBean driverManageBean;
    /**
     * Which photo the pending camera or gallery result belongs to: 5 for the driver licence, 6 for
     * the ID card; set before showTakePhoto and read in setPicToFile.
     */
    private int flag;
    /**
     * Base name of the compressed output file, paired with flag so each photo slot writes to its
     * own file in getFilesDir().
     */
    private String sname;
    /**
     * "2" when the pending result came from the camera, "1" from the gallery; only "2" causes the
     * source image to be deleted after compression.
     */
    private String photoFlag = "";
    private LoadingDialog mLoadingDialog;
    /**
     * Sent as "userCode"; stays "" unless edit mode copies it from the bean.
     */
    private String userCode = "";
    private Handler mHandler;
    private DictApi dictApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_carinfo);

        ButterKnife.bind(this);

        initview();

        //添加其他需要添加的监听
        addListener();

        // The handler is built on the main thread and only acts on MSG_LOAD_DATA; the thread ==
        // null check keeps repeated messages from parsing the asset twice.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_LOAD_DATA:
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

        // Kicks off province parsing right away so the lists are usually ready before the user
        // opens the address picker.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    private void initview() {
        dictApi = new DictApi();

        // A non-null bean switches the screen into edit mode: title, disabled phone field,
        // pre-filled values and ids for the save request.
        driverManageBean = (DriverManageListBean.SelfDriverBean) getIntent().
                getSerializableExtra("driverManageBean");
        if (driverManageBean != null) {
            actionbarText.setText("司机修改");
            // The phone (login name) cannot be changed while editing; in add mode it is re-enabled
            // below.
            etlinkPhone.setEnabled(false);
        } else {
            actionbarText.setText("添加司机");
        }
        onclickLayoutRight.setVisibility(View.GONE);

        onclickLayoutLeft.setOnClickListener(this);
        tvDriverLicensePhoto.setOnClickListener(this);
        tvIdCardPhoto.setOnClickListener(this);
        tvAddress.setOnClickListener(this);

        if (driverManageBean != null) {
            etlinkPhone.setEnabled(false);

            etlinkPhone.setText(driverManageBean.getLoginName());
            etName.setText(driverManageBean.getUserName());
            tvSex.setText(driverManageBean.getSexName());
            etCertificateNum.setText(driverManageBean.getQualificationNo());
            // Shows the stored province, city and area names joined with no separator, the same
            // form onOptionsSelect produces.
            tvAddress.setText(driverManageBean.getProvName() + driverManageBean.getCityName() + driverManageBean.getAreaName());
            etDetails.setText(driverManageBean.getAddress());
            etIdcardNo.setText(driverManageBean.getIdCard());

            // The full-size URL is stored only when the bean has a photo, so an edited driver
            // without one must still pick a photo before submit passes validation.
            if (!TextUtils.isEmpty(driverManageBean.getDrivingLicense())) {
                driverLicensePhotoPath = NetURL.URL_IMAGE + driverManageBean.getDrivingLicense();
            }
            if (!TextUtils.isEmpty(driverManageBean.getIdCardPhoto())) {
                idCardPhotoPath = NetURL.URL_IMAGE + driverManageBean.getIdCardPhoto();
            }

            // Thumbnails load from NetURL.URL_IMAGE_LS while the enlarged view uses the URL_IMAGE
            // paths stored above.
            setImage(ivDriverLicensePhoto, driverManageBean.getDrivingLicense());
            setImage(ivIdCardPhoto, driverManageBean.getIdCardPhoto());
            provCode = driverManageBean.getProvCode();
            cityCode = driverManageBean.getCityCode();
            areaCode = driverManageBean.getAreaCode();
            sexStatus = driverManageBean.getSex();
        } else {
            etlinkPhone.setEnabled(true);

            // With no photo yet, the image views are hidden; setPicToView shows them once a
            // picture has been chosen.
            ivDriverLicensePhoto.setVisibility(View.GONE);
            ivIdCardPhoto.setVisibility(View.GONE);
        }

        //添加点击监听
        ivDriverLicensePhoto.setOnClickListener(this);
        ivIdCardPhoto.setOnClickListener(this);
        subBtn.setOnClickListener(this);
        tvSex.setOnClickListener(this);
    }

    /**
     * 添加一些控件的监听事件
     */
    private void addListener() {
        // Touching the page background takes focus off the phone field; returning false lets the
        // touch still reach the views underneath.
        llMainAll.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etlinkPhone.clearFocus();

                return false;
            }
        });
    }


    /**
     * 设置加载的图片
     *
     * @param path
     */
    private void setImage(ImageView imageView, String path) {
        // The raw relative path is appended to the thumbnail prefix; with an empty path the load
        // points at the prefix alone and Glide falls back to load_error.
        Uri uri = Uri.parse(NetURL.URL_IMAGE_LS + path);
        // Skipping the memory cache means a reopened screen fetches the current image instead of a
        // cached copy.
        Glide.with(this).load(uri).error(R.drawable.load_error).skipMemoryCache(true).into(imageView);
    }

    /**
     * 跳转到查看大图
     *
     * @param path
     */
    private void setIntentImage(String path) {
        // PhotoActivity receives whatever the photo field holds, a remote URL in edit mode or a
        // local file path after a new pick.
        Intent mIntent = new Intent(this, PhotoActivity.class);
        mIntent.putExtra("path", path);
        startActivity(mIntent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDriverLicensePhoto:
                setIntentImage(driverLicensePhotoPath);
                break;
            case R.id.ivIdCardPhoto:
                setIntentImage(idCardPhotoPath);
                break;
            case R.id.onclickLayoutLeft:
                finish();
                break;
            case R.id.subBtn:
                // Checks run in a fixed order and the first failure shows its toast and stops, so
                // the user sees one message at a time.
                String phone = etlinkPhone.getText().toString().trim();
                String name = etName.getText().toString().trim();
                String idcard = etIdcardNo.getText().toString().trim();
                String sPwd = etPassWord.getText().toString().trim();
                String sAgainPwd = etSurePassWord.getText().toString().trim();

                if (TextUtils.isEmpty(phone)) {
                    MyToastView.showToast("手机号不能为空", ChangeDriverInfoActivity.this);
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    MyToastView.showToast("车主姓名不能为空", ChangeDriverInfoActivity.this);
                    return;
                }
                // A password and a matching confirmation are required in add and edit mode alike.
                if (TextUtils.isEmpty(sPwd)) {
                    MyToastView.showToast("密码不能为空", ChangeDriverInfoActivity.this);
                    return;
                }
                if (TextUtils.isEmpty(sAgainPwd)) {
                    MyToastView.showToast("确认密码不能为空", ChangeDriverInfoActivity.this);
                    return;
                }
                if (!sPwd.equals(sAgainPwd)) {
                    MyToastView.showToast("两个密码不一致", ChangeDriverInfoActivity.this);
                    return;
                }
                if (TextUtils.isEmpty(idcard)) {
                    MyToastView.showToast("身份证号不能为空", ChangeDriverInfoActivity.this);
                    return;
                }
                // In edit mode these pass as long as the bean carried a photo, because the stored
                // remote URL counts as present.
                if (TextUtils.isEmpty(driverLicensePhotoPath)) {
                    MyToastView.showToast("请上传驾驶证图片", ChangeDriverInfoActivity.this);
                    return;
                }
                if (TextUtils.isEmpty(idCardPhotoPath)) {
                    MyToastView.showToast("请上传身份证照", ChangeDriverInfoActivity.this);
                    return;
                }
                saveDriverData();
                break;
            case R.id.tvSex:
                // Fetches the "sex" dictionary; the result arrives in getData with tvSex as its
                // target view.
                DictApi.sendResqus(this, this, "sex", tvSex);
                break;
            case R.id.tvAddress:
                showProvince();
                break;
            case R.id.tvDriverLicensePhoto:
                // flag and sname must be set before showTakePhoto because onActivityResult relies
                // on them to know which slot the picture fills.
                flag = 5;
                sname = "lange_driver_licensephoto";
                showTakePhoto();
                break;
            case R.id.tvIdCardPhoto:
                flag = 6;
                sname = "lange_driver_idcardphoto";
                showTakePhoto();
                break;
            default:
                break;
        }
    }

    /**
     * 保存司机数据
     */
    private void saveDriverData() {
        List<PhotoBean> imgList;
        PhotoBean mPhotoBean;
        // Without a network connection the method does nothing: no dialog, no request and no
        // message.
        boolean isNetworkConnected = CommonUtils.getNetworkRequest(ChangeDriverInfoActivity.this);
        if (isNetworkConnected) {
            if (mLoadingDialog == null) {
                // The wait dialog is built once and later submits reuse it with show().
                mLoadingDialog = LoginUtils.setDialog_wait(ChangeDriverInfoActivity.this, "10");
            } else {
                mLoadingDialog.show();
            }

            imgList = new ArrayList<>();
            JSONObject jsonObject = new JSONObject();
            // Ids are copied only now, so a new driver is sent with empty userId, driverId and
            // userCode, which marks an add rather than an update.
            if (driverManageBean != null) {
                userid = driverManageBean.getUserId();
                driverid = driverManageBean.getDriverId();
                version = driverManageBean.getVersion();
                driverStatus = driverManageBean.getDriverStatus();
                userCode = driverManageBean.getUserCode();
            }

            //组装json参数
            try {
                jsonObject.put("userId", userid);
                jsonObject.put("userCode", userCode);
                jsonObject.put("driverId", driverid);
                jsonObject.put("userName", etName.getText().toString().trim());//司机名称
                jsonObject.put("password", etPassWord.getText().toString().trim());//密码
                jsonObject.put("sex", sexStatus);//性别
                jsonObject.put("phone", etlinkPhone.getText().toString().trim());//手机号
                jsonObject.put("provCode", provCode);
                jsonObject.put("cityCode", cityCode);
                jsonObject.put("areaCode", areaCode);
                jsonObject.put("address", etDetails.getText().toString().trim());//详细地址
                jsonObject.put("idCard", etIdcardNo.getText().toString().trim());//身份证
                jsonObject.put("qualificationNo", etCertificateNum.getText().toString().trim());//资格证号

                // Files are attached only for paths without "http": a remote URL kept from edit
                // mode is not re-uploaded, while a freshly compressed local file is.
                imgList.clear();
                if (!TextUtils.isEmpty(driverLicensePhotoPath) && !driverLicensePhotoPath.contains("http")) {
                    mPhotoBean = new PhotoBean();
                    mPhotoBean.setPhotoName("drivingLicense");
                    mPhotoBean.setFile(new File(driverLicensePhotoPath));
                    imgList.add(mPhotoBean);
                }
                if (!TextUtils.isEmpty(idCardPhotoPath) && !idCardPhotoPath.contains("http")) {
                    mPhotoBean = new PhotoBean();
                    mPhotoBean.setPhotoName("idCardPhoto");
                    mPhotoBean.setFile(new File(idCardPhotoPath));
                    imgList.add(mPhotoBean);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            HttpUtils.saveDriverData(jsonObject.toString(),
                    imgList,
                    new Consumer<NormalResultBean>() {
                        @Override
                        public void accept(NormalResultBean bean) throws Exception {
                            mLoadingDialog.dismiss();
                            // Code "0" is success: the broadcast lets the driver list refresh
                            // itself, then the screen closes. Code "2" opens the login screen, and
                            // any other code shows the server message.
                            if ("0".equals(bean.getCode())) {
                                Intent intent = new Intent();
                                intent.setAction("driverManagelistRefresh");
                                MyApplication.context.sendBroadcast(intent, null);
                                MyToastView.showToast(bean.getMsg(), ChangeDriverInfoActivity.this);
                                finish();
                            } else if ("2".equals(bean.getCode())) {
                                AppUtils.launchActivity(ChangeDriverInfoActivity.this, LoginActivity.class);
                            } else {
                                MyToastView.showToast(bean.getMsg(), ChangeDriverInfoActivity.this);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            MyToastView.showToast(getResources().getString(R.string.net_exception),
                                    ChangeDriverInfoActivity.this);
                            // The dialog is dismissed on network failure too, so the user can
                            // submit again.
                            mLoadingDialog.dismiss();
                        }
                    });
        }
    }

    /**
     * 弹出拍照的选择
     */
    private void showTakePhoto() {
        //显示Actionsheet对话框
        ActionSheetDialog mActionSheetDialog = new ActionSheetDialog(this)
                .builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setTitle("请选择照片来源", 16)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                //调用系统相机
                                Intent mPhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); //"android.media.action.IMAGE_CAPTURE"
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
                                    mPhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                            FileProvider.getUriForFile(getApplicationContext(),
                                                    "com.brivenix.logistics.provider",
                                                    new File(Environment.getExternalStorageDirectory(),
                                                            "image_lange.jpg")));
                                } else {
                                    mPhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                            Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                                                    "image_lange.jpg")));
                                }
                                // Request code 1 marks a camera result; the camera writes straight
                                // to image_lange.jpg instead of returning data in the intent.
                                startActivityForResult(mPhotoIntent, 1);
                            }
                        })
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                Intent picture = new Intent(Intent.ACTION_PICK, null);
                                picture.setDataAndType(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        "image/*");
                                // Request code 2 marks a gallery result; the chosen image's URI
                                // comes back in the result intent.
                                startActivityForResult(picture, 2);
                            }
                        });

        mActionSheetDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent mIntent) {
        super.onActivityResult(requestCode, resultCode, mIntent);
        switch (requestCode) {
            case 1:
                photoFlag = "2";
                // The camera result is read from the file the camera was told to write, because
                // the returned intent carries no data.
                File file = new File(Environment.getExternalStorageDirectory()
                        + "/image_lange.jpg");
                // 0 is RESULT_CANCELED, so a cancelled capture leaves the current photo unchanged.
                if (resultCode != 0) {
                    setPicToFile(Uri.fromFile(file));
                }
                break;
            case 2:
                photoFlag = "1";
                // A cancelled gallery pick returns a null intent and is ignored.
                if (mIntent != null) {
                    setPicToFile(mIntent.getData());
                }
                break;
        }
    }

    /*
     * 压缩选中的图片并保存到本地文件，再显示到对应的控件上
     *
     * @param uri
     */
    private void setPicToFile(Uri uri) {
        if (null == uri) {
            return;
        }
        // Turns the content or file URI into a filesystem path so BitmapFactory can decode it.
        String path = FileUtil.getRealFilePath(this, uri);

        //获取图片的宽和高
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap mBitmap = null;
        int mWidth, mHeight;
        // The first decode reads only the image bounds, so the full bitmap is not loaded just to
        // learn its size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        mWidth = options.outWidth;
        mHeight = options.outHeight;
        //获取屏幕的宽和高
        WindowManager mWryWM = getWindowManager();
        int mScreenWidth = mWryWM.getDefaultDisplay().getWidth();
        int mScreenHeight = mWryWM.getDefaultDisplay().getHeight();
        int mWidthRatio = 1;
        int mHeightRatio = 1;
        options.inSampleSize = 1;
        // Landscape images scale by width, others (square included) by height, using integer
        // division. Example: 4000x3000 on a 1080-wide screen gives 4000/1080 = 3; 3000x4000 on a
        // 1920-high screen gives 4000/1920 = 2; an image smaller than the screen keeps 1.
        if (mWidth > mHeight) {
            if (mWidth > mScreenWidth) {
                mWidthRatio = mWidth / mScreenWidth;
                options.inSampleSize = mWidthRatio;
            }
        } else {
            if (mHeight > mScreenHeight) {
                mHeightRatio = mHeight / mScreenHeight;
                options.inSampleSize = mHeightRatio;
            }
        }

        options.inJustDecodeBounds = false;
        //把压缩后的数据存放到baos中
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // A path that cannot be decoded yields null and the current photo stays as it was.
        mBitmap = BitmapFactory.decodeFile(path, options);
        if (mBitmap == null) {
            return;
        }
        // The in-memory encode into baos is not used later; the file below receives its own JPEG
        // encode at the same quality.
        mBitmap.compress(Bitmap.CompressFormat.JPEG, 75, baos);

        // Each slot has a fixed file name, so a new pick overwrites the previous compressed file
        // for that photo.
        File fileImage = new File(getFilesDir(), sname + ".jpg");
        try {
            fileImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(fileImage);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        mBitmap.compress(Bitmap.CompressFormat.JPEG, 75, fOut);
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

        // flag routes the new file path to the licence or the ID-card field and its view; any
        // other flag value still writes the file but updates neither.
        switch (flag) {
            case 5:
                driverLicensePhotoPath = fileImage.getAbsolutePath();
                setPicToView(ivDriverLicensePhoto, driverLicensePhotoPath);
                break;
            case 6:
                idCardPhotoPath = fileImage.getAbsolutePath();
                setPicToView(ivIdCardPhoto, idCardPhotoPath);
                break;
        }
        // Only a camera capture deletes its source, since it was a temporary file in external
        // storage; gallery originals are left alone.
        if ("2".equals(photoFlag)) {
            //删除相机拍摄的原图（压缩后的图片已另存）
            FileUtil.deleteFile(path);
        }
    }

    /*
     * 将图片放到相对应的控件上
     * @param ivSet
     * @param fileName
     */
    private void setPicToView(ImageView ivSet, String fileName) {
        // Memory and disk caches are both skipped because the same file name is rewritten on every
        // pick and a cached copy would show the old picture.
        Glide.with(MyApplication.context).load(fileName).error(R.drawable.load_error).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivSet);
        ivSet.setVisibility(View.VISIBLE);
        // The view becomes clickable so tapping it opens the full-size image through onClick.
        ivSet.setClickable(true);
    }

    @Override
    public void getData(List<DictListBean> dictlist, TextView textview) {
        // Receives the dictionary entries together with the TextView they belong to and shows them
        // in the bottom dialog.
        showBottomDialog(dictlist, textview);
    }

    /**
     * 从底部弹出对话框
     *
     * @param dictlist
     */
    private void showBottomDialog(List<DictListBean> dictlist, TextView textview) {
        dialog = new Dialog(this, R.style.dialog_bottom_style);
        // 获取Dialog布局
        View view = View.inflate(ChangeDriverInfoActivity.this, R.layout.bottom_dialog, null);
        LinearLayout ll_type = (LinearLayout) view.findViewById(R.id.ll_type);
        ll_type.setVisibility(View.GONE);
        ListView listView = (ListView) view.findViewById(R.id.lv_list);
        listView.setVisibility(View.VISIBLE);
        //控件点击事件
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        DictAdapter dictAdapter = new DictAdapter(ChangeDriverInfoActivity.this, dictlist);
        listView.setAdapter(dictAdapter);
        // 初始化Dialog
        dialog.setContentView(view);
        dialog.setCancelable(true);//点击后退键，点击列表外部是否消失
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layout = window.getAttributes();
        // The dialog takes 93% of the screen width and sits at the bottom edge.
        layout.width = (int) ((ScreenSizeUtil.getScreenWidth(ChangeDriverInfoActivity.this)) * 0.93);
        window.setAttributes(layout);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_select_pic);
        dialog.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label (codeKey) goes to the view, while the value (codeValue) goes to
                // sexStatus and is what save sends.
                textview.setText(dictlist.get(position).getCodeKey());
                sexStatus = dictlist.get(position).getCodeValue();
                dialog.dismiss();
            }
        });
    }

    /**
     * 选择市区
     */
    private void showProvince() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the soft keyboard first so it does not cover the wheel picker.
        if (inputMethodManager.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        ShowPickerView();
    }

    private void ShowPickerView() {// 弹出选择器
        // The lists are filled on the worker thread from a small asset; wait for it so the
        // picker never reads them half filled.
        if (thread != null) {
            try {
                // join blocks the calling thread until parsing finishes; if interrupted, the
                // picker is not shown at all.
                thread.join();
            } catch (InterruptedException e) {
                return;
            }
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                //省的名称
                String provName = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                //省的编码
                provCode = options1Items.size() > 0 ? options1Items.get(options1).getCode() : "";
                //市的名称
                String cityName = (options2Items.size() > 0 && options2Items.get(options1).size() > 0)
                        ? options2Items.get(options1).get(options2) : "";
                //市的编码
                cityCode = (citylist.size() > 0 && citylist.get(options1).size() > 0)
                        ? citylist.get(options1).get(options2).getCode() : "";

                //区的名称
                String areaName = (options3Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get
                        (options1).get(options2).size() > 0)
                        ? options3Items.get(options1).get(options2).get(options3) : "";
                //区的编码
                areaCode = (arealist.size() > 0 && arealist.get(options1).size() > 0 && arealist.get(options1).get(options2).size() > 0)
                        ? arealist.get(options1).get(options2).get(options3).getCode() : "";

                // Joined with no separator, matching how initview shows an existing driver's
                // address.
                String tx = provName + cityName + areaName;
                tvAddress.setText(tx);
            }
        }).setEmptyText("").setTitleText("城市选择").setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20).build();

        // Items1 is used for the first column instead of options1Items; the parallel lists keep
        // the same indices in both.
        pvOptions.setPicker(Items1, options2Items, options3Items);//3级选择器
        pvOptions.show();
    }

    private void initJsonData() {// 解析数据

        String province = "province.json";
        // Reads province.json from assets; this runs on the worker thread, so parsing stays off
        // the UI thread.
        String JsonData = new GetJsonDataUtil().getJson(this, province);//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        //添加省份数据
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            Items1.add((jsonBean.get(i).getName()));//省
            citylist.add(jsonBean.get(i).getCityList());//市
            ArrayList<String> city_AreaList = new ArrayList<>();
            ArrayList<ArrayList<String>> city_AreaList_areaList = new ArrayList<>();
            ArrayList<List<AreaBean>> alist = new ArrayList<>();
            //添加城市数据
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                city_AreaList.add(cityName);//添加城市
                ArrayList<String> city_AreaList_areName = new ArrayList<>();
                List<AreaBean> city_AreaList_areaBean = new ArrayList<>();
                //如果无地区数据，添加空字符串，使三个选项的长度保持一致
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    AreaBean areaBean = new AreaBean("", "");
                    city_AreaList_areName.add("");
                    city_AreaList_areaBean.add(areaBean);

                } else {
                    //添加该城市所有地区数据
                    for (int k = 0; k < jsonBean.get(i).getCityList().get(c).getArea().size(); k++) {
                        AreaBean city_areaBean = jsonBean.get(i).getCityList().get(c).getArea().get(k);
                        city_AreaList_areaBean.add(city_areaBean);
                        city_AreaList_areName.add(city_areaBean.getName());
                    }
                }
                alist.add(city_AreaList_areaBean);
                city_AreaList_areaList.add(city_AreaList_areName);
            }
            // The area beans for all cities of one province are added once per province, keeping
            // arealist indexed like options3Items.
            arealist.add(alist);
            //添加城市数据
            options2Items.add(city_AreaList);//添加城市
            //添加地区数据
            options3Items.add(city_AreaList_areaList);
        }

        // The lists are complete once this runs; ShowPickerView relies on joining the thread
        // rather than on this message.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Converts each element of the JSON array to a JsonBean with Gson; on any exception it posts
     * MSG_LOAD_FAILED and returns the provinces parsed so far, which may be none.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject returns null for an element that is not an object, and the
                // resulting exception ends parsing through the catch below.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }
}
